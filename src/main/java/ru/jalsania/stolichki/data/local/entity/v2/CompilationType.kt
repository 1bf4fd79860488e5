/*
 * Defines the closed set of compilation kinds. Each kind pairs a fixed string key with a string
 * resource for its title, and all are Parcelable so a chosen kind can travel in a Bundle. The
 * sealed interface lets a `when` over the kinds be exhaustive. The key comes from a getter, so
 * equals, hashCode and the parcel carry only constructor values.
 */
package ru.jalsania.stolichki.data.local.entity.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.jalsania.stolichki.R

@Parcelize
sealed interface CompilationType : Parcelable {
    /**
     * The key is fixed per subclass and cannot be changed through the constructor.
     */
    val type: String
    val titleRes: Int

    @Parcelize
    data class UsersChoice(override val titleRes: Int = R.string.compilation_title_users_choice) : CompilationType {
        override val type: String
            get() = "users_choice"
    }

    @Parcelize
    data class AddToOrder(override val titleRes: Int = R.string.compilation_title_add_to_order) : CompilationType {
        override val type: String
            get() = "add_to_order"
    }

    @Parcelize
    data class AlwaysHealthy(override val titleRes: Int = R.string.compilation_title_always_healthy) : CompilationType {
        override val type: String
            get() = "always_healthy"
    }

    @Parcelize
    data class NewProducts(override val titleRes: Int = R.string.compilation_title_new_products) : CompilationType {
        override val type: String
            get() = "new_products"
    }

    @Parcelize
    data class ParticipatingInSale(override val titleRes: Int = R.string.compilation_title_participating_in_sale) : CompilationType {
        override val type: String
            get() = "participating_in_sale"
    }

    /**
     * This kind reuses ParticipatingInSale's title resource, so the two differ only by their type
     * key.
     */
    @Parcelize
    data class ParticipatingInSaleAdv(override val titleRes: Int = R.string.compilation_title_participating_in_sale) : CompilationType {
        override val type: String
            get() = "participating_in_sale_adv"
    }

    @Parcelize
    data class SimilarDrags(override val titleRes: Int = R.string.compilation_title_similar_drugs) : CompilationType {
        override val type: String
            get() = "similar_drugs"
    }

    @Parcelize
    data class RelatedDrugs(override val titleRes: Int = R.string.compilation_title_related_drugs) : CompilationType {
        override val type: String
            get() = "related_drugs"
    }

    @Parcelize
    data class CompilationId(override val titleRes: Int = R.string.compilation_title_id, val title: String = "") : CompilationType {
        override val type: String
            get() = ""
    }
}
