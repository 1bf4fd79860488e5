/*
 * Holds typed references to the views of the calendar-event layout, so callers do not look them up
 * by ID. A caller either inflates the layout through one of the inflate overloads, which both end
 * in bind, or passes an already inflated root straight to bind. bind resolves each required child
 * in a fixed order and stops at the first one that is missing. Every reference is final and is set
 * once in the private constructor, so an instance always describes the view tree it was built
 * from.
 */
package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.haibin.calendarview.CalendarView;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code fragment_calendar_event.xml}.
 */
public final class FragmentCalendarEventBinding implements ViewBinding {
  /**
   * The inflated root is private and reached only through getRoot. bind casts it to LinearLayout,
   * so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvWeekDate;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final CalendarView mCalendarView;

  @NonNull
  public final RecyclerView llReportContainer;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so no argument
   * reaches it as null.
   */
  private FragmentCalendarEventBinding(@NonNull LinearLayout rootView, @NonNull TextView tvYear, @NonNull TextView tvLunar, @NonNull TextView tvDay, @NonNull TextView tvWeekDate, @NonNull ImageView btnPrevious, @NonNull ImageView btnNext, @NonNull CalendarView mCalendarView, @NonNull RecyclerView llReportContainer) {
    this.rootView = rootView;
    this.tvYear = tvYear;
    this.tvLunar = tvLunar;
    this.tvDay = tvDay;
    this.tvWeekDate = tvWeekDate;
    this.btnPrevious = btnPrevious;
    this.btnNext = btnNext;
    this.mCalendarView = mCalendarView;
    this.llReportContainer = llReportContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarEventBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are built for the root and it is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, and the root is attached by hand below, so the returned view stays
    // the inflated root. With true, LayoutInflater would return the parent instead, and bind would
    // search the wrong view. The parent is still passed so that the root's layout params suit it.
    View root = inflater.inflate(R.layout.fragment_calendar_event, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarEventBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so after a break id names the view that
    // was missing. Control reaches the throw only through a break.
    missingId: {
      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }
      id = R.id.tv_lunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }
      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }
      id = R.id.tv_week_date;
      TextView tvWeekDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDate == null) {
        break missingId;
      }
      id = R.id.btn_previous;
      ImageView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }
      id = R.id.btn_next;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }
      id = R.id.m_calendar_view;
      CalendarView mCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (mCalendarView == null) {
        break missingId;
      }
      id = R.id.ll_report_container;
      RecyclerView llReportContainer = ViewBindings.findChildViewById(rootView, id);
      if (llReportContainer == null) {
        break missingId;
      }
      return new FragmentCalendarEventBinding((LinearLayout) rootView, tvYear, tvLunar, tvDay, tvWeekDate, btnPrevious, btnNext, mCalendarView, llReportContainer);
    }
    // For example, if tv_year is found but tv_lunar is not, id still holds R.id.tv_lunar, and the
    // message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
