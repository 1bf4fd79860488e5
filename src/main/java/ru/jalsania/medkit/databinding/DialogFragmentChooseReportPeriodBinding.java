/*
 * Connects the layout dialog_fragment_choose_report_period to code. The inflate methods build the
 * view tree, and bind looks up each needed child by id and keeps every one as a non-null field.
 * bind stops at the first id it cannot find and throws, so a binding object exists only when every
 * view is present. The root must also be a LinearLayout for the final cast to succeed.
 */
package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code dialog_fragment_choose_report_period.xml}.
 */
public final class DialogFragmentChooseReportPeriodBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These radio buttons and the text views below are set once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final AppCompatRadioButton rbMonth;

  @NonNull
  public final AppCompatRadioButton rbWeek;

  @NonNull
  public final AppCompatRadioButton rbDay;

  @NonNull
  public final AppCompatRadioButton rbAllTime;

  @NonNull
  public final AppCompatRadioButton rbCustom;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvCustomHint;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogFragmentChooseReportPeriodBinding(@NonNull LinearLayout rootView, @NonNull AppCompatRadioButton rbMonth, @NonNull AppCompatRadioButton rbWeek, @NonNull AppCompatRadioButton rbDay, @NonNull AppCompatRadioButton rbAllTime, @NonNull AppCompatRadioButton rbCustom, @NonNull TextView tvMonth, @NonNull TextView tvWeek, @NonNull TextView tvDay, @NonNull TextView tvAllTime, @NonNull TextView tvCustom, @NonNull TextView tvCustomHint) {
    this.rootView = rootView;
    this.rbMonth = rbMonth;
    this.rbWeek = rbWeek;
    this.rbDay = rbDay;
    this.rbAllTime = rbAllTime;
    this.rbCustom = rbCustom;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
    this.tvDay = tvDay;
    this.tvAllTime = tvAllTime;
    this.tvCustom = tvCustom;
    this.tvCustomHint = tvCustomHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static DialogFragmentChooseReportPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because the root is then passed to
   * its addView.
   */
  @NonNull
  public static DialogFragmentChooseReportPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params. The view is added
    // by hand below, so bind always gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_choose_report_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentChooseReportPeriodBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block runs the lookups in a fixed order. Any null breaks out of it with id
    // still holding the id that failed, so the code after the block knows which view to name.
    missingId: {
      id = R.id.rb_month;
      AppCompatRadioButton rbMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbMonth == null) {
        break missingId;
      }
      id = R.id.rb_week;
      AppCompatRadioButton rbWeek = ViewBindings.findChildViewById(rootView, id);
      if (rbWeek == null) {
        break missingId;
      }
      id = R.id.rb_day;
      AppCompatRadioButton rbDay = ViewBindings.findChildViewById(rootView, id);
      if (rbDay == null) {
        break missingId;
      }
      id = R.id.rb_all_time;
      AppCompatRadioButton rbAllTime = ViewBindings.findChildViewById(rootView, id);
      if (rbAllTime == null) {
        break missingId;
      }
      id = R.id.rb_custom;
      AppCompatRadioButton rbCustom = ViewBindings.findChildViewById(rootView, id);
      if (rbCustom == null) {
        break missingId;
      }
      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }
      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }
      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }
      id = R.id.tv_all_time;
      TextView tvAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTime == null) {
        break missingId;
      }
      id = R.id.tv_custom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }
      id = R.id.tv_custom_hint;
      TextView tvCustomHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomHint == null) {
        break missingId;
      }
      // Reached only when all eleven children were found.
      return new DialogFragmentChooseReportPeriodBinding((LinearLayout) rootView, rbMonth, rbWeek, rbDay, rbAllTime, rbCustom, tvMonth, tvWeek, tvDay, tvAllTime, tvCustom, tvCustomHint);
    }
    // getResourceName gives the full "package:id/name" form, so a missing rb_week yields a message
    // ending in id/rb_week.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
