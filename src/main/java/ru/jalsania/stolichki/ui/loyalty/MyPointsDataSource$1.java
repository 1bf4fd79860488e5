/*
 * SparseArray of fragments whose constructor only passes the initial capacity to SparseArray.
 */
package ru.jalsania.stolichki.ui.loyalty;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;

class MyPointsDataSource$1 extends SparseArray<Fragment> {
    public MyPointsDataSource$1(int i) {
        super(i);
    }
}
