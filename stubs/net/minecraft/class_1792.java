// Stand-in for the game's item, known by its name.
package net.minecraft;

/**
 * Equal by name here; game items compare by identity.
 */
public record class_1792(String name) {
}
