/*
 * Drives the main screen and the screens its home tab opens, under Robolectric, through the
 * sign-in, start, click and wait helpers of AppTest. Each test first calls home(), which fills the
 * shared home and tab fields. The small helpers then read list sizes, row texts, screen titles and
 * the last URL a WebView loaded. opened() checks the intent the app asked for next without
 * consuming it, so startNext() can still launch that same screen afterwards.
 */
package com.selvonex.eduolapplication;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.google.gson.Gson;
import com.selvonex.eduolapplication.adapter.ClassHomeListItemAdapter;
import com.selvonex.eduolapplication.app.AppViewModelFactory;
import com.selvonex.eduolapplication.bean.ClassFirstBean;
import com.selvonex.eduolapplication.bean.MessageNum;
import com.selvonex.eduolapplication.bean.request.RequestMsg;
import com.selvonex.eduolapplication.data.DemoRepository;
import com.selvonex.eduolapplication.ui.base.ProtoActivity;
import com.selvonex.eduolapplication.ui.base.SystemCameraWebActivity;
import com.selvonex.eduolapplication.ui.classdetail.ClassDetailActivity;
import com.selvonex.eduolapplication.ui.classdetail.ClassTuijianListActivity;
import com.selvonex.eduolapplication.ui.course.CourseTopicActivity;
import com.selvonex.eduolapplication.ui.home.HomeActivity;
import com.selvonex.eduolapplication.ui.home.HomeFragmentViewModel;
import com.selvonex.eduolapplication.ui.home.SearchActivity;
import com.selvonex.eduolapplication.ui.home.ZixunListActivity;
import com.selvonex.eduolapplication.ui.mine.MineFragment;
import com.selvonex.eduolapplication.ui.msgcenter.MsgCenterActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import me.goldze.mvvmhabit.bus.RxBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen, its home tab and the screens the home tab opens.
 */
public class HomeTest extends AppTest {
    /**
     * Both fields are set by home(). tab is the home page's root view, and it stays the same view
     * across bottom-bar switches.
     */
    private HomeActivity home;
    private View tab;

    /** Signs in, opens the main screen and waits for the home tab's categories. */
    private void home(String phone) {
        // Signs in before the activity starts. 20 is the category grid's size after padding to two
        // pages of ten, so the wait ends only once that padded list is bound.
        signIn(phone);
        home = start(HomeActivity.class, (Bundle) null);
        tab = page("f0").requireView();
        waitFor(() -> count(tab.findViewById(R.id.rcv_tab)) == 20);
    }

