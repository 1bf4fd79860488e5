/*
 * Empty Dagger module; the NetworkModule_* factories take an instance of it.
 */
package ru.jalsania.core.di.module

import dagger.Module

@Module
class NetworkModule
