package ru.rustore.sdk.metrics.internal

import android.database.sqlite.SQLiteDatabase

// Opens the writable database with write-ahead logging enabled
internal class E(
    val b: I_2
) : () -> SQLiteDatabase {

    /**
     * Every call enables write-ahead logging before returning the database, so readers are not
     * blocked by an open write.
     */
    override fun invoke(): SQLiteDatabase {
        val database = b.a.writableDatabase
        database.enableWriteAheadLogging()
        return database
    }
}
