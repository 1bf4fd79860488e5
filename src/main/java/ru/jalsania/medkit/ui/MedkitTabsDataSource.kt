/*
 * Supplies three fixed tab positions, 0 to 2, each with one fragment created together with the
 * data source and a title key string.
 */
package ru.jalsania.medkit.ui

import android.util.SparseArray
import androidx.fragment.app.Fragment
import ru.jalsania.core.ui.tabs.TabsDataSource
import ru.jalsania.medkit.ui.meds.MedsFragment
import ru.jalsania.medkit.ui.reports.ReportMainFragment
import ru.jalsania.medkit.ui.user_event.list.UserEventListFragment

class MedkitTabsDataSource : TabsDataSource {

    @Retention(AnnotationRetention.SOURCE)
    annotation class Type {
        companion object
    }

    val fragments = SparseArray<Fragment>(3).apply {
        put(0, MedsFragment())
        put(1, UserEventListFragment())
        put(2, ReportMainFragment())
    }

    val titles = SparseArray<String>(3).apply {
        put(0, "meds_title")
        put(1, "events_title")
        put(2, "reports_title")
    }

    override fun getCount(): Int = 3

    /**
     * Titles are the key strings themselves; a position outside 0 to 2 makes SparseArray return
     * null, which fails the non-null return.
     */
    override fun getTitle(position: Int): String = titles.get(position)

    override fun getFragment(position: Int): Fragment = fragments.get(position)
}
