/*
 * Declares an annotation kept only in source, with an empty companion object.
 */
package ru.jalsania.stolichki.ui.pharmacies.search.filter

@Retention(AnnotationRetention.SOURCE)
annotation class PharmaciesFilterType {
    companion object
}
