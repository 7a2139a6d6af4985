/*
 * Gives Mod Menu a factory that opens the AutoConfig settings screen over whichever screen the
 * player came from.
 */
package me.afk.tpaauto.modmenuImp;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.afk.tpaauto.config.ModConfigManager;

public class ModMenuImp implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> ModConfigManager.getInstance().getConfigScreen(parent);
    }
}
