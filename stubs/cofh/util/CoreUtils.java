// Replacement for the cofh library's CoreUtils, written from its callers here: which side a world is on.
package cofh.util;

import net.minecraft.world.World;

public class CoreUtils {
	public static boolean isServerWorld(World world) {
		return !world.field_72995_K;
	}

	public static boolean isClientWorld(World world) {
		return world.field_72995_K;
	}
}
