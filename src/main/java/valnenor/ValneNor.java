/*
 * Drives the mod's three load phases, sharing static fields between them. preInit reads the
 * configuration into static flags on the feature classes, reserves block and item ids by name, and
 * points LexiconManager at either the whitelist or the blacklist file. initialize turns the
 * reserved ids into the plinth block and the two items, registers them, and builds the shared
 * ItemStacks. modsLoaded then adds recipes for enabled features, hooks optional GregTech support,
 * fills the Lexicon from registered ores, and finishes with config.cleanUp. Each phase depends on
 * the state left by the one before it.
 */
package valnenor;

import cofh.core.CoFHProps;
import cofh.util.ConfigHandler;
import cofh.util.version.VersionHandler;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import gregtechmod.api.GregTech_API;

import java.io.File;
import java.util.logging.Logger;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.Configuration;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.Property;

import valnenor.block.BlockPlinth;
import valnenor.block.ItemBlockPlinth;
import valnenor.block.TileLexicon;
import valnenor.core.LexiconManager;
import valnenor.core.OTProps;
import valnenor.core.Proxy;
import valnenor.gui.CreativeTabOT;
import valnenor.gui.GuiHandler;
import valnenor.item.ItemArtifact;
import valnenor.item.ItemWrench;

@Mod(modid = "ValneNor", name = "ValneNor", version = "3.1.6.0", useMetadata = false, dependencies = "required-after:Forge@[7.8.0.688,);required-after:CoFHCore@[1.5.2.5,);after:*")
@NetworkMod(clientSideRequired = true, serverSideRequired = false)
public class ValneNor {
	@SidedProxy(clientSide = "valnenor.core.ProxyClient", serverSide = "valnenor.core.Proxy")
	public static Proxy proxy;
	@Mod.Instance("ValneNor")
	public static ValneNor instance;
	
	@Mod.PreInit
	public void preInit(FMLPreInitializationEvent event) {
		// The version handler is a static final built with logOT, so any result of this check is
		// written to the mod's logger.
		version.checkForNewVersion();
		
		// Both list files are resolved, but only one is used, chosen by the Lexicon.UseWhitelist
		// setting read below.
		File blacklist = new File(event.getModConfigurationDirectory(), "cofh/Lexicon_Blacklist.txt");
		File whitelist = new File(event.getModConfigurationDirectory(), "cofh/Lexicon_Whitelist.txt");

		// An existing lower-case config file is renamed to the capitalized name before the
		// Configuration is created, so its settings are picked up under the new name.
		File oldFile = new File(CoFHProps.configDir, "/cofh/valnenor.cfg");
		if (oldFile.exists()) {
			oldFile.renameTo(new File(CoFHProps.configDir, "/cofh/ValneNor.cfg"));
		}

		// The configuration must be set before any get, getProperty or add*Entry call on the
		// shared handler.
		config.setConfiguration(new Configuration(new File(CoFHProps.configDir, "/cofh/ValneNor.cfg")));
		String category = "general";
		OTProps.enableUpdateNotice = config.get(category, "EnableUpdateNotifications", true);

		// These names reserve ids that initialize reads back with getBlockId and getItemId, so the
		// strings must match on both sides.
		config.addBlockEntry("MysticalPlinth");
		config.addItemEntry("OmniWrench");
		config.addItemEntry("Artifact");

		Property listType = config.getProperty(category, "Lexicon.UseWhitelist", true);
		listType.comment = "If this setting is changed to false, a Blacklist model will instead be enforced.";
		// The default is true, so a fresh config uses the whitelist file.
		LexiconManager.isWhitelist = listType.getBoolean(true);

		Property logEntries = config.getProperty(category, "Lexicon.LogEntries", false);
		logEntries.comment = "Enable this to echo a list of all items on the Lexicon's List to the log during startup.";
		LexiconManager.logEntries = logEntries.getBoolean(false);

		Property defaultWrite = config.getProperty(category, "Lexicon.GenerateDefaultList", true);
		defaultWrite.comment = "This will generate a default List file depending on your list setting. This file will ONLY generate if it does not exist.";
		LexiconManager.writeDefaultFile = defaultWrite.getBoolean(true);

		category = "block.feature";
		BlockPlinth.enable = config.get(category, "MysticalPlinth", true);

		category = "item.feature";
		ItemWrench.enable = config.get(category, "OmniWrench", true);
		ItemWrench.enableIC2Logging = config.get(category, "OmniWrench.EnableIC2Logging", false);
		// The enable array is indexed by artifact ordinal, the same index used for the plinth
		// metadata and the Lexicon stack.
		ItemArtifact.enable[OTProps.Artifacts.LEXICON.ordinal()] = config.get(category, "Artifact.Lexicon", true);

		// The chosen file is first set as the list and then scanned for listed ores.
		if (LexiconManager.isWhitelist) {
			LexiconManager.setList(whitelist);
			LexiconManager.addAllListedOres(whitelist);
		} else {
			LexiconManager.setList(blacklist);
			LexiconManager.addAllListedOres(blacklist);
		}
	}

