// Stand-in for Minecraft 1.5.2's TileEntity (host, not rebuilt): its world and position, saved in NBT.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class TileEntity {
	public World field_70331_k;
	public int field_70329_l;
	public int field_70330_m;
	public int field_70327_n;

	public void func_70316_g() {
	}

	public void func_70307_a(NBTTagCompound data) {
		field_70329_l = data.func_74762_e("x");
		field_70330_m = data.func_74762_e("y");
		field_70327_n = data.func_74762_e("z");
	}

	public void func_70310_b(NBTTagCompound data) {
		// The game also saves the registered id name, and throws for an unregistered class.
		data.func_74768_a("x", field_70329_l);
		data.func_74768_a("y", field_70330_m);
		data.func_74768_a("z", field_70327_n);
	}
}
