package ru.jalsania.medkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import ru.jalsania.core.widget.NonSwipableViewPager;

/**
 * Holds the TabLayout and the NonSwipableViewPager together. This class only stores them and sets
 * up no link between tabs and pages.
 */
public final class FragmentMedkitBinding implements ViewBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NonSwipableViewPager viewPager;

  public FragmentMedkitBinding(@NonNull TabLayout tabLayout,
      @NonNull NonSwipableViewPager viewPager) {
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  // This binding keeps no root view.
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
