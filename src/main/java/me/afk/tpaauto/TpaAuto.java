/*
 * Keeps the mod identifier, which also names the saved configuration, and gives each instance one
 * config manager whose settings it returns.
 */
package me.afk.tpaauto;

import me.afk.tpaauto.config.TpaConfig;
import me.afk.tpaauto.config.TpaConfigManager;

public class TpaAuto {
	public static final String MOD_ID = "tpaauto";
	private final TpaConfigManager configManager = new TpaConfigManager();

	public TpaConfig getConfig() {
		return configManager.getConfig();
	}

	public TpaConfigManager getConfigManager() {
		return configManager;
	}
}
