/*
 * Dagger module for the splash activity; it declares no bindings itself.
 */
package ru.jalsania.stolichki.ui.splash

import dagger.Module

@Module
class SplashActivityModule
