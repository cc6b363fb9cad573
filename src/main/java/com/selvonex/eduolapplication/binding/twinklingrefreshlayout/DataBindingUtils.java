package com.selvonex.eduolapplication.binding.twinklingrefreshlayout;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads an image address into an ImageView through Glide, with a placeholder while loading and an
 * error image for a missing or failed address.
 */
public class DataBindingUtils {
    /**
     * Corners rounded by radius pixels.
     */
    public static void loadUrl(ImageView view, String url, Drawable placeholder, Drawable error, Integer radius) {
        load(view, url, placeholder, error, new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(radius)));
    }

    /**
     * Cut to a circle when circle is true.
     */
    public static void loadUrl(ImageView view, String url, Drawable placeholder, Drawable error, boolean circle) {
        load(view, url, placeholder, error, circle ? RequestOptions.circleCropTransform() : new RequestOptions().centerCrop());
    }

    private static void load(ImageView view, String url, Drawable placeholder, Drawable error, RequestOptions options) {
        Glide.with(view).load(url).apply(options.placeholder(placeholder).error(error)).into(view);
    }
}
