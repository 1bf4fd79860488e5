/*
 * Converts a drug-details domain item into DrugDetailsVO, copying each field one to one except the
 * integer receipt flag, which becomes a Boolean.
 */
package ru.jalsania.medkit.model.meds.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.medkit.domain.meds.IDrugDetailsItem
import ru.jalsania.medkit.model.meds.vo.DrugDetailsVO

object DrugDetailsMapper : BaseMapper<DrugDetailsVO, IDrugDetailsItem>() {

    /**
     * Any nonzero receipt, such as 1 or 2, gives true; only 0 gives false.
     */
    override fun transform(item: IDrugDetailsItem): DrugDetailsVO {
        return with(item) {
            DrugDetailsVO(
                id = id,
                name = name,
                receipt = receipt != 0,
                image = image,
                price = price,
                priceDiscount = priceDiscount
            )
        }
    }

}
