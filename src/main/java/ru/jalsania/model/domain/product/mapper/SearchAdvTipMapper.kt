package ru.jalsania.model.domain.product.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.domain.product.items.SearchAdvTipItem
import ru.jalsania.model.domain.product.vo.SearchAdvTipVO

object SearchAdvTipMapper : BaseMapper<SearchAdvTipVO, SearchAdvTipItem>() {

    /**
     * The VO's type is true only for type 1 (a top-selling tip). Any other type, including unknown
     * values, maps to false.
     */
    override fun transform(item: SearchAdvTipItem): SearchAdvTipVO {
        return SearchAdvTipVO(
            id = item.id,
            text = item.text,
            link = item.link,
            type = item.type == 1
        )
    }
}
