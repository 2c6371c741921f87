/*
 * Wraps the login_verification_code layout, whose RelativeLayout root holds a CodeEditText and two
 * text views. Inflate builds the tree from the layout and passes it to bind. Bind finds the three
 * children by id, one after another, and builds the binding only once all three exist. Callers can
 * therefore use loginVcEt, loginVcPhone and tvTimeDown without null checks.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;
import com.galdarix.iclass.widget.CodeEditText;

// CHECKSTYLE:OFF Generated code

/**
 * View binding for {@code R.layout.login_verification_code}, rooted at a {@link RelativeLayout}.
 *
 * @see LoginVerificationCodeBinding#inflate(LayoutInflater)
 * @see LoginVerificationCodeBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see LoginVerificationCodeBinding#bind(View)
 */
public final class LoginVerificationCodeBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind. getRoot returns it typed as RelativeLayout
   * rather than as a plain View.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final CodeEditText loginVcEt;

  @NonNull public final TextView loginVcPhone;

  @NonNull public final TextView tvTimeDown;

  private LoginVerificationCodeBinding(
      @NonNull RelativeLayout rootView,
      @NonNull CodeEditText loginVcEt,
      @NonNull TextView loginVcPhone,
      @NonNull TextView tvTimeDown) {
    this.rootView = rootView;
    this.loginVcEt = loginVcEt;
    this.loginVcPhone = loginVcPhone;
    this.tvTimeDown = tvTimeDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without attaching it.
    // The addView call afterwards does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.login_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginVerificationCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // findViewById searches the root and all its descendants, so each child may sit at any depth.
    // The first lookup that returns null jumps past the return and leaves id set to that child's
    // id.
    missingId: {
      id = R.id.login_vc_et;
      // findViewById is generic, so the cast to CodeEditText happens at this assignment. If
      // login_vc_et names a view of another class, a ClassCastException is thrown here instead of
      // a null being returned.
      CodeEditText loginVcEt = rootView.findViewById(id);
      if (loginVcEt == null) {
        break missingId;
      }

      id = R.id.login_vc_phone;
      TextView loginVcPhone = rootView.findViewById(id);
      if (loginVcPhone == null) {
        break missingId;
      }

      id = R.id.tvTimeDown;
      TextView tvTimeDown = rootView.findViewById(id);
      if (tvTimeDown == null) {
        break missingId;
      }

      return new LoginVerificationCodeBinding((RelativeLayout) rootView, loginVcEt, loginVcPhone,
          tvTimeDown);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message. If
    // the id were not a known resource, it would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
