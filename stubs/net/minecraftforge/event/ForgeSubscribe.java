// Stand-in for Forge's @ForgeSubscribe (host, not rebuilt): marks a method that takes events.
package net.minecraftforge.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Lacks Forge's priority and receiveCanceled elements.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ForgeSubscribe {
}
