/*
 * Room row of the city table holding an id, a region id, display and search names, and coordinates
 * flattened into latitude and longitude columns.
 */
package ru.jalsania.model.data.local.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "city")
public class CityEntity {

    @PrimaryKey
    @ColumnInfo
    public int id;

    @ColumnInfo
    public int regionId;

    @ColumnInfo
    public String name;

    @ColumnInfo
    public String nameSearch;

    @Embedded
    public Coordinates coordinates;
}
