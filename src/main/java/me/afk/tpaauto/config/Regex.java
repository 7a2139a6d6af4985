/*
 * Caches the compiled pattern from the regex setting, compiling it on first use and again after
 * each save.
 */
package me.afk.tpaauto.config;

import java.util.regex.Pattern;

import net.minecraft.class_1269;

public class Regex {
	private static Pattern pattern;
	public static class_1269 updatePattern(ModConfig modConfig) {
		try {
			pattern = Pattern.compile(modConfig.regex);
		} catch (Exception e) {
			return class_1269.field_5814;
		}
		return class_1269.field_5812;
	}

	public static Pattern getPattern() {
		if(pattern == null)
			updatePattern(ModConfigManager.getInstance().getConfig());
		return pattern;
	}
}
