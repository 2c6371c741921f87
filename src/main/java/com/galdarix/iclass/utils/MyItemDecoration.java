/*
 * Sets RecyclerView item spacing from dp values that are turned into pixels once, in the
 * constructor. There are two kinds of value: the gaps between items (horizontalSpace,
 * verticalSpace) and the outer margins (top, bottom, left, right). getItemOffsets picks its rules
 * by layout manager and orientation. Vertical grids split each inner gap in half between
 * neighbours, and horizontal grids spread the vertical gap across span rows. Linear lists put a
 * full gap before every item but the first. The three-argument constructor leaves every outer
 * margin at 0.
 */
package com.galdarix.iclass.utils;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MyItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The context is kept only for the display metrics that dp2px needs.
     */
    private Context context;

    private int horizontalSpace;
    private int verticalSpace;
    private int top;
    private int bottom;
    private int left;
    private int right;

    public MyItemDecoration(Context context,int horizontalSpace,int verticalSpace){
        super();
        this.context = context;
        this.horizontalSpace = dp2px(horizontalSpace);
        this.verticalSpace = dp2px(verticalSpace);
    }

    public MyItemDecoration(Context context, int horizontalSpace, int verticalSpace, int top,
                            int bottom, int left, int right) {
        super();
        this.context = context;
        this.horizontalSpace = dp2px(horizontalSpace);
        this.verticalSpace = dp2px(verticalSpace);
        this.top = dp2px(top);
        this.bottom = dp2px(bottom);
        this.left = dp2px(left);
        this.right = dp2px(right);
    }

    int lineIndex = 0;
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // This assumes an adapter is set. itemPosition is NO_POSITION (-1) for a view that is
        // being removed.
        int totalCount = parent.getAdapter().getItemCount();
        int itemPosition = parent.getChildAdapterPosition(view);

        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            int spanCount = layoutManager.getSpanCount();
            int index = params.getSpanIndex();
            int spanSize = params.getSpanSize();
            if (layoutManager.getOrientation() == GridLayoutManager.VERTICAL) {// 处理纵向的
                // 处理上部和底部
                if (itemPosition < spanCount) {// 顶部
                    // Edge margins are set first, and the inner-gap rules below can overwrite
                    // them. For example, the first column keeps left, but its right becomes half
                    // the horizontal gap when there is more than one span.
                    outRect.top = top;
                }
                // This counts the last spanCount positions, which can include items of the row
                // before when the last row is short. The later check then replaces their bottom.
                // For example, with 5 items in 3 spans, position 2 first gets bottom, and then
                // 2+3-2=3<5 gives it verticalSpace/2.
                if(itemPosition >= totalCount - spanCount){
                    outRect.bottom = bottom;
                }
                if(index == 0){
                    outRect.left = left;
                }
                if(index == spanCount-1){
                    outRect.right = right;
                }
                // 处理中间竖向
                if (index < spanCount - 1) {
                    // Each side takes half of an inner gap, so two neighbours together are one
                    // horizontalSpace apart.
                    outRect.right = horizontalSpace/2;
                }
                if (index > 0) {
                    outRect.left = horizontalSpace/2;
                }
                // 非底部添加底部间距
                if (itemPosition + spanCount - index < totalCount) {
                    // itemPosition + spanCount - index is where the next row would start when
                    // every item spans 1. If that position exists, the item is not in the last
                    // row.
                    outRect.bottom = verticalSpace/2;
                }
                // 非第一行添加顶部间距
                if(layoutManager.getSpanSizeLookup().getSpanGroupIndex(itemPosition, spanCount) > 0){
                    // The span group index is the row number, so rows after the first get half the
                    // gap on top.
                    outRect.top = verticalSpace/2;
                }

                if(index == spanSize){
                    ++lineIndex;
                }

            } else {// 横向的处理
                // In a horizontal grid, span groups are columns. Only the first column gets a
                // leading gap, and every item gets a trailing one.
                if (layoutManager.getSpanSizeLookup().getSpanGroupIndex(
                        itemPosition, spanCount) == 0) {
                    outRect.left = horizontalSpace;
                }
                outRect.right = horizontalSpace;
                if (params.getSpanSize() == spanCount) {
                    outRect.top = verticalSpace;
                    outRect.bottom = verticalSpace;
                } else {// 分割

                    // The vertical gap is shared out by span index. With spanCount 2 and
                    // verticalSpace 10, index 0 gets top 10 and bottom 15-10=5, and index 1 gets
                    // top 5 and bottom 10.
                    outRect.top = (int) ((spanCount - params.getSpanIndex())
                            / (float) spanCount * verticalSpace);
                    outRect.bottom = (int) (verticalSpace
                            * (spanCount + 1)
                            / (float) spanCount - outRect.top);

                }
            }
        }else if (parent.getLayoutManager() instanceof LinearLayoutManager){
            // GridLayoutManager extends LinearLayoutManager, so checking the grid first is what
            // keeps grids out of this branch.
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
            if (linearLayoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL){
                // A horizontal list gets a full gap before each item after the first, edge margins
                // on the first and last item, and top and bottom margins on every item.
                if (itemPosition>0){
                    outRect.left = horizontalSpace;
                }
                outRect.top = top;
                if (itemPosition == 0){
                    outRect.left = left;
                }
                if (itemPosition == totalCount-1){
                    outRect.right = right;
                }
                outRect.bottom = bottom;
            }else  if (linearLayoutManager.getOrientation() == LinearLayoutManager.VERTICAL){
                // A vertical list gets a full gap above each item after the first, with the top
                // margin only on item 0.
                if (itemPosition>0){
                    outRect.top = verticalSpace;
                }
                if (itemPosition==0){
                    outRect.top = top;
                }
                outRect.left = left;
                outRect.right = right;
                if (itemPosition == totalCount-1){
                    outRect.bottom = bottom;
                }
            }
        }

    }

    /**
     * The int cast rounds toward zero. For example, 10dp at density 2.75 is 27.5 and becomes 27
     * px.
     */
    public int dp2px(float dp){
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp,context.getResources().getDisplayMetrics());
    }
}
