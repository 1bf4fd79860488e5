/*
 * Declares a Dagger module with no body, so it provides no bindings of its own.
 */
package ru.jalsania.stolichki.di.module.navigation

import dagger.Module

@Module
class AuthNavigatorModule
