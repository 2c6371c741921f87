/*
 * Reminder settings screen. A checkbox sets "ifRemind" and shows or hides the time row. The time
 * is stored under "reminTime" in "sp_iclass_app" and shows 18:00 when unset. Tapping the row opens
 * a dialog that steps the hour up or down and saves it on commit.
 */
package com.galdarix.iclass.target;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.galdarix.iclass.R;
import com.galdarix.iclass.base.BaseVmFragment;
import com.galdarix.iclass.databinding.FragmentTargetClockBinding;
import com.galdarix.iclass.imagecheckbox.ImageCheckBox;
import com.galdarix.iclass.target.model.TargetViewModel;

public class TargetClockFragment extends BaseVmFragment<TargetViewModel> {

    private FragmentTargetClockBinding clockBinding;

    @Override
    protected int bindLayout() {
        return R.layout.fragment_target_clock;
    }
    ImageCheckBox clockImgCB;
    TextView timeT;
    LinearLayout timeLL;

    @Override
    protected void initView(View view) {
        clockBinding = FragmentTargetClockBinding.bind(view);
        clockImgCB = clockBinding.clockImgCB;
        timeT = clockBinding.timeT;
        timeLL = clockBinding.timeLL;
        // getBoolean defaults to false, so reminders start off.
        boolean ifRemind = SPUtils.getInstance("sp_iclass_app").getBoolean("ifRemind");
        clockImgCB.setChecked(ifRemind);
        // INVISIBLE rather than GONE keeps the row's space in the layout.
        timeLL.setVisibility(ifRemind == true ? View.VISIBLE : View.INVISIBLE);
        // The key "reminTime" must match the one written by the commit button.
        String remindTime = SPUtils.getInstance("sp_iclass_app").getString("reminTime");
        if (TextUtils.isEmpty(remindTime)) {
            remindTime = "18:00";
        }
        timeT.setText(remindTime);
        clockImgCB.setOnCheckedChangeListener(new ImageCheckBox.OnCheckedChangeListener() {
            @Override
            public void chang(ImageCheckBox checkBox, boolean check) {
                timeLL.setVisibility(check == true ? View.VISIBLE : View.INVISIBLE);
                SPUtils.getInstance("sp_iclass_app").put("ifRemind", check);
            }
        });
    }


    AlertDialog alert;

    private void showAlert() {
        LayoutInflater factory = LayoutInflater.from(getContext());
        View textEntryView = factory.inflate(R.layout.alert_set_clock, null);
        TextView alertTimeT = textEntryView.findViewById(R.id.timeT);
        String _timeT = timeT.getText().toString();
        // Falls back to 08:00 only if the row's text is empty. Since initView always sets a value,
        // the dialog normally starts at the current time.
        alertTimeT.setText(TextUtils.isEmpty(_timeT) ? "08:00" : _timeT);//显示当前提醒时间
        textEntryView.findViewById(R.id.subtractImgBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first two characters are taken as the hour, so the text must be in HH:mm
                // form. Minutes are always reset to :00.
                String hourStr = alertTimeT.getText().toString().substring(0, 2);
                int hourInt = Integer.valueOf(hourStr);
                hourInt--;
                // For example, "09:00" becomes 8 and then "08:00", while "00:00" becomes -1, maps
                // to 24 and gives "24:00".
                hourStr = String.valueOf(hourInt < 0 ? 24 : hourInt);
                StringBuilder result = new StringBuilder();
                // Pads a single digit with a leading zero so the next substring(0, 2) still reads
                // the whole hour.
                result.append(hourStr.length() == 1 ? "0" : "");
                result.append(hourStr);
                result.append(":00");
                alertTimeT.setText(result.toString());
            }
        });
        textEntryView.findViewById(R.id.plusImgBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String hourStr = alertTimeT.getText().toString().substring(0, 2);
                int hourInt = Integer.valueOf(hourStr);
                hourInt++;
                // For example, "23:00" becomes "24:00", while "24:00" becomes 25, maps to 0 and
                // gives "00:00". Stepping therefore cycles through 00 to 24.
                hourStr = String.valueOf(hourInt <= 24 ? hourInt : 0);
                StringBuilder result = new StringBuilder();
                result.append(hourStr.length() == 1 ? "0" : "");
                result.append(hourStr);
                result.append(":00");
                alertTimeT.setText(result.toString());
            }
        });
        textEntryView.findViewById(R.id.commitBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String _timeT = alertTimeT.getText().toString();
                timeT.setText(_timeT);
                // The time is saved only on commit; closing the dialog any other way discards the
                // change.
                SPUtils.getInstance("sp_iclass_app").put("reminTime", _timeT);
                alert.dismiss();
            }
        });
        // The dialog is kept in a field so the commit listener can dismiss it. Each tap on the row
        // builds a new one.
        alert = new AlertDialog.Builder(getContext())
                .setView(textEntryView)
                .create();
        alert.show();
    }

    @Override
    protected Class<TargetViewModel> initViewModelClz() {
        return TargetViewModel.class;
    }

    @Override
    protected void setListeners() {
        timeLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAlert();
            }
        });
    }

    @Override
    protected void setBindingNull() {
        clockBinding = null;
    }
}
