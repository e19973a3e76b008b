// The start: does the host's part as Forge does. For the config folder given, the cofh library sets it, other
// mods register their ores, Forge injects the instance and the client proxy and runs the three load phases, and
// the client registers block and item icons. main also has the GregTech stand-in loaded, then prints what the
// mod registered. Tests load the mod through load().
package example;

import cofh.core.CoFHProps;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import gregtechmod.api.GregTech_API;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

import valnenor.ValneNor;
import valnenor.block.TileLexicon;
import valnenor.core.LexiconManager;
import valnenor.core.OTProps;
import valnenor.core.Proxy;

/**
 * Runnable both from main and from the tests, which call load directly with their own temporary
 * folders.
 */
public class Start {

	/**
	 * args[0] must name the config folder. Marking GregTech_Addon as loaded before load is what
	 * puts the wrench into GregTech_API.sWrenchList; StartTest shows that list stays empty without
	 * it.
	 */
	public static void main(String[] args) throws Exception {
		File configDir = new File(args[0]);
		Loader.loadedMods.add("GregTech_Addon");
		load(configDir);

		// Block ids print as they are, while item ids print with 256 taken off. StartTest shows
		// the item id as the configured id plus 256, so configured 21001 shows as 21001 here.
		System.out.println("block " + ValneNor.blockPlinth.field_71990_ca + ": " + ValneNor.plinth.func_77973_b().func_77628_j(ValneNor.plinth));
		for (Item item : new Item[] { ValneNor.wrench, ValneNor.artifact })
			System.out.println("item " + (item.field_77779_bT - 256) + ": " + item.func_77628_j(new ItemStack(item, 1, 0)));
		for (Object[] recipe : GameRegistry.recipes)
			System.out.println("recipe: " + ((ItemStack) recipe[0]).func_77973_b().func_77628_j((ItemStack) recipe[0]));
		// The loaded setting chooses which list file is shown, and a missing file prints none
		// rather than throwing.
		File list = new File(configDir, LexiconManager.isWhitelist ? OTProps.FILE_WHITELIST : OTProps.FILE_BLACKLIST);
		System.out.println("list " + list + ": " + (list.exists() ? String.join(" ", Files.readAllLines(list.toPath())) : "none"));
		System.out.println("lexicon packet id: " + OTProps.Artifact_Packet[OTProps.Artifacts.LEXICON.ordinal()]);
		System.out.println("renderer: " + ClientRegistry.renderers.get(TileLexicon.class).getClass().getName());
		System.out.println("GregTech wrenches: " + GregTech_API.sWrenchList);
	}

	/**
	 * The steps run in this order because each feeds the next. The version property and
	 * CoFHProps.configDir are set before preInit reads the folder. Ores are registered before the
	 * default list is built from them, as StartTest's whitelist shows. Instance and proxy are set
	 * before the phases that use them.
	 */
	public static void load(File configDir) throws Exception {
		// No run reaches out: unless told otherwise, the version file is looked for in the config folder.
		if (System.getProperty("cofh.version.ValneNor") == null)
			System.setProperty("cofh.version.ValneNor", new File(configDir, "version.txt").toURI().toString());
		CoFHProps.configDir = configDir;

		// Other mods' ores: two copper ingots under one ore name, and a tin ingot.
		OreDictionary.registerOre("ingotCopper", new ItemStack(new Item(5000), 1, 0));
		OreDictionary.registerOre("ingotCopper", new ItemStack(new Item(5001), 1, 0));
		OreDictionary.registerOre("ingotTin", new ItemStack(new Item(5002), 1, 0));

		ValneNor mod = new ValneNor();
		ValneNor.instance = mod;
		// The client proxy class is named by the clientSide value of the field's @SidedProxy
		// annotation and is built by reflection. A class that can't be found makes load throw.
		ValneNor.proxy = (Proxy) Class.forName(ValneNor.class.getField("proxy").getAnnotation(SidedProxy.class).clientSide()).newInstance();
		mod.preInit(new FMLPreInitializationEvent(configDir));
		mod.initialize(new FMLInitializationEvent());
		mod.modsLoaded(new FMLPostInitializationEvent());

		IconRegister blockIcons = new IconRegister("blocks");
		IconRegister itemIcons = new IconRegister("items");
		// The block and item tables hold null in unused slots, so only real entries get their
		// icons. This includes the ore items registered above.
		for (Block block : Block.field_71973_m) {
			if (block != null)
				block.func_94332_a(blockIcons);
		}
		for (Item item : Item.field_77698_e) {
			if (item != null)
				item.func_94581_a(itemIcons);
		}
	}
}
