/*
 * Maps GUI ids to lexicon containers, and on the client wraps the same container in a GuiLexicon,
 * so both sides build one slot layout from one method. Any id other than the two lexicon ids gives
 * null on both sides.
 */
package valnenor.gui;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import valnenor.core.OTProps;

/**
 * A held artifact opens the GUI id of its ordinal; a placed one adds OTProps.TILEOFFSET and passes
 * the plinth's position.
 */
public class GuiHandler implements IGuiHandler {

	/**
	 * This single shared instance is the one registered for the mod, as StartTest checks against
	 * NetworkRegistry.
	 */
	public static GuiHandler instance = new GuiHandler();

	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {

		if (id == OTProps.Artifacts.LEXICON.ordinal())
			return new ContainerLexicon(player.field_71071_by);

		if (id == OTProps.Artifacts.LEXICON.ordinal() + OTProps.TILEOFFSET)
			return new ContainerLexicon(player.field_71071_by, world.func_72796_p(x, y, z));

		return null;
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {

		Object container = getServerGuiElement(id, player, world, x, y, z);

		if (container == null)
			return null;
		return new GuiLexicon((ContainerLexicon) container);
	}

}
