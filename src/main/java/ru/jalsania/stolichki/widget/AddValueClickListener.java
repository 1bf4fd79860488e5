/*
 * Routes a click on an AddValueButton to its add-value listener, with the check chosen by mode:
 * mode 0 fires only while mValue is below mMaxValue, mode 1 only while mValue is above mMinValue,
 * and any other mode checks the maximum and also calls animateVisibility(true) before notifying. A
 * null listener makes the click do nothing beyond that animation.
 */
package ru.jalsania.stolichki.widget;

import android.view.View;

public final class AddValueClickListener implements View.OnClickListener {

    public final AddValueButton button;
    public final int mode;

    public AddValueClickListener(final AddValueButton button, final int mode) {
        this.mode = mode;
        this.button = button;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                if (button.mValue < button.mMaxValue) {
                    if (button.mOnAddValueListener != null) {
                        button.mOnAddValueListener.onAddValue();
                    }
                }
                break;
            case 1:
                if (button.mValue > button.mMinValue) {
                    if (button.mOnAddValueListener != null) {
                        button.mOnAddValueListener.onAddValue();
                    }
                }
                break;
            case 2:
            // Mode 2 and every unknown mode share this branch.
            default:
                if (button.mValue < button.mMaxValue) {
                    button.animateVisibility(true);
                    if (button.mOnAddValueListener != null) {
                        button.mOnAddValueListener.onAddValue();
                    }
                }
                break;
        }
    }
}
