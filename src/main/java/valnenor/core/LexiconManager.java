/*
 * Keeps a static table from an item key, field_77993_c and func_77960_j wrapped in Arrays.asList,
 * to its ore dictionary name, plus whitelist or blacklist sets of names and keys. From these it
 * answers whether two stacks share a name and whether a stack may be converted. The table is
 * filled from ore registration events and from a full scan of the ore dictionary. The list sets
 * are seeded by that scan when a default list file is being written, and are also loaded from the
 * list file. When writeDefaultFile is set, setList must run before addAllRegisteredOres, since
 * that method reads theList.
 */
package valnenor.core;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Scanner;
import java.util.logging.Level;

import net.minecraft.item.ItemStack;
import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.oredict.OreDictionary;

import valnenor.ValneNor;

public class LexiconManager {

	private static LexiconManager instance = new LexiconManager();
	public static LexiconManager getInstance() { return instance; }

	/**
	 * Arrays.asList keys compare by element value, so a newly built key for the same pair finds
	 * the stored entry.
	 */
	private static HashMap oreNames = new HashMap();
	/**
	 * listNames holds ore names; listOres holds item keys in the same Arrays.asList form as
	 * oreNames.
	 */
	private static HashSet listNames = new HashSet();
	private static HashSet listOres = new HashSet();

	/**
	 * Flips what membership means: listed entries are allowed in whitelist mode and forbidden in
	 * blacklist mode.
	 */
	public static boolean isWhitelist = true;
	public static boolean logEntries = false;
	public static boolean writeDefaultFile = true;

	static final String BLOCK = "block";
	static final String ORE = "ore";
	static final String DUST = "dust";
	static final String INGOT = "ingot";
	static final String NUGGET = "nugget";

	static File theList;

	public static String getName(ItemStack ore) {

		// Null and unregistered stacks both yield the empty string, so callers treat it as "no ore
		// name".
		if (ore == null)
			return "";

		String ret = (String) oreNames.get(Arrays.asList(ore.field_77993_c, ore.func_77960_j()));

		if (ret == null)
			return "";
		return ret;
	}

	public static boolean setList(File listFile) {

		// Only the first call takes effect; later calls return false and keep the earlier file.
		if (theList != null)
			return false;

		theList = listFile;
		return true;
	}

	public static boolean equivalentOres(ItemStack ore1, ItemStack ore2) {

		if (ore1 == null || ore2 == null)
			return false;

		String oreName1 = (String) oreNames.get(Arrays.asList(ore1.field_77993_c, ore1.func_77960_j()));
		String oreName2 = (String) oreNames.get(Arrays.asList(ore2.field_77993_c, ore2.func_77960_j()));

		// Unregistered stacks never match, even two identical ones.
		if (oreName1 == null || oreName2 == null)
			return false;
		return oreName1.equals(oreName2);
	}

	public static boolean invalidOre(ItemStack ore) {

		if (ore == null)
			return true;

		String oreName = (String) oreNames.get(Arrays.asList(ore.field_77993_c, ore.func_77960_j()));

		// Whitelist mode: invalid unless the key or the name is listed. Blacklist mode: invalid if
		// either is listed. For an unregistered stack oreName is null, so only its key can match.
		if (isWhitelist) {
			return !listOres.contains(Arrays.asList(ore.field_77993_c, ore.func_77960_j())) && !listNames.contains(oreName);
		} else {
			return listOres.contains(Arrays.asList(ore.field_77993_c, ore.func_77960_j())) || listNames.contains(oreName);
		}
	}

	public static boolean safeOreType(String oreName) {

		// Plain substring test: "oreIron" and "ingotTin" pass and "gemRuby" does not, but any name
		// containing "ore" anywhere also passes.
		return oreName.contains(BLOCK) || oreName.contains(ORE) || oreName.contains(DUST) || oreName.contains(INGOT) || oreName.contains(NUGGET);
	}

	@ForgeSubscribe
	public void addEntry(OreDictionary.OreRegisterEvent event) {

		// The first registration of a key wins here, whereas addAllRegisteredOres overwrites with
		// put.
		if (oreNames.get(Arrays.asList(event.Ore.field_77993_c, event.Ore.func_77960_j())) != null)
			return;

		oreNames.put(Arrays.asList(event.Ore.field_77993_c, event.Ore.func_77960_j()), event.Name);
	}
	
