/*
 * Room DAO for MetroEntity that declares nothing beyond BaseDao.
 */
package ru.jalsania.model.data.local.db.dao

import ru.jalsania.model.data.local.db.entity.MetroEntity
import androidx.room.Dao

@Dao
abstract class MetroDao : BaseDao<MetroEntity>
