/*
 * Turns a horizontal swipe across a nested scroll view into next and previous callbacks. It
 * records the press x on ACTION_DOWN and compares it with the release x on ACTION_UP. A move of
 * more than 100 pixels left or right fires the listener and intercepts the gesture. Every other
 * event goes to the parent class but is reported as not intercepted.
 */
package com.selvonex.eduolapplication.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class MyScrollView extends NestedScrollView {
    /**
     * x1 holds the press x and x2 the release x, in view pixels; they live in fields so the
     * ACTION_UP branch can use the value saved at ACTION_DOWN.
     */
    float x1 = 0;
    float x2 = 0;

    private MyScrollView.OnNextListener onNextListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public void setOnNextListener(MyScrollView.OnNextListener onNextListener){
        this.onNextListener = onNextListener;
    }
    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(ev.getAction() == MotionEvent.ACTION_DOWN) {
            x1 = ev.getX();

        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            x2 = ev.getX();
            // Example: a press at 400 and release at 250 gives -150, below -100, so onNext fires;
            // a release at 480 gives 80 and neither branch fires.
            float offsetX = x2 - x1;
            if (offsetX < -100) {
                    if(null != onNextListener) {
                        onNextListener.onNext();
                    }
                    return true;
            }
            if (offsetX > 100) {
                    if(null != onNextListener) {
                        onNextListener.onLast();
                    }
                    return true;
            }
        }
        super.onInterceptTouchEvent(ev);
        return false;

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        super.onTouchEvent(ev);
        return false;
    }

    public interface OnNextListener
    {
        void onNext();
        void onLast();
    }
}
