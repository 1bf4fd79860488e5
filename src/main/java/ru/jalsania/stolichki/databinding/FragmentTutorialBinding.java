package ru.jalsania.stolichki.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the tutorial views. None is marked non-null, and the constructor stores each reference as
 * given without checking it.
 */
public final class FragmentTutorialBinding implements ViewBinding {

    public final AppCompatTextView leftTextView;

    public final TabLayout tabLayout;

    public final AppCompatTextView rightTextView;

    public final ViewPager2 viewPager;

    /**
     * Arguments run left text, tabs, right text, pager. The two text views share a type, so
     * swapping them still compiles.
     */
    public FragmentTutorialBinding(final AppCompatTextView leftTextView,
                                   final TabLayout tabLayout,
                                   final AppCompatTextView rightTextView,
                                   final ViewPager2 viewPager) {
        this.leftTextView = leftTextView;
        this.tabLayout = tabLayout;
        this.rightTextView = rightTextView;
        this.viewPager = viewPager;
    }
}
