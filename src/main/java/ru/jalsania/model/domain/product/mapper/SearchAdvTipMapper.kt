package ru.jalsania.model.domain.product.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.domain.product.items.SearchAdvTipItem
import ru.jalsania.model.domain.product.vo.SearchAdvTipVO

object SearchAdvTipMapper : BaseMapper<SearchAdvTipVO, SearchAdvTipItem>() {

    /**
     * isTopSelling is true only for type 1. Any other type, including unknown values, maps to
     * false.
     */
    override fun transform(item: SearchAdvTipItem): SearchAdvTipVO {
        return SearchAdvTipVO(
            identifier = item.id,
            text = item.text,
            link = item.link,
            isTopSelling = item.type == 1
        )
    }
}
