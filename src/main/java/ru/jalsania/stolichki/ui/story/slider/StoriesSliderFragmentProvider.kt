/*
 * Dagger module interface that declares no bindings or methods of its own.
 */
package ru.jalsania.stolichki.ui.story.slider

import dagger.Module

@Module
interface StoriesSliderFragmentProvider
