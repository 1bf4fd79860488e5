package ru.jalsania.stolichki.ui.main.v2

import androidx.core.os.bundleOf
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.domain.story.vo.StoryVO
import ru.jalsania.stolichki.ui.card.demonstration.CardDemonstrationQuestionScreen
import ru.jalsania.stolichki.ui.main.promotionBanner.data.PromotionData
import ru.jalsania.stolichki.ui.main.storyBanner.controller.data.StoryBannerData

class MainViewModel : BaseFlowViewModel() {
    suspend fun loadPromotions() {
        // Errors are ignored, so the promotion banners keep whatever value they already had.
        promotionInteractor.getPromotions().handleResultWithError(
            { promotions ->
                (state as MainState).promotionBanners.setValue(
                    promotions.map { PromotionData.Promotion(it) }
                )
            },
            { },
        )
    }

    /**
     * Only a successful load replaces this, so after a failure it keeps the previous stories.
     */
    private var stories: List<StoryVO> = emptyList()

    suspend fun loadStories() {
        // On success the banner list is the favorite entry followed by one entry per story, so 3
        // stories give 4 banners.
        storyInteractor.getStories().handleResultWithError(
            { loadedStories ->
                stories = loadedStories
                (state as MainState).storyBanners.setValue(
                    listOf(StoryBannerData.FavoriteStory) +
                        loadedStories.toList().map { StoryBannerData.Story(it.id, it.preview) }
                )
            },
            { error ->
                when {
                    // Offline: show loading placeholders instead of the banners
                    !connectivityChecker.isConnected() -> (state as MainState).storyBanners.setValue(
                        listOf(
                            StoryBannerData.LoadingStory(0),
                            StoryBannerData.LoadingStory(1),
                        )
                    )

                    else -> {
                        (state as MainState).storyBanners.setValue(emptyList())
                    }
                }
            },
        )
    }

    suspend fun onCardBannerClicked() {
        // The timer is paused before either event is sent, as in onFragmentResult.
        jetBannersInteractor.pauseTimer()
        val event = if (preferences.skipCardDemonstrationQuestion) {
            MainEvent.ShowCardDemonstration
        } else {
            MainEvent.ShowCardDemonstrationQuestion(
                bundleOf(
                    "card_demonstration_question_arg_params" to CardDemonstrationQuestionScreen.Params(
                        requestKey = "main_fragment_card_demonstration_question_request_key",
                    ),
                )
            )
        }
        eventChannel.send(event)
    }

    suspend fun onCardBannerNotCartClicked() {
        // If the authorization check fails, the user is treated as logged out and sent to the auth
        // flow.
        authInteractor.isAuthorized().getOrDefault(false).also { isLogin ->
            if (isLogin) {
                runOnUi { getRouter().navigateTo("card_not_registered_fragment_screen", null) }
            } else {
                runOnUi { getRouter().navigateTo("auth_flow_screen", null) }
            }
        }
    }

    suspend fun onFragmentResult() {
        jetBannersInteractor.pauseTimer()
        eventChannel.send(MainEvent.ShowCardDemonstration)
    }

}
