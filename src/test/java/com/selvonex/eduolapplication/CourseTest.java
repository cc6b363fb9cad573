/*
 * Drives the home screen's course tab and ClassDetailActivity against the backend, signed in
 * before each test. Course screens are opened through course(), which keeps each controller in own
 * so the after-step can destroy it without pausing. play() brings the video player up to playing,
 * and watch() advances the main looper's clock to simulate viewing time. Assertions read the
 * chapter progress saved through VideoProgressCacheUtils, the backend's call counts and stored
 * user, and repository answers fetched with blockingFirst.
 */
package com.selvonex.eduolapplication;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selvonex.eduolapplication.bean.request.ChapterRecordBean;
import com.selvonex.eduolapplication.bean.request.RequestGetCollect;
import com.selvonex.eduolapplication.data.DemoRepository;
import com.selvonex.eduolapplication.ui.classdetail.ClassDetailActivity;
import com.selvonex.eduolapplication.ui.home.HomeActivity;
import com.selvonex.eduolapplication.ui.login.LoginActivity;
import com.selvonex.eduolapplication.utils.VideoProgressCacheUtils;
import com.selvonex.eduolapplication.widght.MyVideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.bus.RxBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The course tab and the course screen: labels and their courses, chapters played where the user
 * left them, progress and study records sent to the backend, and the favourite button.
 */
public class CourseTest extends AppTest {
    /**
     * Video length in milliseconds, two minutes. Watching 30000 ms of it gives a fraction of 0.25,
     * and 60000 ms gives 0.5.
     */
    private static final int LENGTH = 120000;
    private String files;
    /**
     * Kept apart from AppTest's list so that these screens are destroyed without the pause and
     * stop steps.
     */
    private final List<ActivityController<?>> own = new ArrayList<>();

    /** Each chapter video of course c1 lasts two minutes and starts rendering once it plays. */
    @Before
    public void signInWithVideosOfTwoMinutes() {
        signIn(PHONE);
        files = app.getString(R.string.base_url) + "files/";
        for (String chapter : new String[]{"ch1-1-1", "ch1-1-2"}) {
            // A two-minute video with no preparation delay.
            ShadowMediaPlayer.MediaInfo video = new ShadowMediaPlayer.MediaInfo(LENGTH, 0);
            // The rendering-start info comes 1 ms into playback, which play() reaches by advancing
            // the main clock 1 ms.
            video.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            // The media info is registered under the exact URL files + chapter + ".mp4", so the
            // player must ask for that URL to get it.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(files + chapter + ".mp4"), video);
        }
    }

