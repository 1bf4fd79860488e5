/*
 * Source-retained annotation whose companion holds NONE, PushData's default push type.
 */
package ru.jalsania.stolichki.domain.notification.model

@Retention(AnnotationRetention.SOURCE)
annotation class PushType {
    companion object {
        const val NONE = "none"
    }
}