	public static void addAllRegisteredOres() {

		// Set only when defaults are requested and the file is absent; only then are the list sets
		// seeded from the dictionary.
		boolean writeToFile = false;
		BufferedWriter out = null;
		ArrayList defaultList = new ArrayList();

		if (writeDefaultFile && !theList.exists()) {
			try {
				writeToFile = true;
				theList.createNewFile();
				out = new BufferedWriter(new FileWriter(theList));
			} catch (Exception e) {
				ValneNor.logOT.log(Level.WARNING, "There is an error in the " + theList.getName() + " file!");
				e.printStackTrace();
			}
		}
		String[] registeredOreNames = OreDictionary.getOreNames();

		for (int i = 0; i < registeredOreNames.length; i++) {
			// Seeding rule: a whitelist takes the safe types and a blacklist takes all others. For
			// example, in whitelist mode "dustTin" is listed and "gemRuby" is not.
			if (writeToFile) {
				if (isWhitelist && safeOreType(registeredOreNames[i])) {
					listNames.add(registeredOreNames[i]);
					defaultList.add(registeredOreNames[i]);
				} else if (!isWhitelist && !safeOreType(registeredOreNames[i])) {
					listNames.add(registeredOreNames[i]);
					defaultList.add(registeredOreNames[i]);
				}
			}
			ArrayList registeredOres = OreDictionary.getOres(registeredOreNames[i]);

			for (int j = 0; j < registeredOres.size(); j++) {
				// Every stack under this name is mapped to it. A stack registered under several
				// names ends up with the last of them in getOreNames order.
				oreNames.put(Arrays.asList(((ItemStack) registeredOres.get(j)).field_77993_c, ((ItemStack) registeredOres.get(j)).func_77960_j()), registeredOreNames[i]);
			}
		}
		if (writeToFile) {
			// Sorted so the written file lists names alphabetically.
			Collections.sort(defaultList);

			if (isWhitelist) {
				ValneNor.logOT.log(Level.INFO, "[Whitelist] Generating Default Whitelist.");
			} else {
				ValneNor.logOT.log(Level.INFO, "[Blacklist] Generating Default Blacklist.");
			}
			try {
				for (int i = 0; i < defaultList.size(); i++) {
					// One name per line, a single token that addAllListedOres reads back as a name
					// entry.
					out.write(defaultList.get(i) + "\n");

					if (logEntries) {
						if (isWhitelist) {
							ValneNor.logOT.log(Level.INFO, "[Whitelist] Forge Lexicon will allow conversions for ALL items of type '" + defaultList.get(i) + "'.");
						} else {
							ValneNor.logOT.log(Level.INFO, "[Blacklist] Forge Lexicon will disable conversions for ALL items of type '" + defaultList.get(i) + "'.");
						}
					}
				}
				out.close();
				defaultList.clear();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static void addAllListedOres(File listFile) {

		Scanner scan = null;

		try {
			// An absent file leaves both sets unchanged.
			if (!listFile.exists())
				return;

			if (isWhitelist) {
				ValneNor.logOT.log(Level.INFO, "[Whitelist] Reading established Whitelist from file.");
			} else {
				ValneNor.logOT.log(Level.INFO, "[Blacklist] Reading established Blacklist from file.");
			}
			scan = new Scanner(listFile);

			String line[] = null;
			String tokens[] = null;

			while (scan.hasNext()) {
				// Scanner.next returns whitespace-separated tokens, so each token is one entry and
				// the split leaves it whole in line[0].
				line = scan.next().split("\\n");
				tokens = line[0].split(":");

				// "5:2" adds key [5, 2] to listOres and "ingotTin" adds a name; a token such as
				// "a:b:c" has three parts and is ignored.
				if (tokens.length == 2) {
					// A non-numeric part throws here. The catch below logs it and reading stops,
					// though entries already added stay in the sets.
					int itemID = Integer.parseInt(tokens[0]);
					int itemMeta = Integer.parseInt(tokens[1]);
					listOres.add(Arrays.asList(itemID, itemMeta));

					if (logEntries) {
						if (isWhitelist) {
							ValneNor.logOT.log(Level.INFO, "[Whitelist] Forge Lexicon will allow conversions to and from the specific item with ID " + itemID + " and metadata " + itemMeta + ".");
						} else {
							ValneNor.logOT.log(Level.INFO, "[Blacklist] Forge Lexicon will disable conversions to and from the specific item with ID " + itemID + " and metadata " + itemMeta + ".");
						}
					}
				} else if (tokens.length == 1) {
					listNames.add(line[0]);

					if (logEntries) {
						if (isWhitelist) {
							ValneNor.logOT.log(Level.INFO, "[Whitelist] Forge Lexicon will allow conversions for ALL items of type '" + line[0] + "'.");
						} else {
							ValneNor.logOT.log(Level.INFO, "[Blacklist] Forge Lexicon will disable conversions for ALL items of type '" + line[0] + "'.");
						}
					}
				}
			}
		} catch (Exception e) {
			ValneNor.logOT.log(Level.WARNING, "There is an error in the " + listFile.getName() + " file!");
			e.printStackTrace();
		} finally {
			if (scan != null)
				scan.close();
		}
	}

}
