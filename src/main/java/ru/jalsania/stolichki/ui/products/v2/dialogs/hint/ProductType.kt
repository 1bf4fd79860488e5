/*
 * Defines the closed set of hint kinds, and each kind supplies string resource ids for a dialog
 * title and description. The kinds are Parcelable objects, so one can travel inside the hint
 * dialog's arguments.
 */
package ru.jalsania.stolichki.ui.products.v2.dialogs.hint

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.jalsania.stolichki.R

@Parcelize
sealed interface ProductType : Parcelable {

    /**
     * These are resource ids, not text; the dialog resolves them with Context.getString.
     */
    val titleRes: Int

    val descriptionRes: Int

    @Parcelize
    object DeliveryType : ProductType {

        override val titleRes: Int
            get() = R.string.product_type_dialog_title_delivery

        override val descriptionRes: Int
            get() = R.string.product_type_dialog_description_delivery
    }

    @Parcelize
    object UnitType : ProductType {

        override val titleRes: Int
            get() = R.string.product_type_dialog_title

        override val descriptionRes: Int
            get() = R.string.product_type_dialog_description
    }

    @Parcelize
    object BadType : ProductType {

        override val titleRes: Int
            get() = R.string.bad_type_dialog_title

        override val descriptionRes: Int
            get() = R.string.bad_type_dialog_description
    }
}
