/*
 * Stores active orders in the SQLite table active_orders through Room. Each ActiveOrderEntity,
 * with its nested status, color tag, pharmacy and expiration objects, is flattened into twenty
 * columns on write and rebuilt from them on read. The constructor prepares one adapter per
 * conflict strategy plus a shared delete-all statement. Every write method runs its adapter or
 * statement between beginTransaction and endTransaction, so an exception rolls the write back. The
 * blocking methods run on the caller's thread, while insertOrders, clearOrders, deleteOrdersByIds
 * and getActiveOrders pass a Callable to CoroutinesRoom.execute and suspend until Room's executor
 * finishes it. Dates and the drugs list go through the two converter fields in both directions.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.jalsania.model.data.local.db.entity.converters.DateConverter;
import ru.jalsania.model.data.local.db.entity.converters.OrderProductImageListConverter;
import ru.jalsania.model.data.local.db.entity.order.ActiveOrderEntity;
import ru.jalsania.model.data.local.db.entity.order.OrderDetailsExpirationEntity;
import ru.jalsania.model.data.local.db.entity.order.OrderPharmacyEntity;
import ru.jalsania.model.data.local.db.entity.order.OrderProductImageEntity;
import ru.jalsania.model.data.local.db.entity.order.OrderStatusColorTagEntity;
import ru.jalsania.model.data.local.db.entity.order.OrderStatusEntity;

/**
 * Implements ActiveOrderDao against one RoomDatabase. Every adapter and statement below is created
 * against that same database, so all of them share its transaction state.
 */
