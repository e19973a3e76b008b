// Stand-in for Minecraft 1.5.2's ModelBase (host, not rebuilt).
package net.minecraft.client.model;

/**
 * Empty, where the game's ModelBase holds a texture size and its parts.
 */
public class ModelBase {
}
