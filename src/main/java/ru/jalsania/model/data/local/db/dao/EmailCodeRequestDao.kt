/*
 * Stores email code requests in the emailRequests table and reads them back by id or by email, in
 * blocking, RxJava and suspend forms.
 */
package ru.jalsania.model.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.reactivex.Single
import ru.jalsania.model.data.local.db.entity.EmailCodeRequestEntity

@Dao
abstract class EmailCodeRequestDao: BaseDao<EmailCodeRequestEntity> {

    /**
     * Without an onConflict strategy Room aborts, so inserting an existing primary key throws.
     */
    @Insert
    @Transaction
    abstract fun insertEmailCodeRequest(emailCodeRequest: EmailCodeRequestEntity)

    /**
     * Rows are matched by primary key; an entity with no stored row changes nothing.
     */
    @Transaction
    @Update
    abstract fun updateEmailCodeRequest(emailCodeRequest: EmailCodeRequestEntity)

    @Transaction
    @Query("SELECT * FROM emailRequests WHERE id = :id")
    abstract fun getEmailCodeRequestById(id: Int): Single<EmailCodeRequestEntity>

    @Transaction
    @Query("SELECT * FROM emailRequests WHERE id = :id")
    abstract suspend fun getEmailCodeRequestByIdSuspend(id: Int): EmailCodeRequestEntity

    /**
     * ORDER BY ROWID with LIMIT 1 returns the lowest-rowid row when several requests share the
     * email.
     */
    @Transaction
    @Query("SELECT * FROM emailRequests WHERE email = :email  ORDER BY ROWID ASC LIMIT 1")
    abstract fun getEmailCodeRequestByEmail(email: String): Single<EmailCodeRequestEntity>

    @Transaction
    @Query("SELECT * FROM emailRequests WHERE email = :email  ORDER BY ROWID ASC LIMIT 1")
    abstract suspend fun getEmailCodeRequestByEmailSuspend(email: String): EmailCodeRequestEntity

    @Transaction
    @Query("DELETE FROM emailRequests WHERE id = :id")
    abstract fun deleteEmailCodeRequestById(id: Int)

}
