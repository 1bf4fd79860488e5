/*
 * Static helpers that set an intent identifier, toggle status and navigation bar contrast
 * enforcement, and thin a NumberPicker divider.
 */
package app.listeners;

import android.content.Intent;
import android.view.Window;
import android.widget.NumberPicker;

public abstract class WindowHelper {

    public static void setIntentIdentifier(Intent intent, String identifier) {
        intent.setIdentifier(identifier);
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void thinSelectionDivider(NumberPicker numberPicker) {
        // Divider height is in pixels, so 1 gives a one-pixel line.
        numberPicker.setSelectionDividerHeight(1);
    }

    public static void enableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }
}
