/*
 * Binds native_layout, a LinearLayout root holding three project picker views: area, city and
 * province. Inflate turns the layout into a tree and hands its root to bind. Bind looks each
 * picker up by id and keeps it in a public final field, typed as the picker class. Any absent
 * picker stops bind with a NullPointerException naming its id, so the returned binding always
 * holds all three.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;
import com.galdarix.iclass.mine.view.nativepicker.AreaPicker;
import com.galdarix.iclass.mine.view.nativepicker.CityPicker;
import com.galdarix.iclass.mine.view.nativepicker.ProvincePicker;

// CHECKSTYLE:OFF Generated code

/**
 * View binding for {@code R.layout.native_layout}, rooted at a {@link LinearLayout}.
 *
 * @see NativeLayoutBinding#inflate(LayoutInflater)
 * @see NativeLayoutBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see NativeLayoutBinding#bind(View)
 */
public final class NativeLayoutBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout. getRoot returns it so a caller can place
   * the whole tree, for example as a dialog or screen content.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final AreaPicker areaPickerLayoutNative;

  @NonNull public final CityPicker cityPickerLayoutNative;

  @NonNull public final ProvincePicker provincePickerLayoutNative;

  private NativeLayoutBinding(
      @NonNull LinearLayout rootView,
      @NonNull AreaPicker areaPickerLayoutNative,
      @NonNull CityPicker cityPickerLayoutNative,
      @NonNull ProvincePicker provincePickerLayoutNative) {
    this.rootView = rootView;
    this.areaPickerLayoutNative = areaPickerLayoutNative;
    this.cityPickerLayoutNative = cityPickerLayoutNative;
    this.provincePickerLayoutNative = provincePickerLayoutNative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The root is returned detached, and the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding manually means the parent, if given, only supplies layout
    // params here. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.native_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // The pickers are looked up in the order area, city, province. If the area picker is present
    // but the city picker is not, id holds cityPicker_layout_native when the block is left, and
    // that name appears in the exception.
    missingId: {
      id = R.id.areaPicker_layout_native;
      // The cast to AreaPicker happens at this assignment, so a different view class under this id
      // fails with a ClassCastException rather than a null.
      AreaPicker areaPickerLayoutNative = rootView.findViewById(id);
      if (areaPickerLayoutNative == null) {
        break missingId;
      }

      id = R.id.cityPicker_layout_native;
      CityPicker cityPickerLayoutNative = rootView.findViewById(id);
      if (cityPickerLayoutNative == null) {
        break missingId;
      }

      id = R.id.provincePicker_layout_native;
      ProvincePicker provincePickerLayoutNative = rootView.findViewById(id);
      if (provincePickerLayoutNative == null) {
        break missingId;
      }

      // Only reached when all three lookups returned non-null views. The root cast to LinearLayout
      // can still fail if the layout's top view is another class.
      return new NativeLayoutBinding((LinearLayout) rootView, areaPickerLayoutNative,
          cityPickerLayoutNative, provincePickerLayoutNative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
