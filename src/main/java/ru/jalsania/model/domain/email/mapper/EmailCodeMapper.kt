/*
 * Converts an EmailCodeItem into the parcelable EmailCodeVO by copying both timing values
 * unchanged; the object holds no state.
 */
package ru.jalsania.model.domain.email.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.domain.email.EmailCodeItem
import ru.jalsania.model.domain.email.vo.EmailCodeVO

object EmailCodeMapper : BaseMapper<EmailCodeVO, EmailCodeItem>() {
    override fun transform(item: EmailCodeItem): EmailCodeVO {
        return item.run {
            EmailCodeVO(expiresIn, nextRequestIn)
        }
    }
}
