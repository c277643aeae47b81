/*
 * Builds the Cloth Config screen with a single color entry. It opens on the current beamColor and
 * writes the picked value back into ModConfig. It then persists that value and reapplies it to the
 * renderer through saveConfig.
 */
package me.valvaren.recallbeams.config;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;
import me.shedaniel.math.Color;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ConfigScreen {
    public static class_437 buildScreen(class_437 parent) {
        ConfigBuilder builder = ConfigBuilder.create().setParentScreen(parent)
                .setTitle(class_2561.method_43470("Recall Beams (One Color)"));
        ConfigEntryBuilder entryBuilder = builder.entryBuilder();
        ConfigCategory generalCategory = builder.getOrCreateCategory(class_2561.method_43470("General"));

        generalCategory.addEntry(entryBuilder.startColorField(class_2561.method_43470("Beam Color"), ModConfig.beamColor.getColor())
                .setDefaultValue(ModConfig.DEFAULT_COLOR.getColor())
                .setTooltip(class_2561.method_43470("The color of the recall beam"))
                .setSaveConsumer(value -> ModConfig.beamColor = Color.ofTransparent(value))
                .setAlphaMode(true)
                .build());

        builder.setSavingRunnable(ModConfig::saveConfig);
        return builder.build();
    }
}