	@Mod.Init
	public void initialize(FMLInitializationEvent event) {
		// init must run before the id lookups below, which use the entries added in preInit.
		config.init();

		blockPlinth = new BlockPlinth(config.getBlockId("MysticalPlinth"));
		GameRegistry.registerBlock(blockPlinth, ItemBlockPlinth.class, "MysticalPlinth");

		wrench = new ItemWrench(config.getItemId("OmniWrench"));
		artifact = new ItemArtifact(config.getItemId("Artifact"));

		// The wrench is registered under the tool class "crowbar" at level 0.
		MinecraftForge.setToolClass(wrench, "crowbar", 0);

		GameRegistry.registerTileEntity(TileLexicon.class, "valnenor.Lexicon");
		
		// Must follow the block and item construction above, because the stacks wrap those
		// objects; loadRecipes and loadPlugins later use the same stacks.
		loadItems();
		NetworkRegistry.instance().registerGuiHandler(instance, GuiHandler.instance);

		proxy.registerRenderInformation();
	}

	@Mod.PostInit
	public void modsLoaded(FMLPostInitializationEvent event) {

		// Recipes are added only for enabled features, while the block and items themselves are
		// registered regardless of the flags.
		loadRecipes();
		loadPlugins();
		// Runs in post-init, after other mods have had their earlier phases to register ores.
		LexiconManager.addAllRegisteredOres();

		MinecraftForge.EVENT_BUS.register(LexiconManager.getInstance());

		proxy.registerTickHandlers();
		proxy.registerPacketHandlers();
		
		config.cleanUp(false);
	}

	void loadItems() {
		// Metadata 15 is the empty plinth, matching the value BlockPlinth's func_71899_b returns
		// and the metadata it restores on dismantling.
		plinth = new ItemStack(blockPlinth, 1, 15);
		omniwrench = new ItemStack(wrench, 1, 0);
		lexicon = new ItemStack(artifact, 1, OTProps.Artifacts.LEXICON.ordinal());
		// Only the wrench stack is registered by name for other mods to look up.
		GameRegistry.registerCustomItemStack("OmniWrench", omniwrench);
	}

	void loadRecipes() {
		if (BlockPlinth.enable)
			GameRegistry.addRecipe(plinth, new Object[] { "GWG", "OOO", 'O', Block.field_72089_ap, 'G', Item.field_77717_p,
					'W', new ItemStack(Block.field_72101_ab, 1, 9) });

		if (ItemWrench.enable)
			GameRegistry.addRecipe(omniwrench, new Object[] { "D D", " G ", " W ", 'D', Item.field_77702_n, 'G',
					Item.field_77717_p, 'W', new ItemStack(Block.field_72101_ab, 1, 9) });

		if (ItemArtifact.enable[OTProps.Artifacts.LEXICON.ordinal()])
			GameRegistry.addShapelessRecipe(lexicon, new Object[] { Item.field_77760_aL, Item.field_77717_p, Item.field_77703_o,
					new ItemStack(Block.field_72101_ab, 1, 9) });
	}

	void loadPlugins() {
		try {
			// The catch of Throwable keeps a failure in the GregTech calls, including missing
			// classes, from stopping post-init.
			if (Loader.isModLoaded("GregTech_Addon")) {
				GregTech_API.registerWrench(omniwrench);
				omniwrench.func_77964_b(0);
			}
		} catch (Throwable e) {
			// GregTech integration is optional
		}
	}
	
	/**
	 * Parenting to the FML logger routes this mod's log records through FML's handlers.
	 */
	public static final Logger logOT = Logger.getLogger("ValneNor");
	static {
		logOT.setParent(FMLLog.getLogger());
	}

	/**
	 * Built at class load, so preInit, initialize and modsLoaded all share one handler instance.
	 */
	public static final ConfigHandler config = new ConfigHandler(OTProps.VERSION, OTProps.BLOCK_ID_START, OTProps.ITEM_ID_START);
	public static final VersionHandler version = new VersionHandler("ValneNor", OTProps.VERSION, "https://downloads.example/Minecraft/Mods/ValneNor/version.txt", logOT);
	public static final CreativeTabs tab = new CreativeTabOT();

	/**
	 * Null until initialize assigns it.
	 */
	public static Block blockPlinth;

	public static Item wrench;
	public static Item artifact;

	/**
	 * These stacks are null until loadItems runs in initialize.
	 */
	public static ItemStack plinth;
	public static ItemStack omniwrench;
	public static ItemStack lexicon;
}
