/*
 * Narrows BaseMapper so its VO type must extend BaseProductVO, and adds no members.
 */
package ru.jalsania.model.domain.product.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.domain.product.vo.BaseProductVO

abstract class BaseProductWithUserAuthMapper<VO : BaseProductVO, ITEM> : BaseMapper<VO, ITEM>()