    /** Destroyed straight away, without the idling of pause and stop (see the ended session). */
    @After
    public void destroyOwnScreens() {
        // JUnit runs this after-step before AppTest's destroyScreens, which only covers screens
        // opened through start().
        for (ActivityController<?> screen : own) {
            if (!screen.get().isDestroyed()) {
                screen.destroy();
            }
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Only the children the RecyclerView has laid out are read, not the whole adapter.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.text_title)).getText().toString());
        }
        return out;
    }

    private static int color(RecyclerView labels, int row) {
        return ((TextView) labels.getChildAt(row).findViewById(R.id.text_title)).getCurrentTextColor();
    }

    private ClassDetailActivity open(String courseId) {
        return course(courseId).get();
    }

    /** A course screen, shown once its first chapter has loaded; a test may destroy it itself. */
    private ActivityController<ClassDetailActivity> course(String courseId) {
        Intent intent = new Intent(app, ClassDetailActivity.class).putExtra("courseId", courseId);
        ActivityController<ClassDetailActivity> course = Robolectric.buildActivity(ClassDetailActivity.class, intent).setup();
        own.add(course);
        // An empty title means the first chapter has not loaded yet.
        waitFor(() -> !text(course.get(), R.id.text_title).isEmpty());
        return course;
    }

    /**
     * Brings the player's surface up, as drawing it does on a device (Robolectric draws nothing),
     * lets the video start rendering and waits until the player plays and has sought.
     */
    private static MyVideoView play(ClassDetailActivity screen) {
        MyVideoView video = screen.findViewById(R.id.video_view);
        // The listener is called directly with a fresh 640x360 SurfaceTexture; that is what starts
        // the player preparing.
        video.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(false), 640, 360);
        waitFor(() -> video.state == Jzvd.STATE_PREPARED);
        // The player's handler thread has its own looper. It is idled to run the prepare and seek
        // work queued there.
        ShadowLooper media = shadowOf(video.mediaInterface.mMediaHandlerThread.getLooper());
        media.idle();
        // Advancing 1 ms delivers the rendering-start info scheduled in the before-step.
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        waitFor(() -> video.state == Jzvd.STATE_PLAYING);
        media.idle();
        return video;
    }

    /** The chapter's saved progress in hundredths: the clock moves on a little as frames are drawn. */
    private static double percent(String chapterId) {
        // Rounds to two decimals. For example, a saved 0.2512 becomes 25.12, which rounds to 25,
        // giving 0.25.
        return Math.round(VideoProgressCacheUtils.getProgress(chapterId) * 100) / 100.0;
    }

    private static void watch(int millis) {
        // Moves the main looper's clock on by millis, and the shadow player's position advances
        // with it.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    private static void choose(Activity screen, int row) {
        // Catalogue rows mix chapter headers and sections: row 0 is "第1章", row 1 "第1节", row 2
        // "第2节", row 3 "第2章" and row 4 "第3节".
        click(((RecyclerView) screen.findViewById(R.id.rcv_catalog)).getChildAt(row));
    }

    /** Drags the player's seek bar from its start to three quarters; true when it followed. */
    private static boolean drags(ClassDetailActivity screen) {
        SeekBar bar = ((MyVideoView) screen.findViewById(R.id.video_view)).progressBar;
        // Starting at 0 means a bar that ignores the drag stays at or below 50.
        bar.setProgress(0);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // DOWN is sent at x 0; MOVE and UP are sent at three quarters of the bar's width.
            float x = action == MotionEvent.ACTION_DOWN ? 0 : bar.getWidth() * 0.75f;
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, bar.getHeight() / 2f, 0));
        }
        return bar.getProgress() > 50;
    }

    private double serverProgress(String chapterId) {
        synchronized (server) {
            // Reads the chapter's fraction from the progress object of the stored user.
            return server.user(PHONE).getAsJsonObject("progress").get(chapterId).getAsDouble();
        }
    }

    private static void storeFraction(String chapterId, String fraction) {
        // Stores a fraction in the backend through the repository before a screen opens, blocking
        // until it answers.
        DemoRepository.getInstance().addUserLearnPlanByChapterId(new ChapterRecordBean(chapterId, fraction)).blockingFirst();
    }

    @Test
    public void theCourseTabListsTheChosenLabelsCoursesAndOpensOne() {
        HomeActivity home = start(HomeActivity.class, (Bundle) null);
        RecyclerView labels = home.findViewById(R.id.rcv_label);
        RecyclerView courses = ((View) labels.getParent()).findViewById(R.id.rcv_list);
        // Waits for the first label's courses to arrive; the list starts empty.
        waitFor(() -> rows(courses).contains("电工基础入门"));
        assertEquals(List.of("职业技能", "安全生产", "企业管理", "信息技术"), rows(labels));
        assertEquals(List.of("电工基础入门", "团队管理实务", "会计基础"), rows(courses));
        assertEquals(home.getColor(R.color.colorPrimary), color(labels, 0));

        click(labels.getChildAt(1));
        waitFor(() -> rows(courses).contains("焊接工艺实操"));
        assertEquals(List.of("焊接工艺实操", "项目管理方法", "劳动法常识"), rows(courses));
        assertEquals(home.getColor(R.color.colorPrimary), color(labels, 1));
        // The label that is no longer selected returns to the 0xFF333333 text colour.
        assertEquals(0xFF333333, color(labels, 0));

        click(courses.getChildAt(2));
        // The course screen is not started here; only the recorded intent and its courseId are
        // checked.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ClassDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c10", next.getStringExtra("courseId"));
    }

    @Test
    public void aCourseOpensOnItsFirstChapterAndPlaysItFromWhereTheUserLeftIt() {
        storeFraction("ch1-1-1", "0.25");
        ClassDetailActivity screen = open("c1");
        assertEquals("第1节", text(screen, R.id.text_title));
        assertEquals("电工基础入门第1节", text(screen, R.id.text_desc));
        assertEquals("取消收藏", text(screen, R.id.text_collect));
        assertEquals(List.of("第1章", "第1节", "第2节", "第2章", "第3节", "第4节"), rows(screen.findViewById(R.id.rcv_catalog)));
        // The loading dialog was shown for the first chapter and is closed by now.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog);
        assertFalse(loading.isShowing());

        MyVideoView video = play(screen);
        assertEquals(files + "ch1-1-1.mp4", video.jzDataSource.getCurrentUrl());
        // The stored fraction of 0.25 means playback resumes at 30000 of 120000 ms, and the
        // locally saved progress reflects that.
        waitFor(() -> percent("ch1-1-1") == 0.25);
        waitFor(() -> calls("POST course/learnPlan") == 1);
        assertEquals("c1", DemoRepository.getInstance().lastLearnPlan().blockingFirst().getData().getCourseId());

        List<String> events = new ArrayList<>();
        Disposable bus = RxBus.getDefault().toObservable(String.class).subscribe(events::add);
        // Watching the whole length plays the chapter to its end, which posts "refreshList" on
        // RxBus.
        watch(LENGTH);
        waitFor(() -> events.contains("refreshList"));
        bus.dispose();
    }

    @Test
    public void choosingAnotherChapterSendsThePreviousOnesProgressAndStudy() {
        ClassDetailActivity screen = open("c1");
        play(screen);
        // 30000 of 120000 ms gives the 0.25 checked next.
        watch(30000);
        waitFor(() -> percent("ch1-1-1") == 0.25);

        choose(screen, 2);
        waitFor(() -> "第2节".equals(text(screen, R.id.text_title)));
        assertEquals("电工基础入门第2节", text(screen, R.id.text_desc));
        // Leaving the first section sends exactly one study/add, one study/record and one
        // chapterRecord upload.
        waitFor(() -> calls("POST study/add") == 1 && calls("POST study/record") == 1 && calls("POST course/chapterRecord") == 1);
        assertEquals(0.25, serverProgress("ch1-1-1"), 0.01);
        JsonObject user = server.user(PHONE);
        assertEquals("ch1-1-1", user.getAsJsonArray("studyRecords").get(0).getAsString());
        JsonObject study = user.getAsJsonArray("studies").get(0).getAsJsonObject();
        assertEquals("ch1-1-1", study.get("chapterId").getAsString());
        // startTime is checked only for the shape yyyy-MM-dd HH:mm:ss, not its value.
        assertTrue(study.get("startTime").getAsString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        // play() is needed again because choosing a chapter prepares a new video.
        MyVideoView video = play(screen);
        assertEquals(files + "ch1-1-2.mp4", video.jzDataSource.getCurrentUrl());
        waitFor(() -> calls("POST course/learnPlan") == 2);
        assertEquals("第2节", DemoRepository.getInstance().lastLearnPlan().blockingFirst().getData().getChapterTitle());
    }

    @Test
    public void theFavouriteButtonTogglesTheCourseOnTheServer() {
        ClassDetailActivity screen = open("c1");
        click(screen.findViewById(R.id.text_collect));
        // "取消收藏" is shown while the course is a favourite and "收藏" while it is not, so this waits
        // for the first click to remove it.
        waitFor(() -> "收藏".equals(text(screen, R.id.text_collect)));
        assertEquals("0", DemoRepository.getInstance().getCountInfo().blockingFirst().getData().getFavoriteNum());
        click(screen.findViewById(R.id.text_collect));
        waitFor(() -> "取消收藏".equals(text(screen, R.id.text_collect)));
        assertEquals("1", DemoRepository.getInstance().getCountInfo().blockingFirst().getData().getFavoriteNum());
        assertTrue(DemoRepository.getInstance().getCollect(new RequestGetCollect("c1")).blockingFirst().getData().getFavorite());
    }

    @Test
    public void leavingByBackOrThePlayersBackSendsProgressAndStudyFirst() {
        ActivityController<ClassDetailActivity> first = course("c1");
        ClassDetailActivity screen = first.get();
        play(screen);
        // 60000 of 120000 ms gives the 0.5 checked next.
        watch(60000);
        waitFor(() -> percent("ch1-1-1") == 0.5);
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        waitFor(() -> calls("POST study/add") == 1 && calls("POST study/record") == 1 && calls("POST course/chapterRecord") == 1);
        assertEquals(0.5, serverProgress("ch1-1-1"), 0.01);
        // Destroyed here with pause and stop, so the after-step skips this screen.
        first.pause().stop().destroy();

        ClassDetailActivity again = open("c1");
        MyVideoView video = again.findViewById(R.id.video_view);
        assertEquals(View.VISIBLE, video.backButton.getVisibility());
        // The player's own back button has to lead to the same uploads as the system back.
        click(video.backButton);
        assertTrue(again.isFinishing());
        waitFor(() -> calls("POST study/add") == 2 && calls("POST study/record") == 2 && calls("POST course/chapterRecord") == 2);
    }

    @Test
    public void aChapterWithNoProgressSendsNone() {
        ClassDetailActivity screen = open("c1");
        choose(screen, 2);
        waitFor(() -> "第2节".equals(text(screen, R.id.text_title)) && calls("POST study/add") == 1 && calls("POST study/record") == 1);
        screen.onBackPressed();
        waitFor(() -> calls("POST study/add") == 2 && calls("POST study/record") == 2);
        // The section was never played, so no chapterRecord was sent on either exit, though
        // study/add and study/record were sent both times.
        assertEquals(0, calls("POST course/chapterRecord"));
    }

    @Test
    public void onlyAChapterWithAStudyRecordCanBeDraggedOnTheSeekBar() {
        ClassDetailActivity screen = open("c1");
        assertFalse(drags(screen));
        choose(screen, 2);
        // Leaving the first section records study for it. That is why row 1 can be dragged when
        // chosen again, while a section never studied cannot.
        waitFor(() -> "第2节".equals(text(screen, R.id.text_title)) && calls("POST study/record") == 1);
        assertFalse(drags(screen));
        choose(screen, 1);
        waitFor(() -> "第1节".equals(text(screen, R.id.text_title)));
        assertTrue(drags(screen));
        choose(screen, 4);
        waitFor(() -> "第3节".equals(text(screen, R.id.text_title)));
        assertFalse(drags(screen));
    }

    @Test
    public void playbackStartsAtTheLaterOfTheSavedPositionAndAFractionWithinZeroAndOne() {
        // For ch1-1-1 the saved 60000 ms is 0.5, later than the fraction 0.25, so playback starts
        // at 0.5.
        JZUtils.saveProgress(app, files + "ch1-1-1.mp4", 60000);
        storeFraction("ch1-1-1", "0.25");
        JZUtils.saveProgress(app, files + "ch1-1-2.mp4", 20000);
        // For ch1-1-2 the fraction 1.5 lies outside 0 to 1, so the saved 20000 ms decides the
        // start: 20000/120000 ≈ 0.1667, which rounds to 0.17.
        storeFraction("ch1-1-2", "1.5");
        ClassDetailActivity screen = open("c1");
        play(screen);
        waitFor(() -> percent("ch1-1-1") == 0.5);

        choose(screen, 2);
        waitFor(() -> "第2节".equals(text(screen, R.id.text_title)));
        play(screen);
        waitFor(() -> percent("ch1-1-2") == 0.17);
    }

    @Test
    public void aFavouriteThatFailsKeepsTheLabel() {
        Bundle extras = new Bundle();
        extras.putString("courseId", "c99");
        ClassDetailActivity screen = start(ClassDetailActivity.class, extras);
        // Waits for the initial favourite-state call so the click below is not sent before it.
        waitFor(() -> calls("POST course/collectStatus") == 1);
        click(screen.findViewById(R.id.text_collect));
        waitFor(() -> "操作失败，请重试".equals(toast()));
        assertEquals("收藏", text(screen, R.id.text_collect));
        // The loading dialog must close even though the request failed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * An ended session answers the uploads sent on leaving; the course screen then closes for
     * sign-in once. The main thread's tasks are run a few at a time, so that a course screen
     * sending again on every "finishAll" fails here instead of flooding the backend.
     */
    @Test
    public void anEndedSessionClosesTheCourseForSignInWithoutSendingAgain() throws InterruptedException {
        ActivityController<ClassDetailActivity> course = course("c1");
        // From here on the backend answers this user's requests as if the session had ended.
        server.endSessions(PHONE);
        course.get().onBackPressed();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Two rounds of at most 20 main-thread tasks each, with a 500 ms pause before each round
        // to let the backend answer. This caps the work at 40 tasks, so repeated sending stays
        // countable.
        for (int round = 0; round < 2; round++) {
            Thread.sleep(500);
            for (int task = 0; task < 20 && !main.isIdle(); task++) {
                main.runOneTask();
            }
        }
        // The upload count is read once the rounds are over, before the started intents are
        // drained.
        int sent = calls("POST study/add");
        List<String> started = new ArrayList<>();
        // Collects every recorded start until none is left, since getNextStartedActivity consumes
        // each one.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent().getClassName());
        }
        // Exactly two sign-in starts are expected, and only one study/add.
        assertEquals(List.of(LoginActivity.class.getName(), LoginActivity.class.getName()), started);
        assertEquals(1, sent);
    }
}
