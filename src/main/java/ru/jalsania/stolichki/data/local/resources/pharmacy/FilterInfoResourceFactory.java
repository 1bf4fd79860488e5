package ru.jalsania.stolichki.data.local.resources.pharmacy;

import android.content.Context;

/**
 * Resources of a filter chip by filter type. No filter type names a title or an icon resource of
 * its own, so a chip shows the filter's value (FilterInfoMapper falls back to it) without an icon.
 */
public class FilterInfoResourceFactory {
    private final Context mContext;

    public FilterInfoResourceFactory(Context context) {
        mContext = context;
    }

    /**
     * 0 means no resource.
     */
    public static int getResId(int type) {
        return 0;
    }

    /**
     * Empty when the type has no title resource.
     */
    public String getTitle(int type) {
        return "";
    }
}
