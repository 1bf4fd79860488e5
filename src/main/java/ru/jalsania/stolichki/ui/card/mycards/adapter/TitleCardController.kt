/*
 * Shows the header row of the card list from a static layout. The holder binds nothing, so the row
 * looks the same for every title item. Its id is the item's hash code as a string, so two title
 * items with equal hash codes share an id.
 */
package ru.jalsania.stolichki.ui.card.mycards.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.jalsania.stolichki.databinding.RvMyCardTitleItemBinding
import ru.jalsania.stolichki.presentation.card.data.CardEasyAdapterModel
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class TitleCardController : BindableItemController<CardEasyAdapterModel.TitleItem, TitleCardController.TitleViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): TitleViewHolder {
        val binding = RvMyCardTitleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TitleViewHolder(binding.root)
    }

    override fun getItemId(data: CardEasyAdapterModel.TitleItem): Any {
        return data.hashCode().toString()
    }

    inner class TitleViewHolder(view: View?) : BindableViewHolder<CardEasyAdapterModel.TitleItem>(view) {
        override fun bind(data: CardEasyAdapterModel.TitleItem?) {
            // The title layout is static; nothing to bind
        }
    }
}
