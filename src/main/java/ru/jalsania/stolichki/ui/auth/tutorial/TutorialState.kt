/*
 * Holds the tutorial page list as a bindable property that starts empty until the view model fills
 * it.
 */
package ru.jalsania.stolichki.ui.auth.tutorial

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.stolichki.data.model.tutorial.Tutorial

class TutorialState: BaseViewModelState() {
    val tutorials = ListBindableProperty(emptyList<Tutorial>())
}
