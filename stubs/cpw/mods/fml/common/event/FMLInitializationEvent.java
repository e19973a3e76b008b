// Stand-in for FML's init event (host, not rebuilt).
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
