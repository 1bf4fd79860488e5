/*
 * Carries a tutorial step's image resource id and a resource-name suffix through a Parcel, and
 * builds the title and description resource names by putting a fixed prefix in front of that
 * suffix.
 */
package ru.jalsania.stolichki.data.model.tutorial

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Tutorial(
    val imageResId: Int = 0,
    private val postfixRes: String = ""
) : Parcelable {

    /**
     * Joins prefix and suffix directly, with no separator added; for example, suffix "cart" gives
     * "tutorial_description_cart".
     */
    fun getDescriptionResName(): String = PREFIX_DESCRIPTION + postfixRes

    fun getTitleResName(): String = PREFIX_TITLE + postfixRes

    companion object {
        private const val PREFIX_TITLE = "tutorial_title_"
        private const val PREFIX_DESCRIPTION = "tutorial_description_"
    }
}
