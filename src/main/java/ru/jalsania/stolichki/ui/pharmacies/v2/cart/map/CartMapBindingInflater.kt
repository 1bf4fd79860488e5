/*
 * Builds the cart pharmacy map screen's view binding from a fragment whose view already exists. It
 * looks up twenty-one child views by ID in a fixed order, stops at the first one that is missing,
 * and reports that view's resource name. It passes fifteen of the found views to the binding's
 * constructor. The other six are looked up only to confirm the layout contains them. Because the
 * root comes from requireView, nothing is inflated here; it only wraps views the fragment has
 * already created.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import ru.alneria.sdk.map.MapView
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentCartPharmaciesDgisV2MapBinding
import ru.jalsania.stolichki.widget.LoadingView
import ru.jalsania.stolichki.widget.pharmacies.filters.FilterAvailProductBtn
import ru.jalsania.stolichki.widget.pharmacies.filters.FilterBadsProductBtn

/**
 * Implemented as a Function1 so an instance can be passed wherever a (Fragment) ->
 * FragmentCartPharmaciesDgisV2MapBinding lambda is expected.
 */
class CartMapBindingInflater : Function1<Fragment, FragmentCartPharmaciesDgisV2MapBinding> {

    /**
     * Runs every lookup on each call and returns a new binding; nothing is cached, so repeated
     * calls repeat the full search.
     */
    override fun invoke(fragment: Fragment): FragmentCartPharmaciesDgisV2MapBinding {
        // requireView throws IllegalStateException when the fragment has no view, so this may only
        // run while the view exists: after onCreateView has returned one and before it is
        // destroyed.
        val root = fragment.requireView()

        // requiredId is reassigned before each lookup so the error message names the ID that
        // failed; the first missing view ends the method, and later views are not searched.
        var requiredId = R.id.front
        // findChildViewById searches below root by calling findViewById on each direct child, so
        // root itself is never matched; a null result becomes a NullPointerException carrying the
        // full resource name.
        val front = ViewBindings.findChildViewById<AppCompatImageButton>(root, requiredId) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(requiredId)}"
        )

        requiredId = R.id.availFilter
        val availFilter = ViewBindings.findChildViewById<FilterAvailProductBtn>(root, requiredId) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(requiredId)}"
        )

        requiredId = R.id.backBtn
        val backBtn = ViewBindings.findChildViewById<AppCompatImageButton>(root, requiredId) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(requiredId)}"
        )

        requiredId = R.id.filtersScroll
        // Only checked for presence; the result is dropped because the binding constructor has no
        // parameter for it. The same holds for chipGroupContainer, miniatureHolder, progress,
        // search_holder and snippetItemHolder.
        ViewBindings.findChildViewById<ScrollView>(root, requiredId) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(requiredId)}"
        )

        requiredId = R.id.badsFilter
        val badsFilter = ViewBindings.findChildViewById<FilterBadsProductBtn>(root, requiredId) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(requiredId)}"
        )

        requiredId = R.id.backHint
        val backHint = ViewBindings.findChildViewById<AppCompatTextView>(root, requiredId) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(requiredId)}"
        )

        requiredId = R.id.chipGroupContainer
        ViewBindings.findChildViewById<FrameLayout>(root, requiredId) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(requiredId)}"
        )

        requiredId = R.id.list
        val list = ViewBindings.findChildViewById<RecyclerView>(root, requiredId) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(requiredId)}"
        )

        requiredId = R.id.loadingView
        val loadingView = ViewBindings.findChildViewById<LoadingView>(root, requiredId) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(requiredId)}"
        )

        requiredId = R.id.lottie
        val lottie = ViewBindings.findChildViewById<LottieAnimationView>(root, requiredId) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(requiredId)}"
        )

        requiredId = R.id.miniatureHolder
        ViewBindings.findChildViewById<AppCompatImageView>(root, requiredId) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(requiredId)}"
        )

        requiredId = R.id.miniatureSnip
        val miniatureSnip = ViewBindings.findChildViewById<AppCompatImageView>(root, requiredId) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(requiredId)}"
        )

        requiredId = R.id.mapView
        val mapView = ViewBindings.findChildViewById<MapView>(root, requiredId) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(requiredId)}"
        )

        requiredId = R.id.progress
        ViewBindings.findChildViewById<ContentLoadingProgressBar>(root, requiredId) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(requiredId)}"
        )

        requiredId = R.id.searchHint
        val searchHint = ViewBindings.findChildViewById<AppCompatTextView>(root, requiredId) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(requiredId)}"
        )

        requiredId = R.id.search_holder
        ViewBindings.findChildViewById<ConstraintLayout>(root, requiredId) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(requiredId)}"
        )

        requiredId = R.id.searchInput
        val searchInput = ViewBindings.findChildViewById<AppCompatEditText>(root, requiredId) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(requiredId)}"
        )

        requiredId = R.id.snippetItemHolder
        ViewBindings.findChildViewById<LinearLayout>(root, requiredId) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(requiredId)}"
        )

        requiredId = R.id.snippetRemove
        val snippetRemove = ViewBindings.findChildViewById<AppCompatImageButton>(root, requiredId) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(requiredId)}"
        )

        requiredId = R.id.toTop
        val toTop = ViewBindings.findChildViewById<AppCompatImageView>(root, requiredId) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(requiredId)}"
        )

        requiredId = R.id.toTop2
        val toTop2 = ViewBindings.findChildViewById<AppCompatImageView>(root, requiredId) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(requiredId)}"
        )

        // Arguments are positional, so their order must match the constructor's parameter order.
        // front, backBtn and snippetRemove share a type, as do miniatureSnip, toTop and toTop2, so
        // swapping two of them would still compile but bind the wrong view.
        return FragmentCartPharmaciesDgisV2MapBinding(
            front, availFilter, backBtn, badsFilter,
            backHint, list, loadingView,
            lottie, miniatureSnip, mapView,
            searchHint, searchInput, snippetRemove,
            toTop, toTop2
        )
    }

}
