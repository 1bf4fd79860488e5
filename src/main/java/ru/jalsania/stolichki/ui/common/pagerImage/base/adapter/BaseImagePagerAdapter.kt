/*
 * Backs an image pager with one page fragment per item of the base adapter's list. getItem builds
 * each page through the createItemFragment hook, passes the item in the fragment's arguments and
 * remembers the fragment by its position. When the base adapter refreshes, updateBoundFragments
 * pushes the current item of each remembered, still-valid position into its fragment, so pages
 * already on screen show new data without being recreated.
 */
package ru.jalsania.stolichki.ui.common.pagerImage.base.adapter

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.jalsania.model.domain.catalog.vo.IBaseImageData
import ru.jalsania.stolichki.common.ui.IBaseImageUpdateDataFragment
import ru.jalsania.stolichki.common.ui.adapter.BaseFragmentPagerAdapter
import ru.jalsania.stolichki.common.ui.adapter.IBasePagerAdapter
import ru.jalsania.stolichki.ui.common.pagerImage.base.item.BaseImageItemFragment
import ru.jalsania.stolichki.ui.common.pagerImage.base.item.IBaseImageItemFragment

@StabilityInferred(parameters = 0)
open class BaseImagePagerAdapter<E : IBaseImageData, V : IBaseImageItemFragment<E>>(
    private val fragmentManager: FragmentManager,
    behavior: Int
) : BaseFragmentPagerAdapter<E, Fragment>(fragmentManager, behavior), IBasePagerAdapter<E, V> {

    private val list: ArrayList<Any> = ArrayList()
    /**
     * Fragments created so far, keyed by page position; a later getItem for the same position
     * replaces the entry.
     */
    private val fragments: SparseArray<IBaseImageItemFragment<E>> = SparseArray()
    /**
     * Read afresh from the base adapter's items on each access.
     */
    private val models: List<E> get() = items

    final override fun updateBoundFragments() {
        super.updateBoundFragments()
        var i = 0
        val N = fragments.size()
        while (i < N) {
            val index = fragments.keyAt(i)

            // Positions past the end of a shrunken list are skipped: with fragments at 0, 1 and 2
            // and only two models, the fragment at 2 keeps its old data and stays in the map.
            if (index < models.size) {
                // get the fragment for the index
                val fragment: IBaseImageItemFragment<E> = fragments[index]!!
                // do the replacement of the content
                val data = models[index]
                fragment.setData(data)
            }
            i++
        }
    }

    /** The page fragment of one item; a plain image page unless a subclass shows its own. */
    open fun createItemFragment(): BaseImageItemFragment<E> = BaseImageItemFragment()

    override fun getItem(pos: Int): Fragment {
        val model = models[pos]
        val data = Bundle()
        // create the fragment
        data.putParcelable("ExtraData.Image.Item", model)
        val fragment = createItemFragment()
        fragment.arguments = data
        fragment.onViewClickListener = object: IBaseImageItemFragment.OnViewClickListener<E> {
            override fun onViewClick(view: View?, item: E) {

            }
        }
        fragments.put(pos, fragment)
        return fragment
    }
}
