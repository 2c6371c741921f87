/*
 * Binds person_data_edit_through_item_layout: a ConstraintLayout root holding an icon image, a
 * title text view, a selection text view and a CustomerEditText. Inflate turns the layout into a
 * tree and passes its root to bind. Bind finds the four children by id and builds the binding only
 * when none is missing. Because the binding keeps no other state, one instance can be created for
 * each inflated copy of the layout.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;
import com.galdarix.iclass.mine.view.CustomerEditText;

// CHECKSTYLE:OFF Generated code

/**
 * View binding for {@code R.layout.person_data_edit_through_item_layout}, rooted at a {@link ConstraintLayout}.
 *
 * @see PersonDataEditThroughItemLayoutBinding#inflate(LayoutInflater)
 * @see PersonDataEditThroughItemLayoutBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see PersonDataEditThroughItemLayoutBinding#bind(View)
 */
public final class PersonDataEditThroughItemLayoutBinding implements ViewBinding {
  /**
   * The same root view passed to bind, kept as ConstraintLayout. getRoot hands it back for
   * attaching to a container.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView editThroughContentIconIv;

  @NonNull public final TextView editThroughContentSelectTv;

  /**
   * Typed as CustomerEditText although the field name ends in Tv. Bind's lookup for
   * edit_through_content_tv assigns to this class, so a view of another class there gives a
   * ClassCastException.
   */
  @NonNull public final CustomerEditText editThroughContentTv;

  @NonNull public final TextView editThroughTitleTv;

  private PersonDataEditThroughItemLayoutBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView editThroughContentIconIv,
      @NonNull TextView editThroughContentSelectTv,
      @NonNull CustomerEditText editThroughContentTv,
      @NonNull TextView editThroughTitleTv) {
    this.rootView = rootView;
    this.editThroughContentIconIv = editThroughContentIconIv;
    this.editThroughContentSelectTv = editThroughContentSelectTv;
    this.editThroughContentTv = editThroughContentTv;
    this.editThroughTitleTv = editThroughTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonDataEditThroughItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params, for callers that add it to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonDataEditThroughItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens in the next step,
    // and with attachToParent true a null parent makes addView fail.
    View root = inflater.inflate(R.layout.person_data_edit_through_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonDataEditThroughItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // Lookups run icon, select text, content, title. Each one sets id before searching, so the
    // break leaves id on the first view not found. For example, a layout lacking
    // edit_through_title_tv passes the first three checks and reports that id.
    missingId: {
      id = R.id.edit_through_content_icon_iv;
      // findViewById also checks the root's own id, then searches its descendants. A root carrying
      // one of these ids would be returned as that child.
      ImageView editThroughContentIconIv = rootView.findViewById(id);
      if (editThroughContentIconIv == null) {
        break missingId;
      }

      id = R.id.edit_through_content_select_tv;
      TextView editThroughContentSelectTv = rootView.findViewById(id);
      if (editThroughContentSelectTv == null) {
        break missingId;
      }

      id = R.id.edit_through_content_tv;
      CustomerEditText editThroughContentTv = rootView.findViewById(id);
      if (editThroughContentTv == null) {
        break missingId;
      }

      id = R.id.edit_through_title_tv;
      TextView editThroughTitleTv = rootView.findViewById(id);
      if (editThroughTitleTv == null) {
        break missingId;
      }

      // All four children are known to be non-null here. Only the root cast to ConstraintLayout
      // remains, and it throws ClassCastException if the top view differs.
      return new PersonDataEditThroughItemLayoutBinding((ConstraintLayout) rootView,
          editThroughContentIconIv, editThroughContentSelectTv, editThroughContentTv,
          editThroughTitleTv);
    }
    // Turns the failing int id into its resource name so the message shows the id entry, not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
