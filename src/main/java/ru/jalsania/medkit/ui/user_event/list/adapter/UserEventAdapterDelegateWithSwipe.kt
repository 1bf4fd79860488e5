/*
 * Renders user event rows in a RecyclerView with a swipe-to-reveal action area, and forwards taps
 * to four shared flows. The delegate accepts any UserEventVO and builds a holder whose bind fills
 * the text, divider colour and badge. onBindViewHolder then sets up the swipe layout, the click
 * listeners and a per-holder draw listener. Each click launches in the view's lifecycle scope and
 * emits the item, mostly paired with its adapter position, so whoever collects the matching flow
 * handles edit, delete, open or archive. The first row can also play a swipe hint animation,
 * limited by a counter kept in shared preferences.
 */
package ru.jalsania.medkit.ui.user_event.list.adapter

import android.animation.ObjectAnimator
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.squareup.picasso.Picasso
import com.zerobranch.layout.SwipeLayout
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.jalsania.core.ui.adapter.BaseAdapterDelegate
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.utils.AndroidUtils
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.RvUserEventItemWithSwipeBinding
import ru.jalsania.medkit.model.user_event.vo.UserEventVO
import ru.jalsania.medkit.preference.SharedPreferencesManager

class UserEventAdapterDelegateWithSwipe: BaseAdapterDelegate<UserEventAdapterDelegateWithSwipe.UserEventWithSwipeViewHolder, UserEventVO>() {

    /**
     * These flows have no replay or buffer. emit suspends until every current collector takes the
     * value, and with no collector the value is dropped. The paired Int is the holder's
     * absoluteAdapterPosition read at click time, which is RecyclerView.NO_POSITION (-1) if the
     * row is gone.
     */
    val editEventFlow = MutableSharedFlow<Pair<UserEventVO, Int>>()
    val deleteEventFlow = MutableSharedFlow<Pair<UserEventVO, Int>>()
    val clickEventFlow = MutableSharedFlow<UserEventVO>()
    val archiveEventFlow = MutableSharedFlow<Pair<UserEventVO, Int>>()

    override fun isForViewType(item: Any): Boolean {
        return item is UserEventVO
    }

    override fun createViewHolder(view: View): UserEventWithSwipeViewHolder {
        return UserEventWithSwipeViewHolder(view)
    }

    override fun getLayoutId(): Int = R.layout.rv_user_event_item_with_swipe

    class UserEventWithSwipeViewHolder(view: View) : BaseViewHolder<UserEventVO>(view) {

        val binding = RvUserEventItemWithSwipeBinding.bind(view)

        /**
         * Listener for the item currently bound; onBindViewHolder replaces it on every bind.
         */
        var drawListener: ViewTreeObserver.OnDrawListener? = null

