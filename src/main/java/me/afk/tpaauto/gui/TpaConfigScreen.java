/*
 * Builds a Cloth Config settings screen for TpaConfig, with one category holding a toggle for the
 * enable flag and text fields for the keyword and command. Each entry starts from the current
 * config value, offers the value of a new TpaConfig as its reset default, and writes its edited
 * value back through the matching setter. The builder's saving runnable then cleans up nulls and
 * persists the config through the mod's config manager.
 */
package me.afk.tpaauto.gui;

import java.util.function.Function;

import me.afk.tpaauto.TpaAuto;
import me.afk.tpaauto.config.TpaConfig;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;
import me.shedaniel.clothconfig2.gui.entries.BooleanListEntry;
import me.shedaniel.clothconfig2.gui.entries.StringListEntry;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class TpaConfigScreen {

    /**
     * Chooses the toggle's label: true gives the "on" translation key and false the "off" key.
     */
    private static final Function<Boolean, class_2561> yesNoTextSupplier = bool -> bool ? class_2561.method_43471("options.tpauto.toggle.on") : class_2561.method_43471("options.tpaauto.toggle.off");

    public static class_437 buildScreen(TpaAuto tpaAuto, class_437 parent) {
        // Used only to supply each entry's reset value, so resetting returns a field to its
        // TpaConfig initializer.
        TpaConfig defaults = new TpaConfig();
        TpaConfig config = tpaAuto.getConfig();
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(class_2561.method_43471("tpatuto.gui.title"))
                .transparentBackground()
                .setDoesConfirmSave(true)
                .setSavingRunnable(() -> {
                    // Saving needs user confirmation; null keyword or command become empty strings
                    // before the config manager writes the file.
                    tpaAuto.getConfig().enforceConstraints();
                    tpaAuto.getConfigManager().writeConfig(true);
                });
        ConfigEntryBuilder entryBuilder = builder.entryBuilder();
        ConfigCategory configCat = builder.getOrCreateCategory(class_2561.method_43471("options.tpaauto.config"));
        // Save consumers call tpaAuto.getConfig() at save time instead of using the captured
        // config, so they update whichever object the mod holds then.
        BooleanListEntry toggleTpaAuto = entryBuilder.startBooleanToggle(class_2561.method_43471("tpauto.gui.option.isTpaAutoEnabled"), config.isTpaAutoEnabled())
                .setDefaultValue(defaults.isTpaAutoEnabled())
                .setTooltip(class_2561.method_43471("options.tpaauto.enable.tooltip"))
                .setSaveConsumer(newValue -> tpaAuto.getConfig().setTpaAutoEnabled(newValue))
                .setYesNoTextSupplier(yesNoTextSupplier)
                .build();
        StringListEntry keyword = entryBuilder.startStrField(class_2561.method_43471("tpaauto.gui.option.keyword"), config.getKeyword())
                .setDefaultValue(defaults.getKeyword())
                .setTooltip(class_2561.method_43471("options.tpaauto.keywrod.tooltip"))
                .setSaveConsumer(newValue -> tpaAuto.getConfig().setKeyword(newValue))
                .build();
        StringListEntry command = entryBuilder.startStrField(class_2561.method_43471("tpaauto.gui.option.command"), config.getCommand())
                .setDefaultValue(defaults.getCommand())
                .setTooltip(class_2561.method_43471("options.tpaauto.command.tooltip"))
                .setSaveConsumer(newValue -> tpaAuto.getConfig().setCommand(newValue))
                .build();

        // Entries are shown in the order added: toggle, keyword, command.
        configCat.addEntry(toggleTpaAuto);
        configCat.addEntry(keyword);
        configCat.addEntry(command);
        // The built screen returns to parent when closed.
        return builder.build();
    }
}
