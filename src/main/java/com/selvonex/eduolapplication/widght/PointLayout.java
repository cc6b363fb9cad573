/*
 * A row of small dots marking the current page. init rebuilds one 7dp square dot per page, with a
 * 3dp gap after each dot except the last. changePosition marks one dot selected so the selector
 * background shows it.
 */
package com.selvonex.eduolapplication.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.selvonex.eduolapplication.R;

import me.goldze.mvvmhabit.utils.ConvertUtils;

public class PointLayout extends LinearLayout {



    public PointLayout(Context context) {
        this(context, null);
    }

    public PointLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PointLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public void init(int size) {
        removeAllViews();
        // A size of zero or less leaves the row empty; otherwise dot 0 starts selected.
        if (size <= 0) return;
        for (int i = 0; i < size; i++) {
            addItemPositionView(i == size - 1);
        }
        changePosition(0);
    }

    public void changePosition(int position) {
        int childCount = getChildCount();
        // An index past the last dot leaves the selection unchanged; a negative index deselects
        // every dot.
        if (position > childCount - 1) return;
        for (int i = 0; i < childCount; i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    private void addItemPositionView(boolean isLast) {
        View view = new View(getContext());
        int width = ConvertUtils.dp2px(7);
        LayoutParams params = new LayoutParams(width, width);
        if (!isLast) {
            params.rightMargin = ConvertUtils.dp2px(3);
        }
        // Each dot's look comes only from this selector background, which switches with the
        // selected state.
        view.setBackgroundResource(R.drawable.shade_banner_point_selector);
        addView(view, params);
    }
}
