/*
 * Enumerates constants that each carry a string in resource, made Parcelable by the Parcelize
 * plugin.
 */
package ru.jalsania.model.domain.cosmetic

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CosmeticResource(val resource: String): Parcelable {
    DERMA(resource = "derma"),
    APTEKA(resource = "bolshe-chem-apteka"),
    VITAMINS(resource = "vitamins"),
    BABY(resource = "my-baby"),
    NONE(resource = "none")
}
