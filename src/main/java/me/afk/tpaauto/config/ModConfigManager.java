/*
 * Registers the settings with AutoConfig, using Gson for storage, and hands out the loaded
 * settings and their editing screen through one lazily created instance. register must run first,
 * because the other calls look up the registered holder.
 */
package me.afk.tpaauto.config;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.minecraft.class_437;

public class ModConfigManager {
	private static ModConfigManager INSTANCE;
	public void register(){
		AutoConfig.register(ModConfig.class, GsonConfigSerializer::new);
		// Recompiles the cached pattern after each save, so a changed regex takes effect at once.
		AutoConfig.getConfigHolder(ModConfig.class).registerSaveListener((holder, config) -> Regex.updatePattern(config));
	}
	public ModConfig getConfig(){
		return AutoConfig.getConfigHolder(ModConfig.class).getConfig();
	}

	public class_437 getConfigScreen(class_437 parent) {
		return AutoConfig.getConfigScreen(ModConfig.class, parent).get();
	}
	public static ModConfigManager getInstance(){
		if(INSTANCE==null){
			INSTANCE = new ModConfigManager();
		}
		return INSTANCE;
	}
}
