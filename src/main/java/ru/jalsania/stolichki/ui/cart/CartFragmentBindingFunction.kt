/*
 * Builds the cart fragment's view binding by looking up each required child of the fragment's root
 * view by resource ID, and throws NullPointerException naming the first child that is not found.
 * The lookups run in a fixed order inside a one-pass do-while block labelled missing. Before each
 * search, the ID being searched for is stored in id, so a break out of the block leaves id naming
 * the missing view. The add-product and city-preview children are bound through their own
 * generated bind methods. The not-authorized layout is checked by a separate lookup chain that
 * keeps its own ID variable.
 */
package ru.jalsania.stolichki.ui.cart

import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView

import ru.jalsania.stolichki.databinding.FragmentCartBinding
import ru.jalsania.stolichki.databinding.LayoutCartNotAuthorizedBinding
import ru.jalsania.stolichki.databinding.LayoutCityPreviewBinding
import ru.jalsania.stolichki.databinding.RvCartAddProductBinding
import ru.jalsania.stolichki.widget.LoadingView

/**
 * Создаёт [FragmentCartBinding] из корневого view фрагмента;
 * при отсутствии обязательного view бросает [NullPointerException] с его ID.
 */
class CartFragmentBindingFunction : (Fragment) -> FragmentCartBinding {
    override fun invoke(fragment: Fragment): FragmentCartBinding {
        // requireView throws IllegalStateException when the fragment has no view, so this must run
        // only while the fragment's view exists.
        val view = fragment.requireView()
        var id = 2131361928
        // do-while(false) runs its body exactly once. Any failed lookup can then jump straight to
        // the throw after the loop with break@missing.
        missing@ do {
            // This ConstraintLayout is only checked for presence and is not passed to the binding.
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) == null) break@missing
            id = 2131362128
            val addProductView = ViewBindings.findChildViewById<View>(view, id) ?: break@missing
            val addProductBinding = RvCartAddProductBinding.bind(addProductView)
            id = 2131362168
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: break@missing
            id = 2131362169
            val textView = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: break@missing
            id = 2131362170
            val textView2 = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: break@missing
            id = 2131362182
            val notAuthorizedView = ViewBindings.findChildViewById<View>(view, id) ?: break@missing

            // Проверка вложенного layout: ошибка сообщает ID внутри него
            var notAuthorizedId = 2131362163
            // The run block returns null at the first missing inner child, leaving notAuthorizedId
            // set to that child's ID. Otherwise it yields the last text view, which is the only
            // inner view kept. This failure throws here with the inner ID instead of breaking out,
            // because the outer id would still name the enclosing layout.
            val notAuthorizedText = run notAuthorized@{
                if (ViewBindings.findChildViewById<AppCompatImageView>(notAuthorizedView, notAuthorizedId) == null) {
                    return@notAuthorized null
                }
                notAuthorizedId = 2131362164
                if (ViewBindings.findChildViewById<AppCompatTextView>(notAuthorizedView, notAuthorizedId) == null) {
                    return@notAuthorized null
                }
                notAuthorizedId = 2131362166
                if (ViewBindings.findChildViewById<AppCompatTextView>(notAuthorizedView, notAuthorizedId) == null) {
                    return@notAuthorized null
                }
                notAuthorizedId = 2131362235
                ViewBindings.findChildViewById<AppCompatTextView>(notAuthorizedView, notAuthorizedId)
            } ?: throw NullPointerException(
                "Missing required view with ID: " + notAuthorizedView.resources.getResourceName(notAuthorizedId)
            )
            // A notAuthorizedView that is not a ConstraintLayout fails here with
            // ClassCastException, not with the missing-view message.
            val notAuthorizedBinding =
                LayoutCartNotAuthorizedBinding(notAuthorizedView as ConstraintLayout, notAuthorizedText)

            id = 2131362197
            val cardView = ViewBindings.findChildViewById<CardView>(view, id) ?: break@missing
            id = 2131362231
            val recyclerView2 = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: break@missing
            id = 2131362232
            val textView3 = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: break@missing
            id = 2131362233
            // Like the first lookup, this one is a presence check only. Its result is not stored.
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) == null) break@missing
            id = 2131362238
            val swipeRefreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, id) ?: break@missing
            id = 2131362309
            val cityPreviewView = ViewBindings.findChildViewById<View>(view, id) ?: break@missing
            val cityPreviewBinding = LayoutCityPreviewBinding.bind(cityPreviewView)
            id = 2131362941
            val constraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: break@missing
            id = 2131362942
            val textView4 = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: break@missing
            id = 2131362943
            val textView5 = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: break@missing
            id = 2131362944
            val textView6 = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: break@missing
            id = 2131363047
            val loadingView = ViewBindings.findChildViewById<LoadingView>(view, id) ?: break@missing
            id = 2131363478
            val lottieAnimationView = ViewBindings.findChildViewById<LottieAnimationView>(view, id) ?: break@missing
            // Runs only after every lookup has succeeded. A root that is not a FrameLayout throws
            // ClassCastException here.
            view as FrameLayout
            // Arguments are positional and must follow FragmentCartBinding's constructor order.
            return FragmentCartBinding(
                addProductBinding, recyclerView,
                textView, textView2, notAuthorizedBinding, cardView, recyclerView2,
                textView3, swipeRefreshLayout, cityPreviewBinding, constraintLayout,
                textView4, textView5, textView6, loadingView, lottieAnimationView
            )
        } while (false)
        // Reached only through break@missing. For example, if the lookup for 2131362168 fails, id
        // still holds 2131362168, and the message shows that ID's resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
