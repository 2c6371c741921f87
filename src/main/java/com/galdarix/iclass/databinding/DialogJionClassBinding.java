/*
 * Binds the dialog_jion_class layout to fields for a cancel and an OK text view, a plain EditText,
 * and a CodeEditText from the app's widget package. Callers inflate or bind once and then read the
 * public final fields. bind either finds all four views or throws, so no field is null on a
 * returned object.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;
import com.galdarix.iclass.widget.CodeEditText;

public final class DialogJionClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancelDialogJoin;

  @NonNull
  public final TextView btnOkDialogJoin;

  @NonNull
  public final EditText edNameDialogJoin;

  /**
   * Typed as the app's CodeEditText; the generic findViewById result is cast to it, so a view of
   * another class under join_vc_et fails with ClassCastException.
   */
  @NonNull
  public final CodeEditText joinVcEt;

  private DialogJionClassBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancelDialogJoin, @NonNull TextView btnOkDialogJoin,
      @NonNull EditText edNameDialogJoin, @NonNull CodeEditText joinVcEt) {
    this.rootView = rootView;
    this.btnCancelDialogJoin = btnCancelDialogJoin;
    this.btnOkDialogJoin = btnOkDialogJoin;
    this.edNameDialogJoin = edNameDialogJoin;
    this.joinVcEt = joinVcEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJionClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJionClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params; attaching, if asked for, happens afterward
    // through addView.
    View root = inflater.inflate(R.layout.dialog_jion_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJionClassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block stands in for nested ifs: any failed lookup breaks out to the exception code
    // below, with id naming that view.
    missingId: {
      id = R.id.btnCancelDialogJoin;
      TextView btnCancelDialogJoin = rootView.findViewById(R.id.btnCancelDialogJoin);
      if (btnCancelDialogJoin == null) {
        break missingId;
      }

      id = R.id.btnOkDialogJoin;
      TextView btnOkDialogJoin = rootView.findViewById(R.id.btnOkDialogJoin);
      if (btnOkDialogJoin == null) {
        break missingId;
      }

      id = R.id.edNameDialogJoin;
      EditText edNameDialogJoin = rootView.findViewById(R.id.edNameDialogJoin);
      if (edNameDialogJoin == null) {
        break missingId;
      }

      id = R.id.join_vc_et;
      CodeEditText joinVcEt = rootView.findViewById(R.id.join_vc_et);
      if (joinVcEt == null) {
        break missingId;
      }

      return new DialogJionClassBinding((LinearLayout) rootView, btnCancelDialogJoin,
          btnOkDialogJoin, edNameDialogJoin, joinVcEt);
    }
    // getResourceName resolves against the root view's resources, giving a readable name ending in
    // join_vc_et when the code field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
