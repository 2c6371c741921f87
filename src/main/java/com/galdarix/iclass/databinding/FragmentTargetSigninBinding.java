/*
 * Binds the fragment_target_signin layout: a ConstraintLayout root holding three CardViews, a
 * Button, a TextView and an EditText, each exposed as a final field. inflate builds the layout and
 * delegates to bind, which resolves the six children in order and stops at the first one that is
 * absent. Callers get either a fully populated instance or a NullPointerException naming the
 * missing id.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class FragmentTargetSigninBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as ConstraintLayout, which is the type bind casts the passed
   * view to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView coldCV;

  @NonNull
  public final Button commitBtn;

  @NonNull
  public final TextView countT;

  @NonNull
  public final CardView laughCV;

  @NonNull
  public final EditText moodE;

  @NonNull
  public final CardView smileCV;

  /**
   * Private; bind is the only caller and passes it views that have already been checked for null.
   */
  private FragmentTargetSigninBinding(@NonNull ConstraintLayout rootView, @NonNull CardView coldCV,
      @NonNull Button commitBtn, @NonNull TextView countT, @NonNull CardView laughCV,
      @NonNull EditText moodE, @NonNull CardView smileCV) {
    this.rootView = rootView;
    this.coldCV = coldCV;
    this.commitBtn = commitBtn;
    this.countT = countT;
    this.laughCV = laughCV;
    this.moodE = moodE;
    this.smileCV = smileCV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTargetSigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTargetSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and attaching happens separately
    // afterwards. A true attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_target_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTargetSigninBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    // coldCV, commitBtn, countT, laughCV, moodE and smileCV are checked in that order. If moodE is
    // missing, the four earlier views are found, id is R.id.moodE at the break, and smileCV is not
    // checked.
    missingId: {
      id = R.id.coldCV;
      CardView coldCV = rootView.findViewById(id);
      if (coldCV == null) {
        break missingId;
      }

      id = R.id.commitBtn;
      Button commitBtn = rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.countT;
      TextView countT = rootView.findViewById(id);
      if (countT == null) {
        break missingId;
      }

      id = R.id.laughCV;
      CardView laughCV = rootView.findViewById(id);
      if (laughCV == null) {
        break missingId;
      }

      id = R.id.moodE;
      EditText moodE = rootView.findViewById(id);
      if (moodE == null) {
        break missingId;
      }

      id = R.id.smileCV;
      CardView smileCV = rootView.findViewById(id);
      if (smileCV == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentTargetSigninBinding((ConstraintLayout) rootView, coldCV, commitBtn, countT,
          laughCV, moodE, smileCV);
    }
    // Converts the failing numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
