/*
 * Binds the view_add_download layout, whose root is a ScrollView, and exposes six required
 * children: a Button, two ImageViews, a RadioGroup and two TextViews. Callers either inflate the
 * layout through one of the two inflate overloads, which end in bind, or call bind on an existing
 * tree. bind resolves the children one at a time by id and gives up at the first one not found, so
 * the holder is created only with all six fields set.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class ViewAddDownloadBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button download;

  @NonNull
  public final ImageView ivDownloadDialogClose;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final RadioGroup rgQualityList;

  @NonNull
  public final TextView tvAddDownloadViewSize;

  @NonNull
  public final TextView tvAddDownloadViewTitle;

  private ViewAddDownloadBinding(@NonNull ScrollView rootView, @NonNull Button download,
      @NonNull ImageView ivDownloadDialogClose, @NonNull ImageView ivVideoCover,
      @NonNull RadioGroup rgQualityList, @NonNull TextView tvAddDownloadViewSize,
      @NonNull TextView tvAddDownloadViewTitle) {
    this.rootView = rootView;
    this.download = download;
    this.ivDownloadDialogClose = ivDownloadDialogClose;
    this.ivVideoCover = ivVideoCover;
    this.rgQualityList = rgQualityList;
    this.tvAddDownloadViewSize = tvAddDownloadViewSize;
    this.tvAddDownloadViewTitle = tvAddDownloadViewTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_add_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root in both cases, not on parent, so the lookups search only this
    // layout's own tree and never sibling views in the container.
    return bind(root);
  }

  @NonNull
  public static ViewAddDownloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored in id before its lookup. When a lookup returns null, the break skips the
      // constructor, and getResourceName turns the stored id into a readable package:type/entry
      // name for the message.
      id = R.id.download;
      Button download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.iv_download_dialog_close;
      ImageView ivDownloadDialogClose = rootView.findViewById(id);
      if (ivDownloadDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.rg_quality_list;
      RadioGroup rgQualityList = rootView.findViewById(id);
      if (rgQualityList == null) {
        break missingId;
      }

      id = R.id.tv_add_download_view_size;
      TextView tvAddDownloadViewSize = rootView.findViewById(id);
      if (tvAddDownloadViewSize == null) {
        break missingId;
      }

      id = R.id.tv_add_download_view_title;
      TextView tvAddDownloadViewTitle = rootView.findViewById(id);
      if (tvAddDownloadViewTitle == null) {
        break missingId;
      }

      return new ViewAddDownloadBinding((ScrollView) rootView, download, ivDownloadDialogClose,
          ivVideoCover, rgQualityList, tvAddDownloadViewSize, tvAddDownloadViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers need no try block, but a layout
    // missing any of the six ids stops at this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
