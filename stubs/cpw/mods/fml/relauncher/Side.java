// Stand-in for FML's Side (host, not rebuilt).
package cpw.mods.fml.relauncher;

public enum Side {
	CLIENT, SERVER
}
