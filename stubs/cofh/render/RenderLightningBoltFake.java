// Replacement for the cofh library's RenderLightningBoltFake, written from its callers here: a plain type.
package cofh.render;

public class RenderLightningBoltFake {
}
