/*
 * Wraps an inflated LinearLayout holding a clear-history text view and a RecyclerView. The
 * one-argument inflate delegates with no parent. The three-argument one inflates the layout,
 * optionally adds it to the parent and passes it to bind, which looks up both children and returns
 * the binding or throws naming the missing id.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class LayoutSearchHistoryBinding implements ViewBinding {
  /**
   * This field holds the root itself and is what getRoot returns. Unlike the children, it is not
   * found by id; it is the view bind receives, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final AppCompatTextView clearHistoryButton;

  @NonNull
  public final RecyclerView historyRecyclerView;

  private LayoutSearchHistoryBinding(@NonNull LinearLayout historyLayout, @NonNull AppCompatTextView clearHistoryButton, @NonNull RecyclerView historyRecyclerView) {
    this.historyLayout = historyLayout;
    this.clearHistoryButton = clearHistoryButton;
    this.historyRecyclerView = historyRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return historyLayout;
  }

  @NonNull
  public static LayoutSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's XML layout parameters are not applied and nothing is attached, so
    // the caller adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.search_history_clear_button;
      // The field names differ from the layout ids. This view carries the id
      // search_history_clear_button, not one named after the field.
      AppCompatTextView clearHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (clearHistoryButton == null) {
        break missingId;
      }

      id = R.id.search_history_recycler;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      return new LayoutSearchHistoryBinding((LinearLayout) rootView, clearHistoryButton, historyRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
