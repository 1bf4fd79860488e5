/*
 * Toggles one of four expandable sections on the rank info screen, chosen by the index fixed at
 * construction; 0, 1 and 2 pick the first three sections, and any other value, including a
 * negative one, picks the fourth. Each branch reads the details view's current visibility, swaps
 * the title's end drawable for an arrow animation, asks the fragment's shared animateHeight helper
 * to change the details height, and then starts the arrow animation. The four branches differ only
 * in which binding views they use, so a change to one must be repeated in the others.
 */
package ru.jalsania.stolichki.ui.profile.rank

import android.graphics.drawable.Animatable
import android.view.View
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentRankInfoBinding

// Collapses the selected section when it is visible, otherwise expands it, animating the arrow icon
class RankInfoToggleListener(
        val rankBinding: FragmentRankInfoBinding,
        val fragment: RankInfoFragment,
        val index: Int
) :  View.OnClickListener {
    override fun onClick(view: View?) {
        when {
            index == 0 -> {
                val titleButton = rankBinding.firstSectionTitle
                val detailView = rankBinding.firstSectionDetails
                when {
                    // Only VISIBLE counts as open; a details view that is GONE or INVISIBLE takes
                    // the expand branch.
                    detailView.visibility == View.VISIBLE -> {
                        // The new drawable goes in the end slot, the right-hand argument of
                        // setCompoundDrawablesWithIntrinsicBounds, and must be set before the
                        // start call below reads it back.
                        titleButton.setCompoundDrawablesWithIntrinsicBounds(null, null, fragment.resources.getDrawable(R.drawable.ic_arrow_down_to_up), null)
                        // animateHeight gets false here because the details are currently shown;
                        // the drawable read back afterwards at index 2 is the one just set, and it
                        // must implement Animatable or the cast throws ClassCastException.
                        RankInfoFragment.animateHeight(detailView, false)
                        (titleButton.compoundDrawables[2] as Animatable).start()
                    }
                    else -> {
                        titleButton.setCompoundDrawablesWithIntrinsicBounds(null, null, fragment.resources.getDrawable(R.drawable.ic_arrow_up_to_down), null)
                        // true is passed when the details are not visible, and the arrow resource
                        // set just above is the other of the two arrow drawables.
                        RankInfoFragment.animateHeight(detailView, true)
                        (titleButton.compoundDrawables[2] as Animatable).start()
                    }
                }
            }
            index == 1 -> {
                val titleButton = rankBinding.secondSectionTitle
                val detailView = rankBinding.secondSectionDetails
                when {
                    detailView.visibility == View.VISIBLE -> {
                        titleButton.setCompoundDrawablesWithIntrinsicBounds(null, null, fragment.resources.getDrawable(R.drawable.ic_arrow_down_to_up), null)
                        RankInfoFragment.animateHeight(detailView, false)
                        (titleButton.compoundDrawables[2] as Animatable).start()
                    }
                    else -> {
                        titleButton.setCompoundDrawablesWithIntrinsicBounds(null, null, fragment.resources.getDrawable(R.drawable.ic_arrow_up_to_down), null)
                        RankInfoFragment.animateHeight(detailView, true)
                        (titleButton.compoundDrawables[2] as Animatable).start()
                    }
                }
            }
            index == 2 -> {
                val titleButton = rankBinding.thirdSectionTitle
                val detailView = rankBinding.thirdSectionDetails
                when {
                    detailView.visibility == View.VISIBLE -> {
                        titleButton.setCompoundDrawablesWithIntrinsicBounds(null, null, fragment.resources.getDrawable(R.drawable.ic_arrow_down_to_up), null)
                        RankInfoFragment.animateHeight(detailView, false)
                        (titleButton.compoundDrawables[2] as Animatable).start()
                    }
                    else -> {
                        titleButton.setCompoundDrawablesWithIntrinsicBounds(null, null, fragment.resources.getDrawable(R.drawable.ic_arrow_up_to_down), null)
                        RankInfoFragment.animateHeight(detailView, true)
                        (titleButton.compoundDrawables[2] as Animatable).start()
                    }
                }
            }
            else -> {
                // Reached for every index other than 0, 1 and 2, so an out-of-range index still
                // toggles the fourth section.
                val titleButton = rankBinding.fourthSectionTitle
                val detailView = rankBinding.fourthSectionDetails
                when {
                    detailView.visibility == View.VISIBLE -> {
                        titleButton.setCompoundDrawablesWithIntrinsicBounds(null, null, fragment.resources.getDrawable(R.drawable.ic_arrow_down_to_up), null)
                        RankInfoFragment.animateHeight(detailView, false)
                        (titleButton.compoundDrawables[2] as Animatable).start()
                    }
                    else -> {
                        titleButton.setCompoundDrawablesWithIntrinsicBounds(null, null, fragment.resources.getDrawable(R.drawable.ic_arrow_up_to_down), null)
                        RankInfoFragment.animateHeight(detailView, true)
                        (titleButton.compoundDrawables[2] as Animatable).start()
                    }
                }
            }
        }
    }
}
