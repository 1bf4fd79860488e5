/*
 * Binds medication rows in a list and turns taps on each row into events on shared flows.
 * onBindViewHolder first calls the holder's bind to fill in the views from a MedsVO. It then wires
 * the swipe layout, the edit and archive buttons, the row tap and the count button, so each action
 * emits on its own flow. A collector of those flows receives the value object, and for edit,
 * remove and count an Int as well. The holder keeps at most one draw listener per row, and it adds
 * or removes that listener as the row is bound, attached and detached.
 */
package ru.jalsania.medkit.ui.meds.adapter

import android.animation.ObjectAnimator
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.squareup.picasso.Picasso
import com.zerobranch.layout.SwipeLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.jalsania.core.ui.adapter.BaseAdapterDelegate
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.utils.AndroidUtils
import ru.jalsania.core.utils.DateStringUtils
import ru.jalsania.core.widget.AddValueButton
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.RvMedsItemBinding
import ru.jalsania.medkit.model.meds.vo.MedsVO
import ru.jalsania.medkit.preference.SharedPreferencesManager
import ru.jalsania.core.utils.StringUtils

/**
 * Adapter delegate for MedsVO items, and isForViewType accepts only that type. It holds no
 * per-item state; each binding captures its own vo and holder in its listeners.
 */
class MedsAdapterDelegate : BaseAdapterDelegate<MedsAdapterDelegate.MedsViewHolder, MedsVO>() {

    /**
     * The flows use default MutableSharedFlow settings, so emit suspends until every current
     * subscriber has taken the value, and a value emitted with no subscriber is dropped. editFlow
     * and removeFlow pair the item with its adapter position, and countFlow pairs it with the new
     * count.
     */
    val editFlow = MutableSharedFlow<Pair<MedsVO, Int>>()
    val removeFlow = MutableSharedFlow<Pair<MedsVO, Int>>()
    val swipeFlow = MutableSharedFlow<MedsVO>()
    val countFlow = MutableSharedFlow<Pair<MedsVO, Int>>()

    override fun getLayoutId(): Int = R.layout.rv_meds_item

    override fun isForViewType(item: Any) = item is MedsVO

    override fun createViewHolder(view: View) = MedsViewHolder(view)

