/*
 * Settings that AutoConfig stores under the mod identifier and shows as an editing screen; the
 * chat hook reads them for every incoming message.
 */
package me.afk.tpaauto.config;

import java.util.ArrayList;
import java.util.List;

import me.afk.tpaauto.TpaAuto;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

@Config(name = TpaAuto.MOD_ID)
public class ModConfig implements ConfigData {

    public boolean enable = true;
    @ConfigEntry.Gui.Tooltip
    public String keyword = "keyword";

    @ConfigEntry.Gui.Tooltip
    public String command = "command";

    /**
     * Capture group one must hold the player name; the default captures letters, digits and
     * underscores just before the fixed text.
     */
    @ConfigEntry.Gui.Tooltip
    public String regex = "([A-Za-z0-9_]+)请求传送到你这里";

    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.Gui.EnumHandler(option = ConfigEntry.Gui.EnumHandler.EnumDisplayOption.BUTTON)
    public WBList listMode = WBList.BLACK;

    @ConfigEntry.Gui.Tooltip
    public List<String> white = new ArrayList<>();

    @ConfigEntry.Gui.Tooltip
    public List<String> black = new ArrayList<>();

}
