/*
 * Builds a styled Snackbar on the content view of the activity held by CurrentActivityHolder. The
 * background colour and the action are applied only when given. The message may wrap to 50 lines.
 * The bar is moved up by dpToPx(-64f), and its corners are rounded with radius 16.
 */
package ru.jalsania.stolichki.common.ui.snackbar

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.ui.click.DispatchClickListener
import com.google.android.material.snackbar.Snackbar
import ru.jalsania.core.base.activity.CurrentActivityHolder
import ru.jalsania.core.base.message.factory.SnackbarFactory
import ru.jalsania.core.utils.dpToPx
import ru.jalsania.stolichki.common.ui.view.roundAllCorners

class StSnackbarFactory(
  private val currentActivityHolder: CurrentActivityHolder
) : SnackbarFactory {
  override fun createSnackbar(
    message: String,
    @ColorRes backgroundColor: Int?,
    @StringRes actionText: Int?,
    duration: Int,
    listener: (View) -> Unit
  ): Snackbar? {
    // If no activity is held, the method returns null and builds nothing.
    val view = this.currentActivityHolder.activity?.findViewById<View>(android.R.id.content) ?: return null
    val snackbar = Snackbar.make(view, message, duration)
    val snackbarView = snackbar.view

    if (backgroundColor != null) snackbarView.setBackgroundColor(
      ContextCompat.getColor(snackbarView.context, backgroundColor)
    )

    // The listener is wrapped in a DispatchClickListener before it is attached as the action's
    // click handler.
    if (actionText != null) snackbar.setAction(actionText, DispatchClickListener(2, listener))

    // The !! throws if the snackbar view has no Material snackbar_text child.
    val textView = snackbarView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!
    textView.maxLines = 50
    snackbarView.translationY = dpToPx(-64f)
    snackbarView.roundAllCorners(16)
    return snackbar
  }

  companion object
}
