package ru.alneria.sdk.directory

import android.content.Context
import android.util.TypedValue
import android.view.ContextThemeWrapper
import ru.alneria.sdk.R

/**
 * Uses the style named by the theme's dgis_searchTheme attribute when it resolves, otherwise
 * DGisTheme_Search_Auto.
 */
internal fun contextWrapper(context: Context): Context {
    val valueSearchTheme = TypedValue()
    if (context.theme.resolveAttribute(R.attr.dgis_searchTheme, valueSearchTheme, true)) {
        return ContextThemeWrapper(context, valueSearchTheme.data)
    }
    return ContextThemeWrapper(context, R.style.DGisTheme_Search_Auto)
}
