/*
 * A view group that flows its children left to right and wraps them onto a new line when the next
 * child, with its margins, no longer fits the width. onMeasure computes the size from those lines
 * and can stop counting lines at maxLineCount. onLayout regroups the visible children into lines
 * again and positions them, ignoring the line limit. Child margins are read as MarginLayoutParams
 * throughout.
 */
package com.galdarix.iclass.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FloatLayout extends ViewGroup {


    //存储所有子View
    private List<List<View>> mAllChildViews = new ArrayList<>();
    //每一行的高度
    private List<Integer> mLineHeight = new ArrayList<>();
    int removeView;
    int addViewCount;
    int onMeasureCount;
    int onLayoutCount;

    /**
     * A value of zero or less disables the limit, and the default is effectively unlimited.
     */
    int maxLineCount = Integer.MAX_VALUE;

    public FloatLayout(Context context) {
        this(context, null);
    }

    public FloatLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatLayout(Context context, AttributeSet atts, int defStyle) {
        super(context, atts, defStyle);
    }

    public void setMaxLineCount(int maxLineCount) {
        this.maxLineCount = maxLineCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);

        int viewCount = getChildCount();
        int totalHeight = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int maxWidth = 0;
        int lineCount = 0;
        // GONE children are skipped, but if one is the last child, the open line is still added to
        // the totals.
        for (int index = 0; index < viewCount; index++) {
            View view = getChildAt(index);
            if (view.getVisibility() == View.GONE) {
                if (index == viewCount - 1) {
                    maxWidth = Math.max(maxWidth, lineWidth);
                    totalHeight += lineHeight;
                }
                continue;
            }
            measureChild(view, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams params = (MarginLayoutParams) view.getLayoutParams();
            int viewWidth = view.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            int viewHeight = view.getMeasuredHeight() + params.topMargin + params.bottomMargin;
            // Example with widthSize 300 and three 120-pixel children: the first two fit at 120
            // and 240, but the third would make 360. So the first line closes at width 240 and the
            // third child starts a new line.
            if (lineWidth + viewWidth <= widthSize) {
                lineWidth += viewWidth;
                lineHeight = Math.max(lineHeight, viewHeight);
            } else {
                maxWidth = Math.max(maxWidth, lineWidth);
                totalHeight += lineHeight;
                lineCount++;
                // lineCount counts closed lines, and totalHeight already includes the line just
                // closed. So with maxLineCount 2, the measured height covers exactly the first two
                // lines, and later children are not measured.
                if (maxLineCount > 0 && lineCount >= maxLineCount) {
                    break;
                }
                lineWidth = viewWidth;
                lineHeight = viewHeight;
            }

            if (index == viewCount - 1) {
                maxWidth = Math.max(maxWidth, lineWidth);
                totalHeight += lineHeight;
            }
        }

        // Under AT_MOST or UNSPECIFIED, the size is the widest line and the sum of the line
        // heights. Padding is not added.
        if (widthModel != MeasureSpec.EXACTLY) {
            widthSize = maxWidth;
        }
        if (heightModel != MeasureSpec.EXACTLY) {
            heightSize = totalHeight;
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The line lists are rebuilt from scratch on each layout pass, so groupings from an
        // earlier pass never carry over.
        mAllChildViews.clear();
        mLineHeight.clear();

        int width = getWidth();
        int lineWidth = 0;
        int lineHeight = 0;

        List<View> lineViews = new ArrayList<>();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // Lines are fitted against the laid-out width, not the measure spec, and every visible
            // child is placed regardless of maxLineCount.
            if (childWidth + lineWidth + lp.leftMargin + lp.rightMargin > width) {
                mLineHeight.add(lineHeight);
                mAllChildViews.add(lineViews);

                lineWidth = 0;
                lineHeight = childHeight + lp.topMargin + lp.bottomMargin;
                lineViews = new ArrayList<>();
            }
            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
            lineViews.add(child);
        }
        // The last open line is only closed here, after the loop.
        mLineHeight.add(lineHeight);
        mAllChildViews.add(lineViews);

        int left = 0;
        int top = 0;
        int lineNum = mAllChildViews.size();
        for (int i = 0; i < lineNum; i++) {
            lineViews = mAllChildViews.get(i);
            lineHeight = mLineHeight.get(i);
            for (int j = 0; j < lineViews.size(); j++) {
                View child = lineViews.get(j);
                if (child.getVisibility() == View.GONE) continue;
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                // Each child sits inside its margins. left advances by the child's width plus both
                // margins, and each line moves down by the height of its tallest child plus
                // margins.
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();

                child.layout(lc, tc, rc, bc);
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            left = 0;
            top += lineHeight;
        }
    }

    @Override
    public void addView(View child, LayoutParams params) {
        super.addView(child, params);
    }

    @Override
    public void removeView(View view) {
        super.removeView(view);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }
}
