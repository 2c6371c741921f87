/*
 * Binds the login_account layout under a LinearLayout root: two AppCompatEditTexts, two
 * AppCompatImageButtons, an ImageView, an ImageButton, a TextView and a MaterialCheckBox. The
 * inflate overloads inflate the layout and pass the root to bind. bind resolves the eight views in
 * declaration order, throws on the first missing one, and otherwise returns a holder whose public
 * final fields callers use directly.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.galdarix.iclass.R;

public final class LoginAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText accountE;

  @NonNull
  public final AppCompatImageButton clearAccount;

  @NonNull
  public final AppCompatImageButton clearPassword;

  @NonNull
  public final ImageView commitBgImg;

  @NonNull
  public final ImageButton commitBtn;

  @NonNull
  public final TextView loginByPhone;

  @NonNull
  public final AppCompatEditText passwordE;

  @NonNull
  public final MaterialCheckBox showPassword;

  private LoginAccountBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText accountE,
      @NonNull AppCompatImageButton clearAccount, @NonNull AppCompatImageButton clearPassword,
      @NonNull ImageView commitBgImg, @NonNull ImageButton commitBtn,
      @NonNull TextView loginByPhone, @NonNull AppCompatEditText passwordE,
      @NonNull MaterialCheckBox showPassword) {
    this.rootView = rootView;
    this.accountE = accountE;
    this.clearAccount = clearAccount;
    this.clearPassword = clearPassword;
    this.commitBgImg = commitBgImg;
    this.commitBtn = commitBtn;
    this.loginByPhone = loginByPhone;
    this.passwordE = passwordE;
    this.showPassword = showPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that attachment, if asked for, happens once through
    // addView, while parent is still passed for its layout params. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.login_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginAccountBinding bind(@NonNull View rootView) {
    // On the first missing view, its ID is recorded and reported below.
    int id;
    // Each lookup is skipped once an earlier one fails. With commit_btn missing, the four views
    // before it are found, commit_btn is reported, and login_by_phone, password_E and
    // show_password are never looked up.
    missingId: {
      // Resource IDs keep their layout spelling, such as account_E and commit_bg_Img, and must
      // match the layout exactly; the field names are the camelCase forms.
      AppCompatEditText accountE = rootView.findViewById(R.id.account_E);
      if (accountE == null) {
        id = R.id.account_E;
        break missingId;
      }

      AppCompatImageButton clearAccount = rootView.findViewById(R.id.clear_account);
      if (clearAccount == null) {
        id = R.id.clear_account;
        break missingId;
      }

      AppCompatImageButton clearPassword = rootView.findViewById(R.id.clear_password);
      if (clearPassword == null) {
        id = R.id.clear_password;
        break missingId;
      }

      ImageView commitBgImg = rootView.findViewById(R.id.commit_bg_Img);
      if (commitBgImg == null) {
        id = R.id.commit_bg_Img;
        break missingId;
      }

      ImageButton commitBtn = rootView.findViewById(R.id.commit_btn);
      if (commitBtn == null) {
        id = R.id.commit_btn;
        break missingId;
      }

      TextView loginByPhone = rootView.findViewById(R.id.login_by_phone);
      if (loginByPhone == null) {
        id = R.id.login_by_phone;
        break missingId;
      }

      // password_E shares the AppCompatEditText type with account_E, so mixing up the two
      // constants would compile and bind each field to the other box.
      AppCompatEditText passwordE = rootView.findViewById(R.id.password_E);
      if (passwordE == null) {
        id = R.id.password_E;
        break missingId;
      }

      MaterialCheckBox showPassword = rootView.findViewById(R.id.show_password);
      if (showPassword == null) {
        id = R.id.show_password;
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException rather than the missing-view exception.
      return new LoginAccountBinding((LinearLayout) rootView, accountE, clearAccount, clearPassword,
          commitBgImg, commitBtn, loginByPhone, passwordE, showPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
