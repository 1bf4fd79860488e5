/*
 * Source-only marker for String send-type fields; the compiler drops it.
 */
package ru.jalsania.model.domain.auth

@Retention(AnnotationRetention.SOURCE)
annotation class SendCodeType {

    companion object
}
