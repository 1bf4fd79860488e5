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
import ru.jalsania.stolichki.databinding.FragmentSearchProductResultV2Binding
import ru.jalsania.stolichki.databinding.LayoutMainSearchToolbarNewBinding
import ru.jalsania.stolichki.widget.LoadingView

// Looks up a required child view, failing with the resource name of the missing id.
private fun <T : View> View.requireChildView(id: Int): T =
    ViewBindings.findChildViewById<T>(this, id)
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

/**
 * Call only while the fragment has a view, because requireView throws otherwise. Any missing id
 * throws NullPointerException naming the resource.
 */
val searchProductResultV2Binder: (Fragment) -> FragmentSearchProductResultV2Binding = { from ->
    // The root of the layout must be a ConstraintLayout
    val rootView = from.requireView() as ConstraintLayout

    val appBarCountTextView: AppCompatTextView = rootView.requireChildView(2131362928)
    val buttonsContainer: ConstraintLayout = rootView.requireChildView(2131362930)
    val categoryFilterRecyclerView: RecyclerView = rootView.requireChildView(2131362931)
    rootView.requireChildView<AppCompatTextView>(2131362933)
    val loadingView: LoadingView = rootView.requireChildView(2131363047)
    val productsAfterAllReasonRecyclerView: RecyclerView = rootView.requireChildView(2131363778)
    val productsListRecyclerView: RecyclerView = rootView.requireChildView(2131363924)
    val productsTileRecyclerView: RecyclerView = rootView.requireChildView(2131363932)
    val productsWithoutReasonsRecyclerView: RecyclerView = rootView.requireChildView(2131363933)
    val swipeRefreshLayout: SwipeRefreshLayout = rootView.requireChildView(2131364158)
    val toolbarView: View = rootView.requireChildView(2131364242)

    val homeImageButton: AppCompatImageButton = toolbarView.requireChildView(2131361983)
    toolbarView.requireChildView<AppCompatImageButton>(2131362324)
    toolbarView.requireChildView<AppCompatImageView>(2131363112)
    val favoritesImageButton: AppCompatImageButton = toolbarView.requireChildView(2131363967)
    toolbarView.requireChildView<LinearLayout>(2131363970)
    val searchEditText: AppCompatEditText = toolbarView.requireChildView(2131363972)
    val voiceSearchImageButton: AppCompatImageButton = toolbarView.requireChildView(2131364015)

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
