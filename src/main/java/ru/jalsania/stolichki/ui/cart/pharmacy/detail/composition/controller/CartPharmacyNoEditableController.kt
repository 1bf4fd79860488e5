/*
 * Shows a pharmacy's details in a read-only cart row. The controller inflates
 * rv_cart_pharmacy_no_editable_item and builds RvCartPharmacyNoEditableItemBinding by hand from
 * five TextViewWithButton children. The view holder then writes the model's address, phone,
 * schedule, metro and prescription flag into them. Creation fails fast with a NullPointerException
 * naming the first child that cannot be found, and the root must be a ConstraintLayout for the
 * cast to succeed.
 */
package ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.controller

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvCartPharmacyNoEditableItemBinding
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel
import ru.jalsania.stolichki.widget.TextViewWithButton
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class CartPharmacyNoEditableController :
    BindableItemController<CartEasyAdapterModel.CartPharmacy, CartPharmacyNoEditableController.CartPharmacyViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): CartPharmacyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.rv_cart_pharmacy_no_editable_item, parent, false)
        // id of the child view that is checked at the moment, reported if it is missing
        var missingId = R.id.address_view
        // Children are looked up in the order address, metro, phone, prescription, schedule, and
        // missingId is moved to each id before its lookup. For example, if address and metro are
        // found but phone is not, the error names phone_view.
        val addressView = ViewBindings.findChildViewById<TextViewWithButton>(view, R.id.address_view)
        if (addressView != null) {
            missingId = R.id.metro_view
            val metroView = ViewBindings.findChildViewById<TextViewWithButton>(view, R.id.metro_view)
            if (metroView != null) {
                missingId = R.id.phone_view
                val phoneView = ViewBindings.findChildViewById<TextViewWithButton>(view, R.id.phone_view)
                if (phoneView != null) {
                    missingId = R.id.prescription_view
                    val prescriptionView = ViewBindings.findChildViewById<TextViewWithButton>(view, R.id.prescription_view)
                    if (prescriptionView != null) {
                        missingId = R.id.schedule_view
                        val scheduleView = ViewBindings.findChildViewById<TextViewWithButton>(view, R.id.schedule_view)
                        if (scheduleView != null) {
                            return CartPharmacyViewHolder(
                                binding = RvCartPharmacyNoEditableItemBinding(
                                    view as ConstraintLayout,
                                    addressView,
                                    metroView,
                                    phoneView,
                                    prescriptionView,
                                    scheduleView,
                                )
                            )
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns missingId into its
        // full resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun getItemId(data: CartEasyAdapterModel.CartPharmacy): Any {
        return data.hashCode().toString()
    }

    inner class CartPharmacyViewHolder(
        val binding: RvCartPharmacyNoEditableItemBinding
    ) : BindableViewHolder<CartEasyAdapterModel.CartPharmacy>(binding.root) {
        override fun bind(model: CartEasyAdapterModel.CartPharmacy) {
            val metroColor = model.metroColor
            val addressView = binding.addressView
            val metroView = binding.metroView
            addressView.setTitle(model.address)
            binding.phoneView.setTitle(model.phone)
            binding.scheduleView.setTitle(model.schedule)
            val metroName = model.metroName
            // The metro row appears only when both the name and the colour are non-empty, so a
            // name with an empty colour hides it. While hidden, its title and colour are not
            // reset, so a recycled holder keeps the previous pharmacy's metro values in the hidden
            // view.
            val isExist = metroName.isNotEmpty() && metroColor.isNotEmpty()
            metroView.isVisible = isExist
            if (isExist) {
                metroView.setTitle(metroName)
                if (metroName.isNotEmpty()) {
                    metroView.setColorDrawable(metroColor)
                }
            }
            // The prescription view is shown or hidden purely from hasPrescription.
            binding.prescriptionView.isVisible = model.hasPrescription
        }
    }
}
