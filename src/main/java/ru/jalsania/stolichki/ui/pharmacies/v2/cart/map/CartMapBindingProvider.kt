/*
 * Builds FragmentCartPharmaciesMapBinding by hand from the fragment's inflated view, without a
 * generated inflate or bind call. Each id is looked up with ViewBindings.findChildViewById, and
 * the first one that is absent aborts with a NullPointerException naming the resource. Some
 * lookups keep their result for the binding, while the rest only check that the view exists.
 * Nested bindings for the location message, the pharmacy hint and the toolbar are built from their
 * own sub-roots. The root binding then takes them in its constructor's positional order.
 */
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

import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentCartPharmaciesMapBinding
import ru.jalsania.stolichki.databinding.LayoutLocationAccessMessageBinding
import ru.jalsania.stolichki.databinding.LayoutPharmacyHintWithSelectBinding
import ru.jalsania.stolichki.databinding.LayoutToolbarWithEdittextBinding
import ru.jalsania.stolichki.widget.AddValueButton
import ru.jalsania.stolichki.widget.LoadingView
import ru.jalsania.stolichki.widget.pharmacies.filters.AllProductsAvailableButton
import ru.jalsania.stolichki.widget.pharmacies.filters.FilterPharmaciesButton

/**
 * Holds no state: it is a function object handed to the viewBinding delegate, which calls it with
 * the fragment whose view is to be bound.
 */
