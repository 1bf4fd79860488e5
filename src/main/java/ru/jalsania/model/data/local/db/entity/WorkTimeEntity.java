/*
 * Room row of the work_time table tying a day, a start time and an end time to a pharmacy id,
 * keyed by a required string id.
 */
package ru.jalsania.model.data.local.db.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "work_time")
public class WorkTimeEntity {

        @PrimaryKey
        @ColumnInfo
        @NonNull
        public String id;

        @ColumnInfo
        public int pharmacyId;

        @ColumnInfo
        public String day;

        @ColumnInfo
        public int startTime;

        @ColumnInfo
        public int endTime;
}
