/*
 * Declares an empty interface holding Type, a source-only annotation with an empty companion
 * object.
 */
package ru.jalsania.stolichki.ui.pharmacies.common

interface PharmaciesTabType {

    @Retention(AnnotationRetention.SOURCE)
    annotation class Type {
        companion object
    }
}
