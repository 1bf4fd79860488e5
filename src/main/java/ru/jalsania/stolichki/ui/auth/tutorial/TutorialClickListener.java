/*
 * Routes a tutorial button click either to the fragment's view model or to its view pager. The int
 * type, fixed at construction, picks the branch. The fragment supplies the binding, adapter and
 * view model at click time.
 */
package ru.jalsania.stolichki.ui.auth.tutorial;

import android.view.View;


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
          fragment.getViewModel().navigateToLogin();
          return;
        }
      default:
        {
          // The last page index is item count minus one: with 3 pages, a click on index 2
          // navigates, while a click on index 1 moves to 2.
          if (fragment.getVb().viewPager.getCurrentItem() == fragment.getAdapter().getItemCount() - 1) {
            fragment.getViewModel().navigateToLogin();
          } else {
            fragment.getVb().viewPager.setCurrentItem(fragment.getVb().viewPager.getCurrentItem() + 1, true);
          }
          return;
        }
    }
  }
}