    /**
     * ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id. With default
     * ids that is the position, so "f0" is the home tab.
     */
    private Fragment page(String tag) {
        return home.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * The bar's listener switches the page. idle() runs the main looper so the fragment
     * transaction is done before any assertion.
     */
    private void selectTab(int position) {
        ((BottomNavigationBar) home.findViewById(R.id.navigation_bar)).selectTab(position);
        idle();
    }

    /** The course list of the home tab's course page at this position. */
    private View courses(int position) {
        // The course pages are a nested pager inside the home fragment. Its fragments sit in that
        // fragment's child manager under the same "f" plus position tags, and they exist only once
        // their page has been shown.
        return page("f0").getChildFragmentManager().findFragmentByTag("f" + position).requireView().findViewById(R.id.rcv_list);
    }

    private static int count(View list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
        // A list with no adapter yet counts as 0, so waitFor can poll before the list is wired.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static View row(View list, int position) {
        // findViewHolderForAdapterPosition finds only laid-out rows. The position must be on
        // screen, or this throws a NullPointerException.
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String title(Activity screen) {
        // Searches the whole decor view, so any screen whose layout has a text_title works here.
        return text(screen.getWindow().getDecorView(), R.id.text_title);
    }

    private static String loaded(Activity web) {
        // The shadow only records the URL handed to the WebView; nothing is fetched.
        return shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    private static void later(long ms) {
        // Advances the paused main looper's clock and runs every task due in that span, such as
        // fling and snap animations or the ticker's timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The extras of the screen the app asked for last, checking which screen it is. */
    private Bundle opened(Class<?> screen) {
        // peekNextStartedActivity leaves the intent queued, which is what lets a later startNext
        // start it.
        Intent next = shadowOf(app).peekNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next.getExtras();
    }

    @Test
    public void theMainScreenKeepsFourPagesThatOnlyTheBottomBarChanges() {
        home(PHONE);
        ViewPager2 pages = home.findViewById(R.id.view_page);
        assertFalse(pages.isUserInputEnabled());
        selectTab(3);
        assertEquals(3, pages.getCurrentItem());
        assertTrue(page("f3") instanceof MineFragment);
        selectTab(0);
        assertSame(tab, page("f0").requireView());
        assertTrue(page("f1").isAdded() && page("f2").isAdded());
    }

    private void back() {
        // Calls onKeyDown directly rather than dispatching the event through the window.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
    }

    @Test
    public void backTwiceWithinTwoSecondsClosesTheApp() throws InterruptedException {
        home(PHONE);
        SearchActivity other = start(SearchActivity.class, (Bundle) null);
        back();
        assertEquals("再按一次返回键退出", toast());
        // A real sleep past two seconds, because the window is measured by a clock the looper
        // shadow does not advance. The second press therefore counts as a first one again and
        // shows a second toast. Only the third press, straight after, finishes the main screen,
        // and it finishes the other open screen too.
        Thread.sleep(2100);
        back();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(home.isFinishing());
        back();
        assertTrue(home.isFinishing());
        assertTrue(other.isFinishing());
    }

    @Test
    public void categoriesArePaddedToPagesOfTenThatSnapAndOpenTheirCourses() {
        home(PHONE);
        RecyclerView grid = tab.findViewById(R.id.rcv_tab);
        ViewGroup dots = tab.findViewById(R.id.view_point);
        // Two dots mean two pages of ten.
        assertEquals(2, dots.getChildCount());
        assertTrue(dots.getChildAt(0).isSelected());

        // A 3000 px/s fling plus two seconds of looper time lets the snap settle. The offset must
        // then be exactly one grid width, so the grid shows positions 10 to 19.
        grid.fling(3000, 0);
        later(2000);
        assertEquals(grid.getWidth(), grid.computeHorizontalScrollOffset());
        assertTrue(dots.getChildAt(1).isSelected());
        // Rows 0 to 11 are real categories and 12 to 19 are padding, so only row 11 is enabled on
        // this page. The padding rows ignore taps.
        assertTrue(row(grid, 11).isEnabled());
        assertFalse(row(grid, 12).isEnabled() || row(grid, 19).isEnabled());
        click(row(grid, 11));
        assertEquals("http://pages.app.example/#/pages/train/inform", opened(SystemCameraWebActivity.class).getString("url"));

        grid.fling(-3000, 0);
        later(2000);
        assertEquals(0, grid.computeHorizontalScrollOffset());
        assertTrue(dots.getChildAt(0).isSelected());
        click(row(grid, 0));
        // The category is passed as a parcelable. The topic screen then shows its name as the
        // title and loads its two courses.
        assertEquals("职业技能", opened(CourseTopicActivity.class).<ClassFirstBean>getParcelable("ClassFirstBean").getClassName());
        CourseTopicActivity topic = startNext(CourseTopicActivity.class);
        assertEquals("职业技能", title(topic));
        View rows = topic.findViewById(R.id.rcv_list);
        waitFor(() -> count(rows) == 2);
        assertEquals("急救常识", text(row(rows, 1), R.id.text_title));
    }

    @Test
    public void aBannerOpensItsTitleAndRemark() {
        home(PHONE);
        Banner<?, ?> banner = tab.findViewById(R.id.home_banner);
        waitFor(() -> banner.getRealCount() == 3);
        // The banner's ViewPager2 holds its pages in an inner RecyclerView at child 0.
        // getCurrentItem is used directly as that list's adapter position.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        click(pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView);
        ProtoActivity text = startNext(ProtoActivity.class);
        assertEquals("活动1", title(text));
        assertEquals("第1期线上学习活动正在进行，欢迎参加。", text(text.getWindow().getDecorView(), R.id.text_content));
    }

    @Test
    public void theTickerCyclesNewsTitlesCutAfterFourteenAndOpensTheShownOne() {
        home(PHONE);
        TextView ticker = tab.findViewById(R.id.adtext_zixun);
        waitFor(() -> ticker.length() > 0);
        // Titles longer than fourteen characters are cut to fourteen plus "...". The second and
        // third titles are exactly fourteen characters long. The second is shown whole, and the
        // third is still cut.
        assertEquals("全省职业技能培训工作会议在省...", ticker.getText().toString());
        // Each 3000 ms step moves the ticker to the next title. The click then opens the third
        // item, so the URL carries id=3.
        later(3000);
        assertEquals("安全生产月活动在全省正式启动", ticker.getText().toString());
        later(3000);
        assertEquals("2026年度继续教育学时认定...", ticker.getText().toString());
        click(ticker);
        SystemCameraWebActivity web = startNext(SystemCameraWebActivity.class);
        assertEquals("资讯详情", title(web));
        assertEquals("http://pages.app.example/#/pages/train/inform?id=3", loaded(web));
    }

    @Test
    public void courseTabsShowTheirTypeAndOpenTheCourseOrTheWholeList() {
        home(PHONE);
        View latest = courses(0);
        // The latest page loads ten courses. Each row shows title, description and view count.
        waitFor(() -> count(latest) == 10);
        assertTrue(((RecyclerView) latest).getAdapter() instanceof ClassHomeListItemAdapter);
        View first = row(latest, 0);
        assertEquals("急救常识", text(first, R.id.text_title));
        assertEquals("急救常识，从入门到实践。", text(first, R.id.text_detail));
        assertEquals("700人观看", text(first, R.id.text_number));

        ViewGroup tabs = tab.findViewById(R.id.tab_class);
        click(tabs.getChildAt(1));
        // The one-second step lets the pager reach page 1, so that its fragment exists for
        // courses(1).
        later(1000);
        View hottest = courses(1);
        waitFor(() -> count(hottest) == 10);
        click(row(hottest, 0));
        assertEquals("c7", opened(ClassDetailActivity.class).getString("courseId"));

        // Child 3 of the tab row's parent is the header row, and its child 1 is the "whole list"
        // link. From the hottest tab, the link opens the list with type "2".
        click(((ViewGroup) ((ViewGroup) tabs.getParent()).getChildAt(3)).getChildAt(1));
        assertEquals("2", opened(ClassTuijianListActivity.class).getString("type"));
        ClassTuijianListActivity all = startNext(ClassTuijianListActivity.class);
        assertEquals("最热课程", title(all));
        View rows = all.findViewById(R.id.rcv_list);
        waitFor(() -> count(rows) == 10);
        assertEquals("Java 编程基础", text(row(rows, 0), R.id.text_title));

        click(tabs.getChildAt(2));
        later(1000);
        View recommended = courses(2);
        // The recommended page holds only four courses.
        waitFor(() -> count(recommended) == 4);
    }

    private void showCounts(int a, int b, int c, int d) {
        // Gson accepts these unquoted names. The values set the four unread counts of a
        // MessageNum.
        String json = "{count1:" + a + ",count2:" + b + ",count3:" + c + ",count4:" + d + "}";
        // The same owner and factory return the fragment's own view model. Setting showMsg
        // therefore redraws the badge as if the server had answered.
        ViewModelProviders.of(page("f0"), AppViewModelFactory.getInstance(app)).get(HomeFragmentViewModel.class)
                .uc.showMsg.setValue(new Gson().fromJson(json, MessageNum.class));
    }

    private static void read(int from, int to) {
        // The range is inclusive. blockingFirst waits for each read to reach the server before the
        // next request, so the counts are settled when the method returns.
        for (int id = from; id <= to; id++) {
            DemoRepository.getInstance().readMsg(new RequestMsg(String.valueOf(id))).blockingFirst();
        }
    }

    @Test
    public void theBadgeSumsTheUnreadCountsAndTheIconOpensTheMessageCentre() {
        home(PHONE);
        TextView badge = tab.findViewById(R.id.text_msg_num);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("12", badge.getText().toString());
        click(tab.findViewById(R.id.img_msg));
        assertEquals(3, opened(MsgCenterActivity.class).<MessageNum>getParcelable("MessageNum").getCount4());
        assertEquals(View.GONE, badge.getVisibility());
        showCounts(50, 30, 10, 9);
        assertEquals("99", badge.getText().toString());
        showCounts(50, 30, 10, 10);
        assertEquals("99+", badge.getText().toString());

        // After five reads, the finishMsg bus event makes the tab refetch, giving 12 − 5 = 7.
        // Reading the other seven brings the total to 0. Leaving the tab and coming back refetches
        // again, and a zero total hides the badge.
        read(1, 5);
        RxBus.getDefault().post("finishMsg");
        waitFor(() -> "7".contentEquals(badge.getText()));
        read(6, 12);
        selectTab(1);
        selectTab(0);
        waitFor(() -> badge.getVisibility() == View.GONE);
    }

    /** A finger pulling the page down. */
    private static void pull(View layout) {
        // All four events share one timestamp. The finger goes down at y=50 and moves to 170 and
        // 290, then lifts at 410, a 360-pixel drag downwards.
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], 100, 50 + 120 * i, 0));
        }
        idle();
    }

