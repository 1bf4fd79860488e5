// Stand-in for Cicerone (ru.terrakok.cicerone): the screen-level router. Its screen commands are the
// app's own (its navigators apply only those), so a subclass makes them in forward and back.
package ru.terrakok.cicerone;

public abstract class Router extends BaseRouter {
    /** Opens the screen of the key on top of the current one. */
    public void navigateTo(String screenKey, Object data) {
        forward(screenKey, data);
    }

    /** Leaves the current screen. */
    public void exit() {
        back();
    }

    public abstract void forward(String screenKey, Object data);

    public abstract void back();
}
