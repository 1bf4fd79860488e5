package ru.jalsania.medkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a button, a title and a FragmentContainerView. This class only stores them, and placing
 * fragments in the container is left to the fragment manager.
 */
public final class FragmentMedkitHostBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageButton button;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final AppCompatTextView title;

  public FragmentMedkitHostBinding(@NonNull AppCompatImageButton button,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull AppCompatTextView title) {
    this.button = button;
    this.fragmentContainer = fragmentContainer;
    this.title = title;
  }

  // This binding keeps no root view.
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
