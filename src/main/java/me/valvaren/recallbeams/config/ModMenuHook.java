/*
 * Gives Mod Menu a factory that builds the config screen with Mod Menu's current screen as its
 * parent, on the client only.
 */
package me.valvaren.recallbeams.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ModMenuHook implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return ConfigScreen::buildScreen;
    }
}
