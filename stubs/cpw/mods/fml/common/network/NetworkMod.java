// Stand-in for FML's @NetworkMod (host, not rebuilt).
package cpw.mods.fml.common.network;

/**
 * Not kept at run time, unlike FML's version.
 */
public @interface NetworkMod {
	boolean clientSideRequired();
	boolean serverSideRequired();
}
