/*
 * Groups already-found views of a feedback message screen into typed final fields through a public
 * constructor, with no bind or inflate step of its own. No root field is kept; getRoot works it
 * out on each call.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_profile_feedback_message, filled by FeedbackProfileMessageFragment's own
 * lookups: the back button, the question and answer cards with their texts and dates, the progress
 * bar and the subject line. The root is the back button's parent.
 */
public final class FragmentProfileFeedbackMessageBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageButton imageButtonBack;

  @NonNull
  public final ConstraintLayout cardAnswer;

  @NonNull
  public final TextView textDateAnswer;

  @NonNull
  public final AppCompatTextView textAnswer;

  @NonNull
  public final ConstraintLayout cardQuestion;

  @NonNull
  public final TextView textDateQuestion;

  @NonNull
  public final AppCompatTextView textQuestion;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final AppCompatTextView textMessageText;

  public FragmentProfileFeedbackMessageBinding(@NonNull AppCompatImageButton imageButtonBack,
      @NonNull ConstraintLayout cardAnswer, @NonNull TextView textDateAnswer,
      @NonNull AppCompatTextView textAnswer, @NonNull ConstraintLayout cardQuestion,
      @NonNull TextView textDateQuestion, @NonNull AppCompatTextView textQuestion,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull AppCompatTextView textMessageText) {
    this.imageButtonBack = imageButtonBack;
    this.cardAnswer = cardAnswer;
    this.textDateAnswer = textDateAnswer;
    this.textAnswer = textAnswer;
    this.cardQuestion = cardQuestion;
    this.textDateQuestion = textDateQuestion;
    this.textQuestion = textQuestion;
    this.progressBar = progressBar;
    this.textMessageText = textMessageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Reads the back button's current parent on every call, so if the button is moved to another
    // container the returned root follows it.
    return (View) imageButtonBack.getParent();
  }
}
