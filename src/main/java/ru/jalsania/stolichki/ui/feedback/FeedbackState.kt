/*
 * Holds the bindable state of the feedback form: the feedback model, the chosen category, an
 * agreement flag and the attached file URIs.
 */
package ru.jalsania.stolichki.ui.feedback

import android.net.Uri

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.model.domain.feedback.FeedbackModel
import ru.jalsania.model.domain.feedback.vo.FeedbackRecipientVO

class FeedbackState : BaseViewModelState() {
    val modelProperty = ObjectBindableProperty<FeedbackModel?>()
    val categoryProperty = ObjectBindableProperty<FeedbackRecipientVO?>()
    val agreedProperty = BooleanBindableProperty(false)
    /**
     * Starts empty. The click listener reads it with an empty default and allows at most one file.
     */
    val filesProperty = ListBindableProperty<Uri>(emptyList())
}
