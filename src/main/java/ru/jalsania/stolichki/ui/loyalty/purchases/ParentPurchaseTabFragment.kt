/*
 * Lets a caller turn a loading indicator on or off and show an error message as text.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases

interface ParentPurchaseTabFragment {
    fun setLoading(loading: Boolean)
    fun showError(message: String)
}
