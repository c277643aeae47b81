// Stand-in for Cloth Config's colour: a packed ARGB int.
package me.shedaniel.math;

public record Color(int color) {
    public static Color ofTransparent(int color) {
        return new Color(color);
    }

    public static Color ofRGBA(int r, int g, int b, int a) {
        return new Color(a << 24 | r << 16 | g << 8 | b);
    }

    public int getColor() {
        return color;
    }
}
