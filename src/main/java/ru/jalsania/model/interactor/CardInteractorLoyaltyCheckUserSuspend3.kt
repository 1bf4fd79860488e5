/*
 * Turns a failure from the loyalty check into RequestResult.Error, so callers get an error result
 * rather than a thrown exception.
 */
package ru.jalsania.model.interactor

import retrofit2.HttpException
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.model.data.poko.card.CardUserProfile
import ru.jalsania.model.exception.LoyaltyNotAllUserDataException

class CardInteractorLoyaltyCheckUserSuspend3(
    private val interactor: CardInteractor
) : suspend (Throwable) -> RequestResult<String> {
    // A 409 response carries the incomplete user profile in its error body
    override suspend fun invoke(p1: Throwable): RequestResult<String> =
        RequestResult.Error(
            with(p1) {
                // For a 409, the error body is read as JSON with Gson, mapped through
                // cardUserProfileMapper and wrapped in LoyaltyNotAllUserDataException; other HTTP
                // codes and non-HTTP throwables go into the error result unchanged.
                if (this is HttpException && code() == 409)
                    interactor.gson.fromJson(this.response()?.errorBody()?.string(), CardUserProfile::class.java).let { profile ->
                        LoyaltyNotAllUserDataException(interactor.cardUserProfileMapper.transform(profile))
                    }
                else p1
            }
        )
}
