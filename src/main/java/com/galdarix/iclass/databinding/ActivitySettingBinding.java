/*
 * Binds the activity_setting layout to typed fields. inflate loads the layout, optionally adds it
 * to a parent, and passes the root to bind, which looks up each required child by ID and builds
 * the holder. Six children are sub-layouts and are wrapped in their own binding types; the logout
 * TextView and the divider View are kept as plain views. A caller inflates once, hands getRoot()
 * to the screen, and reads the public fields afterwards. A missing ID stops binding with a
 * NullPointerException that names that ID.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingFunctionItemLayoutBinding aboutUsLayout;

  @NonNull
  public final SettingFunctionItemLayoutBinding checkUpdateLayout;

  @NonNull
  public final IclassFunctionItemLayoutBinding classAddLayout;

  @NonNull
  public final SettingFunctionItemLayoutBinding clearCacheLayout;

  @NonNull
  public final FeedbackFunctionItemLayoutBinding feedbackLayout;

  @NonNull
  public final SettingFunctionItemLayoutBinding logOffAcc;

  @NonNull
  public final TextView logoutTv;

  @NonNull
  public final TitleViewBinding titleSetting;

  @NonNull
  public final View viewLine;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull SettingFunctionItemLayoutBinding aboutUsLayout,
      @NonNull SettingFunctionItemLayoutBinding checkUpdateLayout,
      @NonNull IclassFunctionItemLayoutBinding classAddLayout,
      @NonNull SettingFunctionItemLayoutBinding clearCacheLayout,
      @NonNull FeedbackFunctionItemLayoutBinding feedbackLayout,
      @NonNull SettingFunctionItemLayoutBinding logOffAcc, @NonNull TextView logoutTv,
      @NonNull TitleViewBinding titleSetting, @NonNull View viewLine) {
    this.rootView = rootView;
    this.aboutUsLayout = aboutUsLayout;
    this.checkUpdateLayout = checkUpdateLayout;
    this.classAddLayout = classAddLayout;
    this.clearCacheLayout = clearCacheLayout;
    this.feedbackLayout = feedbackLayout;
    this.logOffAcc = logOffAcc;
    this.logoutTv = logoutTv;
    this.titleSetting = titleSetting;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater.inflate with attachToRoot false, so it only supplies the
   * root's layout params. Attaching is then done by hand through addView, so a true attachToParent
   * needs a non-null parent.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because it is cast to one when the holder is built.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Each found sub-layout nests one level deeper. A null result either falls out of every
    // enclosing if or breaks from the label, and both paths reach the throw with id still set to
    // the failing ID. For example, if about_us_layout is found but check_update_layout is not, id
    // is R.id.check_update_layout when the throw runs.
    missingId: {
      id = R.id.about_us_layout;
      View aboutUsLayout = rootView.findViewById(id);
      if (aboutUsLayout != null) {
        SettingFunctionItemLayoutBinding binding_aboutUsLayout = SettingFunctionItemLayoutBinding.bind(aboutUsLayout);
        id = R.id.check_update_layout;
        View checkUpdateLayout = rootView.findViewById(id);
        if (checkUpdateLayout != null) {
          SettingFunctionItemLayoutBinding binding_checkUpdateLayout = SettingFunctionItemLayoutBinding.bind(checkUpdateLayout);
          id = R.id.class_add_layout;
          View classAddLayout = rootView.findViewById(id);
          if (classAddLayout != null) {
            IclassFunctionItemLayoutBinding binding_classAddLayout = IclassFunctionItemLayoutBinding.bind(classAddLayout);
            id = R.id.clear_cache_layout;
            View clearCacheLayout = rootView.findViewById(id);
            if (clearCacheLayout != null) {
              SettingFunctionItemLayoutBinding binding_clearCacheLayout = SettingFunctionItemLayoutBinding.bind(clearCacheLayout);
              id = R.id.feedback_layout;
              View feedbackLayout = rootView.findViewById(id);
              if (feedbackLayout != null) {
                FeedbackFunctionItemLayoutBinding binding_feedbackLayout = FeedbackFunctionItemLayoutBinding.bind(feedbackLayout);
                id = R.id.log_off_acc;
                View logOffAcc = rootView.findViewById(id);
                if (logOffAcc != null) {
                  SettingFunctionItemLayoutBinding binding_logOffAcc = SettingFunctionItemLayoutBinding.bind(logOffAcc);
                  id = R.id.logout_tv;
                  // logoutTv is a plain view, not a sub-layout, so it uses a cast and an explicit
                  // break instead of the nested-if pattern used for the wrapped children.
                  TextView logoutTv = (TextView) rootView.findViewById(id);
                  if (logoutTv == null) {
                    break missingId;
                  }
                  id = R.id.titleSetting;
                  View titleSetting = rootView.findViewById(id);
                  if (titleSetting != null) {
                    TitleViewBinding binding_titleSetting = TitleViewBinding.bind(titleSetting);
                    id = R.id.viewLine;
                    View viewLine = rootView.findViewById(id);
                    if (viewLine != null) {
                      return new ActivitySettingBinding((LinearLayout) rootView,
                          binding_aboutUsLayout, binding_checkUpdateLayout, binding_classAddLayout,
                          binding_clearCacheLayout, binding_feedbackLayout, binding_logOffAcc,
                          logoutTv, binding_titleSetting, viewLine);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // names the missing view instead of showing a number. It runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
