/*
 * SparseArray of PhoneCall entries, adding nothing to the base class.
 */
package ru.jalsania.stolichki.common.deeplink;

import android.util.SparseArray;

class PhoneCallSparseArray extends SparseArray<ConfirmationUser.PhoneCall> {
    public PhoneCallSparseArray() {}
}
