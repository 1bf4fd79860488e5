/*
 * Wraps subscription and user-profile calls in RequestResult, so callers get Success or Error
 * instead of exceptions. Each suspend method first calls userRepository.requireAuthorizedSuspend
 * inside its try block. Anything thrown there or by the later repository or API call becomes
 * RequestResult.Error. checkSubscriptions reduces a subscription query to a yes/no answer,
 * getUserEmail reads the email from the card user profile, and postSubscription sends one type and
 * one resource.
 */
package ru.jalsania.clubs.domain.interactor

import com.google.gson.Gson
import ru.jalsania.clubs.data.repository.SubscriptionsRepository
import ru.jalsania.clubs.domain.subscription.SubscribeResource
import ru.jalsania.clubs.domain.subscription.SubscribeType
import ru.jalsania.clubs.domain.subscription.items.SubscriptionResponseItem
import ru.jalsania.clubs.domain.subscription.vo.SubscriptionVO
import ru.jalsania.clubs.domain.subscription.vo.SubscriptionsVO
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.coroutines.map
import ru.jalsania.model.domain.card.item.CardUserProfileItem
import ru.jalsania.model.repository.CardRepository
import ru.jalsania.model.repository.UserRepository

class SubscriptionsInteractor(
  private val subscriptionsRepository: SubscriptionsRepository,
  private val cardRepository: CardRepository,
  private val userRepository: UserRepository,
) {

  suspend fun checkSubscriptions(
    type: List<SubscribeType>,
    resource: List<SubscribeResource>,
    id: Int,
    resourceId: Int,
  ): RequestResult<Boolean> {
    val subscriptions: RequestResult<SubscriptionResponseItem> = try {
      userRepository.requireAuthorizedSuspend()
      val gson = Gson()
      // Each list is sent as a single JSON array string rather than as repeated parameters.
      val typeString: String = gson.toJson(type.map(SubscribeType::type))
      val resourceString: String = gson.toJson(resource.map(SubscribeResource::resource))
      // id is passed as page and resourceId as pageSize.
      val item = subscriptionsRepository.getSubscriptions(
        type = typeString,
        resource = resourceString,
        page = id,
        pageSize = resourceId,
      )
      RequestResult.Success(item)
    } catch (throwable: Throwable) {
      RequestResult.Error(throwable)
    }
    // The response is copied field by field into SubscriptionVO objects, but only the list's
    // emptiness decides the result.
    val vo: RequestResult<SubscriptionsVO> = subscriptions
        .map { it: SubscriptionResponseItem ->
          val list: List<SubscriptionVO> = it.subscriptions
              .map {
                SubscriptionVO(
                  id = it.id,
                  type = it.type,
                  resource = it.resource,
                  resourceId = it.resourceId,
                )
              }
          SubscriptionsVO(list)
        }
    // Zero subscriptions give Success(false); one or more give Success(true).
    return vo.map { it.subscriptions.isNotEmpty() }
  }

  suspend fun getUserEmail(): RequestResult<String> {
    return try {
      userRepository.requireAuthorizedSuspend()
      // The email comes from the card REST API held by cardRepository, not from
      // SubscriptionsRepository.
      val response: CardUserProfileItem = cardRepository.cardRestApi.getUserProfileSuspend()
      val email: String = response.email
      RequestResult.Success(email)
    } catch (throwable: Throwable) {
      RequestResult.Error(throwable)
    }
  }

  suspend fun postSubscription(
    type: SubscribeType,
    accept: String,
    resource: SubscribeResource,
  ): RequestResult<Unit> {
    return try {
      userRepository.requireAuthorizedSuspend()
      // Any return value is ignored; finishing without throwing counts as Success(Unit).
      subscriptionsRepository.postSubscription(
        type = type.type,
        accept = accept,
        resource = resource.resource,
      )
      RequestResult.Success(Unit)
    } catch (throwable: Throwable) {
      RequestResult.Error(throwable)
    }
  }
}
