package ru.jalsania.medkit.ui.user_event.details

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.jalsania.medkit.R

/**
 * The actions of userEventDetailsFragment in medkit_nav_graph, each with its eventId argument.
 */
class UserEventDetailsFragmentDirections private constructor() {
    private data class ActionUserEventDetailsFragmentToDurationFragment(val eventId: Long) : NavDirections {
        override val actionId: Int = R.id.action_userEventDetailsFragment_to_durationFragment

        override val arguments: Bundle
            get() = Bundle().apply { putLong("eventId", eventId) }
    }

    private data class ActionUserEventDetailsFragmentToConditionsFragment(val eventId: Long) : NavDirections {
        override val actionId: Int = R.id.action_userEventDetailsFragment_to_conditionsFragment

        override val arguments: Bundle
            get() = Bundle().apply { putLong("eventId", eventId) }
    }

    companion object {
        fun actionUserEventDetailsFragmentToDurationFragment(eventId: Long): NavDirections =
            ActionUserEventDetailsFragmentToDurationFragment(eventId)

        fun actionUserEventDetailsFragmentToConditionsFragment(eventId: Long): NavDirections =
            ActionUserEventDetailsFragmentToConditionsFragment(eventId)
    }
}
