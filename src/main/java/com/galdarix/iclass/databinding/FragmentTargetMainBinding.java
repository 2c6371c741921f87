/*
 * Holds typed references to the eleven child views of the fragment_target_main layout plus its
 * NestedScrollView root, so callers reach them as fields instead of looking each one up. Callers
 * either call inflate, which builds the layout and passes the result to bind, or call bind
 * directly on a view that was inflated elsewhere. bind looks up each child by id in a fixed order
 * and builds an instance only after every lookup has succeeded. The fields are final and are set
 * once, in the private constructor.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class FragmentTargetMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to NestedScrollView, so the layout's top
   * element must be that type or bind throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView addCV;

  @NonNull
  public final TextView dateT;

  @NonNull
  public final LinearLayout daysLL;

  @NonNull
  public final ImageView faceImg;

  @NonNull
  public final TextView moodT;

  @NonNull
  public final ImageButton myImgBtn;

  @NonNull
  public final ConstraintLayout setClockCL;

  @NonNull
  public final Button signInBtn;

  @NonNull
  public final LinearLayout signInedLL;

  @NonNull
  public final TextView stateT;

  @NonNull
  public final RecyclerView targetRV;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private FragmentTargetMainBinding(@NonNull NestedScrollView rootView, @NonNull CardView addCV,
      @NonNull TextView dateT, @NonNull LinearLayout daysLL, @NonNull ImageView faceImg,
      @NonNull TextView moodT, @NonNull ImageButton myImgBtn,
      @NonNull ConstraintLayout setClockCL, @NonNull Button signInBtn,
      @NonNull LinearLayout signInedLL, @NonNull TextView stateT, @NonNull RecyclerView targetRV) {
    this.rootView = rootView;
    this.addCV = addCV;
    this.dateT = dateT;
    this.daysLL = daysLL;
    this.faceImg = faceImg;
    this.moodT = moodT;
    this.myImgBtn = myImgBtn;
    this.setClockCL = setClockCL;
    this.signInBtn = signInBtn;
    this.signInedLL = signInedLL;
    this.stateT = stateT;
    this.targetRV = targetRV;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTargetMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, so the root gets no layout params from a container and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTargetMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attachment
    // is always false here and is done by the next step, so the root is added at most once; when
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_target_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTargetMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    // id is reassigned before every lookup, so when a break leaves the block it still holds the id
    // that failed, and later views are never searched. For example, if dateT is absent, addCV
    // passes, id is R.id.dateT at the break, and the message names that resource.
    missingId: {
      id = R.id.addCV;
      CardView addCV = rootView.findViewById(id);
      if (addCV == null) {
        break missingId;
      }

      id = R.id.dateT;
      TextView dateT = rootView.findViewById(id);
      if (dateT == null) {
        break missingId;
      }

      id = R.id.daysLL;
      LinearLayout daysLL = rootView.findViewById(id);
      if (daysLL == null) {
        break missingId;
      }

      id = R.id.faceImg;
      ImageView faceImg = rootView.findViewById(id);
      if (faceImg == null) {
        break missingId;
      }

      id = R.id.moodT;
      TextView moodT = rootView.findViewById(id);
      if (moodT == null) {
        break missingId;
      }

      id = R.id.myImgBtn;
      ImageButton myImgBtn = rootView.findViewById(id);
      if (myImgBtn == null) {
        break missingId;
      }

      id = R.id.setClockCL;
      ConstraintLayout setClockCL = rootView.findViewById(id);
      if (setClockCL == null) {
        break missingId;
      }

      id = R.id.signInBtn;
      Button signInBtn = rootView.findViewById(id);
      if (signInBtn == null) {
        break missingId;
      }

      id = R.id.signInedLL;
      LinearLayout signInedLL = rootView.findViewById(id);
      if (signInedLL == null) {
        break missingId;
      }

      id = R.id.stateT;
      TextView stateT = rootView.findViewById(id);
      if (stateT == null) {
        break missingId;
      }

      id = R.id.targetRV;
      RecyclerView targetRV = rootView.findViewById(id);
      if (targetRV == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The root cast comes last, so a
      // missing child is reported before a wrong root type.
      return new FragmentTargetMainBinding((NestedScrollView) rootView, addCV, dateT, daysLL,
          faceImg, moodT, myImgBtn, setClockCL, signInBtn, signInedLL, stateT, targetRV);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the error text
    // shows the id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
