/*
 * Base fragment that fills a non-swipable view pager with tabs described by a TabsDataSource after
 * its view is created. The inner adapter asks the data source for the count, fragments and titles
 * each time the pager queries it. Titles are string resource names that are resolved at runtime.
 */
package ru.jalsania.core.ui.tabs

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.orhanobut.logger.Logger
import ru.jalsania.core.ui.fragment.BaseFragment
import ru.jalsania.core.widget.NonSwipableViewPager

abstract class BaseTabFragment(@LayoutRes layoutId: Int) : BaseFragment(layoutId) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
    }

    abstract fun getViewPager(): NonSwipableViewPager

    abstract fun getDataSource(): TabsDataSource

    var adapter: ViewPagerAdapter? = null

    open fun setupViewPager() {
        // The adapter survives view recreation, so it is built only on the first setup and is then
        // attached to each new pager.
        if (adapter == null) {
            adapter = ViewPagerAdapter(childFragmentManager)
        }
        getViewPager().adapter = adapter
        // The off-screen limit equals the tab count, for example a limit of 4 for 4 tabs, so every
        // tab's page stays alive.
        getViewPager().offscreenPageLimit = getDataSource().getCount()
    }

    inner class ViewPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {

        final override fun getCount(): Int {
            return getDataSource().getCount()
        }

        final override fun getItem(position: Int): Fragment {
            return getDataSource().getFragment(position)
        }

        final override fun getPageTitle(position: Int): CharSequence? {
            val context = requireContext()
            val tabTitle = getDataSource().getTitle(position)
            if (tabTitle.isEmpty()) {
                return ""
            }

            // getIdentifier returns 0 for an unknown name, and getString(0) then throws
            // NotFoundException. That exception is logged here and an empty title is returned.
            return try {
                context.getString(
                    context.resources.getIdentifier(tabTitle, "string", context.packageName)
                )
            } catch (e: Resources.NotFoundException) {
                Logger.e("resource %s did not found in string", tabTitle)
                ""
            }
        }
    }
}
