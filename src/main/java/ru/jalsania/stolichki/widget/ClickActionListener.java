/*
 * Dispatches a click to the callback of one of four compound views, with the view type picked by
 * action: 0 is a NotInternetConnectionView, 1 a ButtonIconTextWithResult, 2 a
 * ButtonTextWithResult, and any other value a TextViewWithButton. The target is cast to that type,
 * so action and target must match or the click throws ClassCastException. When the chosen view has
 * no listener, the click has no effect except in the NotInternetConnectionView case, which still
 * hides the view.
 */
package ru.jalsania.stolichki.widget;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.jalsania.stolichki.utils.AndroidAnimationUtils;

public final class ClickActionListener implements View.OnClickListener {

    final public int action;
    final public ConstraintLayout target;

    public ClickActionListener(final ConstraintLayout target, final int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(final View v) {
        switch (action) {
            case 0:
                NotInternetConnectionView NottarNetcon = (NotInternetConnectionView) target;
                if (NottarNetcon.replayListener != null) {
                    // Disabling the replay button before calling onReplay stops further taps from
                    // firing it again.
                    NottarNetcon.replayButton.setEnabled(false);
                    NottarNetcon.replayListener.onReplay();
                }
                // The view is hidden whether or not a replay listener is set.
                NottarNetcon.setVisibility(false);
                break;

            case 1:
                ButtonIconTextWithResult iconWithResult = (ButtonIconTextWithResult) target;
                if (iconWithResult.listener != null) {
                    iconWithResult.listener.onClicked();
                }
                break;
            case 2:
                ButtonTextWithResult textWithResult = (ButtonTextWithResult) target;
                if (textWithResult.listener != null) {
                    textWithResult.listener.onClicked();
                }
                break;
            default:
                TextViewWithButton withButton = (TextViewWithButton) target;
                if (withButton.listener != null) {
                    withButton.listener.onButtonClicked();
                }
                break;
        }
    }
}
