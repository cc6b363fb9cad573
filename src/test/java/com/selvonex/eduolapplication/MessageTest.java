/*
 * Drives the message centre with its own ActivityController, so tests can pause, resume or destroy
 * it and the @After step can tear it down. centre() waits until the home badge reads 12 and clicks
 * the bell. It then builds the centre from the intent that click requested, so the centre gets the
 * counts the home tab passed. The Pdfium and PdfiumPage shadows share one PDDocument: the renderer
 * shadow parses the file, and each page shadow measures and rasterises a page from it.
 */
package com.selvonex.eduolapplication;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvonex.eduolapplication.bean.request.RequestMsg;
import com.selvonex.eduolapplication.data.DemoRepository;
import com.selvonex.eduolapplication.ui.base.PdfActivity;
import com.selvonex.eduolapplication.ui.base.SystemCameraWebActivity;
import com.selvonex.eduolapplication.ui.home.HomeActivity;
import com.selvonex.eduolapplication.ui.home.HomeFragment;
import com.selvonex.eduolapplication.ui.mine.MineFragment;
import com.selvonex.eduolapplication.ui.msgcenter.MsgCenterActivity;
import com.selvonex.eduolapplication.ui.msgcenter.MsgDetailActivity;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The message centre opened from the home tab: messages by kind, reading one, files, and the
 * badges after leaving. Robolectric's device can't open a PDF with the framework's PdfRenderer (it
 * fails in ParcelFileDescriptor.detachFd, and pdfium's natives aren't there), so PdfRenderer is
 * drawn here by PDFBox: a real parse and render of the downloaded bytes.
 */
@Config(shadows = {MessageTest.Pdfium.class, MessageTest.PdfiumPage.class})
public class MessageTest extends AppTest {
    private HomeActivity home;
    // Null in tests that start the centre by other means. leaveCentre then skips the tear-down.
    private ActivityController<MsgCenterActivity> controller;

