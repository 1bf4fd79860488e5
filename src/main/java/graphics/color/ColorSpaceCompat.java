/*
 * Static helpers that return ten named platform color spaces, make bitmaps in a given color space,
 * set a configuration's color mode and turn on notification channel lights and vibration. Each
 * forwards to one platform call and keeps no state. The color space getters pair with
 * createBitmapWithColorSpace, which takes one of them as its last argument.
 */
package graphics.color;

import android.app.NotificationChannel;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public abstract class ColorSpaceCompat {

    /**
     * The getters from here to smpteCColorSpace each return ColorSpace.get for a fixed Named
     * value.
     */
    public static ColorSpace acesColorSpace() {
        return ColorSpace.get(ColorSpace.Named.ACES);
    }

    public static ColorSpace srgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    public static ColorSpace displayP3ColorSpace() {
        return ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
    }

    public static ColorSpace extendedSrgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
    }

    public static ColorSpace linearExtendedSrgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
    }

    public static ColorSpace linearSrgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
    }

    public static ColorSpace dciP3ColorSpace() {
        return ColorSpace.get(ColorSpace.Named.DCI_P3);
    }

    public static ColorSpace ntsc1953ColorSpace() {
        return ColorSpace.get(ColorSpace.Named.NTSC_1953);
    }

    public static ColorSpace proPhotoRgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
    }

    public static ColorSpace smpteCColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SMPTE_C);
    }

    public static Bitmap createBitmapWithColorSpace(
        final int width,
        final int height,
        final Bitmap.Config config,
        final boolean hasAlpha,
        final ColorSpace colorSpace) {
        // Null display metrics mean the bitmap density is not taken from a display; width or
        // height of zero or less throws IllegalArgumentException.
        return Bitmap.createBitmap(null, width, height, config, hasAlpha, colorSpace);
    }

    public static void setConfigurationColorMode(
            final Configuration configuration,
            final int colorMode) {
        // Writes the public field directly; the int is a bitmask of wide color gamut and HDR bits.
        configuration.colorMode = colorMode;
    }

    /**
     * Channel settings such as lights and vibration only take effect if applied before the channel
     * is created with the notification manager.
     */
    public static void enableChannelLights(final NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void enableChannelVibration(final NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
