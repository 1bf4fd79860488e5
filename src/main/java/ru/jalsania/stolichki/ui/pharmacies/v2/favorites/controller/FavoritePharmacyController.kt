/*
 * Binds one favorite pharmacy (a PharmacyVO) into a search-list row and sends row and button taps
 * back through the two lambdas given to the constructor. createViewHolder inflates the row
 * binding, and the holder's bind fills it from the VO each time a row is shown or recycled. The
 * controller keeps no state of its own.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.favorites.controller

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ru.jalsania.model.domain.pharmacy.vo.PharmacyVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvPharmacySearchListItemBinding
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class FavoritePharmacyController(
    private val onPharmacyClick: (PharmacyVO) -> Unit,
    private val onFavoriteClick: (PharmacyVO) -> Unit,
) : BindableItemController<PharmacyVO, FavoritePharmacyController.FavoritePharmacyViewHolder>() {

    /**
     * The id is the VO's hashCode as a string, so two VOs that are equal by hashCode share one id.
     */
    override fun getItemId(data: PharmacyVO) = data.hashCode().toString()

    override fun createViewHolder(parent: ViewGroup) = FavoritePharmacyViewHolder(
        RvPharmacySearchListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        )
    )

    inner class FavoritePharmacyViewHolder(
        val binding: RvPharmacySearchListItemBinding
    ) : BindableViewHolder<PharmacyVO>(binding.root) {

        override fun bind(data: PharmacyVO) {
            val metroColor = data.metroColor
            val metroName = data.metroName

            binding.text3.text = data.name
            binding.text2.text = metroName
            // The metro line is hidden when the name is empty, and the same check gates the colour
            // marker below.
            binding.text2.isVisible = metroName.isNotEmpty()
            binding.text1.text = data.address
            binding.text4.text = data.phoneNumber
            binding.button.apply {
                // The button icon is chosen from isFavorite, so it changes only when a new VO is
                // bound.
                setImageResource(
                    if (data.isFavorite) {
                        R.drawable.ic_default_pharmacy_is_navigation
                    } else {
                        R.drawable.ic_default_pharmacy_navigation
                    }
                )
            }

            // The marker is drawn only when both colour and name are present. Color.parseColor
            // throws IllegalArgumentException on a string it cannot parse, for example anything
            // other than a form like "#RRGGBB".
            if (metroColor.isNotEmpty() && metroName.isNotEmpty()) {
                // mutate() gives this row its own drawable state, so setColor does not recolour
                // other users of the same metro_marker resource.
                val shape = ContextCompat.getDrawable(itemView.context, R.drawable.metro_marker)?.mutate()

                (shape as GradientDrawable).setColor(Color.parseColor(metroColor))
                binding.text2.setCompoundDrawablesWithIntrinsicBounds(shape, null, null, null)
            } else {
                // The marker is cleared so a recycled row does not keep the previous pharmacy's
                // marker.
                binding.text2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }

            // The listeners are set again on each bind so they capture the VO now shown.
            binding.root.setOnClickListener { onPharmacyClick(data) }
            binding.button.setOnClickListener { onFavoriteClick(data) }
        }
    }

}
