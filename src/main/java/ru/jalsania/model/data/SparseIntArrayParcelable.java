/*
 * SparseIntArray that can be written to a Parcel and rebuilt from one. writeToParcel stores the
 * entry count, then all keys, then all values; CREATOR reads them back in that same order and
 * re-inserts each pair. For {3→7, 10→2} the parcel holds 2, [3, 10], [7, 2].
 */
package ru.jalsania.model.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseIntArray;

import androidx.annotation.Keep;

@Keep
public class SparseIntArrayParcelable extends SparseIntArray implements Parcelable {
    public static Creator<SparseIntArrayParcelable> CREATOR = new Creator<SparseIntArrayParcelable>() {
        @Override
        public SparseIntArrayParcelable createFromParcel(Parcel source) {
            SparseIntArrayParcelable s = new SparseIntArrayParcelable();
            // The count is read first so both arrays can be sized before readIntArray fills them.
            int size = source.readInt();
            int[] keys = new int[size];
            int[] values = new int[size];
            source.readIntArray(keys);
            source.readIntArray(values);
            for (int i = 0; i < size; i++) {
                s.put(keys[i], values[i]);
            }
            return s;
        }

        @Override
        public SparseIntArrayParcelable[] newArray(int size) {
            return new SparseIntArrayParcelable[size];
        }
    };

    public SparseIntArrayParcelable() {
    }

    /**
     * Copies the entries one by one, so later changes to the source do not affect this instance.
     */
    public SparseIntArrayParcelable(SparseIntArray array) {
        super();
        for (int i = 0; i < array.size(); i++) {
            put(array.keyAt(i), array.valueAt(i));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int[] keys = new int[size()];
        int[] values = new int[size()];
        for (int i = 0; i < size(); i++) {
            keys[i] = keyAt(i);
            values[i] = valueAt(i);
        }
        dest.writeInt(size());
        dest.writeIntArray(keys);
        dest.writeIntArray(values);
    }
}
