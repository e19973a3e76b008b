// Stand-in for Minecraft 1.5.2's NBTTagCompound (host, not rebuilt): named values in memory.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
	public final Map<String, Object> tags = new HashMap<String, Object>();

	public void func_74774_a(String key, byte value) {
		tags.put(key, value);
	}

	public void func_74768_a(String key, int value) {
		tags.put(key, value);
	}

	public void func_74782_a(String key, Object tag) {
		tags.put(key, tag);
	}

	public byte func_74771_c(String key) {
		return tags.containsKey(key) ? (Byte) tags.get(key) : 0;
	}

	public int func_74762_e(String key) {
		return tags.containsKey(key) ? (Integer) tags.get(key) : 0;
	}

	public NBTTagList func_74761_m(String key) {
		return tags.containsKey(key) ? (NBTTagList) tags.get(key) : new NBTTagList();
	}

	public NBTTagCompound func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		// Copies only the top level, so nested compounds and lists stay shared, where the game
		// copies each tag deeply.
		copy.tags.putAll(tags);
		return copy;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof NBTTagCompound && tags.equals(((NBTTagCompound) other).tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}
}
