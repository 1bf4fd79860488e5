/*
 * Static helpers for reading Android Parcels: a null check, and a step that reads one object into
 * a list and advances an index.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public abstract class ParcelUtils {
    public static <T> boolean isNotNull(T object) { return object != null; }

    /**
     * Reads exactly one object from the parcel via the creator and appends it; count only shifts
     * the returned index, so index 3 with count 2 gives 5.
     */
    public static <T> int readParcelableInto(Parcelable.Creator<T> creator, Parcel in, ArrayList<T> list, int index, int count) {
        list.add(creator.createFromParcel(in));
        return index + count;
    }

}
