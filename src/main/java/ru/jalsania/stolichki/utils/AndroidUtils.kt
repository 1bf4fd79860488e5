/*
 * Static helpers for Java and Kotlin callers; @JvmStatic makes each function of this object a
 * static method on the Java side. Several helpers delegate to others: hideSoftKeyboard and
 * hideKeyboardFromFocus reach the view-based hideKeyboard, and createDialog and showAlertDialog go
 * through the styled createAlertDialog. A change to those base helpers therefore reaches their
 * callers as well.
 */
package ru.jalsania.stolichki.utils

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * The app's view helpers: keyboard, resources by id or name, and the alert dialogs its screens
 * build. The dialogs are only created; callers show them.
 */
object AndroidUtils {

    @JvmField
    val idCounter = AtomicInteger()

    /**
     * Hides the keyboard of the activity's focused view; with nothing focused it is left as is.
     */
    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        // Delegates to the view overload, which uses the focused view's window token; a null
        // activity also makes this a no-op.
        activity?.currentFocus?.let { hideKeyboard(it, activity) }
    }

    @JvmStatic
    fun hideKeyboard(view: View, activity: Activity?) {
        // The safe cast gives null when the activity is null, and the hide call is then skipped.
        // Flags 0 asks for hiding whether the keyboard was opened implicitly or explicitly.
        val inputMethodManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Hides the keyboard and takes the focus from the focused view.
     */
    @JvmStatic
    fun hideKeyboardFromFocus(activity: Activity?) {
        // Returns before clearFocus when there is no activity or no focused view.
        val focused = activity?.currentFocus ?: return
        hideKeyboard(focused, activity)
        focused.clearFocus()
    }

    /**
     * Another name for hideKeyboard(Activity), with the same behaviour.
     */
    @JvmStatic
    fun hideSoftKeyboard(activity: Activity?) = hideKeyboard(activity)

    @JvmStatic
    fun moveCursorToEnd(editText: EditText) {
        // A null text counts as length 0. Otherwise the cursor goes after the last character, for
        // example to index 5 for a five-character text.
        editText.setSelection(editText.text?.length ?: 0)
    }

    @JvmStatic
    fun fromHtmlText(text: String?): Spanned =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 the call takes a mode flag; legacy mode separates block elements the way
            // the old single-argument call did. A null text is parsed as empty input.
            Html.fromHtml(text.orEmpty(), Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(text.orEmpty())
        }

    /**
     * AppCompatResources can inflate vector drawables on older API levels; the result is nullable.
     */
    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes resId: Int): Drawable? =
        AppCompatResources.getDrawable(context, resId)

    @JvmStatic
    fun getColor(context: Context, @ColorRes resId: Int): Int = ContextCompat.getColor(context, resId)

    /**
     * A null context yields 0, which as an ARGB colour is fully transparent.
     */
    @JvmStatic
    fun getColorCompat(context: Context?, @ColorRes resId: Int): Int =
        context?.let { ContextCompat.getColor(it, resId) } ?: 0

    @JvmStatic
    fun getText(context: Context?, @StringRes resId: Int): CharSequence? = context?.getText(resId)

    /**
     * A string resource looked up by its name; empty when there is none.
     */
    @JvmStatic
    fun getString(context: Context, resName: String): String {
        // getIdentifier returns 0 when the app package has no string of that name, and 0 is never
        // a valid resource id, so it marks the miss. The name is the bare entry, such as app_name.
        val id = context.resources.getIdentifier(resName, "string", context.packageName)
        return if (id == 0) "" else context.getString(id)
    }

    /**
     * Two buttons; the negative one comes first in the arguments, as its listener does.
     */
    @JvmStatic
    fun createAlertDialog(
        context: Context,
        @StyleRes style: Int,
        title: String,
        message: String,
        negativeButtonTitle: String,
        positiveButtonTitle: String,
        negativeClickListener: DialogInterface.OnClickListener?,
        positiveClickListener: DialogInterface.OnClickListener?
    ): AlertDialog = AlertDialog.Builder(context, style)
        .setTitle(title)
        .setMessage(message)
        .setNegativeButton(negativeButtonTitle, negativeClickListener)
        .setPositiveButton(positiveButtonTitle, positiveClickListener)
        .create()

    /**
     * A cancel button and a positive button with the given text.
     */
    @JvmStatic
    fun createAlertDialog(
        context: Context,
        title: String,
        message: String,
        positiveButtonTitle: String,
        negativeClickListener: DialogInterface.OnClickListener?,
        positiveClickListener: DialogInterface.OnClickListener?
    ): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setNegativeButton(android.R.string.cancel, negativeClickListener)
        .setPositiveButton(positiveButtonTitle, positiveClickListener)
        .create()

    /**
     * Delegates to createDialogWithTitle: one positive button with no listener, so a tap only
     * dismisses the dialog.
     */
    @JvmStatic
    fun createAlertDialog(context: Context, title: String, message: String, okText: String): AlertDialog =
        createDialogWithTitle(context, title, message, okText)

    /**
     * Like createAlertDialog, with listeners that get only the dialog.
     */
    @JvmStatic
    fun createDialog(
        context: Context,
        @StyleRes style: Int,
        title: String,
        message: String,
        negativeButtonTitle: String,
        positiveButtonTitle: String,
        negativeListener: (DialogInterface) -> Unit,
        positiveListener: (DialogInterface) -> Unit
    ): AlertDialog = createAlertDialog(
        context, style, title, message, negativeButtonTitle, positiveButtonTitle,
        { dialog, _ -> negativeListener(dialog) }, { dialog, _ -> positiveListener(dialog) }
    )

    /**
     * A null button listener still lets the button close the dialog.
     */
    @JvmStatic
    fun createDialogWithTitle(context: Context, title: String, message: String, okText: String): AlertDialog =
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(okText, null)
            .create()

    @JvmStatic
    fun createOkDialog(
        context: Context,
        title: String? = null,
        message: String? = null,
        okText: String = context.getString(android.R.string.ok)
    ): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(okText, null)
        .create()

    /**
     * A positive button that calls the listener and a cancel button that only closes the dialog.
     */
    @JvmStatic
    fun createTwoButtonDialog(
        context: Context,
        title: String,
        message: String,
        positiveButtonTitle: String,
        listener: DialogInterface.OnClickListener
    ): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveButtonTitle, listener)
        .setNegativeButton(android.R.string.cancel, null)
        .create()

    /**
     * Despite its name it returns a dialog that has not been shown. It takes the positive title
     * and listener first and reorders them into createAlertDialog's negative-first parameters, so
     * each listener stays on its own button.
     */
    @JvmStatic
    fun showAlertDialog(
        context: Context,
        @StyleRes style: Int,
        title: String,
        message: String,
        positiveButtonTitle: String,
        negativeButtonTitle: String,
        positiveClickListener: DialogInterface.OnClickListener?,
        negativeClickListener: DialogInterface.OnClickListener?
    ): AlertDialog = createAlertDialog(
        context, style, title, message, negativeButtonTitle, positiveButtonTitle,
        negativeClickListener, positiveClickListener
    )
}
