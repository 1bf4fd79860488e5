/*
 * Static helpers that set insets on a WindowInsets.Builder, build insets animation objects and
 * read the SDK extension level. Each forwards straight to the platform and holds no state.
 */
package app.insets;

import android.graphics.Insets;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class InsetsCompat {

    public static void applyInsetsToBuilder(
            final WindowInsets.Builder builder,
            final int typeMask,
            final Insets insets) {
        builder.setInsets(typeMask, insets);
    }

    public static WindowInsetsAnimation.Bounds createInsetsBounds(
            final Insets min, final Insets max) {
        // Min and max are the lower and upper inset bounds for the animation.
        return new WindowInsetsAnimation.Bounds(min, max);
    }

    public static WindowInsetsAnimation createInsetsAnimation(
            final int typeMask,
            final Interpolator interpolator,
            final long durationMillis) {
        // The duration is in milliseconds and the mask names the inset types being animated.
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static int getExtensionVersion30() {
        // Reports the extension version for the API 30 (R) SDK level.
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static void doNothing() {
        // do nothing
    }
}
