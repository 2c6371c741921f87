/*
 * Binds the views of the activity_play_pictxt layout to typed final fields, so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which end in bind, or pass an already inflated root straight to bind. bind looks up all
 * sixteen child views by resource ID and throws on the first one it cannot find. Only after every
 * lookup succeeds does it run the private constructor, so each public field of a returned binding
 * is non-null and fixed for the binding's lifetime.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.galdarix.iclass.R;

public final class ActivityPlayPictxtBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the view passed to bind, cast to FrameLayout
   * there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnPdfMore;

  @NonNull
  public final CardView cardFavourite;

  @NonNull
  public final FrameLayout framPictxt;

  @NonNull
  public final ImageView ivBackPictxt;

  @NonNull
  public final ImageView ivPictxt;

  @NonNull
  public final TextView likeTitleT;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final PDFView pdfPictxt;

  @NonNull
  public final ProgressBar pdfProgress;

  @NonNull
  public final TextView playCollpaseFavourite;

  @NonNull
  public final TextView playCollpaseRating;

  @NonNull
  public final RecyclerView playLikeRV;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View start2V;

  @NonNull
  public final TextView tvContentPictxt;

  @NonNull
  public final TextView tvTitlePictxt;

  @NonNull
  public final WebView webPictxt;

  /**
   * Private, so a binding can only be obtained through bind, which has already checked every
   * argument for null.
   */
  private ActivityPlayPictxtBinding(@NonNull FrameLayout rootView, @NonNull TextView btnPdfMore,
      @NonNull CardView cardFavourite, @NonNull FrameLayout framPictxt,
      @NonNull ImageView ivBackPictxt, @NonNull ImageView ivPictxt, @NonNull TextView likeTitleT,
      @NonNull NestedScrollView nestedScrollView, @NonNull PDFView pdfPictxt,
      @NonNull ProgressBar pdfProgress, @NonNull TextView playCollpaseFavourite,
      @NonNull TextView playCollpaseRating, @NonNull RecyclerView playLikeRV, @NonNull View start2V,
      @NonNull TextView tvContentPictxt, @NonNull TextView tvTitlePictxt,
      @NonNull WebView webPictxt) {
    this.rootView = rootView;
    this.btnPdfMore = btnPdfMore;
    this.cardFavourite = cardFavourite;
    this.framPictxt = framPictxt;
    this.ivBackPictxt = ivBackPictxt;
    this.ivPictxt = ivPictxt;
    this.likeTitleT = likeTitleT;
    this.nestedScrollView = nestedScrollView;
    this.pdfPictxt = pdfPictxt;
    this.pdfProgress = pdfProgress;
    this.playCollpaseFavourite = playCollpaseFavourite;
    this.playCollpaseRating = playCollpaseRating;
    this.playLikeRV = playLikeRV;
    this.start2V = start2V;
    this.tvContentPictxt = tvContentPictxt;
    this.tvTitlePictxt = tvTitlePictxt;
    this.webPictxt = webPictxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with a null parent and attachToParent false. The caller
   * must then add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static ActivityPlayPictxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayPictxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attachment is always false here and is done by hand below, so bind always receives the
    // layout root itself rather than the parent. If attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_play_pictxt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from activity_play_pictxt. rootView must be a FrameLayout, or
   * the cast at construction throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ActivityPlayPictxtBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores the ID in id before the lookup. When a lookup returns null and the break
    // leaves the block, id still names the missing view, and the views after it are never
    // searched.
    missingId: {
      id = R.id.btnPdfMore;
      TextView btnPdfMore = rootView.findViewById(id);
      if (btnPdfMore == null) {
        break missingId;
      }

      id = R.id.cardFavourite;
      CardView cardFavourite = rootView.findViewById(id);
      if (cardFavourite == null) {
        break missingId;
      }

      id = R.id.framPictxt;
      FrameLayout framPictxt = rootView.findViewById(id);
      if (framPictxt == null) {
        break missingId;
      }

      id = R.id.ivBackPictxt;
      ImageView ivBackPictxt = rootView.findViewById(id);
      if (ivBackPictxt == null) {
        break missingId;
      }

      id = R.id.ivPictxt;
      ImageView ivPictxt = rootView.findViewById(id);
      if (ivPictxt == null) {
        break missingId;
      }

      id = R.id.likeTitleT;
      TextView likeTitleT = rootView.findViewById(id);
      if (likeTitleT == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pdfPictxt;
      PDFView pdfPictxt = rootView.findViewById(id);
      if (pdfPictxt == null) {
        break missingId;
      }

      id = R.id.pdfProgress;
      ProgressBar pdfProgress = rootView.findViewById(id);
      if (pdfProgress == null) {
        break missingId;
      }

      // Resource names here use underscores while the field names are camel case. For a layout
      // missing this view, the exception message ends in id/play_collpase_favourite.
      id = R.id.play_collpase_favourite;
      TextView playCollpaseFavourite = rootView.findViewById(id);
      if (playCollpaseFavourite == null) {
        break missingId;
      }

      id = R.id.play_collpase_rating;
      TextView playCollpaseRating = rootView.findViewById(id);
      if (playCollpaseRating == null) {
        break missingId;
      }

      id = R.id.playLikeRV;
      RecyclerView playLikeRV = rootView.findViewById(id);
      if (playLikeRV == null) {
        break missingId;
      }

      id = R.id.start2V;
      View start2V = rootView.findViewById(id);
      if (start2V == null) {
        break missingId;
      }

      id = R.id.tvContentPictxt;
      TextView tvContentPictxt = rootView.findViewById(id);
      if (tvContentPictxt == null) {
        break missingId;
      }

      id = R.id.tvTitlePictxt;
      TextView tvTitlePictxt = rootView.findViewById(id);
      if (tvTitlePictxt == null) {
        break missingId;
      }

      id = R.id.webPictxt;
      WebView webPictxt = rootView.findViewById(id);
      if (webPictxt == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null, so every field of the new binding
      // is set.
      return new ActivityPlayPictxtBinding((FrameLayout) rootView, btnPdfMore, cardFavourite,
          framPictxt, ivBackPictxt, ivPictxt, likeTitleT, nestedScrollView, pdfPictxt, pdfProgress,
          playCollpaseFavourite, playCollpaseRating, playLikeRV, start2V, tvContentPictxt,
          tvTitlePictxt, webPictxt);
    }
    // getResourceName returns the full package:type/entry form of the ID, so the message points at
    // the exact layout entry that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
