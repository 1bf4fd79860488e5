package ru.jalsania.medkit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.jalsania.medkit.R;

/**
 * Holds the views of one report event row. bind checks eight children, but only these six are
 * kept.
 */
public final class RvReportEventBinding implements ViewBinding {
  public final AppCompatImageView eventIcon;

  public final ConstraintLayout layout;

  public final ImageView badgeImage;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView valueText;

  public RvReportEventBinding(AppCompatImageView eventIcon, ConstraintLayout layout,
      ImageView badgeImage, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView valueText) {
    this.eventIcon = eventIcon;
    this.layout = layout;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  /**
   * Looks up each child in order and stops at the first one missing. The root must be a
   * MaterialCardView, or the cast throws ClassCastException.
   */
  public static RvReportEventBinding bind(View view) {
    int id;
    // id is set before each lookup, so after a break it holds the ID of the view that was not
    // found.
    missingId: {
      id = R.id.event_icon;
      AppCompatImageView eventIcon = ViewBindings.findChildViewById(view, id);
      if (eventIcon == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(view, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(view, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(view, id);
      if (subtitleText == null) {
        break missingId;
      }

      // schedule_text and disclosing_marks_text are not stored, but bind still throws if either is
      // absent.
      id = R.id.schedule_text;
      AppCompatTextView scheduleText = ViewBindings.findChildViewById(view, id);
      if (scheduleText == null) {
        break missingId;
      }

      id = R.id.disclosing_marks_text;
      AppCompatTextView disclosingMarksText = ViewBindings.findChildViewById(view, id);
      if (disclosingMarksText == null) {
        break missingId;
      }

      id = R.id.value_text;
      AppCompatTextView valueText = ViewBindings.findChildViewById(view, id);
      if (valueText == null) {
        break missingId;
      }

      MaterialCardView rootView = (MaterialCardView) view;
      return new RvReportEventBinding(eventIcon, layout, badgeImage, titleText, subtitleText,
          valueText);
    }
    // Reports the resource name of the missing view in the form package:type/entry.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
