/*
 * Holds the loyalty screen's tab pages and title strings in two SparseArrays keyed by tab
 * position, and serves them through ITabsDataSource.
 */
package ru.jalsania.stolichki.ui.loyalty;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import ru.jalsania.stolichki.common.tab.ITabsDataSource;

public class MyPointsDataSource implements ITabsDataSource {

    public SparseArray<Fragment> fragments;

    public SparseArray<String> titles;

    @Override
    public final Fragment getFragment(int position) {
        // Returns null for a position with no stored page, as SparseArray.get does for absent
        // keys. Both arrays must be assigned before the first call.
        return fragments.get(position);
    }

    @Override
    public final String getTitle(int position) {
        return titles.get(position);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }
}
