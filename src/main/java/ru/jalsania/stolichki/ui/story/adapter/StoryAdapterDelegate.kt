/*
 * Shows StoryVO items as rounded images loaded through Picasso and reports taps on those images
 * through clickSubject. isForViewType claims only StoryVO items, and the item_story layout is
 * wrapped in a StoryAdapterViewHolder. Bind and rebind both load the image and set a new click
 * listener.
 */
package ru.jalsania.stolichki.ui.story.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.picasso.Picasso

import io.reactivex.subjects.PublishSubject

import ru.jalsania.model.domain.story.vo.StoryVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.ui.adapter.composite.BaseDelegateAdapter
import ru.jalsania.stolichki.common.ui.adapter.composite.BaseViewHolder
import ru.jalsania.stolichki.common.ui.picasso.RoundedCornersTransformation
import ru.jalsania.stolichki.utils.ViewUtils

@StabilityInferred(
    parameters = 0
)
class StoryAdapterDelegate : BaseDelegateAdapter<StoryAdapterDelegate.StoryAdapterViewHolder, StoryVO>() {
    /**
     * As a PublishSubject, it sends each click only to observers subscribed at that moment.
     * Earlier clicks are not replayed to later subscribers.
     */
    val clickSubject: PublishSubject<StoryVO> = PublishSubject.create()

    override fun isForViewType(item: Any): Boolean = item is StoryVO

    override fun getLayoutRes(): Int = R.layout.item_story

    override fun createViewHolder(v: View): StoryAdapterViewHolder = StoryAdapterViewHolder(v)

    /**
     * The listener is set on every bind, so a recycled holder emits the item it now shows, not the
     * item it showed before.
     */
    override fun bindViewHolder(holder: StoryAdapterViewHolder, item: StoryVO) {
        holder.bindItem(item)
        // Emits the clicked story
        holder.imageView.setOnClickListener { clickSubject.onNext(item) }
    }

    override fun rebindViewHolder(holder: StoryAdapterViewHolder, item: StoryVO) {
        holder.bindItem(item)
        // Emits the clicked story
        holder.imageView.setOnClickListener { clickSubject.onNext(item) }
    }

    @StabilityInferred(
        parameters = 0
    )
    class StoryAdapterViewHolder(v: View) : BaseViewHolder<StoryVO>(v) {

        /**
         * The !! makes holder creation throw if the layout has no view with this id.
         */
        val imageView: ImageView = v.findViewById<ImageView>(R.id.story_item_image_view)!!

        override fun bindItem(model: StoryVO) {
            val image = model.image
            // An empty image string is turned into null because Picasso rejects an empty path but
            // shows the placeholder for null. The corner size is 16dp, converted to pixels.
            Picasso.with(itemView.context)
                .load(if (TextUtils.isEmpty(image)) null else image)
                .noFade()
                .fit()
                .transform(RoundedCornersTransformation(ViewUtils.dpToPx(16F), 0))
                .placeholder(R.drawable.ic_no_image)
                .error(R.drawable.ic_no_image)
                .into(imageView)
        }
    }
}
