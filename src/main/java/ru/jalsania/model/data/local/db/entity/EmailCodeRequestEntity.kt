/*
 * Room entity for the emailRequests table, keeping an email together with its expiration and
 * next-request values as strings.
 */
package ru.jalsania.model.data.local.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "emailRequests")
data class EmailCodeRequestEntity(
    @ColumnInfo var email: String,
    @ColumnInfo var expiration: String,
    @ColumnInfo var nextRequest: String
) {
    /**
     * Because it is declared in the body, id is left out of the data class's equals, hashCode,
     * copy and toString.
     */
    @PrimaryKey
    @ColumnInfo
    var id: Int = 0
}
