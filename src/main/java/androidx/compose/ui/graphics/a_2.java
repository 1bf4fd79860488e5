/*
 * Static helpers that each forward one call to a platform API on a RenderNode, View or
 * BlendModeColorFilter, with no state shared between calls. Callers pass the node or view and the
 * value, and each helper applies it directly.
 */
package androidx.compose.ui.graphics;

import android.graphics.BlendModeColorFilter;
import android.graphics.RenderNode;
import android.view.View;

public abstract class a_2 {

    public static void x(final RenderNode node, final float v) {
        node.setRotationX(v);
    }

    public static void r(final RenderNode node, final float v) {
        node.setScaleY(v);
    }

    public static void i(final RenderNode node, final int v) {
        // Moves the node horizontally by v pixels; the boolean result of offsetLeftAndRight is
        // dropped.
        node.offsetLeftAndRight(v);
    }

    public static void k(final RenderNode node, final boolean v) {
        node.setClipToBounds(v);
    }

    /**
     * Stops the platform from applying automatic force-dark to this view.
     */
    public static void l(final View v) {
        v.setForceDarkAllowed(false);
    }

    /**
     * Passes on the boolean that setHasOverlappingRendering reports back to the caller.
     */
    public static boolean n(final RenderNode node) {
        return node.setHasOverlappingRendering(true);
    }

    public static void v(final RenderNode node, final float v) {
        node.setAlpha(v);
    }

    public static void s(final RenderNode node, final int v) {
        node.setSpotShadowColor(v);
    }

    public static void h(final RenderNode node, final float v) {
        node.setCameraDistance(v);
    }

    /**
     * Builds a new filter each call, pairing the given color with the given blend mode.
     */
    public static BlendModeColorFilter c(
            final int destColor,
            final android.graphics.BlendMode blendMode) {
        return new BlendModeColorFilter(destColor, blendMode);
    }

    public static void d() {
        // no op
    }

}
