/*
 * Binds the login layout, exposing two image buttons, a container, a check box, an icon, a surface
 * view, a view pager of the app's own type, a button and several text views as typed fields.
 * inflate creates the tree with an optional parent and passes it to bind. bind checks thirteen IDs
 * one after another and builds the binding only when all are present; otherwise it throws with the
 * resource name of the first one it could not find.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;
import com.galdarix.iclass.widget.LoginViewPager;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton closeImgBtn;

  @NonNull
  public final AppCompatImageButton closeImgReturn;

  @NonNull
  public final LinearLayout llXieyi;

  @NonNull
  public final AppCompatCheckBox loginCheck;

  @NonNull
  public final AppCompatImageView loginIcon;

  @NonNull
  public final SurfaceView loginSurface;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final TextView loginTitle2;

  @NonNull
  public final Button loginTourist;

  /**
   * Typed as the app's LoginViewPager, so the view under login_vp has to be that class or a
   * subclass of it.
   */
  @NonNull
  public final LoginViewPager loginVp;

  @NonNull
  public final TextView privacyAgreement;

  @NonNull
  public final TextView tvLoginCheck;

  @NonNull
  public final TextView userAgreement;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field it
   * sets is null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton closeImgBtn, @NonNull AppCompatImageButton closeImgReturn,
      @NonNull LinearLayout llXieyi, @NonNull AppCompatCheckBox loginCheck,
      @NonNull AppCompatImageView loginIcon, @NonNull SurfaceView loginSurface,
      @NonNull TextView loginTitle, @NonNull TextView loginTitle2, @NonNull Button loginTourist,
      @NonNull LoginViewPager loginVp, @NonNull TextView privacyAgreement,
      @NonNull TextView tvLoginCheck, @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.closeImgBtn = closeImgBtn;
    this.closeImgReturn = closeImgReturn;
    this.llXieyi = llXieyi;
    this.loginCheck = loginCheck;
    this.loginIcon = loginIcon;
    this.loginSurface = loginSurface;
    this.loginTitle = loginTitle;
    this.loginTitle2 = loginTitle2;
    this.loginTourist = loginTourist;
    this.loginVp = loginVp;
    this.privacyAgreement = privacyAgreement;
    this.tvLoginCheck = tvLoginCheck;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent shape the layout params without adding
    // the view twice; attachToParent true then relies on a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // With thirteen lookups, only the first absent ID in this order is reported. For example, if
    // login_title2 and user_agreement are both absent, the break at login_title2 leaves the block
    // and the message names login_title2 alone.
    missingId: {
      id = R.id.closeImgBtn;
      AppCompatImageButton closeImgBtn = rootView.findViewById(id);
      if (closeImgBtn == null) {
        break missingId;
      }

      id = R.id.closeImgReturn;
      AppCompatImageButton closeImgReturn = rootView.findViewById(id);
      if (closeImgReturn == null) {
        break missingId;
      }

      id = R.id.llXieyi;
      LinearLayout llXieyi = rootView.findViewById(id);
      if (llXieyi == null) {
        break missingId;
      }

      // Layout IDs in snake_case map to camelCase fields, as login_check maps to loginCheck;
      // renaming an ID in the layout means changing the R.id reference here as well.
      id = R.id.login_check;
      AppCompatCheckBox loginCheck = rootView.findViewById(id);
      if (loginCheck == null) {
        break missingId;
      }

      id = R.id.login_icon;
      AppCompatImageView loginIcon = rootView.findViewById(id);
      if (loginIcon == null) {
        break missingId;
      }

      id = R.id.login_surface;
      SurfaceView loginSurface = rootView.findViewById(id);
      if (loginSurface == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = rootView.findViewById(id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.login_title2;
      TextView loginTitle2 = rootView.findViewById(id);
      if (loginTitle2 == null) {
        break missingId;
      }

      id = R.id.login_tourist;
      Button loginTourist = rootView.findViewById(id);
      if (loginTourist == null) {
        break missingId;
      }

      id = R.id.login_vp;
      // findViewById casts its result to the assigned type, so a view of another class under
      // login_vp throws ClassCastException here instead of reaching the null check.
      LoginViewPager loginVp = rootView.findViewById(id);
      if (loginVp == null) {
        break missingId;
      }

      id = R.id.privacy_agreement;
      TextView privacyAgreement = rootView.findViewById(id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = R.id.tvLoginCheck;
      TextView tvLoginCheck = rootView.findViewById(id);
      if (tvLoginCheck == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Five of them are TextView and two
      // are AppCompatImageButton, so swapping a same-typed pair still compiles but binds the wrong
      // view to a field.
      return new ActivityLoginBinding((ConstraintLayout) rootView, closeImgBtn, closeImgReturn,
          llXieyi, loginCheck, loginIcon, loginSurface, loginTitle, loginTitle2, loginTourist,
          loginVp, privacyAgreement, tvLoginCheck, userAgreement);
    }
    // Reached only through a break, with id naming the failed lookup; getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