    /** Signs in, opens the main screen and, once the unread count is in, the centre from its bell. */
    private MsgCenterActivity centre() {
        signIn(PHONE);
        home = start(HomeActivity.class, (Bundle) null);
        // Waiting for the full count before clicking means the bell hands the centre loaded counts
        // rather than empty ones.
        waitFor(() -> "12".contentEquals(badge(HomeFragment.class).getText()));
        click(home.findViewById(R.id.img_msg));
        // getNextStartedActivity consumes the intent, unlike the peek in HomeTest.
        controller = Robolectric.buildActivity(MsgCenterActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        idle();
        return controller.get();
    }

    @After
    public void leaveCentre() {
        // The isDestroyed check avoids destroying twice after a test that already left the centre.
        if (controller != null && !controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    private TextView badge(Class<?> tab) {
        // Both the home and the mine fragment have a text_msg_num view, so the fragment class
        // picks which badge. get() throws if no such fragment is added.
        return home.getSupportFragmentManager().getFragments().stream().filter(tab::isInstance).findFirst().get()
                .requireView().findViewById(R.id.text_msg_num);
    }

    private static String label(MsgCenterActivity centre, int tab) {
        return ((TextView) ((ViewGroup) centre.findViewById(R.id.tab_msg)).getChildAt(tab)).getText().toString();
    }

    /** Selects the tab and gives its page once its list has loaded. */
    private static View page(MsgCenterActivity centre, int tab) {
        click(((ViewGroup) centre.findViewById(R.id.tab_msg)).getChildAt(tab));
        // The centre's ViewPager2 keeps its pages in an inner RecyclerView at child 0.
        RecyclerView pager = (RecyclerView) ((ViewGroup) centre.findViewById(R.id.view_pager)).getChildAt(0);
        // A one-slot array, because the lambda cannot assign a local variable.
        View[] page = new View[1];
        waitFor(() -> {
            RecyclerView.ViewHolder holder = pager.findViewHolderForAdapterPosition(tab);
            page[0] = holder == null ? null : holder.itemView;
            // A page counts as loaded once it has rows or shows the empty text. Either way the
            // request has finished.
            return page[0] != null && (((ViewGroup) page[0].findViewById(R.id.rcv_list)).getChildCount() > 0
                    || page[0].findViewById(R.id.text_no_data).getVisibility() == View.VISIBLE);
        });
        return page[0];
    }

    private static List<String> rows(View page, int field) {
        ViewGroup list = page.findViewById(R.id.rcv_list);
        List<String> texts = new ArrayList<>();
        // Reads only attached children, so only rows laid out on screen are included.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(field)).getText().toString());
        }
        return texts;
    }

    @Test
    public void theCentreListsEachKindUnderItsUnreadCount() {
        MsgCenterActivity centre = centre();
        // Each kind shows its unread count in brackets, and 4+3+2+3 = 12 matches the home badge.
        // The files tab has no count.
        assertEquals("[系统消息(4), 课程消息(3), 培训消息(2), 考试消息(3), 文件]",
                Arrays.toString(new String[]{label(centre, 0), label(centre, 1), label(centre, 2), label(centre, 3), label(centre, 4)}));
        View system = page(centre, 0);
        assertEquals("[系统通知1, 系统通知2, 系统通知3, 系统通知4]", rows(system, R.id.text_title).toString());
        assertEquals("2026-12-01 09:00", rows(system, R.id.text_time).get(0));
        assertEquals("[未读, 未读, 未读, 未读]", rows(system, R.id.text_read).toString());
        assertEquals("[课程通知1, 课程通知2, 课程通知3]", rows(page(centre, 1), R.id.text_title).toString());
        assertEquals("[培训通知1, 培训通知2]", rows(page(centre, 2), R.id.text_title).toString());
        assertEquals("[考试通知1, 考试通知2, 考试通知3]", rows(page(centre, 3), R.id.text_title).toString());
    }

    @Test
    public void openingAMessageShowsItMarksItReadAndLowersItsCount() {
        MsgCenterActivity centre = centre();
        View system = page(centre, 0);
        click(((ViewGroup) system.findViewById(R.id.rcv_list)).getChildAt(1));
        MsgDetailActivity detail = startNext(MsgDetailActivity.class);
        assertEquals("系统通知2", ((TextView) detail.findViewById(R.id.text_title)).getText().toString());
        assertEquals("第2条消息的内容。", ((TextView) detail.findViewById(R.id.text_content)).getText().toString());
        // Opening the second message turns only that row to read. The server records id "2".
        waitFor(() -> rows(system, R.id.text_read).toString().equals("[未读, 已读, 未读, 未读]"));
        assertEquals("[\"2\"]", server.user(PHONE).get("readMessages").toString());

        // Pausing and resuming the centre refetches the counts, so the system count drops from 4
        // to 3.
        controller.pause().resume();
        waitFor(() -> "系统消息(3)".equals(label(centre, 0)));
    }

    @Test
    public void leavingTheCentreRefetchesTheHomeAndMineBadges() {
        MsgCenterActivity centre = centre();
        assertEquals(View.GONE, badge(HomeFragment.class).getVisibility());
        // read meanwhile elsewhere, e.g. on another device
        DemoRepository.getInstance().readMsg(new RequestMsg("10")).blockingFirst();
        int counts = calls("GET message/count");
        click(centre.findViewById(R.id.text_back));
        assertTrue(centre.isFinishing());
        controller.pause().stop().destroy();
        // Destroying the centre makes both tabs refetch: 12 − 1 = 11 with message 10 read. The two
        // extra count requests are one per badge.
        waitFor(() -> "11".contentEquals(badge(HomeFragment.class).getText()) && "11".contentEquals(badge(MineFragment.class).getText()));
        assertEquals(counts + 2, calls("GET message/count"));
    }

    @Test
    public void aPdfOpensInThePdfScreenAndOtherFilesInTheOfficeViewer() {
        View files = page(centre(), 4);
        assertEquals("[培训指南.pdf, 课程安排.docx, 学习手册.PDF, 说明]", rows(files, R.id.text_title).toString());
        assertEquals("2026-12-01", rows(files, R.id.text_time).get(0));
        ViewGroup list = files.findViewById(R.id.rcv_list);
        String base = app.getString(R.string.base_url) + "files/";
        // The uppercase ".PDF" file and the file without an extension also go to the web office
        // viewer. Only the lowercase ".pdf" row opens the PDF screen.
        String[] others = {"plan.docx", "handbook.PDF", "readme"};
        for (int i = 0; i < others.length; i++) {
            click(list.getChildAt(i + 1));
            Intent web = shadowOf(app).getNextStartedActivity();
            assertEquals(SystemCameraWebActivity.class.getName(), web.getComponent().getClassName());
            Uri viewer = Uri.parse(web.getStringExtra("url"));
            assertEquals("view.officeapps.live.com/op/view.aspx", viewer.getHost() + viewer.getPath());
            assertEquals(base + others[i], viewer.getQueryParameter("src"));
            assertEquals("文件内容", web.getStringExtra("title"));
        }

        click(list.getChildAt(0));
        PdfActivity pdf = startNext(PdfActivity.class);
        assertEquals(base + "guide.pdf", pdf.getIntent().getStringExtra("url"));
        ViewGroup pages = pdf.findViewById(R.id.view_pages);
        waitFor(() -> pages.getChildCount() > 0);
        assertEquals(View.GONE, pdf.findViewById(R.id.text_message).getVisibility());
        assertEquals(1, pages.getChildCount());
        Bitmap page = ((BitmapDrawable) ((ImageView) pages.getChildAt(0)).getDrawable()).getBitmap();
        // The bitmap keeps the page's 300 by 200 proportions, so a 900-pixel-wide page must be 600
        // high.
        assertEquals(page.getWidth() * 200 / 300, page.getHeight());
        int[] pixels = new int[page.getWidth() * page.getHeight()];
        page.getPixels(pixels, 0, page.getWidth(), 0, 0, page.getWidth(), page.getHeight());
        // Checks the low (blue) byte of each pixel. At least one dark pixel means the text was
        // drawn on the white page.
        assertTrue("the text is drawn", Arrays.stream(pixels).anyMatch(p -> (p & 0xff) < 128));
    }

    @Test
    public void aFileThatIsNoPdfOrIsMissingShowsTheMessage() {
        // An image is no PDF, so the renderer shadow's load throws. Both files must end with the
        // message and no pages.
        for (String file : new String[]{"cover.png", "missing.pdf"}) {
            Bundle extras = new Bundle();
            extras.putString("url", app.getString(R.string.base_url) + "files/" + file);
            PdfActivity pdf = start(PdfActivity.class, extras);
            waitFor(() -> pdf.findViewById(R.id.text_message).getVisibility() == View.VISIBLE);
            assertEquals(0, ((ViewGroup) pdf.findViewById(R.id.view_pages)).getChildCount());
        }
    }

    @Test
    public void aKindWithoutMessagesShowsTheEmptyTextAndNoCountLoadsOnOpening() {
        signIn("13900000000");
        // Started without the home tab's counts, the centre still fetches them. A kind with zero
        // unread shows no bracket.
        MsgCenterActivity centre = start(MsgCenterActivity.class, (Bundle) null);
        waitFor(() -> "系统消息(4)".equals(label(centre, 0)));
        assertEquals("课程消息", label(centre, 1));
        View course = page(centre, 1);
        assertEquals(View.VISIBLE, course.findViewById(R.id.text_no_data).getVisibility());
        assertEquals(0, rows(course, R.id.text_title).size());
    }

    /** PdfRenderer drawn by PDFBox; its load fails as pdfium's does on a file that is no PDF. */
    @Implements(PdfRenderer.class)
    public static class Pdfium {
        @RealObject
        PdfRenderer real;
        ParcelFileDescriptor input;
        PDDocument doc;

        @Implementation
        protected void __constructor__(ParcelFileDescriptor input) throws IOException {
            // The stream reads the whole descriptor into memory before parsing, which leaves no
            // lazy reads on the descriptor.
            this.input = input;
            try {
                doc = Loader.loadPDF(new FileInputStream(input.getFileDescriptor()).readAllBytes());
            } catch (IOException e) {
                // When the constructor throws, no renderer exists for a caller to close, so the
                // descriptor is closed here.
                input.close();
                throw e;
            }
        }

        @Implementation
        protected int getPageCount() {
            return doc.getNumberOfPages();
        }

        @Implementation
        protected PdfRenderer.Page openPage(int index) {
            // Page's constructor is not public, so reflection is used. Robolectric routes the call
            // to PdfiumPage's constructor.
            return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                    ClassParameter.from(PdfRenderer.class, real), ClassParameter.from(int.class, index));
        }

        @Implementation
        protected void close() throws IOException {
            // Closes the document first, then the descriptor it was read from.
            doc.close();
            input.close();
        }
    }

    @Implements(PdfRenderer.Page.class)
    public static class PdfiumPage {
        PDDocument doc;
        int index;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            // Takes the PDDocument from the renderer's shadow instead of parsing the file again.
            this.doc = ((Pdfium) Shadow.extract(renderer)).doc;
            this.index = index;
        }

        @Implementation
        protected int getWidth() {
            // The media box size in points, truncated to whole pixels. This is the page's size at
            // scale 1.
            return (int) doc.getPage(index).getMediaBox().getWidth();
        }

        @Implementation
        protected int getHeight() {
            return (int) doc.getPage(index).getMediaBox().getHeight();
        }

        @Implementation
        protected void render(Bitmap bitmap, Rect clip, Matrix transform, int mode) throws IOException {
            // The scale is bitmap width over page width. For example, 900 / 300 = 3. The clip, the
            // matrix and the mode are not used.
            BufferedImage image = new PDFRenderer(doc).renderImage(index, (float) bitmap.getWidth() / getWidth());
            // Clamping to the smaller of the two sizes keeps a rounded-up PDFBox image from
            // writing past the bitmap.
            int w = Math.min(image.getWidth(), bitmap.getWidth());
            int h = Math.min(image.getHeight(), bitmap.getHeight());
            // getRGB returns ARGB ints row by row with stride w, the same layout setPixels
            // expects.
            bitmap.setPixels(image.getRGB(0, 0, w, h, null, 0, w), 0, w, 0, 0, w, h);
        }

        @Implementation
        protected void close() {
        }
    }
}
