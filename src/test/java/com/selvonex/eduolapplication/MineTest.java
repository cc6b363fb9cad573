/*
 * Drives the mine tab of the main screen, the settings screen and the screens they start, and
 * checks what each one shows or launches. Each test signs in with a phone number, and mineTab then
 * selects the fourth bottom tab and keeps the home activity and the mine fragment in fields for
 * later steps. Views are found by their shown text with a depth-first search, and a tap climbs to
 * the nearest ancestor that has a click listener. next reads the most recently started intent, so
 * each tap is paired with an assertion on the screen it launched. Web pages are reduced to one
 * string of title, path after H5, and type, for compact comparison.
 */
package com.selvonex.eduolapplication;

import android.app.*;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.*;
import android.widget.*;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.google.gson.Gson;
import com.selvonex.eduolapplication.app.AppViewModelFactory;
import com.selvonex.eduolapplication.bean.LoginBean;
import com.selvonex.eduolapplication.bean.MessageNum;
import com.selvonex.eduolapplication.bean.request.RequestMsg;
import com.selvonex.eduolapplication.data.DemoRepository;
import com.selvonex.eduolapplication.ui.aiface.NewAiFaceActivity;
import com.selvonex.eduolapplication.ui.base.SystemCameraWebActivity;
import com.selvonex.eduolapplication.ui.classdetail.ClassDetailActivity;
import com.selvonex.eduolapplication.ui.home.HomeActivity;
import com.selvonex.eduolapplication.ui.login.LoginActivity;
import com.selvonex.eduolapplication.ui.mine.*;
import com.selvonex.eduolapplication.ui.msgcenter.MsgCenterActivity;
import com.selvonex.eduolapplication.ui.setting.*;
import com.selvonex.eduolapplication.utils.MD5Utils;
import com.selvonex.eduolapplication.utils.ShareUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import me.goldze.mvvmhabit.bus.RxBus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab, the settings screen with its logout, and the screens they open. */
public class MineTest extends AppTest {
    /**
     * Prefix that page() strips from each address, so expected strings hold only the path after
     * it, such as train/otner.
     */
    private static final String H5 = "http://h5.portal.example/#/pages/";
    /**
     * Set by mineTab; the logout test checks that it finishes, and the badge test switches its
     * tabs.
     */
    private HomeActivity home;
    /**
     * Set by mineTab so a test can get the fragment's own view model.
     */
    private MineFragment mine;

    /** Signs in and opens the main screen's fourth tab. */
    private View mineTab(String phone) {
        signIn(phone);
        // The cast is needed because a bare null would match both start overloads, the Bundle one
        // and the Intent one used elsewhere.
        home = start(HomeActivity.class, (Bundle) null);
        ((BottomNavigationBar) home.findViewById(R.id.navigation_bar)).selectTab(3);
        // The fragment manager can hold other fragments, so the first MineFragment is picked by
        // type; get() throws if the tab added none.
        mine = (MineFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        View root = mine.getView();
        // The favourites label being present and the badge being visible show that both the counts
        // and the unread number have been filled, so later reads don't see an empty layout.
        waitFor(() -> !count(root, "收藏").isEmpty() && badge(root) != null);
        return root;
    }

    /** The TextView showing this text. */
    private static TextView text(View view, String shown) {
        // Pre-order search: the view itself is checked before its children, and the loop stops at
        // the first match, so the earliest match in layout order wins. Returns null when no
        // TextView shows exactly this text.
        TextView found = view instanceof TextView && shown.contentEquals(((TextView) view).getText()) ? (TextView) view : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = text(((ViewGroup) view).getChildAt(i), shown);
        }
        return found;
    }

    private static String str(View view) {
        // Casts without a check, so it only works on TextViews.
        return ((TextView) view).getText().toString();
    }

    /** The number above a count's label. */
    private static String count(View root, String label) {
        // Relies on the layout putting the number as the first child of the label's parent.
        return str(((ViewGroup) text(root, label).getParent()).getChildAt(0));
    }

    /** The unread badge, or null while it is hidden. */
    private static String badge(View root) {
        View badge = root.findViewById(R.id.text_msg_num);
        // Both INVISIBLE and GONE count as hidden and give null.
        return badge.getVisibility() == View.VISIBLE ? str(badge) : null;
    }

