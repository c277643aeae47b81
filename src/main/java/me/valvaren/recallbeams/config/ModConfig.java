/*
 * Holds the one beam color setting and stores it as recall_beams.json in the loader's config
 * directory. It also turns the color into the RGBA vector that the renderer accessor sets. Load
 * and save both call updateColor, so the renderer matches beamColor after either one.
 */
package me.valvaren.recallbeams.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import me.valvaren.recallbeams.RecallBeams;
import me.valvaren.recallbeams.mixin.PokemonRendererAccessor;
import me.shedaniel.math.Color;

import net.fabricmc.loader.api.FabricLoader;

import org.joml.Vector4f;

public class ModConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    public static final Color DEFAULT_COLOR = Color.ofRGBA(255, 255, 255, 255);
    /**
     * Shared state: the config screen reads it, and both its save consumer and loadConfig
     * overwrite it.
     */
    public static Color beamColor = DEFAULT_COLOR;

    public static void loadConfig() {
        try (FileReader reader = new FileReader(getConfigFile())) {
            // Anything other than an object with a numeric beam_color leaves beamColor as it was.
            if (JsonParser.parseReader(reader) instanceof JsonObject jsonObject
                    && (jsonObject.get("beam_color") instanceof JsonPrimitive jsonInt && jsonInt.isNumber())) {
                beamColor = Color.ofTransparent(jsonInt.getAsInt());
            }
        } catch (Exception e) {
            RecallBeams.LOGGER.warn("Error occurred while loading Config!");
            RecallBeams.LOGGER.warn(e.getMessage());
        }

        updateColor();
    }

    public static void updateColor() {
        int color = beamColor.getColor();
        // beamColor is packed ARGB. For example, 0x80FF0000 becomes (1, 0, 0, 128/255 ≈ 0.502),
        // with each byte shifted down and divided by 255.
        PokemonRendererAccessor.setRecallBeamColour(new Vector4f(((color >> 16) & 0xFF) / 255f, ((color >> 8) & 0xFF) / 255f, (color & 0xFF) / 255f, ((color >> 24) & 0xFF) / 255f));
    }

    public static void saveConfig() {
        // Applied before writing, so the renderer updates even if the write fails.
        updateColor();
        try (FileWriter fileWriter = new FileWriter(getConfigFile())) {
            JsonObject config = new JsonObject();
            config.addProperty("beam_color", beamColor.getColor());

            GSON.toJson(config, fileWriter);
            fileWriter.flush();
        } catch (IOException e) {
            RecallBeams.LOGGER.warn("Error occurred while saving config!");
            RecallBeams.LOGGER.warn(e.getMessage());
        }
    }

    public static File getConfigFile() {
        File configFile = FabricLoader.getInstance().getConfigDir().resolve("recall_beams.json").toFile();
        // A missing file is created empty. If that fails, the path is still returned and the later
        // reader or writer raises the error.
        if (!configFile.exists()) {
            try {
                configFile.getParentFile().mkdirs();
                if (!configFile.createNewFile()) {
                    throw new IOException();
                }
            } catch (IOException | SecurityException e) {
                RecallBeams.LOGGER.warn("Failed to create config file!");
                RecallBeams.LOGGER.warn(e.getMessage());
            }
        }
        return configFile;
    }
}
