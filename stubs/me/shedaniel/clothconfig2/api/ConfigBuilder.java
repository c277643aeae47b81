// Stand-in for Cloth Config's screen builder: it is the screen it builds; save() does what its Save button does.
package me.shedaniel.clothconfig2.api;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ConfigBuilder extends class_437 {
    private final Map<class_2561, ConfigCategory> categories = new LinkedHashMap<>();
    private Runnable savingRunnable;

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    public ConfigBuilder setParentScreen(class_437 parent) {
        return this;
    }

    public ConfigBuilder setTitle(class_2561 title) {
        return this;
    }

    public ConfigEntryBuilder entryBuilder() {
        return new ConfigEntryBuilder();
    }

    public ConfigCategory getOrCreateCategory(class_2561 name) {
        return categories.computeIfAbsent(name, key -> new ConfigCategory());
    }

    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
        this.savingRunnable = savingRunnable;
        return this;
    }

    /**
     * Returns the builder itself, unlike Cloth Config, whose build() makes a separate screen.
     */
    public class_437 build() {
        return this;
    }

    public void save() {
        categories.values().forEach(category -> category.entries.forEach(field -> field.saveConsumer.accept(field.value)));
        savingRunnable.run();
    }
}
