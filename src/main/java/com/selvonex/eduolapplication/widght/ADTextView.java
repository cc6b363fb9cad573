/*
 * Single-line text view that cycles through a list of ADEnity items. setmTexts replaces the list,
 * shows the first item and, when there are two or more, posts the next runnable; that runnable
 * moves on one item and posts itself again every INTERVAL_MS. A click reports the shown item's
 * back text and URL to the custom listener, and detaching from the window cancels the cycle.
 */
package com.selvonex.eduolapplication.widght;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.selvonex.eduolapplication.entity.ADEnity;

import java.util.ArrayList;
import java.util.List;

/**
 * News ticker: shows one line at a time and moves to the next every few seconds; a click reports
 * the line on screen.
 */
public class ADTextView extends AppCompatTextView {
    public static final long INTERVAL_MS = 3000;

    private final List<ADEnity> mTexts = new ArrayList<>();
    private int current;
    private onClickListener listener;
    /**
     * The runnable posts itself again after each step, so only removeCallbacks stops it.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            show(current + 1);
            postDelayed(this, INTERVAL_MS);
        }
    };

    public ADTextView(Context context) {
        this(context, null);
    }

    public ADTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        // super is called to reach View's listener; this class's own setOnClickListener only
        // stores the custom interface.
        super.setOnClickListener(v -> {
            if (listener != null && !mTexts.isEmpty()) {
                ADEnity shown = mTexts.get(current);
                listener.onClick(shown.getmBack(), shown.getmUrl());
            }
        });
    }

    public void setmTexts(List<ADEnity> texts) {
        // The same runnable is cancelled before a new list is set. Otherwise a second call would
        // queue it twice and the text would advance twice per interval.
        removeCallbacks(next);
        mTexts.clear();
        mTexts.addAll(texts);
        show(0);
        if (mTexts.size() > 1) {
            postDelayed(next, INTERVAL_MS);
        }
    }

    private void show(int index) {
        if (mTexts.isEmpty()) {
            setText("");
            return;
        }
        // The modulo wraps around: with 3 items and current 2, show(3) sets current to 0.
        current = index % mTexts.size();
        ADEnity shown = mTexts.get(current);
        // The line shown is the front text followed directly by the back text. A click reports
        // only the back text and the URL.
        setText(shown.getmFront() + shown.getmBack());
    }

    public void setOnClickListener(onClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Nothing here restarts the cycle on reattach; a new setmTexts call does.
        removeCallbacks(next);
    }

    public interface onClickListener {
        void onClick(String content, String url);
    }
}
