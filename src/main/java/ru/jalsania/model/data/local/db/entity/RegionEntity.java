/*
 * Room row of the region table exposed as a RegionItem; getName returns the name column unchanged,
 * so it may be null because no default is substituted.
 */
package ru.jalsania.model.data.local.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import ru.jalsania.model.domain.city.item.RegionItem;

@Entity(tableName = "region")
public class RegionEntity implements RegionItem {

    @PrimaryKey
    @ColumnInfo
    public int id;

    @ColumnInfo
    public String name;

    @ColumnInfo
    public String nameSearch;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }
}
