// Stand-in for Minecraft 1.5.2's EntityPlayer with Forge's openGui (host, not rebuilt): inventory, sneaking, open
// container, dropped items and chat. openGui asks the mod's registered IGuiHandler: on a server world its
// container becomes openContainer, on a client world its screen is shown.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPlayer extends Entity {
	public final InventoryPlayer field_71071_by = new InventoryPlayer();
	public Container field_71070_bA;
	public final List<String> chat = new ArrayList<String>();
	private boolean sneaking;

	public EntityPlayer(World world) {
		super(world);
	}

	public boolean func_70093_af() {
		return sneaking;
	}

	public void func_70095_a(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public ItemStack func_71045_bC() {
		return field_71071_by.func_70448_g();
	}

	public EntityItem func_71021_b(ItemStack stack) {
		// Drops at the feet with no motion, where the game throws it from eye height with a pickup
		// delay.
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, stack);
		field_70170_p.func_72838_d(item);
		return item;
	}

	public void func_71035_c(String message) {
		chat.add(message);
	}

	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.instance().guiHandlers.get(mod);
		if (world.field_72995_K) {
			Object screen = handler.getClientGuiElement(id, this, world, x, y, z);
			if (screen != null)
				Minecraft.func_71410_x().func_71373_a((GuiScreen) screen);
		} else {
			Object container = handler.getServerGuiElement(id, this, world, x, y, z);
			// Sets only the container, where Forge also gives it a window id, tells the client and
			// adds the crafter.
			if (container != null)
				field_71070_bA = (Container) container;
		}
	}
}
