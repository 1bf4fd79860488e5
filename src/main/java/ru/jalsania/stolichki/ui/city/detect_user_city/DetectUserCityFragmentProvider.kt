/*
 * Empty Dagger module for the city detection screen; it declares no bindings.
 */
package ru.jalsania.stolichki.ui.city.detect_user_city

import dagger.Module

@Module
interface DetectUserCityFragmentProvider
