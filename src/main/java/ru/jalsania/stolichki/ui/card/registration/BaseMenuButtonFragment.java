/*
 * Gives fragments a toolbar menu whose button view is found after layout and handed to subclasses
 * through onMenuButtonReady. Inflating the menu calls attachMenuButton. If the button is still
 * unknown, a one-time layout listener finds it on the decor view and invalidates the menu, which
 * re-runs onCreateOptionsMenu and this time reaches onMenuButtonReady.
 */
package ru.jalsania.stolichki.ui.card.registration;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.common.mvp.BaseMvpFragment;

public abstract class BaseMenuButtonFragment extends BaseMvpFragment {

    public Menu menu;
    public TextView menuButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.buyer_card_user_profile_menu, menu);
        // Kept so onDestroyView can clear the items later.
        this.menu = menu;
        attachMenuButton();
    }

    @Override
    public final void onDestroyView() {
        if (menuButton != null) {
            // Resets the text color because the button is found in the activity window, not in
            // this fragment's view.
            int color = ContextCompat.getColor(requireContext(), R.color.appbar_button_menu);
            menuButton.setTextColor(color);
        }
        if (menu != null) menu.clear();
        super.onDestroyView();
        // Dropped so the next view lifecycle looks the button up again instead of reusing the old
        // reference.
        menuButton = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Goes through refreshMenuButton so subclasses can override what happens once the view
        // exists.
        refreshMenuButton();
    }

    public void refreshMenuButton() {
        attachMenuButton();
    }

    public final void attachMenuButton() {
        if (menuButton != null) {
            onMenuButtonReady();
        } else {
            if (getActivity() != null) {
                final View decorView = getActivity().getWindow().getDecorView();
                // The menu button view only exists after the toolbar has been laid out
                decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public final void onGlobalLayout() {
                        // Removed first so each registration runs the lookup once, not on every
                        // later layout pass.
                        decorView.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                        // If no view has this id, menuButton stays null and the invalidate below
                        // leads to yet another listener.
                        menuButton = decorView.findViewById(R.id.action_menu_button);
                        if (getActivity() != null) {
                            ((AppCompatActivity) getActivity()).invalidateOptionsMenu();
                        }
                    }
                });
            }
        }
    }

    public abstract void onMenuButtonReady();
}
