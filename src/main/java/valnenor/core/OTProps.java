/*
 * Shared constants and a few mutable settings: mod name, ID bases, resource paths, list file
 * names, artifact display names, per-artifact packet ids and the lexicon command values.
 */
package valnenor.core;

public class OTProps {

	public static final String NAME = "ValneNor";
	public static final String VERSION = "3.1.6.0";
	public static final String CHANGELOG = "https://downloads.example/valnenor/changelog.txt";
	public static final String RELEASE_URL = "https://downloads.example/valnenor/version.txt";

	public static final int BLOCK_ID_START = 2101;
	public static final int ITEM_ID_START = 21001;

	public static final String DEFAULT_LANGUAGE = "en_US";
	public static final String PATH_LANGUAGE = "/valnenor/lang/";
	public static final String PATH_GFX = "/mods/valnenor/textures/";
	public static final String PATH_GUI = "/mods/valnenor/textures/gui/";

	public static boolean enableUpdateNotice = true;

	public static final String FILE_BLACKLIST = "cofh/Lexicon_Blacklist.txt";
	public static final String FILE_WHITELIST = "cofh/Lexicon_Whitelist.txt";

	public static final String WRENCH_NAME = "Prototype OmniWrench";
	public static final String PLINTH_NAME = "Mystical Plinth";

	/**
	 * Indexed by Artifacts ordinal, so LEXICON, ordinal 0, maps to the first name.
	 */
	public static final String ARTIFACT_NAMES[] = { "Forge Lexicon", "Sands of Time", "Weather Crystal", "PlaceHolder" };
	/**
	 * One entry per Artifacts value; Proxy.registerPacketHandlers stores the LEXICON packet id
	 * here.
	 */
	public static int Artifact_Packet[] = new int[Artifacts.values().length];
	public enum Artifacts { LEXICON, HOURGLASS, CRYSTAL, CRAFTINGTABLE }
	public static enum Packets { ITEM, TILE }

	public static final int TILEOFFSET = 16;

	/**
	 * These values serve both as packet commands and as slot indices; CONVERT is also the locked
	 * entry slot, index 2.
	 */
	public final static int CONV_LIST_LEFT = 0;
	public final static int CONV_LIST_RIGHT = 1;
	public final static int CONVERT = 2;

}
