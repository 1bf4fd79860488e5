/*
 * Event-detail item view model with no members beyond its base class.
 */
package ru.jalsania.medkit.viewmodel.user_event.details.child_fragments

import javax.inject.Inject

class StartDateViewModel @Inject constructor() : BaseEventDetailsItemViewModel()
