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

    public abstract Fragment createFragment(String screenKey, TransitionData transitionData);

    public abstract void exit();

    public FragmentCommand(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    /**
     * Any exception, including one from createFragment, is logged and the replace is dropped.
     */
    public final void executeReplace(Replace replace) {
        try {
            int containerId = this.containerId;
            FragmentManager fragmentManager = this.fragmentManager;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // createFragment runs before findFragmentById and before the commit, so a failure
            // here commits nothing.
            Fragment fragment = createFragment(replace.screenKey, replace.transitionData);
            fragmentManager.findFragmentById(containerId);
            // With a back stack, its top is popped first and the transaction is added to the back stack
            // under screenKey. Otherwise the fragment is placed without a back stack entry.
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStackImmediate();
                transaction.replace(containerId, fragment, replace.screenKey);
                transaction.addToBackStack(replace.screenKey);
                transaction.commit();
                return;
            }
            transaction.replace(containerId, fragment, replace.screenKey);
            transaction.commit();
        } catch (Exception e) {
            Logger.e(e, "Error create fragment", new Object[0]);
        }
    }

    /**
     * The back stack count is re-read on every pass, so the number of popBackStack calls depends
     * on how popping affects it. Pending transactions are executed once at the end.
     */
    public final void popAll() {
        int i = 0;
        while (true) {
            FragmentManager fragmentManager = this.fragmentManager;
            if (i < fragmentManager.getBackStackEntryCount()) {
                fragmentManager.popBackStack();
                i++;
            } else {
                fragmentManager.executePendingTransactions();
                return;
            }
        }
    }
}
