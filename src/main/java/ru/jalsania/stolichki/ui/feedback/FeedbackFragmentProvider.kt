/*
 * Dagger module generating an Android injector for FeedbackFragment, with an empty module
 * installed in its subcomponent.
 */
package ru.jalsania.stolichki.ui.feedback

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface FeedbackFragmentProvider {

    @Module
    class FeedbackFragmentModule

    @ContributesAndroidInjector(modules = [FeedbackFragmentModule::class])
    fun provideInjector(): FeedbackFragment
}
