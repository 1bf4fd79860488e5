/*
 * Holds a quote block's title, text and background color as a parcelable ArticleChanks subtype.
 */
package ru.jalsania.clubs.domain.article.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BlockQuoteChankVO(
    val title: String,
    val content: String,
    val backgroundColor: String
) : ArticleChanks(), Parcelable
