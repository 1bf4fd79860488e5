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

/**
 * Room creates tables only for the entities listed here, so every new table class must be added.
 * With exportSchema = false no schema file is written, so the version number is the only record of
 * schema changes.
 */
@Database(
        entities =
        [(User::class)
                , (CardUserProfile::class)
                , (Pharmacy::class)
                , (City::class)
                , (Metro::class)
                , (Region::class)
                , (EmailCodeRequest::class)
                , (CloudCartProductCount::class)
                , (CloudCartProductBadParts::class)
                , (WorkTime::class)
                , (FavoriteProducts::class)
                , (JetBanners::class)
                , (PharmaciesSync::class)
                , (ActiveOrder::class)],
        version = DbConstants.STOLICHKI_DATABASE_VERSION,
        exportSchema = false
)
/**
 * Room generates the implementation of this class. Each abstract getter returns the DAO for its
 * tables, and a new DAO needs a getter added here.
 */
abstract class StolichkiDatabase : RoomDatabase() {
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
