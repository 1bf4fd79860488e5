package ru.jalsania.model.interactor

import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Locale
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.model.domain.pharmacy.mapper.CityMapper
import ru.jalsania.model.domain.pharmacy.vo.CityVO
import ru.jalsania.model.domain.profile.mapper.UserProfileMapper
import ru.jalsania.model.domain.profile.model.UserProfileModel
import ru.jalsania.model.domain.profile.model.UserVO
import ru.jalsania.model.repository.CardRepository
import ru.jalsania.model.repository.CityRepository
import ru.jalsania.model.repository.RegionRepository
import ru.jalsania.model.repository.UserRepository

/**
 * The signed-in user's profile: read from and written to the server (GET/PUT user), and the city
 * kept with the stored user. Failures come back as RequestResult.Error.
 */
class UserProfileInteractor(
    private val cardRepository: CardRepository,
    private val cityRepository: CityRepository,
    private val regionRepository: RegionRepository,
    val userRepository: UserRepository,
    private val userProfileMapper: UserProfileMapper
) {

    /**
     * The signed-in user with the city, or null when nobody is signed in.
     */
    suspend fun getUser(): UserVO? = userRepository.getAuthUserWithCity()?.let {
        UserVO(
            name = it.userEntity.name.orEmpty(),
            phone = it.userEntity.phone.orEmpty(),
            city = CityMapper.mapCity(it.city)
        )
    }

    suspend fun getUserCitySuspend(): RequestResult<CityVO> = try {
        RequestResult.Success(CityMapper.mapCity(userRepository.getAuthUserWithCity()!!.city))
    } catch (t: Throwable) {
        RequestResult.Error(t)
    }

    /**
     * Like getUserCitySuspend, but a user without a city gives null instead of an error.
     */
    suspend fun getUserCityUnsafetySuspend(): RequestResult<CityVO?> = try {
        RequestResult.Success(
            userRepository.getAuthUserWithCity()?.city
                ?.takeIf { it.id > 0 }
                ?.let { CityMapper.mapCity(it) }
        )
    } catch (t: Throwable) {
        RequestResult.Error(t)
    }

    suspend fun getUserProfileModelSuspend(): RequestResult<UserProfileModel> = try {
        RequestResult.Success(userProfileMapper.toModel(cardRepository.cardRestApi.getUserProfileSuspend()))
    } catch (t: Throwable) {
        RequestResult.Error(t)
    }

    fun observeUserProfile(): Single<UserProfileModel> =
        cardRepository.cardRestApi.getUserProfile().map { userProfileMapper.toModel(it) }

    /**
     * Sends the model's fields (birthday as "dd.MM.yyyy" becomes "yyyy-MM-dd"), keeps the saved
     * name and city on the stored user (the profile reads them) and returns the profile the server
     * answers with.
     */
    suspend fun updateUserProfileSuspend(model: UserProfileModel): RequestResult<UserProfileModel> = try {
        val profile = cardRepository.cardRestApi.updateUserProfileSuspend(
            model.userName,
            model.secondName,
            model.surname,
            model.gender,
            model.birthday?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it) },
            model.cityId.takeIf { it > 0 },
            model.email,
            if (model.isSmsAdAgree) 1 else 0,
            if (model.isEmailAdAgree) 1 else 0,
            if (model.isPushAdAgree) 1 else 0
        )
        userRepository.database.getUserDao().getAuthUserSuspend()?.let {
            it.name = profile.userName
            // Only a stored city is kept (user.city_id is a foreign key; sign-out empties the cities).
            val cityStored = cityRepository.database.getCityDao().getCityByIdSuspend(profile.cityId.toLong()) != null
            if (profile.cityId > 0 && cityStored) it.cityId = profile.cityId
            userRepository.database.getUserDao().update(it)
        }
        RequestResult.Success(userProfileMapper.toModel(profile))
    } catch (t: Throwable) {
        RequestResult.Error(t)
    }

    /**
     * Moves the profile to the given city on the server.
     */
    suspend fun setCity(city: CityVO): RequestResult<UserProfileModel> = try {
        val model = userProfileMapper.toModel(cardRepository.cardRestApi.getUserProfileSuspend())
        model.cityId = city.cityId
        model.cityName = city.cityName
        when (val result = updateUserProfileSuspend(model)) {
            is RequestResult.Success -> result
            is RequestResult.Error -> throw result.error
        }
    } catch (t: Throwable) {
        RequestResult.Error(t)
    }
}
