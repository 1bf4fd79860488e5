package ru.jalsania.stolichki.ui.cart.modal

import dagger.Module

/**
 * A Dagger module that declares no bindings or providers.
 */
@Module
abstract class PharmacyCartRecentDialogProvider
