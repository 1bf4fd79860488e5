/*
 * Declares the Room database that ties the entity classes to their DAOs. The @Database annotation
 * lists the tables and takes its schema version from DbConstants. Each abstract getter hands out
 * the DAO for one area of data. Room generates the implementation, so callers get an instance
 * through a Room builder and reach all queries through these getters.
 */
package ru.jalsania.model.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import ru.jalsania.model.data.local.db.dao.ActiveOrderDao
import ru.jalsania.model.data.local.db.dao.CardUserProfileDao
import ru.jalsania.model.data.local.db.dao.CityDao
import ru.jalsania.model.data.local.db.dao.CloudCarPartDao
import ru.jalsania.model.data.local.db.dao.CloudCartProductDao
import ru.jalsania.model.data.local.db.dao.EmailCodeRequestDao
import ru.jalsania.model.data.local.db.dao.FavoriteProductsDao
import ru.jalsania.model.data.local.db.dao.JetBannersDao
import ru.jalsania.model.data.local.db.dao.MetroDao
import ru.jalsania.model.data.local.db.dao.PharmacyDao
import ru.jalsania.model.data.local.db.dao.PharmacySyncDao
import ru.jalsania.model.data.local.db.dao.RegionDao
import ru.jalsania.model.data.local.db.dao.UserDao
import ru.jalsania.model.data.local.db.dao.WorkTimeDao
import ru.jalsania.model.data.local.db.entity.CardUserProfileEntity
import ru.jalsania.model.data.local.db.entity.CityEntity
import ru.jalsania.model.data.local.db.entity.CloudCartPartEntity
import ru.jalsania.model.data.local.db.entity.CloudCartProductEntity
import ru.jalsania.model.data.local.db.entity.EmailCodeRequestEntity
import ru.jalsania.model.data.local.db.entity.FavoriteProductsEntity
import ru.jalsania.model.data.local.db.entity.JetBannersEntity
import ru.jalsania.model.data.local.db.entity.MetroEntity
import ru.jalsania.model.data.local.db.entity.PharmaciesSyncEntity
import ru.jalsania.model.data.local.db.entity.PharmacyEntity
import ru.jalsania.model.data.local.db.entity.RegionEntity
import ru.jalsania.model.data.local.db.entity.UserEntity
import ru.jalsania.model.data.local.db.entity.WorkTimeEntity
import ru.jalsania.model.data.local.db.entity.order.ActiveOrderEntity

/**
 * Room creates one table per listed entity class, fourteen in all, and builds the schema version
 * from DbConstants. Adding or changing an entity without raising that version makes Room refuse to
 * open an existing database. With exportSchema = false, no schema JSON is written at build time.
 */
@Database(
        entities =
        [(UserEntity::class)
                , (CardUserProfileEntity::class)
                , (PharmacyEntity::class)
                , (CityEntity::class)
                , (MetroEntity::class)
                , (RegionEntity::class)
                , (EmailCodeRequestEntity::class)
                , (CloudCartProductEntity::class)
                , (CloudCartPartEntity::class)
                , (WorkTimeEntity::class)
                , (FavoriteProductsEntity::class)
                , (JetBannersEntity::class)
                , (PharmaciesSyncEntity::class)
                , (ActiveOrderEntity::class)],
        version = DbConstants.STOLICHKI_DATABASE_VERSION,
        exportSchema = false
)
/**
 * Room's annotation processor generates the concrete subclass, including a body for each abstract
 * getter, so this class is never constructed directly.
 */
abstract class StolichkiDatabase : RoomDatabase() {
    /**
     * Every getter takes no arguments and returns a DAO interface or class. Room requires DAO
     * accessors in this form so that it can supply their implementations.
     */
    abstract fun getUserDao(): UserDao
    abstract fun getCardUserProfileDao(): CardUserProfileDao
    abstract fun getCityDao(): CityDao
    abstract fun getEmailCodeRequestDao(): EmailCodeRequestDao
    abstract fun getCloudCartProductDao(): CloudCartProductDao
    abstract fun getCloudCartPartDao(): CloudCarPartDao
    abstract fun getMetroDao(): MetroDao
    abstract fun getRegionDao(): RegionDao
    abstract fun getWorkTimeDao(): WorkTimeDao
    abstract fun getFavoriteProductsDao(): FavoriteProductsDao
    abstract fun getPharmacyDao(): PharmacyDao
    abstract fun getPharmacySyncDao(): PharmacySyncDao
    abstract fun getJetBannersDao(): JetBannersDao
    abstract fun getActiveOrderDao(): ActiveOrderDao
}
