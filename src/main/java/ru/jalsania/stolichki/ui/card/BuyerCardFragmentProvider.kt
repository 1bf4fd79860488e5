/*
 * An empty Dagger module that declares no bindings, so including it adds nothing to the graph.
 */
package ru.jalsania.stolichki.ui.card

import dagger.Module

@Module
interface BuyerCardFragmentProvider
