// Stand-in for FML's @Mod (host, not rebuilt): the annotations the mod carries, kept at run time.
package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
	String modid();
	String name();
	String version();
	boolean useMetadata();
	String dependencies();

	@Retention(RetentionPolicy.RUNTIME)
	public @interface PreInit {}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface Init {}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface PostInit {}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface Instance {
		String value();
	}
}
