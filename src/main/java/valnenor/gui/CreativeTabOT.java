/*
 * Creative tab whose label and translated name are both OTProps.NAME, and whose icon id is read
 * from ValneNor.artifact at each call.
 */
package valnenor.gui;

import net.minecraft.creativetab.CreativeTabs;

import valnenor.ValneNor;
import valnenor.core.OTProps;

/**
 * Built with ValneNor's static finals, before the items exist; the icon is only asked for once the
 * client draws the tab.
 */
public class CreativeTabOT extends CreativeTabs {

	public CreativeTabOT() {

		super(OTProps.NAME);
	}

	@Override
	public int func_78012_e() {

		return ValneNor.artifact.field_77779_bT;
	}

	@Override
	public String func_78024_c() {

		return OTProps.NAME;
	}

}
