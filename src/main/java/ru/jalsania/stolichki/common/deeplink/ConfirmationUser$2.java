package ru.jalsania.stolichki.common.deeplink;

import android.util.SparseArray;

/**
 * SparseArray of phone entries keyed by priority.
 */
class ConfirmationUser$2 extends SparseArray<ConfirmationUser.PhoneCall> {
    public ConfirmationUser$2() {}
}
