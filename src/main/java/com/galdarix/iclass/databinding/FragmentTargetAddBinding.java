/*
 * Inflates fragment_target_add, a ConstraintLayout root, and binds a RecyclerView, a text view, a
 * RoundedImageView, a button and an EditText from it. inflate turns the layout into a root view
 * and passes it to bind. bind looks up the five children by id in a fixed order and throws on the
 * first absent one. Otherwise it builds the binding through the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentTargetAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView hotRV;

  @NonNull
  public final TextView inputCountT;

  /**
   * Typed as the library's RoundedImageView, so the view under this id must be that class or a
   * subclass, or the generic assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView portraitImg;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final EditText targetNameE;

  private FragmentTargetAddBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView hotRV,
      @NonNull TextView inputCountT, @NonNull RoundedImageView portraitImg, @NonNull Button saveBtn,
      @NonNull EditText targetNameE) {
    this.rootView = rootView;
    this.hotRV = hotRV;
    this.inputCountT = inputCountT;
    this.portraitImg = portraitImg;
    this.saveBtn = saveBtn;
    this.targetNameE = targetNameE;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTargetAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTargetAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView gives the same attached result as passing
    // true. It also keeps bind's input as the inflated root, since inflating with true returns the
    // parent instead.
    View root = inflater.inflate(R.layout.fragment_target_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTargetAddBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.hotRV;
      RecyclerView hotRV = rootView.findViewById(id);
      if (hotRV == null) {
        break missingId;
      }

      id = R.id.inputCountT;
      TextView inputCountT = rootView.findViewById(id);
      if (inputCountT == null) {
        break missingId;
      }

      id = R.id.portraitImg;
      RoundedImageView portraitImg = rootView.findViewById(id);
      if (portraitImg == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.targetNameE;
      EditText targetNameE = rootView.findViewById(id);
      if (targetNameE == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root is cast to ConstraintLayout without
      // a check.
      return new FragmentTargetAddBinding((ConstraintLayout) rootView, hotRV, inputCountT,
          portraitImg, saveBtn, targetNameE);
    }
    // Example: if saveBtn is missing, id was last set to R.id.saveBtn, so getResourceName reports
    // that entry and the NullPointerException carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
