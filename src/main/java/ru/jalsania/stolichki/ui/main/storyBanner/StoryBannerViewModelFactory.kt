/*
 * Lets ViewModelProvider build the view model through the fragment's injected assisted factory, so
 * the fragment must be injected first.
 */
package ru.jalsania.stolichki.ui.main.storyBanner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class StoryBannerViewModelFactory(private val fragment: StoryBannerFragment) :
    ViewModelProvider.Factory
{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return fragment.viewModelFactory.create() as T
    }
}
