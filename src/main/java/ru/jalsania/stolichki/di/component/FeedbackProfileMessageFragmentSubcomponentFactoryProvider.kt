/*
 * Produces the feedback profile message fragment's subcomponent factory, drawing both of its
 * arguments from the main activity subcomponent given at construction.
 */
package ru.jalsania.stolichki.di.component

import dagger.internal.Provider
import ru.jalsania.stolichki.ui.profile.feedback.message.FeedbackProfileMessageFragmentProvider_ProvideFeedbackProfileMessageFragmentFactory

/**
 * Keeps this reference for its lifetime; get() reads the two members it needs from it on every
 * call.
 */
class FeedbackProfileMessageFragmentSubcomponentFactoryProvider(
    val mainActivitySubcomponent: DaggerApplicationComponent.MainActivitySubcomponentImpl
) : Provider<FeedbackProfileMessageFragmentProvider_ProvideFeedbackProfileMessageFragmentFactory.FeedbackProfileMessageFragmentSubcomponent.Factory> {

    /**
     * Every call yields a separate factory, built from the members' values at that moment in
     * activity-then-fragment order.
     */
    override fun get(): FeedbackProfileMessageFragmentProvider_ProvideFeedbackProfileMessageFragmentFactory.FeedbackProfileMessageFragmentSubcomponent.Factory =
        DaggerApplicationComponent.FeedbackProfileMessageFragmentSubcomponentFactory(
            mainActivitySubcomponent.mainActivitySubcomponent,
            mainActivitySubcomponent.fragmentSubcomponent
        )
}
