/*
 * ActivityNavigator subclass whose protected constructor limits creation to subclasses and this
 * package.
 */
package ru.jalsania.stolichki.navigation;

import ru.jalsania.stolichki.common.navigator.activity.ActivityNavigator;

public class FragmentActivityNavigator extends ActivityNavigator {

    protected FragmentActivityNavigator() {
        super(null);
    }
}
