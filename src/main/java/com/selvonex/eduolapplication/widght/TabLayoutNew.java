/*
 * Horizontal row of equal-width text tabs built from the app:tabs attribute or from setTabs.
 * select marks a tab through the views' selected state, which the tab_text_selector colour list
 * turns into a text colour, and then tells each listener in the order they were added. mark
 * changes the state without telling anyone, and setTabs uses it to preselect the first tab.
 */
package com.selvonex.eduolapplication.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvonex.eduolapplication.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of text tabs (app:tabs or setTabs); one is selected at a time and a click on another tab
 * selects it and tells the listeners its position.
 */
public class TabLayoutNew extends LinearLayout {
    private final List<OnSelectListener> listeners = new ArrayList<>();
    /**
     * Stays -1 until tabs are set, whether from the attribute or from setTabs.
     */
    private int selected = -1;

    public TabLayoutNew(Context context) {
        this(context, null);
    }

    public TabLayoutNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabLayoutNew);
        CharSequence[] tabs = a.getTextArray(R.styleable.TabLayoutNew_tabs);
        // The typed array is recycled as soon as the labels are read, before any tab is built.
        a.recycle();
        if (tabs != null) {
            setTabs(tabs);
        }
    }

    /**
     * Replaces the tabs by these labels and selects the first without telling the listeners.
     */
    public void setTabs(CharSequence... labels) {
        removeAllViews();
        for (int i = 0; i < labels.length; i++) {
            // The index is copied into a final local so each click lambda keeps its own tab's
            // position.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(labels[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setTextColor(getResources().getColorStateList(R.color.tab_text_selector, null));
            tab.setOnClickListener(v -> select(position));
            // A width of 0 with weight 1 gives every tab an equal share of the row. For example, 3
            // tabs in 360 px get 120 px each.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Marks the first tab without notifying anyone, so listeners only hear about user clicks
        // and explicit select calls.
        mark(0);
    }

    /**
     * Renames the tab at this position.
     */
    public void setTabText(int position, CharSequence label) {
        ((TextView) getChildAt(position)).setText(label);
    }

    /**
     * Selecting the tab that is already selected still notifies every listener.
     */
    public void select(int position) {
        mark(position);
        for (OnSelectListener listener : listeners) {
            // Listeners run after mark, so getSelected already returns the new position inside the
            // callback.
            listener.onSelected(position);
        }
    }

    private void mark(int position) {
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    public int getSelected() {
        return selected;
    }

    public void addOnSelectListener(OnSelectListener listener) {
        // Nothing checks for duplicates: a listener added twice is called twice, and there is no
        // way to remove one.
        listeners.add(listener);
    }

    public interface OnSelectListener {
        void onSelected(int position);
    }
}
