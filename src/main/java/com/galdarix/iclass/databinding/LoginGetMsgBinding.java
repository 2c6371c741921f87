/*
 * Turns the login_get_msg layout into a view tree and holds typed references to four of its views:
 * an edit text, an image button and two text views under a LinearLayout root. Both inflate
 * overloads end in bind, so every instance comes from bind's id lookups. Bind builds the object
 * only after every lookup has succeeded, so no field is ever null. A missing view stops the
 * process with a NullPointerException that names its id, and no partly filled binding is returned.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

// CHECKSTYLE:OFF Generated code

/**
 * View binding for {@code R.layout.login_get_msg}, rooted at a {@link LinearLayout}.
 *
 * @see LoginGetMsgBinding#inflate(LayoutInflater)
 * @see LoginGetMsgBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see LoginGetMsgBinding#bind(View)
 */
public final class LoginGetMsgBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. Bind casts whatever view it is given to
   * LinearLayout, but only after all four children are found, so a root of another type fails then
   * with a ClassCastException.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final AppCompatEditText accountE;

  @NonNull public final AppCompatImageButton clearPhone;

  @NonNull public final TextView loginBtnGetmsg;

  @NonNull public final TextView loginByAccount;

  private LoginGetMsgBinding(
      @NonNull LinearLayout rootView,
      @NonNull AppCompatEditText accountE,
      @NonNull AppCompatImageButton clearPhone,
      @NonNull TextView loginBtnGetmsg,
      @NonNull TextView loginByAccount) {
    this.rootView = rootView;
    this.accountE = accountE;
    this.clearPhone = clearPhone;
    this.loginBtnGetmsg = loginBtnGetmsg;
    this.loginByAccount = loginByAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginGetMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginGetMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root the parent's layout params without
    // adding it. Attaching is then done by hand, so the same bind call follows either way. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.login_get_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginGetMsgBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // The id variable is assigned before each lookup, so after a break it still holds the id that
    // failed. For example, if account_E is found but clear_phone is not, the message ends with the
    // resource name of clear_phone, such as package:id/clear_phone.
    missingId: {
      id = R.id.account_E;
      AppCompatEditText accountE = rootView.findViewById(id);
      if (accountE == null) {
        break missingId;
      }

      id = R.id.clear_phone;
      AppCompatImageButton clearPhone = rootView.findViewById(id);
      if (clearPhone == null) {
        break missingId;
      }

      id = R.id.login_btn_getmsg;
      TextView loginBtnGetmsg = rootView.findViewById(id);
      if (loginBtnGetmsg == null) {
        break missingId;
      }

      id = R.id.login_by_account;
      TextView loginByAccount = rootView.findViewById(id);
      if (loginByAccount == null) {
        break missingId;
      }

      return new LoginGetMsgBinding((LinearLayout) rootView, accountE, clearPhone, loginBtnGetmsg,
          loginByAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
