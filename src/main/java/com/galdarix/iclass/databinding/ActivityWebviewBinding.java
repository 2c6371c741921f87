/*
 * Wraps the activity_webview layout, which holds a WebView, two video FrameLayouts, an included
 * toolbar and a panel of test buttons, in one typed holder. Either inflate overload loads the
 * layout and passes its root to bind. bind finds every required child in a fixed order and stops
 * at the first missing one. The included toolbar is wrapped in its own IncludeToolbarWebBinding,
 * so the toolbar's children are reached through toolbarV rather than directly.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

/**
 * Instances come only from bind; the private constructor means every field is a view that was
 * found under the same root, and none is null.
 */
public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Capitalised name kept exactly as the view id, since the field name follows the id.
   */
  @NonNull
  public final Button OpenUrl;

  @NonNull
  public final Button closeWebView;

  /**
   * Container for video content; paired with flVideoFloat, and both are looked up by bind like any
   * other required view.
   */
  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final FrameLayout flVideoFloat;

  @NonNull
  public final Button getLocation;

  @NonNull
  public final Button getNetType;

  @NonNull
  public final Button getPictureFromAlbum;

  @NonNull
  public final Button getPictureFromCamera;

  @NonNull
  public final Button getVideoFromCamera;

  @NonNull
  public final Button hideStatusbar;

  @NonNull
  public final Button hideToolbar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button scan;

  @NonNull
  public final Button setTitle;

  @NonNull
  public final Button showStatusbar;

  @NonNull
  public final Button showToolbar;

  @NonNull
  public final Button statusbarCoverWindow;

  @NonNull
  public final Button statusbarNotCoverWindow;

  /**
   * LinearLayout that holds the test buttons in this layout.
   */
  @NonNull
  public final LinearLayout testLL;

  @NonNull
  public final View toolbarBgV;

  /**
   * Nested holder for the included toolbar layout, not a plain View; its own children are checked
   * by its own bind before this holder is built.
   */
  @NonNull
  public final IncludeToolbarWebBinding toolbarV;

  @NonNull
  public final WebView webView;

  private ActivityWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull Button OpenUrl,
      @NonNull Button closeWebView, @NonNull FrameLayout flVideoContainer,
      @NonNull FrameLayout flVideoFloat, @NonNull Button getLocation, @NonNull Button getNetType,
      @NonNull Button getPictureFromAlbum, @NonNull Button getPictureFromCamera,
      @NonNull Button getVideoFromCamera, @NonNull Button hideStatusbar,
      @NonNull Button hideToolbar, @NonNull ImageView image, @NonNull Button scan,
      @NonNull Button setTitle, @NonNull Button showStatusbar, @NonNull Button showToolbar,
      @NonNull Button statusbarCoverWindow, @NonNull Button statusbarNotCoverWindow,
      @NonNull LinearLayout testLL, @NonNull View toolbarBgV,
      @NonNull IncludeToolbarWebBinding toolbarV, @NonNull WebView webView) {
    this.rootView = rootView;
    this.OpenUrl = OpenUrl;
    this.closeWebView = closeWebView;
    this.flVideoContainer = flVideoContainer;
    this.flVideoFloat = flVideoFloat;
    this.getLocation = getLocation;
    this.getNetType = getNetType;
    this.getPictureFromAlbum = getPictureFromAlbum;
    this.getPictureFromCamera = getPictureFromCamera;
    this.getVideoFromCamera = getVideoFromCamera;
    this.hideStatusbar = hideStatusbar;
    this.hideToolbar = hideToolbar;
    this.image = image;
    this.scan = scan;
    this.setTitle = setTitle;
    this.showStatusbar = showStatusbar;
    this.showToolbar = showToolbar;
    this.statusbarCoverWindow = statusbarCoverWindow;
    this.statusbarNotCoverWindow = statusbarNotCoverWindow;
    this.testLL = testLL;
    this.toolbarBgV = toolbarBgV;
    this.toolbarV = toolbarV;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is created without parent layout parameters and is
    // never attached; the caller adds it, typically with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for correct layout parameters but never lets the inflater
    // attach, so attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup first stores its id in id, then breaks out of this block on a null result. Code
    // after the block therefore always knows which lookup failed, and the block returns normally
    // only when all views are present.
    missingId: {
      id = R.id.OpenUrl;
      // Lookups run in this fixed order, so when several views are missing only the first one
      // checked, here OpenUrl, is reported.
      Button OpenUrl = rootView.findViewById(id);
      if (OpenUrl == null) {
        break missingId;
      }

      id = R.id.closeWebView;
      Button closeWebView = rootView.findViewById(id);
      if (closeWebView == null) {
        break missingId;
      }

      id = R.id.flVideoContainer;
      FrameLayout flVideoContainer = rootView.findViewById(id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.flVideoFloat;
      FrameLayout flVideoFloat = rootView.findViewById(id);
      if (flVideoFloat == null) {
        break missingId;
      }

      id = R.id.getLocation;
      Button getLocation = rootView.findViewById(id);
      if (getLocation == null) {
        break missingId;
      }

      id = R.id.getNetType;
      Button getNetType = rootView.findViewById(id);
      if (getNetType == null) {
        break missingId;
      }

      id = R.id.getPictureFromAlbum;
      Button getPictureFromAlbum = rootView.findViewById(id);
      if (getPictureFromAlbum == null) {
        break missingId;
      }

      id = R.id.getPictureFromCamera;
      Button getPictureFromCamera = rootView.findViewById(id);
      if (getPictureFromCamera == null) {
        break missingId;
      }

      id = R.id.getVideoFromCamera;
      Button getVideoFromCamera = rootView.findViewById(id);
      if (getVideoFromCamera == null) {
        break missingId;
      }

      id = R.id.hideStatusbar;
      Button hideStatusbar = rootView.findViewById(id);
      if (hideStatusbar == null) {
        break missingId;
      }

      id = R.id.hideToolbar;
      Button hideToolbar = rootView.findViewById(id);
      if (hideToolbar == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.scan;
      Button scan = rootView.findViewById(id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.setTitle;
      Button setTitle = rootView.findViewById(id);
      if (setTitle == null) {
        break missingId;
      }

      id = R.id.showStatusbar;
      Button showStatusbar = rootView.findViewById(id);
      if (showStatusbar == null) {
        break missingId;
      }

      id = R.id.showToolbar;
      Button showToolbar = rootView.findViewById(id);
      if (showToolbar == null) {
        break missingId;
      }

      id = R.id.statusbarCoverWindow;
      Button statusbarCoverWindow = rootView.findViewById(id);
      if (statusbarCoverWindow == null) {
        break missingId;
      }

      id = R.id.statusbarNotCoverWindow;
      Button statusbarNotCoverWindow = rootView.findViewById(id);
      if (statusbarNotCoverWindow == null) {
        break missingId;
      }

      id = R.id.testLL;
      LinearLayout testLL = rootView.findViewById(id);
      if (testLL == null) {
        break missingId;
      }

      id = R.id.toolbarBgV;
      View toolbarBgV = rootView.findViewById(id);
      if (toolbarBgV == null) {
        break missingId;
      }

      id = R.id.toolbarV;
      // The include is found as a generic View first, because its type comes from the included
      // layout's root rather than from this file.
      View toolbarV = rootView.findViewById(id);
      if (toolbarV == null) {
        break missingId;
      }
      // Delegates to the nested binding, which validates the toolbar's own children and throws its
      // own missing-view error if one is absent, before webView is even checked.
      IncludeToolbarWebBinding binding_toolbarV = IncludeToolbarWebBinding.bind(toolbarV);

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; several share the Button type,
      // so a swap would still compile but wire the wrong views.
      return new ActivityWebviewBinding((ConstraintLayout) rootView, OpenUrl, closeWebView,
          flVideoContainer, flVideoFloat, getLocation, getNetType, getPictureFromAlbum,
          getPictureFromCamera, getVideoFromCamera, hideStatusbar, hideToolbar, image, scan,
          setTitle, showStatusbar, showToolbar, statusbarCoverWindow, statusbarNotCoverWindow,
          testLL, toolbarBgV, binding_toolbarV, webView);
    }
    // Reached only through a break, so id holds the failing lookup. For example, if every view but
    // webView exists, id is R.id.webView and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
