/*
 * Gives typed access to the activity_personal_data_edit layout. It pairs a RoundedImageView
 * portrait with six PersonalBaseDataEditItemView rows, email and phone EditText fields with their
 * title labels, two plain Views for the email and phone lines, a trailing TextView and a nested
 * TitleViewBinding for the title block. inflate creates the view tree and hands the root to bind.
 * bind checks each required id in sequence and, once all are present, builds the instance through
 * the private constructor. A missing view aborts with a NullPointerException, so a returned
 * binding never holds null fields.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;
import com.galdarix.iclass.mine.view.PersonalBaseDataEditItemView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityPersonalDataEditBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RoundedImageView personDataEditPortraitIv;

  public final PersonalBaseDataEditItemView personEditBirthItem;

  /**
   * Editable email field; the view that follows it under person_edit_email_edit_tv is an
   * ImageView, not a text view.
   */
  public final EditText personEditEmailContentTv;

  public final ImageView personEditEmailEditTv;

  public final TextView personEditEmailTitleTv;

  public final PersonalBaseDataEditItemView personEditGenderItem;

  public final PersonalBaseDataEditItemView personEditIndustryItem;

  public final PersonalBaseDataEditItemView personEditIntentionItem;

  public final PersonalBaseDataEditItemView personEditNameItem;

  public final PersonalBaseDataEditItemView personEditNativePlaceItem;

  /**
   * The phone number is also an EditText, while its label personEditPhoneTitleTv is a plain
   * TextView.
   */
  public final EditText personEditPhoneNumberTv;

  public final TextView personEditPhoneTitleTv;

  /**
   * Typed as plain View, so any widget placed under this id satisfies the lookup.
   */
  public final View personalEditEmailLine;

  public final View personalEditPhoneLine;

  public final TitleViewBinding titlePerson;

  public final TextView tv;

  /**
   * Private and called only from bind, with the root plus sixteen looked-up views in exactly this
   * order.
   */
  private ActivityPersonalDataEditBinding(LinearLayout rootView,
      RoundedImageView personDataEditPortraitIv,
      PersonalBaseDataEditItemView personEditBirthItem, EditText personEditEmailContentTv,
      ImageView personEditEmailEditTv, TextView personEditEmailTitleTv,
      PersonalBaseDataEditItemView personEditGenderItem,
      PersonalBaseDataEditItemView personEditIndustryItem,
      PersonalBaseDataEditItemView personEditIntentionItem,
      PersonalBaseDataEditItemView personEditNameItem,
      PersonalBaseDataEditItemView personEditNativePlaceItem, EditText personEditPhoneNumberTv,
      TextView personEditPhoneTitleTv, View personalEditEmailLine, View personalEditPhoneLine,
      TitleViewBinding titlePerson, TextView tv) {
    this.rootView = rootView;
    this.personDataEditPortraitIv = personDataEditPortraitIv;
    this.personEditBirthItem = personEditBirthItem;
    this.personEditEmailContentTv = personEditEmailContentTv;
    this.personEditEmailEditTv = personEditEmailEditTv;
    this.personEditEmailTitleTv = personEditEmailTitleTv;
    this.personEditGenderItem = personEditGenderItem;
    this.personEditIndustryItem = personEditIndustryItem;
    this.personEditIntentionItem = personEditIntentionItem;
    this.personEditNameItem = personEditNameItem;
    this.personEditNativePlaceItem = personEditNativePlaceItem;
    this.personEditPhoneNumberTv = personEditPhoneNumberTv;
    this.personEditPhoneTitleTv = personEditPhoneTitleTv;
    this.personalEditEmailLine = personalEditEmailLine;
    this.personalEditPhoneLine = personalEditPhoneLine;
    this.titlePerson = titlePerson;
    this.tv = tv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPersonalDataEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPersonalDataEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is done by addView, so bind receives the
    // layout's root, not the parent.
    View root = inflater.inflate(R.layout.activity_personal_data_edit, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPersonalDataEditBinding bind(View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checks run in the order written. The first null breaks out of the block with id still set
      // to the failing resource.
      id = R.id.person_data_edit_portrait_iv;
      RoundedImageView personDataEditPortraitIv = rootView.findViewById(id);
      if (personDataEditPortraitIv == null) {
        break missingId;
      }

      id = R.id.person_edit_birth_item;
      // findViewById is generic, so the result is cast to the declared custom view type. An
      // element of another type under this id throws ClassCastException rather than reaching the
      // missing-view message.
      PersonalBaseDataEditItemView personEditBirthItem = rootView.findViewById(id);
      if (personEditBirthItem == null) {
        break missingId;
      }

      id = R.id.person_edit_email_content_tv;
      EditText personEditEmailContentTv = rootView.findViewById(id);
      if (personEditEmailContentTv == null) {
        break missingId;
      }

      // An ImageView despite the Tv suffix; the layout element under this id must be an ImageView
      // or a subclass.
      id = R.id.person_edit_email_edit_tv;
      ImageView personEditEmailEditTv = rootView.findViewById(id);
      if (personEditEmailEditTv == null) {
        break missingId;
      }

      id = R.id.person_edit_email_title_tv;
      TextView personEditEmailTitleTv = rootView.findViewById(id);
      if (personEditEmailTitleTv == null) {
        break missingId;
      }

      id = R.id.person_edit_gender_item;
      PersonalBaseDataEditItemView personEditGenderItem = rootView.findViewById(id);
      if (personEditGenderItem == null) {
        break missingId;
      }

      id = R.id.person_edit_industry_item;
      PersonalBaseDataEditItemView personEditIndustryItem = rootView.findViewById(id);
      if (personEditIndustryItem == null) {
        break missingId;
      }

      id = R.id.person_edit_intention_item;
      PersonalBaseDataEditItemView personEditIntentionItem = rootView.findViewById(id);
      if (personEditIntentionItem == null) {
        break missingId;
      }

      id = R.id.person_edit_name_item;
      PersonalBaseDataEditItemView personEditNameItem = rootView.findViewById(id);
      if (personEditNameItem == null) {
        break missingId;
      }

      id = R.id.person_edit_native_place_item;
      PersonalBaseDataEditItemView personEditNativePlaceItem = rootView.findViewById(id);
      if (personEditNativePlaceItem == null) {
        break missingId;
      }

      id = R.id.person_edit_phone_number_tv;
      EditText personEditPhoneNumberTv = rootView.findViewById(id);
      if (personEditPhoneNumberTv == null) {
        break missingId;
      }

      id = R.id.person_edit_phone_title_tv;
      TextView personEditPhoneTitleTv = rootView.findViewById(id);
      if (personEditPhoneTitleTv == null) {
        break missingId;
      }

      // Looked up as plain View, so only presence is checked, not the widget type.
      id = R.id.personal_edit_email_line;
      View personalEditEmailLine = rootView.findViewById(id);
      if (personalEditEmailLine == null) {
        break missingId;
      }

      id = R.id.personal_edit_phone_line;
      View personalEditPhoneLine = rootView.findViewById(id);
      if (personalEditPhoneLine == null) {
        break missingId;
      }

      id = R.id.titlePerson;
      View titlePerson = rootView.findViewById(id);
      if (titlePerson == null) {
        break missingId;
      }
      // The raw title view is wrapped here, and only the resulting TitleViewBinding is passed on.
      TitleViewBinding binding_titlePerson = TitleViewBinding.bind(titlePerson);

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; the same object becomes rootView and
      // is what getRoot returns.
      return new ActivityPersonalDataEditBinding((LinearLayout) rootView,
          personDataEditPortraitIv, personEditBirthItem, personEditEmailContentTv,
          personEditEmailEditTv, personEditEmailTitleTv, personEditGenderItem, personEditIndustryItem,
          personEditIntentionItem, personEditNameItem, personEditNativePlaceItem,
          personEditPhoneNumberTv, personEditPhoneTitleTv, personalEditEmailLine, personalEditPhoneLine,
          binding_titlePerson, tv);
    }
    // getResourceName yields package:type/entry, e.g. "com.galdarix.iclass:id/tv" when tv is the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever proceeds with a partly bound layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
