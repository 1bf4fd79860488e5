/*
 * Parcelable list item for a club category; every field has a default, so the no-argument form is
 * an empty white category.
 */
package ru.jalsania.clubs.domain.club_category.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.jalsania.model.domain.ListItemVO

@Parcelize
data class ClubCategoryVO(
  val id: Int = 0,
  val clubId: Int = 0,
  val title: String = "",
  val color: String = "#FFFFFF",
  val description: String = "",
) : Parcelable, ListItemVO {
    override val prefix: String
        get() = "club_category_"
}
