/*
 * Renders one pharmacy row of a search list: name, address, an optional metro line with a tinted
 * icon, working hours, phone and a favorite icon. Each bind fills the views from the model and
 * sets click listeners that hand that model back to the three callbacks given by the owner, so
 * every reaction to a tap happens outside this class.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search.list.controller

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvPharmacySearchListItemBinding
import ru.jalsania.stolichki.ui.pharmacies.v2.search.list.data.PharmacyData
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class SearchPharmacyController(
    private val onItemClick: (PharmacyData.Pharmacy) -> Unit,
    private val onFavoriteClick: (PharmacyData.Pharmacy, Boolean?) -> Unit,
    private val onPhoneClick: (PharmacyData.Pharmacy) -> Unit
) : BindableItemController<PharmacyData.Pharmacy, SearchPharmacyController.SearchPharmacyViewHolder>() {

    override fun createViewHolder(parent: ViewGroup) =
        SearchPharmacyViewHolder(
            RvPharmacySearchListItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        )

    /**
     * The id hashes the whole data class, so any changed field gives the same pharmacy a new id;
     * flipping isFavorite from false to true is one example.
     */
    override fun getItemId(data: PharmacyData.Pharmacy): Any {
        return data.hashCode().toString()
    }

    inner class SearchPharmacyViewHolder(
        private val binding: RvPharmacySearchListItemBinding
    ) : BindableViewHolder<PharmacyData.Pharmacy>(binding.root) {
        override fun bind(model: PharmacyData.Pharmacy) {
            val pharmacy = model
            val holder = binding

            holder.text3.text = pharmacy.name
            holder.text1.text = pharmacy.address

            // Метро
            val hasStation = !pharmacy.metroTitle.isNullOrEmpty()
            // With metroTitle null or "" the line is GONE and takes no space; a null title is
            // shown as "".
            holder.text2.visibility = if (hasStation) View.VISIBLE else View.GONE
            holder.text2.text = pharmacy.metroTitle ?: ""

            // Часы работы
            holder.text4S.text = pharmacy.workingHours

            // Цвет иконки метро
            if (hasStation && !pharmacy.metroIconColor.isNullOrEmpty()) {
                val drawable =
                    ContextCompat.getDrawable(holder.root.context, R.drawable.rv_home_metro_item_shape)?.mutate()

                (drawable as GradientDrawable).setColor(Color.parseColor(pharmacy.metroIconColor))
                // mutate() gives this view its own drawable state, so the color does not tint
                // other users of the same shape; metroIconColor must be a string Color.parseColor
                // accepts, such as "#FF0000".
                holder.text2.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            } else {
                // Views are reused, so the icon is cleared here; otherwise a row without metro
                // could keep another row's icon.
                holder.text2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }

            // Телефон
            holder.text4.text = pharmacy.phone

            // Избранное
            holder.button.setImageResource(
                if (pharmacy.isFavorite) R.drawable.ic_fav else R.drawable.ic_not_fav
            )

            // Подключаем слушатели
            holder.root.setOnClickListener { onItemClick(pharmacy) }

            holder.button.setOnClickListener {
                // Sends the wanted new state, the inverse of the current one; the icon changes
                // only when the row is bound again with new data.
                onFavoriteClick(pharmacy, !pharmacy.isFavorite)
            }

            holder.image.setOnClickListener { onPhoneClick(pharmacy) }
        }
    }
}
