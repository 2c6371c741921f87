/*
 * Shows a row of days from the view model's day list, lets the user pick today or an earlier day,
 * and lists that day's small targets along with its sign-in result. onResume asks the view model
 * for the day list. The observer in subscribeObservable stores it and calls showDayList, which
 * rebuilds the day row, settles which day is selected and fills the target list and the sign-in
 * panel. todayIndex, currentDayIndex and currentDay are shared between showDayList and the click
 * handlers. Those handlers allow checking off targets and signing in only when the selected day is
 * today; the other buttons hand navigation to the hosting TargetActivity.
 */
package com.galdarix.iclass.target;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galdarix.iclass.R;
import com.galdarix.iclass.base.BaseVmFragment;
import com.galdarix.iclass.databinding.FragmentTargetMainBinding;
import com.galdarix.iclass.network.model.SmallTargetAndSignDTO;
import com.galdarix.iclass.network.model.SmallTargetDTO;
import com.galdarix.iclass.target.adapter.TargetMainAdapter;
import com.galdarix.iclass.target.model.TargetViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TargetMainFragment extends BaseVmFragment<TargetViewModel> implements View.OnClickListener {
    LinearLayout daysLL;
    RecyclerView targetRV;
    ImageButton myImgBtn;
    Button signInBtn;
    ImageView faceImg;
    TextView stateT;
    TextView dateT;
    TextView moodT;
    LinearLayout signInedLL;
    CardView addCV;
    ConstraintLayout setClockCL;
    private FragmentTargetMainBinding fragmentTargetMainBinding;
    /**
     * Replaced by each dayListData emission; showDayList treats null as an empty list.
     */
    public List<SmallTargetAndSignDTO> dayList;

    TargetMainAdapter adapter;


    @Override
    protected void initView(View view) {
        fragmentTargetMainBinding = FragmentTargetMainBinding.bind(view);
        daysLL = fragmentTargetMainBinding.daysLL;
        targetRV = fragmentTargetMainBinding.targetRV;
        myImgBtn = fragmentTargetMainBinding.myImgBtn;
        signInBtn = fragmentTargetMainBinding.signInBtn;
        faceImg = fragmentTargetMainBinding.faceImg;
        stateT = fragmentTargetMainBinding.stateT;
        dateT = fragmentTargetMainBinding.dateT;
        moodT = fragmentTargetMainBinding.moodT;
        signInedLL = fragmentTargetMainBinding.signInedLL;
        addCV = fragmentTargetMainBinding.addCV;
        setClockCL = fragmentTargetMainBinding.setClockCL;
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewModel.getDayList();
    }

    /**
     * Set to the position of the entry whose today flag is "1". It is only overwritten when such
     * an entry exists, so it stays -1 until one is seen.
     */
    int todayIndex = -1;
    /**
     * -1 means nothing chosen yet, so the first build selects today. After that the value survives
     * reloads and keeps the user's choice when onResume fetches the list again.
     */
    int currentDayIndex = -1;
    SmallTargetAndSignDTO currentDay;
    public void showDayList() {
        if (dayList == null) {
            dayList = new ArrayList<>();
        }
        // The whole row is rebuilt on every call, including the call made when a day is tapped,
        // which is how the highlight moves.
        daysLL.removeAllViews();
        for (int i = 0; i < dayList.size(); i++) {
            final int index = i;
            SmallTargetAndSignDTO day = dayList.get(i);
            if("1".equals(day.today)){
                todayIndex = i;
            }
            View item = LayoutInflater.from(getContext()).inflate(R.layout.item_target_day, null);
            // -2 is WRAP_CONTENT and weight 1 makes the day items share the row width equally.
            item.setLayoutParams(new LinearLayout.LayoutParams(-2, -2, 1));
            TextView weekdayT = item.findViewById(R.id.weekdayT);
            weekdayT.setText(getWeekDayStr(day.weekDay));
            TextView dateT = item.findViewById(R.id.dateT);
            boolean isSelected = false;
            if("1".equals(day.today)){
                dateT.setText("今天");
            }else {
                // day.date holds epoch milliseconds as a string, and "dd" gives the two-digit day
                // of the month, for example "07". Long.valueOf throws on a non-numeric value, and
                // nothing here catches it.
                dateT.setText(new SimpleDateFormat("dd").format(new Date(Long.valueOf(day.date))));
            }
            // The first time through, only the today entry is selected; on later calls the stored
            // index decides. For example, after the user taps index 2, rebuilding marks index 2
            // and leaves today unmarked.
            if(currentDayIndex < 0){
                if("1".equals(day.today)) {
                    currentDayIndex = i;
                    isSelected = true;
                }
            }else {
                isSelected = (currentDayIndex == i);
            }
            dateT.setTextColor(getResources().getColor(isSelected ? R.color.white : R.color.color_999));
            if(isSelected) {
                dateT.setBackgroundResource(R.drawable.bg_nomal_circle_black);
            }else {
                dateT.setBackgroundColor(getResources().getColor(R.color.transparent));
            }
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored until a today entry has been seen. For example, with today
                    // at index 4, tapping index 5 or 6 does nothing, while tapping 0–4 reselects
                    // that day and rebuilds the row.
                    if(todayIndex == -1) {
                        return;
                    }
                    // Days after today cannot be selected
                    if (index > todayIndex) {
                        return;
                    }
                    currentDayIndex = index;
                    showDayList();
                }
            });
            daysLL.addView(item);
        }
        if (dayList.isEmpty()) {
            return;
        }
        // This is reached only when no entry was flagged today. The first day is then shown, but
        // todayIndex stays -1, so checking off targets and signing in remain blocked.
        if(currentDayIndex == -1)
            currentDayIndex = 0;
        currentDay = dayList.get(currentDayIndex);
        // The layout manager, adapter and click listener are set up once; later calls only hand
        // the adapter the new day's list.
        if (adapter == null) {
            targetRV.setLayoutManager(new LinearLayoutManager(getContext(),
                    LinearLayoutManager.VERTICAL, false));
            adapter = new TargetMainAdapter();
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Only today's targets can be checked off
                    if(todayIndex == -1 || currentDayIndex == -1) {
                        return;
                    }
                    if(todayIndex != currentDayIndex) {
                        return;
                    }
                    // currentDay is read at tap time, so the position refers to the list most
                    // recently passed to setNewData. Setting status to "1" locally means a second
                    // tap on the same target does not call finish again.
                    SmallTargetDTO data = currentDay.smallTargetDTOList.get(position);
                    if(!"1".equals(data.status)) {
                        data.status = "1";
                        mViewModel.finish(data.id);
                    }
                }
            });
            targetRV.setAdapter(adapter);
        }
        adapter.setNewData(currentDay.smallTargetDTOList);
        // Any non-empty signStatus counts as signed, whatever its value.
        boolean isSigned = false;
        if(!TextUtils.isEmpty(currentDay.signStatus)) {
            isSigned = true;
        }
        signInBtn.setVisibility(isSigned ? View.GONE : View.VISIBLE);
        signInedLL.setVisibility(isSigned ? View.VISIBLE : View.GONE);
        if (isSigned) {
            try {
                // signStatus indexes the parallel faces and states arrays. TargetSignFragment
                // sends "0", "1" or "2" for the cold, smile and laugh cards. Only a non-numeric
                // value is caught here; the date and mood lines below still run in that case.
                int signStatus = Integer.valueOf(currentDay.signStatus);
                faceImg.setImageResource(faces[signStatus]);
                stateT.setText(states[signStatus]);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // This is the fragment's dateT field in the sign-in panel, not the per-item dateT
            // created inside the loop.
            dateT.setText(getDateStr(currentDay.date, currentDay.weekDay));
            moodT.setText(currentDay.signContent);
        }
    }

    /**
     * Index 1 maps to 日 and 7 maps to 六. For example, weekDay 3 gives weeks[2], "二"; values
     * outside 1–7 give an empty string.
     */
    private String getWeekDayStr(int weekDay) {
        String[] weeks = new String[]{
                "日","一","二","三","四","五","六"
        };
        if(weekDay >= 1 && weekDay <= 7) {
            return weeks[weekDay - 1];
        }
        return "";
    }

    private String getDateStr(String timeStr, int weekDay){
        // Produces a month-and-day string followed by the weekday, for example "03月05日 周三" for
        // weekDay 4.
        return new SimpleDateFormat("MM月dd日").format(new Date(Long.valueOf(timeStr))) + " 周" + getWeekDayStr(weekDay);
    }

    @Override
    protected Class<TargetViewModel> initViewModelClz() {
        return TargetViewModel.class;
    }

    @Override
    protected void setListeners() {
        myImgBtn.setOnClickListener(this);
        signInBtn.setOnClickListener(this);
        addCV.setOnClickListener(this);
        setClockCL.setOnClickListener(this);
    }

    @Override
    protected void setBindingNull() {
        fragmentTargetMainBinding = null;
    }


    @Override
    protected int bindLayout() {
        return R.layout.fragment_target_main;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.signInBtn:
                // Signing in is allowed only when a today entry exists and it is the selected day;
                // any other state shows the toast instead of opening the sign form.
                if(todayIndex == -1 || currentDayIndex == -1 || todayIndex != currentDayIndex) {
                    ToastUtils.showShort("暂时不支持补签哦");
                    return;
                }
                ((TargetActivity) getActivity()).openSignFragment();
                break;
            case R.id.addCV:
                ((TargetActivity) getActivity()).openAddFragment();
                break;
            case R.id.myImgBtn:
                ((TargetActivity) getActivity()).openMyFragment();
                break;
            case R.id.setClockCL:
                ((TargetActivity) getActivity()).openClockFragment();
                break;
        }
    }

    @Override
    public void subscribeObservable() {
        super.subscribeObservable();
        // Each emission replaces the list and redraws everything while keeping currentDayIndex.
        mViewModel.dayListData.observe(this, data -> {
            dayList = data;
            showDayList();
        });
        mViewModel.failData.observe(this, msg -> {
            ToastUtils.showShort(msg);
        });
    }

    /**
     * faces and states are parallel arrays indexed by the numeric sign status, 0 through 2.
     */
    private int[] faces = new int[]{
            R.mipmap.target_face_cold,
            R.mipmap.target_face_smile,
            R.mipmap.target_face_laugh
    };
    private String[] states = new String[]{
            "休息一下",
            "部分完成",
            "完成啦"
    };

}
