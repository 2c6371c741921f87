/*
 * Binds the activity_train layout to typed fields: a RecyclerView, an included empty-state layout
 * and an included title bar, all under a LinearLayout root. inflate loads the layout and
 * optionally attaches it. bind resolves the children in order, returning the holder or throwing a
 * NullPointerException that names the first missing ID.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class ActivityTrainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHomeOrgDataEmptyBinding emptyTrain;

  @NonNull
  public final RecyclerView rvTrain;

  @NonNull
  public final TitleViewBinding title;

  private ActivityTrainBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHomeOrgDataEmptyBinding emptyTrain, @NonNull RecyclerView rvTrain,
      @NonNull TitleViewBinding title) {
    this.rootView = rootView;
    this.emptyTrain = emptyTrain;
    this.rvTrain = rvTrain;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, a given parent only provides layout params. Attaching is done
    // afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainBinding bind(@NonNull View rootView) {
    int id;
    // Included layouts use nested ifs, while the plain RecyclerView uses break. Both routes leave
    // id at the failing ID: for example, R.id.rvTrain if emptyTrain was found but rvTrain was not.
    missingId: {
      id = R.id.emptyTrain;
      View emptyTrain = rootView.findViewById(id);
      if (emptyTrain != null) {
        LayoutHomeOrgDataEmptyBinding binding_emptyTrain = LayoutHomeOrgDataEmptyBinding.bind(emptyTrain);
        id = R.id.rvTrain;
        RecyclerView rvTrain = (RecyclerView) rootView.findViewById(id);
        if (rvTrain == null) {
          break missingId;
        }

        id = R.id.title;
        View title = rootView.findViewById(id);
        if (title != null) {
          TitleViewBinding binding_title = TitleViewBinding.bind(title);
          // rootView must be a LinearLayout, or this cast throws.
          return new ActivityTrainBinding((LinearLayout) rootView, binding_emptyTrain, rvTrain,
              binding_title);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
