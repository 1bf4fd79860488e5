/*
 * Copies each NotificationItem property one-to-one into an immutable NotificationVO, with no
 * conversion, defaults or filtering.
 */
package ru.jalsania.model.domain.notification.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.domain.notification.NotificationItem
import ru.jalsania.model.domain.notification.vo.NotificationVO

class NotificationMapper : BaseMapper<NotificationVO, NotificationItem>() {
  
  /**
   * The dateCreated Date is passed by reference, so the VO and the source item share that same
   * mutable object.
   */
  override fun transform(item: NotificationItem) = NotificationVO(
    id = item.id,
    type = item.type,
    status = item.status,
    actionId = item.actionId,
    deeplink = item.deeplink,
    header = item.header,
    anons = item.anons,
    text = item.text,
    dateCreated = item.dateCreated,
    showDate = item.showDate,
    main = item.main,
    image = item.image,
  )
  
}
