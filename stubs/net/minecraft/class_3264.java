// Stand-in for Minecraft's ResourceType: field_14188 is the client resources.
package net.minecraft;

public enum class_3264 {
    field_14188
}
