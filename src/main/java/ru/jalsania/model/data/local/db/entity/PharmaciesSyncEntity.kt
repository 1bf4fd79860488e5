/*
 * Room row in pharmacies_sync holding a last sync time, with id defaulting to 1 and lastSyncTime
 * to 0 until set.
 */
package ru.jalsania.model.data.local.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlin.jvm.JvmField

@Entity(tableName = "pharmacies_sync")
class PharmaciesSyncEntity {
    @ColumnInfo
    @PrimaryKey
    @JvmField
    var id: Int = 1

    @ColumnInfo
    @JvmField
    var lastSyncTime: Long = 0L
}
