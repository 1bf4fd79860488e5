/*
 * Event-detail item view model that adds nothing to its base class.
 */
package ru.jalsania.medkit.viewmodel.user_event.details.child_fragments

import javax.inject.Inject

class ColorViewModel @Inject constructor() : BaseEventDetailsItemViewModel()
