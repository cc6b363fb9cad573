/*
 * Downloads a PDF from the "url" extra into the cache directory on an IO thread, then renders
 * every page to a screen-wide bitmap on the main thread and stacks them in view_pages. Any failure
 * while fetching, or while opening or rendering, reveals text_message. The download subscription
 * is kept so onDestroy can cancel it, which keeps show from running after the screen is gone.
 */
package com.selvonex.eduolapplication.ui.base;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selvonex.eduolapplication.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A PDF file ("url"): downloaded, then its pages drawn one under another; a file that can't be
 * fetched or read shows a message.
 */
public class PdfActivity extends AppCompatActivity {
    /**
     * Set in onCreate and disposed in onDestroy.
     */
    private Disposable download;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        findViewById(R.id.text_back).setOnClickListener(v -> finish());
        String url = getIntent().getStringExtra("url");
        // fetch runs on the IO scheduler and show on the main thread; any exception from fetch,
        // including a null or malformed URL rejected by the request builder, goes to showMessage.
        download = Observable.fromCallable(() -> fetch(url))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::show, e -> showMessage());
    }

    private File fetch(String url) throws IOException {
        // A fixed name, so each download overwrites the previous one.
        File file = new File(getCacheDir(), "document.pdf");
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // A non-2xx status throws, which sends the error path to showMessage.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // read returns -1 at end of stream, which ends the loop; each chunk is written
                // with its actual length n.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
        }
        return file;
    }

    private void show(File file) {
        LinearLayout pages = findViewById(R.id.view_pages);
        int width = getResources().getDisplayMetrics().widthPixels;
        // Closing the renderer also closes the file descriptor it was given.
        try (PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                // PdfRenderer allows only one open page at a time, so each page is closed before
                // the next is opened.
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // The height keeps the page's aspect ratio at screen width: for a width of
                    // 1080 and a 612x792 page, 1080*792/612 gives 1397 with integer division. The
                    // Math.max calls guard against a zero page width and a zero-height bitmap.
                    Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth())), Bitmap.Config.ARGB_8888);
                    // A new bitmap is transparent, so it is filled white first, behind pages that
                    // draw no background.
                    bitmap.eraseColor(Color.WHITE);
                    // With a null transform the page is scaled to fill the whole bitmap.
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(this);
                    image.setImageBitmap(bitmap);
                    image.setAdjustViewBounds(true);
                    pages.addView(image);
                }
            }
        } catch (IOException | RuntimeException e) {
            // Pages already added stay on screen, and the message appears below them.
            showMessage();
        }
    }

    private void showMessage() {
        findViewById(R.id.text_message).setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending download so show doesn't run on a destroyed activity.
        download.dispose();
    }
}
