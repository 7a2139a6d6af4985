/*
 * At mod initialization, registers the settings and their save listener so later config reads find
 * them.
 */
package me.afk.tpaauto.entrypoints;

import me.afk.tpaauto.config.ModConfigManager;

import net.fabricmc.api.ModInitializer;

public class FabricClientModInitializer implements ModInitializer {

	public void onInitialize() {
		ModConfigManager.getInstance().register();
	}
}
