/*
 * Holds the bindable values the message screen observes: a status text string and the feedback
 * message that fills its question and answer cards.
 */
package ru.jalsania.stolichki.ui.profile.feedback.message

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.core.base.properties.StringBindableProperty
import ru.jalsania.model.domain.feedback.vo.FeedbackMessageVO

class FeedbackProfileMessageState : BaseViewModelState() {

    val text: StringBindableProperty = StringBindableProperty()

    val message: ObjectBindableProperty<FeedbackMessageVO> =
        ObjectBindableProperty()
}
