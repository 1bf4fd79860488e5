/*
 * Supplies the two tabs of the points screen: a burnout list at position 0 and a purchases list at
 * position 1. Fragments and titles live in SparseArrays keyed by the Type constants, and getTitle
 * and getFragment read them by position.
 */
package ru.jalsania.stolichki.ui.loyalty.points

import android.util.SparseArray
import androidx.annotation.IntDef
import androidx.fragment.app.Fragment
import ru.jalsania.core.ui.tabs.TabsDataSource
import ru.jalsania.stolichki.ui.loyalty.points.list.PointsFragment
import ru.jalsania.stolichki.ui.loyalty.points_burnout.list.PointsBurnoutFragment

class PointsTabsDataSource : TabsDataSource {
    /**
     * The constants double as tab positions, so their values must stay 0 and 1 to match getCount.
     */
    @IntDef(
        Type.BURNOUT,
        Type.INCOME
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type {
        companion object {
            const val BURNOUT = 0
            const val INCOME = 1
        }
    }

    /**
     * Both fragments are created when the data source is built and the same instances are returned
     * on every call.
     */
    val mFragmentSparseArray: SparseArray<Fragment> = SparseArray<Fragment>(2).apply {
        put(Type.BURNOUT, PointsBurnoutFragment())
        put(Type.INCOME, PointsFragment())
    }

    val mTitleSourceSparseArray: SparseArray<String> = SparseArray<String>(2).apply {
        // Titles are returned exactly as these strings; nothing here resolves them.
        put(Type.BURNOUT, "my_points_burnout_tab_title")
        put(Type.INCOME, "my_points_purchases_tab_title")
    }

    override fun getCount(): Int {
        return 2
    }

    /**
     * A position other than 0 or 1 finds no entry, so callers must stay below getCount().
     */
    override fun getTitle(position: Int): String {
        return mTitleSourceSparseArray[position]
    }

    override fun getFragment(position: Int): Fragment {
        return mFragmentSparseArray[position]
    }


}
