/*
 * SparseArray of strings whose constructor only forwards the initial capacity.
 */
package ru.jalsania.stolichki.ui.loyalty;

import android.util.SparseArray;

class MyPointsDataSource$2 extends SparseArray<String> {
    public MyPointsDataSource$2(int i) {
        super(i);
    }
}
