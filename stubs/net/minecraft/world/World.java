// Stand-in for Minecraft 1.5.2's World (host, not rebuilt): block ids, metadata and tiles by position, spawned
// entities and players. As in the game, a BlockContainer's missing tile is made when asked for or when the block
// or its metadata is set, and replacing a block calls the old one's breakBlock.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

public class World implements IBlockAccess {
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	public final List<Entity> field_72996_f = new ArrayList<Entity>();
	public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
	public long totalWorldTime;
	private final Map<List<Integer>, int[]> blocks = new HashMap<List<Integer>, int[]>();
	private final Map<List<Integer>, TileEntity> tiles = new HashMap<List<Integer>, TileEntity>();

	public World(boolean isRemote) {
		field_72995_K = isRemote;
	}

	public int func_72798_a(int x, int y, int z) {
		int[] block = blocks.get(Arrays.asList(x, y, z));
		return block == null ? 0 : block[0];
	}

	public int func_72805_g(int x, int y, int z) {
		int[] block = blocks.get(Arrays.asList(x, y, z));
		return block == null ? 0 : block[1];
	}

	/**
	 * Ignores flags and height, where the game rejects y outside 0 to 255, calls the new block's
	 * onBlockAdded and notifies neighbours.
	 */
	public boolean func_72832_d(int x, int y, int z, int id, int meta, int flags) {
		int oldId = func_72798_a(x, y, z);
		int oldMeta = func_72805_g(x, y, z);
		blocks.put(Arrays.asList(x, y, z), new int[] { id, meta });
		if (oldId != 0 && oldId != id)
			Block.field_71973_m[oldId].func_71852_a(this, x, y, z, oldId, oldMeta);
		func_72796_p(x, y, z);
		return true;
	}

	public boolean func_94575_c(int x, int y, int z, int id) {
		return func_72832_d(x, y, z, id, 0, 3);
	}

	public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
		// Always reports success, where the game returns false when the metadata is unchanged.
		blocks.put(Arrays.asList(x, y, z), new int[] { func_72798_a(x, y, z), meta });
		func_72796_p(x, y, z);
		return true;
	}

	@Override
	public TileEntity func_72796_p(int x, int y, int z) {
		TileEntity tile = tiles.get(Arrays.asList(x, y, z));
		Block block = Block.field_71973_m[func_72798_a(x, y, z)];
		if (tile == null && block instanceof BlockContainer) {
			tile = block.createTileEntity(this, func_72805_g(x, y, z));
			if (tile != null) {
				tile.field_70331_k = this;
				tile.field_70329_l = x;
				tile.field_70330_m = y;
				tile.field_70327_n = z;
				tiles.put(Arrays.asList(x, y, z), tile);
			}
		}
		return tile;
	}

	public void func_72932_q(int x, int y, int z) {
		// The game also invalidates the removed tile.
		tiles.remove(Arrays.asList(x, y, z));
	}

	public boolean func_72838_d(Entity entity) {
		field_72996_f.add(entity);
		if (entity instanceof EntityPlayer)
			field_73010_i.add((EntityPlayer) entity);
		return true;
	}

	public EntityPlayer func_72977_a(double x, double y, double z, double distance) {
		EntityPlayer closest = null;
		double best = distance < 0 ? Double.MAX_VALUE : distance * distance;
		for (EntityPlayer player : field_73010_i) {
			double d = (player.field_70165_t - x) * (player.field_70165_t - x) + (player.field_70163_u - y) * (player.field_70163_u - y) + (player.field_70161_v - z) * (player.field_70161_v - z);
			if (d < best) {
				best = d;
				closest = player;
			}
		}
		return closest;
	}

	public long func_82737_E() {
		return totalWorldTime;
	}
}
