package ru.jalsania.stolichki.ui.common;

import android.view.View;

/**
 * Root view listener.
 */
public interface RootViewListener {

    /**
     * Get root view.
     *
     * @return Root view.
     */
    View getView();
}
