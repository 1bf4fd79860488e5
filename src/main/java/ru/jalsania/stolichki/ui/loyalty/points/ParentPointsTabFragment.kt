/*
 * A callback contract that receives a loading flag and error text to show.
 */
package ru.jalsania.stolichki.ui.loyalty.points

interface ParentPointsTabFragment {
    fun setLoading(loading: Boolean)
    fun showError(error: String)
}
