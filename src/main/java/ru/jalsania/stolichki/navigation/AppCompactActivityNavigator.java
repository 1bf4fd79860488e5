/*
 * Navigator bound to the main activity: the activity is wrapped in a MainActivityCommand and
 * handed to ActivityNavigator.
 */
package ru.jalsania.stolichki.navigation;

import ru.jalsania.stolichki.common.navigator.activity.ActivityNavigator;
import ru.jalsania.stolichki.ui.main.MainActivity;

public class AppCompactActivityNavigator extends ActivityNavigator {

    public AppCompactActivityNavigator(MainActivity activity) {
        super(new MainActivityCommand(activity));
    }
}
