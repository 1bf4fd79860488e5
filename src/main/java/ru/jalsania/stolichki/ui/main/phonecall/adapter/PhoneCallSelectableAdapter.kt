/*
 * Shows each ConfirmationUser.PhoneCall as one selectable list row, filling its text view from a
 * string resource format applied to the phone number. Numbers of type 1 are reformatted through a
 * shared input mask first, and other types show the raw number. The adapter only supplies
 * BaseAdapter with the row layout id and a factory for its view holder.
 */
package ru.jalsania.stolichki.ui.main.phonecall.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.deeplink.ConfirmationUser
import ru.jalsania.stolichki.common.ui.adapter.composite.BaseViewHolder
import ru.jalsania.stolichki.ui.common.BaseAdapter
import ru.jalsania.stolichki.utils.AndroidUtils

/**
 * Адаптер для отображения номера в списке для выбора телефона. Поддерживает маску
 */
@Deprecated("Перейти на compose")
class PhoneCallSelectableAdapter :
    BaseAdapter<ConfirmationUser.PhoneCall, PhoneCallSelectableAdapter.ViewHolder>() {
    override fun getLayoutId(): Int = R.layout.list_item_phone_call_selectable

    override fun createViewHolder(view: View): BaseViewHolder<ConfirmationUser.PhoneCall> = ViewHolder(view)

    class ViewHolder(view: View) : BaseViewHolder<ConfirmationUser.PhoneCall>(view) {
        private val nameTextView: AppCompatTextView = view.findViewById(R.id.name_text_view)

        override fun bind(item: ConfirmationUser.PhoneCall) {
            var title = item.phoneNumber
            val description = AndroidUtils.getString(itemView.context, item.resName)
            if (item.type == 1) {
                // Type 1 numbers go through the mask with the caret at the end, and the true flag
                // autocompletes fixed characters, so 9991234567 becomes +7 (999) 123-45-67.
                title = mask.apply(CaretString(title, title.length), true).formattedText.string
            }
            // The resource string is a format that takes the (possibly masked) phone number
            nameTextView.text = String.format(description, title)
        }

        companion object {
            /**
             * Kept in the companion so every holder shares one parsed mask; each [000] slot
             * accepts digits only, and the empty list adds no custom notations.
             */
            private val mask = Mask("+7 ([000]) [000]-[00]-[00]", emptyList())
        }
    }
}
