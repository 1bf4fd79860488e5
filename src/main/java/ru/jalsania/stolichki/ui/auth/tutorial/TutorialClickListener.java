package ru.jalsania.stolichki.ui.auth.tutorial;

import android.view.View;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

/**
 * One listener class serves two buttons; type decides whether a click ends the tutorial or turns
 * the page.
 */
public final class TutorialClickListener implements View.OnClickListener {
  public final int type;

  public final TutorialFragment fragment;

  public TutorialClickListener(TutorialFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    int type = this.type;
    TutorialFragment fragment = this.fragment;
    // 0 finishes the tutorial at once, otherwise advance a page and finish on the last one
    switch (type) {
      case 0:
        {
          KProperty[] delegatedProperties = TutorialFragment.delegatedProperties;
          ((TutorialViewModel) ((Lazy) fragment.viewModelLazy).getValue()).finishTutorial();
          return;
        }
      default:
        {
          KProperty[] delegatedProperties = TutorialFragment.delegatedProperties;
          // The last page has index size - 1. With 3 items, a click on page 2 finishes the
          // tutorial.
          if (fragment.getBinding().viewPager.getCurrentItem() == fragment.adapter.items.size() - 1) {
            ((TutorialViewModel) ((Lazy) fragment.viewModelLazy).getValue()).finishTutorial();
          } else {
            // The true argument makes the pager animate to the next page.
            fragment.getBinding().viewPager.setCurrentItem(fragment.getBinding().viewPager.getCurrentItem() + 1, true);
          }
          return;
        }
    }
  }
}
