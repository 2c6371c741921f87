/*
 * Binds the exam layout to typed fields: two lists, a content container, a refresh wrapper, two
 * text views, and two included layouts held as nested bindings. inflate creates the tree under an
 * optional parent and hands it to bind. bind checks each ID in a fixed order, wraps the included
 * views through their own bind methods, and throws with the resource name of the first ID it
 * cannot find.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView examRV;

  @NonNull
  public final RecyclerView examRVPass;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Nested binding built by EmptyBinding.bind from the included view with ID llEmpty.
   */
  @NonNull
  public final EmptyBinding llEmpty;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Nested binding built by TitleViewBinding.bind from the view with ID tltleExam.
   */
  @NonNull
  public final TitleViewBinding tltleExam;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  private ActivityExamBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView examRV,
      @NonNull RecyclerView examRVPass, @NonNull LinearLayout llContent,
      @NonNull EmptyBinding llEmpty, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TitleViewBinding tltleExam, @NonNull TextView tvNo, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.examRV = examRV;
    this.examRVPass = examRVPass;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tltleExam = tltleExam;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, even when attaching is requested; the parent
    // only supplies layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Each step stores the ID before looking it up, so after a break, id still holds the lookup
    // that failed. For example, if examRV exists but examRVPass does not, id is R.id.examRVPass
    // and the message names that resource; the later IDs are never checked.
    missingId: {
      id = R.id.examRV;
      RecyclerView examRV = rootView.findViewById(id);
      if (examRV == null) {
        break missingId;
      }

      id = R.id.examRVPass;
      RecyclerView examRVPass = rootView.findViewById(id);
      if (examRVPass == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      View llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }
      // The include is looked up as a plain View and handed to EmptyBinding.bind; the field stores
      // the resulting binding, not the view.
      EmptyBinding binding_llEmpty = EmptyBinding.bind(llEmpty);

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tltleExam;
      View tltleExam = rootView.findViewById(id);
      if (tltleExam == null) {
        break missingId;
      }
      TitleViewBinding binding_tltleExam = TitleViewBinding.bind(tltleExam);

      id = R.id.tvNo;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      return new ActivityExamBinding((LinearLayout) rootView, examRV, examRVPass, llContent,
          binding_llEmpty, smartRefreshLayout, binding_tltleExam, tvNo, tvYes);
    }
    // Resolves the stored numeric ID to its full resource name, so the exception names the absent
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
