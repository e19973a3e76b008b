// Stand-in for Forge's config Property (host, not rebuilt): a typed value with its comment.
package net.minecraftforge.common;

public class Property {
	public String comment;
	final String type;
	String value;

	Property(String type, String value) {
		this.type = type;
		this.value = value;
	}

	public boolean getBoolean(boolean defaultValue) {
		return value.equals("true") || value.equals("false") ? Boolean.parseBoolean(value) : defaultValue;
	}

	public int getInt() {
		// Throws on non-numbers; Forge returns -1.
		return Integer.parseInt(value);
	}
}
