/*
 * Renders a pharmacy entry in the cart list and attaches listener objects that receive this
 * controller, which exposes the four callbacks as public properties. The view holder sets card and
 * title listeners once when it is created. Each bind sets fresh button listeners that carry the
 * bound pharmacy, then fills rows from the pharmacy's address, phone, schedule and metro data. The
 * metro row and the bonus row are shown or hidden for every item. Item views come from
 * rv_cart_pharmacy_item through the generated RvCartPharmacyItemBinding.
 */
package ru.jalsania.stolichki.ui.cart.controller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.jalsania.model.repository.filter.CoordinateVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvCartPharmacyItemBinding
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class CartPharmacyController(
    val onItemClick: () -> Unit,
    val onAddressClick: () -> Unit,
    val onButtonClick: (pharmacyId: Long, coordinate: CoordinateVO) -> Unit,
    val onDetailsClick: (phone: String) -> Unit,
) : BindableItemController<CartEasyAdapterModel.CartPharmacy, CartPharmacyController.CartPharmacyViewHolder>() {

    inner class CartPharmacyViewHolder(val binding: RvCartPharmacyItemBinding) :
        BindableViewHolder<CartEasyAdapterModel.CartPharmacy>(binding.card) {
        /**
         * The card and title listeners carry no item data, so they are set once per holder. They
         * receive only the controller and a distinguishing integer: 0 for the card and 1 for the
         * title.
         */
        init {
            binding.card.setOnClickListener(
                CartPharmacyClickListener(
                    this@CartPharmacyController,
                    0
                )
            )
            binding.titleText.apply {
                setOnClickListener(
                    CartPharmacyClickListener(
                        this@CartPharmacyController,
                        1
                    )
                )
                // The title is made visible at creation, and bind never changes that visibility.
                visibility = View.VISIBLE
            }
        }

        override fun bind(pharmacy: CartEasyAdapterModel.CartPharmacy) {
            val metroColor = pharmacy.metroColor

            binding.apply {
                // The button listeners are replaced on every bind because each one captures the
                // pharmacy being bound. Listeners created once would keep the first pharmacy the
                // holder showed.
                priceButton.setListener(
                    CartPharmacyButtonListener(
                        this@CartPharmacyController,
                        pharmacy,
                        0
                    )
                )
                deliveryButton.setListener(
                    CartPharmacyButtonListener(
                        this@CartPharmacyController,
                        pharmacy,
                        1
                    )
                )
                // The rows hold different data than their names suggest: priceButton shows the
                // address, deliveryButton shows the phone, and discountButton shows the schedule.
                priceButton.apply {
                    setTitle(pharmacy.address)
                    setButtonText(card.context.getString(R.string.cart_rv_pharmacy_item_button_details))
                }
                deliveryButton.apply {
                    setTitle(pharmacy.phone)
                }
                discountButton.apply {
                    setTitle(pharmacy.schedule)
                }

                val metroName = pharmacy.metroName
                // The metro row needs both a name and a color. For example, a non-empty name with
                // an empty color gives false, so the row is hidden and its title and color are not
                // updated.
                val displayMetroButton = metroName.isNotEmpty() && metroColor.isNotEmpty()
                if (displayMetroButton) {
                    quantityButton.setTitle(metroName)
                    if (metroColor.isNotEmpty())
                        quantityButton.setColorDrawable(metroColor)
                }

                // Visibility is set in both branches. This keeps a holder that previously showed a
                // pharmacy with metro data from keeping the old row visible.
                quantityButton.visibility = if (displayMetroButton) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // bonusButton is shown only when hasPrescription is true and is set to GONE
                // otherwise, so each bind fixes its state.
                bonusButton.visibility = if (pharmacy.hasPrescription) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }


    /**
     * Ids are hashCode strings, so pharmacies with equal hash codes get the same id.
     */
    override fun getItemId(data: CartEasyAdapterModel.CartPharmacy): Any = data.hashCode().toString()

    /**
     * The view is inflated without attaching it to the parent, because of the false flag.
     * RvCartPharmacyItemBinding.bind then looks up the binding's children in the inflated view.
     */
    override fun createViewHolder(parent: ViewGroup) =
        CartPharmacyViewHolder(
            RvCartPharmacyItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.rv_cart_pharmacy_item,
                    parent,
                    false
                )
            )
        )
}
