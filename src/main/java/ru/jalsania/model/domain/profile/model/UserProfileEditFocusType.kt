/*
 * Annotation kept only in source, with an empty companion object.
 */
package ru.jalsania.model.domain.profile.model

@Retention(AnnotationRetention.SOURCE)
annotation class UserProfileEditFocusType {
    companion object
}
