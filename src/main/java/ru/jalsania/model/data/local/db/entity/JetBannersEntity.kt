/*
 * Room row for the jet_banners table, keyed by id, holding a total show quota, a running show
 * count, per-session show counts and a received timestamp.
 */
package ru.jalsania.model.data.local.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "jet_banners")
data class JetBannersEntity(
    @PrimaryKey
    @ColumnInfo
    val id: Long,
    @ColumnInfo
    val totalToShow: Int,
    @ColumnInfo
    val showCount: Int,
    @ColumnInfo
    val maxSessionShowCount: Int = 1,
    @ColumnInfo
    val sessionShowCount: Int = 0,
    @ColumnInfo
    val receivedDate: Long
)
