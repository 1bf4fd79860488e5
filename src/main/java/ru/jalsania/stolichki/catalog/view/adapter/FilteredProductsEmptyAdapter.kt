/*
 * Shows one placeholder row for an empty filtered result. createViewHolder inflates the layout
 * itself and checks, in a fixed order, that four child views exist, then builds the binding from
 * the root and the first of them; otherwise it throws a NullPointerException naming the first
 * absent id. onBindViewHolder lets the base class bind, then sets a fresh click listener on the
 * action text. The companion supplies the two equality functions passed to the DiffListAdapter
 * constructor.
 */
package ru.jalsania.stolichki.catalog.view.adapter

import listeners.PositionClickListener

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import io.reactivex.subjects.BehaviorSubject

import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.ui.difflist.adapter.DiffListAdapter
import ru.jalsania.core.ui.difflist.adapter.Equality
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.stolichki.catalog.view.data.FilteredProductsEmptyHeader
import ru.jalsania.stolichki.databinding.LayoutFilteredResultEmptyBinding

class FilteredProductsEmptyAdapter : DiffListAdapter<FilteredProductsEmptyAdapter.FilteredProductsEmptyViewHolder, FilteredProductsEmptyHeader>(
    FilteredProductsEmptyAdapter.identityEquality,
    FilteredProductsEmptyAdapter.contentEquality,
    false
) {

    /**
     * A BehaviorSubject replays its latest item to each new subscriber.
     */
    val subject = BehaviorSubject.create<Any>()
    val layoutId = 2131558727

    override fun getLayoutResId() = layoutId

    override fun createViewHolder(view: View): BaseViewHolder<*> {
        val root = LayoutInflater.from(view.context).inflate(2131558727, view as ViewGroup, false)
        // missingId always holds the id being checked, so the exception names the first one not
        // found; for example, if the first two are found but the third is not, it names
        // 2131362788.
        var missingId = 2131362786
        val actionText = ViewBindings.findChildViewById<AppCompatTextView>(root, 2131362786)
        if (actionText != null) {
            missingId = 2131362787
            if (ViewBindings.findChildViewById<AppCompatTextView>(root, 2131362787) != null) {
                missingId = 2131362788
                if (ViewBindings.findChildViewById<AppCompatTextView>(root, 2131362788) != null) {
                    missingId = 2131363713
                    if (ViewBindings.findChildViewById<ImageView>(root, 2131363713) != null) {
                        // Only the root and the first view go into the binding; the other three
                        // are checked for presence only, and the root must be a ConstraintLayout
                        // or the cast throws.
                        return FilteredProductsEmptyViewHolder(LayoutFilteredResultEmptyBinding(root as ConstraintLayout, actionText))
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    /**
     * The listener is replaced on every bind, so it is never shared with an earlier binding.
     */
    override fun onBindViewHolder(holder: FilteredProductsEmptyViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.actionText.setOnClickListener(PositionClickListener(5, this))
    }

    inner class FilteredProductsEmptyViewHolder(
        val binding: LayoutFilteredResultEmptyBinding
    ) : BaseViewHolder<FilteredProductsEmptyHeader>(binding.root) {
        /**
         * The row's content does not depend on the header, so bind leaves the views untouched.
         */
        override fun bind(item: FilteredProductsEmptyHeader) {
        }
    }

    /**
     * identityEquality treats any two headers as the same item, and contentEquality treats them as
     * having the same content when their runtime classes match; each getter builds a new function
     * object on every access.
     */
    companion object : Equality<FilteredProductsEmptyHeader> {
        override val identityEquality: EqualityFunction<FilteredProductsEmptyHeader>
            get() = object : EqualityFunction<FilteredProductsEmptyHeader> {
                override fun equal(a: FilteredProductsEmptyHeader, b: FilteredProductsEmptyHeader) = true
            }

        override val contentEquality: EqualityFunction<FilteredProductsEmptyHeader>
            get() = object : EqualityFunction<FilteredProductsEmptyHeader> {
                override fun equal(a: FilteredProductsEmptyHeader, b: FilteredProductsEmptyHeader) =
                    a.javaClass == b.javaClass
            }
    }
}
