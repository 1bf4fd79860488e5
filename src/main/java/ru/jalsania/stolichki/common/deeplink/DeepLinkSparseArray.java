/*
 * SparseArray of DeepLinkDefault entries, adding nothing to the base class.
 */
package ru.jalsania.stolichki.common.deeplink;

import android.util.SparseArray;

class DeepLinkSparseArray extends SparseArray<DeepLinkDefault> {
    public DeepLinkSparseArray() {}
}
