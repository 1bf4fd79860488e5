/*
 * Holds the bindable list of feedback rows. The fragment observes it, and each new value replaces
 * the whole adapter list.
 */
package ru.jalsania.stolichki.ui.profile.feedback

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.stolichki.ui.profile.feedback.adapter.data.FeedbackListData

class FeedbackProfileState : BaseViewModelState() {
    val items = ObjectBindableProperty<List<FeedbackListData>>()
}
