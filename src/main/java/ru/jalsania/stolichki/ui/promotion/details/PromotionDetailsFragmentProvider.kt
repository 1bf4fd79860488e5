/*
 * Empty Dagger module interface that declares no bindings or providers.
 */
package ru.jalsania.stolichki.ui.promotion.details

import dagger.Module

@Module
interface PromotionDetailsFragmentProvider
