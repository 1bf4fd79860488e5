/*
 * Builds the results screen's view binding by hand from a fragment view that is already inflated.
 * The binder looks up each required child by id, first under the root and then, for the search
 * toolbar controls, under the toolbar view. It then passes the found views to the generated
 * binding constructors. Any missing id aborts with a NullPointerException that names the resource,
 * so the layout and these ids must stay in step.
 */
package ru.jalsania.stolichki.ui.products.v2

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentSearchProductResultV2Binding
import ru.jalsania.stolichki.databinding.LayoutMainSearchToolbarNewBinding
import ru.jalsania.stolichki.widget.LoadingView

// Looks up a required child view, failing with the resource name of the missing id.
private fun <T : View> View.requireChildView(id: Int): T =
    ViewBindings.findChildViewById<T>(this, id)
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

/**
 * Must run while the fragment has a view, because requireView throws IllegalStateException
 * otherwise, for example before onCreateView returns. The root and the toolbar are cast to
 * ConstraintLayout, so changing either layout's root type fails with ClassCastException. Lookups
 * whose result is not kept still act as presence checks, since requireChildView throws when the id
 * is absent. Toolbar ids are searched only inside the toolbar view, so a matching id elsewhere on
 * the screen does not satisfy them. Arguments are passed by position, so their order must match
 * the binding constructors' parameter order.
 */
val searchProductResultV2Binder: (Fragment) -> FragmentSearchProductResultV2Binding = { from ->
    // The root of the layout must be a ConstraintLayout
    val rootView = from.requireView() as ConstraintLayout

    val appBarCountTextView: AppCompatTextView = rootView.requireChildView(R.id.search_result_app_bar_count_text)
    val buttonsContainer: ConstraintLayout = rootView.requireChildView(R.id.search_result_buttons_container)
    val categoryFilterRecyclerView: RecyclerView = rootView.requireChildView(R.id.search_result_category_filter_recycler)
    rootView.requireChildView<AppCompatTextView>(R.id.search_result_category_title)
    val loadingView: LoadingView = rootView.requireChildView(R.id.search_result_loading_view)
    val productsAfterAllReasonRecyclerView: RecyclerView = rootView.requireChildView(R.id.search_result_after_all_reason_recycler)
    val productsListRecyclerView: RecyclerView = rootView.requireChildView(R.id.search_result_list_recycler)
    val productsTileRecyclerView: RecyclerView = rootView.requireChildView(R.id.search_result_tile_recycler)
    val productsWithoutReasonsRecyclerView: RecyclerView = rootView.requireChildView(R.id.search_result_without_reasons_recycler)
    val swipeRefreshLayout: SwipeRefreshLayout = rootView.requireChildView(R.id.search_result_swipe_refresh)
    val toolbarView: View = rootView.requireChildView(R.id.search_result_toolbar)

    val homeImageButton: AppCompatImageButton = toolbarView.requireChildView(R.id.search_toolbar_back_button)
    toolbarView.requireChildView<AppCompatImageButton>(R.id.search_toolbar_menu_button)
    toolbarView.requireChildView<AppCompatImageView>(R.id.search_icon)
    val favoritesImageButton: AppCompatImageButton = toolbarView.requireChildView(R.id.search_toolbar_barcode_button)
    toolbarView.requireChildView<LinearLayout>(R.id.search_toolbar_input_container)
    val searchEditText: AppCompatEditText = toolbarView.requireChildView(R.id.search_toolbar_edit_text)
    val voiceSearchImageButton: AppCompatImageButton = toolbarView.requireChildView(R.id.search_toolbar_voice_button)

    FragmentSearchProductResultV2Binding(
        rootView,
        appBarCountTextView,
        buttonsContainer,
        categoryFilterRecyclerView,
        loadingView,
        productsAfterAllReasonRecyclerView,
        productsListRecyclerView,
        productsTileRecyclerView,
        productsWithoutReasonsRecyclerView,
        swipeRefreshLayout,
        LayoutMainSearchToolbarNewBinding(
            toolbarView as ConstraintLayout,
            homeImageButton,
            favoritesImageButton,
            searchEditText,
            voiceSearchImageButton,
        ),
    )
}
