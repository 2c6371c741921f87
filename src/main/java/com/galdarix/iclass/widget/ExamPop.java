/*
 * A full-width drop-down filter panel with three horizontal single-choice rows: type, status and
 * exam progress. Each row has its own ExamPopAdapter. A tap stores the tapped position in that
 * adapter, redraws the row so only that item is marked, and reports a numeric code for the choice
 * through ExamSelectListener. The first item of each row reports 99, and the other codes differ
 * per row, as mapped in each click handler.
 */
package com.galdarix.iclass.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdarix.iclass.R;

import java.util.ArrayList;
import java.util.List;

public class ExamPop extends PopupWindow {
    private ExamSelectListener listener;
    private View contentView;
    private RecyclerView rvType;
    private RecyclerView rvStatus;
    private RecyclerView tvPress;
    private ExamPopAdapter typeAdapter;
    private ExamPopAdapter statusAdapter;
    private ExamPopAdapter pressAdapter;

    public ExamPop(Context context, ExamSelectListener listener) {
        super(context);
        this.listener = listener;
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_layout_exam, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // With a null background the popup draws nothing behind the inflated layout.
        setBackgroundDrawable(null);

        rvType = contentView.findViewById(R.id.rvType);
        rvStatus = contentView.findViewById(R.id.rvStatus);
        tvPress = contentView.findViewById(R.id.rvPress);

        rvType.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvStatus.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        tvPress.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        List<String> mList = new ArrayList<>();
        mList.add("全部");
        mList.add("考试");
        mList.add("学习地图");
        // Item order matters, because the click handler below maps positions, not labels, to
        // codes.
        typeAdapter = new ExamPopAdapter(0, mList);
        rvType.setAdapter(typeAdapter);

        // The selection is updated even when listener is null. Positions map to type codes 0 ->
        // 99, 1 -> 0 and 2 -> 1, so tapping the third item reports typeSelect(1).
        typeAdapter.setOnItemClickListener((adapter, view, postion) -> {
            typeAdapter.selectPostion = postion;
            typeAdapter.notifyDataSetChanged();
            if (listener != null) {
                switch (postion) {
                    case 0:
                        listener.typeSelect(99);
                        break;
                    case 1:
                        listener.typeSelect(0);
                        break;
                    case 2:
                        listener.typeSelect(1);
                        break;
                }
            }
        });

        List<String> mList1 = new ArrayList<>();
        mList1.add("全部");
        mList1.add("未开始");
        mList1.add("进行中");
        mList1.add("已结束");
        statusAdapter = new ExamPopAdapter(0, mList1);
        rvStatus.setAdapter(statusAdapter);
        // From position 1 on, the status code equals the position (position 3 reports 3), while
        // position 0 reports 99.
        statusAdapter.setOnItemClickListener((adapter, view, postion) -> {
            statusAdapter.selectPostion = postion;
            statusAdapter.notifyDataSetChanged();
            if (listener != null) {
                switch (postion) {
                    case 0:
                        listener.statusSelect(99);
                        break;
                    case 1:
                        listener.statusSelect(1);
                        break;
                    case 2:
                        listener.statusSelect(2);
                        break;
                    case 3:
                        listener.statusSelect(3);
                        break;
                }
            }
        });

        List<String> mList2 = new ArrayList<>();
        mList2.add("全部");
        mList2.add("已考试");
        mList2.add("未考试");
        pressAdapter = new ExamPopAdapter(0, mList2);
        tvPress.setAdapter(pressAdapter);
        // Progress codes do not follow list order: position 1 reports 1 and position 2 reports 0,
        // while position 0 reports 99.
        pressAdapter.setOnItemClickListener((adapter, view, postion) -> {
            pressAdapter.selectPostion = postion;
            pressAdapter.notifyDataSetChanged();
            if (listener != null) {
                switch (postion) {
                    case 0:
                        listener.progressSelect(99);
                        break;
                    case 1:
                        listener.progressSelect(1);
                        break;
                    case 2:
                        listener.progressSelect(0);
                        break;
                }
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }

    /**
     * Receives a choice's code as soon as it is tapped. The three rows report independently, and
     * the popup keeps no combined filter state of its own, only each row's selected position.
     */
    public interface ExamSelectListener {
        void typeSelect(int type);

        void statusSelect(int status);

        void progressSelect(int status);
    }
}
