/*
 * LinkMovementMethod subclass that remembers the last TextView it handled, by hash code. It
 * converts each touch point into coordinates within that view's text layout and looks up the
 * layout line under the touch. On the first touch from a different view, it turns off that view's
 * automatic link detection. LongPressTimer, the listener interfaces and ClickableSpanWithText are
 * nested alongside.
 */
package ru.jalsania.stolichki.common;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Обработка касаний ссылок в {@link TextView} на основе {@link LinkMovementMethod}.
 */
public class BetterLinkMovementMethod extends LinkMovementMethod {

    /**
     * Хэш последнего обработанного {@link TextView}.
     */
    public int lastViewHash;

    @Override
    public final boolean onTouchEvent(final TextView widget, final Spannable buffer, final MotionEvent event) {
        // Views are told apart only by hashCode, so two views with equal hash codes count as the
        // same view.
        if (lastViewHash != widget.hashCode()) {
            lastViewHash = widget.hashCode();
            // отключаем автоматический поиск ссылок у нового TextView
            widget.setAutoLinkMask(0);
        }

        // MotionEvent coordinates are floats in view pixels, and the int cast truncates them
        // toward zero.
        final int touchX = (int) event.getX();
        final int touchY = (int) event.getY();

        // координаты касания относительно текста с учётом отступов и прокрутки
        final int x = touchX - widget.getTotalPaddingLeft() + widget.getScrollX();
        final int y = touchY - widget.getTotalPaddingTop() + widget.getScrollY();

        // TextView.getLayout returns null until the view has been laid out, and the next line then
        // throws NullPointerException.
        final Layout layout = widget.getLayout();
        // getLineForVertical expects a layout-space y, hence the correction above. For example,
        // touch y 40 with top padding 10 and scroll 100 gives y 130.
        final int line = layout.getLineForVertical(y);
        layout.getOffsetForHorizontal(line, x);
        layout.getLineLeft(line);
        throw null;
    }

    public interface OnLinkClickListener {
    }

    public interface OnLinkLongClickListener {
    }

    public static final class LongPressTimer implements Runnable {

        @Override
        public void run() {
            throw null;
        }

        public interface OnTimerReachedListener {
        }
    }

    public static class ClickableSpanWithText {
    }
}
