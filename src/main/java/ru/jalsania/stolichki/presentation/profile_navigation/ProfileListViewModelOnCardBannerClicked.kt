/*
 * Chooses between two events when the card banner is tapped, depending on a stored preference.
 */
package ru.jalsania.stolichki.presentation.profile_navigation

import androidx.core.os.bundleOf
import ru.jalsania.stolichki.ui.card.demonstration.CardDemonstrationQuestionScreen

internal suspend fun ProfileListViewModel.runOnCardBannerClicked() {
    // When the question is skipped, the demonstration opens directly.
    if (preferences.skipCardDemonstrationQuestion) {
        eventChannel.send(ProfileListEvent.ShowCardDemonstration)
    } else {
        // The request key travels to the question screen in its params.
        val requestKey = "profile_list_card_demonstration_question_request_key"
        val bundle = bundleOf("card_demonstration_question_arg_params" to CardDemonstrationQuestionScreen.Params(requestKey))
        eventChannel.send(ProfileListEvent.ShowCardDemonstrationQuestion(bundle))
    }
}
