// Stand-in for Minecraft 1.5.2's EnumRarity (host, not rebuilt).
package net.minecraft.item;

public enum EnumRarity {
	/**
	 * The values carry no colour or name, unlike the game's.
	 */
	common, uncommon, rare, epic
}
