package ru.jalsania.stolichki.common.deeplink;

import android.util.SparseArray;

/**
 * SparseArray of deep links keyed by their type number.
 */
class ConfirmationUser$1 extends SparseArray<DeepLinkDefault> {
    public ConfirmationUser$1() {}
}
