/*
 * Recolors a dialog's positive and negative buttons once it is shown, choosing the dialog class,
 * host type and color by an integer flag. Flags 0 and 1 resolve white through the host fragment's
 * activity, and any other flag treats the host as a Context and uses the text color.
 */
package ru.jalsania.stolichki.ui.captcha

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import androidx.core.content.ContextCompat
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.captcha.yandex.YaCaptchaFragment

class CaptchaDialogShowListener(
  private val dialog: Dialog,
  private val target: Any,
  private val flag: Int
) : DialogInterface.OnShowListener {

  // flag 0: dialog of CaptchaFragment, 1: dialog of YaCaptchaFragment, otherwise an AppCompat dialog with a Context
  override fun onShow(dialog: DialogInterface?) {
    // Styles the dialog given to the constructor, not the onShow argument, so the listener must be
    // set on that same dialog.
    with(this.dialog) {
      when (flag) {
        0 -> {
          // A flag that does not match the actual dialog and host types throws ClassCastException
          // at these casts.
          target as CaptchaFragment
          this as AlertDialog

          getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(target.requireActivity(), R.color.white))

          getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(target.requireActivity(), R.color.white))
        }

        1 -> {
          target as YaCaptchaFragment
          this as AlertDialog

          getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(target.requireActivity(), R.color.white))

          getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(target.requireActivity(), R.color.white))
        }

        else -> {
          val context = target as Context
          this as androidx.appcompat.app.AlertDialog

          getButton(DialogInterface.BUTTON_POSITIVE)
            ?.setTextColor(ContextCompat.getColor(context, R.color.text))

          getButton(DialogInterface.BUTTON_NEGATIVE)
            ?.setTextColor(ContextCompat.getColor(context, R.color.text))
        }
      }
    }
  }
}
