package ru.jalsania.stolichki.common.navigator.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.orhanobut.logger.Logger;

import ru.jalsania.stolichki.common.navigator.TransitionData;
import ru.jalsania.stolichki.common.navigator.fragment.command.Replace;

/**
 * Holds the FragmentManager and container id that fragment commands act on. Subclasses decide how
 * a screen key becomes a fragment and what exit() does.
 */
public abstract class FragmentCommand implements CommandVisitor {
    public final FragmentManager fragmentManager;
    public final int containerId;

    public abstract Fragment createFragment(String str, TransitionData transitionData);

    public abstract void exit();

    public FragmentCommand(FragmentManager fragmentManager, int i) {
        this.fragmentManager = fragmentManager;
        this.containerId = i;
    }

    /**
     * Any exception, including one from createFragment, is logged and the replace is dropped.
     */
    public final void executeReplace(Replace replace) {
        try {
            int i = this.containerId;
            FragmentManager fragmentManager = this.fragmentManager;
            FragmentTransaction transaction = fragmentManager.d();
            // createFragment runs before D(i) and before any d() on the transaction, so a failure
            // here commits nothing.
            Fragment fragment = createFragment(replace.screenKey, replace.transitionData);
            fragmentManager.D(i);
            // With G() positive, W() runs first and the transaction also gets c(screenKey).
            // Otherwise the fragment is placed without the c() call.
            if (fragmentManager.G() > 0) {
                fragmentManager.W();
                transaction.k(i, fragment, replace.screenKey);
                transaction.c(replace.screenKey);
                transaction.d();
                return;
            }
            transaction.k(i, fragment, replace.screenKey);
            transaction.d();
        } catch (Exception e) {
            Logger.e(e, "Error create fragment", new Object[0]);
        }
    }

    /**
     * The bound G() is re-read on every pass, so the number of U() calls depends on how U()
     * affects it. A(true) and F() always run once at the end.
     */
    public final void popAll() {
        int i = 0;
        while (true) {
            FragmentManager fragmentManager = this.fragmentManager;
            if (i < fragmentManager.G()) {
                fragmentManager.U();
                i++;
            } else {
                fragmentManager.A(true);
                fragmentManager.F();
                return;
            }
        }
    }
}
