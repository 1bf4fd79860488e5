/*
 * A Dagger module that declares no binding methods of its own.
 */
package ru.jalsania.stolichki.ui.order.extend_order

import dagger.Module

@Module
interface ExpirationOrderFragmentProvider
