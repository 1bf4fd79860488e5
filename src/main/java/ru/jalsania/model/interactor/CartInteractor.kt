/*
 * Keeps the user's cart in step between the server API and a locally cached "fact cart", and
 * serves the pharmacy and product lookups used around the cart. Most methods that change the cart
 * follow the same order. They check authorization, resolve a city id and call the REST API. They
 * then set buyer-card availability on the returned cart, store a trimmed copy through
 * saveFactCartSuspend and push an event on the shared cartChanges subject. The event comes after
 * the save, so subscribers such as subscribeOnOutOfStockEvent read the new cache. Every public
 * suspend method catches Throwable and returns RequestResult.Error instead of throwing. Pharmacy
 * queries take their flags and city from the pharmacy filter repository.
 */
package ru.jalsania.model.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.rx2.asFlow
import androidx.sqlite.db.SimpleSQLiteQuery
import io.reactivex.subjects.BehaviorSubject
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.coroutines.map
import ru.jalsania.core.coroutines.recover
import ru.jalsania.core.utils.RxUtils
import ru.jalsania.model.data.local.db.entity.CloudCartPartEntity
import ru.jalsania.model.data.local.db.entity.CloudCartProductEntity
import ru.jalsania.model.data.local.db.entity.FactCart
import ru.jalsania.model.data.network.request.cart.BatchUpdateCartWithOutPharmacyBody
import ru.jalsania.model.data.network.request.cart.CartAddProductBody
import ru.jalsania.model.data.network.request.cart.CartAddProductWithOutPharmacyBody
import ru.jalsania.model.data.network.request.cart.CartCheckoutType
import ru.jalsania.model.data.network.request.cart.CartCouponBody
import ru.jalsania.model.data.network.request.cart.CartProductBody
import ru.jalsania.model.domain.cart.item.CartItem
import ru.jalsania.model.domain.cart.item.CheckoutCartVO
import ru.jalsania.model.domain.cart.mapper.CartMapper
import ru.jalsania.model.domain.cart.mapper.CartProductMapper
import ru.jalsania.model.domain.cart.vo.CartCongratulationOrderVO
import ru.jalsania.model.domain.cart.vo.CartWithProductsVO
import ru.jalsania.model.domain.pharmacy.item.PharmacyDetailsInfoItem
import ru.jalsania.model.domain.pharmacy.mapper.PharmacyCartMapper
import ru.jalsania.model.domain.pharmacy.mapper.PharmacyDetailsInfoMapper
import ru.jalsania.model.domain.pharmacy.vo.PharmacyCartVO
import ru.jalsania.model.domain.product.items.ProductItem
import ru.jalsania.model.domain.product.mapper.ProductMapper
import ru.jalsania.model.domain.product.mapper.ProductResponseMapper
import ru.jalsania.model.domain.product.vo.ProductResponseVO
import ru.jalsania.model.repository.CardRepository
import ru.jalsania.model.repository.CartPharmacySelectedStateType
import ru.jalsania.model.repository.CartRepository
import ru.jalsania.model.domain.cart.item.CheckoutCartOrderVO
import ru.jalsania.model.repository.CartSelectPharmacyStateRepository
import ru.jalsania.model.repository.FactCartRepository
import ru.jalsania.model.repository.PharmaciesRepository
import ru.jalsania.model.repository.UserRepository
import ru.jalsania.model.repository.filter.PharmacyFilterRepository
import ru.jalsania.model.repository.filter.ProductFilterRepository
import ru.jalsania.model.utils.DateTimeUtils

/**
 * Holds no mutable state of its own; the cached cart lives in mFactCartRepository, and change
 * events go through the subject shared by all instances.
 */
