/*
 * Turns buyer-card repository calls into results that hold either a value or the caught error, so
 * callers never receive a thrown exception from the suspend methods. Reads come from the stored
 * buyer card, the local card-owner profile table or the card REST API. Writes such as binding,
 * setting the default card and syncing store the returned cards through saveBuyerCard. Only sync
 * and the loyalty check log the user out on an HTTP 401. allCards is the RxJava path: it emits the
 * stored cards first and then the network ones.
 */
package ru.jalsania.model.interactor

import com.google.gson.Gson

import io.reactivex.Single

import kotlinx.coroutines.flow.Flow

import java.text.SimpleDateFormat
import java.util.Date

import retrofit2.HttpException

import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.coroutines.map
import ru.jalsania.core.coroutines.recover
import ru.jalsania.core.data.prefs.v2.CorePrefs
import ru.jalsania.core.data.prefs.v2.asFlow
import ru.jalsania.core.utils.DateStringUtils
import ru.jalsania.model.data.network.request.card.CardBindBody
import ru.jalsania.model.data.network.request.card.CardCheckBody
import ru.jalsania.model.data.network.request.card.CardUserProfileBody
import ru.jalsania.model.domain.card.item.CardUserProfileItem
import ru.jalsania.model.domain.card.item.CardsItem
import ru.jalsania.model.domain.card.mapper.CardMapper
import ru.jalsania.model.domain.card.mapper.CardUserProfileMapper
import ru.jalsania.model.domain.card.model.CardModel
import ru.jalsania.model.domain.card.model.CardRegistrationModel
import ru.jalsania.model.domain.card.model.CardUserProfileVO
import ru.jalsania.model.domain.city.item.RegionItem
import ru.jalsania.model.domain.profile.mapper.UserProfileMapper
import ru.jalsania.model.data.poko.card.CardsWithCostRefund
import ru.jalsania.model.repository.CardPreferenceFlow
import ru.jalsania.model.repository.CardRepository
import ru.jalsania.model.repository.CardsCallable
import ru.jalsania.model.repository.CityRepository
import ru.jalsania.model.repository.RegionRepository
import ru.jalsania.model.repository.UserRepository

/**
 * Подсистема работы с картами покупателей
 */
