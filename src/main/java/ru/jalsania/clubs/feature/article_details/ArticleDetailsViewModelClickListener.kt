package ru.jalsania.clubs.feature.article_details

import androidx.core.os.bundleOf


import kotlinx.coroutines.launch

import ru.jalsania.clubs.feature.article_by_tag.ArticleByTagScreen
import ru.jalsania.clubs.feature.article_categories.ArticleCategoriesScreen
import ru.jalsania.clubs.feature.club_details.ClubDetailsScreen
import ru.jalsania.clubs.feature.common.data.BottomSheetContent
import ru.jalsania.clubs.R

/**
 * Обработчик событий UI для экрана деталей статьи
 *
 * @property viewModel ViewModel экрана
 */
internal class ArticleDetailsViewModelClickListener(
    private val viewModel: ArticleDetailsViewModel
) : ArticleDetailsListener {

    /**
     * Переход к статьям по тегу
     *
     * @param categoryRes ID тега
     */
    override fun onCategoryClick(categoryRes: Int) {
        // The argument key and the ArticleByTagScreen.Params type together form what this action
        // passes, so both must change together with the destination's arguments.
        viewModel.postEvent(
            ArticleDetailsEvent.NavEvent(
                R.id.action_article_details_to_article_by_tag,
                bundleOf("tag_arg_params" to ArticleByTagScreen.Params(categoryRes))
            )
        )
    }

    /**
     * Обработка клика по кнопке возврата
     */
    override fun onBackClick() {
        viewModel.postEvent(ArticleDetailsEvent.BackEvent)
    }

    /**
     * Переход к другой статье
     *
     * @param articleId ID статьи
     * @param mailing Данные рассылки
     */
    override fun onLikeClick(articleId: Int, mailing: Pair<Int, Int>) {
        // Article params get an empty second value. selectedMailing is overwritten on every click
        // here, so the most recently clicked mailing wins.
        viewModel.postEvent(ArticleDetailsEvent.NavEvent(
            R.id.action_article_details_to_article_likes,
            bundleOf("article_details_arg_params" to ArticleDetailsScreen.Params(articleId, "")))
        )

        // Сохраняем выбранную рассылку
        viewModel.selectedMailing = mailing
    }

    /**
     * Переход к категории статей
     *
     * @param clubId ID клуба
     * @param categoryId ID категории
     * @param mailing Данные рассылки
     */
    override fun onCommentClick(clubId: Int, categoryId: Int, mailing: Pair<Int, Int>) {
        viewModel.postEvent(ArticleDetailsEvent.NavEvent(
            R.id.action_article_details_to_article_comments,
            bundleOf("club_category_arg_params" to ArticleCategoriesScreen.Params(categoryId, clubId)))
        )

        // Сохраняем выбранную рассылку
        viewModel.selectedMailing = mailing
    }

    /**
     * Переход к деталям клуба
     *
     * @param clubId ID клуба
     * @param mailing Данные рассылки
     */
    override fun onFavoriteClick(clubId: Int, mailing: Pair<Int, Int>) {
        viewModel.postEvent(
            ArticleDetailsEvent.NavEvent(
                R.id.action_article_details_to_club_settings,
                bundleOf(
                    "club_details_arg_params" to
                            ClubDetailsScreen.Params(clubId)
                )
            )
        )

        // Сохраняем выбранную рассылку
        viewModel.selectedMailing = mailing
    }

    /**
     * Обработка клика по кнопке корзины
     *
     * @param productCount Количество товаров
     * @param productId ID продукта
     */
    override fun onCartIconClick(productCount: Int, productId: Long) {
        // The update runs in a coroutine on the view model, so the click returns at once. Note
        // that the argument order is productId then productCount.
        viewModel.launch {
            onCartIconClick(viewModel, productId, productCount)
        }
    }

    /**
     * Добавление клуба в избранное
     */
    override fun onClubSubscribed(clubId: Int) {
        // pageIndex holds the club id before the favorite request starts. Unsubscribing does not
        // reset it.
        viewModel.pageIndex = clubId
        viewModel.launch { viewModel.postFavoriteClubSettings(clubId) }
    }

    /**
     * Удаление клуба из избранного
     */
    override fun onClubUnsubscribed(clubId: Int) {
        viewModel.removeFavoriteSettings(clubId)
    }

    /**
     * Обработка изменения состояния загрузки
     *
     * @param isLoading Флаг состояния загрузки
     */
    override fun onSubscribeChanged(isLoading: Boolean) {
        // The loading flag takes the listener argument as is, with no check against the current
        // value.
        viewModel.isLoading.value = isLoading
    }

    /**
     * Обработчик открытия настроек
     */
    override fun onConfirm() {
        viewModel.postEvent(ArticleDetailsEvent.OpenSettings)
    }

    /**
     * Сброс состояния и проверка разрешения на уведомления
     */
    override fun onShareClick() {
        // The pending state is cleared before the notification check is posted. 0 is the "no
        // pending club" value, as in onBuyClick and onSubscriptionsClick.
        viewModel.isProcessing.value = false
        viewModel.pageIndex = 0

        viewModel.postEvent(ArticleDetailsEvent.CheckPostNotificationEvent)
    }

    /**
     * Подписка на рассылку по указанному адресу
     */
    override fun onLinkClick(email: String) {
        viewModel.launch { viewModel.postSubscription(email) }
    }

    /**
     * Обработчик закрытия диалогового окна
     */
    override fun onDismiss() {
        viewModel.isSettingsLoading.value = false
    }

    /**
     * Проверка подписки с коротким диалогом
     */
    override fun onSubscribeClick() {
        viewModel.checkSubscription(viewModel, DialogType.ShortDialog)
    }

    /**
     * Закрытие расширенного диалога подписки
     */
    override fun onBuyClick() {
        // This is the same call as onSubscriptionsClick but on productPageState instead of
        // pageState. It passes 0 here, where getProfileEmail passes 1.
        viewModel.productPageState.value = 0 to viewModel.searchQuery
        viewModel.pageIndex = 0
    }

    /**
     * Закрытие короткого диалога подписки
     */
    override fun onSubscriptionsClick() {
        viewModel.pageState.value = 0 to viewModel.searchQuery
        viewModel.pageIndex = 0
    }

    /**
     * Открытие карточки продукта
     */
    override fun onProductCardClick(productId: Long, mailing: Pair<Int, Int>) {
        // The mailing is stored before the product event is posted, unlike the navigation clicks,
        // which store it afterwards.
        viewModel.selectedMailing = mailing
        viewModel.postEvent(ArticleDetailsEvent.OpenProductEvent(productId))
    }

    /**
     * Переключение статьи в избранном
     */
    override fun onCartClick() {
        viewModel.toggleFavoriteArticle()
    }

    /**
     * Закрытие нижней панели
     */
    override fun onAuthSuccess() {
        // The sheet is hidden and its content reset to None. errorHandler3 sets the content again
        // each time it reopens the sheet.
        viewModel.postEvent(ArticleDetailsEvent.BottomSheetDialogEvent(false))

        viewModel.bottomSheetContent.value = BottomSheetContent.None
    }

    /**
     * Переход к авторизации
     */
    override fun onAuthFailure() {
        viewModel.postEvent(ArticleDetailsEvent.NavigateToAuthorization)
    }
}
