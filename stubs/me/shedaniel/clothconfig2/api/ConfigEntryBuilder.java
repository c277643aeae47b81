// Stand-in for Cloth Config's entry builder, with the colour field that holds the value shown.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;

import net.minecraft.class_2561;

public class ConfigEntryBuilder {
    public ColorField startColorField(class_2561 name, int value) {
        return new ColorField(value);
    }

    public static class ColorField {
        public int value;
        Consumer<Integer> saveConsumer;

        ColorField(int value) {
            this.value = value;
        }

        /**
         * The default is dropped in this stub; Cloth Config keeps it for the field's reset button.
         */
        public ColorField setDefaultValue(int defaultValue) {
            return this;
        }

        public ColorField setTooltip(class_2561... tooltip) {
            return this;
        }

        public ColorField setSaveConsumer(Consumer<Integer> saveConsumer) {
            this.saveConsumer = saveConsumer;
            return this;
        }

        public ColorField setAlphaMode(boolean alphaMode) {
            return this;
        }

        public ColorField build() {
            return this;
        }
    }
}
