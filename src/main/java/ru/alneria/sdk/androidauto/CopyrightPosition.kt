package ru.alneria.sdk.androidauto

/**
 * gravity holds android.view.Gravity flags, such as BOTTOM or END.
 */
internal data class CopyrightPosition(
    val gravity: Int,
    val margins: CopyrightMargins
)
