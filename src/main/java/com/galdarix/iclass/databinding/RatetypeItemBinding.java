/*
 * Binds ratetype_item, a layout whose root is itself a single TextView and has no child views to
 * find. Inflate builds the view and bind wraps it, so the binding gives typed access to that one
 * TextView through getRoot.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

import java.util.Objects;

// CHECKSTYLE:OFF Generated code

/**
 * View binding for {@code R.layout.ratetype_item}, rooted at a {@link TextView}.
 *
 * @see RatetypeItemBinding#inflate(LayoutInflater)
 * @see RatetypeItemBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see RatetypeItemBinding#bind(View)
 */
public final class RatetypeItemBinding implements ViewBinding {
  /**
   * The only view in the binding, since the layout's root is the TextView itself.
   */
  @NonNull private final TextView rootView;

  private RatetypeItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RatetypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatetypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ratetype_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatetypeItemBinding bind(@NonNull View rootView) {
    // There are no id lookups to fail, so the only checks are this null test and the cast below. A
    // null root throws a NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the given view is not a TextView, for example a root
    // from some other layout.
    return new RatetypeItemBinding((TextView) rootView);
  }
}
