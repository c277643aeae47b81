/*
 * Runs the mod through the game's entry point and checks the colour on the renderer's static field
 * and in the JSON config.
 */
package me.valvaren.recallbeams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cobblemon.mod.common.client.render.pokemon.PokemonRenderer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.main.Main;

import org.joml.Vector4f;
import org.junit.Test;

public class RecallBeamsTest {
    /**
     * Resolved against the working directory, the same place the FabricLoader stub returns as the
     * config directory.
     */
    private static final Path FILE = Path.of("config", "recall_beams.json");

    @Test
    public void reloadAppliesSavedColorAndKeepsItOnBrokenFile() throws IOException {
        Files.createDirectories(FILE.getParent());
        // -2130771968 is 0x80FF0000, red at alpha 128; after the first run, the unparsable file
        // and the string value must both leave that red in place.
        for (String content : new String[] {"{\"beam_color\": -2130771968}", "[", "{\"beam_color\": \"red\"}"}) {
            Files.writeString(FILE, content);
            Main.main(new String[0]);
            assertEquals(new Vector4f(1, 0, 0, 128 / 255f), PokemonRenderer.recallBeamColour);
        }
    }

    @Test
    public void screenSavesColorToFileAndRenderer() throws IOException {
        // 0xFF00FF00 is opaque green, and read as a signed int it is -16711936, the value the file
        // must hold.
        Main.main(new String[] {"FF00FF00"});
        assertEquals(new Vector4f(0, 1, 0, 1), PokemonRenderer.recallBeamColour);
        assertTrue(Files.readString(FILE).contains("\"beam_color\": -16711936"));
    }
}