        /**
         * Keeps the current drawListener registered only while the view is in a window: attaching
         * adds it and detaching removes it. A holder rebound while detached therefore gets its new
         * listener on the next attach.
         */
        init {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    drawListener?.let { v.viewTreeObserver.addOnDrawListener(it) }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    drawListener?.let { v.viewTreeObserver.removeOnDrawListener(it) }
                }
            })
        }

        override fun bind(vo: UserEventVO) {
            with(binding) {
                date.text = vo.typeDetails.name
                val eventText = eventTimeText
                eventText.text = AndroidUtils.toSpanned(vo.text)
                eventText.isVisible = eventText.text.isNotEmpty()
                // Empty, "0" and "#0" fall back to opaque white. Any other value goes to
                // Color.parseColor, so it must be a colour string that method accepts, e.g.
                // "#FF8800".
                if (vo.color.isEmpty() || vo.color == "0" || vo.color == "#0") {
                    divider.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
                } else {
                    divider.setBackgroundColor(Color.parseColor(vo.color))
                }

                icon.isVisible = false
                actionText.isVisible = true

                // Types 1 to 4 pick the badge; any other type leaves the badge image as a previous
                // bind set it.
                when (vo.type) {
                    1 -> {
                        // An empty image path is passed as null, so only the tinted mood
                        // placeholder is shown.
                        Picasso.with(itemView.context)
                            .load(if (TextUtils.isEmpty(vo.typeDetails.image)) null else vo.typeDetails.image)
                            .placeholder(AndroidUtils.getTintedDrawable(itemView.context, R.drawable.ic_mood))
                            .fit().centerCrop().into(badge)
                    }
                    2 -> {
                        badge.setImageDrawable(AndroidUtils.getTintedDrawable(itemView.context, R.drawable.ic_emotion))
                    }
                    3 -> {
                        badge.setImageDrawable(AndroidUtils.getTintedDrawable(itemView.context, R.drawable.ic_injections))
                    }
                    4 -> {
                        badge.setImageDrawable(AndroidUtils.getTintedDrawable(itemView.context, R.drawable.ic_study))
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: UserEventWithSwipeViewHolder, item: UserEventVO) {
        holder.bind(item)
        // A second binding over the same itemView, reaching the same child views as the holder's
        // binding.
        val binding = RvUserEventItemWithSwipeBinding.bind(holder.itemView)
        val card = with(binding) { dragCardViewItem }
        val title = with(binding) { title }
        val swipeLayout = with(binding) { swipeLayout }
        with(swipeLayout) {
            setEnabledSwipe(true)
            setOnActionsListener(object : SwipeLayout.SwipeActionsListener {
                override fun onClose() {
                    binding.swipeLayout.close()
                }
            })
        }
        // Показываем анимацию смахивания первой карточки, пока счётчик показов не больше 3.
        if (SharedPreferencesManager.onBoardSwipeAnimationCount <= 3 && holder.layoutPosition == 0) {
            // actionCard's width is known only after layout, so this waits for the first global
            // layout and unregisters itself first so it runs once. E.g. width 240 and translationX
            // 0 slide the card 0 → -240 → 0 over 2 s, briefly uncovering the actions.
            card.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.dragCardViewItem.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val v = binding.dragCardViewItem
                    val translatableWidth: Int = binding.actionCard.width
                    val translationX = v.translationX
                    ObjectAnimator.ofFloat(v, "translationX", translationX, -translatableWidth.toFloat(), translationX).apply { duration = 2000 }.start()
                }
            })
            // The counter is bumped on each qualifying bind, when the listener is set rather than
            // when the animation plays. E.g. a stored count of 3 still passes the check and writes
            // 4.
            val count = SharedPreferencesManager.onBoardSwipeAnimationCount + 1
            val editor = SharedPreferencesManager.sPref.edit()
            editor.putInt("SharedPrefConst.OnBoardSwipeAnimationCount", count)
            editor.apply()
        }

        // Nothing is emitted if the view has no lifecycle owner. The position is read when the
        // coroutine runs, not at bind time.
        binding.subtitle.setOnClickListener {
            it.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                editEventFlow.emit(Pair(item, holder.absoluteAdapterPosition))
            }
        }

        // The title emits to deleteEventFlow whether its label reads delete or unarchive. The
        // swipe layout closes only after emit returns, i.e. once collectors took the item.
        title.setOnClickListener {
            it.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                deleteEventFlow.emit(Pair(item, holder.absoluteAdapterPosition))
                binding.swipeLayout.close()
            }
        }

        card.setOnClickListener {
            it.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                holder.absoluteAdapterPosition
                clickEventFlow.emit(item)
            }
        }

        binding.actionText.setOnClickListener {
            it.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                archiveEventFlow.emit(Pair(item, holder.absoluteAdapterPosition))
            }
        }

        // Swaps the draw listener so at most one is registered. If the view is attached, the old
        // one is removed and the new one added here; otherwise the holder's attach callback adds
        // the new one later.
        val oldDrawListener = holder.drawListener
        val newDrawListener = ArchivedItemDrawListener(holder, item)
        holder.drawListener = newDrawListener
        if (holder.itemView.isAttachedToWindow) {
            oldDrawListener?.let { holder.itemView.viewTreeObserver.removeOnDrawListener(it) }
            holder.itemView.viewTreeObserver.addOnDrawListener(newDrawListener)
        }

        // The title label follows the item's archive state.
        if (item.isArchive) {
            title.text = holder.itemView.rootView.resources.getString(R.string.unarchive)
        } else {
            title.text = holder.itemView.rootView.resources.getString(R.string.delete)
        }
    }
}
