/*
 * Read-only contract for one notification's fields; NotificationMapper reads it to build a
 * NotificationVO.
 */
package ru.jalsania.model.domain.notification

import java.util.Date

interface NotificationItem {
  val id: Long
  val type: String
  val status: Int
  val actionId: Int
  val deeplink: String
  val header: String
  val anons: String
  val text: String
  val dateCreated: Date
  val showDate: Boolean
  val main: Int
  val image: String
}
