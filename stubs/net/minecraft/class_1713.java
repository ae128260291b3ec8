// Stand-in for the game's slot click kinds: swap with a hotbar slot.
package net.minecraft;

public enum class_1713 { field_7791 }
