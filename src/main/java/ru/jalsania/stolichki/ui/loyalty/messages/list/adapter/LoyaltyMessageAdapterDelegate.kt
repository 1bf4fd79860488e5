/*
 * Renders loyalty MessageVO items as rows inside a composite delegate adapter and reports taps on
 * those rows. The delegate claims items by type and creates a MessageViewHolder, which looks up
 * its three text views once. On the first bind and on every rebind, the holder fills those views
 * and the delegate installs a click listener that pushes the bound item into clicks.
 */
package ru.jalsania.stolichki.ui.loyalty.messages.list.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import io.reactivex.subjects.PublishSubject
import java.text.SimpleDateFormat
import ru.jalsania.model.domain.loyalty.vo.MessageVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.ui.adapter.composite.BaseDelegateAdapter
import ru.jalsania.stolichki.common.ui.adapter.composite.BaseViewHolder
import ru.jalsania.stolichki.data.local.resources.LoyaltyResourceFactory

class LoyaltyMessageAdapterDelegate(
    val mLoyaltyResourceFactory: LoyaltyResourceFactory,
) : BaseDelegateAdapter<LoyaltyMessageAdapterDelegate.MessageViewHolder, MessageVO>() {

    /**
     * A hot stream of tapped messages: a PublishSubject delivers only taps that happen after a
     * subscriber attaches, so earlier taps are lost.
     */
    val clicks: PublishSubject<MessageVO> = PublishSubject.create()

    override fun isForViewType(item: Any): Boolean = item is MessageVO

    override fun createViewHolder(parent: View): BaseViewHolder<*> {
        return MessageViewHolder(parent, mLoyaltyResourceFactory)
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_loyalty_message
    }

    override fun bindViewHolder(holder: MessageViewHolder, item: MessageVO) {
        holder.bindItem(item)

        // The listener is replaced on each bind, so a recycled row reports the item it shows now,
        // not one it showed earlier.
        holder.itemView.setOnClickListener { clicks.onNext(item) }
    }

    /**
     * Repeats bindViewHolder so that a rebind refreshes both the text and the item the listener
     * captures.
     */
    override fun rebindViewHolder(holder: MessageViewHolder, item: MessageVO) {
        holder.bindItem(item)

        holder.itemView.setOnClickListener { clicks.onNext(item) }
    }

    class MessageViewHolder(
        itemView: View,
        val loyaltyResourceFactory: LoyaltyResourceFactory,
    ) : BaseViewHolder<MessageVO>(itemView) {

        /**
         * Each view is looked up once per holder, and the !! makes construction fail at once if
         * the layout lacks the id.
         */
        val titleTextView: AppCompatTextView = with(itemView) {
            findViewById<AppCompatTextView>(R.id.loyalty_title_text_view)!!
        }

        val dateTextView: AppCompatTextView = with(itemView) {
            findViewById<AppCompatTextView>(R.id.loyalty_date_text_view)!!
        }

        val statusTextView: AppCompatTextView = with(itemView) {
            findViewById<AppCompatTextView>(R.id.loyalty_status_text_view)!!
        }

        override fun bindItem(item: MessageVO) {
            titleTextView.text = item.text
            // Gives zero-padded day.month.year and 24-hour hours:minutes, using the default locale
            // and time zone; a new formatter is built on each bind.
            dateTextView.text = SimpleDateFormat("dd.MM.yyyy HH:mm").format(item.createDate)
            statusTextView.text = loyaltyResourceFactory.getStatusText(item.status)
        }
    }
}
