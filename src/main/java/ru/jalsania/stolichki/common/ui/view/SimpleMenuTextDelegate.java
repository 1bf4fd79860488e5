/*
 * Styles and disables one options-menu item, identified by menuItemId, through the TextView the
 * window renders for that item. Callers fill the public fields and then call refresh. When
 * textView is already known, refresh colors its text and disables the item. Otherwise refresh
 * waits for the activity window's next global layout, looks the view up by the item id, and asks
 * the activity to rebuild its options menu.
 */
package ru.jalsania.stolichki.common.ui.view;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;

import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.common.mvp.BaseMvpFragment;

public class SimpleMenuTextDelegate implements MenuTextDelegate {

    /**
     * Held weakly so the delegate does not keep the fragment alive; it must be non-null before
     * refresh or applyTextColor runs, since both call get() on it directly.
     */
    public WeakReference<BaseMvpFragment> fragmentRef;
    public Menu menu;
    public int menuItemId;
    public String menuItemTitle;
    public TextView textView;

    public final void refresh() {
        if (textView != null) {
            // text view exists
            applyTextColor();
            disableMenuItem();
        } else {
            // no text view exists, get it and try silently refresh
            BaseMvpFragment fragment = fragmentRef.get();
            if (fragment != null && fragment.getActivity() != null) {
                final View decorView = fragment.getActivity().getWindow().getDecorView();
                decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public final void onGlobalLayout() {
                        // Removed first so that the lookup runs once per registration rather than
                        // on every later layout pass.
                        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // Stays null if the window has no view with this id, in which case a later
                        // refresh registers a new listener.
                        textView = decorView.findViewById(menuItemId);
                        BaseMvpFragment currentFragment = fragmentRef.get();
                        if (currentFragment != null && currentFragment.getActivity() != null) {
                            ((AppCompatActivity) currentFragment.getActivity()).supportInvalidateOptionsMenu();
                        }
                    }
                });
            }
        }
    }

    public final void applyTextColor() {
        if (textView != null) {
            BaseMvpFragment fragment = fragmentRef.get();
            // Black is the fallback when the fragment is gone or its context is null.
            int textColor = Color.BLACK;
            if ((fragment != null) && (fragment.getContext() != null)) {
                textColor = ContextCompat.getColor(fragment.getContext(), R.color.menu_btn_label);
            }
            textView.setTextColor(textColor);
        }
    }

    public final void disableMenuItem() {
        // A null or empty title leaves the item untouched, so the enabled state and the title
        // either change together or not at all.
        if (menu != null && !TextUtils.isEmpty(menuItemTitle)) {
            MenuItem menuItem = menu.findItem(menuItemId);
            if (menuItem != null) {
                menuItem.setEnabled(false);
                menuItem.setTitle(menuItemTitle);
            }
        }
    }
}
