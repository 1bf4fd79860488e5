/*
 * Declares an empty Dagger module that the preference factories below take as their module.
 */
package ru.jalsania.model.di

import dagger.Module

@Module
class PreferenceModule
