/*
 * Shows a bottom-sheet dialog with an auto-scrolling image pager, where subclasses can supply
 * their own adapter through createAdapter and extend setupViews. The adapter is built in onCreate,
 * so it exists before onViewCreated binds it to the pager. Once the dialog is shown, a sheet
 * callback hides the sheet whenever it settles collapsed or half-expanded, so only the fully
 * expanded state stays open.
 */
package ru.jalsania.stolichki.ui.common.pagerImage.slide

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.widget.ContentLoadingProgressBar
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.jalsania.model.domain.catalog.vo.IBaseImageData
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.mvp.BaseMvpSheetDialogFragment
import ru.jalsania.stolichki.common.ui.adapter.IBasePagerAdapter
import ru.jalsania.stolichki.presentation.LoadingIndicatorView
import ru.jalsania.stolichki.ui.common.pagerImage.base.adapter.BaseImagePagerAdapter
import ru.jalsania.stolichki.ui.common.pagerImage.base.item.IBaseImageItemFragment
import ru.jalsania.stolichki.widget.autoscrollviewpager.AutoScrollViewPager

@StabilityInferred(parameters = 0)
abstract class SlideImageBannerFragment<E : IBaseImageData, V : IBaseImageItemFragment<E>> :
    BaseMvpSheetDialogFragment(), LoadingIndicatorView {

    lateinit var mAdapter: BaseImagePagerAdapter<E, V>

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAdapter = createAdapter()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
    }

    open fun createAdapter(): BaseImagePagerAdapter<E, V> {
        return BaseImagePagerAdapter<E, V>(childFragmentManager, 0)
    }

    open fun setupViews() {
        pager.adapter = mAdapter as PagerAdapter
        pager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // BaseImagePagerAdapter.getItem builds a new page fragment on each call and stores it
            // under that position, replacing the earlier entry, before onSelected is called on it.
            override fun onPageSelected(position: Int) {
                (mAdapter.getItem(position) as IBaseImageItemFragment<E>).onSelected()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Casting assumes the parent class creates a BottomSheetDialog; otherwise it throws
        // ClassCastException.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.run {
            // The listener runs on every show, so each showing registers one more callback on the
            // same behavior.
            setOnShowListener { dialogInterface ->
                val bottomSheetBehavior = (dialogInterface as BottomSheetDialog).behavior
                val bottomSheetCallback = BottomSheetCallback()
                bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
            }
        }
        return dialog
    }

    final override fun showLoading() {

    }

    final override fun hideLoading() {
        // Throws if called while the fragment has no view.
        view?.findViewById<ContentLoadingProgressBar>(R.id.pb_loading)!!.hide()
    }

    /**
     * Looked up in the view on every access, so it throws unless the fragment's view exists and
     * contains view_pager.
     */
    val pager: AutoScrollViewPager
        get() = view?.findViewById<AutoScrollViewPager>(R.id.view_pager)!!

    companion object

    class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Collapsed and half-expanded both close the sheet, while expanded, dragging and
            // settling states are left alone.
            if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                // Reads the behavior attached to the sheet view itself, which must be a
                // FrameLayout.
                val sheet: BottomSheetBehavior<*> = BottomSheetBehavior.from<FrameLayout>(
                    (bottomSheet as FrameLayout)
                )
                sheet.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }
}
