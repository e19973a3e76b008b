/*
 * Client screen for a lexicon container. Each screen update sets the three buttons' enabled state
 * from the lexicon's hasMultipleEntries and canConvert. It draws the title and inventory labels
 * over the Lexicon.png background. A button press goes straight to the lexicon's sendPacket: for a
 * placed lexicon, PlinthTest shows the command reaching the server tile, and for a held one,
 * HeldLexiconTest shows the server container converting.
 */
package valnenor.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;

import org.lwjgl.opengl.GL11;

import valnenor.core.ILexicon;
import valnenor.core.OTProps;

/**
 * Button ids are the packet commands, so a press sends its own id to the server.
 */
@SideOnly(Side.CLIENT)
public class GuiLexicon extends GuiContainer {

	ILexicon myLexicon;
	GuiButton left;
	GuiButton right;
	GuiButton convert;

	public GuiLexicon(ContainerLexicon container) {

		super(container);
		myLexicon = container.myLexicon;
		// The player inventory sits 20 lower than in a plain chest GUI.
		field_74195_c = 186;
	}

	@Override
	public void func_73866_w_() {

		super.func_73866_w_();
		// The arrows flank the entry slot at 80, 23; convert sits between input and output.
		left = new GuiButton(OTProps.CONV_LIST_LEFT, field_74198_m + 56, field_74197_n + 21, 20, 20, "<");
		right = new GuiButton(OTProps.CONV_LIST_RIGHT, field_74198_m + 100, field_74197_n + 21, 20, 20, ">");
		convert = new GuiButton(OTProps.CONVERT, field_74198_m + 64, field_74197_n + 51, 48, 20, "Convert");
		field_73887_h.add(left);
		field_73887_h.add(right);
		field_73887_h.add(convert);
		// The buttons only exist from this method on, so the update runs here once to set their
		// enabled state before the first draw.
		func_73876_c();
	}

	@Override
	public void func_73876_c() {

		super.func_73876_c();
		// Both arrows are enabled only while the current input has more than one entry to step
		// through.
		left.field_73742_g = myLexicon.hasMultipleEntries();
		right.field_73742_g = myLexicon.hasMultipleEntries();
		convert.field_73742_g = myLexicon.canConvert();
	}

	@Override
	protected void func_73875_a(GuiButton button) {

		myLexicon.sendPacket(button.field_73741_f);
	}

	@Override
	protected void func_74189_g(int mouseX, int mouseY) {

		field_73886_k.func_78276_b(myLexicon.func_70303_b(), 8, 6, 0x404040);
		// The label sits 94 above the bottom edge, so with a height of 186 it is drawn at y 92.
		field_73886_k.func_78276_b("Inventory", 8, field_74195_c - 94, 0x404040);
	}

	@Override
	protected void func_74185_a(float partialTicks, int mouseX, int mouseY) {

		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		field_73882_e.field_71446_o.func_98187_b(OTProps.PATH_GUI + "Lexicon.png");
		func_73729_b(field_74198_m, field_74197_n, 0, 0, field_74194_b, field_74195_c);
	}

}
