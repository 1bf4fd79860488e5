/*
 * Extends the base view-model state with four untyped bindable object properties, for article,
 * club, subscription and notification.
 */
package ru.jalsania.clubs.feature.article_details

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ObjectBindableProperty

class ArticleDetailsState : BaseViewModelState() {
    val articleProperty = ObjectBindableProperty<Any>()
    val clubProperty = ObjectBindableProperty<Any>()
    val subscriptionProperty = ObjectBindableProperty<Any>()
    val notificationProperty = ObjectBindableProperty<Any>()
}
