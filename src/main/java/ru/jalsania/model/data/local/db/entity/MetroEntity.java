/*
 * Room row of the metro table that also serves as a MetroItem, exposing its id, name and color.
 */
package ru.jalsania.model.data.local.db.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import ru.jalsania.model.domain.pharmacy.item.MetroItem;

@Entity(tableName = "metro")
public class MetroEntity implements MetroItem {

    @PrimaryKey
    @ColumnInfo
    public int id;

    @ColumnInfo
    public String name;

    @ColumnInfo
    public String nameSearch;

    @ColumnInfo
    public String color;

    @Override
    public int getId() {
        return id;
    }

    @Override
    @NonNull
    public String getName() {
        return name != null ? name : "";
    }

    @Override
    @NonNull
    public String getColor() {
        return color != null ? color : "";
    }
}
