/*
 * Switches the product description block between two layouts when clicked, driven by an integer
 * action fixed at construction and a boolean held in a mutable Ref.BooleanRef box. Action 0 reads
 * the flag to choose between a six-line limit with the collapse icon and no line limit with the
 * expand icon, and then flips the flag. Action 1 always applies the collapse-icon views with a
 * four-line limit and still flips the flag. Because the flag lives in a shared box, listeners
 * built with the same Ref see each other's flips.
 */
package ru.jalsania.stolichki.ui.catalog.details

import android.view.View
import androidx.core.content.ContextCompat
import kotlin.jvm.internal.Ref
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentProductDetailsInfoBinding

/**
 * Expands or collapses the product description. Action 0 toggles between both states,
 * any other action always collapses it to four lines.
 */
class DescriptionToggleListener private constructor(
    private val action: Int,
    private val expanded: Ref.BooleanRef,
    private val binding: FragmentProductDetailsInfoBinding,
    private val fragment: ProductDetailsInfoFragment,
) :
    View.OnClickListener {

    /**
     * Only the argument order picks the action: passing the flag first selects action 0, and the
     * overload that takes the binding first selects action 1.
     */
    constructor(
        expanded: Ref.BooleanRef,
        binding: FragmentProductDetailsInfoBinding,
        fragment: ProductDetailsInfoFragment,
    ) : this(0, expanded, binding, fragment)

    constructor(
        binding: FragmentProductDetailsInfoBinding,
        fragment: ProductDetailsInfoFragment,
        expanded: Ref.BooleanRef,
    ) : this(1, expanded, binding, fragment)

    override fun onClick(view: View?) {
        with(binding.layoutProductDetails) {
            when (action) {
                0 -> {
                    // A true flag leads to the six-line layout and leaves the flag false. A false
                    // flag leads to the unlimited layout and leaves it true, so successive clicks
                    // alternate between the two.
                    if (expanded.element) {
                        productDescriptionExpandedFull.visibility = View.VISIBLE
                        productDescriptionExpandedCollapsed.visibility = View.GONE
                        productDescriptionButton.text =
                            fragment.getString(R.string.details_product_info_button_expanded)
                        // requireContext throws IllegalStateException if the fragment is no longer
                        // attached when the click arrives.
                        productDescriptionButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(
                                fragment.requireContext(),
                                R.drawable.ic_24_collapse,
                            ),
                            null,
                        )
                        productDescription.maxLines = 6
                    } else {
                        productDescriptionExpandedFull.visibility = View.GONE
                        productDescriptionExpandedCollapsed.visibility = View.VISIBLE
                        productDescriptionButton.text =
                            fragment.getString(R.string.details_product_info_button_expand)
                        productDescriptionButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(
                                fragment.requireContext(),
                                R.drawable.ic_24_expand,
                            ),
                            null,
                        )
                        productDescription.maxLines = Int.MAX_VALUE
                    }
                    expanded.element = !expanded.element
                }

                else -> {
                    productDescriptionExpandedFull.visibility = View.VISIBLE
                    productDescriptionExpandedCollapsed.visibility = View.GONE
                    productDescriptionButton.text =
                        fragment.getString(R.string.details_product_info_button_expanded)
                    productDescriptionButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.ic_24_collapse,
                        ),
                        null,
                    )
                    productDescription.maxLines = 4
                    // The flag flips even though this branch always shows the same views. For
                    // example, starting from false, an action-1 click sets four lines and makes
                    // the flag true; a following action-0 click then takes the six-line branch and
                    // sets the flag back to false.
                    expanded.element = !expanded.element
                }
            }
        }
    }
}
