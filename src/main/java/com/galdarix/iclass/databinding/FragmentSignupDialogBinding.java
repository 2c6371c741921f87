/*
 * Inflates fragment_signup_dialog, rooted at a CardView, and binds five text views and two
 * LinearLayouts under it. Both inflate overloads lead to bind, which resolves the seven children
 * by id in field order. It stops at the first missing child and reports its resource name. The
 * private constructor runs only once all seven are found.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class FragmentSignupDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cancelT;

  @NonNull
  public final LinearLayout contentLL;

  @NonNull
  public final TextView emailT;

  @NonNull
  public final TextView nameT;

  @NonNull
  public final TextView numberT;

  @NonNull
  public final LinearLayout progressLL;

  @NonNull
  public final TextView yesT;

  private FragmentSignupDialogBinding(@NonNull CardView rootView, @NonNull TextView cancelT,
      @NonNull LinearLayout contentLL, @NonNull TextView emailT, @NonNull TextView nameT,
      @NonNull TextView numberT, @NonNull LinearLayout progressLL, @NonNull TextView yesT) {
    this.rootView = rootView;
    this.cancelT = cancelT;
    this.contentLL = contentLL;
    this.emailT = emailT;
    this.nameT = nameT;
    this.numberT = numberT;
    this.progressLL = progressLL;
    this.yesT = yesT;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent to size its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through: the inflater gets false here, and attaching is done
    // below.
    View root = inflater.inflate(R.layout.fragment_signup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Lookups run in a fixed order, so if two views are missing, the earlier one (for example
    // cancelT before yesT) is the one named.
    missingId: {
      id = R.id.cancelT;
      TextView cancelT = rootView.findViewById(id);
      if (cancelT == null) {
        break missingId;
      }

      id = R.id.contentLL;
      LinearLayout contentLL = rootView.findViewById(id);
      if (contentLL == null) {
        break missingId;
      }

      id = R.id.emailT;
      TextView emailT = rootView.findViewById(id);
      if (emailT == null) {
        break missingId;
      }

      id = R.id.nameT;
      TextView nameT = rootView.findViewById(id);
      if (nameT == null) {
        break missingId;
      }

      id = R.id.numberT;
      TextView numberT = rootView.findViewById(id);
      if (numberT == null) {
        break missingId;
      }

      id = R.id.progressLL;
      LinearLayout progressLL = rootView.findViewById(id);
      if (progressLL == null) {
        break missingId;
      }

      id = R.id.yesT;
      TextView yesT = rootView.findViewById(id);
      if (yesT == null) {
        break missingId;
      }

      // The root is cast to CardView without a check, so any other root type ends in
      // ClassCastException instead of the missing-view message.
      return new FragmentSignupDialogBinding((CardView) rootView, cancelT, contentLL, emailT, nameT,
          numberT, progressLL, yesT);
    }
    // Example: a layout lacking progressLL passes the first five lookups and breaks with id equal
    // to R.id.progressLL, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
