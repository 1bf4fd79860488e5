/*
 * Read-only message contract: id, creation date, integer status and text.
 */
package ru.jalsania.model.domain.loyalty.item

import java.util.Date

interface MessageItem {
    val id: String
    val createDate: Date
    val status: Int
    val text: String
}