class CartInteractor(
    val mCartRepository: CartRepository,
    val mFactCartRepository: FactCartRepository,
    val mCardRepository: CardRepository,
    val mPharmaciesRepository: PharmaciesRepository,
    val mProductFilterRepository: ProductFilterRepository,
    val mPharmacyFilterRepository: PharmacyFilterRepository,
    val mUserRepository: UserRepository,
    val mCartSelectPharmacyStateRepository: CartSelectPharmacyStateRepository,
    val neoFilterInteractor: FilterNeoInteractor
) {

    /**
     * Points at the companion's subject, so every CartInteractor instance emits to and observes
     * the same stream; as a BehaviorSubject it replays the latest event, if any, to each new
     * subscriber.
     */
    val cartChanges = sharedCartChanges

    /**
     * Emits after a cart change when the saved cart holds parts that are out of stock (its bad
     * parts).
     */
    fun subscribeOnOutOfStockEvent(): Flow<Any> =
        cartChanges.asFlow().filter { mFactCartRepository.getCachedCartSuspend().badParts.isNotEmpty() }


    /**
     * Converts a server cart into the local FactCart and returns the same cartItem unchanged, so
     * callers can map it afterwards.
     */
    suspend fun saveFactCartSuspend(cartItem: CartItem) = run {
        // ограниченное кол-в товара (без бадов)
        val products = cartItem.products.map {
            // Stored counts exclude the bad quantity: countNeed 5 with countBad 2 is cached as 3,
            // and countAvail 4 as 2; countUnit is kept as is.
            CloudCartProductEntity().apply {
                id = it.id
                countNeed = it.countNeed - it.countBad
                countAvailable = it.countAvail - it.countBad
                countUnit = it.countUnit
            }
        }
        // только части с признаком isBad

        val parts = buildList {
            // Only parts flagged isBad == 1 are cached, each tagged with its owning product id; a
            // product with null parts adds nothing.
            for (product in cartItem.products) {
                // The map result is discarded; add is called only for its side effect on the list
                // being built.
                product.parts?.filter { it.isBad == 1 }?.map {
                    add(
                        CloudCartPartEntity().apply {
                            id = it.id
                            productId = product.id
                            productCount = it.count
                        }
                    )
                }
            }
        }

        // FactCart takes its arguments by position, so this order (discount, price,
        // priceWithDiscount, products, parts, storeId) must match its constructor.
        mFactCartRepository.saveCartSuspend(
            FactCart(
                cartItem.discount,
                cartItem.price,
                cartItem.priceWithDiscount,
                products,
                parts,
                cartItem.storeId
            )
        )

        cartItem
    }

    /**
     * Stores the pharmacy-picker mode as the string "MAP" or "LIST"; only the Map case writes a
     * zoom, so saving List leaves any earlier zoom in preferences.
     */
    fun saveSelectPharmacyState(state: CartPharmacySelectedStateType) {
        val prefs = mCartSelectPharmacyStateRepository.preference
        when (state) {
            is CartPharmacySelectedStateType.Map -> {
                prefs.storeCartSelectPharmacyStateType("MAP")
                prefs.storeCartSelectPharmacyStateMapZoom(state.zoom)
            }
            is CartPharmacySelectedStateType.List -> {
                prefs.storeCartSelectPharmacyStateType("LIST")
            }
        }
    }

    /**
     * Sends the whole batch in one request with no pharmacy id; fakeUpdate is sent as withBonus 1
     * or 0.
     */
    suspend fun syncCloudCartBatchSuspend(
        cartBatch: ArrayList<CartProductBody>,
        fakeUpdate: Boolean
    ): RequestResult<CartWithProductsVO> = try {
        // Runs first so that an unauthorized call ends in the catch below before any network
        // request.
        mUserRepository.requireAuthorizedSuspend()

        val cityId = getFilterCityIdSuspend()

        val cloudCart = mCartRepository.restApi.updateCartSuspend(
            body = BatchUpdateCartWithOutPharmacyBody(
                products = cartBatch,
                cityId = cityId,
                withBonus = if (fakeUpdate) 1 else 0
            )
        )
        cloudCart.updateBuyerCardAvailable(mCardRepository.buyerCardAvailableSuspend())
        // The mapped result comes from the same object that saveFactCartSuspend returns, with its
        // full counts, not the trimmed cached copy.
        val savedCart = saveFactCartSuspend(cloudCart)
        // Emitted only after the save, so a subscriber that reads the cache, like the out-of-stock
        // filter, sees the new cart.
        cartChanges.onNext(RxUtils.Empty.INSTANCE)
        RequestResult.Success(
            savedCart.run {
                CartProductMapper.map(this)
            }
        )
    } catch (t: Throwable) {
        RequestResult.Error(t)
    }


    /**
     * @param productId id товара
     * @param count новое количество товара (целых упаковок или части)
     * @param partId id части, 0 - целый товар
     * @param oldCount 1 - считать по упаковкам (countNeed), иначе по единицам (countUnit)
     * @param pharmacyId 0 - используется аптека фактической корзины
     */
    suspend fun updateCloudProductCountSuspend(
        productId: Long,
        count: Int,
        reserveRecalcByServer: Boolean = true,
        forceAdd: Boolean = false,
        partId: Long = 0,
        oldCount: Int = 1,
        pharmacyId: Long = 0,
        fakeUpdate: Boolean = true,
    ): RequestResult<CartWithProductsVO> = try {
        mUserRepository.requireAuthorizedSuspend()

        // True only when the cached cart has no bad parts and reserveRecalcByServer is set; it is
        // sent as allowUnlinkStore.
        val factCart = mFactCartRepository.run { getAllPartsSuspend().isEmpty() && reserveRecalcByServer }

        val cityId = getFilterCityIdSuspend()

        // The server gets a change, not an absolute count. For a whole product with oldCount 1,
        // cached countNeed 3 and count 5, diffCount is 2; with any other oldCount the cached
        // countUnit is subtracted instead. For a part, its cached productCount is subtracted.
        val diffCount = if (partId == 0L) mFactCartRepository.getCachedCartProductSuspend(productId).run {
            // countNeed here is the cached value, which already has countBad taken off in
            // saveFactCartSuspend.
            count - if (oldCount == 1) countNeed else countUnit
        } else count - mFactCartRepository.getCachedPartByIdSuspend(partId).productCount

        // pharmacyId 0 falls back to the fact cart's stored pharmacy; if that is also 0, the
        // request below is sent without a pharmacy.
        val storeId = if (pharmacyId == 0L) mFactCartRepository.preference.factCartPharmacyId else pharmacyId

        // The two bodies differ only in pharmacyId; the other arguments are the same in both
        // branches.
        val updatedCart = if (storeId == 0L)
            mCartRepository.restApi.syncCartProductSuspend(
                body = CartAddProductWithOutPharmacyBody(
                    productId = productId,
                    productCount = diffCount,
                    isBad = if (forceAdd) 1 else 0,
                    partId = partId,
                    conversion = oldCount,
                    cityId = cityId,
                    allowUnlinkStore = if (factCart) 1 else 0,
                    withBonus = if (fakeUpdate) 1 else 0
                )
            ) else
            mCartRepository.restApi.syncCartProductSuspend(
                body = CartAddProductBody(
                    pharmacyId = storeId,
                    productId = productId,
                    productCount = diffCount,
                    isBad = if (forceAdd) 1 else 0,
                    partId = partId,
                    conversion = oldCount,
                    cityId = cityId,
                    allowUnlinkStore = if (factCart) 1 else 0,
                    withBonus = if (fakeUpdate) 1 else 0,
                )
            )

        // Same save-then-emit order as the other cart mutations, so subscribers never read a stale
        // cache after this event.
        updatedCart.updateBuyerCardAvailable(mCardRepository.buyerCardAvailableSuspend())
        saveFactCartSuspend(updatedCart)
        cartChanges.onNext(RxUtils.Empty.INSTANCE)
        RequestResult.Success(
            updatedCart.run {
                CartProductMapper.map(this)
            }
        )
    } catch (t: Throwable) {
        RequestResult.Error(t)
    }

    /**
     * @param forceRemove добавляет в запрос confirm_code=available_in_store
     * @param reserveRecalcByServer передаётся как with_bonus (1 или 0)
     */
    suspend fun updatePharmacyIdSuspend(pharmacyId: Long, forceRemove: Boolean = false, reserveRecalcByServer: Boolean = true) = run {
        val result: RequestResult<CartItem> = try {
            mUserRepository.requireAuthorizedSuspend()

            // Read before the request; the returned cart is only updated when this is true, so a
            // false value leaves whatever the server sent.
            val cardAvailable = mCardRepository.buyerCardAvailableSuspend()

            val params = hashMapOf<String, String>()
            if (forceRemove) params["confirm_code"] = "available_in_store"
            params["with_bonus"] = (if (reserveRecalcByServer) 1 else 0).toString()

            val cartItem = mCartRepository.restApi.updatePharmacyIdSuspend(pharmacyId, params)
            if (cardAvailable) cartItem.updateBuyerCardAvailable(cardAvailable)

            val savedCart = saveFactCartSuspend(cartItem)
            cartChanges.onNext(RxUtils.Empty.INSTANCE)
            RequestResult.Success(savedCart)
        } catch (t: Throwable) {
            RequestResult.Error(t)
        }
        result
    }.recover { RequestResult.Error(it) }

    /**
     * Always sends withBonus 0 to the server, whatever the caller's reserve setting is.
     */
    suspend fun activateCouponSuspend(
        coupon: String
    ): RequestResult<CartWithProductsVO> = try {
        mUserRepository.requireAuthorizedSuspend()

        val cityId = getFilterCityIdSuspend()

        val cartItem = mCartRepository.restApi.activateCouponSuspend(
            body = CartCouponBody(
                cityId = cityId,
                coupon = coupon,
                withBonus = 0
            )
        )
        cartItem.updateBuyerCardAvailable(mCardRepository.buyerCardAvailableSuspend())
        saveFactCartSuspend(cartItem)
        cartChanges.onNext(RxUtils.Empty.INSTANCE)
        RequestResult.Success(CartProductMapper.map(cartItem))
    } catch (t: Throwable) {
        RequestResult.Error(t)
    }


    /**
     * timestamp is passed as the checkout id and pharmacyCommissionAmount as its comment. On
     * success the local cart is deleted and an event is emitted; if the checkout throws, the cache
     * stays as it was.
     */
    suspend fun checkoutCartSuspend(timestamp: Long, method: CartCheckoutType, pharmacyCommissionAmount: String?, additionalParams: HashMap<String, String>): RequestResult<CheckoutCartVO> = try {
        mUserRepository.requireAuthorizedSuspend()
        val checkoutCart = mCartRepository.checkoutCartSuspend(
            id = timestamp,
            type = method, comment = pharmacyCommissionAmount, params = additionalParams
        )
        mFactCartRepository.deleteCartSuspend()
        cartChanges.onNext(RxUtils.Empty.INSTANCE)
        RequestResult.Success(checkoutCart)
    } catch (t: Throwable) {
        RequestResult.Error(t)
    }


    /**
     * Builds one batch: the target product with forceAdd and resultProductCount, then one entry
     * per cached bad part keyed by its part id. With two cached bad parts the request carries
     * three entries.
     */
    suspend fun clearBadPartsBatchSuspend(
        productId: Long,
        forceAdd: Int,
        resultProductCount: Int = 1,
        fakeUpdate: Boolean = true
    ): RequestResult<CartWithProductsVO> = try {
        mUserRepository.requireAuthorizedSuspend()

        // Bad parts come from the cache, so this relies on an earlier save having stored them; an
        // empty badParts list sends only the target product.
        val factCart = mFactCartRepository.getCachedCartSuspend()

        val addPool = arrayListOf<CartProductBody>()

        addPool.add(CartProductBody(productId, forceAdd, resultProductCount))
        for (part in factCart.badParts) {
            addPool.add(CartProductBody(part.productId, 0, 1, 1, part.id))
        }


        val cityId = getFilterCityIdSuspend()

        val updatedCart = mCartRepository.restApi.updateCartSuspend(
            body = BatchUpdateCartWithOutPharmacyBody(
                products = addPool,
                cityId = cityId,
                withBonus = if (fakeUpdate) 1 else 0
            )
        )
        updatedCart.updateBuyerCardAvailable(mCardRepository.buyerCardAvailableSuspend())
        val savedCart = saveFactCartSuspend(updatedCart)
        cartChanges.onNext(RxUtils.Empty.INSTANCE)
        RequestResult.Success(CartProductMapper.map(savedCart))
    } catch (t: Throwable) {
        RequestResult.Error(t)
    }

    /**
     * The server cart is cleared first; the local cart is deleted and the event sent only if that
     * call returns normally.
     */
    suspend fun clearCloudCartSuspend(): RequestResult<Unit> = try {
        mUserRepository.requireAuthorizedSuspend()
        mCartRepository.restApi.clearCartSuspend()
        mFactCartRepository.deleteCartSuspend()
        cartChanges.onNext(RxUtils.Empty.INSTANCE)
        RequestResult.Success(Unit)
    } catch (t: Throwable) {
        RequestResult.Error(t)
    }


    /**
     * isLoyaltyProgram is sent to the server as 1 or 0 with the city id; the result is saved and
     * emitted like the other mutations.
     */
    suspend fun deleteCouponSuspend(isLoyaltyProgram: Boolean): RequestResult<CartWithProductsVO> = try {
        mUserRepository.requireAuthorizedSuspend()

        val cityId = getFilterCityIdSuspend()

        val cartItem = mCartRepository.restApi.deleteCouponSuspend(cityId, if (isLoyaltyProgram) 1 else 0)
        cartItem.updateBuyerCardAvailable(mCardRepository.buyerCardAvailableSuspend())
        saveFactCartSuspend(cartItem)
        cartChanges.onNext(RxUtils.Empty.INSTANCE)
        RequestResult.Success(CartProductMapper.map(cartItem))

    } catch (t: Throwable) {
        RequestResult.Error(t)
    }

        /**
         * Needs no authorization check; it only reads a product compilation for the resolved city
         * and never touches the cached cart.
         */
        suspend fun getAddToOrderCompilation(limit: Int): RequestResult<ProductResponseVO> = try {
            val cityId = getFilterCityIdSuspend()

            val response = mCartRepository.restApi.getAddToOrderCompilation(
                cityId = cityId,
                limit = limit
            )

            RequestResult.Success(ProductResponseMapper.toProductResponseVO(response))
        } catch (t: Throwable) {
            RequestResult.Error(t)
        }

    /**
     * Reads only the local cache, so it returns whatever parts the last saveFactCartSuspend stored
     * for this product.
     */
    suspend fun getCachedPartsByProductIdSuspend(productId: Long) = try {
        mUserRepository.requireAuthorizedSuspend()
        val parts = mFactCartRepository.getCachedPartsByProductIdSuspend(productId)
        RequestResult.Success(parts)
    } catch (t: Throwable) {
        RequestResult.Error(t)
    }

    /**
     * A null list from the DAO throws at !!, and the catch turns that into RequestResult.Error.
     */
    suspend fun getCachedPharmaciesByIdsSuspend(pharmaciesIds: List<Long>, onMapCity: Int) = try {
        mPharmaciesRepository.database.getPharmacyDao().getPharmaciesByIdsSuspend(pharmaciesIds, onMapCity, 0).run {
            this!!.map { PharmacyCartMapper.fromAllData(it) }
        }.run {
            RequestResult.Success(this)
        }
    } catch (t: Throwable) {
        RequestResult.Error(t)
    }

    /**
     * When the 256 flag is on, the query window runs from now to one hour later, in seconds of the
     * day. Example: start 85000 gives end 88600, which is past 86400, so end becomes 85000 - 82800
     * = 2200 and the end label moves to the next day's date. A start of exactly 82800 gives an end
     * of 86400, which stays as is.
     */
    suspend fun getCachedPharmaciesByTokensSuspend(tokens: List<String>): RequestResult<List<PharmacyCartVO>> = try {
        var timeStartWork = 0L
        var timeEndWork = 0L
        var timeStartWorkLabel = "none"
        var timeEndWorkLabel = "none"
        if (mPharmacyFilterRepository.isFilter256Enabled()) {
            val curTime = System.currentTimeMillis()
            timeStartWork = DateTimeUtils.getSecondsOfDay(curTime)
            timeStartWorkLabel = DateTimeUtils.formatDay(curTime)
            timeEndWorkLabel = timeStartWorkLabel
            timeEndWork = timeStartWork + 3600
            // ближайший час выходит за полночь
            if (timeEndWork > 86400) {
                timeEndWork = timeStartWork - 82800
                timeEndWorkLabel = DateTimeUtils.formatDay(curTime + 3600000)
            }
        }
        // Results from all tokens are joined into one list, and only pharmacies with both
        // coordinates non-zero are kept.
        buildList<PharmacyCartVO> {
            tokens.forEach { token ->
                mPharmacyFilterRepository.let {
                    // The filter values are read again for each token, so all tokens are queried
                    // with the same settings unless the filter changes meanwhile.
                    mPharmaciesRepository.getFilteredPharmaciesSuspend(
                        "",
                        token,
                        it.getFilterItemId(64),
                        it.isFilter512Enabled(),
                        timeStartWork,
                        timeEndWork,
                        timeStartWorkLabel,
                        timeEndWorkLabel,
                        it.isFilter128Enabled(),
                        Int.MAX_VALUE - 1,
                    )
                }!!.map { PharmacyCartMapper.fromAllData(it) }.run {
                    addAll(this.filter { it.coordinates.latitude != 0.0 && it.coordinates.longitude != 0.0 })
                }
            }
        }.distinctBy { it.pharmacyId }.run {
            RequestResult.Success(this)
        }
    } catch (t: Throwable) {
        RequestResult.Error(t)
    }

    /**
     * Same time-window and coordinate handling as the token-list variant, but for one token string
     * and without removing duplicates.
     */
    suspend fun getCachedPharmaciesSuspend(tokens: String): RequestResult<List<PharmacyCartVO>> = try {
        var timeStartWork = 0L
        var timeEndWork = 0L
        var timeStartWorkLabel = "none"
        var timeEndWorkLabel = "none"
        if (mPharmacyFilterRepository.isFilter256Enabled()) {
            val curTime = System.currentTimeMillis()
            timeStartWork = DateTimeUtils.getSecondsOfDay(curTime)
            timeStartWorkLabel = DateTimeUtils.formatDay(curTime)
            timeEndWorkLabel = timeStartWorkLabel
            timeEndWork = timeStartWork + 3600
            // ближайший час выходит за полночь
            if (timeEndWork > 86400) {
                timeEndWork = timeStartWork - 82800
                timeEndWorkLabel = DateTimeUtils.formatDay(curTime + 3600000)
            }
        }
        mPharmacyFilterRepository.let {
            mPharmaciesRepository.getFilteredPharmaciesSuspend(
                "",
                tokens,
                it.getFilterItemId(64),
                it.isFilter512Enabled(),
                timeStartWork,
                timeEndWork,
                timeStartWorkLabel,
                timeEndWorkLabel,
                it.isFilter128Enabled(),
                Int.MAX_VALUE - 1,
            )
        }!!.map { PharmacyCartMapper.fromAllData(it) }.run {
            filter { it.coordinates.latitude != 0.0 && it.coordinates.longitude != 0.0 }
        }.run {
            RequestResult.Success(this)
        }
    } catch (t: Throwable) {
        RequestResult.Error(t)
    }

    /**
     * The catch only wraps the DAO call; the mapping and the !! on a possibly null row run
     * afterwards in map, and recover handles what follows.
     */
    suspend fun getCachedPharmacyByIdSuspend(id: Long) =
        try {
            mPharmaciesRepository.database.getPharmacyDao().getPharmacyByIdSuspend(id)
                .run {
                    RequestResult.Success(this)
                }
        } catch (t: Throwable) {
            RequestResult.Error(t)
        }.map { PharmacyCartMapper.fromAllData(it!!) }
            .recover { RequestResult.Error(it) }


        /**
         * The query flags are added only for enabled filters, in a linked map so their order is
         * kept. The price mode is the first match of 4096 type not 2, then 1024 type not 2,
         * otherwise "all".
         */
        suspend fun getCartPharmaciesSuspend(timeFrom: Int, limit: Int, startTimeLabel: String, tokens: List<Long>): RequestResult<List<PharmacyCartVO>> = try {
            val priceParams = linkedMapOf<String, String>()
                .apply {
                    if (mPharmacyFilterRepository.isFilter128Enabled())
                        set("round_clock", "1")
                    if (mPharmacyFilterRepository.isFilter256Enabled())
                        set("nearest_hour", "1")
                    if (mPharmacyFilterRepository.isFilter512Enabled())
                        set("near_metro", "1")
                }
            val priceName = when {
                mPharmacyFilterRepository.getFilterInfo2(4096).type != 2 -> "full-cart-avail"
                mPharmacyFilterRepository.getFilterInfo2(1024).type != 2 -> "full"
                else -> "all"
            }
            // Uses the neo-filter city when its id is 1 or more, otherwise the pharmacy filter's
            // city chain.
            val city = neoFilterInteractor.getCity().id.run { if (this < 1L) getPharmacyFilterCityIdSuspend() else this }

            mCartRepository.getCartPharmaciesSuspend(
                priceParams,
                city,
                priceName,
                startTimeLabel,
                false,
                tokens,
                timeFrom,
                limit
            ).map { PharmacyCartMapper.fromCart(it) }.run {
                RequestResult.Success(this)
            }
        } catch (t: Throwable) {
            RequestResult.Error(t)
        }

        /**
         * Same flags and price mode as getCartPharmaciesSuspend, but always with the pharmacy
         * filter's city, no tokens, page 1 and limit 0. cacheKey goes in the slot that carries
         * startTimeLabel there.
         */
        suspend fun getCartPharmaciesWithoutPricesSuspend(cacheKey: String): RequestResult<List<PharmacyCartVO>> = try {
            val priceParams = linkedMapOf<String, String>()
                .apply {
                    if (mPharmacyFilterRepository.isFilter128Enabled())
                        set("round_clock", "1")
                    if (mPharmacyFilterRepository.isFilter256Enabled())
                        set("nearest_hour", "1")
                    if (mPharmacyFilterRepository.isFilter512Enabled())
                        set("near_metro", "1")
                }
            val priceName = when {
                mPharmacyFilterRepository.getFilterInfo2(4096).type != 2 -> "full-cart-avail"
                mPharmacyFilterRepository.getFilterInfo2(1024).type != 2 -> "full"
                else -> "all"
            }
            val city = getPharmacyFilterCityIdSuspend()

            mCartRepository.getCartPharmaciesSuspend(
                priceParams,
                city,
                priceName,
                cacheKey,
                false,
                listOf(),
                1,
                0
            ).map { PharmacyCartMapper.fromCart(it) }.run {
                RequestResult.Success(this)
            }
        } catch (t: Throwable) {
            RequestResult.Error(t)
        }

    /**
     * storeIds are passed as the productIds argument and timeFrom as the page. An empty list fails
     * early through error(), and the catch returns it as RequestResult.Error.
     */
    suspend fun getCartPharmaciesWithoutPricesWithoutCity(
        storeIds: ArrayList<Long>,
        timeFrom: Int,
        limit: Int
    ): RequestResult<List<PharmacyCartVO>> = try {
        if (storeIds.isEmpty()) error("storeIds can not be empty")
        mCartRepository.getCartPharmaciesWithoutPricesAndCity(
            productIds = storeIds,
            page = timeFrom,
            pageSize = limit
        ).map { PharmacyCartMapper.fromCart(it) }.run {
            RequestResult.Success(this)
        }
    } catch (t: Throwable) {
        RequestResult.Error(t)
    }

    /**
     * Looks up one pharmacy with price mode "all", no filter flags, page 1 and size 1, passing
     * true where the other pharmacy queries pass false. Unlike getCartPharmaciesSuspend, it falls
     * back to the product filter's city chain.
     */
    suspend fun getCartPharmacyWithPrice(token: Int) = run {
        val result: RequestResult<List<PharmacyCartVO>> = try {
            val priceName = "all"
            neoFilterInteractor.getCity().id.run { if (this < 1L) getFilterCityIdSuspend() else this }.let {
                mCartRepository.getCartPharmaciesSuspend(
                    linkedMapOf<String, String>(),
                    it,
                    priceName,
                    "",
                    true,
                    listOf(token.toLong()),
                    1,
                    1
                ).map { PharmacyCartMapper.fromCart(it) }
            }.run {
                RequestResult.Success(this)
            }
        } catch (t: Throwable) {
            RequestResult.Error(t)
        }
        result
    }.recover { RequestResult.Error(it) }

    /**
     * Fetches the full cart, saves it and emits an event, so it also refreshes the cache for other
     * callers.
     */
    suspend fun getCartSuspend(reserveRecalcByServer: Boolean): RequestResult<CartWithProductsVO> = try {
        mUserRepository.requireAuthorizedSuspend()

        val cityId = getFilterCityIdSuspend()

        val cardAvailable = mCardRepository.buyerCardAvailableSuspend()

        // Query params are typed Long, so the with_bonus flag is sent as 1L or 0L.
        val params = hashMapOf<String, Long>()
        if (cityId > 0) params["city_id"] = cityId
        params["with_bonus"] = if (reserveRecalcByServer) 1L else 0L

        val cartItem = mCartRepository.restApi.getCartSuspend(params)
        cartItem.updateBuyerCardAvailable(cardAvailable)
        saveFactCartSuspend(cartItem)
        cartChanges.onNext(RxUtils.Empty.INSTANCE)
        RequestResult.Success(CartProductMapper.map(cartItem))
    } catch (t: Throwable) {
        RequestResult.Error(t)
    }


    /**
     * Sends the same filter flags as the other pharmacy queries, with the pharmacy filter's city,
     * the given cacheKey and a fixed 1.
     */
    suspend fun getCloudPharmaciesWithoutAvailSuspend(cacheKey: String): RequestResult<List<PharmacyCartVO>> = try {
        val priceParams = linkedMapOf<String, String>()
            .apply {
                if (mPharmacyFilterRepository.isFilter128Enabled())
                    set("round_clock", "1")
                if (mPharmacyFilterRepository.isFilter256Enabled())
                    set("nearest_hour", "1")
                if (mPharmacyFilterRepository.isFilter512Enabled())
                    set("near_metro", "1")
            }
        mCartRepository.getCartPharmaciesWithoutAvailSuspend(
            priceParams,
            getPharmacyFilterCityIdSuspend(),
            cacheKey,
            1
        ).map { PharmacyCartMapper.fromCart(it) }.run {
            RequestResult.Success(this)
        }
    } catch (t: Throwable) {
        RequestResult.Error(t)
    }

    /**
     * Has no authorization check, does not save the result and emits no event, so the cached cart
     * and subscribers are not affected. store_id is sent only when it is non-zero.
     */
    suspend fun getCompositeCartSuspend(storeId: Long, reserveRecalcByServer: Boolean): RequestResult<CartWithProductsVO> = try {
        val params = hashMapOf<String, Long>()
        if (storeId != 0L) params["store_id"] = storeId
        params["with_bonus"] = if (reserveRecalcByServer) 1L else 0L

        val cartItem = mCartRepository.restApi.getCartSuspend(params)
        cartItem.updateBuyerCardAvailable(mCardRepository.buyerCardAvailableSuspend())
        RequestResult.Success(CartProductMapper.map(cartItem))
    } catch (t: Throwable) {
        RequestResult.Error(t)
    }

    suspend fun getCongratulationReservationOrderSuspend(
        orders: List<CheckoutCartOrderVO>,
        count: Int,
        pharmacyId: Long
    ): RequestResult<CartCongratulationOrderVO> = try {
        // The DAO result is cast to PharmacyDetailsInfoItem; a null or another type throws, and
        // the catch returns that as RequestResult.Error.
        val pharmacy = mPharmaciesRepository.database.getPharmacyDao().getPharmacyByIdSuspend(pharmacyId) as PharmacyDetailsInfoItem
        val name: String = mUserRepository.getAuthUser().name
        RequestResult.Success(
            CartCongratulationOrderVO(name, orders, PharmacyDetailsInfoMapper.mapDetailsInfo(pharmacy), count)
        )
    } catch (t: Throwable) {
        RequestResult.Error(t)
    }

    /**
     * An unauthorized user gets Success(0) rather than an error.
     */
    suspend fun getFactCartProductsNeededCount(): RequestResult<Int> = try {
        val count = if (mUserRepository.isAuthorizedSuspend()) mFactCartRepository.getFactCartProductsNeededCountSuspend() else 0
        RequestResult.Success(count)
    } catch (t: Throwable) {
        RequestResult.Error(t)
    }

    suspend fun getFactCartSuspend(): RequestResult<FactCart> = try {
        mUserRepository.requireAuthorizedSuspend()
        RequestResult.Success(mFactCartRepository.getCachedCartSuspend())
    } catch (t: Throwable) {
        RequestResult.Error(t)
    }

    /**
     * Reads favorites straight from the local pharmacy table with a raw query; a null result is
     * treated as an empty list before mapping.
     */
    suspend fun getFavoritePharmaciesSuspend() = try {
        mUserRepository.requireAuthorizedSuspend()
        val query = SimpleSQLiteQuery("SELECT * FROM pharmacy WHERE pharmacy_is_favorite == 1")
        val pharmacies = mPharmaciesRepository.database.getPharmacyDao().getPharmacySuspend(query)
        RequestResult.Success(mapFavoritePharmacies(pharmacies.orEmpty()))
    } catch (t: Throwable) {
        RequestResult.Error(t)
    }.recover { RequestResult.Error(it) }

    /**
     * Предпочитаемый id города. Сначала нужно брать из фильтра. Если в нем значение ноль, следует брать из профиля.
     * Если и в профиле ноль, то используется значение по умолчанию “1”
     */
    suspend fun getFilterCityIdSuspend(): Long {
        var cityId = mProductFilterRepository.getFilterItemId(64)
        if (cityId > 0) return cityId
        // A missing user, city or id at any step gives 0. Example: filter 0 and no city in the
        // profile gives 0 here, and then 1 on the next line.
        cityId = mUserRepository.getAuthUserWithCity()?.city?.id?.toLong() ?: 0L
        if (cityId <= 0) cityId = 1L
        return cityId
    }

    suspend fun getPartByIdFromFactCartSuspend(partId: Long): RequestResult<CloudCartPartEntity> = try {
        mUserRepository.requireAuthorizedSuspend()
        RequestResult.Success(mFactCartRepository.getCachedPartByIdSuspend(partId))
    } catch (t: Throwable) {
        RequestResult.Error(t)
    }

    suspend fun getProductByIdFromFactCartSuspend(productId: Long): RequestResult<CloudCartProductEntity> = try {
        mUserRepository.requireAuthorizedSuspend()
        RequestResult.Success(mFactCartRepository.getCachedProductByIdSuspend(productId))
    } catch (t: Throwable) {
        RequestResult.Error(t)
    }

    /**
     * @param productItems товары в корзине
     */
    suspend fun recommendDrugs(
        productItems: List<ProductItem>
    ) = try {
        // Asks for as many recommendations as there are cart products, so an empty list requests a
        // limit of 0. Results with drugReference 0 or below are dropped before mapping.
        val cityId = getFilterCityIdSuspend()

        mCartRepository.recommendDrugs(
            id = cityId,
            productIds = productItems.map { it.id },
            limit = productItems.size
        ).filter { it.drugReference > 0 }.run {
            RequestResult.Success(ProductMapper.transform(this))
        }
    } catch (t: Throwable) {
        RequestResult.Error(t)
    }




    /**
     * Предпочитаемый id города. Сначала нужно брать из фильтра. Если в нем значение ноль, следует брать из профиля.
     * Если и в профиле ноль, то используется значение по умолчанию “1”
     */
    suspend fun getPharmacyFilterCityIdSuspend(): Long {
        // Same fallback chain as getFilterCityIdSuspend, but the first source is the pharmacy
        // filter instead of the product filter.
        var cityId = mPharmacyFilterRepository.getFilterItemId(64)
        if (cityId > 0) return cityId
        cityId = mUserRepository.getAuthUserWithCity()?.city?.id?.toLong() ?: 0L
        if (cityId <= 0) cityId = 1L
        return cityId
    }


    companion object {
        /**
         * One subject for the whole process, created empty, so subscribers receive nothing until
         * the first cart change is emitted.
         */
        val sharedCartChanges: BehaviorSubject<Any> = BehaviorSubject.create()
    }
}
