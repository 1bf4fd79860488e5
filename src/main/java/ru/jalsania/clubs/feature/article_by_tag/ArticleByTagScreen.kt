/*
 * Holds the parcelable params, carrying the tag id, that open this screen.
 */
package ru.jalsania.clubs.feature.article_by_tag

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

class ArticleByTagScreen {

    @Parcelize
    class Params(val tagId: Int): Parcelable
}
