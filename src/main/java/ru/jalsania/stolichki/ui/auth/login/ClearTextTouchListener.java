/*
 * Gives the login input a highlight when a finger is lifted, and empties the login field when that
 * release lands over the field's right compound padding. On each release the input layout gets a
 * fresh rounded, stroked background, wherever the touch fell. Only a release over that padding
 * clears the text and consumes the event.
 */
package ru.jalsania.stolichki.ui.auth.login;

import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.databinding.FragmentLoginNewBinding;

public final class ClearTextTouchListener implements View.OnTouchListener {
  public final LoginNewFragment fragment;

  public final FragmentLoginNewBinding binding;

  public ClearTextTouchListener(LoginNewFragment fragment, FragmentLoginNewBinding binding) {
    this.fragment = fragment;
    this.binding = binding;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    AppCompatEditText input = binding.edLogin;
    // Action 1 is MotionEvent.ACTION_UP, so the background change and the clear check run once per
    // release, never on press or move.
    if (event.getAction() == 1) {
      GradientDrawable drawable = new GradientDrawable();
      drawable.setShape(0);
      LoginNewFragment fragment = this.fragment;
      drawable.setColor(ContextCompat.getColor(fragment.requireContext(), R.color.login_input_touched_background));
      drawable.setStroke(2, ContextCompat.getColor(fragment.requireContext(), R.color.product_row_value_link));
      drawable.setCornerRadius(10.0F);
      binding.loginInputLayout.setBackground(drawable);
      // A touch on the trailing compound drawable clears the field
      if (event.getRawX() >= input.getRight() - input.getCompoundPaddingRight()) {
        input.setText("");
        return true;
      }
    }
    // Returning false leaves the event to the view's own handling, such as focus and cursor
    // placement.
    return false;
  }
}
