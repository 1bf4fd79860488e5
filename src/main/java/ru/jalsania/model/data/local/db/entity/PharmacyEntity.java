/*
 * Room row of the pharmacy table that doubles as a PharmacyItem. Flags are stored in two ways:
 * some as booleans, others as ints that read back as true when non-zero. Favorite is written as 1
 * or 0 through setFavorite, and isFavorite reads it back under the same non-zero rule. Coordinates
 * are embedded as latitude and longitude columns and returned as the CoordinateItem.
 */
package ru.jalsania.model.data.local.db.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import ru.jalsania.model.domain.pharmacy.item.CoordinateItem;
import ru.jalsania.model.domain.pharmacy.item.PharmacyItem;

@Entity(tableName = "pharmacy")
public class PharmacyEntity implements PharmacyItem {

    @PrimaryKey
    @ColumnInfo
    public int id;

    @ColumnInfo
    public int cityId;

    @ColumnInfo
    public int metroId;

    @ColumnInfo
    public boolean nearMetro;

    @ColumnInfo
    public boolean isAvailableOrder;

    @ColumnInfo
    public boolean isPaymentTerminalAvailable;

    @ColumnInfo
    public boolean isPaymentBankCardAvailable;

    /**
     * Unlike the boolean flags above, these feature markers are stored as ints; only dayNight and
     * prescription get boolean readers here.
     */
    @ColumnInfo
    public int hasRamp;

    @ColumnInfo
    public int soonOpen;

    @ColumnInfo
    public int dayNight;

    @ColumnInfo
    public int hasCosmetics;

    @ColumnInfo
    public int hasOrthopedics;

    @ColumnInfo
    public int hasHomeopathy;

    @ColumnInfo
    public int hasSportFood;

    @ColumnInfo
    public int hasOptics;

    @ColumnInfo
    public int prescription;

    @ColumnInfo
    public int isNew;

    @ColumnInfo
    public String name;

    @ColumnInfo
    public String nameSearch;

    @ColumnInfo
    public String address;

    @ColumnInfo
    public String addressSearch;

    @ColumnInfo
    public String schedule;

    @ColumnInfo
    public String description;

    @ColumnInfo
    public String phone;

    @ColumnInfo
    public String email;

    @ColumnInfo
    public int status;

    @ColumnInfo
    public int favorite;

    @Embedded
    public Coordinates coordinates;

    /**
     * The int key widens to long for the item interface; getCityId widens cityId the same way.
     */
    @Override
    public long getPharmacyId() {
        return id;
    }

    public long getCityId() {
        return cityId;
    }

    @Override
    public String getPharmacyName() {
        return name;
    }

    @Override
    public String getPharmacyAddress() {
        return address;
    }

    @Override
    public String getPhoneNumber() {
        return phone;
    }

    /**
     * Only description is null-guarded; name, address, phone and schedule are returned as stored
     * and may be null.
     */
    @Override
    @NonNull
    public String getDescription() {
        return description != null ? description : "";
    }

    @Override
    public CoordinateItem getCoordinate() {
        return coordinates;
    }

    @Override
    public String getSchedule() {
        return schedule;
    }

    @Override
    public int getStatus() {
        return status;
    }

    public boolean isNearMetro() {
        return nearMetro;
    }

    @Override
    public int getSoonOpen() {
        return soonOpen;
    }

    /**
     * Any non-zero stored value reads as true, not just 1; for example 2 also gives true.
     * getHasPrescription applies the same rule.
     */
    public boolean isDayNight() {
        return dayNight != 0;
    }

    @Override
    public boolean getHasPrescription() {
        return prescription != 0;
    }

    /**
     * Stores 1 or 0 in the int column, and isFavorite treats any non-zero value as set.
     */
    public void setFavorite(boolean isFavorite) {
        this.favorite = isFavorite ? 1 : 0;
    }

    @Override
    public boolean isFavorite() {
        return this.favorite != 0;
    }
}
