// Stand-in for Forge's MinecraftForge (host, not rebuilt): the event bus and the tool classes it is given.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraftforge.event.EventBus;

public class MinecraftForge {
	public static final EventBus EVENT_BUS = new EventBus();
	/**
	 * Forge keeps this map in ForgeHooks, with list values.
	 */
	public static final Map<Item, Object[]> toolClasses = new HashMap<Item, Object[]>();

	public static void setToolClass(Item tool, String toolClass, int harvestLevel) {
		toolClasses.put(tool, new Object[] { toolClass, harvestLevel });
	}
}
