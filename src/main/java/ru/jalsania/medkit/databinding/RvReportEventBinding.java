package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code rv_report_event.xml}.
 */
public final class RvReportEventBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView eventIcon;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView scheduleText;

  @NonNull
  public final AppCompatTextView disclosingMarksText;

  @NonNull
  public final AppCompatTextView valueText;

  private RvReportEventBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatImageView eventIcon, @NonNull ConstraintLayout layout, @NonNull ImageView badgeImage, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView scheduleText, @NonNull AppCompatTextView disclosingMarksText, @NonNull AppCompatTextView valueText) {
    this.rootView = rootView;
    this.eventIcon = eventIcon;
    this.layout = layout;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.scheduleText = scheduleText;
    this.disclosingMarksText = disclosingMarksText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvReportEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvReportEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_report_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvReportEventBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.event_icon;
      AppCompatImageView eventIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventIcon == null) {
        break missingId;
      }
      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }
      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitle_text;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.schedule_text;
      AppCompatTextView scheduleText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleText == null) {
        break missingId;
      }
      id = R.id.disclosing_marks_text;
      AppCompatTextView disclosingMarksText = ViewBindings.findChildViewById(rootView, id);
      if (disclosingMarksText == null) {
        break missingId;
      }
      id = R.id.value_text;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }
      return new RvReportEventBinding((MaterialCardView) rootView, eventIcon, layout, badgeImage, titleText, subtitleText, scheduleText, disclosingMarksText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
