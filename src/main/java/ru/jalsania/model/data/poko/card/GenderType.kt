/*
 * Int constants for gender codes, held in a source-only annotation class.
 */
package ru.jalsania.model.data.poko.card

@Retention(AnnotationRetention.SOURCE)
annotation class GenderType {
    companion object {
        const val MALE: Int = 0
        const val FEMALE: Int = 1
        const val NONE: Int = 2
    }
}
