/*
 * Turns Tutorial items into easyadapter list rows. createViewHolder inflates a TutorialItemBinding
 * for each row. The holder's bind looks up the title and description from string resource names at
 * runtime and loads the drawable id through Picasso.
 */
package ru.jalsania.stolichki.ui.auth.tutorial.controller

import android.view.LayoutInflater
import android.view.ViewGroup
import com.squareup.picasso.Picasso
import ru.jalsania.stolichki.data.model.tutorial.Tutorial
import ru.jalsania.stolichki.databinding.TutorialItemBinding
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class TutorialController :
    BindableItemController<Tutorial, TutorialController.TutorialViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): TutorialViewHolder {
        return TutorialViewHolder(
            TutorialItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * The id comes from hashCode, so items with equal hash codes share an id.
     */
    override fun getItemId(data: Tutorial): String = data.hashCode().toString()

    inner class TutorialViewHolder(
        private val binding: TutorialItemBinding
    ) : BindableViewHolder<Tutorial>(binding.root) {

        override fun bind(data: Tutorial) {
            val context = binding.root.context
            // If a name matches no string resource, getIdentifier returns 0 and getString then
            // throws Resources.NotFoundException.
            binding.titleText.text = context.getString(
                context.resources.getIdentifier(data.getTitleResName(), "string", context.packageName)
            )
            binding.descriptionText.text = context.getString(
                context.resources.getIdentifier(data.getDescriptionResName(), "string", context.packageName)
            )

            Picasso.with(binding.root.context)
                .load(data.imageResId)
                .into(binding.imageView, null)
        }
    }
}
