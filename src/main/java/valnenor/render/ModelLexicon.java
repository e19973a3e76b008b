/*
 * Book model with seven parts: two covers, two page blocks, two flipping pages and a spine.
 * func_78088_a first calls func_78087_a to set each part's angles and offsets from the time, flip
 * and open values, then draws every part at the given scale.
 */
package valnenor.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

@SideOnly(Side.CLIENT)
public class ModelLexicon extends ModelBase
{
    public ModelRenderer coverRight;
    public ModelRenderer coverLeft;
    public ModelRenderer pagesRight;
    public ModelRenderer pagesLeft;
    public ModelRenderer flippingPageRight;
    public ModelRenderer flippingPageLeft;
    public ModelRenderer bookSpine;

    public ModelLexicon()
    {
        this.coverRight = (new ModelRenderer(this)).func_78784_a(0, 0).func_78789_a(-6.0F, -5F, 0.0F, 6, 10, 0);
        this.coverLeft = (new ModelRenderer(this)).func_78784_a(16, 0).func_78789_a(0.0F, -5F, 0.0F, 6, 10, 0);
        this.pagesRight = (new ModelRenderer(this)).func_78784_a(0, 16).func_78789_a(0.01F, -4F, -0.99F, 5, 8, 1);
        this.pagesLeft = (new ModelRenderer(this)).func_78784_a(12, 16).func_78789_a(0.01F, -4F, -0.01F, 5, 8, 1);
        this.flippingPageRight = (new ModelRenderer(this)).func_78784_a(24, 16).func_78789_a(0.0F, -4F, -0.01F, 5, 8, 0);
        // Both flipping pages get the same texture offset and box, so only the flip value each one
        // is given tells them apart.
        this.flippingPageLeft = (new ModelRenderer(this)).func_78784_a(24, 16).func_78789_a(0.0F, -4F, -0.01F, 5, 8, 0);
        this.bookSpine = (new ModelRenderer(this)).func_78784_a(12, 0).func_78789_a(-1.0F, -5F, 0.0F, 2, 10, 0);
        this.coverRight.func_78793_a(0.0F, 0.0F, -1.0F);
        this.coverLeft.func_78793_a(0.0F, 0.0F, 1.0F);
        // The spine's field_78796_g is set only here because func_78087_a never touches the spine,
        // so this value holds for the model's lifetime.
        this.bookSpine.field_78796_g = ((float)Math.PI / 2F);
    }

    public void func_78088_a(Entity entity, float time, float flipRight, float flipLeft, float open, float yaw, float scale)
    {
        // Angles must be set before drawing, or the parts would keep the values from the previous
        // call or the constructor.
        this.func_78087_a(time, flipRight, flipLeft, open, yaw, scale, entity);
        this.coverRight.func_78785_a(scale);
        this.coverLeft.func_78785_a(scale);
        this.bookSpine.func_78785_a(scale);
        this.pagesRight.func_78785_a(scale);
        this.pagesLeft.func_78785_a(scale);
        this.flippingPageRight.func_78785_a(scale);
        this.flippingPageLeft.func_78785_a(scale);
    }

    public void func_78087_a(float time, float flipRight, float flipLeft, float open, float yaw, float pitch, Entity entity)
    {
        // pageAngle is proportional to open: with open 0 it is 0 whatever the time, so coverRight
        // sits at Math.PI, coverLeft at 0 and every page at 0.
        float pageAngle = (MathHelper.func_76126_a(time * 0.02F) * 0.1F + 1.25F) * open;
        this.coverRight.field_78796_g = (float)Math.PI + pageAngle;
        this.coverLeft.field_78796_g = -pageAngle;
        this.pagesRight.field_78796_g = pageAngle;
        this.pagesLeft.field_78796_g = -pageAngle;
        // The flip value sweeps the page between the two sides: flip 0 gives pageAngle, 0.5 gives
        // 0, and 1 gives -pageAngle, the same angle as pagesLeft.
        this.flippingPageRight.field_78796_g = pageAngle - pageAngle * 2.0F * flipRight;
        this.flippingPageLeft.field_78796_g = pageAngle - pageAngle * 2.0F * flipLeft;
        // All four page parts get the same field_78800_c, func_76126_a of pageAngle, so they shift
        // together as the book opens.
        this.pagesRight.field_78800_c = MathHelper.func_76126_a(pageAngle);
        this.pagesLeft.field_78800_c = MathHelper.func_76126_a(pageAngle);
        this.flippingPageRight.field_78800_c = MathHelper.func_76126_a(pageAngle);
        this.flippingPageLeft.field_78800_c = MathHelper.func_76126_a(pageAngle);
    }
}
