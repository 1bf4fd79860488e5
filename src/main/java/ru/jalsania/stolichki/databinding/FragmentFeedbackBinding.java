/*
 * Inflates the feedback layout, or wraps one already inflated, and collects eleven of its views
 * into final public fields for the screen code. Both inflate overloads end in bind. bind finds
 * each view by id in declaration order and passes them to the private constructor, so an instance
 * exists only when every view was found. The first failed lookup makes bind throw a
 * NullPointerException that names the missing id. A root that is not a LinearLayout fails the
 * final cast instead.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.widget.LoadingView;

/**
 * View binding of fragment_feedback: the back button, the recipient, the user's name and phone, the subject and message fields, the attachments list with its attach button, the consent box, the send button and the loading view.
 */
public final class FragmentFeedbackBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot; typed LinearLayout because bind casts the root to
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView recipientView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView phoneView;

  @NonNull
  public final AppCompatEditText subjectEditText;

  @NonNull
  public final AppCompatEditText messageEditText;

  /**
   * The attachment list; bind requires it present in the layout even when it has no items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * An image view, not a button, bound as the attach control; its type is checked at the
   * assignment in bind.
   */
  @NonNull
  public final AppCompatImageView attachImageView;

  @NonNull
  public final AppCompatCheckBox agreeCheckBox;

  @NonNull
  public final AppCompatButton sendButton;

  /**
   * Typed as the app's LoadingView; a view of another class under loading_view makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LoadingView loadingView;

  /**
   * Private; bind calls it only after each of the eleven lookups has returned a view.
   */
  private FragmentFeedbackBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView backButton, @NonNull AppCompatTextView recipientView, @NonNull AppCompatTextView nameView, @NonNull AppCompatTextView phoneView, @NonNull AppCompatEditText subjectEditText, @NonNull AppCompatEditText messageEditText, @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView attachImageView, @NonNull AppCompatCheckBox agreeCheckBox, @NonNull AppCompatButton sendButton, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.recipientView = recipientView;
    this.nameView = nameView;
    this.phoneView = phoneView;
    this.subjectEditText = subjectEditText;
    this.messageEditText = messageEditText;
    this.recyclerView = recyclerView;
    this.attachImageView = attachImageView;
    this.agreeCheckBox = agreeCheckBox;
    this.sendButton = sendButton;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so no parent-derived layout
   * params are applied to the root.
   */
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false in every case, since inflate with true would return parent and
    // bind would search from the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    // Attaching needs a non-null parent; with null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the view being
    // sought.
    missingId: {
      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.recipient_view;
      AppCompatTextView recipientView = ViewBindings.findChildViewById(rootView, id);
      if (recipientView == null) {
        break missingId;
      }

      id = R.id.name_view;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.phone_view;
      AppCompatTextView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.subject_edit_text;
      AppCompatEditText subjectEditText = ViewBindings.findChildViewById(rootView, id);
      if (subjectEditText == null) {
        break missingId;
      }

      id = R.id.message_edit_text;
      AppCompatEditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      // recycler_view is an id name shared with other layouts; the search is confined to this
      // root's subtree.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.attach_image_view;
      AppCompatImageView attachImageView = ViewBindings.findChildViewById(rootView, id);
      if (attachImageView == null) {
        break missingId;
      }

      id = R.id.agree_check_box;
      AppCompatCheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.send_button;
      AppCompatButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all eleven lookups, so a missing child is reported
      // before a wrong root type.
      return new FragmentFeedbackBinding((LinearLayout) rootView, backButton, recipientView, nameView, phoneView, subjectEditText, messageEditText, recyclerView, attachImageView, agreeCheckBox, sendButton, loadingView);
    }
    // Only the earliest missing view in lookup order is named, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
