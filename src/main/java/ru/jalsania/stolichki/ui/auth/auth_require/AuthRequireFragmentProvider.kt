/*
 * Empty Dagger module interface that declares no bindings as shown.
 */
package ru.jalsania.stolichki.ui.auth.auth_require

import dagger.Module

@Module
interface AuthRequireFragmentProvider
