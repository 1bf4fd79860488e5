/*
 * Handles the answer to the card demonstration question. If the user chooses to skip, a skip flag
 * is stored in preferences. Either way, a show-card event goes out on the event channel, carrying
 * the request key from the launch params.
 */
package ru.jalsania.stolichki.presentation.main.card

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.data.local.preference.ApplicationPreference
import ru.jalsania.stolichki.ui.card.demonstration.CardDemonstrationQuestionEvent
import ru.jalsania.stolichki.ui.card.demonstration.CardDemonstrationQuestionScreen
import ru.jalsania.stolichki.ui.card.demonstration.CardDemonstrationQuestionState

@StabilityInferred(parameters = 0)
class CardDemonstrationQuestionViewModel @AssistedInject constructor(
    @Assisted arguments: Bundle?,
    private val mPreferences: ApplicationPreference,
    dispatchersProvider: DispatchersProvider,
) : BaseFlowViewModel<CardDemonstrationQuestionState>(state = CardDemonstrationQuestionState(), dispatchersProvider) {

    @AssistedInject.Factory
    interface Factory

    /**
     * The non-null assertion makes construction throw if the arguments or the params parcelable
     * are missing.
     */
    val params = arguments?.getParcelable<CardDemonstrationQuestionScreen.Params>("card_demonstration_question_arg_params")!!

    val eventChannel = createChannel<CardDemonstrationQuestionEvent>()

    fun setSkip(skip: Boolean) {
        // The preference call returns before the event is sent, so the flag is saved before the
        // screen reacts to the event.
        launch {
            if (skip) mPreferences.setSkipCardDemonstrationQuestion()
            eventChannel.send(
                CardDemonstrationQuestionEvent.ShowCard(
                Bundle(),
                params.requestKey
            ))
        }
    }

}