    /** Taps as a finger would: the nearest view that takes clicks gets it. */
    private static void tap(View view) {
        // Walks up the parents until one has a click listener, so tapping a label such as 错题
        // reaches the row that owns the listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The extras of the screen the app asked for last. */
    private Bundle next(Class<?> screen) {
        // Robolectric's getNextStartedActivity removes the intent it returns, so two calls check
        // two different launches.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // A screen started without extras gives an empty Bundle, so callers can read keys without
        // a null check.
        return next.getExtras() == null ? new Bundle() : next.getExtras();
    }

    /**
     * Taps the view, asserts that the tap launched this screen, and returns the extras it was
     * given.
     */
    private Bundle opens(View view, Class<?> screen) {
        tap(view);
        return next(screen);
    }

    /** The web page asked for: its title, address and type. */
    private String page() {
        Bundle page = next(SystemCameraWebActivity.class);
        // Example: a page with title 隐私政策, address H5 plus train/otner, and type 2 becomes "隐私政策
        // train/otner 2"; a missing type is concatenated as "null".
        return page.getString("title") + " " + page.getString("url").replace(H5, "") + " " + page.getString("type");
    }

    /** Pulls the page down past the refresh trigger. */
    private static boolean pull(View layout) {
        // The events are down at y 10, then move and up at y 400, a drag of 390 pixels at x 100.
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
        }
        idle();
        // Always returns true, so it can be used inside a waitFor condition.
        return true;
    }

    @Test
    public void theMineTabShowsTheUserTheCountsAndTheBadge() {
        View root = mineTab(PHONE);
        assertEquals(View.VISIBLE, text(root, "张三").getVisibility());
        assertEquals(View.VISIBLE, text(root, "学无止境").getVisibility());
        // The counts are read in a fixed order: weekly minutes, wrong questions, favourites.
        assertEquals("0 2 1", count(root, "本周学习(分钟)") + " " + count(root, "错题") + " " + count(root, "收藏"));
        assertEquals("120", str(root.findViewById(R.id.text_jifen)));
        // The score store entry is hidden for this user.
        assertEquals(View.GONE, root.findViewById(R.id.view_score_store).getVisibility());
        assertEquals("12", badge(root));
        ImageView avatar = root.findViewById(R.id.img_logo);
        waitFor(() -> avatar.getDrawable() instanceof BitmapDrawable);
        // cut to a circle: a square crop of the opaque cover would have no alpha
        assertTrue(((BitmapDrawable) avatar.getDrawable()).getBitmap().hasAlpha());

        View refresh = root.findViewById(R.id.twinkling_refresh_layout);
        pull(refresh);
        // Opening the tab made the first countInfo request, so a second one shows that the pull
        // refreshed.
        waitFor(() -> calls("GET user/countInfo") == 2);
        // pull sits to the left of &&, so it runs again each time the condition is checked, until
        // a third request is counted.
        waitFor(() -> pull(refresh) && calls("GET user/countInfo") >= 3); // once the first has finished

        TextView proto = root.findViewById(R.id.text_proto);
        // The first two clickable spans in the protocol text open the terms page (type 1) and the
        // privacy page (type 2).
        ClickableSpan[] links = ((Spanned) proto.getText()).getSpans(0, proto.length(), ClickableSpan.class);
        for (int i = 0; i < 2; i++) {
            links[i].onClick(proto);
            idle();
            assertEquals(i == 0 ? "服务条款 train/otner 1" : "隐私政策 train/otner 2", page());
        }
    }

    @Test
    public void theMineTabOpensItsPages() {
        View root = mineTab(PHONE);
        // Each entry is the expected page() result. Its first four characters are the label that
        // is tapped, except for the study-hours page, which is reached through the weekly-minutes
        // count.
        String[] pages = {"学时明细 ly/schoolSubsidiary null", "学习档案 ly/learnRecord null", "我的档案 train/myFiles null",
                "服务条款 train/otner 1", "隐私政策 train/otner 2", "积分明细 ly/integralSubsidiary null", "兑换记录 ly/record null",
                "积分排行 ly/rankingList 2", "积分兑换 ly/conversion null"};
        for (String page : pages) {
            // For example, "兑换记录 ly/record null" taps the text 兑换记录, and "学时明细 ..." taps 本周学习(分钟).
            tap(text(root, page.startsWith("学时") ? "本周学习(分钟)" : page.substring(0, 4)));
            assertEquals(page, page());
        }
        opens(text(root, "错题"), MyWrongExerciseActivity.class);
        opens(text(root, "收藏"), MyCollectActivity.class);
        opens(text(root, "设置"), SettingActivity.class);

        // The message centre receives the unread counts as a parcelable. Their sum, 4+3+2+3 = 12,
        // matches the badge seen earlier, and the badge is hidden once the centre has been opened.
        MessageNum unread = opens(root.findViewById(R.id.img_msg), MsgCenterActivity.class).getParcelable("MessageNum");
        assertEquals("{\"count1\":4,\"count2\":3,\"count3\":2,\"count4\":3}", new Gson().toJson(unread));
        assertNull(badge(root));
    }

