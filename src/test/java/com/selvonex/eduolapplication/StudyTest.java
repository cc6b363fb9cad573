/*
 * Drives the study tab of HomeActivity under Robolectric. studyTab signs a user in, starts
 * HomeActivity and finds the StudyFragment among its fragments. It then waits until a train/list
 * call has been counted and the refresh layout has children. The tests check that the first page
 * holds ten trainings and that an upward drag on the refresh layout appends the next page while a
 * downward drag reloads the first. They also check the no-data text for a phone with no trainings,
 * and each row's status text and background drawable.
 */
package com.selvonex.eduolapplication;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selvonex.eduolapplication.databinding.FragmentStudyPeixunBinding;
import com.selvonex.eduolapplication.ui.home.HomeActivity;
import com.selvonex.eduolapplication.ui.study.StudyFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The study centre tab: the user's trainings, page by page.
 */
public class StudyTest extends AppTest {

    /**
     * Gives the data binding of the study fragment's view once its first request is out, and fails
     * with AssertionError if HomeActivity holds no StudyFragment.
     */
    private FragmentStudyPeixunBinding studyTab(String phone) {
        signIn(phone);
        HomeActivity home = start(HomeActivity.class, (Bundle) null);
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (page instanceof StudyFragment) {
                // getBinding returns the binding already attached to the fragment's root view
                // rather than inflating a new one.
                FragmentStudyPeixunBinding tab = DataBindingUtil.getBinding(page.requireView());
                waitFor(() -> calls("GET train/list") > 0 && tab.twinklingRefreshLayout.getChildCount() > 0);
                return tab;
            }
        }
        throw new AssertionError("no study tab");
    }

    /**
     * A synthetic one-finger gesture at x 100: down at fromY, moves to the midpoint and to toY 50
     * ms apart, then up at toY; for 900 to 300 the moves land at 600 and 300, a 600-pixel pull
     * upward.
     */
    private static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, toY, 0));
        idle();
    }

    /**
     * Throws NullPointerException if that position has no bound view holder, so callers wait for
     * the row or lay the list out first.
     */
    private static String title(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.text_title)).getText().toString();
    }

    @Test
    public void theTabShowsTheFirstPageAndLoadMoreAppendsTheNext() {
        FragmentStudyPeixunBinding tab = studyTab(PHONE);
        // Ten rows is one full page; the count later reaching 13 shows PHONE has 13 trainings, 10
        // on page one and 3 on page two.
        waitFor(() -> tab.rcvList.getAdapter() != null && tab.rcvList.getAdapter().getItemCount() == 10);
        assertEquals("2026年第1期岗位培训", title(tab.rcvList, 0));
        assertEquals(View.GONE, tab.textNoData.getVisibility());

        tab.rcvList.scrollToPosition(9);
        // The list is measured and laid out by hand at 720 by 1000 pixels so that scrolling takes
        // effect and the rows in view get view holders.
        tab.rcvList.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        tab.rcvList.layout(0, 0, 720, 1000);
        // Pulling from 900 up to 300 at the end of the list is the load-more gesture; page 2's 3
        // rows take the count from 10 to 13.
        drag(tab.twinklingRefreshLayout, 900, 300);
        waitFor(() -> tab.rcvList.getAdapter().getItemCount() == 13);

        drag(tab.twinklingRefreshLayout, 300, 300);
        tab.rcvList.scrollToPosition(0);
        tab.rcvList.layout(0, 0, 720, 1000);
        // Back at the top and laid out again, a drag down from 100 to 700 is the pull-to-refresh
        // gesture, which replaces the 13 rows with page 1's 10.
        drag(tab.twinklingRefreshLayout, 100, 700);
        waitFor(() -> tab.rcvList.getAdapter().getItemCount() == 10);
        // Three requests in all: the first page, the load-more page and the refresh.
        assertEquals(3, calls("GET train/list"));
    }

    @Test
    public void noTrainingsShowTheNoDataText() {
        // The test expects this phone's user to have no trainings, so the first page comes back
        // empty and the no-data text appears.
        FragmentStudyPeixunBinding tab = studyTab("13900000000");
        waitFor(() -> tab.textNoData.getVisibility() == View.VISIBLE);
    }

    @Test
    public void theStatusBackgroundFollowsTheTraining() {
        FragmentStudyPeixunBinding tab = studyTab(PHONE);
        // Waiting until row 1 is bound makes sure both rows read below have view holders.
        waitFor(() -> tab.rcvList.findViewHolderForAdapterPosition(1) != null);
        TextView done = tab.rcvList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_status);
        TextView todo = tab.rcvList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_status);
        assertEquals("已完成", done.getText().toString());
        // shadowOf on the background gives the drawable resource it was created from, so the test
        // checks which drawable was set: the complete one for row 0 and the plain one for row 1.
        assertEquals(R.drawable.shade_class_study_status_complete_bg, shadowOf(done.getBackground()).getCreatedFromResId());
        assertEquals("未完成", todo.getText().toString());
        assertEquals(R.drawable.shade_class_study_status_bg, shadowOf(todo.getBackground()).getCreatedFromResId());
    }
}
