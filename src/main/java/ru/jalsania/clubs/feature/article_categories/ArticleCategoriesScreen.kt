/*
 * Holds the parcelable Params placed in the fragment arguments and the KEY they are stored under.
 */
package ru.jalsania.clubs.feature.article_categories

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

class ArticleCategoriesScreen {

    @Parcelize
    class Params(
        val categoryId: Int,
        val clubId: Int,
        val categorySlug: String = "",
    ) : Parcelable

    companion object {
        const val KEY = "club_category_arg_params"
    }
}
