/*
 * Bundles an article id and an optional slug into a Parcelable parameter object.
 */
package ru.jalsania.clubs.feature.article_details

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

class ArticleDetailsScreen {

    @Parcelize
    class Params(
        val articleId: Int,
        val articleSlug: String = "",
    ) : Parcelable
}
