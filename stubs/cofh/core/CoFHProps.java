// Replacement for the cofh library's CoFHProps, written from its callers here: the config folder, set by the host.
package cofh.core;

import java.io.File;

public class CoFHProps {
	public static File configDir;
}
