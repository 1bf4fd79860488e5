/*
 * Wraps the loyalty repositories for the presentation layer. Bonus activation passes straight
 * through to the repository. The balance stream first requires authorization, then pairs the
 * fetched balance with the stored auth user and writes the points onto that row before mapping
 * them to a BalanceVO. The suspend loaders catch every Throwable and return it as
 * RequestResult.Error, so their callers branch on the result instead of handling exceptions.
 */
package ru.jalsania.model.interactor

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.model.data.local.db.entity.UserEntity
import ru.jalsania.model.data.network.request.BonusActivationBody
import ru.jalsania.model.data.poko.loyalty.Balance
import ru.jalsania.model.domain.loyalty.mapper.BonusMapper
import ru.jalsania.model.domain.loyalty.vo.BalanceVO
import ru.jalsania.model.domain.loyalty.vo.BonusCardVO
import ru.jalsania.model.repository.UserRepository
import ru.jalsania.model.repository.loyalty.LoyaltyBurnoutRepository
import ru.jalsania.model.repository.loyalty.LoyaltyPointsRepository

class LoyaltyPointsInteractor(private val loyaltyPointsRepository: LoyaltyPointsRepository,
                              private val userRepository: UserRepository,
                              private val loyaltyBurnoutRepository: LoyaltyBurnoutRepository) {

    fun activateBonus(body: BonusActivationBody): Completable = loyaltyPointsRepository.activateBonus(body)

    // Stores the fetched balance on the authorized user and maps it for display
    fun balancePoints(): Observable<BalanceVO> = userRepository.requireAuth()
            .toObservable()
            .flatMap({
                // zipWith waits for both the balance and the auth user; if either source fails, no
                // update happens and the whole stream errors.
                loyaltyPointsRepository.balance.zipWith(userRepository.database.getUserDao().getAuthUser(),
                        BiFunction<Balance, UserEntity, Balance> { balance, userEntity ->
                            userEntity.points = balance.value
                            // The DAO update runs inside the zipper as a side effect, so the
                            // cached user's points track each successful balance fetch.
                            userRepository.database.getUserDao().update(userEntity)
                            balance
                        })
                        .map(Function<Balance, BalanceVO> { BalanceVO(it.value) })
                        .toObservable()
            })

    /**
     * Errors from either the repository call or BonusMapper.mapCard end up as RequestResult.Error.
     */
    suspend fun getPointsSuspend(page: Int, pageSize: Int): RequestResult<BonusCardVO> = try {
        RequestResult.Success(BonusMapper.mapCard(loyaltyPointsRepository.getPointsSuspend(page, pageSize)))
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }

    /**
     * The return type is inferred, and Success holds the repository value unmapped, unlike
     * getPointsSuspend.
     */
    suspend fun getBurnoutPointSuspend() = try {
        RequestResult.Success(loyaltyBurnoutRepository.getBurnoutPointSuspend())
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }
}
