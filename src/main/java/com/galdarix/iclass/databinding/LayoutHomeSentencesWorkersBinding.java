/*
 * Gives typed access to layout_home_sentences_workers, a LinearLayout root holding one
 * RecyclerView, rvSentencesHome. Either inflate overload builds the tree and passes it to bind.
 * bind returns a binding only if that list is present and the root is a LinearLayout, and throws
 * otherwise.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class LayoutHomeSentencesWorkersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child exposed; any other views under the root are reached through getRoot.
   */
  @NonNull
  public final RecyclerView rvSentencesHome;

  private LayoutHomeSentencesWorkersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSentencesHome) {
    this.rootView = rootView;
    this.rvSentencesHome = rvSentencesHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSentencesWorkersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSentencesWorkersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_sentences_workers, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSentencesWorkersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rvSentencesHome;
      RecyclerView rvSentencesHome = rootView.findViewById(id);
      if (rvSentencesHome == null) {
        break missingId;
      }

      // Both the earlier null check and this cast must pass before any binding exists.
      return new LayoutHomeSentencesWorkersBinding((LinearLayout) rootView, rvSentencesHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
