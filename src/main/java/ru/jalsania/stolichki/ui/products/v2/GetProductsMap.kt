package ru.jalsania.stolichki.ui.products.v2

// Returns the query string unchanged
fun SearchProductResultViewModel.getProductsMap(strQueryParams: String): String {
    // Callers get exactly the string they passed in.
    return strQueryParams
}
