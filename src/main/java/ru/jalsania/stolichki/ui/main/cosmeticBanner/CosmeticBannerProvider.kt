/*
 * Declares an abstract Dagger module with no bindings or members.
 */
package ru.jalsania.stolichki.ui.main.cosmeticBanner

import dagger.Module

@Module
abstract class CosmeticBannerProvider
