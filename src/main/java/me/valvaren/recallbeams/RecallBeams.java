/*
 * Client entry point that logs startup and registers a resource reload listener, so the beam color
 * is reread from disk and pushed to the Pokémon renderer each time resources reload.
 */
package me.valvaren.recallbeams;

import com.mojang.logging.LogUtils;

import me.valvaren.recallbeams.config.ModConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.SimpleSynchronousResourceReloadListener;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_3300;

import org.slf4j.Logger;

public class RecallBeams implements ClientModInitializer {
    public static final Logger LOGGER = LogUtils.getLogger();

    @Override
    public void onInitializeClient() {
        LOGGER.info("Started RecallBeams");
        ResourceManagerHelper.get(class_3264.field_14188).registerReloadListener(new SimpleSynchronousResourceReloadListener() {
            @Override
            public class_2960 getFabricId() {
                // Fabric needs each listener id to be unique; the namespace is the mod's own.
                return new class_2960("recallbeams", "reload_listener");
            }

            @Override
            public void method_14491(class_3300 manager) {
                // Even an unchanged file reapplies the color, because loadConfig always ends with
                // updateColor.
                ModConfig.loadConfig();
            }
        });
    }
}
