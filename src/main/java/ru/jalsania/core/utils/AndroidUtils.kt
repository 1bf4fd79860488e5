package ru.jalsania.core.utils

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.FragmentActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.concurrent.atomic.AtomicInteger
import ru.jalsania.core.R

/**
 * Класс-обертка на методы Android SDK без контекста.
 *
 */
object AndroidUtils {

    const val DEFAULT_VALUE = 0

    @JvmField
    val idCounter = AtomicInteger()

    /**
     * Only the first char is uppercased, the rest is kept as is: "samsung s9" gives "Samsung s9".
     * Input that is already capitalized is returned unchanged.
     */
    fun capitalize(input: String): String {
        //Если в веденной строке нет символов
        if (input.isEmpty()) return "" //Возвращаем пустую строку
        //Получаем первый символ
        val firstLetter = input[0]
        //Если первый символ уже в верхнем регистре, возвращаем строку без изменений
        if (firstLetter.isUpperCase()) return input
        //Получаем остальные символы
        val otherLetters = input.substring(1)
        //Объединяем(конкатенируем) их
        return "${firstLetter.uppercaseChar()}$otherLetters"
    }

    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // The match is case-sensitive. Model "Pixel 5" from "Google" gives "Google Pixel 5", while
        // a model already containing "Google" is used alone.
        return if (model.contains(manufacturer, ignoreCase = false)) capitalize(model)
        else "${capitalize(manufacturer)} $model"
    }

    /**
     * Получение цветного векторного изображения по ID ресурса
     *
     * @param context контекст приложения
     * @param resId   ID ресурса Ex: R.drawable
     * @return Цветная иконка
     */
    /**
     * The drawable at its intrinsic size as a bitmap (map pins and cluster icons).
     */
    @JvmStatic
    fun getBitmapFromDrawable(context: Context, resId: Int): Bitmap =
        AppCompatResources.getDrawable(context, resId)!!.toBitmap()

    @JvmOverloads
    fun getTintedDrawable(context: Context, resId: Int): Drawable? {
        // Returns null if the resource cannot be loaded, and that null is passed back unchanged.
        val drawable = AppCompatResources.getDrawable(context, resId)
        if (drawable != null) {
            // mutate() gives this drawable its own state, so the tint does not leak into other
            // drawables loaded from the same resource.
            DrawableCompat.setTint(
                drawable.mutate(),
                ContextCompat.getColor(context, R.color.theme_223cb0)
            )
        }
        return drawable
    }

    fun toSpanned(text: String?): Spanned {
        return when {
            // Null and empty both give an empty span, so fromHtml never receives null.
            TextUtils.isEmpty(text) -> SpannableString("")
            // FROM_HTML_MODE_LEGACY on API 24+ keeps the same parsing as the single-argument call
            // below.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
            }

            else -> {
                @Suppress("DEPRECATION")
                Html.fromHtml(text)
            }
        }
    }

    /**
     * Скрытие клавиатуру
     *
     * @param activity контекст приложения
     */
    fun hideKeyboard(activity: FragmentActivity) {
        val currentFocusedView = activity.currentFocus
        // The window token comes from the focused view; with nothing focused the keyboard is left
        // as is.
        currentFocusedView?.let {
            val inputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    /**
     * Отображение клавиатуру
     *
     * @param view     Вью, в которой запрашивается отображение клавиатуры
     * @param activity Контекста приложения
     */
    fun showKeyboard(view: View, activity: FragmentActivity) {
        val inputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Отобразить диалог подтверждения
     *
     * @param context   Контекст приложения
     * @param message   Текст
     * @param okText    Текст кнопки "Ок"
     * @param cancelText   Текст кнопки "Отмена"
     * @param okClickListener  Обработчик нажатия кнопки
     */
    fun showAlertDialog(
        context: Context,
        message: String,
        okText: String,
        cancelText: String,
        okClickListener: DialogInterface.OnClickListener?,
        cancelClickListener: DialogInterface.OnClickListener?
    ): AlertDialog {
        // The dialog is only created; the caller must call show(). A null listener still lets the
        // button dismiss the dialog.
        return MaterialAlertDialogBuilder(context, R.style.AlertDialogMaterialCamera)
            .setMessage(message)
            .setPositiveButton(okText, okClickListener)
            .setNegativeButton(cancelText, cancelClickListener)
            .create()
    }

    /**
     * Форматирование текста в красный цвет
     *
     * @param text текст
     */
    fun createRedText(text: String): SpannableString {
        return SpannableString(text).also {
            // The span covers the whole text; text inserted at either edge later will not be red.
            it.setSpan(ForegroundColorSpan(Color.RED), 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}

/**
 * Pixels for dp at the system display density, as ViewUtils.dpToPx.
 */
fun dpToPx(dp: Int): Int = ViewUtils.dpToPx(dp.toFloat())

fun dpToPx(dp: Float): Float = dp * android.content.res.Resources.getSystem().displayMetrics.density
