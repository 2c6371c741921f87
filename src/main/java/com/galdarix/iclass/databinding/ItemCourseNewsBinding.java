/*
 * Inflates the item_course_news layout and binds twelve required children to final fields under a
 * RelativeLayout root; they include text views, a check box, a RecyclerView and an
 * AliyunVodPlayerView. Callers go through either inflate overload, which ends in bind, or call
 * bind directly on an already inflated view. bind resolves the ids in the order the fields are
 * declared. It throws a NullPointerException with the resource name of the first one not found, so
 * a binding is either complete or never created.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;
import com.galdarix.iclass.aliplayer.widget.AliyunVodPlayerView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCourseNewsBinding implements ViewBinding {
  /**
   * Unlike every other field here, the root is private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView newsContent;

  @NonNull
  public final FrameLayout newsFl;

  @NonNull
  public final ImageView newsIv;

  @NonNull
  public final TextView newsLikes;

  @NonNull
  public final CheckBox newsLikesCb;

  @NonNull
  public final LinearLayout newsLikesLl;

  @NonNull
  public final TextView newsMoments;

  @NonNull
  public final TextView newsName;

  @NonNull
  public final RoundedImageView newsPicImg;

  @NonNull
  public final RecyclerView newsRv;

  @NonNull
  public final TextView newsTime;

  @NonNull
  public final AliyunVodPlayerView newsVv;

  /**
   * The constructor is private, so bind is the only way to obtain an instance, with all thirteen
   * views filled.
   */
  private ItemCourseNewsBinding(@NonNull RelativeLayout rootView, @NonNull TextView newsContent,
      @NonNull FrameLayout newsFl, @NonNull ImageView newsIv, @NonNull TextView newsLikes,
      @NonNull CheckBox newsLikesCb, @NonNull LinearLayout newsLikesLl,
      @NonNull TextView newsMoments, @NonNull TextView newsName,
      @NonNull RoundedImageView newsPicImg, @NonNull RecyclerView newsRv, @NonNull TextView newsTime,
      @NonNull AliyunVodPlayerView newsVv) {
    this.rootView = rootView;
    this.newsContent = newsContent;
    this.newsFl = newsFl;
    this.newsIv = newsIv;
    this.newsLikes = newsLikes;
    this.newsLikesCb = newsLikesCb;
    this.newsLikesLl = newsLikesLl;
    this.newsMoments = newsMoments;
    this.newsName = newsName;
    this.newsPicImg = newsPicImg;
    this.newsRv = newsRv;
    this.newsTime = newsTime;
    this.newsVv = newsVv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is created without layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by the explicit addView below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseNewsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every lookup follows the same steps: record the id, search rootView's subtree, and leave the
    // block on null. Once one view is not found, later ids are never searched.
    missingId: {
      id = R.id.news_content;
      TextView newsContent = rootView.findViewById(id);
      if (newsContent == null) {
        break missingId;
      }

      id = R.id.news_fl;
      FrameLayout newsFl = rootView.findViewById(id);
      if (newsFl == null) {
        break missingId;
      }

      id = R.id.news_iv;
      ImageView newsIv = rootView.findViewById(id);
      if (newsIv == null) {
        break missingId;
      }

      id = R.id.news_likes;
      TextView newsLikes = rootView.findViewById(id);
      if (newsLikes == null) {
        break missingId;
      }

      id = R.id.news_likes_cb;
      CheckBox newsLikesCb = rootView.findViewById(id);
      if (newsLikesCb == null) {
        break missingId;
      }

      id = R.id.news_likes_ll;
      LinearLayout newsLikesLl = rootView.findViewById(id);
      if (newsLikesLl == null) {
        break missingId;
      }

      id = R.id.news_moments;
      TextView newsMoments = rootView.findViewById(id);
      if (newsMoments == null) {
        break missingId;
      }

      id = R.id.news_name;
      TextView newsName = rootView.findViewById(id);
      if (newsName == null) {
        break missingId;
      }

      id = R.id.news_picImg;
      RoundedImageView newsPicImg = rootView.findViewById(id);
      if (newsPicImg == null) {
        break missingId;
      }

      id = R.id.news_rv;
      // This class sets no adapter or layout manager on newsRv; it only hands over the reference.
      RecyclerView newsRv = rootView.findViewById(id);
      if (newsRv == null) {
        break missingId;
      }

      id = R.id.news_time;
      TextView newsTime = rootView.findViewById(id);
      if (newsTime == null) {
        break missingId;
      }

      id = R.id.news_vv;
      // As with every lookup, the assignment casts the found view to the declared type. A view
      // with this id but of another type throws ClassCastException rather than being reported as
      // not found.
      AliyunVodPlayerView newsVv = rootView.findViewById(id);
      if (newsVv == null) {
        break missingId;
      }

      // The root cast is done last, so a root that is not a RelativeLayout fails only after all
      // twelve lookups succeed.
      return new ItemCourseNewsBinding((RelativeLayout) rootView, newsContent, newsFl, newsIv,
          newsLikes, newsLikesCb, newsLikesLl, newsMoments, newsName, newsPicImg, newsRv, newsTime,
          newsVv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