public final class ActiveOrderDao_Impl implements ActiveOrderDao {
    /**
     * Every transaction call, query and compiled statement in this class goes through this
     * instance.
     */
    private final RoomDatabase __db;
    /**
     * Matches rows by primary key only, so the other fields of the entity passed to delete play no
     * part in which row is removed.
     */
    private final EntityDeletionOrUpdateAdapter<ActiveOrderEntity> __deletionAdapterOfActiveOrderEntity;
    /**
     * INSERT OR REPLACE adapter, used by insert(entity), insert(list) and insertOrders.
     */
    private final EntityInsertionAdapter<ActiveOrderEntity> __insertionAdapterOfActiveOrderEntity;
    /**
     * INSERT OR ABORT adapter, used only by insertWithAbortStrategy.
     */
    private final EntityInsertionAdapter<ActiveOrderEntity> __insertionAdapterOfActiveOrderEntityOrAbort;
    /**
     * INSERT OR IGNORE adapter, used only by insertWithIgnoreStrategy.
     */
    private final EntityInsertionAdapter<ActiveOrderEntity> __insertionAdapterOfActiveOrderEntityOrIgnore;
    /**
     * UPDATE OR ABORT adapter, used only by update.
     */
    private final EntityDeletionOrUpdateAdapter<ActiveOrderEntity> __updateAdapterOfActiveOrderEntity;
    /**
     * UPDATE OR IGNORE adapter, used only by updateWithIgnoreStrategy.
     */
    private final EntityDeletionOrUpdateAdapter<ActiveOrderEntity> __updateAdapterOfActiveOrderEntityOrIgnore;
    /**
     * Shared by every bind method and by the read path. It turns the order date and the expiration
     * date into Long timestamps and back, and a null timestamp from it is written as SQL NULL.
     */
    private final DateConverter __dateConverter = new DateConverter();
    /**
     * Turns the drugs list into a JSON string for the drugs column, and getActiveOrders uses it to
     * parse that string back into a list.
     */
    private final OrderProductImageListConverter __orderProductImageListConverter = new OrderProductImageListConverter();
    /**
     * Holds the parameterless delete-all statement. clearOrders borrows it with acquire and
     * returns it with release, so the compiled statement can be reused across calls.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearOrders;

    /**
     * Builds all six statement holders once. The anonymous binders reach the converters through
     * ActiveOrderDao_Impl.this, and those fields are set by their initializers before this body
     * runs, so they are ready when any bind happens.
     */
    public ActiveOrderDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // With REPLACE, a conflict on the primary key makes SQLite delete the existing row and
        // insert this one. Re-inserting an order whose id is already stored therefore overwrites
        // every column of that row.
        this.__insertionAdapterOfActiveOrderEntity = new EntityInsertionAdapter<ActiveOrderEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // The column list fixes each bind index, counting from 1. For example, is_delviery
                // is the seventh column, so its value goes in with bindLong(7, ...). If a column
                // is added or moved here, every bind call in all five entity adapters and the
                // cursor reads must be renumbered to match.
                return "INSERT OR REPLACE INTO `active_orders` (`id`,`order_number`,`date`,`price`,`item_count`,`drugs`,`is_delviery`,`qr_code`,`is_gift`,`status_id`,`status_name`,`status_color`,`status_colortag_background`,`status_colortag_text`,`pharmacy_id`,`pharmacy_name`,`pharmacy_address`,`expiration_is_allow`,`expiration_date`,`expiration_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ActiveOrderEntity activeOrderEntity) {
                supportSQLiteStatement.bindLong(1, activeOrderEntity.getId());
                supportSQLiteStatement.bindLong(2, activeOrderEntity.getOrderNumber());
                // A null timestamp from the converter puts SQL NULL in the date column instead of
                // calling longValue on null.
                Long fromDateToTimestamp = ActiveOrderDao_Impl.this.__dateConverter.fromDateToTimestamp(activeOrderEntity.getDate());
                if (fromDateToTimestamp == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, fromDateToTimestamp.longValue());
                }
                // The price is stored as REAL through bindDouble, while getActiveOrders reads it
                // back with getFloat.
                supportSQLiteStatement.bindDouble(4, activeOrderEntity.getPrice());
                supportSQLiteStatement.bindLong(5, activeOrderEntity.getItemCount());
                // The drugs list is stored as JSON text. When the converter returns null, the
                // column is NULL.
                String fromListToJson = ActiveOrderDao_Impl.this.__orderProductImageListConverter.fromListToJson(activeOrderEntity.getDrugs());
                if (fromListToJson == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, fromListToJson);
                }
                // isDelivery yields an integer that is stored as it is. Unlike the expiration
                // allow flag below, no true/false to 1/0 mapping happens here, and the same holds
                // for isGift in slot 9.
                supportSQLiteStatement.bindLong(7, activeOrderEntity.isDelivery());
                if (activeOrderEntity.getQrCode() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, activeOrderEntity.getQrCode());
                }
                supportSQLiteStatement.bindLong(9, activeOrderEntity.isGift());
                // A null status clears all five status slots, 10 through 14, including the two
                // color tag slots nested inside it.
                OrderStatusEntity status = activeOrderEntity.getStatus();
                if (status != null) {
                    supportSQLiteStatement.bindLong(10, status.getId());
                    if (status.getName() == null) {
                        supportSQLiteStatement.bindNull(11);
                    } else {
                        supportSQLiteStatement.bindString(11, status.getName());
                    }
                    if (status.getColor() == null) {
                        supportSQLiteStatement.bindNull(12);
                    } else {
                        supportSQLiteStatement.bindString(12, status.getColor());
                    }
                    // The color tag is nested one level deeper. If it is missing, only slots 13
                    // and 14 become NULL and the status id, name and color written just above are
                    // kept.
                    OrderStatusColorTagEntity colorTag = status.getColorTag();
                    if (colorTag != null) {
                        if (colorTag.getBackground() == null) {
                            supportSQLiteStatement.bindNull(13);
                        } else {
                            supportSQLiteStatement.bindString(13, colorTag.getBackground());
                        }
                        if (colorTag.getText() == null) {
                            supportSQLiteStatement.bindNull(14);
                        } else {
                            supportSQLiteStatement.bindString(14, colorTag.getText());
                        }
                    } else {
                        supportSQLiteStatement.bindNull(13);
                        supportSQLiteStatement.bindNull(14);
                    }
                } else {
                    supportSQLiteStatement.bindNull(10);
                    supportSQLiteStatement.bindNull(11);
                    supportSQLiteStatement.bindNull(12);
                    supportSQLiteStatement.bindNull(13);
                    supportSQLiteStatement.bindNull(14);
                }
                // The pharmacy fills slots 15 through 17. A null pharmacy clears all three,
                // including its numeric id.
                OrderPharmacyEntity pharmacy = activeOrderEntity.getPharmacy();
                if (pharmacy != null) {
                    supportSQLiteStatement.bindLong(15, pharmacy.getId());
                    if (pharmacy.getPharmacyName() == null) {
                        supportSQLiteStatement.bindNull(16);
                    } else {
                        supportSQLiteStatement.bindString(16, pharmacy.getPharmacyName());
                    }
                    if (pharmacy.getPharmacyAddress() == null) {
                        supportSQLiteStatement.bindNull(17);
                    } else {
                        supportSQLiteStatement.bindString(17, pharmacy.getPharmacyAddress());
                    }
                } else {
                    supportSQLiteStatement.bindNull(15);
                    supportSQLiteStatement.bindNull(16);
                    supportSQLiteStatement.bindNull(17);
                }
                // The expiration fills slots 18 through 20. Its boolean allow flag becomes 1 or 0,
                // so isAllow() returning true stores 1 in expiration_is_allow.
                OrderDetailsExpirationEntity expiration = activeOrderEntity.getExpiration();
                if (expiration != null) {
                    supportSQLiteStatement.bindLong(18, expiration.isAllow() ? 1L : 0L);
                    Long fromDateToTimestamp2 = ActiveOrderDao_Impl.this.__dateConverter.fromDateToTimestamp(expiration.getExpirationDate());
                    if (fromDateToTimestamp2 == null) {
                        supportSQLiteStatement.bindNull(19);
                    } else {
                        supportSQLiteStatement.bindLong(19, fromDateToTimestamp2.longValue());
                    }
                    supportSQLiteStatement.bindLong(20, expiration.getExpirationStatus());
                    // Returning here skips the three NULL bindings below, which are reached only
                    // when the entity has no expiration.
                    return;
                }
                // With no expiration, all three of its slots are set to NULL.
                supportSQLiteStatement.bindNull(18);
                supportSQLiteStatement.bindNull(19);
                supportSQLiteStatement.bindNull(20);
            }
        };
        // Uses the same slot layout as the REPLACE adapter and differs only in the conflict
        // clause. A row that would conflict is skipped and the stored row stays unchanged.
        this.__insertionAdapterOfActiveOrderEntityOrIgnore = new EntityInsertionAdapter<ActiveOrderEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // This column list must stay in step with the other four entity adapters and with
                // its own bind body whenever the table changes.
                return "INSERT OR IGNORE INTO `active_orders` (`id`,`order_number`,`date`,`price`,`item_count`,`drugs`,`is_delviery`,`qr_code`,`is_gift`,`status_id`,`status_name`,`status_color`,`status_colortag_background`,`status_colortag_text`,`pharmacy_id`,`pharmacy_name`,`pharmacy_address`,`expiration_is_allow`,`expiration_date`,`expiration_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ActiveOrderEntity activeOrderEntity) {
                supportSQLiteStatement.bindLong(1, activeOrderEntity.getId());
                supportSQLiteStatement.bindLong(2, activeOrderEntity.getOrderNumber());
                Long fromDateToTimestamp = ActiveOrderDao_Impl.this.__dateConverter.fromDateToTimestamp(activeOrderEntity.getDate());
                if (fromDateToTimestamp == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, fromDateToTimestamp.longValue());
                }
                supportSQLiteStatement.bindDouble(4, activeOrderEntity.getPrice());
                supportSQLiteStatement.bindLong(5, activeOrderEntity.getItemCount());
                String fromListToJson = ActiveOrderDao_Impl.this.__orderProductImageListConverter.fromListToJson(activeOrderEntity.getDrugs());
                if (fromListToJson == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, fromListToJson);
                }
                supportSQLiteStatement.bindLong(7, activeOrderEntity.isDelivery());
                if (activeOrderEntity.getQrCode() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, activeOrderEntity.getQrCode());
                }
                supportSQLiteStatement.bindLong(9, activeOrderEntity.isGift());
                OrderStatusEntity status = activeOrderEntity.getStatus();
                if (status != null) {
                    supportSQLiteStatement.bindLong(10, status.getId());
                    if (status.getName() == null) {
                        supportSQLiteStatement.bindNull(11);
                    } else {
                        supportSQLiteStatement.bindString(11, status.getName());
                    }
                    if (status.getColor() == null) {
                        supportSQLiteStatement.bindNull(12);
                    } else {
                        supportSQLiteStatement.bindString(12, status.getColor());
                    }
                    OrderStatusColorTagEntity colorTag = status.getColorTag();
                    if (colorTag != null) {
                        if (colorTag.getBackground() == null) {
                            supportSQLiteStatement.bindNull(13);
                        } else {
                            supportSQLiteStatement.bindString(13, colorTag.getBackground());
                        }
                        if (colorTag.getText() == null) {
                            supportSQLiteStatement.bindNull(14);
                        } else {
                            supportSQLiteStatement.bindString(14, colorTag.getText());
                        }
                    } else {
                        supportSQLiteStatement.bindNull(13);
                        supportSQLiteStatement.bindNull(14);
                    }
                } else {
                    supportSQLiteStatement.bindNull(10);
                    supportSQLiteStatement.bindNull(11);
                    supportSQLiteStatement.bindNull(12);
                    supportSQLiteStatement.bindNull(13);
                    supportSQLiteStatement.bindNull(14);
                }
                OrderPharmacyEntity pharmacy = activeOrderEntity.getPharmacy();
                if (pharmacy != null) {
                    supportSQLiteStatement.bindLong(15, pharmacy.getId());
                    if (pharmacy.getPharmacyName() == null) {
                        supportSQLiteStatement.bindNull(16);
                    } else {
                        supportSQLiteStatement.bindString(16, pharmacy.getPharmacyName());
                    }
                    if (pharmacy.getPharmacyAddress() == null) {
                        supportSQLiteStatement.bindNull(17);
                    } else {
                        supportSQLiteStatement.bindString(17, pharmacy.getPharmacyAddress());
                    }
                } else {
                    supportSQLiteStatement.bindNull(15);
                    supportSQLiteStatement.bindNull(16);
                    supportSQLiteStatement.bindNull(17);
                }
                // The early return after slot 20 again keeps the NULL bindings below for entities
                // without an expiration.
                OrderDetailsExpirationEntity expiration = activeOrderEntity.getExpiration();
                if (expiration != null) {
                    supportSQLiteStatement.bindLong(18, expiration.isAllow() ? 1L : 0L);
                    Long fromDateToTimestamp2 = ActiveOrderDao_Impl.this.__dateConverter.fromDateToTimestamp(expiration.getExpirationDate());
                    if (fromDateToTimestamp2 == null) {
                        supportSQLiteStatement.bindNull(19);
                    } else {
                        supportSQLiteStatement.bindLong(19, fromDateToTimestamp2.longValue());
                    }
                    supportSQLiteStatement.bindLong(20, expiration.getExpirationStatus());
                    return;
                }
                supportSQLiteStatement.bindNull(18);
                supportSQLiteStatement.bindNull(19);
                supportSQLiteStatement.bindNull(20);
            }
        };
        // With ABORT, a constraint conflict makes the statement fail with an
        // SQLiteConstraintException. The exception leaves insertWithAbortStrategy before
        // setTransactionSuccessful, so the transaction is rolled back.
        this.__insertionAdapterOfActiveOrderEntityOrAbort = new EntityInsertionAdapter<ActiveOrderEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // Same twenty columns and placeholders as the other inserts; only the conflict
                // keyword differs.
                return "INSERT OR ABORT INTO `active_orders` (`id`,`order_number`,`date`,`price`,`item_count`,`drugs`,`is_delviery`,`qr_code`,`is_gift`,`status_id`,`status_name`,`status_color`,`status_colortag_background`,`status_colortag_text`,`pharmacy_id`,`pharmacy_name`,`pharmacy_address`,`expiration_is_allow`,`expiration_date`,`expiration_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ActiveOrderEntity activeOrderEntity) {
                supportSQLiteStatement.bindLong(1, activeOrderEntity.getId());
                supportSQLiteStatement.bindLong(2, activeOrderEntity.getOrderNumber());
                Long fromDateToTimestamp = ActiveOrderDao_Impl.this.__dateConverter.fromDateToTimestamp(activeOrderEntity.getDate());
                if (fromDateToTimestamp == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, fromDateToTimestamp.longValue());
                }
                supportSQLiteStatement.bindDouble(4, activeOrderEntity.getPrice());
                supportSQLiteStatement.bindLong(5, activeOrderEntity.getItemCount());
                String fromListToJson = ActiveOrderDao_Impl.this.__orderProductImageListConverter.fromListToJson(activeOrderEntity.getDrugs());
                if (fromListToJson == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, fromListToJson);
                }
                supportSQLiteStatement.bindLong(7, activeOrderEntity.isDelivery());
                if (activeOrderEntity.getQrCode() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, activeOrderEntity.getQrCode());
                }
                supportSQLiteStatement.bindLong(9, activeOrderEntity.isGift());
                OrderStatusEntity status = activeOrderEntity.getStatus();
                if (status != null) {
                    supportSQLiteStatement.bindLong(10, status.getId());
                    if (status.getName() == null) {
                        supportSQLiteStatement.bindNull(11);
                    } else {
                        supportSQLiteStatement.bindString(11, status.getName());
                    }
                    if (status.getColor() == null) {
                        supportSQLiteStatement.bindNull(12);
                    } else {
                        supportSQLiteStatement.bindString(12, status.getColor());
                    }
                    OrderStatusColorTagEntity colorTag = status.getColorTag();
                    if (colorTag != null) {
                        if (colorTag.getBackground() == null) {
                            supportSQLiteStatement.bindNull(13);
                        } else {
                            supportSQLiteStatement.bindString(13, colorTag.getBackground());
                        }
                        if (colorTag.getText() == null) {
                            supportSQLiteStatement.bindNull(14);
                        } else {
                            supportSQLiteStatement.bindString(14, colorTag.getText());
                        }
                    } else {
                        supportSQLiteStatement.bindNull(13);
                        supportSQLiteStatement.bindNull(14);
                    }
                } else {
                    supportSQLiteStatement.bindNull(10);
                    supportSQLiteStatement.bindNull(11);
                    supportSQLiteStatement.bindNull(12);
                    supportSQLiteStatement.bindNull(13);
                    supportSQLiteStatement.bindNull(14);
                }
                OrderPharmacyEntity pharmacy = activeOrderEntity.getPharmacy();
                if (pharmacy != null) {
                    supportSQLiteStatement.bindLong(15, pharmacy.getId());
                    if (pharmacy.getPharmacyName() == null) {
                        supportSQLiteStatement.bindNull(16);
                    } else {
                        supportSQLiteStatement.bindString(16, pharmacy.getPharmacyName());
                    }
                    if (pharmacy.getPharmacyAddress() == null) {
                        supportSQLiteStatement.bindNull(17);
                    } else {
                        supportSQLiteStatement.bindString(17, pharmacy.getPharmacyAddress());
                    }
                } else {
                    supportSQLiteStatement.bindNull(15);
                    supportSQLiteStatement.bindNull(16);
                    supportSQLiteStatement.bindNull(17);
                }
                // Expiration handling is the same as in the other insert binders, early return
                // included.
                OrderDetailsExpirationEntity expiration = activeOrderEntity.getExpiration();
                if (expiration != null) {
                    supportSQLiteStatement.bindLong(18, expiration.isAllow() ? 1L : 0L);
                    Long fromDateToTimestamp2 = ActiveOrderDao_Impl.this.__dateConverter.fromDateToTimestamp(expiration.getExpirationDate());
                    if (fromDateToTimestamp2 == null) {
                        supportSQLiteStatement.bindNull(19);
                    } else {
                        supportSQLiteStatement.bindLong(19, fromDateToTimestamp2.longValue());
                    }
                    supportSQLiteStatement.bindLong(20, expiration.getExpirationStatus());
                    return;
                }
                supportSQLiteStatement.bindNull(18);
                supportSQLiteStatement.bindNull(19);
                supportSQLiteStatement.bindNull(20);
            }
        };
        // Only the primary key is bound, so an entity carrying just the right id is enough to
        // remove the row. handle returns how many rows were deleted, which is 0 when no row has
        // that id.
        this.__deletionAdapterOfActiveOrderEntity = new EntityDeletionOrUpdateAdapter<ActiveOrderEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // One placeholder, filled from getId in the bind method below.
                return "DELETE FROM `active_orders` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ActiveOrderEntity activeOrderEntity) {
                supportSQLiteStatement.bindLong(1, activeOrderEntity.getId());
            }
        };
        // The update statement takes twenty-one parameters. The first twenty set the columns in
        // the same order as the inserts, and the twenty-first fills the WHERE id filter.
        this.__updateAdapterOfActiveOrderEntity = new EntityDeletionOrUpdateAdapter<ActiveOrderEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // The id column is both set in slot 1 and matched in slot 21 with the same getId
                // value, so the primary key stays the same. If no row has that id, nothing is
                // updated and handle returns 0.
                return "UPDATE OR ABORT `active_orders` SET `id` = ?,`order_number` = ?,`date` = ?,`price` = ?,`item_count` = ?,`drugs` = ?,`is_delviery` = ?,`qr_code` = ?,`is_gift` = ?,`status_id` = ?,`status_name` = ?,`status_color` = ?,`status_colortag_background` = ?,`status_colortag_text` = ?,`pharmacy_id` = ?,`pharmacy_name` = ?,`pharmacy_address` = ?,`expiration_is_allow` = ?,`expiration_date` = ?,`expiration_status` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ActiveOrderEntity activeOrderEntity) {
                supportSQLiteStatement.bindLong(1, activeOrderEntity.getId());
                supportSQLiteStatement.bindLong(2, activeOrderEntity.getOrderNumber());
                Long fromDateToTimestamp = ActiveOrderDao_Impl.this.__dateConverter.fromDateToTimestamp(activeOrderEntity.getDate());
                if (fromDateToTimestamp == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, fromDateToTimestamp.longValue());
                }
                supportSQLiteStatement.bindDouble(4, activeOrderEntity.getPrice());
                supportSQLiteStatement.bindLong(5, activeOrderEntity.getItemCount());
                String fromListToJson = ActiveOrderDao_Impl.this.__orderProductImageListConverter.fromListToJson(activeOrderEntity.getDrugs());
                if (fromListToJson == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, fromListToJson);
                }
                supportSQLiteStatement.bindLong(7, activeOrderEntity.isDelivery());
                if (activeOrderEntity.getQrCode() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, activeOrderEntity.getQrCode());
                }
                supportSQLiteStatement.bindLong(9, activeOrderEntity.isGift());
                OrderStatusEntity status = activeOrderEntity.getStatus();
                if (status != null) {
                    supportSQLiteStatement.bindLong(10, status.getId());
                    if (status.getName() == null) {
                        supportSQLiteStatement.bindNull(11);
                    } else {
                        supportSQLiteStatement.bindString(11, status.getName());
                    }
                    if (status.getColor() == null) {
                        supportSQLiteStatement.bindNull(12);
                    } else {
                        supportSQLiteStatement.bindString(12, status.getColor());
                    }
                    OrderStatusColorTagEntity colorTag = status.getColorTag();
                    if (colorTag != null) {
                        if (colorTag.getBackground() == null) {
                            supportSQLiteStatement.bindNull(13);
                        } else {
                            supportSQLiteStatement.bindString(13, colorTag.getBackground());
                        }
                        if (colorTag.getText() == null) {
                            supportSQLiteStatement.bindNull(14);
                        } else {
                            supportSQLiteStatement.bindString(14, colorTag.getText());
                        }
                    } else {
                        supportSQLiteStatement.bindNull(13);
                        supportSQLiteStatement.bindNull(14);
                    }
                } else {
                    supportSQLiteStatement.bindNull(10);
                    supportSQLiteStatement.bindNull(11);
                    supportSQLiteStatement.bindNull(12);
                    supportSQLiteStatement.bindNull(13);
                    supportSQLiteStatement.bindNull(14);
                }
                OrderPharmacyEntity pharmacy = activeOrderEntity.getPharmacy();
                if (pharmacy != null) {
                    supportSQLiteStatement.bindLong(15, pharmacy.getId());
                    if (pharmacy.getPharmacyName() == null) {
                        supportSQLiteStatement.bindNull(16);
                    } else {
                        supportSQLiteStatement.bindString(16, pharmacy.getPharmacyName());
                    }
                    if (pharmacy.getPharmacyAddress() == null) {
                        supportSQLiteStatement.bindNull(17);
                    } else {
                        supportSQLiteStatement.bindString(17, pharmacy.getPharmacyAddress());
                    }
                } else {
                    supportSQLiteStatement.bindNull(15);
                    supportSQLiteStatement.bindNull(16);
                    supportSQLiteStatement.bindNull(17);
                }
                // Unlike the insert binders, this branch has no early return, because slot 21
                // still has to be bound after the expiration group.
                OrderDetailsExpirationEntity expiration = activeOrderEntity.getExpiration();
                if (expiration != null) {
                    supportSQLiteStatement.bindLong(18, expiration.isAllow() ? 1L : 0L);
                    Long fromDateToTimestamp2 = ActiveOrderDao_Impl.this.__dateConverter.fromDateToTimestamp(expiration.getExpirationDate());
                    if (fromDateToTimestamp2 == null) {
                        supportSQLiteStatement.bindNull(19);
                    } else {
                        supportSQLiteStatement.bindLong(19, fromDateToTimestamp2.longValue());
                    }
                    supportSQLiteStatement.bindLong(20, expiration.getExpirationStatus());
                } else {
                    supportSQLiteStatement.bindNull(18);
                    supportSQLiteStatement.bindNull(19);
                    supportSQLiteStatement.bindNull(20);
                }
                // Slot 21 is the WHERE id parameter. Without it the statement would run with an
                // unbound filter and match no row.
                supportSQLiteStatement.bindLong(21, activeOrderEntity.getId());
            }
        };
        // With IGNORE, an update that would break a constraint is skipped rather than thrown, and
        // handle counts it as 0 changed rows.
        this.__updateAdapterOfActiveOrderEntityOrIgnore = new EntityDeletionOrUpdateAdapter<ActiveOrderEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // Same SET list and WHERE clause as the ABORT update; only the conflict keyword
                // differs.
                return "UPDATE OR IGNORE `active_orders` SET `id` = ?,`order_number` = ?,`date` = ?,`price` = ?,`item_count` = ?,`drugs` = ?,`is_delviery` = ?,`qr_code` = ?,`is_gift` = ?,`status_id` = ?,`status_name` = ?,`status_color` = ?,`status_colortag_background` = ?,`status_colortag_text` = ?,`pharmacy_id` = ?,`pharmacy_name` = ?,`pharmacy_address` = ?,`expiration_is_allow` = ?,`expiration_date` = ?,`expiration_status` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ActiveOrderEntity activeOrderEntity) {
                supportSQLiteStatement.bindLong(1, activeOrderEntity.getId());
                supportSQLiteStatement.bindLong(2, activeOrderEntity.getOrderNumber());
                Long fromDateToTimestamp = ActiveOrderDao_Impl.this.__dateConverter.fromDateToTimestamp(activeOrderEntity.getDate());
                if (fromDateToTimestamp == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, fromDateToTimestamp.longValue());
                }
                supportSQLiteStatement.bindDouble(4, activeOrderEntity.getPrice());
                supportSQLiteStatement.bindLong(5, activeOrderEntity.getItemCount());
                String fromListToJson = ActiveOrderDao_Impl.this.__orderProductImageListConverter.fromListToJson(activeOrderEntity.getDrugs());
                if (fromListToJson == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, fromListToJson);
                }
                supportSQLiteStatement.bindLong(7, activeOrderEntity.isDelivery());
                if (activeOrderEntity.getQrCode() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, activeOrderEntity.getQrCode());
                }
                supportSQLiteStatement.bindLong(9, activeOrderEntity.isGift());
                OrderStatusEntity status = activeOrderEntity.getStatus();
                if (status != null) {
                    supportSQLiteStatement.bindLong(10, status.getId());
                    if (status.getName() == null) {
                        supportSQLiteStatement.bindNull(11);
                    } else {
                        supportSQLiteStatement.bindString(11, status.getName());
                    }
                    if (status.getColor() == null) {
                        supportSQLiteStatement.bindNull(12);
                    } else {
                        supportSQLiteStatement.bindString(12, status.getColor());
                    }
                    OrderStatusColorTagEntity colorTag = status.getColorTag();
                    if (colorTag != null) {
                        if (colorTag.getBackground() == null) {
                            supportSQLiteStatement.bindNull(13);
                        } else {
                            supportSQLiteStatement.bindString(13, colorTag.getBackground());
                        }
                        if (colorTag.getText() == null) {
                            supportSQLiteStatement.bindNull(14);
                        } else {
                            supportSQLiteStatement.bindString(14, colorTag.getText());
                        }
                    } else {
                        supportSQLiteStatement.bindNull(13);
                        supportSQLiteStatement.bindNull(14);
                    }
                } else {
                    supportSQLiteStatement.bindNull(10);
                    supportSQLiteStatement.bindNull(11);
                    supportSQLiteStatement.bindNull(12);
                    supportSQLiteStatement.bindNull(13);
                    supportSQLiteStatement.bindNull(14);
                }
                OrderPharmacyEntity pharmacy = activeOrderEntity.getPharmacy();
                if (pharmacy != null) {
                    supportSQLiteStatement.bindLong(15, pharmacy.getId());
                    if (pharmacy.getPharmacyName() == null) {
                        supportSQLiteStatement.bindNull(16);
                    } else {
                        supportSQLiteStatement.bindString(16, pharmacy.getPharmacyName());
                    }
                    if (pharmacy.getPharmacyAddress() == null) {
                        supportSQLiteStatement.bindNull(17);
                    } else {
                        supportSQLiteStatement.bindString(17, pharmacy.getPharmacyAddress());
                    }
                } else {
                    supportSQLiteStatement.bindNull(15);
                    supportSQLiteStatement.bindNull(16);
                    supportSQLiteStatement.bindNull(17);
                }
                // Again an if/else with no early return, so the code always reaches the slot 21
                // binding below.
                OrderDetailsExpirationEntity expiration = activeOrderEntity.getExpiration();
                if (expiration != null) {
                    supportSQLiteStatement.bindLong(18, expiration.isAllow() ? 1L : 0L);
                    Long fromDateToTimestamp2 = ActiveOrderDao_Impl.this.__dateConverter.fromDateToTimestamp(expiration.getExpirationDate());
                    if (fromDateToTimestamp2 == null) {
                        supportSQLiteStatement.bindNull(19);
                    } else {
                        supportSQLiteStatement.bindLong(19, fromDateToTimestamp2.longValue());
                    }
                    supportSQLiteStatement.bindLong(20, expiration.getExpirationStatus());
                } else {
                    supportSQLiteStatement.bindNull(18);
                    supportSQLiteStatement.bindNull(19);
                    supportSQLiteStatement.bindNull(20);
                }
                // Binds the filter id from the same getId value used for slot 1.
                supportSQLiteStatement.bindLong(21, activeOrderEntity.getId());
            }
        };
        // Delete-all statement with no parameters, so clearOrders only acquires, executes and
        // releases it.
        this.__preparedStmtOfClearOrders = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Without a WHERE clause this removes every row in the table.
                return "DELETE FROM active_orders";
            }
        };
    }

    /**
     * Returns an empty list because this class creates its own converter instances in field
     * initializers, so Room does not have to supply any converter to it.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void delete(ActiveOrderEntity entity) {
        // Room's guard that throws if a blocking call is made from a context tied to a suspending
        // transaction that this thread does not hold. This call has to come before
        // beginTransaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfActiveOrderEntity.handle(entity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public long insert(ActiveOrderEntity t) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long insertAndReturnId = this.__insertionAdapterOfActiveOrderEntity.insertAndReturnId(t);
            this.__db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public long insertWithAbortStrategy(ActiveOrderEntity entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long insertAndReturnId = this.__insertionAdapterOfActiveOrderEntityOrAbort.insertAndReturnId(entity);
            this.__db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public long insertWithIgnoreStrategy(ActiveOrderEntity entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long insertAndReturnId = this.__insertionAdapterOfActiveOrderEntityOrIgnore.insertAndReturnId(entity);
            this.__db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int update(ActiveOrderEntity entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            int handle = this.__updateAdapterOfActiveOrderEntity.handle(entity);
            this.__db.setTransactionSuccessful();
            return handle;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int updateWithIgnoreStrategy(ActiveOrderEntity entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            int handle = this.__updateAdapterOfActiveOrderEntityOrIgnore.handle(entity);
            this.__db.setTransactionSuccessful();
            return handle;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public long[] insert(List<ActiveOrderEntity> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long[] insertAndReturnIdsArray = this.__insertionAdapterOfActiveOrderEntity.insertAndReturnIdsArray(list);
            this.__db.setTransactionSuccessful();
            return insertAndReturnIdsArray;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Cursor rawQuery(SupportSQLiteQuery query) {
        return this.__db.query(query);
    }

    @Override
    public Object insertOrders(final List<ActiveOrderEntity> list, Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                // The transaction is opened inside the Callable so that it begins and ends on the
                // executor thread that runs the inserts.
                ActiveOrderDao_Impl.this.__db.beginTransaction();
                try {
                    List<Long> insertAndReturnIdsList = ActiveOrderDao_Impl.this.__insertionAdapterOfActiveOrderEntity.insertAndReturnIdsList(list);
                    ActiveOrderDao_Impl.this.__db.setTransactionSuccessful();
                    return insertAndReturnIdsList;
                } finally {
                    ActiveOrderDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object clearOrders(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is acquired before the transaction and released in the
                // finally block after endTransaction, so it goes back for reuse even when the
                // delete throws.
                SupportSQLiteStatement acquire = ActiveOrderDao_Impl.this.__preparedStmtOfClearOrders.acquire();
                ActiveOrderDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    ActiveOrderDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ActiveOrderDao_Impl.this.__db.endTransaction();
                    // Release comes after endTransaction so the statement is not handed back while
                    // its transaction is still open.
                    ActiveOrderDao_Impl.this.__preparedStmtOfClearOrders.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteOrdersByIds(final List<Long> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // For example, three ids produce "DELETE FROM active_orders WHERE id IN (?,?,?)",
                // and the ids are bound at positions 1, 2 and 3 in list order.
                StringBuilder builder = new StringBuilder("DELETE FROM active_orders WHERE id IN (");
                // one placeholder per id
                StringUtil.appendPlaceholders(builder, list.size());
                // With an empty list the SQL ends in "IN ()", which SQLite treats as an empty set,
                // so no row is deleted.
                builder.append(")");
                SupportSQLiteStatement compileStatement = ActiveOrderDao_Impl.this.__db.compileStatement(builder.toString());
                // SQLite parameters are numbered from 1, so the first id goes at position 1.
                int index = 1;
                for (Long id : list) {
                    // A null id is bound as NULL. "id IN (NULL)" is never true, so a null entry
                    // deletes nothing, while the other ids still apply.
                    if (id == null) {
                        compileStatement.bindNull(index);
                    } else {
                        compileStatement.bindLong(index, id.longValue());
                    }
                    index++;
                }
                // Binding happens before the transaction. The transaction covers only the
                // execution, and the finally block ends it with or without success.
                ActiveOrderDao_Impl.this.__db.beginTransaction();
                try {
                    compileStatement.executeUpdateDelete();
                    ActiveOrderDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ActiveOrderDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getActiveOrders(Continuation<? super List<ActiveOrderEntity>> continuation) {
        // The query has no arguments and is borrowed from Room's pool. It is released in the
        // finally block after the cursor is closed.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT *  FROM active_orders", 0);
        // When the coroutine is cancelled, CoroutinesRoom cancels this signal, which interrupts
        // the running query.
        final CancellationSignal cancellationSignal = new CancellationSignal();
        // The false flag means the read runs on Room's query executor without a transaction.
        return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable<List<ActiveOrderEntity>>() {
            @Override
            public List<ActiveOrderEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(ActiveOrderDao_Impl.this.__db, query, false, cancellationSignal);
                try {
                    // Columns are looked up by name once, before the loop. Because the query uses
                    // SELECT *, a missing column throws here instead of silently reading the wrong
                    // position.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int orderNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_number");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int priceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "price");
                    int itemCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "item_count");
                    int drugsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "drugs");
                    int isDeliveryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_delviery");
                    int qrCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "qr_code");
                    int isGiftIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_gift");
                    int statusIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status_id");
                    int statusNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status_name");
                    int statusColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status_color");
                    int colorTagBackgroundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status_colortag_background");
                    int colorTagTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status_colortag_text");
                    int pharmacyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pharmacy_id");
                    int pharmacyNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pharmacy_name");
                    int pharmacyAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pharmacy_address");
                    int expirationIsAllowIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expiration_is_allow");
                    int expirationDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expiration_date");
                    int expirationStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expiration_status");
                    // The list is sized from the row count. An empty table gives an empty list,
                    // never null.
                    ArrayList<ActiveOrderEntity> orders = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        int orderNumber = cursor.getInt(orderNumberIndex);
                        // A NULL date column passes null to the converter instead of reading 0 as
                        // a timestamp.
                        Long dateTimestamp = cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex));
                        Date date = ActiveOrderDao_Impl.this.__dateConverter.fromTimestampToDate(dateTimestamp);
                        // The price comes back as a float, even though it was written with
                        // bindDouble.
                        float price = cursor.getFloat(priceIndex);
                        int itemCount = cursor.getInt(itemCountIndex);
                        String drugsJson = cursor.isNull(drugsIndex) ? null : cursor.getString(drugsIndex);
                        List<OrderProductImageEntity> drugs = ActiveOrderDao_Impl.this.__orderProductImageListConverter.fromJsonToList(drugsJson);
                        // isDelivery and isGift are read back as plain ints, matching how the
                        // binders stored them.
                        int isDelivery = cursor.getInt(isDeliveryIndex);
                        String qrCode = cursor.isNull(qrCodeIndex) ? null : cursor.getString(qrCodeIndex);
                        int isGift = cursor.getInt(isGiftIndex);
                        // getInt on a NULL column returns 0, so a row stored with a null status
                        // comes back with status id 0.
                        int statusId = cursor.getInt(statusIdIndex);
                        String statusName = cursor.isNull(statusNameIndex) ? null : cursor.getString(statusNameIndex);
                        String statusColor = cursor.isNull(statusColorIndex) ? null : cursor.getString(statusColorIndex);
                        String colorTagBackground = cursor.isNull(colorTagBackgroundIndex) ? null : cursor.getString(colorTagBackgroundIndex);
                        String colorTagText = cursor.isNull(colorTagTextIndex) ? null : cursor.getString(colorTagTextIndex);
                        // The color tag and status objects are always built, even when all their
                        // columns are NULL. A row written with a null status therefore reads back
                        // as a status with id 0 and null strings, not as a null status.
                        OrderStatusColorTagEntity orderStatusColorTagEntity = new OrderStatusColorTagEntity(colorTagBackground, colorTagText);
                        OrderStatusEntity orderStatusEntity = new OrderStatusEntity(statusId, statusName, statusColor, orderStatusColorTagEntity);
                        // As with status, a NULL pharmacy_id reads as 0 and the pharmacy object is
                        // still created.
                        long pharmacyId = cursor.getLong(pharmacyIdIndex);
                        String pharmacyName = cursor.isNull(pharmacyNameIndex) ? null : cursor.getString(pharmacyNameIndex);
                        String pharmacyAddress = cursor.isNull(pharmacyAddressIndex) ? null : cursor.getString(pharmacyAddressIndex);
                        OrderPharmacyEntity orderPharmacyEntity = new OrderPharmacyEntity(pharmacyId, pharmacyName, pharmacyAddress);
                        // Any nonzero value means true. A NULL column reads as 0, so it becomes
                        // false.
                        boolean expirationIsAllow = cursor.getInt(expirationIsAllowIndex) != 0;
                        Long expirationTimestamp = cursor.isNull(expirationDateIndex) ? null : Long.valueOf(cursor.getLong(expirationDateIndex));
                        Date expirationDate = ActiveOrderDao_Impl.this.__dateConverter.fromTimestampToDate(expirationTimestamp);
                        int expirationStatus = cursor.getInt(expirationStatusIndex);
                        // The expiration object is also always created. With NULL columns it holds
                        // false, a null date and status 0.
                        OrderDetailsExpirationEntity expirationEntity = new OrderDetailsExpirationEntity(expirationIsAllow, expirationDate, expirationStatus);
                        // The arguments follow the ActiveOrderEntity constructor, not the column
                        // order: status comes third and pharmacy sixth. Any change to that
                        // constructor has to be mirrored here.
                        orders.add(new ActiveOrderEntity(id, orderNumber, orderStatusEntity, date, price, orderPharmacyEntity, itemCount, drugs, expirationEntity, isDelivery, qrCode, isGift));
                    }
                    return orders;
                } finally {
                    // The cursor is closed and the pooled query released in the finally block, so
                    // both are freed even when mapping a row throws.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}
