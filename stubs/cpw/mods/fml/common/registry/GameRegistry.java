// Stand-in for FML's GameRegistry (host, not rebuilt): keeps what it is given; a block's item is built as FML does.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class GameRegistry {
	/** Each recipe is its output followed by its inputs. */
	public static final List<Object[]> recipes = new ArrayList<Object[]>();
	public static final Map<String, Object> registered = new HashMap<String, Object>();

	public static void registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name) {
		try {
			itemClass.getConstructor(int.class).newInstance(block.field_71990_ca - 256);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		registered.put(name, block);
	}

	public static void registerTileEntity(Class tileClass, String id) {
		// A repeated id replaces the old one; Minecraft throws on a duplicate.
		registered.put(id, tileClass);
	}

	public static void registerCustomItemStack(String name, ItemStack stack) {
		registered.put(name, stack);
	}

	public static void addRecipe(ItemStack output, Object... params) {
		recipes.add(new Object[] { output, params });
	}

	/**
	 * Stored as a shaped recipe is; FML builds ShapelessRecipes.
	 */
	public static void addShapelessRecipe(ItemStack output, Object... params) {
		recipes.add(new Object[] { output, params });
	}
}
