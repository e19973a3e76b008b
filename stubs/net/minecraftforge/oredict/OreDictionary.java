// Stand-in for Forge's OreDictionary (host, not rebuilt): ore names in registration order, each with one list
// of stacks; registering an ore posts an OreRegisterEvent.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;

/**
 * Forge also gives each name an integer ore ID; none here.
 */
public class OreDictionary {
	private static final Map<String, ArrayList> ores = new LinkedHashMap<String, ArrayList>();

	public static void registerOre(String name, ItemStack ore) {
		ore = ore.func_77946_l();
		getOres(name).add(ore);
		MinecraftForge.EVENT_BUS.post(new OreRegisterEvent(name, ore));
	}

	public static ArrayList getOres(String name) {
		if (!ores.containsKey(name))
			ores.put(name, new ArrayList());
		return ores.get(name);
	}

	public static String[] getOreNames() {
		return ores.keySet().toArray(new String[0]);
	}

	/**
	 * In Forge this extends Event.
	 */
	public static class OreRegisterEvent {
		public final String Name;
		public final ItemStack Ore;

		public OreRegisterEvent(String name, ItemStack ore) {
			Name = name;
			Ore = ore;
		}
	}
}
