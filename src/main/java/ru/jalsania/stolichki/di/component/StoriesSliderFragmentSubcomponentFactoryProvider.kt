/*
 * Hands out the stories slider fragment's subcomponent factory, tied to the two subcomponents
 * exposed by the held main activity subcomponent.
 */
package ru.jalsania.stolichki.di.component

import dagger.internal.Provider
import ru.jalsania.stolichki.ui.story.slider.StoriesSliderFragmentProvider_ProvideStoriesSliderFragmentFactory

class StoriesSliderFragmentSubcomponentFactoryProvider(
    val mainActivitySubcomponent: DaggerApplicationComponent.MainActivitySubcomponentImpl
) : Provider<StoriesSliderFragmentProvider_ProvideStoriesSliderFragmentFactory.StoriesSliderFragmentSubcomponent.Factory> {

    /**
     * Both members are read when get() runs, and since nothing is stored between calls, each call
     * returns a new factory.
     */
    override fun get(): StoriesSliderFragmentProvider_ProvideStoriesSliderFragmentFactory.StoriesSliderFragmentSubcomponent.Factory = DaggerApplicationComponent.StoriesSliderFragmentSubcomponentFactory(
        mainActivitySubcomponent.mainActivitySubcomponent,
        mainActivitySubcomponent.fragmentSubcomponent
    )
}
