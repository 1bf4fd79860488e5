/*
 * Describes tabs by position: how many there are, each tab's title as a string resource name, and
 * its fragment.
 */
package ru.jalsania.core.ui.tabs

import androidx.fragment.app.Fragment

interface TabsDataSource {
    fun getCount(): Int
    fun getTitle(position: Int): String
    fun getFragment(position: Int): Fragment
}
