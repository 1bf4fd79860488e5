/*
 * Wraps FirebaseAnalytics to record the current screen and button-click events. The
 * FirebaseAnalytics instance is fetched once, in the constructor, from the given Context and then
 * reused by both methods.
 */
package ru.jalsania.stolichki.domain.analytic;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Analytic {

    public final FirebaseAnalytics firebaseAnalytics;

    @Inject
    public Analytic(Context context) {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Метод подходит для отслеживаиня экрана из фрагмента
     */
    public final void trackScreen(FragmentActivity activity, String screenName) {
        // A null activity is skipped silently rather than passed on; the screen class argument is
        // always sent as null.
        if (activity != null)
            firebaseAnalytics.setCurrentScreen(activity, screenName, null);
    }

    /**
     * Этот метод для отслеживания клика на кнопки
     */
    public final void logButtonClick(String buttonText) {
        // The button text goes under the standard item-name parameter of the single click event
        // named in AnalyticConstant.
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, buttonText);
        firebaseAnalytics.logEvent(AnalyticConstant.ButtonClicked.CLICKING_ON_THE_BUTTONS, params);
    }
}
