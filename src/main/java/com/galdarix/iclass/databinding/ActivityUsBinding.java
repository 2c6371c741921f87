/*
 * Binds the activity_us layout to typed fields: a logo image, an included title bar, several
 * TextViews and a PersonalBaseDataEditItemView. inflate loads the layout and optionally adds it to
 * a parent, then bind looks up each child in a fixed order. The children are exposed as final
 * public fields. A missing child stops binding with a NullPointerException whose message names
 * that child's resource ID.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;
import com.galdarix.iclass.mine.view.PersonalBaseDataEditItemView;

public final class ActivityUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogoAboutUs;

  @NonNull
  public final TitleViewBinding titleAboutUs;

  @NonNull
  public final TextView tvAppContentAboutUs;

  @NonNull
  public final TextView tvAppNameAboutUs;

  @NonNull
  public final TextView tvBtnUserAg;

  @NonNull
  public final TextView tvBtnUserPer;

  /**
   * Typed as PersonalBaseDataEditItemView, and the lookup casts to that class, so the view under
   * this ID must be one.
   */
  @NonNull
  public final PersonalBaseDataEditItemView tvEmailAboutUs;

  @NonNull
  public final TextView tvVersionAbuout;

  /**
   * Private and called only from bind, after each argument has passed its null check, so every
   * field is non-null.
   */
  private ActivityUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogoAboutUs,
      @NonNull TitleViewBinding titleAboutUs, @NonNull TextView tvAppContentAboutUs,
      @NonNull TextView tvAppNameAboutUs, @NonNull TextView tvBtnUserAg,
      @NonNull TextView tvBtnUserPer, @NonNull PersonalBaseDataEditItemView tvEmailAboutUs,
      @NonNull TextView tvVersionAbuout) {
    this.rootView = rootView;
    this.ivLogoAboutUs = ivLogoAboutUs;
    this.titleAboutUs = titleAboutUs;
    this.tvAppContentAboutUs = tvAppContentAboutUs;
    this.tvAppNameAboutUs = tvAppNameAboutUs;
    this.tvBtnUserAg = tvBtnUserAg;
    this.tvBtnUserPer = tvBtnUserPer;
    this.tvEmailAboutUs = tvEmailAboutUs;
    this.tvVersionAbuout = tvVersionAbuout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the root's layout params. A true
    // attachToParent adds the root with addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsBinding bind(@NonNull View rootView) {
    int id;
    // The title bar is wrapped through TitleViewBinding.bind inside a nested if; every other
    // lookup breaks out on null. Either way, id keeps the ID being checked.
    missingId: {
      id = R.id.ivLogoAboutUs;
      ImageView ivLogoAboutUs = (ImageView) rootView.findViewById(id);
      if (ivLogoAboutUs == null) {
        break missingId;
      }

      id = R.id.titleAboutUs;
      View titleAboutUs = rootView.findViewById(id);
      if (titleAboutUs != null) {
        TitleViewBinding binding_titleAboutUs = TitleViewBinding.bind(titleAboutUs);
        id = R.id.tvAppContentAboutUs;
        TextView tvAppContentAboutUs = (TextView) rootView.findViewById(id);
        if (tvAppContentAboutUs == null) {
          break missingId;
        }

        id = R.id.tvAppNameAboutUs;
        TextView tvAppNameAboutUs = (TextView) rootView.findViewById(id);
        if (tvAppNameAboutUs == null) {
          break missingId;
        }

        id = R.id.tvBtnUserAg;
        TextView tvBtnUserAg = (TextView) rootView.findViewById(id);
        if (tvBtnUserAg == null) {
          break missingId;
        }

        id = R.id.tvBtnUserPer;
        TextView tvBtnUserPer = (TextView) rootView.findViewById(id);
        if (tvBtnUserPer == null) {
          break missingId;
        }

        id = R.id.tvEmailAboutUs;
        // The cast runs before the null check, so a view of another class under this ID throws
        // ClassCastException instead of the missing-ID error.
        PersonalBaseDataEditItemView tvEmailAboutUs = (PersonalBaseDataEditItemView) rootView.findViewById(id);
        if (tvEmailAboutUs == null) {
          break missingId;
        }

        id = R.id.tvVersionAbuout;
        TextView tvVersionAbuout = (TextView) rootView.findViewById(id);
        if (tvVersionAbuout == null) {
          break missingId;
        }

        return new ActivityUsBinding((LinearLayout) rootView, ivLogoAboutUs, binding_titleAboutUs,
            tvAppContentAboutUs, tvAppNameAboutUs, tvBtnUserAg, tvBtnUserPer, tvEmailAboutUs,
            tvVersionAbuout);
      }
    }
    // For example, if ivLogoAboutUs and the title bar are found but tvAppContentAboutUs is not, id
    // is R.id.tvAppContentAboutUs, and the message carries its full resource name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
