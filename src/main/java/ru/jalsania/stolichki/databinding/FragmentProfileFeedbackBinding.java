/*
 * Binds the profile feedback layout. inflate turns the layout resource into views and calls bind,
 * which finds a back button, a title text, a feedback RecyclerView and a SwipeRefreshLayout, all
 * required. It keeps them with the root LinearLayout. Only bind calls the private constructor, so
 * every instance has all four views non-null.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class FragmentProfileFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RecyclerView feedbackList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentProfileFeedbackBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageButton backButton, @NonNull AppCompatTextView titleText, @NonNull RecyclerView feedbackList, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
    this.feedbackList = feedbackList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params because attachToRoot is false. The explicit addView then
    // attaches the root, throwing NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_profile_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The label groups the four lookups. Any null breaks out with id at the missing view, for
    // example refresh_layout when only the swipe layout is absent.
    missingId: {
      id = R.id.back_button;
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.feedback_list;
      RecyclerView feedbackList = ViewBindings.findChildViewById(rootView, id);
      if (feedbackList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout, and this is the only place a binding of this class is
      // created.
      return new FragmentProfileFeedbackBinding((LinearLayout) rootView, backButton, titleText, feedbackList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full resource name, in package:type/entry form, so the message
    // shows which layout id was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
