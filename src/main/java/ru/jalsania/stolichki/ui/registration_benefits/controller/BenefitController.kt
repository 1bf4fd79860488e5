/*
 * Shows one registration benefit page per item. The pair's first value picks the benefit text, and
 * its second value is passed to Picasso as a drawable resource id to load into the page image.
 */
package ru.jalsania.stolichki.ui.registration_benefits.controller

import android.view.LayoutInflater
import android.view.ViewGroup
import com.squareup.picasso.Picasso
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentRegistrationBenefitsPageBinding
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class BenefitController :
    BindableItemController<Pair<Int,Int>, BenefitController.BenefitViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): BenefitViewHolder {
        val binding = FragmentRegistrationBenefitsPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BenefitViewHolder(binding)
    }

    /**
     * Pair hashes both of its values, so changing either the text number or the image gives the
     * item a new id.
     */
    override fun getItemId(data: Pair<Int,Int>): Any = data.hashCode().toString()

    inner class BenefitViewHolder(
        private val binding: FragmentRegistrationBenefitsPageBinding
    ) : BindableViewHolder<Pair<Int,Int>>(binding.root) {

        override fun bind(model: Pair<Int,Int>) = with(binding) {

            // Numbers 1 to 4 map to the strings out of order: 1 shows list_1, 2 shows list_3, 3
            // shows list_2 and 4 shows list_0. Any other number shows the literal text "error".
            benefitText.text = when(model.first) {
                1 ->  root.context.getString(R.string.registration_benefits_list_1)
                2 ->  root.context.getString(R.string.registration_benefits_list_3)
                3 ->  root.context.getString(R.string.registration_benefits_list_2)
                4 ->  root.context.getString(R.string.registration_benefits_list_0)
                else -> "error"
            }

            Picasso.with(root.context).load(model.second).into(binding.benefitImage, null)
        }
    }
}
