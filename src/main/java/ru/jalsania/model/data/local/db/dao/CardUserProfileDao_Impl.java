/*
 * Implements the card user profile data access object with the Room library, mapping
 * CardUserProfileEntity to the card_user_profile table and reading one profile joined with its
 * city and region. The constructor builds seven statement helpers over the shared __db: three
 * inserts that differ only in conflict handling, one delete by id, two updates, and one
 * delete-all. Each blocking write wraps exactly one helper call in its own transaction. The two
 * readers run the same three-table join, one as an RxJava Maybe and one as a coroutine, and
 * assemble nested CardUserProfileAll, CityWithRegion, CityEntity, Coordinates and RegionEntity
 * objects from a single cursor row.
 */
package ru.jalsania.model.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.jalsania.model.data.local.db.entity.CardUserProfileEntity;
import ru.jalsania.model.data.local.db.entity.CityEntity;
import ru.jalsania.model.data.local.db.entity.Coordinates;
import ru.jalsania.model.data.local.db.entity.RegionEntity;
import ru.jalsania.model.data.local.db.helper.CardUserProfileAll;
import ru.jalsania.model.data.local.db.helper.CityWithRegion;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CardUserProfileDao_Impl extends CardUserProfileDao {
  // Database every helper and query in this class runs against; all transactions begin and end on
  // it.
  private final RoomDatabase __db;

  // Insert helper using INSERT OR REPLACE, used by both insert overloads; a row that conflicts on
  // a unique or primary key column is removed and the new one written in its place.
  private final EntityInsertionAdapter<CardUserProfileEntity> __insertionAdapterOfCardUserProfileEntity;

  // Insert helper using INSERT OR IGNORE, used only by insertWithIgnoreStrategy; a conflicting row
  // is left untouched and nothing is written.
  private final EntityInsertionAdapter<CardUserProfileEntity> __insertionAdapterOfCardUserProfileEntity_1;

  // Insert helper using INSERT OR ABORT, used only by insertWithAbortStrategy; a conflict makes
  // the statement fail with an exception.
  private final EntityInsertionAdapter<CardUserProfileEntity> __insertionAdapterOfCardUserProfileEntity_2;

  // Delete helper that matches a row by its id column alone.
  private final EntityDeletionOrUpdateAdapter<CardUserProfileEntity> __deletionAdapterOfCardUserProfileEntity;

  // Update helper using UPDATE OR ABORT, used by update; a constraint conflict raises an
  // exception.
  private final EntityDeletionOrUpdateAdapter<CardUserProfileEntity> __updateAdapterOfCardUserProfileEntity;

  // Update helper using UPDATE OR IGNORE, used by updateWithIgnoreStrategy; a conflicting row is
  // skipped instead of failing.
  private final EntityDeletionOrUpdateAdapter<CardUserProfileEntity> __updateAdapterOfCardUserProfileEntity_1;

  // Reusable statement that empties the whole table, shared by delete() and deleteSuspend.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Builds every statement helper once per instance; each helper compiles its SQL lazily and
  // reuses it, so all of them must be created before any DAO method is called.
  public CardUserProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCardUserProfileEntity = new EntityInsertionAdapter<CardUserProfileEntity>(__db) {
      @Override
      public String createQuery() {
        // The fourteen placeholders follow the column list order, and bind below must fill
        // positions 1 to 14 in the same order or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `card_user_profile` (`crw_card_user_profile_id`,`crw_card_user_profile_name`,`crw_card_user_profile_secondName`,`crw_card_user_profile_surname`,`crw_card_user_profile_email`,`crw_card_user_profile_phone`,`crw_card_user_profile_gender`,`crw_card_user_profile_birthday`,`crw_card_user_profile_city_id`,`crw_card_user_profile_emailAdAgree`,`crw_card_user_profile_smsAdAgree`,`crw_card_user_profile_pushAdAgree`,`crw_card_user_profile_phoneConfirmed`,`crw_card_user_profile_emailConfirmed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardUserProfileEntity value) {
        // The id is a primitive long, so it is always bound as a number and never as NULL.
        stmt.bindLong(1, value.id);
        // Each nullable string field is bound as SQL NULL when null, because bindString does not
        // accept a null value.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.secondName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.secondName);
        }
        if (value.surname == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.surname);
        }
        if (value.email == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.email);
        }
        if (value.phone == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.phone);
        }
        // Gender, birthday timestamp and city id are primitives and are written as integers with
        // no null case.
        stmt.bindLong(7, value.gender);
        stmt.bindLong(8, value.birthdayTimestamp);
        stmt.bindLong(9, value.cityId);
        // Booleans are stored as integers: true binds 1 and false binds 0, and the readers turn
        // any nonzero value back into true.
        final int _tmp = value.emailAdAgree ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1 = value.smsAdAgree ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2 = value.pushAdAgree ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final int _tmp_3 = value.phoneConfirmed ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        final int _tmp_4 = value.emailConfirmed ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
      }
    };
    // Same column list and binding as the REPLACE helper; only the conflict clause differs.
    this.__insertionAdapterOfCardUserProfileEntity_1 = new EntityInsertionAdapter<CardUserProfileEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE a conflicting insert writes nothing, and insertAndReturnId then yields -1
        // instead of a row id.
        return "INSERT OR IGNORE INTO `card_user_profile` (`crw_card_user_profile_id`,`crw_card_user_profile_name`,`crw_card_user_profile_secondName`,`crw_card_user_profile_surname`,`crw_card_user_profile_email`,`crw_card_user_profile_phone`,`crw_card_user_profile_gender`,`crw_card_user_profile_birthday`,`crw_card_user_profile_city_id`,`crw_card_user_profile_emailAdAgree`,`crw_card_user_profile_smsAdAgree`,`crw_card_user_profile_pushAdAgree`,`crw_card_user_profile_phoneConfirmed`,`crw_card_user_profile_emailConfirmed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardUserProfileEntity value) {
        // Binding must mirror the REPLACE and ABORT helpers exactly, since all three share the
        // column order of their SQL.
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.secondName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.secondName);
        }
        if (value.surname == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.surname);
        }
        if (value.email == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.email);
        }
        if (value.phone == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.phone);
        }
        stmt.bindLong(7, value.gender);
        stmt.bindLong(8, value.birthdayTimestamp);
        stmt.bindLong(9, value.cityId);
        final int _tmp = value.emailAdAgree ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1 = value.smsAdAgree ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2 = value.pushAdAgree ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final int _tmp_3 = value.phoneConfirmed ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        final int _tmp_4 = value.emailConfirmed ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
      }
    };
    // Same column list and binding again, used where a duplicate must surface as an error.
    this.__insertionAdapterOfCardUserProfileEntity_2 = new EntityInsertionAdapter<CardUserProfileEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT a conflict undoes the current statement and throws, so the enclosing
        // transaction in insertWithAbortStrategy never reaches setTransactionSuccessful.
        return "INSERT OR ABORT INTO `card_user_profile` (`crw_card_user_profile_id`,`crw_card_user_profile_name`,`crw_card_user_profile_secondName`,`crw_card_user_profile_surname`,`crw_card_user_profile_email`,`crw_card_user_profile_phone`,`crw_card_user_profile_gender`,`crw_card_user_profile_birthday`,`crw_card_user_profile_city_id`,`crw_card_user_profile_emailAdAgree`,`crw_card_user_profile_smsAdAgree`,`crw_card_user_profile_pushAdAgree`,`crw_card_user_profile_phoneConfirmed`,`crw_card_user_profile_emailConfirmed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardUserProfileEntity value) {
        // Positions 1 to 14 are bound in the column order of the query above.
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.secondName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.secondName);
        }
        if (value.surname == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.surname);
        }
        if (value.email == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.email);
        }
        if (value.phone == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.phone);
        }
        stmt.bindLong(7, value.gender);
        stmt.bindLong(8, value.birthdayTimestamp);
        stmt.bindLong(9, value.cityId);
        final int _tmp = value.emailAdAgree ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1 = value.smsAdAgree ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2 = value.pushAdAgree ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final int _tmp_3 = value.phoneConfirmed ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        final int _tmp_4 = value.emailConfirmed ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
      }
    };
    // Removes the row whose id equals the entity's id; no other field takes part in the match.
    this.__deletionAdapterOfCardUserProfileEntity = new EntityDeletionOrUpdateAdapter<CardUserProfileEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `card_user_profile` WHERE `crw_card_user_profile_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardUserProfileEntity value) {
        // Only the id is bound, so an entity with other fields changed still deletes the stored
        // row with the same id.
        stmt.bindLong(1, value.id);
      }
    };
    // Rewrites every column of the row whose id matches the entity's id.
    this.__updateAdapterOfCardUserProfileEntity = new EntityDeletionOrUpdateAdapter<CardUserProfileEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET clause includes the id itself, and the sixteenth-free WHERE placeholder is the
        // fifteenth parameter, so there are fifteen bindings in total.
        return "UPDATE OR ABORT `card_user_profile` SET `crw_card_user_profile_id` = ?,`crw_card_user_profile_name` = ?,`crw_card_user_profile_secondName` = ?,`crw_card_user_profile_surname` = ?,`crw_card_user_profile_email` = ?,`crw_card_user_profile_phone` = ?,`crw_card_user_profile_gender` = ?,`crw_card_user_profile_birthday` = ?,`crw_card_user_profile_city_id` = ?,`crw_card_user_profile_emailAdAgree` = ?,`crw_card_user_profile_smsAdAgree` = ?,`crw_card_user_profile_pushAdAgree` = ?,`crw_card_user_profile_phoneConfirmed` = ?,`crw_card_user_profile_emailConfirmed` = ? WHERE `crw_card_user_profile_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardUserProfileEntity value) {
        // Positions 1 to 14 mirror the insert helpers; position 15 feeds the WHERE clause.
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.secondName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.secondName);
        }
        if (value.surname == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.surname);
        }
        if (value.email == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.email);
        }
        if (value.phone == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.phone);
        }
        stmt.bindLong(7, value.gender);
        stmt.bindLong(8, value.birthdayTimestamp);
        stmt.bindLong(9, value.cityId);
        final int _tmp = value.emailAdAgree ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1 = value.smsAdAgree ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2 = value.pushAdAgree ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final int _tmp_3 = value.phoneConfirmed ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        final int _tmp_4 = value.emailConfirmed ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        // The same id goes to both position 1 and position 15, so for an entity with id 42 the
        // statement sets id to 42 where id is 42, leaving the key unchanged.
        stmt.bindLong(15, value.id);
      }
    };
    // Same SQL and binding as the ABORT update except for OR IGNORE, so a conflict skips the row
    // and the count returned stays 0 for it.
    this.__updateAdapterOfCardUserProfileEntity_1 = new EntityDeletionOrUpdateAdapter<CardUserProfileEntity>(__db) {
      @Override
      public String createQuery() {
        // A conflicting update under OR IGNORE changes nothing and raises no error.
        return "UPDATE OR IGNORE `card_user_profile` SET `crw_card_user_profile_id` = ?,`crw_card_user_profile_name` = ?,`crw_card_user_profile_secondName` = ?,`crw_card_user_profile_surname` = ?,`crw_card_user_profile_email` = ?,`crw_card_user_profile_phone` = ?,`crw_card_user_profile_gender` = ?,`crw_card_user_profile_birthday` = ?,`crw_card_user_profile_city_id` = ?,`crw_card_user_profile_emailAdAgree` = ?,`crw_card_user_profile_smsAdAgree` = ?,`crw_card_user_profile_pushAdAgree` = ?,`crw_card_user_profile_phoneConfirmed` = ?,`crw_card_user_profile_emailConfirmed` = ? WHERE `crw_card_user_profile_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardUserProfileEntity value) {
        // Binding order must stay identical to the ABORT update so both statements stay
        // interchangeable apart from conflict handling.
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.secondName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.secondName);
        }
        if (value.surname == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.surname);
        }
        if (value.email == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.email);
        }
        if (value.phone == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.phone);
        }
        stmt.bindLong(7, value.gender);
        stmt.bindLong(8, value.birthdayTimestamp);
        stmt.bindLong(9, value.cityId);
        final int _tmp = value.emailAdAgree ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1 = value.smsAdAgree ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2 = value.pushAdAgree ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final int _tmp_3 = value.phoneConfirmed ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        final int _tmp_4 = value.emailConfirmed ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        // Fifteenth parameter is the WHERE id, taken from the same field as position 1.
        stmt.bindLong(15, value.id);
      }
    };
    // A shared statement hands out one compiled statement at a time via acquire and release, so
    // callers must release it after each use.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every profile row is removed.
        final String _query = "DELETE FROM card_user_profile";
        return _query;
      }
    };
  }

  // No type converters are needed, because every mapped field is a string, a primitive or a
  // boolean stored as an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Coroutine form of delete(): removes every row and resumes the caller with Unit once the
  // transaction ends.
  @Override
  public Object deleteSuspend(final Continuation<? super Unit> continuation) {
    // The true argument asks Room to run the callable inside a database transaction and off the
    // calling thread before resuming the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and released in the finally
        // block, so it returns to the shared helper even when execution fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded; an empty table simply deletes zero rows.
          _stmt.executeUpdateDelete();
          // Marks the transaction for commit; if executeUpdateDelete throws, this is skipped and
          // endTransaction rolls the delete back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Ending the transaction comes before releasing the statement, so the statement is not
          // handed out again while the transaction is still open.
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  // Reads one profile with its city and region as a Maybe; the query runs on each subscription,
  // not when this method is called.
  @Override
  public Maybe<CardUserProfileAll> getCardUserProfile(final long cardUserId) {
    // Inner joins mean a profile whose city id has no city row, or whose city has no region row,
    // yields no result at all.
    final String _sql = "SELECT card_user_profile.* ,city.* ,region.* FROM card_user_profile inner join city ON city.crw_city_id=card_user_profile.crw_card_user_profile_city_id inner join region ON region.crw_region_id=city.crw_city_regionId WHERE crw_card_user_profile_id = ?";
    // The query is taken from Room's pool with room for one argument, the profile id bound at
    // position 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cardUserId);
    // MaybeFromCallable completes empty when the callable returns null, so a missing profile
    // reaches subscribers as an empty Maybe rather than an error.
    return new MaybeFromCallable<>(new Callable<CardUserProfileAll>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public CardUserProfileAll call() throws Exception {
        // The read runs inside a transaction that is committed after the objects are built; an
        // exception while reading skips the commit and the finally block rolls back.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            // Column positions are looked up by name once before reading, and a missing column
            // throws immediately instead of returning a wrong value.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_card_user_profile_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_card_user_profile_name");
            final int _cursorIndexOfSecondName = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_card_user_profile_secondName");
            final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_card_user_profile_surname");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_card_user_profile_email");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_card_user_profile_phone");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_card_user_profile_gender");
            final int _cursorIndexOfBirthdayTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_card_user_profile_birthday");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_card_user_profile_city_id");
            final int _cursorIndexOfEmailAdAgree = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_card_user_profile_emailAdAgree");
            final int _cursorIndexOfSmsAdAgree = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_card_user_profile_smsAdAgree");
            final int _cursorIndexOfPushAdAgree = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_card_user_profile_pushAdAgree");
            final int _cursorIndexOfPhoneConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_card_user_profile_phoneConfirmed");
            final int _cursorIndexOfEmailConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_card_user_profile_emailConfirmed");
            // The city and region columns carry their own prefixes, so names never clash with the
            // profile columns despite the star selection from three tables.
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_id");
            final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_name");
            final int _cursorIndexOfNameSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_name_search");
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_regionId");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_longitude");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_latitude");
            final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_region_id");
            final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_region_name");
            final int _cursorIndexOfNameSearch_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_region_name_search");
            final CardUserProfileAll _result;
            // Only the first row is read; any further rows from the join are ignored, and an empty
            // cursor leads to a null result.
            if(_cursor.moveToFirst()) {
              final CardUserProfileEntity _tmpCardUserProfileEntity;
              // The profile object is created unless every one of its fourteen columns is NULL; a
              // single non-null column is enough to build it.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSecondName) && _cursor.isNull(_cursorIndexOfSurname) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfBirthdayTimestamp) && _cursor.isNull(_cursorIndexOfCityId) && _cursor.isNull(_cursorIndexOfEmailAdAgree) && _cursor.isNull(_cursorIndexOfSmsAdAgree) && _cursor.isNull(_cursorIndexOfPushAdAgree) && _cursor.isNull(_cursorIndexOfPhoneConfirmed) && _cursor.isNull(_cursorIndexOfEmailConfirmed))) {
                _tmpCardUserProfileEntity = new CardUserProfileEntity();
                // The id is read without a null check because the all-null test above has already
                // passed for the profile as a whole.
                _tmpCardUserProfileEntity.id = _cursor.getLong(_cursorIndexOfId);
                // Nullable strings are copied as null when the column is NULL, keeping NULL and
                // empty text distinct.
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpCardUserProfileEntity.name = null;
                } else {
                  _tmpCardUserProfileEntity.name = _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfSecondName)) {
                  _tmpCardUserProfileEntity.secondName = null;
                } else {
                  _tmpCardUserProfileEntity.secondName = _cursor.getString(_cursorIndexOfSecondName);
                }
                if (_cursor.isNull(_cursorIndexOfSurname)) {
                  _tmpCardUserProfileEntity.surname = null;
                } else {
                  _tmpCardUserProfileEntity.surname = _cursor.getString(_cursorIndexOfSurname);
                }
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                  _tmpCardUserProfileEntity.email = null;
                } else {
                  _tmpCardUserProfileEntity.email = _cursor.getString(_cursorIndexOfEmail);
                }
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                  _tmpCardUserProfileEntity.phone = null;
                } else {
                  _tmpCardUserProfileEntity.phone = _cursor.getString(_cursorIndexOfPhone);
                }
                // Gender and city id are read as ints and the birthday as a long, with no null
                // handling since the fields are primitives.
                _tmpCardUserProfileEntity.gender = _cursor.getInt(_cursorIndexOfGender);
                _tmpCardUserProfileEntity.birthdayTimestamp = _cursor.getLong(_cursorIndexOfBirthdayTimestamp);
                _tmpCardUserProfileEntity.cityId = _cursor.getInt(_cursorIndexOfCityId);
                // Stored flags are mapped back to booleans by comparing with zero: 0 becomes
                // false, while 1 or any other nonzero value becomes true.
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfEmailAdAgree);
                _tmpCardUserProfileEntity.emailAdAgree = _tmp != 0;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfSmsAdAgree);
                _tmpCardUserProfileEntity.smsAdAgree = _tmp_1 != 0;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfPushAdAgree);
                _tmpCardUserProfileEntity.pushAdAgree = _tmp_2 != 0;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfPhoneConfirmed);
                _tmpCardUserProfileEntity.phoneConfirmed = _tmp_3 != 0;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfEmailConfirmed);
                _tmpCardUserProfileEntity.emailConfirmed = _tmp_4 != 0;
              } else {
                _tmpCardUserProfileEntity = null;
              }
              final CityWithRegion _tmpCity;
              // The city-with-region wrapper is built unless all nine city and region columns are
              // NULL.
              if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfNameSearch) && _cursor.isNull(_cursorIndexOfRegionId) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfNameSearch_1))) {
                final CityEntity _tmpCity_1;
                // Inside the wrapper, the city part is built unless all six of its columns,
                // coordinates included, are NULL.
                if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfNameSearch) && _cursor.isNull(_cursorIndexOfRegionId) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude))) {
                  final Coordinates _tmpCoordinates;
                  // Coordinates are nested inside the city and become null only when both
                  // longitude and latitude are NULL; one non-null value is enough to build them.
                  if (!(_cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude))) {
                    _tmpCoordinates = new Coordinates();
                    _tmpCoordinates.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
                    _tmpCoordinates.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
                  } else {
                    _tmpCoordinates = null;
                  }
                  _tmpCity_1 = new CityEntity();
                  _tmpCity_1.id = _cursor.getInt(_cursorIndexOfId_1);
                  if (_cursor.isNull(_cursorIndexOfName_1)) {
                    _tmpCity_1.name = null;
                  } else {
                    _tmpCity_1.name = _cursor.getString(_cursorIndexOfName_1);
                  }
                  if (_cursor.isNull(_cursorIndexOfNameSearch)) {
                    _tmpCity_1.nameSearch = null;
                  } else {
                    _tmpCity_1.nameSearch = _cursor.getString(_cursorIndexOfNameSearch);
                  }
                  // The region id of the city is read as an int without a null check, as its field
                  // is primitive.
                  _tmpCity_1.regionId = _cursor.getInt(_cursorIndexOfRegionId);
                  // The coordinates object, or null, is attached after the city's own columns are
                  // read.
                  _tmpCity_1.coordinates = _tmpCoordinates;
                } else {
                  _tmpCity_1 = null;
                }
                final RegionEntity _tmpRegion;
                // The region part is built unless its three columns are all NULL, independently of
                // whether the city part exists.
                if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfNameSearch_1))) {
                  _tmpRegion = new RegionEntity();
                  _tmpRegion.id = _cursor.getInt(_cursorIndexOfId_2);
                  if (_cursor.isNull(_cursorIndexOfName_2)) {
                    _tmpRegion.name = null;
                  } else {
                    _tmpRegion.name = _cursor.getString(_cursorIndexOfName_2);
                  }
                  if (_cursor.isNull(_cursorIndexOfNameSearch_1)) {
                    _tmpRegion.nameSearch = null;
                  } else {
                    _tmpRegion.nameSearch = _cursor.getString(_cursorIndexOfNameSearch_1);
                  }
                } else {
                  _tmpRegion = null;
                }
                // The wrapper is created even when one of its two parts came out null, so callers
                // must check city and region separately.
                _tmpCity = new CityWithRegion();
                _tmpCity.city = _tmpCity_1;
                _tmpCity.region = _tmpRegion;
              } else {
                _tmpCity = null;
              }
              // The result object always holds both parts as decided above; either may be null,
              // but the result itself exists whenever a row was found.
              _result = new CardUserProfileAll();
              _result.cardUserProfileEntity = _tmpCardUserProfileEntity;
              _result.city = _tmpCity;
            } else {
              // No matching row, for example a profile id with no stored profile, gives null,
              // which the Maybe turns into an empty completion.
              _result = null;
            }
            // Commit is reached only after mapping succeeded; the cursor is closed in the inner
            // finally before the transaction ends in the outer one.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed on both success and failure, before the transaction is ended.
            _cursor.close();
          }
        } finally {
          // Ends the transaction whether or not it was marked successful, rolling back if mapping
          // threw.
          __db.endTransaction();
        }
      }
    });
  }

  // Coroutine form of getCardUserProfile with the same query and mapping; it resumes with null
  // instead of an empty Maybe when no row matches.
  @Override
  public Object getCardUserProfileSuspend(final long cardUserId,
      final Continuation<? super CardUserProfileAll> continuation) {
    final String _sql = "SELECT card_user_profile.* ,city.* ,region.* FROM card_user_profile inner join city ON city.crw_city_id=card_user_profile.crw_card_user_profile_city_id inner join region ON region.crw_region_id=city.crw_city_regionId WHERE crw_card_user_profile_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cardUserId);
    // A fresh cancellation signal lets Room abort the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The true argument runs the callable within a transaction off the calling thread, and the
    // signal is tied to the coroutine's cancellation.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<CardUserProfileAll>() {
      @Override
      public CardUserProfileAll call() throws Exception {
        __db.beginTransaction();
        try {
          // The signal passed to the query lets cancellation interrupt a long-running read.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_card_user_profile_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_card_user_profile_name");
            final int _cursorIndexOfSecondName = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_card_user_profile_secondName");
            final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_card_user_profile_surname");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_card_user_profile_email");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_card_user_profile_phone");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_card_user_profile_gender");
            final int _cursorIndexOfBirthdayTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_card_user_profile_birthday");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_card_user_profile_city_id");
            final int _cursorIndexOfEmailAdAgree = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_card_user_profile_emailAdAgree");
            final int _cursorIndexOfSmsAdAgree = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_card_user_profile_smsAdAgree");
            final int _cursorIndexOfPushAdAgree = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_card_user_profile_pushAdAgree");
            final int _cursorIndexOfPhoneConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_card_user_profile_phoneConfirmed");
            final int _cursorIndexOfEmailConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_card_user_profile_emailConfirmed");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_id");
            final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_name");
            final int _cursorIndexOfNameSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_name_search");
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_regionId");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_longitude");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_latitude");
            final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_region_id");
            final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_region_name");
            final int _cursorIndexOfNameSearch_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_region_name_search");
            final CardUserProfileAll _result;
            // Only the first row is used; no row leads to a null result for the caller.
            if(_cursor.moveToFirst()) {
              final CardUserProfileEntity _tmpCardUserProfileEntity;
              // Same all-null rule as the Maybe reader: the profile is created unless all fourteen
              // of its columns are NULL.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSecondName) && _cursor.isNull(_cursorIndexOfSurname) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfBirthdayTimestamp) && _cursor.isNull(_cursorIndexOfCityId) && _cursor.isNull(_cursorIndexOfEmailAdAgree) && _cursor.isNull(_cursorIndexOfSmsAdAgree) && _cursor.isNull(_cursorIndexOfPushAdAgree) && _cursor.isNull(_cursorIndexOfPhoneConfirmed) && _cursor.isNull(_cursorIndexOfEmailConfirmed))) {
                _tmpCardUserProfileEntity = new CardUserProfileEntity();
                _tmpCardUserProfileEntity.id = _cursor.getLong(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpCardUserProfileEntity.name = null;
                } else {
                  _tmpCardUserProfileEntity.name = _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfSecondName)) {
                  _tmpCardUserProfileEntity.secondName = null;
                } else {
                  _tmpCardUserProfileEntity.secondName = _cursor.getString(_cursorIndexOfSecondName);
                }
                if (_cursor.isNull(_cursorIndexOfSurname)) {
                  _tmpCardUserProfileEntity.surname = null;
                } else {
                  _tmpCardUserProfileEntity.surname = _cursor.getString(_cursorIndexOfSurname);
                }
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                  _tmpCardUserProfileEntity.email = null;
                } else {
                  _tmpCardUserProfileEntity.email = _cursor.getString(_cursorIndexOfEmail);
                }
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                  _tmpCardUserProfileEntity.phone = null;
                } else {
                  _tmpCardUserProfileEntity.phone = _cursor.getString(_cursorIndexOfPhone);
                }
                _tmpCardUserProfileEntity.gender = _cursor.getInt(_cursorIndexOfGender);
                _tmpCardUserProfileEntity.birthdayTimestamp = _cursor.getLong(_cursorIndexOfBirthdayTimestamp);
                _tmpCardUserProfileEntity.cityId = _cursor.getInt(_cursorIndexOfCityId);
                // Flags read back as true for any nonzero stored integer.
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfEmailAdAgree);
                _tmpCardUserProfileEntity.emailAdAgree = _tmp != 0;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfSmsAdAgree);
                _tmpCardUserProfileEntity.smsAdAgree = _tmp_1 != 0;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfPushAdAgree);
                _tmpCardUserProfileEntity.pushAdAgree = _tmp_2 != 0;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfPhoneConfirmed);
                _tmpCardUserProfileEntity.phoneConfirmed = _tmp_3 != 0;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfEmailConfirmed);
                _tmpCardUserProfileEntity.emailConfirmed = _tmp_4 != 0;
              } else {
                _tmpCardUserProfileEntity = null;
              }
              final CityWithRegion _tmpCity;
              // The wrapper is skipped only when every city and region column is NULL.
              if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfNameSearch) && _cursor.isNull(_cursorIndexOfRegionId) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfNameSearch_1))) {
                final CityEntity _tmpCity_1;
                if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfNameSearch) && _cursor.isNull(_cursorIndexOfRegionId) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude))) {
                  final Coordinates _tmpCoordinates;
                  // Coordinates are null only when both longitude and latitude are NULL.
                  if (!(_cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude))) {
                    _tmpCoordinates = new Coordinates();
                    _tmpCoordinates.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
                    _tmpCoordinates.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
                  } else {
                    _tmpCoordinates = null;
                  }
                  _tmpCity_1 = new CityEntity();
                  _tmpCity_1.id = _cursor.getInt(_cursorIndexOfId_1);
                  if (_cursor.isNull(_cursorIndexOfName_1)) {
                    _tmpCity_1.name = null;
                  } else {
                    _tmpCity_1.name = _cursor.getString(_cursorIndexOfName_1);
                  }
                  if (_cursor.isNull(_cursorIndexOfNameSearch)) {
                    _tmpCity_1.nameSearch = null;
                  } else {
                    _tmpCity_1.nameSearch = _cursor.getString(_cursorIndexOfNameSearch);
                  }
                  _tmpCity_1.regionId = _cursor.getInt(_cursorIndexOfRegionId);
                  _tmpCity_1.coordinates = _tmpCoordinates;
                } else {
                  _tmpCity_1 = null;
                }
                final RegionEntity _tmpRegion;
                if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfNameSearch_1))) {
                  _tmpRegion = new RegionEntity();
                  _tmpRegion.id = _cursor.getInt(_cursorIndexOfId_2);
                  if (_cursor.isNull(_cursorIndexOfName_2)) {
                    _tmpRegion.name = null;
                  } else {
                    _tmpRegion.name = _cursor.getString(_cursorIndexOfName_2);
                  }
                  if (_cursor.isNull(_cursorIndexOfNameSearch_1)) {
                    _tmpRegion.nameSearch = null;
                  } else {
                    _tmpRegion.nameSearch = _cursor.getString(_cursorIndexOfNameSearch_1);
                  }
                } else {
                  _tmpRegion = null;
                }
                // The wrapper exists even when only one of city or region was built.
                _tmpCity = new CityWithRegion();
                _tmpCity.city = _tmpCity_1;
                _tmpCity.region = _tmpRegion;
              } else {
                _tmpCity = null;
              }
              _result = new CardUserProfileAll();
              _result.cardUserProfileEntity = _tmpCardUserProfileEntity;
              _result.city = _tmpCity;
            } else {
              // No row gives null, which is what the suspended caller receives.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed first, then the pooled query is released, so the bound
            // statement serves exactly one run of this method.
            _cursor.close();
            _statement.release();
          }
        } finally {
          // Ends the transaction whether or not mapping succeeded; a failure leaves it unmarked
          // and it rolls back.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs any caller-supplied query directly on the database with no transaction; the caller owns
  // the returned cursor and must close it.
  @Override
  public Cursor rawQuery(SupportSQLiteQuery mSupportSQLiteQuery) {
    return __db.query(mSupportSQLiteQuery);
  }

  // Deletes the stored row whose id equals the entity's id; a row that does not exist is not an
  // error.
  @Override
  public void delete(CardUserProfileEntity cardUser) {
    // Rejects the call when a coroutine-based transaction is open on the database, so blocking
    // writes are not mixed into it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded, so the caller cannot tell whether a row existed.
      __deletionAdapterOfCardUserProfileEntity.handle(cardUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one profile with INSERT OR REPLACE and returns the row id of the written row.
  @Override
  public long insert(CardUserProfileEntity cardUserProfileEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // On a key conflict the existing row is replaced by the full new entity, so every column is
      // overwritten, including ones the caller left at their defaults.
      long _result = __insertionAdapterOfCardUserProfileEntity.insertAndReturnId(cardUserProfileEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one profile with INSERT OR ABORT; a duplicate key throws and leaves the table as it
  // was.
  @Override
  public long insertWithAbortStrategy(CardUserProfileEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The exception from a conflict propagates out of this method after endTransaction rolls
      // back.
      long _result = __insertionAdapterOfCardUserProfileEntity_2.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one profile with INSERT OR IGNORE and keeps any existing row with the same key.
  @Override
  public long insertWithIgnoreStrategy(CardUserProfileEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id on success and -1 when the insert was ignored because of a
      // conflict.
      long _result = __insertionAdapterOfCardUserProfileEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row with the matching id using UPDATE OR ABORT and returns how many rows
  // changed.
  @Override
  public int update(CardUserProfileEntity cardUserProfileEntity) {
    __db.assertNotSuspendingTransaction();
    // The total starts at 0 and gains the helper's row count; an entity whose id is not in the
    // table returns 0.
    int _total = 0;
    __db.beginTransaction();
    try {
      // A constraint conflict throws here, skipping the commit so the transaction rolls back.
      _total +=__updateAdapterOfCardUserProfileEntity.handle(cardUserProfileEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as update but with UPDATE OR IGNORE, so a conflict returns 0 instead of throwing.
  @Override
  public int updateWithIgnoreStrategy(CardUserProfileEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The count is 1 when the matching row changed and 0 when no row matched or the conflict was
      // ignored.
      _total +=__updateAdapterOfCardUserProfileEntity_1.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every profile row in one transaction, sharing its statement with deleteSuspend.
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released only after it ends, in
    // the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Inserts a list of profiles with INSERT OR REPLACE inside one transaction, so either all are
  // written or, on an exception, none.
  @Override
  public long[] insert(List<CardUserProfileEntity> cardUserProfileEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity in list order; an empty list yields an empty array, and two
      // entities with the same key leave only the later one stored.
      long[] _result = __insertionAdapterOfCardUserProfileEntity.insertAndReturnIdsArray(cardUserProfileEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
