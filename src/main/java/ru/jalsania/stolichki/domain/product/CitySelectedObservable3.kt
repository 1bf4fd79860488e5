package ru.jalsania.stolichki.domain.product

import android.util.Pair

import io.reactivex.functions.BiFunction

import ru.jalsania.model.data.local.entity.filter.item.FilterExtendItem
import ru.jalsania.model.domain.pharmacy.vo.CityVO

class CitySelectedObservable3(interactor: ProductFilterInteractor) : BiFunction<CityVO, FilterExtendItem, Pair<CityVO, Boolean>> {

    // flow
    // 1 добавляем фильтр города в репозиторий фильтров
    // 2 ищем фильтр аптеки (проверяем его город)
    // 3 если городов не совпало то удаляем фильтр аптеки

    private val interactor: ProductFilterInteractor = interactor
    /**
     * This runs when zip pairs the values, so the city filter is written on subscription. The
     * Boolean is true only when the pharmacy filter was removed.
     */
    override fun apply(cityVO: CityVO, filterExtendItem: FilterExtendItem): Pair<CityVO, Boolean> {
        val other = filterExtendItem.other
        interactor.filterRepository.setCityFilter(cityVO)

        val id = cityVO.cityId
        return if (id > 0 && other != null && other.id > 0 && id != other.id) {
            interactor.filterRepository.removeFilterInfo(8)
            Pair(cityVO, true)
        } else {
            Pair(cityVO, false)
        }
    }
}
