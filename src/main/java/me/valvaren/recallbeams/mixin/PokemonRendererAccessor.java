/*
 * Mixin accessor that replaces the renderer's static recallBeamColour. @Mutable lifts final,
 * remap=false skips Minecraft name mapping, and the body throws only if never applied.
 */
package me.valvaren.recallbeams.mixin;

import com.cobblemon.mod.common.client.render.pokemon.PokemonRenderer;

import org.joml.Vector4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(PokemonRenderer.class)
public interface PokemonRendererAccessor {
    @Accessor(remap = false)
    @Mutable
    static void setRecallBeamColour(Vector4f color) {
        throw new AssertionError();
    }
}
