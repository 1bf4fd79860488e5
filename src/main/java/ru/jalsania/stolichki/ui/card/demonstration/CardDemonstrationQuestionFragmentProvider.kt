/*
 * An empty Dagger module interface with no bindings declared.
 */
package ru.jalsania.stolichki.ui.card.demonstration

import dagger.Module

@Module
interface CardDemonstrationQuestionFragmentProvider
