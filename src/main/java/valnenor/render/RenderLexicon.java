/*
 * Tile renderer for the lexicon. It places the book above the plinth's centre and turns it by the
 * interpolated book rotation. It then passes the interpolated page flip and spread, shaped by
 * page, to ModelLexicon. All state comes from the tile; the renderer keeps only its model.
 */
package valnenor.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

import valnenor.block.TileLexicon;
import valnenor.core.OTProps;

/**
 * Draws the book over the plinth from the animation fields that TileLexicon.updateAnimation moves,
 * each taken between its previous and current value by partialTicks.
 */
@SideOnly(Side.CLIENT)
public class RenderLexicon extends TileEntitySpecialRenderer
{
    ModelLexicon model = new ModelLexicon();

    @Override
    public void func_76894_a(TileEntity entity, double x, double y, double z, float partialTicks)
    {
        TileLexicon tile = (TileLexicon)entity;
        // World time plus partialTicks drives the bob, so the motion stays smooth between ticks.
        float time = tile.field_70331_k.func_82737_E() + partialTicks;
        GL11.glPushMatrix();
        // The book floats over the plinth's 0.75 top and bobs slowly.
        GL11.glTranslatef((float)x + 0.5F, (float)y + 1.0F + MathHelper.func_76126_a(time * 0.1F) * 0.01F, (float)z + 0.5F);
        // The turn is wrapped into [-π, π) so the book takes the short way round. For example,
        // prev 3.0 and target -3.0 give -6.0, which wraps to about 0.28.
        float turn = tile.bookRotation2 - tile.bookRotationPrev;

        while (turn >= (float)Math.PI)
        {
            turn -= ((float)Math.PI * 2F);
        }

        while (turn < -(float)Math.PI)
        {
            turn += ((float)Math.PI * 2F);
        }

        // The angle is kept in radians on the tile and converted to degrees for glRotatef.
        GL11.glRotatef(-(tile.bookRotationPrev + turn * partialTicks) * 180.0F / (float)Math.PI, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(80.0F, 0.0F, 0.0F, 1.0F);
        this.func_76897_a(OTProps.PATH_GFX + "models/Lexicon.png");
        float flip = tile.pageFlipPrev + (tile.pageFlip - tile.pageFlipPrev) * partialTicks;
        float spread = tile.bookSpreadPrev + (tile.bookSpread - tile.bookSpreadPrev) * partialTicks;
        // The two pages sit a quarter and three quarters into a flip, so they turn half a flip
        // apart.
        this.model.func_78088_a(null, time, page(flip + 0.25F), page(flip + 0.75F), spread, 0.0F, 0.0625F);
        GL11.glPopMatrix();
    }

    /**
     * A page's turn from 0 to 1, taken from the fraction of flip, so each whole flip turns it again.
     */
    static float page(float flip)
    {
        // Example: flip 2.5 has fraction 0.5, times 1.6 gives 0.8, minus 0.3 gives 0.5. Fractions
        // below 0.1875 clamp to 0 and above 0.8125 to 1. Because the int cast truncates toward
        // zero, a negative flip gives a negative fraction and clamps to 0.
        flip = (flip - (float)(int)flip) * 1.6F - 0.3F;
        return flip < 0.0F ? 0.0F : (flip > 1.0F ? 1.0F : flip);
    }
}
