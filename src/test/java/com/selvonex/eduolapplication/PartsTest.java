/*
 * Exercises item view models and custom widgets that have no screen of their own. The row tests
 * build a parent list view model over the repository, run a row's click commands, and read the
 * events the row raises on that parent. A detail request is then replayed through
 * ContainerActivity with the same extras it reads. The scroll and dot widgets are built from the
 * application context and fed synthetic touch events or positions directly.
 */
package com.selvonex.eduolapplication;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.selvonex.eduolapplication.data.DemoRepository;
import com.selvonex.eduolapplication.entity.DemoEntity;
import com.selvonex.eduolapplication.ui.msgcenter.ClassMsgItemViewModel;
import com.selvonex.eduolapplication.ui.msgcenter.MsgCenterViewModel;
import com.selvonex.eduolapplication.ui.network.NetWorkItemViewModel;
import com.selvonex.eduolapplication.ui.network.NetWorkViewModel;
import com.selvonex.eduolapplication.ui.network.detail.DetailFragment;
import com.selvonex.eduolapplication.widght.MyScrollView;
import com.selvonex.eduolapplication.widght.PointLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ContainerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Item view models and widgets that have no screen of their own, through the parents they name.
 */
public class PartsTest extends AppTest {

    @Test
    public void aRowOpensItsDetailAndARemovalRowPostsItself() {
        NetWorkViewModel list = new NetWorkViewModel(app, DemoRepository.getInstance());
        NetWorkItemViewModel row = new NetWorkItemViewModel(list, new DemoEntity.ItemsEntity(7, "第七项"));
        // Going by the test, an id of -1 makes a row post itself for deletion instead of opening
        // detail.
        NetWorkItemViewModel removal = new NetWorkItemViewModel(list, new DemoEntity.ItemsEntity(-1, "删除"));
        list.observableList.add(row);
        list.observableList.add(removal);

        row.itemClick.execute();
        // The click only records a start request on the parent's UI events; the test builds the
        // intent that ContainerActivity reads from it.
        BaseViewModel.StartRequest request = list.getUC().startActivityEvent.getValue();
        assertEquals(DetailFragment.class.getCanonicalName(), request.fragmentName);
        Intent intent = new Intent(app, ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, request.fragmentName)
                .putExtra(ContainerActivity.BUNDLE, request.bundle);
        ContainerActivity screen = start(ContainerActivity.class, intent);
        assertEquals("第七项", ((TextView) screen.findViewById(R.id.text_content)).getText().toString());
        // Opening detail posts no deletion.
        assertNull(list.deleteItemLiveData.getValue());

        removal.itemClick.execute();
        assertSame(removal, list.deleteItemLiveData.getValue());
        // The position is the row's current index in the parent's list, so removing the row before
        // it moves it from 1 to 0.
        assertEquals(1, removal.getPosition());
        list.observableList.remove(row);
        assertEquals(0, removal.getPosition());
    }

    @Test
    public void longClicksShowTheName() {
        new NetWorkItemViewModel(new NetWorkViewModel(app, DemoRepository.getInstance()), new DemoEntity.ItemsEntity(1, "网络项")).itemLongClick.execute();
        idle();
        // A long click shows the row's name as a toast, for both the network row and the message
        // row.
        assertEquals("网络项", toast());
        new ClassMsgItemViewModel(new MsgCenterViewModel(app, DemoRepository.getInstance()), new DemoEntity.ItemsEntity(2, "消息项")).itemLongClick.execute();
        idle();
        assertEquals("消息项", toast());
    }

    private static boolean release(MyScrollView view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        // Only interception is called: down at fromX, then up 100 ms later at toX on the same y.
        // The returned value says whether the up was intercepted.
        view.onInterceptTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        return view.onInterceptTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    @Test
    public void aHorizontalReleaseBeyond100PxTurnsThePage() {
        MyScrollView view = new MyScrollView(app);
        List<String> turns = new ArrayList<>();
        view.setOnNextListener(new MyScrollView.OnNextListener() {
            @Override
            public void onNext() {
                turns.add("next");
            }

            @Override
            public void onLast() {
                turns.add("last");
            }
        });
        // 400 to 250 moves 150 pixels left and calls onNext; 400 to 300 moves exactly 100, which
        // is not beyond the limit, so nothing happens.
        assertTrue(release(view, 400, 250));
        assertFalse(release(view, 400, 300));
        // 400 to 550 moves 150 pixels right and calls onLast; 400 to 500 moves 100 and does
        // nothing.
        assertTrue(release(view, 400, 550));
        assertFalse(release(view, 400, 500));
        assertEquals(java.util.Arrays.asList("next", "last"), turns);
    }

    @Test
    public void pointLayoutSelectsOneDotAPage() {
        PointLayout points = new PointLayout(app);
        // init(3) adds three dots and selects the first one.
        points.init(3);
        assertEquals(3, points.getChildCount());
        assertTrue(points.getChildAt(0).isSelected());
        points.changePosition(2);
        assertTrue(points.getChildAt(2).isSelected() && !points.getChildAt(0).isSelected());
        // Position 3 is past the last dot and leaves the selection on dot 2; position -1 clears
        // every dot.
        points.changePosition(3);
        assertTrue(points.getChildAt(2).isSelected());
        points.changePosition(-1);
        for (int i = 0; i < 3; i++) {
            assertFalse(points.getChildAt(i).isSelected());
        }
        // init(0) removes the dots made earlier.
        points.init(0);
        assertEquals(0, points.getChildCount());
    }
}
