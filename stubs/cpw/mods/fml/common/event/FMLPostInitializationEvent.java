// Stand-in for FML's post-init event (host, not rebuilt).
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {
}
