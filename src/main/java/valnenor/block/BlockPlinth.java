/*
 * Plinth block whose metadata picks the artifact tile: metadata equal to the LEXICON ordinal gets
 * a TileLexicon, and 15 is an empty plinth with no tile. A plain click opens the tile's GUI.
 * Sneaking with a wrench on the server either dismantles the artifact and resets the metadata to
 * 15, or, on an empty plinth, removes the block and drops it. Breaking the block also dismantles
 * its artifact, and the block is lit while an artifact tile is present.
 */
package valnenor.block;

import cofh.render.IconRegistry;
import cofh.util.CoreUtils;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import valnenor.ValneNor;
import valnenor.core.OTProps;
import valnenor.core.Utils;

public class BlockPlinth extends BlockContainer {
	/**
	 * Set from config in preInit; it gates only the recipe.
	 */
	public static boolean enable;

	public BlockPlinth(int id) {
		super(id, Material.field_76246_e);

		this.func_71848_c(5.0F);
		this.func_71894_b(2000.0F);

		// The bounds make the block three quarters of a full block high.
		this.func_71905_a(0.0F, 0.0F, 0.0F, 1.0F, 0.75F, 1.0F);
		this.func_71868_h(0);
		this.func_71849_a(ValneNor.tab);
	}

	/**
	 * Only the empty plinth, metadata 15, is offered in the creative list.
	 */
	public void func_71879_a(int itemId, CreativeTabs tab, List list) {
		list.add(new ItemStack(itemId, 1, 15));
	}

	@Override
	public void func_71852_a(World world, int x, int y, int z, int id, int meta) {
		// The artifact is dismantled before calling super, while the tile still exists.
		TileEntity tile = world.func_72796_p(x, y, z);
		if (tile instanceof TileArtifact) ((TileArtifact) tile).dismantle();
		super.func_71852_a(world, x, y, z, id, meta);
	}

	/* TILE */
	@Override
	public TileEntity func_72274_a(World world) {
		// Returning null leaves tile creation to createTileEntity, which chooses by metadata.
		return null; // Allow custom tiles!
	}

	@Override
	public TileEntity createTileEntity(World world, int metadata) {
		// For example, metadata equal to the LEXICON ordinal yields a TileLexicon, while metadata
		// 15 yields null and no tile.
		if (metadata == OTProps.Artifacts.LEXICON.ordinal()) {
			return new TileLexicon();
		}

		return null;
	}

	@Override
	public int func_71899_b(int meta) {
		// Ignores the metadata, so every drop is the empty plinth.
		return 15;
	}

	@Override
	public Icon func_71858_a(int side, int meta) {
		switch (side) {
		case 0:
			return IconRegistry.getIcon("PlinthBottom");
		case 1:
			// The top icon is keyed by metadata, for example "PlinthTop15"; func_94332_a registers
			// keys only for the LEXICON ordinal and 15.
			return IconRegistry.getIcon("PlinthTop" + meta);
		default:
			return IconRegistry.getIcon("PlinthSide");
		}
	}

	@Override
	public boolean func_71926_d() {
		return false;
	}

	@Override
	public int getLightValue(IBlockAccess world, int x, int y, int z) {
		TileEntity tile = world.func_72796_p(x, y, z);
		// Full light 15 while an artifact tile sits in the plinth, otherwise 0.
		if (tile instanceof TileArtifact) return 15;

		return 0;
	}

	@Override
	public boolean func_71903_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY,
			float hitZ) {
		TileArtifact tile = (TileArtifact) world.func_72796_p(x, y, z);

		if (player.func_70093_af()) {
			if (Utils.isHoldingWrench(player)) {
				// World changes happen only on the server, but both sides return true so the click
				// counts as handled.
				if (CoreUtils.isServerWorld(world)) {
					if (tile != null) {
						tile.dismantle();
						// Metadata 15 turns the block back into an empty plinth after the artifact
						// is released.
						world.func_72921_c(x, y, z, 15, 1);
						world.func_72932_q(x, y, z);
					} else this.dismantleBlock(world, x, y, z, false);
				}

				return true;
			}

			// Sneaking without a wrench does nothing and leaves the click unhandled.
			return false;
		}

		if (tile != null) {
			return tile.openGui(player);
		}

		return false;
	}

	@Override
	public void func_71862_a(World world, int x, int y, int z, Random rand) {
	}

	@Override
	public boolean func_71886_c() {
		return false;
	}

	public ItemStack dismantleBlock(World world, int x, int y, int z, boolean returnBlock) {
		// Metadata is read before the block is cleared, so the returned stack keeps the plinth's
		// metadata.
		int metadata = world.func_72805_g(x, y, z);
		ItemStack dropBlock = new ItemStack(this.field_71990_ca, 1, metadata);
		world.func_94575_c(x, y, z, 0);

		// With returnBlock true, the stack is only returned and no item entity is spawned.
		if (dropBlock != null && !returnBlock) {
			float f = 0.3F;
			// Each offset is nextFloat() * 0.3 + 0.35, which puts the drop between 0.35 and 0.65
			// inside the block space, near its centre.
			double d0 = world.field_73012_v.nextFloat() * f + (1.0F - f) * 0.5D;
			double d1 = world.field_73012_v.nextFloat() * f + (1.0F - f) * 0.5D;
			double d2 = world.field_73012_v.nextFloat() * f + (1.0F - f) * 0.5D;
			EntityItem entityitem = new EntityItem(world, x + d0, y + d1, z + d2, dropBlock);
			entityitem.field_70293_c = 10;
			world.func_72838_d(entityitem);
		}

		return dropBlock;
	}

	@SideOnly(Side.CLIENT)
	public void func_94332_a(IconRegister ir) {
		IconRegistry.addIcon("PlinthBottom", "valnenor:PlinthBottom", ir);
		
		// The key is built from the LEXICON ordinal so that it matches the "PlinthTop" + meta
		// lookup in func_71858_a.
		IconRegistry.addIcon("PlinthTop" + OTProps.Artifacts.LEXICON.ordinal(), "valnenor:PlinthTopLexicon", ir);
		IconRegistry.addIcon("PlinthTop15", "valnenor:PlinthTopDefault", ir);
		IconRegistry.addIcon("PlinthSide", "valnenor:PlinthSide", ir);
	}
}