    @Test
    public void pullingReloadsTheTabAndTheHiddenRankingEachTime() {
        home(PHONE);
        View grid = tab.findViewById(R.id.rcv_tab);
        View ranking = tab.findViewById(R.id.rcv_rank);
        // loads starts at 2 because home() already fetched the categories once. The ranking list
        // refills to two rows even though its card stays hidden.
        for (int loads = 2; loads <= 3; loads++) {
            pull(tab.findViewById(R.id.twinkling_refresh_layout)); // reloads both lists
            int expected = loads;
            waitFor(() -> calls("GET course/categories") == expected && count(grid) == 20 && count(ranking) == 2);
        }
        assertEquals(View.GONE, tab.findViewById(R.id.view_score_rank).getVisibility());
    }

    @Test
    public void theLastStudiedCourseCanBeResumedOrClosed() {
        home(PHONE);
        ViewGroup bar = tab.findViewById(R.id.con_bottom);
        waitFor(() -> bar.getVisibility() == View.VISIBLE);
        // Children 2 and 3 of the bar hold the lesson and the teacher of the last studied course.
        assertEquals("第1节 李老师", ((TextView) bar.getChildAt(2)).getText() + " " + ((TextView) bar.getChildAt(3)).getText());
        click(tab.findViewById(R.id.img_play));
        assertEquals("c2", opened(ClassDetailActivity.class).getString("courseId"));
        click(tab.findViewById(R.id.dialog_close));
        assertEquals(View.GONE, bar.getVisibility());

        home("13900000000");
        // The second user has no plan. Waiting for the badge as well makes sure the tab has
        // finished loading, so a hidden bar means "no plan" rather than "not loaded yet".
        waitFor(() -> calls("GET course/lastLearnPlan") == 2 && tab.findViewById(R.id.text_msg_num).getVisibility() == View.VISIBLE);
        ViewGroup none = tab.findViewById(R.id.con_bottom);
        assertEquals(View.GONE, none.getVisibility());

        View latest = courses(0);
        waitFor(() -> count(latest) == 10);
        click(row(latest, 0));
        ClassDetailActivity course = startNext(ClassDetailActivity.class);
        // Opening the course posts a plan once. Choosing catalog item 2 posts it again, and on
        // return the bar shows that newer lesson, for course c12.
        waitFor(() -> calls("POST course/learnPlan") == 1);
        click(((RecyclerView) course.findViewById(R.id.rcv_catalog)).getChildAt(2));
        waitFor(() -> calls("POST course/learnPlan") == 2);
        course.onBackPressed();
        comeBackTo(home);
        waitFor(() -> none.getVisibility() == View.VISIBLE);
        assertEquals("第2节 赵老师", ((TextView) none.getChildAt(2)).getText() + " " + ((TextView) none.getChildAt(3)).getText());
        click(tab.findViewById(R.id.img_play));
        assertEquals("c12", opened(ClassDetailActivity.class).getString("courseId"));
    }

