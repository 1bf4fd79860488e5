/*
 * Keeps product filters in the inherited filter repository, where each FilterInfo written here has
 * a type equal to its key. The city filter (64) and the pharmacy filter (8) are kept consistent.
 * Choosing a pharmacy can move the city to the pharmacy's city, and choosing a city drops a
 * pharmacy from another city. List and price filters are written straight through, and
 * getFilterCitySuspend resolves and stores the current city.
 */
package ru.jalsania.stolichki.domain.product

import android.location.Location
import android.util.Pair

import io.reactivex.Observable

import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.model.data.local.entity.filter.FilterInfo
import ru.jalsania.model.data.local.entity.filter.item.FilterDefaultItem
import ru.jalsania.model.data.local.entity.filter.item.FilterExtendItem
import ru.jalsania.model.data.local.entity.filter.item.FilterItem
import ru.jalsania.model.data.local.entity.filter.item.FilterListItem
import ru.jalsania.model.data.local.entity.filter.item.FilterSelectableItem
import ru.jalsania.model.data.local.entity.filter.item.FilterPriceItem
import ru.jalsania.model.domain.city.item.CityItem
import ru.jalsania.model.domain.pharmacy.mapper.CityMapper
import ru.jalsania.model.domain.pharmacy.vo.CityVO
import ru.jalsania.model.domain.pharmacy.vo.PharmacySelectableVO
import ru.jalsania.model.interactor.CityInteractor
import ru.jalsania.model.interactor.FilterInteractor
import ru.jalsania.model.repository.UserRepository
import ru.jalsania.model.repository.filter.ProductFilterRepository
import ru.jalsania.stolichki.data.local.entity.filter.mapper.FilterInfoMapper

