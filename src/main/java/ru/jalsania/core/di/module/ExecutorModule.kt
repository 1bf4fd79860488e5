/*
 * Empty Dagger module; the ExecutorModule_* factories take an instance of it.
 */
package ru.jalsania.core.di.module

import dagger.Module

@Module
class ExecutorModule
