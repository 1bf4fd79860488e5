/*
 * Immutable holder that mirrors NotificationItem field for field; as a data class it gets
 * value-based equals, hashCode and copy.
 */
package ru.jalsania.model.domain.notification.vo

import java.util.Date

data class NotificationVO(
  val id: Long,
  val type: String,
  val status: Int,
  val actionId: Int,
  val deeplink: String,
  val header: String,
  val anons: String,
  val text: String,
  val dateCreated: Date,
  val showDate: Boolean,
  val main: Int,
  val image: String,
)
