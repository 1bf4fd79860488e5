package ru.jalsania.stolichki.ui.main.v2.data

import android.graphics.Bitmap

/**
 * The loyalty card shown on the home screen's card banner.
 */
data class CardData(
    val number: String,
    val codeImage: Bitmap?,
    val balanceValue: Float,
    val balanceString: String,
    val isLocked: Boolean,
)
