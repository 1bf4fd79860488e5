/*
 * A vertical LinearLayout that appends one TextView per message. show only adds, so callers call
 * clear first to replace the list. showEmpty clears and adds the empty-state text itself.
 */
package ru.jalsania.stolichki.ui.notification

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import ru.jalsania.stolichki.R

/**
 * The notification screen's list of messages, one line each, or its empty state.
 */
class NotificationMessagesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun clear() = removeAllViews()

    /**
     * Repeated calls stack lines, so a duplicate message appears twice.
     */
    fun show(message: CharSequence) {
        addView(TextView(context).apply { text = message })
    }

    fun showEmpty() {
        removeAllViews()
        show(context.getString(R.string.notification_empty))
    }
}
