/*
 * Dagger module that groups the splash fragment's nested module, which has no bindings here.
 */
package ru.jalsania.stolichki.ui.splash

import dagger.Module

@Module
interface SplashFragmentProvider {

    @Module
    class SplashFragmentModule
}
