/*
 * Base fragment showing a ViewPager with tabs, whose page fragments and tab titles come from the
 * subclass's MyPointsDataSource. onViewCreated finds the pager and tab views, reuses the existing
 * pager adapter or creates one, and keeps every page alive offscreen. It then links the tabs to
 * the pager. The adapter asks the data source for each page's fragment and title by position.
 */
package ru.jalsania.stolichki.common.tab;

import android.os.Bundle;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.common.mvp.BaseMvpFragment;
import ru.jalsania.stolichki.ui.loyalty.MyPointsDataSource;
import ru.jalsania.stolichki.utils.AndroidUtils;

public abstract class BaseTabMvpFragment extends BaseMvpFragment {

    public ViewPager viewPager;
    public TabLayout tabLayout;
    /**
     * Survives view recreation, because onViewCreated creates it only while it is null and
     * otherwise reattaches it to the new ViewPager.
     */
    public ViewPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_main;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewPager = I.findViewById(R.id.fragment_main_view_page);
        tabLayout = I.findViewById(R.id.fragment_tab_main_tab_layout);

        ContentLoadingProgressBar progressBar = I.findViewById(R.id.fragment_tab_main_progress_bar);

        if(pagerAdapter == null) {
            pagerAdapter = new ViewPagerAdapter(q1());
        }

        viewPager.setAdapter(pagerAdapter);
        // the data source always provides three pages
        getDataSource();
        // With three pages, a limit of 3 keeps every page's fragment alive whichever tab is
        // selected.
        viewPager.setOffscreenPageLimit(3);

        // Runs after setAdapter so the tabs are built from the adapter's page count and titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    public abstract MyPointsDataSource getDataSource();

    public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            // This behavior reports page visibility through setUserVisibleHint instead of capping
            // non-current pages at STARTED.
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        }

        @Override
        public final int getCount() {
            // the data source always provides three pages
            getDataSource();
            return 3;
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            // The data source gives the title for this position, which AndroidUtils.getText turns
            // into text using r1().
            return AndroidUtils.getText(BaseTabMvpFragment.this.r1(), getDataSource().getTitle(position));
        }

        @Override
        public final Fragment getItem(int position) {
            // The adapter calls this only when it has no fragment for the position, so the data
            // source builds pages on demand.
            return getDataSource().getFragment(position);
        }
    }
}
