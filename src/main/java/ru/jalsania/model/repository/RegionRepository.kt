/*
 * Saves a region locally as an upsert: the item is converted to an entity, inserted with an ignore
 * strategy, and updated only when that insert reports an existing row.
 */
package ru.jalsania.model.repository

import javax.inject.Singleton
import ru.jalsania.model.data.local.db.StolichkiDatabase
import ru.jalsania.model.data.local.db.entity.mapper.PharmacyEntityMapper
import ru.jalsania.model.domain.city.item.RegionItem

@Singleton
class RegionRepository(private val mStolichkiDatabase: StolichkiDatabase) {

    fun saveRegion(regionItem: RegionItem) {
        val regionEntity = PharmacyEntityMapper.transform(regionItem)
        val id = mStolichkiDatabase.getRegionDao().insertWithIgnoreStrategy(regionEntity)
        if (id == -1L) { //BD has this data
            mStolichkiDatabase.getRegionDao().update(regionEntity)
        }
    }
}
