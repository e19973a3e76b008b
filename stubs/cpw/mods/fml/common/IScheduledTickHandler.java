// Stand-in for FML's scheduled tick handler (host, not rebuilt): the host calls tickEnd each tick.
package cpw.mods.fml.common;

public interface IScheduledTickHandler {
	/**
	 * FML's version takes tick types and data, and adds tickStart.
	 */
	void tickEnd();
}
