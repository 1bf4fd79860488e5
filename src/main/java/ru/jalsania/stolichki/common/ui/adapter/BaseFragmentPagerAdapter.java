package ru.jalsania.stolichki.common.ui.adapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class BaseFragmentPagerAdapter<E, V extends Fragment> extends FragmentStatePagerAdapter {
    /**
     * Bundle key under which the stored fragment states are kept.
     */
    private static final String BFFRAGMENT = "BFFragment";

    protected BaseFragmentPagerAdapter() {
        super(null);
    }

    @Override
    public final int getCount() {
        throw null;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        throw null;
    }

    @Override
    public final Parcelable saveState() {
        super.saveState();
        throw null;
    }

    @Override
    public final void restoreState(@Nullable Parcelable state, ClassLoader loader) {
        super.restoreState(state, loader);
        if (state != null) {
            // The saved state must be a Bundle; any other Parcelable throws ClassCastException
            // here.
            Bundle bundle = (Bundle) state;
            // The class loader has to be set before reading, or the stored fragment states cannot
            // be unparcelled.
            bundle.setClassLoader(loader);
            Parcelable[] fss = bundle.getParcelableArray(BFFRAGMENT);
            throw null;
        }
    }
}
