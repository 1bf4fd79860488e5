/*
 * Dagger module that generates an Android injector for FeedbackProfileFragment's
 * AndroidSupportInjection call.
 */
package ru.jalsania.stolichki.ui.profile.feedback

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface FeedbackProfileFragmentProvider {
    @ContributesAndroidInjector
    fun feedbackProfileFragment(): FeedbackProfileFragment
}