    @Test
    public void anEmptyDescriptionIsHiddenAndTheBadgeFollowsTheUnreadCount() {
        View root = mineTab("13900000000");
        // Child 2 of the nickname's parent is the description line, which is gone for this user,
        // whose description is empty.
        assertEquals(View.GONE, ((ViewGroup) text(root, "李四").getParent()).getChildAt(2).getVisibility());

        // Same owner and factory as the fragment, so this returns the fragment's own view model,
        // and setting its event updates the badge on screen.
        MineViewModel viewModel = ViewModelProviders.of(mine, AppViewModelFactory.getInstance(app)).get(MineViewModel.class);
        // Cases: 60+40 = 100 shows as "99+", 99 shows as is, and an object with no counts hides
        // the badge.
        for (String[] c : new String[][]{{"{count1:60,count4:40}", "99+"}, {"{count2:99}", "99"}, {"{}", null}}) {
            viewModel.uc.showMsg.setValue(new Gson().fromJson(c[0], MessageNum.class));
            assertEquals(c[1], badge(root));
        }

        // The message is marked read on the server first, so the reload that "finishMsg" starts
        // gets the lower count.
        DemoRepository.getInstance().readMsg(new RequestMsg("1")).blockingFirst();
        RxBus.getDefault().post("finishMsg"); // as the message centre does when it closes
        waitFor(() -> "3".equals(badge(root)));
        // This read is not announced. Leaving for tab 0 and coming back to tab 3 reloads the
        // count, which gives 2.
        DemoRepository.getInstance().readMsg(new RequestMsg("2")).blockingFirst();
        BottomNavigationBar tabs = home.findViewById(R.id.navigation_bar);
        tabs.selectTab(0);
        idle();
        tabs.selectTab(3);
        waitFor(() -> "2".equals(badge(root)));
    }

    @Test
    public void theSettingsScreenOpensItsRows() {
        tap(text(mineTab(PHONE), "设置"));
        SettingActivity setting = startNext(SettingActivity.class);
        // The spacer pads the top of the settings layout by the activity's status bar height,
        // which must be above zero.
        View spacer = setting.findViewById(R.id.view_1);
        assertTrue(spacer.getParent() instanceof LinearLayout);
        assertEquals(setting.getStatusBarHeight(), spacer.getLayoutParams().height);
        assertTrue(spacer.getLayoutParams().height > 0);
        // getRootView reaches the whole window tree, so the rows can be searched from the top.
        View rows = spacer.getRootView();
        opens(text(rows, "账号安全"), AccSafeActivity.class);
        Bundle feedback = opens(text(rows, "意见反馈"), SystemCameraWebActivity.class);
        // The feedback page gets its full address, which is not under H5, and the current session
        // token as an extra.
        assertEquals("意见反馈 http://pages.app.example/#/pages/train/feedback", feedback.getString("title") + " " + feedback.getString("url"));
        assertEquals(ShareUtils.getToken(), feedback.getString("token"));
        tap(text(rows, "关于我们"));
        AboutUsActivity about = startNext(AboutUsActivity.class);
        // The about text is filled after loading, so the test waits for its closing version line.
        waitFor(() -> str(about.findViewById(R.id.text_content)).endsWith("消息服务。\n版本 1.3.1"));
        tap(text(rows, "个人信息"));
        // The personal info screen lists phone, nickname, description, name and ID number, one per
        // line.
        assertEquals("手机号：13800000000\n昵称：张三\n简介：学无止境\n姓名：张三\n身份证号：110101199001011234",
                str(startNext(MineInfoActivity.class).findViewById(R.id.text_content)));
        View face = setting.findViewById(R.id.view_ai_face_record);
        assertEquals(View.GONE, face.getVisibility());
        // The face-record row is gone, so it is clicked directly instead of through tap.
        click(face);
        assertEquals("手机号：13800000000", str(startNext(NewAiFaceActivity.class).findViewById(R.id.text_content)));
    }

