/*
 * Declares a JSR-330 qualifier annotation with an empty companion object. It has source-only
 * retention, so it is dropped at compile time.
 */
package ru.jalsania.stolichki.presentation.auth

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.SOURCE)
annotation class AuthModeType {

    companion object

}
