// Stand-in for Minecraft 1.5.2's NBTTagList (host, not rebuilt): a list of compounds in memory.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList {
	/**
	 * Compounds only, where the game's list holds any tag type.
	 */
	private final List<NBTTagCompound> list = new ArrayList<NBTTagCompound>();

	public void func_74742_a(NBTTagCompound tag) {
		list.add(tag);
	}

	public int func_74745_c() {
		return list.size();
	}

	public NBTTagCompound func_74743_b(int index) {
		return list.get(index);
	}
}
