/*
 * Binds the activity_test_web_view layout, a ConstraintLayout holding one WebView, to typed
 * fields. inflate loads the layout and optionally attaches it, and bind looks up the WebView,
 * throwing a NullPointerException that names its ID if it is absent.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class ActivityTestWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webTest;

  private ActivityTestWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webTest) {
    this.rootView = rootView;
    this.webTest = webTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params. addView then attaches the
    // root by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_test_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webTest;
      WebView webTest = (WebView) rootView.findViewById(id);
      if (webTest == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws.
      return new ActivityTestWebViewBinding((ConstraintLayout) rootView, webTest);
    }
    // webTest is the only lookup, so id here is always R.id.webTest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
