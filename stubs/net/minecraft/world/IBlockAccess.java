// Stand-in for Minecraft 1.5.2's IBlockAccess (host, not rebuilt).
package net.minecraft.world;

import net.minecraft.tileentity.TileEntity;

public interface IBlockAccess {
	TileEntity func_72796_p(int x, int y, int z);
}
