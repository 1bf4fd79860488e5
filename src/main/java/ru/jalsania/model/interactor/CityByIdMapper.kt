/*
 * Wraps CityMapper.mapCity in a Function1 object, so a CityItem can be mapped to a CityVO.
 */
package ru.jalsania.model.interactor

import ru.jalsania.model.domain.city.item.CityItem
import ru.jalsania.model.domain.pharmacy.mapper.CityMapper
import ru.jalsania.model.domain.pharmacy.vo.CityVO

internal object CityByIdMapper : Function1<CityItem, CityVO> {
    public override fun invoke(it: CityItem): CityVO {
        return CityMapper.mapCity(it)
    }
}