    override fun onBindViewHolder(
        holder: MedsViewHolder,
        vo: MedsVO
    ) {
        holder.bind(vo)
        val binding = holder.binding
        val layout = binding.swipeLayout
        val row = binding.itemContent

        // When the swipe layout reports that it is closing, it is told to close fully.
        layout.setOnActionsListener(object : SwipeLayout.SwipeActionsListener {
            override fun onClose() {
                layout.close()
            }
        })

        // Swipe hint animation on the first item, shown only a few times
        if (SharedPreferencesManager.onBoardSwipeAnimationCount <= 3 && holder.layoutPosition == 0) {
            // The width of the actions card is known only after layout, so the hint runs in a
            // one-shot global layout listener, which removes itself on its first call.
            binding.dragCardviewItem.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding.dragCardviewItem.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val targetView = binding.dragCardviewItem
                        val width = binding.actionsCardview.width
                        val originalX = targetView.translationX
                        // The card slides left by the width of the actions card and then back to
                        // its starting offset, over 2000 ms. For example, with a 240 px card and
                        // offset 0, it goes 0 → -240 → 0.
                        val animator = ObjectAnimator.ofFloat(
                            targetView,
                            "translationX",
                            originalX,
                            -width.toFloat(),
                            originalX
                        )
                        animator.duration = 2000
                        animator.start()
                    }
                }
            )
            // The counter is read once through the manager and then rises by one on each
            // qualifying bind. This happens at bind time, not when the animation actually runs.
            val count = SharedPreferencesManager.onBoardSwipeAnimationCount + 1
            val editor = SharedPreferencesManager.sPref.edit()
            editor.putInt("SharedPrefConst.OnBoardSwipeAnimationCount", count)
            editor.apply()
        }

        row.contentLayout.setOnClickListener {
            // Each click starts a new main-thread scope with immediate dispatch, so the emit
            // begins inside the click callback and then waits for the subscribers.
            CoroutineScope(Dispatchers.Main.immediate).launch { emitSwipe(holder, vo) }
        }
        binding.editButton.setOnClickListener {
            CoroutineScope(Dispatchers.Main.immediate).launch { emitEdit(holder, vo) }
        }
        binding.archiveButton.setOnClickListener {
            CoroutineScope(Dispatchers.Main.immediate).launch { emitRemove(holder, vo) }
        }

        // The button starts from the item's in-cart count before the listener is set.
        row.addValueButton.setValue(vo.cart.inCart)
        row.addValueButton.setOnAddValueListener(object : AddValueButton.OnAddValueListener {
            override fun onValueChanged(value: Int) {
                // The emit runs in the lifecycle scope of the button's view tree owner. If no
                // owner is found, the change is not emitted.
                val scope = row.addValueButton.findViewTreeLifecycleOwner()?.lifecycleScope
                scope?.launch { countFlow.emit(Pair(vo, value)) }
            }
        })
    }

    internal suspend fun emitSwipe(holder: MedsViewHolder, vo: MedsVO) {
        val position = holder.absoluteAdapterPosition
        swipeFlow.emit(vo)
    }

    internal suspend fun emitEdit(holder: MedsViewHolder, vo: MedsVO) {
        val position = holder.absoluteAdapterPosition
        editFlow.emit(Pair(vo, position))
    }

    internal suspend fun emitRemove(holder: MedsViewHolder, vo: MedsVO) {
        // The swipe layout is closed before the remove event goes out.
        holder.binding.swipeLayout.close()

        // The position is read when the click fires, not when the row was bound, so it follows any
        // moves of the item since binding.
        val position = holder.absoluteAdapterPosition
        removeFlow.emit(Pair(vo, position))
    }

    /**
     * Holds the view binding and the row's current draw listener, which is replaced on every bind.
     */
    class MedsViewHolder(itemView: View) : BaseViewHolder<MedsVO>(itemView) {

        val binding: RvMedsItemBinding = RvMedsItemBinding.bind(itemView)

        private var archiveDrawListener: ViewTreeObserver.OnDrawListener? = null

        init {
            // The window's observer keeps a draw listener after the row leaves the window, and a
            // recycled row is bound while detached; so the row's listener is taken off on detach
            // and put back on attach.
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    archiveDrawListener?.let { v.viewTreeObserver.addOnDrawListener(it) }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    archiveDrawListener?.let { v.viewTreeObserver.removeOnDrawListener(it) }
                }
            })
        }

        /**
         * Fills the row from vo. It swaps in a fresh draw listener made from this holder and vo,
         * adding it now only if the row is attached; otherwise the attach listener adds it later.
         */
        override fun bind(vo: MedsVO) {
            val binding = binding
            val label = binding.archiveButton
            val row = binding.itemContent
            val drawListener = ArchiveAlphaDrawListener(this, vo)
            // The previous listener is removed first, so a rebound row never keeps a listener that
            // holds an older vo.
            archiveDrawListener?.let { itemView.viewTreeObserver.removeOnDrawListener(it) }
            archiveDrawListener = drawListener
            if (itemView.isAttachedToWindow) itemView.viewTreeObserver.addOnDrawListener(drawListener)

            val medsName = row.medsName
            val expirationDateText = row.expirationDateText
            val expirationDate = row.expirationDate
            val familyMembersText = row.familyMembersText
            val expirationHighlight = row.expirationHighlight
            val highlightedIcon = row.highlightedIcon
            val medsNote = row.medsNote
            val attachedTo = row.attachedTo

            val priceFlip = row.priceFlip
            val priceReal = row.priceReal
            val leftItems = row.leftItems
            val leftItemsText = row.leftItemsText

            medsName.text = vo.medsDetails.name
            if (vo.event.typeDetails.familyMembers.isNotEmpty()) {
                familyMembersText.visibility = View.VISIBLE
                attachedTo.visibility = View.VISIBLE
                // Member names are joined with commas, and the trailing comma is then dropped. For
                // example, members A and B give "A,B," and then "A,B".
                var persons = ""
                for (person in vo.event.typeDetails.familyMembers) {
                    persons += person.name + ","
                }
                attachedTo.text = persons.dropLast(1)
            } else {
                familyMembersText.visibility = View.GONE
                attachedTo.visibility = View.GONE
            }

            if (vo.event.text.isNotEmpty()) {
                medsNote.visibility = View.VISIBLE
                medsNote.setText(AndroidUtils.toSpanned(vo.event.text), TextView.BufferType.NORMAL)
            } else {
                medsNote.visibility = View.GONE
            }

            // An exact zero stock hides the stock views and the warning icon, whatever the
            // highlight flag says.
            if (vo.amount.leftInStock == 0f) {
                leftItemsText.visibility = View.GONE
                leftItems.visibility = View.GONE
                highlightedIcon.visibility = View.GONE
            } else {
                leftItemsText.visibility = View.VISIBLE
                leftItems.visibility = View.VISIBLE
                if (vo.amount.highlight) {
                    // A whole value prints without decimals: 2.0 shows as "2", while 2.5 stays
                    // "2.5". The highlight flag picks red text and shows the icon.
                    if (vo.amount.leftInStock % 1 == 0f) {
                        leftItemsText.text =
                            AndroidUtils.createRedText(vo.amount.leftInStock.toInt().toString())
                    } else {
                        leftItemsText.text = AndroidUtils.createRedText(vo.amount.leftInStock.toString())
                    }
                    highlightedIcon.visibility = View.VISIBLE
                } else {
                    if (vo.amount.leftInStock % 1 == 0f) {
                        leftItemsText.text = (vo.amount.leftInStock.toInt().toString())
                    } else {
                        leftItemsText.text = (vo.amount.leftInStock.toString())
                    }
                    highlightedIcon.visibility = View.GONE
                }
            }

            // With no expiration date, the date, its caption and the warning mark are all hidden.
            if (vo.expiration.date != null) {
                expirationDate.visibility = View.VISIBLE
                expirationDateText.visibility = View.VISIBLE
                if (vo.expiration.highlight) {
                    expirationDate.text =
                        AndroidUtils.createRedText(DateStringUtils.getDateString(vo.expiration.date))
                    expirationHighlight.visibility = View.VISIBLE
                } else {
                    expirationDate.text = DateStringUtils.getDateString(vo.expiration.date)
                    expirationHighlight.visibility = View.GONE
                }
            } else {
                expirationDate.visibility = View.GONE
                expirationDateText.visibility = View.GONE
                expirationHighlight.visibility = View.GONE
            }

            // The discounted price shows only when it is positive.
            if (vo.cart.priceDiscount > 0) {
                priceReal.visibility = View.VISIBLE
                priceReal.text = StringUtils.formatRubles(vo.cart.priceDiscount.toFloat())
            } else {
                priceReal.visibility = View.GONE
            }

            // The list price shows struck through when it is positive and differs from the
            // discount. For example, price 500 with discount 400 shows "400" and a struck "500".
            // Price 500 with discount 0 shows only the struck "500".
            if (vo.cart.price > 0 && vo.cart.priceDiscount != vo.cart.price) {
                priceFlip.visibility = View.VISIBLE
                priceFlip.text = StringUtils.formatRubles(vo.cart.price.toFloat())
                // The strike flag is added to the paint flags of priceReal, not to priceFlip's own
                // flags.
                priceFlip.paintFlags = priceReal.paintFlags or STRIKE_THRU_TEXT_FLAG
            } else {
                priceFlip.visibility = View.GONE
            }

            if (vo.archive) {
                label.text = itemView.rootView.resources.getString(R.string.archive_tag)
            } else {
                label.text = itemView.rootView.resources.getString(R.string.active_tag)
            }

            // An empty image string is sent to Picasso as null, so the placeholder is shown. fit
            // waits for the image view to be measured before it scales and center-crops.
            val creator = Picasso
                .with(itemView.context)
                .load(if (TextUtils.isEmpty(vo.medsDetails.image)) null else vo.medsDetails.image)
            creator.placeholder(R.drawable.default_image)
            creator.fit()
            creator.centerCrop()
            creator.into(row.medsImage, null)
        }
    }
}
