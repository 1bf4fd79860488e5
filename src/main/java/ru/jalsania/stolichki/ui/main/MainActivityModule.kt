/*
 * Empty Dagger module class that each MainActivity provider factory takes as an argument.
 */
package ru.jalsania.stolichki.ui.main

import dagger.Module

@Module
class MainActivityModule