    @Test
    public void searchFindsCoursesByKeyword() {
        home(PHONE);
        click(tab.findViewById(R.id.re_search));
        SearchActivity search = startNext(SearchActivity.class);
        int before = calls("GET course/list");
        // An empty keyword gives a toast and sends no request, so the count is unchanged.
        click(search.findViewById(R.id.text_search));
        assertEquals("请输入搜索内容", toast());
        assertEquals(before, calls("GET course/list"));

        TextView keyword = search.findViewById(R.id.et_search);
        View rows = search.findViewById(R.id.rcv_list);
        keyword.setText("安全");
        click(search.findViewById(R.id.text_search));
        waitFor(() -> count(rows) == 2);
        assertEquals("安全生产法解读", text(row(rows, 0), R.id.text_title));

        keyword.setText("区块链");
        click(search.findViewById(R.id.text_search));
        // A keyword with no match empties the list and shows the no-data text.
        waitFor(() -> count(rows) == 0);
        assertEquals(View.VISIBLE, search.findViewById(R.id.text_no_data).getVisibility());
    }

    @Test
    public void theNewsCardOpensTheNewsList() {
        home(PHONE);
        click(tab.findViewById(R.id.card_view_1));
        ZixunListActivity news = startNext(ZixunListActivity.class);
        View rows = news.findViewById(R.id.rcv_list);
        waitFor(() -> count(rows) == 10);
        assertEquals("安全生产月活动在全省正式启动", text(row(rows, 1), R.id.text_title));
        click(row(rows, 1));
        // The second row carries the title and a URL with id=2, matching its position.
        Bundle page = opened(SystemCameraWebActivity.class);
        assertEquals("资讯详情", page.getString("title"));
        assertEquals("http://pages.app.example/#/pages/train/inform?id=2", page.getString("url"));
    }

    @Test
    public void theRankingPageAndAnUntitledPageWithAToken() {
        home(PHONE);
        // The ranking link is child 1 of the first child of the ranking card, which stays
        // clickable though the card is hidden.
        click(((ViewGroup) ((ViewGroup) tab.findViewById(R.id.view_score_rank)).getChildAt(0)).getChildAt(1));
        SystemCameraWebActivity ranking = startNext(SystemCameraWebActivity.class);
        assertEquals("排行榜", title(ranking));
        assertEquals("http://pages.app.example/#/pages/ly/rankingList?type=2", loaded(ranking));

        // Started with only a URL and a token. The title then comes from the page path, and the
        // token is appended as a query with its space encoded as %20.
        SystemCameraWebActivity web = start(SystemCameraWebActivity.class, new Intent(app, SystemCameraWebActivity.class)
                .putExtra("url", "http://h5.portal.example/#/pages/ly/record").putExtra("token", "a b"));
        assertEquals("兑换记录", title(web));
        assertEquals("http://h5.portal.example/#/pages/ly/record?token=a%20b", loaded(web));
        click(web.findViewById(R.id.text_back));
        assertTrue(web.isFinishing());
    }
}
