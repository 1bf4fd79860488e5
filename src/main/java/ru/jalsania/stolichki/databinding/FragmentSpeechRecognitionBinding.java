/*
 * Binds the speech-recognition panel's status text and close button to typed fields. inflate
 * creates the layout and passes it to bind. bind requires both views and throws, naming the first
 * one it cannot find. The binding itself starts no recognition and registers no listeners.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

/**
 * View binding of fragment_speech_recognition.
 */
public final class FragmentSpeechRecognitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain TextView; the status text shown in it is set by the caller.
   */
  @NonNull
  public final TextView statusText;

  @NonNull
  public final AppCompatImageButton closeButton;

  private FragmentSpeechRecognitionBinding(@NonNull LinearLayout rootView, @NonNull TextView statusText, @NonNull AppCompatImageButton closeButton) {
    this.rootView = rootView;
    this.statusText = statusText;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeechRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeechRecognitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_speech_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeechRecognitionBinding bind(@NonNull View rootView) {
    int id;
    // status_text is checked first, so if both views are absent the message names status_text, not
    // close_button.
    missingId: {
      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root throws ClassCastException.
      return new FragmentSpeechRecognitionBinding((LinearLayout) rootView, statusText, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
