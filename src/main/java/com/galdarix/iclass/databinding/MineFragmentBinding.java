/*
 * Binds the mine_fragment layout: a NestedScrollView root with twenty child views, a mix of text
 * views, linear layouts, two AppCompatImageViews and a RoundedImageView. Inflate creates the tree
 * and bind resolves every child by id in a fixed sequence. Bind checks each result for null before
 * moving on and calls the private constructor only when all twenty are present. The finished
 * object exposes them as public final fields. Bind keeps no other state, so calling it twice on
 * the same root gives two bindings that share the same views.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;
import com.makeramen.roundedimageview.RoundedImageView;

// CHECKSTYLE:OFF Generated code

/**
 * View binding for {@code R.layout.mine_fragment}, rooted at a {@link NestedScrollView}.
 *
 * @see MineFragmentBinding#inflate(LayoutInflater)
 * @see MineFragmentBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see MineFragmentBinding#bind(View)
 */
public final class MineFragmentBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to that class. getRoot returns this
   * field unchanged.
   */
  @NonNull private final NestedScrollView rootView;

  @NonNull public final AppCompatImageView btnMine;

  /**
   * RoundedImageView comes from an outside library. Its lookup assigns the generic findViewById
   * result to this type, so a view of another class under ivHeaderMine throws a ClassCastException
   * in bind.
   */
  @NonNull public final RoundedImageView ivHeaderMine;

  @NonNull public final LinearLayout llMine;

  @NonNull public final LinearLayout llMineIntergral;

  @NonNull public final LinearLayout lldoc;

  @NonNull public final TextView mineAppointment;

  @NonNull public final TextView mineCollection;

  @NonNull public final TextView mineDoc;

  @NonNull public final TextView mineHistory;

  @NonNull public final TextView mineHonor;

  @NonNull public final LinearLayout mineHonorLl;

  @NonNull public final TextView mineIntegral;

  @NonNull public final TextView mineLv;

  @NonNull public final TextView mineName;

  @NonNull public final AppCompatImageView mineSet;

  @NonNull public final TextView mineSort;

  @NonNull public final TextView mineStarTv;

  @NonNull public final TextView mineTeacher;

  @NonNull public final TextView mineZs;

  @NonNull public final TextView tvwdxx;

  /**
   * Takes the root followed by the twenty children, in the same order bind finds them. Because the
   * constructor is private, only bind can create an instance, and bind has already checked every
   * argument for null.
   */
  private MineFragmentBinding(
      @NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView btnMine,
      @NonNull RoundedImageView ivHeaderMine,
      @NonNull LinearLayout llMine,
      @NonNull LinearLayout llMineIntergral,
      @NonNull LinearLayout lldoc,
      @NonNull TextView mineAppointment,
      @NonNull TextView mineCollection,
      @NonNull TextView mineDoc,
      @NonNull TextView mineHistory,
      @NonNull TextView mineHonor,
      @NonNull LinearLayout mineHonorLl,
      @NonNull TextView mineIntegral,
      @NonNull TextView mineLv,
      @NonNull TextView mineName,
      @NonNull AppCompatImageView mineSet,
      @NonNull TextView mineSort,
      @NonNull TextView mineStarTv,
      @NonNull TextView mineTeacher,
      @NonNull TextView mineZs,
      @NonNull TextView tvwdxx) {
    this.rootView = rootView;
    this.btnMine = btnMine;
    this.ivHeaderMine = ivHeaderMine;
    this.llMine = llMine;
    this.llMineIntergral = llMineIntergral;
    this.lldoc = lldoc;
    this.mineAppointment = mineAppointment;
    this.mineCollection = mineCollection;
    this.mineDoc = mineDoc;
    this.mineHistory = mineHistory;
    this.mineHonor = mineHonor;
    this.mineHonorLl = mineHonorLl;
    this.mineIntegral = mineIntegral;
    this.mineLv = mineLv;
    this.mineName = mineName;
    this.mineSet = mineSet;
    this.mineSort = mineSort;
    this.mineStarTv = mineStarTv;
    this.mineTeacher = mineTeacher;
    this.mineZs = mineZs;
    this.tvwdxx = tvwdxx;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout attributes are not applied. The caller supplies layout params when it adds the root
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it. The root is added
    // separately below when attachToParent is true, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // Every lookup below sets id first and then breaks out on null. With twenty lookups, the id
    // left in the variable is the first absent one. Later ids are never tried, so a layout missing
    // both mine_doc and tvwdxx reports only mine_doc.
    missingId: {
      // Each findViewById walks the subtree from the root. Bind does this twenty times, so a
      // binding is best made once per inflated view and kept, not rebuilt on each use.
      id = R.id.btnMine;
      AppCompatImageView btnMine = rootView.findViewById(id);
      if (btnMine == null) {
        break missingId;
      }

      id = R.id.ivHeaderMine;
      RoundedImageView ivHeaderMine = rootView.findViewById(id);
      if (ivHeaderMine == null) {
        break missingId;
      }

      id = R.id.llMine;
      LinearLayout llMine = rootView.findViewById(id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.llMineIntergral;
      LinearLayout llMineIntergral = rootView.findViewById(id);
      if (llMineIntergral == null) {
        break missingId;
      }

      id = R.id.lldoc;
      LinearLayout lldoc = rootView.findViewById(id);
      if (lldoc == null) {
        break missingId;
      }

      id = R.id.mine_appointment;
      TextView mineAppointment = rootView.findViewById(id);
      if (mineAppointment == null) {
        break missingId;
      }

      id = R.id.mine_collection;
      TextView mineCollection = rootView.findViewById(id);
      if (mineCollection == null) {
        break missingId;
      }

      id = R.id.mine_doc;
      TextView mineDoc = rootView.findViewById(id);
      if (mineDoc == null) {
        break missingId;
      }

      id = R.id.mine_history;
      TextView mineHistory = rootView.findViewById(id);
      if (mineHistory == null) {
        break missingId;
      }

      id = R.id.mine_honor;
      TextView mineHonor = rootView.findViewById(id);
      if (mineHonor == null) {
        break missingId;
      }

      id = R.id.mine_honor_ll;
      LinearLayout mineHonorLl = rootView.findViewById(id);
      if (mineHonorLl == null) {
        break missingId;
      }

      id = R.id.mine_integral;
      TextView mineIntegral = rootView.findViewById(id);
      if (mineIntegral == null) {
        break missingId;
      }

      id = R.id.mine_lv;
      TextView mineLv = rootView.findViewById(id);
      if (mineLv == null) {
        break missingId;
      }

      id = R.id.mine_name;
      TextView mineName = rootView.findViewById(id);
      if (mineName == null) {
        break missingId;
      }

      id = R.id.mine_set;
      AppCompatImageView mineSet = rootView.findViewById(id);
      if (mineSet == null) {
        break missingId;
      }

      id = R.id.mine_sort;
      TextView mineSort = rootView.findViewById(id);
      if (mineSort == null) {
        break missingId;
      }

      id = R.id.mine_star_tv;
      TextView mineStarTv = rootView.findViewById(id);
      if (mineStarTv == null) {
        break missingId;
      }

      id = R.id.mine_teacher;
      TextView mineTeacher = rootView.findViewById(id);
      if (mineTeacher == null) {
        break missingId;
      }

      id = R.id.mine_zs;
      TextView mineZs = rootView.findViewById(id);
      if (mineZs == null) {
        break missingId;
      }

      id = R.id.tvwdxx;
      TextView tvwdxx = rootView.findViewById(id);
      if (tvwdxx == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has passed. If the layout's root is not a
      // NestedScrollView, the ClassCastException comes here even though all children were found.
      return new MineFragmentBinding((NestedScrollView) rootView, btnMine, ivHeaderMine, llMine,
          llMineIntergral, lldoc, mineAppointment, mineCollection, mineDoc, mineHistory, mineHonor,
          mineHonorLl, mineIntegral, mineLv, mineName, mineSet, mineSort, mineStarTv, mineTeacher,
          mineZs, tvwdxx);
    }
    // Reached only through a break, when id holds the failing id. The resource name gives a
    // readable message in place of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