class CartMapBindingProvider
    : (Fragment) -> FragmentCartPharmaciesMapBinding {

    override fun invoke(fragment: Fragment): FragmentCartPharmaciesMapBinding {
        // requireView throws IllegalStateException when the fragment has no view, so the binding
        // can only be built between view creation and destruction.
        val view = fragment.requireView()

        // findChildViewById searches below the given parent, so ids looked up on view can sit at
        // any depth under the root.
        val allProductsAvailableButton =
            ViewBindings.findChildViewById<AllProductsAvailableButton>(view, R.id.all_products_available_button)
                ?: throw missingView(view, R.id.all_products_available_button)

        // The result is discarded, so this lookup only makes the build fail fast when the layout
        // lacks the container.
        ViewBindings.findChildViewById<FrameLayout>(view, R.id.cart_map_container)
            ?: throw missingView(view, R.id.cart_map_container)

        val anchorView = ViewBindings.findChildViewById<View>(view, R.id.anchor_view)
            ?: throw missingView(view, R.id.anchor_view)

        val deliveryAvailableButton =
            ViewBindings.findChildViewById<FilterPharmaciesButton>(view, R.id.delivery_available_button)
                ?: throw missingView(view, R.id.delivery_available_button)

        ViewBindings.findChildViewById<HorizontalScrollView>(view, R.id.cart_map_filters_scroll)
            ?: throw missingView(view, R.id.cart_map_filters_scroll)

        ViewBindings.findChildViewById<FrameLayout>(view, R.id.cart_map_frame)
            ?: throw missingView(view, R.id.cart_map_frame)

        val clPharmacyContainer =
            ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.cl_pharmacy_container)
                ?: throw missingView(view, R.id.cl_pharmacy_container)

        // The location message root is fetched as a plain View and cast to ConstraintLayout only
        // when its binding is built. Its four children are searched inside it, not across the
        // whole screen.
        val llLocationAccessMessage = ViewBindings.findChildViewById<View>(view, R.id.location_access_message)
            ?: throw missingView(view, R.id.location_access_message)

        val locationAccessText =
            ViewBindings.findChildViewById<AppCompatTextView>(llLocationAccessMessage, R.id.ltc_text)
                ?: throw missingView(llLocationAccessMessage, R.id.ltc_text)

        val locationAccessButton =
            ViewBindings.findChildViewById<AppCompatImageButton>(llLocationAccessMessage, R.id.ltc_close)
                ?: throw missingView(llLocationAccessMessage, R.id.ltc_close)

        val tvAllow =
            ViewBindings.findChildViewById<AppCompatTextView>(llLocationAccessMessage, R.id.tv_allow)
                ?: throw missingView(llLocationAccessMessage, R.id.tv_allow)

        val tvCancel =
            ViewBindings.findChildViewById<AppCompatTextView>(llLocationAccessMessage, R.id.tv_cancel)
                ?: throw missingView(llLocationAccessMessage, R.id.tv_cancel)

        // Arguments are positional and must follow the nested binding's constructor order. The
        // cast throws ClassCastException if the message root is not a ConstraintLayout.
        val locationAccessMessage = LayoutLocationAccessMessageBinding(
            locationAccessButton,
            locationAccessText,
            tvAllow,
            tvCancel,
            llLocationAccessMessage as ConstraintLayout
        )

        val stateLayout = ViewBindings.findChildViewById<LoadingView>(view, R.id.search_result_loading_view)
            ?: throw missingView(view, R.id.search_result_loading_view)

        val myLocation = ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.pharmacies_map_location_button)
            ?: throw missingView(view, R.id.pharmacies_map_location_button)

        val ivNavigateToList = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.iv_navigate_to_list)
            ?: throw missingView(view, R.id.iv_navigate_to_list)

        // Root of the pharmacy hint card. Every lookup from here up to the hint binding searches
        // under it, so those ids have to lie inside the hint layout.
        val llPharmacyLayout = ViewBindings.findChildViewById<View>(view, R.id.ll_pharmacy_layout)
            ?: throw missingView(view, R.id.ll_pharmacy_layout)

        ViewBindings.findChildViewById<AppCompatImageView>(llPharmacyLayout, R.id.cart_map_hint_icon)
            ?: throw missingView(llPharmacyLayout, R.id.cart_map_hint_icon)

        val ivCartUnavailable =
            ViewBindings.findChildViewById<AppCompatImageView>(llPharmacyLayout, R.id.iv_cart_unavailable)
                ?: throw missingView(llPharmacyLayout, R.id.iv_cart_unavailable)

        val tvCartUnavailable =
            ViewBindings.findChildViewById<AppCompatTextView>(llPharmacyLayout, R.id.tv_cart_unavailable)
                ?: throw missingView(llPharmacyLayout, R.id.tv_cart_unavailable)

        val ivPartialCartAvail =
            ViewBindings.findChildViewById<AppCompatImageView>(llPharmacyLayout, R.id.iv_partial_cart_avail)
                ?: throw missingView(llPharmacyLayout, R.id.iv_partial_cart_avail)

        val tvPartialCartAvail =
            ViewBindings.findChildViewById<AppCompatTextView>(llPharmacyLayout, R.id.tv_partial_cart_avail)
                ?: throw missingView(llPharmacyLayout, R.id.tv_partial_cart_avail)

        ViewBindings.findChildViewById<AddValueButton>(llPharmacyLayout, R.id.cart_map_hint_add_value)
            ?: throw missingView(llPharmacyLayout, R.id.cart_map_hint_add_value)

        val tvAddress = ViewBindings.findChildViewById<AppCompatTextView>(llPharmacyLayout, R.id.pharmacy_search_item_address)
            ?: throw missingView(llPharmacyLayout, R.id.pharmacy_search_item_address)

        val btnShow = ViewBindings.findChildViewById<AppCompatTextView>(llPharmacyLayout, R.id.btn_show)
            ?: throw missingView(llPharmacyLayout, R.id.btn_show)

        val tvDeliveryInformation =
            ViewBindings.findChildViewById<AppCompatTextView>(llPharmacyLayout, R.id.tv_delivery_information)
                ?: throw missingView(llPharmacyLayout, R.id.tv_delivery_information)

        val tvMakeOrder = ViewBindings.findChildViewById<AppCompatTextView>(llPharmacyLayout, R.id.tv_make_order)
            ?: throw missingView(llPharmacyLayout, R.id.tv_make_order)

        // The info block sits one level further down, and its title and text are checked inside
        // it.
        val pharmacyInfoView = ViewBindings.findChildViewById<View>(llPharmacyLayout, R.id.cart_map_hint_info)
            ?: throw missingView(llPharmacyLayout, R.id.cart_map_hint_info)

        ViewBindings.findChildViewById<AppCompatTextView>(pharmacyInfoView, R.id.cart_map_hint_info_title)
            ?: throw missingView(pharmacyInfoView, R.id.cart_map_hint_info_title)

        ViewBindings.findChildViewById<AppCompatTextView>(pharmacyInfoView, R.id.cart_map_hint_info_text)
            ?: throw missingView(pharmacyInfoView, R.id.cart_map_hint_info_text)

        // A bare cast whose result is unused. It only asserts that the info block is a
        // ConstraintLayout and throws ClassCastException otherwise.
        pharmacyInfoView as ConstraintLayout

        val ivMakeFavorite =
            ViewBindings.findChildViewById<AppCompatImageButton>(llPharmacyLayout, R.id.iv_make_favorite)
                ?: throw missingView(llPharmacyLayout, R.id.iv_make_favorite)

        ViewBindings.findChildViewById<AppCompatImageView>(llPharmacyLayout, R.id.cart_map_hint_metro_icon)
            ?: throw missingView(llPharmacyLayout, R.id.cart_map_hint_metro_icon)

        ViewBindings.findChildViewById<AppCompatTextView>(llPharmacyLayout, R.id.cart_map_hint_metro)
            ?: throw missingView(llPharmacyLayout, R.id.cart_map_hint_metro)

        val tvMinOrderValue =
            ViewBindings.findChildViewById<AppCompatTextView>(llPharmacyLayout, R.id.tv_min_order_value)
                ?: throw missingView(llPharmacyLayout, R.id.tv_min_order_value)

        val tvSchedule = ViewBindings.findChildViewById<AppCompatTextView>(llPharmacyLayout, R.id.tv_schedule)
            ?: throw missingView(llPharmacyLayout, R.id.tv_schedule)

        val tvPickUp = ViewBindings.findChildViewById<AppCompatTextView>(llPharmacyLayout, R.id.tv_pick_up)
            ?: throw missingView(llPharmacyLayout, R.id.tv_pick_up)

        // Both toggles are only checked for presence, because the hint binding has no slot for
        // them.
        ViewBindings.findChildViewById<AppCompatToggleButton>(llPharmacyLayout, R.id.cart_map_hint_toggle_first)
            ?: throw missingView(llPharmacyLayout, R.id.cart_map_hint_toggle_first)

        ViewBindings.findChildViewById<AppCompatToggleButton>(llPharmacyLayout, R.id.cart_map_hint_toggle_second)
            ?: throw missingView(llPharmacyLayout, R.id.cart_map_hint_toggle_second)

        // Thirteen positional arguments, root first, in the order the hint binding's constructor
        // declares. Several share a type, so two swapped views would still compile but bind the
        // wrong widgets.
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
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.pharmacy_switch_on_list_button)
                ?: throw missingView(view, R.id.pharmacy_switch_on_list_button)

        // The progress bar is only checked for presence. progressBarHint below is the view that
        // ProgressHintVisibilityObserver toggles.
        ViewBindings.findChildViewById<ContentLoadingProgressBar>(view, R.id.cart_map_progress)
            ?: throw missingView(view, R.id.cart_map_progress)

        val progressBarHint = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.progress_bar_hint)
            ?: throw missingView(view, R.id.progress_bar_hint)

        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cart_map_bottom)
            ?: throw missingView(view, R.id.cart_map_bottom)

        // The toolbar is looked up as a View and cast to Toolbar when its binding is built. The
        // search edit text is searched inside it.
        val llToolbar = ViewBindings.findChildViewById<View>(view, R.id.search_result_toolbar)
            ?: throw missingView(view, R.id.search_result_toolbar)

        val searchEditText = ViewBindings.findChildViewById<AppCompatEditText>(llToolbar, R.id.search_toolbar_edit_text)
            ?: throw missingView(llToolbar, R.id.search_toolbar_edit_text)

        val cartMapToolbar = LayoutToolbarWithEdittextBinding(searchEditText, llToolbar as Toolbar)

        // The root must be a CoordinatorLayout, or the cast throws ClassCastException.
        val rootView = view as CoordinatorLayout

        // The same positional rule applies here: the order follows the binding's constructor, and
        // parameters of the same type can be misplaced without a compile error.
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

    // getResourceName turns the id into its full package:type/entry name for the message. The
    // exception is returned, not thrown, so each lookup can throw it from an elvis expression.
    private fun missingView(parent: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))
}
