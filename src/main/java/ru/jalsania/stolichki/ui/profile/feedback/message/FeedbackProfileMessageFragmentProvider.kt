/*
 * Empty Dagger module for the feedback message screen.
 */
package ru.jalsania.stolichki.ui.profile.feedback.message

import dagger.Module

@Module
interface FeedbackProfileMessageFragmentProvider {

}
