/*
 * Static helpers that return named platform color spaces, set justification on a StaticLayout
 * builder, or start Typeface builders from a file or an asset path. Each method makes one platform
 * call and keeps no state.
 */
package androidx.compose.ui.graphics;

import android.content.res.AssetManager;
import android.graphics.ColorSpace;
import android.graphics.Typeface;
import android.text.StaticLayout;

import java.io.File;

public abstract class b {

    /**
     * The mode int is passed unchanged to setJustificationMode.
     */
    public static void i(
            final StaticLayout.Builder builder,
            final int justificationMode) {
        builder.setJustificationMode(justificationMode);
    }

    /**
     * Each color space helper returns ColorSpace.get for one fixed Named value and takes no input.
     */
    public static ColorSpace t() {
        return ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
    }

    public static ColorSpace b() {
        return ColorSpace.get(ColorSpace.Named.ACESCG);
    }

    /**
     * Only starts the builder; the caller still has to build the typeface from it.
     */
    public static Typeface.Builder f(final File destination) {
        return new Typeface.Builder(destination);
    }

    public static Typeface.Builder d(
            final AssetManager assetManager,
            final String source) {
        return new Typeface.Builder(assetManager, source);
    }

    public static ColorSpace z() {
        return ColorSpace.get(ColorSpace.Named.CIE_LAB);
    }

    public static ColorSpace B() {
        return ColorSpace.get(ColorSpace.Named.CIE_XYZ);
    }

    public static ColorSpace x() {
        return ColorSpace.get(ColorSpace.Named.BT709);
    }

    public static ColorSpace v() {
        return ColorSpace.get(ColorSpace.Named.BT2020);
    }
}
