// Stand-in for Cobblemon's renderer: only the colour it tints recall beams with.
package com.cobblemon.mod.common.client.render.pokemon;

import org.joml.Vector4f;

public class PokemonRenderer {
    public static Vector4f recallBeamColour = new Vector4f(1, 1, 1, 1);
}
