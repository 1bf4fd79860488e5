/*
 * Provides the feedback profile fragment's subcomponent factory, passing it the activity and
 * fragment subcomponents from the held main activity subcomponent.
 */
package ru.jalsania.stolichki.di.component

import dagger.internal.Provider
import ru.jalsania.stolichki.ui.profile.feedback.FeedbackProfileFragmentProvider_ProvideFeedbackProfileFactory

class FeedbackProfileFragmentSubcomponentFactoryProvider(
    val mainActivitySubcomponent: DaggerApplicationComponent.MainActivitySubcomponentImpl
) : Provider<FeedbackProfileFragmentProvider_ProvideFeedbackProfileFactory.FeedbackProfileFragmentSubcomponent.Factory> {

    /**
     * Nothing is cached between calls, so each get() makes a new factory with the activity part
     * first and the fragment part second.
     */
    override fun get(): FeedbackProfileFragmentProvider_ProvideFeedbackProfileFactory.FeedbackProfileFragmentSubcomponent.Factory = DaggerApplicationComponent.FeedbackProfileFragmentSubcomponentFactory(
        mainActivitySubcomponent.mainActivitySubcomponent,
        mainActivitySubcomponent.fragmentSubcomponent
    )
}
