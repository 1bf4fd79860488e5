/*
 * Supplies two tabs, purchases and burnout, each with a fragment and a title. The Type constants
 * are the tab positions and the keys of both arrays. Each fragment is created once with the data
 * source, and the same instance is returned on every call.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases

import android.util.SparseArray
import androidx.annotation.IntDef
import androidx.fragment.app.Fragment
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import ru.jalsania.core.ui.tabs.TabsDataSource
import ru.jalsania.stolichki.ui.loyalty.points_burnout.list.PointsBurnoutFragment
import ru.jalsania.stolichki.ui.loyalty.purchases.list.PurchasesFragment

class PurchaseTabsDataSource : TabsDataSource {

    /**
     * With SOURCE retention, the IntDef is used only by lint to check Int arguments.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(Type.PURCHASES, Type.BURNOUT)
    annotation class Type {
        companion object {
            const val PURCHASES = 0
            const val BURNOUT = 1
        }
    }

    private val fragments = SparseArray<Fragment>(2).apply {
        put(Type.PURCHASES, PurchasesFragment())
        put(Type.BURNOUT, PointsBurnoutFragment())
    }

    private val titles = SparseArray<String>(2).apply {
        // The titles are returned exactly as written and are not looked up as resources here.
        put(Type.PURCHASES, "my_points_purchases_tab_title")
        put(Type.BURNOUT, "my_points_burnout_tab_title")
    }

    override fun getCount(): Int = 2

    /**
     * For a position other than 0 or 1 the SparseArray returns null, and the non-null return type
     * makes this throw.
     */
    override fun getTitle(position: Int): String = titles[position]

    override fun getFragment(position: Int): Fragment = fragments[position]
}
