/*
 * Room DAO for region rows; it adds no queries beyond what BaseDao declares.
 */
package ru.jalsania.model.data.local.db.dao

import ru.jalsania.model.data.local.db.entity.RegionEntity
import androidx.room.Dao

@Dao
abstract class RegionDao : BaseDao<RegionEntity>
