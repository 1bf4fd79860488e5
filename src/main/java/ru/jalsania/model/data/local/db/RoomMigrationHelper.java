package ru.jalsania.model.data.local.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class RoomMigrationHelper {
    /**
     * These strings are meant to be passed as columnType and are spliced into the SQL exactly as
     * written.
     */
    public static final String INTEGER_TYPE = "INTEGER";
    public static final String REAL_TYPE = "REAL";
    public static final String TEXT_TYPE = "TEXT";
    public static final String STRING_TYPE = "STRING";
    public static final String LONG_TYPE = "LONG";

    public static boolean isColumnNotFoundInTable(SupportSQLiteDatabase database, String tableName, String columnName) {
        if (database != null) {
            Cursor c = database.query("pragma table_info(" + tableName + ")");
            //Cursor row should be {cid, name, type (datatype in text), notnull, dflt_value}
            if (c != null) {
                try {
                    while (c.moveToNext()) {
                        if (columnName.equals(c.getString(1))) {
                            return false;
                        }
                    }
                } finally {
                    // Closing in finally also covers the early return taken when the name matches.
                    c.close();
                }
            }
        }
        return true;
    }

    public static void addColumn(@NonNull SupportSQLiteDatabase database, String tableName, String columnName, String columnType) {

        if (isColumnNotFoundInTable(database, tableName, columnName)) {
            database.execSQL("ALTER TABLE " + tableName + " ADD COLUMN " + columnName + " " + columnType);
        }

    }

    public static void addColumnNotNull(@NonNull SupportSQLiteDatabase database, String tableName, String columnName, String columnType) {

        if (isColumnNotFoundInTable(database, tableName, columnName)) {
            database.execSQL("ALTER TABLE " + tableName + " ADD COLUMN " + columnName + " " + columnType + " NOT NULL");
        }

    }

    public static void addColumn(@NonNull SupportSQLiteDatabase database, String tableName, String columnName, String columnType, String defaultValue) {

        if (isColumnNotFoundInTable(database, tableName, columnName)) {
            // defaultValue is inserted as raw SQL text, so a text default must carry its own
            // quotes, e.g. "'none'", while a number such as "0" goes in bare.
            database.execSQL("ALTER TABLE " + tableName + " ADD COLUMN " + columnName + " " + columnType + " DEFAULT " + defaultValue);
        }

    }

    public static void addColumnNotNull(@NonNull SupportSQLiteDatabase database, String tableName, String columnName, String columnType, String defaultValue) {

        if (isColumnNotFoundInTable(database, tableName, columnName)) {
            database.execSQL("ALTER TABLE " + tableName + " ADD COLUMN " + columnName + " " + columnType + " NOT NULL DEFAULT " + defaultValue);
        }

    }

    public static void executeQuery(SupportSQLiteDatabase db, String query) {
        // A null database is skipped without throwing.
        if (db != null) db.execSQL(query);
    }
}
