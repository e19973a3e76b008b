// Stand-in for FML's @SideOnly (host, not rebuilt); here both sides share one class path.
package cpw.mods.fml.relauncher;

public @interface SideOnly {
	Side value();
}
