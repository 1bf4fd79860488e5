/*
 * Empty Dagger module; the CoreModule_* factory classes take an instance of it.
 */
package ru.jalsania.core.di.module

import dagger.Module

@Module
class CoreModule
