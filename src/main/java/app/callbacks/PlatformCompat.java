/*
 * Static helpers for text layout, ICU hour cycles, back handling, bundle extras and package flags,
 * each wrapping one platform call. The BoringLayout pair works together: measureBoringMetrics
 * tests whether text fits on a single boring line, and its metrics feed createBoringLayout.
 */
package app.callbacks;

import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.icu.text.DateFormat;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import ru.jalsania.model.domain.pharmacy.vo.PharmacyVO;

public abstract class PlatformCompat {

    public static void applyLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig config) {
        builder.setLineBreakConfig(config);
    }

    /**
     * Callers pass fallbackLineSpacing before ellipsize, but the constructor below takes it last,
     * so arguments are reordered here.
     */
    public static BoringLayout createBoringLayout(
        CharSequence text, TextPaint paint, int width,
        Layout.Alignment alignment, float spacingMult, float spacingAdd,
        BoringLayout.Metrics metrics, boolean includePad,
        boolean fallbackLineSpacing, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        return new BoringLayout(
            text, paint, width, alignment, spacingMult, spacingAdd, metrics,
            includePad, ellipsize, ellipsizedWidth, fallbackLineSpacing);
    }

    public static BoringLayout.Metrics measureBoringMetrics(
        CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
        // Uses fallback line spacing and null metrics, so new metrics are returned when the text
        // is boring and null when it is not.
        return BoringLayout.isBoring(text, paint, textDir, true, null);
    }

    /**
     * Returns the enum's declaration position, not the hour count, so do not compare it with 11,
     * 12, 23 or 24.
     */
    public static int hourCycle11Index() {
        return DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
    }

    public static int hourCycle12Index() {
        return DateFormat.HourCycle.HOUR_CYCLE_12.ordinal();
    }

    public static int hourCycle23Index() {
        return DateFormat.HourCycle.HOUR_CYCLE_23.ordinal();
    }

    public static int hourCycle24Index() {
        return DateFormat.HourCycle.HOUR_CYCLE_24.ordinal();
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, android.window.OnBackInvokedCallback activity) {
        // PRIORITY_OVERLAY gives this callback the back event before callbacks registered at
        // default priority.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, activity);
    }

    public static OnBackInvokedCallback asBackInvokedCallback(Object object) {
        // Throws ClassCastException when the object does not implement OnBackInvokedCallback.
        return ((OnBackInvokedCallback) object);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static Object getPharmacyData(Bundle bundle) {
        // Reads the pharmacy entry with the typed overload; yields null when the key is absent.
        return bundle.getParcelable("ExtraData.Pharmacy.Data", PharmacyVO.class);
    }

    public static PackageManager.PackageInfoFlags emptyPackageInfoFlags() {
        // A flags value of 0 requests no optional package info.
        return PackageManager.PackageInfoFlags.of(0L);
    }
}
