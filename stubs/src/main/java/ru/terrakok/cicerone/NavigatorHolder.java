// Stand-in for Cicerone (ru.terrakok.cicerone): where a screen sets its navigator while it is active.
package ru.terrakok.cicerone;

public interface NavigatorHolder {
    void setNavigator(Navigator navigator);

    void removeNavigator();
}
