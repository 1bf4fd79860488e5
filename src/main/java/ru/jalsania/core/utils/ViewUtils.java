/*
 * Converts dp to whole pixels using the system density; 10dp at density 2.5 gives 25.
 */
package ru.jalsania.core.utils;

import android.content.res.Resources;

public final class ViewUtils {
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
