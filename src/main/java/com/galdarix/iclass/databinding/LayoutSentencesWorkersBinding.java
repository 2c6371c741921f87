/*
 * Binds the layout_sentences_workers layout: a CardView root holding an ImageView with id douh, a
 * RoundedImageView from the makeramen library and two TextViews. inflate creates the tree and bind
 * resolves the four children in declaration order. The first child not found raises a
 * NullPointerException with its id name, so a returned binding has all fields non-null.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutSentencesWorkersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView douh;

  @NonNull
  public final RoundedImageView sentencesIcon;

  @NonNull
  public final TextView sentencesName;

  @NonNull
  public final TextView tvTitleSentences;

  private LayoutSentencesWorkersBinding(@NonNull CardView rootView, @NonNull ImageView douh,
      @NonNull RoundedImageView sentencesIcon, @NonNull TextView sentencesName,
      @NonNull TextView tvTitleSentences) {
    this.rootView = rootView;
    this.douh = douh;
    this.sentencesIcon = sentencesIcon;
    this.sentencesName = sentencesName;
    this.tvTitleSentences = tvTitleSentences;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSentencesWorkersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSentencesWorkersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the CardView root itself. Attaching happens afterwards
    // and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.layout_sentences_workers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSentencesWorkersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is set just before its lookup so that a break reports exactly the missing view. If
    // douh is absent, id stays R.id.douh and nothing else is searched.
    missingId: {
      id = R.id.douh;
      ImageView douh = rootView.findViewById(id);
      if (douh == null) {
        break missingId;
      }

      id = R.id.sentences_icon;
      // Assigning to RoundedImageView casts the generic lookup result, so a plain ImageView under
      // this id throws ClassCastException.
      RoundedImageView sentencesIcon = rootView.findViewById(id);
      if (sentencesIcon == null) {
        break missingId;
      }

      id = R.id.sentences_name;
      TextView sentencesName = rootView.findViewById(id);
      if (sentencesName == null) {
        break missingId;
      }

      id = R.id.tvTitleSentences;
      TextView tvTitleSentences = rootView.findViewById(id);
      if (tvTitleSentences == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root must be a CardView.
      return new LayoutSentencesWorkersBinding((CardView) rootView, douh, sentencesIcon,
          sentencesName, tvTitleSentences);
    }
    // Common failure exit; id still holds the lookup that broke the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
