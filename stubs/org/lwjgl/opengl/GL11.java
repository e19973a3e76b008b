// Stand-in for LWJGL's GL11 (a renderer, not rebuilt): the calls the mod makes, doing nothing.
package org.lwjgl.opengl;

/**
 * Empty here; LWJGL changes OpenGL state.
 */
public class GL11 {
	public static void glPushMatrix() {
	}

	public static void glPopMatrix() {
	}

	public static void glTranslatef(float x, float y, float z) {
	}

	public static void glRotatef(float angle, float x, float y, float z) {
	}

	public static void glColor4f(float r, float g, float b, float a) {
	}
}
