/*
 * An empty state type that adds nothing to BaseViewModelState.
 */
package ru.jalsania.stolichki.ui.card.demonstration

import ru.jalsania.core.base.BaseViewModelState

class CardDemonstrationQuestionState : BaseViewModelState()
