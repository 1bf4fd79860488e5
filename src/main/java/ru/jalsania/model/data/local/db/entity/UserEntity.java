/*
 * Room row of the user table serving as a UserItem, whose getters turn missing values into
 * defaults instead of returning null.
 */
package ru.jalsania.model.data.local.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.NotNull;

import ru.jalsania.model.domain.user.item.UserItem;

@Entity(tableName = "user")
public class UserEntity implements UserItem {

    @PrimaryKey
    @ColumnInfo
    public long id;

    @ColumnInfo
    public String name;

    @ColumnInfo
    public String phone;

    @ColumnInfo
    public float points;

    /**
     * Boxed so the column can hold null; getUserCityId reports a null value as 0.
     */
    @ColumnInfo
    public Integer cityId;

    @ColumnInfo
    public boolean isAuth;

    @Override
    public long getUserId() {
        return id;
    }

    @NotNull
    @Override
    public String getUserName() {
        return name != null ? name : "";
    }

    @NotNull
    @Override
    public String getUserPhone() {
        return phone != null ? phone : "";
    }

    @Override
    public float getUserPoints() {
        return points;
    }

    @Override
    public int getUserCityId() {
        return cityId != null ? cityId : 0;
    }

    @Override
    public boolean getUserIsAuth() {
        return isAuth;
    }
}
