// Stand-in for Fabric Loader, Mod Menu and the game: starts the mod; stdin lines are chat.
package launch;

import java.io.InputStreamReader;
import java.util.Scanner;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ConfigBuilder.ClothConfigScreen;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class Launcher {
	public static void main(String[] args) throws Exception {
		ClothConfigScreen screen = start();
		System.out.println(screen.title.getString());
		screen.entries.forEach(entry -> System.out.println(entry.label.getString() + ": " + entry.value));
		Object chat = mixin(new class_634());
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
			chat(chat, in.nextLine());
	}

	public static ClothConfigScreen start() throws Exception {
		((ModInitializer) entrypoint("main")).onInitialize();
		return (ClothConfigScreen) ((ModMenuApi) entrypoint("modmenu")).getModConfigScreenFactory().create(null);
	}

	private static Object entrypoint(String key) throws Exception {
		return Class.forName(read("fabric.mod.json").getAsJsonObject("entrypoints").getAsJsonArray(key).get(0).getAsString()).getConstructor().newInstance();
	}

	public static Object mixin(class_634 networkHandler) throws Exception {
		JsonObject config = read(read("fabric.mod.json").getAsJsonArray("mixins").get(0).getAsString());
		Object mixin = Class.forName(config.get("package").getAsString() + "." + config.getAsJsonArray("client").get(0).getAsString()).getConstructor().newInstance();
		for (var field : mixin.getClass().getDeclaredFields())
			if (field.isAnnotationPresent(Shadow.class)) {
				field.setAccessible(true);
				field.set(mixin, new class_310(networkHandler));
			}
		return mixin;
	}

	public static void chat(Object mixin, String line) throws Exception {
		for (var method : mixin.getClass().getDeclaredMethods()) {
			Inject inject = method.getAnnotation(Inject.class);
			// Calls each handler whose first @Inject target starts with method_44811 directly,
			// passing the line as text and two nulls; real Mixin instead weaves the handler into
			// the target method.
			if (inject != null && inject.method()[0].startsWith("method_44811")) {
				method.setAccessible(true);
				method.invoke(mixin, class_2561.method_43470(line), null, null, new CallbackInfo(method.getName(), false));
			}
		}
	}

	private static JsonObject read(String resource) {
		return JsonParser.parseReader(new InputStreamReader(Launcher.class.getResourceAsStream("/" + resource))).getAsJsonObject();
	}
}
