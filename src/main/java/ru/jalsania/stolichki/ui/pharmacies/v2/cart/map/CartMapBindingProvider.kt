package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings

import com.google.android.material.floatingactionbutton.FloatingActionButton

import ru.jalsania.stolichki.databinding.FragmentCartPharmaciesMapBinding
import ru.jalsania.stolichki.databinding.LayoutLocationAccessMessageBinding
import ru.jalsania.stolichki.databinding.LayoutPharmacyHintWithSelectBinding
import ru.jalsania.stolichki.databinding.LayoutToolbarWithEdittextBinding
import ru.jalsania.stolichki.widget.AddValueButton
import ru.jalsania.stolichki.widget.LoadingView
import ru.jalsania.stolichki.widget.pharmacies.filters.AllProductsAvailableButton
import ru.jalsania.stolichki.widget.pharmacies.filters.FilterPharmaciesButton

/**
 * Builds the screen binding by hand. Every required view is looked up by ID, and the first missing
 * one throws with its resource name.
 */
class CartMapBindingProvider
    : (Fragment) -> FragmentCartPharmaciesMapBinding {

    override fun invoke(fragment: Fragment): FragmentCartPharmaciesMapBinding {
        // requireView() throws when called outside the fragment's view lifecycle.
        val view = fragment.requireView()

        val allProductsAvailableButton =
            ViewBindings.findChildViewById<AllProductsAvailableButton>(view, 2131361945)
                ?: throw missingView(view, 2131361945)

        // The result is discarded. This lookup and the similar ones below only assert that the
        // view exists.
        ViewBindings.findChildViewById<FrameLayout>(view, 2131362042)
            ?: throw missingView(view, 2131362042)

        val anchorView = ViewBindings.findChildViewById<View>(view, 2131362043)
            ?: throw missingView(view, 2131362043)

        val deliveryAvailableButton =
            ViewBindings.findChildViewById<FilterPharmaciesButton>(view, 2131362445)
                ?: throw missingView(view, 2131362445)

        ViewBindings.findChildViewById<HorizontalScrollView>(view, 2131362785)
            ?: throw missingView(view, 2131362785)

        ViewBindings.findChildViewById<FrameLayout>(view, 2131362811)
            ?: throw missingView(view, 2131362811)

        val clPharmacyContainer =
            ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131363025)
                ?: throw missingView(view, 2131363025)

        // The location message layout becomes the parent for the next four lookups.
        // findChildViewById searches descendants, not the parent itself.
        val llLocationAccessMessage = ViewBindings.findChildViewById<View>(view, 2131363026)
            ?: throw missingView(view, 2131363026)

        val locationAccessText =
            ViewBindings.findChildViewById<AppCompatTextView>(llLocationAccessMessage, 2131363048)
                ?: throw missingView(llLocationAccessMessage, 2131363048)

        val locationAccessButton =
            ViewBindings.findChildViewById<AppCompatImageButton>(llLocationAccessMessage, 2131363049)
                ?: throw missingView(llLocationAccessMessage, 2131363049)

        val tvAllow =
            ViewBindings.findChildViewById<AppCompatTextView>(llLocationAccessMessage, 2131363050)
                ?: throw missingView(llLocationAccessMessage, 2131363050)

        val tvCancel =
            ViewBindings.findChildViewById<AppCompatTextView>(llLocationAccessMessage, 2131363051)
                ?: throw missingView(llLocationAccessMessage, 2131363051)

        // Positional arguments must follow the binding constructor's parameter order.
        val locationAccessMessage = LayoutLocationAccessMessageBinding(
            locationAccessButton,
            locationAccessText,
            tvAllow,
            tvCancel,
            llLocationAccessMessage as ConstraintLayout
        )

        val stateLayout = ViewBindings.findChildViewById<LoadingView>(view, 2131363047)
            ?: throw missingView(view, 2131363047)

        val myLocation = ViewBindings.findChildViewById<FloatingActionButton>(view, 2131363296)
            ?: throw missingView(view, 2131363296)

        val ivNavigateToList = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363547)
            ?: throw missingView(view, 2131363547)

        // The hint card is the parent for the lookups down to the pharmacy hint binding.
        val llPharmacyLayout = ViewBindings.findChildViewById<View>(view, 2131363583)
            ?: throw missingView(view, 2131363583)

        ViewBindings.findChildViewById<AppCompatImageView>(llPharmacyLayout, 2131362044)
            ?: throw missingView(llPharmacyLayout, 2131362044)

        val ivCartUnavailable =
            ViewBindings.findChildViewById<AppCompatImageView>(llPharmacyLayout, 2131362190)
                ?: throw missingView(llPharmacyLayout, 2131362190)

        val tvCartUnavailable =
            ViewBindings.findChildViewById<AppCompatTextView>(llPharmacyLayout, 2131362191)
                ?: throw missingView(llPharmacyLayout, 2131362191)

        val ivPartialCartAvail =
            ViewBindings.findChildViewById<AppCompatImageView>(llPharmacyLayout, 2131362192)
                ?: throw missingView(llPharmacyLayout, 2131362192)

        val tvPartialCartAvail =
            ViewBindings.findChildViewById<AppCompatTextView>(llPharmacyLayout, 2131362193)
                ?: throw missingView(llPharmacyLayout, 2131362193)

        ViewBindings.findChildViewById<AddValueButton>(llPharmacyLayout, 2131363554)
            ?: throw missingView(llPharmacyLayout, 2131363554)

        val tvAddress = ViewBindings.findChildViewById<AppCompatTextView>(llPharmacyLayout, 2131363558)
            ?: throw missingView(llPharmacyLayout, 2131363558)

        val btnShow = ViewBindings.findChildViewById<AppCompatTextView>(llPharmacyLayout, 2131363565)
            ?: throw missingView(llPharmacyLayout, 2131363565)

        val tvDeliveryInformation =
            ViewBindings.findChildViewById<AppCompatTextView>(llPharmacyLayout, 2131363567)
                ?: throw missingView(llPharmacyLayout, 2131363567)

        val tvMakeOrder = ViewBindings.findChildViewById<AppCompatTextView>(llPharmacyLayout, 2131363571)
            ?: throw missingView(llPharmacyLayout, 2131363571)

        // The info view's own children are checked inside it rather than inside the card.
        val pharmacyInfoView = ViewBindings.findChildViewById<View>(llPharmacyLayout, 2131363573)
            ?: throw missingView(llPharmacyLayout, 2131363573)

        ViewBindings.findChildViewById<AppCompatTextView>(pharmacyInfoView, 2131363572)
            ?: throw missingView(pharmacyInfoView, 2131363572)

        ViewBindings.findChildViewById<AppCompatTextView>(pharmacyInfoView, 2131363575)
            ?: throw missingView(pharmacyInfoView, 2131363575)

        // Only asserts the type. A different root type throws ClassCastException.
        pharmacyInfoView as ConstraintLayout

        val ivMakeFavorite =
            ViewBindings.findChildViewById<AppCompatImageButton>(llPharmacyLayout, 2131363579)
                ?: throw missingView(llPharmacyLayout, 2131363579)

        ViewBindings.findChildViewById<AppCompatImageView>(llPharmacyLayout, 2131363598)
            ?: throw missingView(llPharmacyLayout, 2131363598)

        ViewBindings.findChildViewById<AppCompatTextView>(llPharmacyLayout, 2131363599)
            ?: throw missingView(llPharmacyLayout, 2131363599)

        val tvMinOrderValue =
            ViewBindings.findChildViewById<AppCompatTextView>(llPharmacyLayout, 2131363602)
                ?: throw missingView(llPharmacyLayout, 2131363602)

        val tvSchedule = ViewBindings.findChildViewById<AppCompatTextView>(llPharmacyLayout, 2131363608)
            ?: throw missingView(llPharmacyLayout, 2131363608)

        val tvPickUp = ViewBindings.findChildViewById<AppCompatTextView>(llPharmacyLayout, 2131363611)
            ?: throw missingView(llPharmacyLayout, 2131363611)

        ViewBindings.findChildViewById<AppCompatToggleButton>(llPharmacyLayout, 2131363724)
            ?: throw missingView(llPharmacyLayout, 2131363724)

        ViewBindings.findChildViewById<AppCompatToggleButton>(llPharmacyLayout, 2131363762)
            ?: throw missingView(llPharmacyLayout, 2131363762)

        // Positional arguments must follow the binding constructor's parameter order. A swap of
        // two views of the same type would still compile.
        val pharmacyHint = LayoutPharmacyHintWithSelectBinding(
            llPharmacyLayout as ConstraintLayout,
            ivCartUnavailable,
            tvCartUnavailable,
            ivPartialCartAvail,
            tvPartialCartAvail,
            tvAddress,
            btnShow,
            tvDeliveryInformation,
            tvMakeOrder,
            ivMakeFavorite,
            tvMinOrderValue,
            tvSchedule,
            tvPickUp
        )

        val pharmacySwitchOnListButton =
            ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363612)
                ?: throw missingView(view, 2131363612)

        ViewBindings.findChildViewById<ContentLoadingProgressBar>(view, 2131363801)
            ?: throw missingView(view, 2131363801)

        val progressBarHint = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363802)
            ?: throw missingView(view, 2131363802)

        ViewBindings.findChildViewById<ConstraintLayout>(view, 2131363910)
            ?: throw missingView(view, 2131363910)

        val llToolbar = ViewBindings.findChildViewById<View>(view, 2131364242)
            ?: throw missingView(view, 2131364242)

        val searchEditText = ViewBindings.findChildViewById<AppCompatEditText>(llToolbar, 2131363972)
            ?: throw missingView(llToolbar, 2131363972)

        // The toolbar root must be a Toolbar, or the cast throws ClassCastException.
        val cartMapToolbar = LayoutToolbarWithEdittextBinding(searchEditText, llToolbar as Toolbar)

        // The root must be a CoordinatorLayout, or the cast throws ClassCastException.
        val rootView = view as CoordinatorLayout

        // Positional arguments must follow the binding constructor's parameter order.
        return FragmentCartPharmaciesMapBinding(
            rootView,
            allProductsAvailableButton,
            anchorView,
            deliveryAvailableButton,
            clPharmacyContainer,
            locationAccessMessage,
            stateLayout,
            myLocation,
            ivNavigateToList,
            pharmacyHint,
            pharmacySwitchOnListButton,
            progressBarHint,
            cartMapToolbar
        )
    }

    // getResourceName throws Resources.NotFoundException for an ID that is not a known resource.
    private fun missingView(parent: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))
}
