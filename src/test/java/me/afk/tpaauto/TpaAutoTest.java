/*
 * Drives the mod end to end through Launcher: each test starts from a known tpaauto.json, builds
 * the Mod Menu screen and feeds chat lines to the mod's chat hook. A network handler subclass
 * records every command the mod sends, and the tests compare those commands or the written files
 * after changing the live config or the screen entries.
 */
package me.afk.tpaauto;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import launch.Launcher;
import me.afk.tpaauto.config.ModConfig;
import me.afk.tpaauto.config.ModConfigManager;
import me.afk.tpaauto.config.TpaConfig;
import me.afk.tpaauto.config.WBList;
import me.afk.tpaauto.gui.TpaConfigScreen;
import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.clothconfig2.api.ConfigBuilder.ClothConfigScreen;
import me.shedaniel.clothconfig2.gui.entries.BooleanListEntry;
import me.shedaniel.clothconfig2.gui.entries.StringListEntry;

import net.minecraft.class_634;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TpaAutoTest {
	private static final Path FILE = Path.of("config", "tpaauto.json");
	private static final String REQUEST = "Steve wants to teleport";
	private final List<String> sent = new ArrayList<>();
	private ClothConfigScreen screen;
	private ModConfig config;
	private Object chat;

	// A config written before the start; the save drops the pattern another test cached.
	@BeforeEach
	void start() throws Exception {
		Files.createDirectories(FILE.getParent());
		Files.writeString(FILE, "{\"keyword\": \"teleport\", \"regex\": \"([A-Za-z]+) wants\"}");
		screen = Launcher.start();
		AutoConfig.getConfigHolder(ModConfig.class).save();
		config = ModConfigManager.getInstance().getConfig();
		chat = Launcher.mixin(new class_634() {
			@Override
			public void method_45730(String command) {
				sent.add(command);
			}
		});
	}

	private void say(String line) throws Exception {
		Launcher.chat(chat, line);
	}

	@Test
	void listModeChoosesWhoGetsTheCommand() throws Exception {
		config.black.add("Alex");
		config.white.add("Alex");
		// Alex is on both lists, so only the mode decides, and each command names its pass, e.g.
		// "WHITE Alex". The assertion expects only Alex under WHITE and only Steve under BLACK, so
		// WHITE must be declared before BLACK and any other mode must send nothing.
		for (WBList mode : WBList.values()) {
			config.listMode = mode;
			for (String name : List.of("Alex", "Steve")) {
				config.command = mode + " " + name;
				say(name + " wants to teleport");
			}
		}
		assertEquals(List.of("WHITE Alex", "BLACK Steve"), sent);
	}

	@Test
	void sendsNothingWhenARuleFails() throws Exception {
		// A hook whose client has no network handler must not throw. Each later say breaks one
		// rule in turn: disabled, a keyword absent from the line, a one-space pattern, then a
		// saved pattern with no group, and none of them may send.
		Launcher.chat(Launcher.mixin(null), REQUEST);
		config.enable = false;
		say(REQUEST);
		config.enable = true;
		config.keyword = "tpa";
		say(REQUEST);
		config.keyword = "teleport";
		config.regex = " ";
		say(REQUEST);
		config.regex = "wants";
		AutoConfig.getConfigHolder(ModConfig.class).save();
		say(REQUEST);
		assertEquals(List.of(), sent);
	}

	@Test
	void modMenuScreenSavesItsEntriesAndKeepsTheLastGoodRegex() throws Exception {
		set("command", "tpaccept");
		set("regex", "([A-Za-z]+) asks");
		set("listMode", "WHITE");
		set("white", "[\"Steve\"]");
		screen.saveAll();
		assertEquals("""
				{"enable":true,"keyword":"teleport","command":"tpaccept","regex":"([A-Za-z]+) asks","listMode":"WHITE","white":["Steve"],"black":[]}""", Files.readString(FILE));
		say(REQUEST);
		say("Steve asks to teleport");
		set("regex", "([A-Za-z]+ asks");
		screen.saveAll();
		say("Steve asks to teleport");
		assertEquals(List.of("tpaccept", "tpaccept"), sent);
	}

	private void set(String field, String value) {
		// Matches on the label key's suffix, e.g. text.autoconfig.<name>.option.regex; every match
		// is cast to StringListEntry, so only text entries may be named.
		screen.entries.stream().filter(entry -> entry.label.getString().endsWith("." + field)).forEach(entry -> ((StringListEntry) entry).value = value);
	}

	@Test
	void tpaConfigScreenSaveWritesAFileThatANewTpaAutoReads() throws Exception {
		Path file = Path.of("config", "tpaconfig.json");
		Files.deleteIfExists(file);
		ClothConfigScreen tpaScreen = (ClothConfigScreen) TpaConfigScreen.buildScreen(new TpaAuto(), null);
		((BooleanListEntry) tpaScreen.entries.get(0)).value = false;
		((StringListEntry) tpaScreen.entries.get(1)).value = null;
		((StringListEntry) tpaScreen.entries.get(2)).value = "tpyes";
		tpaScreen.saveAll();
		// Polls because the file may be written on another thread: up to 250 tries of 20 ms, about
		// 5 seconds, stopping as soon as the file appears.
		for (int i = 0; i < 250 && !Files.exists(file); i++)
			Thread.sleep(20);
		TpaConfig read = new TpaAuto().getConfig();
		// The null keyword entry must be read back as an empty string.
		assertEquals(List.of(false, "", "tpyes"), List.of(read.isTpaAutoEnabled(), read.getKeyword(), read.getCommand()));
	}
}