    @Test
    public void confirmingLogoutEndsTheSessionAndOpensSignIn() {
        tap(text(mineTab(PHONE), "设置"));
        SettingActivity setting = startNext(SettingActivity.class);
        tap(text(setting.findViewById(android.R.id.content), "退出登录"));
        // The confirmation dialog is the latest one shown; tv_next confirms and tv_dimiss cancels.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("您要退出登录吗？", str(confirm.findViewById(R.id.hint_content)));
        click(confirm.findViewById(R.id.tv_next));
        assertFalse(confirm.isShowing());
        waitFor(setting::isFinishing);
        assertTrue(home.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // A progress dialog was shown while the logout request ran, and it has been closed by the
        // end.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && !d.isShowing()));
        assertEquals(1, calls("POST user/logout"));
        // After logout, a count request through the repository returns code 857.
        assertEquals(857, DemoRepository.getInstance().getCountInfo().blockingFirst().getCode());
    }

    @Test
    public void cancelledOrFailedLogoutKeepsTheUserOnSettings() {
        signIn(PHONE);
        // Started directly, with no home screen behind it.
        SettingActivity setting = start(SettingActivity.class, (Bundle) null);
        View logout = text(setting.findViewById(android.R.id.content), "退出登录");
        tap(logout);
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.tv_dimiss));
        assertFalse(confirm.isShowing());
        // Cancelling sends no request.
        assertEquals(0, calls("POST user/logout"));

        // a token the HTTP layer refuses: the request fails unsent
        app.getSharedPreferences("share_data", 0).edit().putString("token", "bad\ntoken").commit();
        tap(logout);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_next));
        // Confirming shows a progress dialog, which becomes the latest dialog.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        waitFor(() -> !progress.isShowing());
        // When the request fails, the settings screen stays open and no screen is started.
        assertFalse(setting.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void favouritesAndWrongQuestionsAreListed() {
        View root = mineTab(PHONE);
        tap(text(root, "收藏"));
        RecyclerView courses = startNext(MyCollectActivity.class).findViewById(R.id.rcv_list);
        waitFor(() -> courses.getChildCount() == 1);
        assertEquals("电工基础入门", str(courses.getChildAt(0).findViewById(R.id.text_title)));
        // Tapping a favourite row opens course detail with the row's id as courseId.
        assertEquals("c1", opens(courses.getChildAt(0), ClassDetailActivity.class).getString("courseId"));

        tap(text(root, "错题"));
        MyWrongExerciseActivity wrong = startNext(MyWrongExerciseActivity.class);
        RecyclerView topics = wrong.findViewById(R.id.rcv_list);
        waitFor(() -> topics.getChildCount() == 2);
        assertEquals("安全电压一般不超过多少伏？", str(topics.getChildAt(0).findViewById(R.id.text_title)));
        // With wrong questions listed, the empty view stays gone.
        assertEquals(View.GONE, wrong.findViewById(R.id.text_no_data).getVisibility());

        // The second account has no wrong questions, so its list shows the empty view.
        signIn("13900000000");
        MyWrongExerciseActivity none = start(MyWrongExerciseActivity.class, (Bundle) null);
        waitFor(() -> none.findViewById(R.id.text_no_data).getVisibility() == View.VISIBLE);
    }

    /**
     * Fills the new and confirm fields and presses confirm; success is seen when the returned
     * activity finishes.
     */
    private AccSafeActivity changePassword(String password, String affirm) {
        AccSafeActivity safe = start(AccSafeActivity.class, (Bundle) null);
        ((TextView) safe.findViewById(R.id.et_password)).setText(password);
        ((TextView) safe.findViewById(R.id.et_affirm_password)).setText(affirm);
        click(safe.findViewById(R.id.text_sure));
        return safe;
    }

    private int login(String password) {
        // Logs in through the repository with the MD5 of the password and returns the response
        // code.
        return DemoRepository.getInstance().login(new LoginBean(PHONE, MD5Utils.getMD5Code(password))).blockingFirst().getCode();
    }

    @Test
    public void changingThePasswordMakesTheNextLoginNeedIt() {
        signIn(PHONE);
        AccSafeActivity safe = changePassword("abcd5678", "abcd5678");
        waitFor(safe::isFinishing);
        assertEquals("密码已修改", toast());
        // After the change, the old password gets 500 and the new one gets 200.
        assertEquals(500, login(PASSWORD));
        assertEquals(200, login("abcd5678"));
    }

    @Test
    public void theNewPasswordFollowsTheRegistrationRule() {
        signIn(PHONE);
        String rule = "密码为8-16数字与字母组合";
        // Each case holds the password, the confirmation and the expected toast: an empty field,
        // letters only, seven characters, an underscore, and a mismatch.
        String[][] cases = {{"", "abcd1234", "密码不能为空"}, {"abcd1234", "", "确认密码不能为空"}, {"abcdefgh", "abcdefgh", rule},
                {"abc1234", "abc1234", rule}, {"abcd_1234", "abcd_1234", rule},
                {"abcd1234", "abcd12345", "两次密码输入不一致"}};
        for (String[] c : cases) {
            assertFalse(changePassword(c[0], c[1]).isFinishing());
            assertEquals(c[2], toast());
        }
        // Every case is rejected locally, so no update request reaches the server.
        assertEquals(0, calls("POST user/updateInfo"));
    }
}
