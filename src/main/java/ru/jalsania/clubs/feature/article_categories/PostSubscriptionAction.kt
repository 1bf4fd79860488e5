/*
 * Posts an email subscription to clubs for the given address. Success goes to
 * SubscriptionSuccessStep with the same email, and failure goes to PostSubscriptionErrorStep.
 */
package ru.jalsania.clubs.feature.article_categories

import kotlinx.coroutines.CoroutineScope
import ru.jalsania.clubs.domain.subscription.SubscribeResource
import ru.jalsania.clubs.domain.subscription.SubscribeType

internal class PostSubscriptionAction(
  private val viewModel: ArticleCategoriesViewModel,
  private val email: String,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // A null error is replaced with a plain Throwable before the error step runs.
    with(viewModel) { viewModel
        .subscriptionsInteractor.postSubscription(
          SubscribeType.EMAIL,
          email,
          SubscribeResource.CLUBS,
        ).handleResultWithError(
      onSuccess = SubscriptionSuccessStep(viewModel, email),
      onError = { PostSubscriptionErrorStep(viewModel)(it ?: Throwable()) },
    ) }
  }
}
