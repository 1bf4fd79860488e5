/*
 * View state of the category screen, holding the recipients that the fragment binds to its list
 * adapter.
 */
package ru.jalsania.stolichki.ui.feedback.feedback_category

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.model.domain.feedback.vo.FeedbackRecipientVO

class FeedbackCategoryState : BaseViewModelState() {

    val items = ListBindableProperty<FeedbackRecipientVO>()
}
