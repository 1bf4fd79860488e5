/*
 * Static helpers for locale lists and spans, a fixed date pattern, accessibility flags, pointer
 * icons and shutting down an executor. shutdownAndAwait is the one with logic: it shuts down, then
 * blocks until termination, escalating to shutdownNow on the first interrupt.
 */
package locale.compat;

import android.content.Context;
import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.os.LocaleList;
import android.text.style.LocaleSpan;
import android.view.PointerIcon;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class LocaleCompat {

    public static LocaleList createLocaleList(final Locale[] locales) {
        return new LocaleList(locales);
    }

    /**
     * Equality runs on localeList, so it must not be null; a null o just compares unequal.
     */
    public static boolean localeListEquals(final Object o, final LocaleList localeList) {
        return localeList.equals(o);
    }

    public static SimpleDateFormat createDateTimeFormat() {
        // Day, month, four-digit year and 24-hour time, formatted in the default locale.
        return new SimpleDateFormat("dd.MM.yyyy HH:mm");
    }

    public static LocaleSpan createLocaleSpan(final LocaleList localeList) {
        return new LocaleSpan(localeList);
    }

    public static void makeImportantForAccessibility(final AccessibilityNodeInfo nodeInfo) {
        nodeInfo.setImportantForAccessibility(true);
    }

    public static void shutdownAndAwait(final ExecutorService executor) {
        // the common pool is left running on newer versions
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && executor == ForkJoinPool.commonPool()) {
            return;
        }
        // An already terminated executor needs no shutdown or waiting.
        boolean terminated = executor.isTerminated();
        if (!terminated) {
            // Stops new submissions while letting queued and running tasks finish.
            executor.shutdown();
            boolean interrupted = false;
            // Waits in one-day steps until termination; this loop only ends when the executor has
            // terminated.
            while (!terminated) {
                try {
                    terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    // Only the first interrupt calls shutdownNow to interrupt running tasks; later
                    // interrupts keep waiting.
                    if (!interrupted) {
                        executor.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            // Restores the interrupt flag cleared by the caught exception so the caller still sees
            // it.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static PointerIcon getSystemPointerIcon(final Context context) {
        // Returns the system arrow pointer for the given context.
        return PointerIcon.getSystemIcon(context, PointerIcon.TYPE_ARROW);
    }
}
