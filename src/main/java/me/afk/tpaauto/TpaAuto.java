package me.afk.tpaauto;

public class TpaAuto {
	/**
	 * Shared id; ModConfig uses it as its AutoConfig config name.
	 */
	public static final String MOD_ID = "tpaauto";

}
