/*
 * Dagger module containing an empty nested module for the story banner.
 */
package ru.jalsania.stolichki.ui.main.storyBanner

import dagger.Module

@Module
interface StoryBannerFragmentProvider {

    @Module
    class StoryBannerFragmentNewModule

}
