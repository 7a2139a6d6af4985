package me.afk.tpaauto.config;

/**
 * Chooses which name list in ModConfig filters auto replies.
 */
public enum WBList {
	WHITE, //白名单
	BLACK, //黑名单
}
