/*
 * Collects the twenty-three views of the learn_fragment layout under a NestedScrollView root: a
 * LinearLayout, a FrameLayout, a CardView, two ConstraintLayouts, three AppCompatImageViews, a
 * RecyclerView and fourteen TextViews. Either inflate overload creates the hierarchy and passes
 * its root to bind. bind performs one findViewById per field in declaration order and builds the
 * holder only if none comes back null. Callers then read the public final fields directly, and the
 * holder never queries the hierarchy again.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

/**
 * Each instance is tied to one inflated hierarchy; binding the same root twice gives two holders
 * that point at the same view objects.
 */
public final class LearnFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose NestedScrollView return type narrows the View
   * declared by ViewBinding.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout daysLL;

  @NonNull
  public final FrameLayout flThis;

  @NonNull
  public final CardView learnCard1;

  @NonNull
  public final ConstraintLayout learnCardXs;

  @NonNull
  public final ConstraintLayout learnCardXx;

  @NonNull
  public final TextView learnContinuousAttendance;

  @NonNull
  public final TextView learnLearnTitle;

  @NonNull
  public final AppCompatImageView learnNoClassIcon;

  @NonNull
  public final TextView learnNoClassJoin;

  @NonNull
  public final TextView learnNoClassTv1;

  @NonNull
  public final TextView learnNoClassTv2;

  @NonNull
  public final TextView learnOfflineTraining;

  @NonNull
  public final TextView learnOnlineTraining;

  @NonNull
  public final TextView learnSignCount;

  @NonNull
  public final TextView learnThisMonth;

  @NonNull
  public final TextView learnThisMonthTime;

  @NonNull
  public final RecyclerView learnUpcomingTasksRv;

  @NonNull
  public final AppCompatImageView learnXsIcon;

  @NonNull
  public final AppCompatImageView learnXxIcon;

  @NonNull
  public final TextView taskCalendarMore;

  @NonNull
  public final TextView taskCalendarTv;

  @NonNull
  public final TextView thisTasksTv;

  @NonNull
  public final TextView upcomingTasksTv;

  private LearnFragmentBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout daysLL,
      @NonNull FrameLayout flThis, @NonNull CardView learnCard1,
      @NonNull ConstraintLayout learnCardXs, @NonNull ConstraintLayout learnCardXx,
      @NonNull TextView learnContinuousAttendance, @NonNull TextView learnLearnTitle,
      @NonNull AppCompatImageView learnNoClassIcon, @NonNull TextView learnNoClassJoin,
      @NonNull TextView learnNoClassTv1, @NonNull TextView learnNoClassTv2,
      @NonNull TextView learnOfflineTraining, @NonNull TextView learnOnlineTraining,
      @NonNull TextView learnSignCount, @NonNull TextView learnThisMonth,
      @NonNull TextView learnThisMonthTime, @NonNull RecyclerView learnUpcomingTasksRv,
      @NonNull AppCompatImageView learnXsIcon, @NonNull AppCompatImageView learnXxIcon,
      @NonNull TextView taskCalendarMore, @NonNull TextView taskCalendarTv,
      @NonNull TextView thisTasksTv, @NonNull TextView upcomingTasksTv) {
    this.rootView = rootView;
    this.daysLL = daysLL;
    this.flThis = flThis;
    this.learnCard1 = learnCard1;
    this.learnCardXs = learnCardXs;
    this.learnCardXx = learnCardXx;
    this.learnContinuousAttendance = learnContinuousAttendance;
    this.learnLearnTitle = learnLearnTitle;
    this.learnNoClassIcon = learnNoClassIcon;
    this.learnNoClassJoin = learnNoClassJoin;
    this.learnNoClassTv1 = learnNoClassTv1;
    this.learnNoClassTv2 = learnNoClassTv2;
    this.learnOfflineTraining = learnOfflineTraining;
    this.learnOnlineTraining = learnOnlineTraining;
    this.learnSignCount = learnSignCount;
    this.learnThisMonth = learnThisMonth;
    this.learnThisMonthTime = learnThisMonthTime;
    this.learnUpcomingTasksRv = learnUpcomingTasksRv;
    this.learnXsIcon = learnXsIcon;
    this.learnXxIcon = learnXxIcon;
    this.taskCalendarMore = taskCalendarMore;
    this.taskCalendarTv = taskCalendarTv;
    this.thisTasksTv = thisTasksTv;
    this.upcomingTasksTv = upcomingTasksTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, which leaves the caller to add getRoot to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // attaching it. Attachment is left to addView so that it happens at most once, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.learn_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view whose subtree holds all twenty-three IDs can be passed, but the final cast demands
   * that the view itself be a NestedScrollView.
   */
  @NonNull
  public static LearnFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, its ID is recorded and reported below.
    int id;
    // Checks stop at the first null: with flThis absent, daysLL is found, flThis is reported and
    // the twenty-one later lookups never run.
    missingId: {
      LinearLayout daysLL = rootView.findViewById(R.id.daysLL);
      if (daysLL == null) {
        id = R.id.daysLL;
        break missingId;
      }

      FrameLayout flThis = rootView.findViewById(R.id.flThis);
      if (flThis == null) {
        id = R.id.flThis;
        break missingId;
      }

      CardView learnCard1 = rootView.findViewById(R.id.learn_card_1);
      if (learnCard1 == null) {
        id = R.id.learn_card_1;
        break missingId;
      }

      // learn_card_xs and learn_card_xx are separate IDs bound to distinct ConstraintLayout
      // fields, so both must exist even though they share a type.
      ConstraintLayout learnCardXs = rootView.findViewById(R.id.learn_card_xs);
      if (learnCardXs == null) {
        id = R.id.learn_card_xs;
        break missingId;
      }

      ConstraintLayout learnCardXx = rootView.findViewById(R.id.learn_card_xx);
      if (learnCardXx == null) {
        id = R.id.learn_card_xx;
        break missingId;
      }

      TextView learnContinuousAttendance = rootView.findViewById(R.id.learn_continuous_attendance);
      if (learnContinuousAttendance == null) {
        id = R.id.learn_continuous_attendance;
        break missingId;
      }

      TextView learnLearnTitle = rootView.findViewById(R.id.learn_learn_title);
      if (learnLearnTitle == null) {
        id = R.id.learn_learn_title;
        break missingId;
      }

      // Resource IDs keep their mixed case, as in learn_noClass_icon, while the field uses
      // learnNoClassIcon. Renaming an ID in the layout changes this R.id constant and must be
      // mirrored here.
      AppCompatImageView learnNoClassIcon = rootView.findViewById(R.id.learn_noClass_icon);
      if (learnNoClassIcon == null) {
        id = R.id.learn_noClass_icon;
        break missingId;
      }

      TextView learnNoClassJoin = rootView.findViewById(R.id.learn_noClass_join);
      if (learnNoClassJoin == null) {
        id = R.id.learn_noClass_join;
        break missingId;
      }

      TextView learnNoClassTv1 = rootView.findViewById(R.id.learn_noClass_tv1);
      if (learnNoClassTv1 == null) {
        id = R.id.learn_noClass_tv1;
        break missingId;
      }

      TextView learnNoClassTv2 = rootView.findViewById(R.id.learn_noClass_tv2);
      if (learnNoClassTv2 == null) {
        id = R.id.learn_noClass_tv2;
        break missingId;
      }

      TextView learnOfflineTraining = rootView.findViewById(R.id.learn_offline_training);
      if (learnOfflineTraining == null) {
        id = R.id.learn_offline_training;
        break missingId;
      }

      // learn_offline_training and learn_online_training differ by one word, and both are
      // TextViews, so swapping the two R.id constants would bind each field to the other view
      // without any error.
      TextView learnOnlineTraining = rootView.findViewById(R.id.learn_online_training);
      if (learnOnlineTraining == null) {
        id = R.id.learn_online_training;
        break missingId;
      }

      TextView learnSignCount = rootView.findViewById(R.id.learn_sign_count);
      if (learnSignCount == null) {
        id = R.id.learn_sign_count;
        break missingId;
      }

      TextView learnThisMonth = rootView.findViewById(R.id.learn_this_month);
      if (learnThisMonth == null) {
        id = R.id.learn_this_month;
        break missingId;
      }

      TextView learnThisMonthTime = rootView.findViewById(R.id.learn_this_month_time);
      if (learnThisMonthTime == null) {
        id = R.id.learn_this_month_time;
        break missingId;
      }

      // The only RecyclerView in the set; no adapter or layout manager is set on it here, so the
      // caller must supply them.
      RecyclerView learnUpcomingTasksRv = rootView.findViewById(R.id.learn_upcoming_tasks_rv);
      if (learnUpcomingTasksRv == null) {
        id = R.id.learn_upcoming_tasks_rv;
        break missingId;
      }

      AppCompatImageView learnXsIcon = rootView.findViewById(R.id.learn_xs_icon);
      if (learnXsIcon == null) {
        id = R.id.learn_xs_icon;
        break missingId;
      }

      AppCompatImageView learnXxIcon = rootView.findViewById(R.id.learn_xx_icon);
      if (learnXxIcon == null) {
        id = R.id.learn_xx_icon;
        break missingId;
      }

      // The last four lookups use IDs without the learn_ prefix. They are still required, so
      // removing any of them from the layout makes bind throw.
      TextView taskCalendarMore = rootView.findViewById(R.id.task_calendar_more);
      if (taskCalendarMore == null) {
        id = R.id.task_calendar_more;
        break missingId;
      }

      TextView taskCalendarTv = rootView.findViewById(R.id.task_calendar_tv);
      if (taskCalendarTv == null) {
        id = R.id.task_calendar_tv;
        break missingId;
      }

      TextView thisTasksTv = rootView.findViewById(R.id.this_tasks_tv);
      if (thisTasksTv == null) {
        id = R.id.this_tasks_tv;
        break missingId;
      }

      TextView upcomingTasksTv = rootView.findViewById(R.id.upcoming_tasks_tv);
      if (upcomingTasksTv == null) {
        id = R.id.upcoming_tasks_tv;
        break missingId;
      }

      // Reached only after all twenty-three lookups passed. The argument order must match the
      // constructor's parameter order, because many neighbouring parameters share the TextView
      // type and a swap would still compile.
      return new LearnFragmentBinding((NestedScrollView) rootView, daysLL, flThis, learnCard1,
          learnCardXs, learnCardXx, learnContinuousAttendance, learnLearnTitle, learnNoClassIcon,
          learnNoClassJoin, learnNoClassTv1, learnNoClassTv2, learnOfflineTraining,
          learnOnlineTraining, learnSignCount, learnThisMonth, learnThisMonthTime,
          learnUpcomingTasksRv, learnXsIcon, learnXxIcon, taskCalendarMore, taskCalendarTv,
          thisTasksTv, upcomingTasksTv);
    }
    // The int ID stored before the break is turned into its full resource name, one ending in
    // id/learn_sign_count for example, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of either inflate overload never
    // receive a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