class ProductFilterInteractor(
    productFilterRepository: ProductFilterRepository,
    val filterInfoMapper: FilterInfoMapper,
    private val mUserRepository: UserRepository,
    mCityInteractor: CityInteractor
) : FilterInteractor<ProductFilterRepository>(productFilterRepository) {

    /**
     * Stores the pharmacy filter first, then changes the city filter only when a city is already
     * chosen and differs from the pharmacy's city.
     */
    fun selectPharmacy(pharmacy: PharmacySelectableVO) {
        // 64 — фильтр города, 8 — фильтр аптеки
        val citySelectable = filterRepository.getFilterInfo2(64)
        val selectableCityId = pharmacy.cityId
        val selectableCityName = pharmacy.cityName
        // Id and name come from the pharmacy, region is 0 with an empty name and an empty
        // Location, and checked is copied from the Moscow default.
        val city = CityVO(selectableCityId, selectableCityName, 0, "", Location(""), CityVO.Default.createMoscow().checked)

        var flagCityChanger = false

        val pharmacyInfo = filterRepository.getFilterInfo2(8)
        val pharmacyItem = FilterExtendItem(pharmacy.id, pharmacy.name)
        pharmacyItem.other = FilterDefaultItem(
            selectableCityId,
            selectableCityName
        )
        pharmacyInfo.type	= 8
        pharmacyInfo.data	= pharmacyItem
        filterRepository.addFilterInfo(pharmacyInfo, 8)

        // Throws if the city filter has no data. Example: current city id 1 with a pharmacy in
        // city 5 sets the city filter to city 5, while a current id of 0 leaves it alone.
        if (citySelectable.data!!.id > 0 && selectableCityId != citySelectable.data!!.id) {
            flagCityChanger = true

            filterRepository.setCityFilter(city)
        }

        Pair(pharmacy, if (flagCityChanger) selectableCityName else "")
    }

    /**
     * Like the setters below, wraps the list in a FilterListItem and stores it with one number
     * used both as the FilterInfo type and as the repository key.
     */
    fun setCategories(categories: List<FilterSelectableItem>) {
        val filterInfo = FilterInfo<FilterItem>(33554432, FilterListItem(categories))
        filterRepository.addFilterInfo(filterInfo, 33554432)
    }

    fun setQuantity(quantity: List<FilterSelectableItem>) {
        val filterInfo = FilterInfo<FilterItem>(268435456, FilterListItem(quantity))
        filterRepository.addFilterInfo(filterInfo, 268435456)
    }

    fun setPackaging(packaging: List<FilterSelectableItem>) {
        val filterInfo = FilterInfo<FilterItem>(536870912, FilterListItem(packaging))
        filterRepository.addFilterInfo(filterInfo, 536870912)
    }

    fun setManufacturersLines(manufacturersLines: List<FilterSelectableItem>) {
        val filterInfo = FilterInfo<FilterItem>(16777216, FilterListItem(manufacturersLines))
        filterRepository.addFilterInfo(filterInfo, 16777216)
    }

    fun setManufacturers(manufacturers: List<FilterSelectableItem>) {
        val filterInfo = FilterInfo<FilterItem>(8388608, FilterListItem(manufacturers))
        filterRepository.addFilterInfo(filterInfo, 8388608)
    }

    fun setForms(forms: List<FilterSelectableItem>) {
        val filterInfo = FilterInfo<FilterItem>(67108864, FilterListItem(forms))
        filterRepository.addFilterInfo(filterInfo, 67108864)
    }

    fun setDosage(dosage: List<FilterSelectableItem>) {
        val filterInfo = FilterInfo<FilterItem>(134217728, FilterListItem(dosage))
        filterRepository.addFilterInfo(filterInfo, 134217728)
    }

    /**
     * Reads through getFilter() rather than getFilterInfo2, and overwrites type and data with the
     * city's id and value before storing under 64.
     */
    fun setDefaultCity(cityDefaultSelectable: CityVO) {
        val filterInfoCity = filterRepository.getFilter().getFilterInfo(64)
        filterInfoCity.type = 64
        filterInfoCity.data = FilterDefaultItem(cityDefaultSelectable.id, cityDefaultSelectable.value)
        filterRepository.addFilterInfo(filterInfoCity, 64)
    }

    /**
     * Always replaces the city filter. The pharmacy filter is removed only when both ids are
     * positive and differ: new city 3 with a pharmacy in city 7 removes it, while a pharmacy city
     * id of 0 keeps it.
     */
    fun applyCity(city: CityVO) {
        val cityId = city.cityId
        val filterInfoCityPharmacy = filterRepository.getFilterInfo2(8)

        // Gives a type-2 entry an empty FilterExtendItem, so the cast below succeeds and other
        // reads as an empty item.
        if (filterInfoCityPharmacy.type == 2) {
            val pharmacy = FilterExtendItem()
            pharmacy.other = FilterDefaultItem()
            filterInfoCityPharmacy.data = pharmacy
        }

        val cityPharmacyItem = filterInfoCityPharmacy.data as FilterExtendItem
        val other = cityPharmacyItem.other
        filterRepository.setCityFilter(city)
        if (cityId > 0 && other != null && other.id > 0 && cityId != other.id) {
            filterRepository.removeFilterInfo(8)
        }
    }

    /**
     * Same rule as applyCity in Rx form. The pharmacy filter is read when this method is called,
     * not on subscribe. The single emitted Pair carries true when the pharmacy filter was removed,
     * and the cast ends the stream with an error if data is not a FilterExtendItem.
     */
    fun citySelectedObservable(citySelectable: CityVO): Observable<Pair<CityVO, Boolean>> {
        return Observable.just(citySelectable).zipWith(
            Observable.just(filterRepository.getFilterInfo2(8)).map(CitySelectedObservable1.instance).map { info ->
                info.data
            }.cast(
                FilterExtendItem::class.java
            ),
            CitySelectedObservable3(this)
        )
    }

    /**
     * Tries sources in order: a stored city with a non-empty name, then Moscow for guests, then
     * Moscow for a user without a city, else the user's own city. Any thrown error becomes
     * RequestResult.Error.
     */
    suspend fun getFilterCitySuspend(): RequestResult<CityVO> {
        return try {
            val cityExtendItem =
                filterRepository.getFilterInfo2(64).data
            // A stored city keeps only its id and name; region, location and checked come from the
            // Moscow default.
            if (cityExtendItem != null && cityExtendItem.value.isNotEmpty()) {
                RequestResult.Success(
                    CityVO(
                        cityExtendItem.id,
                        cityExtendItem.value,
                        CityVO.Default.createMoscow().regionId,
                        CityVO.Default.createMoscow().regionName,
                        CityVO.Default.createMoscow().location,
                        CityVO.Default.createMoscow().checked,
                    )
                )
            } else if (!mUserRepository.isAuthorizedSuspend()) {
                // Each fallback also stores the city it returns as the city filter.
                setDefaultCity(CityVO.Default.createMoscow())
                RequestResult.Success(CityVO.Default.createMoscow())
            } else if (mUserRepository.getAuthUserWithCity()?.city == null) {
                setDefaultCity(CityVO.Default.createMoscow())
                RequestResult.Success(CityVO.Default.createMoscow())
            } else {
                // The user is fetched a second time here; a city that is not a CityItem makes the
                // cast throw, which the catch below turns into an error result.
                val city = CityMapper.mapCity(mUserRepository.getAuthUserWithCity()?.city?.city as CityItem)
                setDefaultCity(city)
                RequestResult.Success(city)
            }
        } catch (exception: Throwable) {
            RequestResult.Error(exception)
        }
    }

    /**
     * Writes the price under key filter unless the stored entry already holds a FilterPriceItem
     * with the same value. With 500 stored, a new 500 returns early and a new 600 overwrites.
     * priceEnd is not compared, and an entry of type 2 is always overwritten.
     */
    fun setPriceFilter(priceValue: Int, filter: Int, priceEnd: Boolean) {
        val filterInfo =
            filterRepository.getFilterInfo2(filter)
        if (filterInfo.type != 2) {
            if (filterInfo.type == 2) {
                return
            }

            val data = filterInfo.data
            if (data is FilterPriceItem) {
                if (data.integerValue == priceValue) {
                    return
                }
            }
        }

        filterInfo.type	= filter
        filterInfo.data	= FilterPriceItem(priceValue, priceEnd)
        filterRepository.addFilterInfo(filterInfo, filter)
    }
}
