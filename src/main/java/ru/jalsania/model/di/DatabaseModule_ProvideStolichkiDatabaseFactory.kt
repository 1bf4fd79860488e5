/*
 * Supplies Dagger with a Room-built StolichkiDatabase, taking the context and the database name
 * from providers. Both the "stolichki" branch and the fallback build on the application context
 * and register every migration in StolichkiDatabaseMigration.migrations.
 */
package ru.jalsania.model.di

import android.content.Context
import androidx.room.Room
import dagger.internal.Factory
import dagger.internal.Provider
import ru.jalsania.model.data.local.db.StolichkiDatabase
import ru.jalsania.model.data.local.db.StolichkiDatabaseMigration

class DatabaseModule_ProvideStolichkiDatabaseFactory(
  @JvmField val module: DatabaseModule,
  @JvmField val contextProvider: Provider<Context>,
  @JvmField val databaseNameProvider: Provider<String>
) : Factory<StolichkiDatabase> {
  /**
   * Each call reads both providers again and builds a new database object, because nothing in this
   * class caches the result between calls.
   */
  override fun get(): StolichkiDatabase {
    val context = contextProvider.get()
    val dataBaseName = databaseNameProvider.get()
    if (dataBaseName == "stolichki") {
      return Room.databaseBuilder(context.applicationContext, StolichkiDatabase::class.java, dataBaseName)
        .addMigrations(*StolichkiDatabaseMigration.migrations)
        .build()
    }
    return Room.databaseBuilder(context.applicationContext, StolichkiDatabase::class.java, dataBaseName)
      .addMigrations(*StolichkiDatabaseMigration.migrations)
      .build()
  }
}
