/*
 * Artifact item whose damage value drives everything it does: its name from ARTIFACT_NAMES, its
 * icon key, the GUI id it opens when used in the air, and the metadata it writes onto an empty
 * plinth. The creative list offers only the Lexicon damage, and only the Lexicon icon is
 * registered.
 */
package valnenor.item;

import cofh.render.IconRegistry;
import cofh.util.CoreUtils;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

import valnenor.ValneNor;
import valnenor.core.OTProps;

/**
 * The damage value is the Artifacts ordinal. Only the Lexicon is made so far.
 */
public class ItemArtifact extends Item {
	/**
	 * Holds one flag per artifact, indexed by ordinal and sized from Artifacts.values().
	 */
	public static boolean[] enable = new boolean[OTProps.Artifacts.values().length];

	public ItemArtifact(int id) {
		super(id);

		this.func_77625_d(1);
		this.func_77627_a(true);
		this.func_77656_e(0);
		this.func_77637_a(ValneNor.tab);
	}

	@Override
	public void func_77633_a(int itemId, CreativeTabs tab, List list) {
		list.add(new ItemStack(itemId, 1, OTProps.Artifacts.LEXICON.ordinal()));
	}

	@Override
	public String func_77628_j(ItemStack stack) {
		// A damage value past the end of ARTIFACT_NAMES throws here.
		return OTProps.ARTIFACT_NAMES[stack.func_77960_j()];
	}

	/**
	 * The GUI id is the ordinal; the held artifact has no position.
	 */
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		player.openGui(ValneNor.instance, stack.func_77960_j(), world, 0, 0, 0);
		return stack;
	}

	/**
	 * Used on an empty plinth (metadata 15), the artifact is set on it: the metadata becomes its
	 * ordinal, which gives the plinth its tile, and one artifact is used.
	 */
	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		// Any other block, or a plinth whose metadata isn't 15, returns false and nothing changes.
		if (world.func_72798_a(x, y, z) != ValneNor.blockPlinth.field_71990_ca || world.func_72805_g(x, y, z) != 15)
			return false;

		// Only the server world changes the metadata and the stack, but both sides return true.
		// PlinthTest shows the lexicon's count falling from 1 to 0.
		if (CoreUtils.isServerWorld(world)) {
			world.func_72921_c(x, y, z, stack.func_77960_j(), 3);
			stack.field_77994_a--;
		}
		return true;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IconRegister ir) {
		// The keys must match those read in the icon lookup.
		IconRegistry.addIcon("Artifact" + OTProps.Artifacts.LEXICON.ordinal(), "valnenor:Lexicon", ir);
	}

	@Override
	public Icon func_77617_a(int damage) {
		return IconRegistry.getIcon("Artifact" + damage);
	}
}
