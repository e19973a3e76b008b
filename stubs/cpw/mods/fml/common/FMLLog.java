// Stand-in for FML's log (host, not rebuilt): the logger that mod loggers hang under.
package cpw.mods.fml.common;

import java.util.logging.Logger;

public class FMLLog {
	public static Logger getLogger() {
		return Logger.getLogger("ForgeModLoader");
	}
}
