/*
 * Groups integer feedback status constants, numbered 1 to 4; SOURCE retention keeps the annotation
 * out of compiled classes.
 */
package ru.jalsania.stolichki.data.local.entity.feedback

@Retention(AnnotationRetention.SOURCE)
annotation class FeedbackStatusType {
    companion object {
        const val NEW = 1
        const val IN_PROGRESS = 2
        const val PROCESSED = 3
        const val DELETED = 4
    }
}
