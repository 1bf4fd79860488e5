/*
 * Empty Dagger module with no bindings or provider methods.
 */
package ru.jalsania.stolichki.ui.cosmetic.vitamin

import dagger.Module

@Module
abstract class VitaminMineralProvider
