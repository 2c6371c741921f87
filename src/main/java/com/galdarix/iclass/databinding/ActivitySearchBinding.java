/*
 * Binds the nineteen child views of the activity_search layout to typed final fields, among them a
 * TabLayout, a ViewPager and two FloatLayout instances from the app's widget package. Callers get
 * a binding either from inflate, which inflates the layout and then calls bind, or from bind on a
 * view they already hold. bind searches for each view by ID in a fixed order and throws on the
 * first one missing, so a returned binding never holds a null field. The root must be a
 * LinearLayout for the final cast to succeed.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galdarix.iclass.R;
import com.galdarix.iclass.widget.FloatLayout;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view bind received, after the cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final LinearLayout circlesLL;

  @NonNull
  public final RecyclerView circlesRV;

  @NonNull
  public final ImageButton clearHistoryImgBtn;

  @NonNull
  public final ImageButton clearInputImgBtn;

  @NonNull
  public final EditText contentE;

  @NonNull
  public final LinearLayout coursesLL;

  @NonNull
  public final LinearLayout emptyLL;

  @NonNull
  public final ConstraintLayout historiesCL;

  @NonNull
  public final FloatLayout historiesFL;

  @NonNull
  public final ConstraintLayout hotSearchCL;

  @NonNull
  public final FloatLayout hotSearchFL;

  @NonNull
  public final TextView hotTitleT;

  @NonNull
  public final RecyclerView onlineTabRV;

  @NonNull
  public final LinearLayout resultLL;

  @NonNull
  public final NestedScrollView resultNSV;

  @NonNull
  public final ViewPager resultVP;

  @NonNull
  public final LinearLayout searchTipLL;

  @NonNull
  public final TabLayout tabs;

  /**
   * Private, so instances come only from bind. All arguments were checked for null there and are
   * stored once in final fields.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull LinearLayout circlesLL, @NonNull RecyclerView circlesRV,
      @NonNull ImageButton clearHistoryImgBtn, @NonNull ImageButton clearInputImgBtn,
      @NonNull EditText contentE, @NonNull LinearLayout coursesLL, @NonNull LinearLayout emptyLL,
      @NonNull ConstraintLayout historiesCL, @NonNull FloatLayout historiesFL,
      @NonNull ConstraintLayout hotSearchCL, @NonNull FloatLayout hotSearchFL,
      @NonNull TextView hotTitleT, @NonNull RecyclerView onlineTabRV, @NonNull LinearLayout resultLL,
      @NonNull NestedScrollView resultNSV, @NonNull ViewPager resultVP,
      @NonNull LinearLayout searchTipLL, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.circlesLL = circlesLL;
    this.circlesRV = circlesRV;
    this.clearHistoryImgBtn = clearHistoryImgBtn;
    this.clearInputImgBtn = clearInputImgBtn;
    this.contentE = contentE;
    this.coursesLL = coursesLL;
    this.emptyLL = emptyLL;
    this.historiesCL = historiesCL;
    this.historiesFL = historiesFL;
    this.hotSearchCL = hotSearchCL;
    this.hotSearchFL = hotSearchFL;
    this.hotTitleT = hotTitleT;
    this.onlineTabRV = onlineTabRV;
    this.resultLL = resultLL;
    this.resultNSV = resultNSV;
    this.resultVP = resultVP;
    this.searchTipLL = searchTipLL;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters, and attachToRoot is always false, so the
    // returned root is the search layout itself rather than parent. Attaching by hand afterwards
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every lookup first writes its ID into id. A break therefore leaves id naming the view that
    // was not found, and the views after it are not searched.
    missingId: {
      // Several IDs in this layout mix underscores and capitals, such as cancel_Btn and
      // clearHistory_ImgBtn, while others such as hotTitleT and resultVP have no underscores. Each
      // field name drops the underscores, so searching the layout for a field name may not find
      // its ID.
      id = R.id.cancel_Btn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.circles_LL;
      LinearLayout circlesLL = rootView.findViewById(id);
      if (circlesLL == null) {
        break missingId;
      }

      id = R.id.circles_RV;
      RecyclerView circlesRV = rootView.findViewById(id);
      if (circlesRV == null) {
        break missingId;
      }

      id = R.id.clearHistory_ImgBtn;
      ImageButton clearHistoryImgBtn = rootView.findViewById(id);
      if (clearHistoryImgBtn == null) {
        break missingId;
      }

      id = R.id.clearInput_ImgBtn;
      ImageButton clearInputImgBtn = rootView.findViewById(id);
      if (clearInputImgBtn == null) {
        break missingId;
      }

      id = R.id.content_E;
      EditText contentE = rootView.findViewById(id);
      if (contentE == null) {
        break missingId;
      }

      id = R.id.courses_LL;
      LinearLayout coursesLL = rootView.findViewById(id);
      if (coursesLL == null) {
        break missingId;
      }

      id = R.id.empty_LL;
      LinearLayout emptyLL = rootView.findViewById(id);
      if (emptyLL == null) {
        break missingId;
      }

      id = R.id.histories_CL;
      ConstraintLayout historiesCL = rootView.findViewById(id);
      if (historiesCL == null) {
        break missingId;
      }

      id = R.id.histories_FL;
      FloatLayout historiesFL = rootView.findViewById(id);
      if (historiesFL == null) {
        break missingId;
      }

      id = R.id.hotSearch_CL;
      ConstraintLayout hotSearchCL = rootView.findViewById(id);
      if (hotSearchCL == null) {
        break missingId;
      }

      id = R.id.hotSearch_FL;
      FloatLayout hotSearchFL = rootView.findViewById(id);
      if (hotSearchFL == null) {
        break missingId;
      }

      id = R.id.hotTitleT;
      TextView hotTitleT = rootView.findViewById(id);
      if (hotTitleT == null) {
        break missingId;
      }

      id = R.id.onlineTabRV;
      RecyclerView onlineTabRV = rootView.findViewById(id);
      if (onlineTabRV == null) {
        break missingId;
      }

      id = R.id.resultLL;
      LinearLayout resultLL = rootView.findViewById(id);
      if (resultLL == null) {
        break missingId;
      }

      id = R.id.result_NSV;
      NestedScrollView resultNSV = rootView.findViewById(id);
      if (resultNSV == null) {
        break missingId;
      }

      id = R.id.resultVP;
      ViewPager resultVP = rootView.findViewById(id);
      if (resultVP == null) {
        break missingId;
      }

      id = R.id.searchTip_LL;
      LinearLayout searchTipLL = rootView.findViewById(id);
      if (searchTipLL == null) {
        break missingId;
      }

      // Last in the order, so a message naming tabs means all eighteen earlier views were found.
      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The LinearLayout cast throws
      // ClassCastException if the root is another view type.
      return new ActivitySearchBinding((LinearLayout) rootView, cancelBtn, circlesLL, circlesRV,
          clearHistoryImgBtn, clearInputImgBtn, contentE, coursesLL, emptyLL, historiesCL,
          historiesFL, hotSearchCL, hotSearchFL, hotTitleT, onlineTabRV, resultLL, resultNSV,
          resultVP, searchTipLL, tabs);
    }
    // For a layout lacking result_NSV, getResourceName yields a name ending in id/result_NSV,
    // which is appended to the fixed prefix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
