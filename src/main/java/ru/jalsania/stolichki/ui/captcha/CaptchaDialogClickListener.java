/*
 * Dialog button handler that picks its action from the type given at construction: type 0 casts
 * the fragment to CaptchaFragment and asks its view model to go to the main tabs, and any other
 * type casts it to YaCaptchaFragment and sends its router back.
 */
package ru.jalsania.stolichki.ui.captcha;

import android.content.DialogInterface;


import ru.jalsania.core.base.BaseFlowFragment;
import ru.jalsania.stolichki.ui.captcha.yandex.YaCaptchaFragment;

public final class CaptchaDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Only 0 selects the main-tabs route; every other value selects router back.
     */
    public final int type;
    /**
     * Must be a CaptchaFragment when type is 0 and a YaCaptchaFragment otherwise, or the cast in
     * onClick throws ClassCastException.
     */
    public final BaseFlowFragment fragment;

    public CaptchaDialogClickListener(BaseFlowFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * The button index which is ignored, so every dialog button is handled the same way.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (type) {
            case 0: {
                ((CaptchaFragment) fragment).getViewModel().navigateToMainTabs();
                return;
            }
            default: {
                ((YaCaptchaFragment) fragment).getViewModel().getRouter().back();
                return;
            }
        }
    }
}
