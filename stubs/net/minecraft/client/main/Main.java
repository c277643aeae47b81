// Stand-in for the game: starts the mod, reloads client resources and, given a hex ARGB colour, saves it from the mod's screen.
package net.minecraft.client.main;

import com.cobblemon.mod.common.client.render.pokemon.PokemonRenderer;

import java.text.DecimalFormat;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.valvaren.recallbeams.RecallBeams;
import me.valvaren.recallbeams.config.ModMenuHook;

import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.class_2561;
import net.minecraft.class_3264;
import net.minecraft.class_3300;
import net.minecraft.class_437;

public class Main {
    public static void main(String[] args) {
        new RecallBeams().onInitializeClient();
        ResourceManagerHelper.get(class_3264.field_14188).reload(new class_3300() { });
        if (args.length > 0) {
            ConfigBuilder screen = (ConfigBuilder) new ModMenuHook().getModConfigScreenFactory().create(new class_437());
            // Sets the first field and saves directly; in the game a player enters the colour on
            // the screen.
            screen.getOrCreateCategory(class_2561.method_43470("General")).entries.get(0).value = Integer.parseUnsignedInt(args[0], 16);
            screen.save();
        }
        System.out.println("Recall beam color " + PokemonRenderer.recallBeamColour.toString(new DecimalFormat("0.###")));
    }
}
