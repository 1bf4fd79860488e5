/*
 * Declares an empty Dagger module interface with no bindings or methods.
 */
package ru.jalsania.stolichki.ui.card.demonstration

import dagger.Module

@Module
interface CardDemonstrationFragmentProvider
