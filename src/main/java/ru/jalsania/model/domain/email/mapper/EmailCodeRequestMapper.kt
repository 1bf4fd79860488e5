/*
 * Maps a stored EmailCodeRequestEntity to an EmailCodeRequestVO, parsing its expiration and
 * nextRequest strings into Dates; a null entity maps to null.
 */
package ru.jalsania.model.domain.email.mapper

import java.text.SimpleDateFormat

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.data.local.db.entity.EmailCodeRequestEntity
import ru.jalsania.model.domain.email.vo.EmailCodeRequestVO

object EmailCodeRequestMapper: BaseMapper<EmailCodeRequestVO?, EmailCodeRequestEntity?>() {

    /**
     * The pattern has no zone, so parsing uses the default time zone.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    override fun transform(item: EmailCodeRequestEntity?): EmailCodeRequestVO? {
        return item?.run {
            EmailCodeRequestVO(
                id = id,
                email = email,
                expireDate = dateFormat.parse(expiration),
                nextRequestDate = dateFormat.parse(nextRequest)
            )
        }
    }
}
