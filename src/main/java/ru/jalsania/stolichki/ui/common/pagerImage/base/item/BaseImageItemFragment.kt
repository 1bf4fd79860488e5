/*
 * Shows one image page of a pager. The item comes from the fragment arguments in onCreate, the
 * view is inflated from getLayoutResId, onViewCreated finds the image view through getImageViewId,
 * sets the click listener and has Glide load the item's imageUrl. setData swaps the item later and
 * reloads only once a view exists. Subclasses change layout, view id, click handling or loading by
 * overriding the open methods.
 */
package ru.jalsania.stolichki.ui.common.pagerImage.base.item

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import app.listeners.MultiActionClickListener
import ru.jalsania.model.domain.catalog.vo.IBaseImageData
import ru.jalsania.stolichki.R

open class BaseImageItemFragment<DATA : IBaseImageData> : Fragment(), IBaseImageItemFragment<DATA> {
    var item: DATA? = null

    var onViewClickListener: IBaseImageItemFragment.OnViewClickListener<DATA>? = null

    lateinit var mImageView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        item = arguments?.getParcelable("ExtraData.Image.Item")
    }

    /**
     * Final, so subclasses pick the layout only through getLayoutResId.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutResId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val safeItem = item
        safeItem?.let {
            // mImageView is set only when an item exists; loadImage checks data for null first, so
            // the uninitialized field is never read.
            mImageView = view.findViewById<View>(getImageViewId(it))!!
        }
        setupClickListener(view, item)
        loadImage(item)
    }

    override fun setData(data: DATA) {
        item = data
        val currentView = view ?: return
        // Before the view exists the item is just stored and onViewCreated picks it up; the check
        // covers pages created without an item argument.
        if (!::mImageView.isInitialized) mImageView = currentView.findViewById<View>(getImageViewId(data))!!
        loadImage(data)
    }

    /**
     * With a null item no listener is attached to the root view.
     */
    open fun setupClickListener(view: View, item: DATA?) {
        item?.let {
            val listener =
                MultiActionClickListener(10, this@BaseImageItemFragment, it)
            view.setOnClickListener(listener)
        }
    }

    @IdRes
    open fun getImageViewId(data: DATA): Int =
        R.id.image

    @LayoutRes
    open fun getLayoutResId(): Int = R.layout.fragment_image_item

    open fun loadImage(data: DATA?) {
        // If the found view is not an ImageView nothing is loaded.
        if (data != null && mImageView is ImageView) {
            Glide.with(requireContext())
                .load(if (TextUtils.isEmpty(data.imageUrl)) null else data.imageUrl)
                .centerCrop()
                .placeholder(R.drawable.no_photo)
                .error(R.drawable.no_photo)
                .into(mImageView as ImageView)
        }
    }

    companion object
}
