/*
 * An empty Dagger module for the banner screen; as declared, it contributes no bindings.
 */
package ru.jalsania.stolichki.ui.banner

import dagger.Module

@Module
interface JetBannerFragmentProvider