class CardInteractor(
    private val mCardRepository: CardRepository,
    private val mCardMapper: CardMapper,
    private val mCardUserProfileMapper: CardUserProfileMapper,
    private val mUserProfileMapper: UserProfileMapper,
    private val mCityRepository: CityRepository,
    private val mRegionRepository: RegionRepository,
    private val mUserRepository: UserRepository,
    private val gson: Gson,
) {

    suspend fun getCachedCardSuspend() = try {
        // A stored value that is not a CardsItem throws ClassCastException, which the catch
        // returns as an Error.
        val model = mCardRepository.loadBuyerCard() as CardsItem
        RequestResult.Success(mCardMapper.transform(model.cards))
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }

    suspend fun getCachedCardDefault() = try {
        val cards = mCardRepository.loadBuyerCard() as CardsItem
        // find gives the first card with isDefault set, or null, so having no default card is
        // still a Success holding null.
        RequestResult.Success(CardMapper.toCardsWithCostRefundVO(cards).cards.find { card -> card.isDefault })
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }

    /**
     * On success the fetched cards are saved before being wrapped. The final map drops the value,
     * so callers only learn whether the sync worked.
     */
    suspend fun sync() = try {
        mUserRepository.requireAuthorizedSuspend()
        // also saves the cards and still passes the same object into Success.
        RequestResult.Success(mCardRepository.getCardsSuspend().also { mCardRepository.saveBuyerCard(it) })
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }
        .recover { e ->
            e.handleUnauthorized {
                mUserRepository.logout()
            }
        }
        .map { }

    /**
     * Emits the stored card now and again after every change of the card preference.
     */
    @Suppress("UNCHECKED_CAST")
    fun subscribeCardPreference(): Flow<RequestResult<CardsWithCostRefund>> = CardPreferenceFlow(
        (mCardRepository.cardSharedPreferences as CorePrefs<Any>).asFlow() as Flow<RequestResult<String>>,
        mCardRepository
    )

    /**
     * A 401 logs the user out; the error is passed on either way.
     */
    private inline fun <T> Throwable.handleUnauthorized(onUnauthorized: () -> Unit): RequestResult<T> {
        // The callback runs only for an HttpException with code 401. Every other throwable is
        // passed through unchanged, and the result is always an Error.
        if (this is HttpException && code() == 401) onUnauthorized()
        return RequestResult.Error(this)
    }

    /**
     * doOnError sits before startWith, so only a network failure can trigger the logout. The error
     * still reaches subscribers afterwards. If reading the stored cards fails, the stream ends
     * before the network call is subscribed.
     */
    fun allCards() = mCardRepository.getCardItems()
        .toObservable()
        .doOnError { error ->
            if (error is HttpException && error.code() == 401) {
                mUserRepository.logout()
            }
        }
        .startWith(
            Single.fromCallable(CardsCallable(mCardRepository))
                .cast(CardsItem::class.java)
                .toObservable()
        )
        .map { cardsItem -> cardsItem.cards }
        .map { cards -> mCardMapper.transform(cards) }

    /**
     * Проверка пользователя в программе лояльности, возвращает штрихкод карты
     */
    suspend fun loyaltyCheckUserSuspend(pin: String) = try {
        mUserRepository.requireAuthorizedSuspend()
        // Only the barcode from the response is returned, and the rest of the reply is discarded.
        RequestResult.Success(mCardRepository.cardRestApi.loyaltyCheckSuspend(pin, 0, 0).cardBarcode)
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }
        .recover { e ->
            e.handleUnauthorized {
                mUserRepository.logout()
            }
        }

    /**
     * Проверка карты
     */
    suspend fun checkCardSuspend(cardModel: CardModel) = try {
        // Unlike the loyalty check, this call does not require authorization, and a 401 does not
        // log the user out.
        RequestResult.Success(
            mCardRepository.cardRestApi.checkCardSuspend(CardCheckBody(cardModel.barCode, cardModel.pinCode))
        )
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }

    /**
     * Привязка новой карты
     */
    suspend fun bindCardSuspend(cardRegistrationModel: CardRegistrationModel) = try {
        // A missing card or profile throws NullPointerException inside the try, so it comes back
        // as an Error.
        val card = cardRegistrationModel.card!!
        val profile = cardRegistrationModel.profile!!
        // A null birthday is sent as the current date.
        val date = profile.birthday ?: Date()
        // isDefault is sent as a number: true becomes 1 and false becomes 0.
        val body = CardBindBody(
            card.barCode,
            card.pinCode,
            profile.userName,
            profile.secondName,
            profile.surname,
            profile.gender,
            DateStringUtils.getNetworkDateString(date),
            profile.cityId.toInt(),
            profile.email,
            if (card.isDefault) 1 else 0
        )
        // The bound cards are mapped for the caller but not passed to saveBuyerCard here, unlike
        // bindVirtualCardSuspend.
        RequestResult.Success(
            mCardRepository.bindCardSuspend(
                bindCardBody = body
            ) as CardsItem
        )
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }
        .map { cardItem -> mCardMapper.transform(cardItem.cards) }

    /**
     * Привязка виртуальной карты
     */
    suspend fun bindVirtualCardSuspend() = try {
        val cardsItem = mCardRepository.bindVirtualCardSuspend() as CardsItem
        // The cards are stored before they are converted, so the stored cards stay saved even if
        // the conversion throws.
        mCardRepository.saveBuyerCard(cardsItem)
        RequestResult.Success(CardMapper.toCardsWithCostRefundVO(cardsItem))
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }

    /**
     * This is a plain network call with no authorization check.
     */
    suspend fun getPercentRankSuspend() = try {
        RequestResult.Success(mCardRepository.cardRestApi.getUserRankSuspend())
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }
        .map { rankItem -> rankItem }

    /**
     * Получение информации о пользователе для скидочной карты из локальной базы,
     * а при её отсутствии — с сервера
     */
    suspend fun getCachedCardUserProfileSuspend() = try {
        mUserRepository.isAuthorizedSuspend()
        // The authorized user's id selects the cached profile row.
        val authorizedUser = mUserRepository.getAuthUser()
        val cachedItem = mCardRepository.appDatabase.getCardUserProfileDao()
            .getCardUserProfileSuspend(authorizedUser.id)
        // A cache miss falls back to the server. The fetched profile is not saved here, so the
        // next call goes to the network again.
        val cardUserProfileItem = if (cachedItem == null) {
            mCardRepository.cardRestApi.getUserProfileSuspend()
        } else {
            cachedItem
        }
        RequestResult.Success(mUserProfileMapper.toModel(cardUserProfileItem))
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }

    /**
     * Получение информации о пользователе для скидочной карты
     */
    suspend fun getCardUserProfileModelSuspend() = try {
        val profileItem = mCardRepository.cardRestApi.getUserProfileSuspend()
        // Saving and then reading back means the caller gets the row as stored. If the server
        // returns null, nothing is saved and the read returns whatever the table already holds for
        // this user.
        saveCardUserProfile(profileItem)
        RequestResult.Success(
            mCardRepository.appDatabase.getCardUserProfileDao()
                .getCardUserProfileSuspend(mUserRepository.getAuthUser().id)
        )
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }
        .map { item -> mCardUserProfileMapper.transform(item) }

    /**
     * Сохранение профиля владельца карты вместе с его городом и регионом
     */
    fun saveCardUserProfile(item: CardUserProfileItem?) {
        // A null item is ignored without error.
        if (item != null) {
            // A profile without a city throws NullPointerException. Outside a try this reaches the
            // caller directly.
            val city = item.city!!
            val region: RegionItem = city.region
            // The region is saved first, then the city, then the profile row.
            mRegionRepository.saveRegion(region)
            mCityRepository.saveCity(city)
            mCardRepository.appDatabase.getCardUserProfileDao()
                .insert(mCardRepository.cardUserProfileEntityMapper.transform(item))
        }
    }

    /**
     * Редактирование профиля владельца скидочной карты
     */
    suspend fun editCardProfileSuspend(profile: CardUserProfileVO) = try {
        // The birthday is converted from day-first to ISO order, for example 05.03.1990 becomes
        // 1990-03-05. An unparsable string throws ParseException, which is returned as an Error.
        // The parser is lenient by default, so 31.02.1990 becomes 1990-03-03.
        val date = SimpleDateFormat("dd.MM.yyyy").parse(profile.birthday).let {
            SimpleDateFormat("yyyy-MM-dd").format(it)
        }
        // A city id of 0 is sent as 1, and any other value is sent unchanged.
        val cityId = profile.cityId.toInt().let {
            if (it == 0) 1
            else it
        }
        RequestResult.Success(
            mCardRepository.cardRestApi.updateUserProfileSuspend(
                body = CardUserProfileBody(
                    profile.userName,
                    profile.surname,
                    profile.secondName,
                    profile.gender,
                    date,
                    cityId,
                    profile.email
                )
            )
        )
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }
        .map { item -> mCardUserProfileMapper.transform(item) }

    /**
     * Установка карты покупателя основной
     * @param cardNumber - номер карты покупателя, которую необходимо сделать основной
     */
    suspend fun setDefaultCardSuspend(cardNumber: String) = try {
        // The response wraps the cards object, and that wrapper's own cards field is the list that
        // gets checked.
        val cards = mCardRepository.setDefaultCardSuspend(cardNumber).cards
        // An empty or null list is not saved, so the stored cards are kept, but it is still
        // returned as a Success.
        if (!cards.cards.isNullOrEmpty()) {
            mCardRepository.saveBuyerCard(cards)
        }
        RequestResult.Success(CardMapper.toCardsWithCostRefundVO(cards))
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }
}
