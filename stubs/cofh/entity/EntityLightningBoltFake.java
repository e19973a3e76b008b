// Replacement for the cofh library's EntityLightningBoltFake, written from its callers here: a plain type.
package cofh.entity;

public class EntityLightningBoltFake {
}
