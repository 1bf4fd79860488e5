package ru.jalsania.clubs.feature

/**
 * Implemented by the activity that opens screens outside clubs, e.g. a product card from an
 * article.
 */
interface ExternalNavigationListener {
    fun onNavigate(productId: Long)
}
