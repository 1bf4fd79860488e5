/*
 * Empty Dagger module for the default city screen; it declares no bindings.
 */
package ru.jalsania.stolichki.ui.city.default_user_city

import dagger.Module

@Module
interface DefaultCityFragmentProvider
