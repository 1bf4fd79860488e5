/*
 * Declares an empty class with no members or behaviour.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit.builder

class UserProfileEditViews
