/*
 * Static helpers that each start a Glide request tied to the given ImageView through
 * GlideApp.with(imageView) and load the result into that same view. Each helper chooses a source
 * (drawable resource, Bitmap or URL string) and may add a placeholder, skip animation, or apply
 * center, rounded-corner or circle cropping. No state is kept between calls.
 */
package ai.fruit.driving.utils;

import ai.fruit.driving.GlideApp;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {

    public static void load(ImageView imageView, int res) {
        // Boxing the id as an Integer selects Glide's resource-id load overload.
        GlideApp.with(imageView).load(Integer.valueOf(res)).into(imageView);
    }

    public static void load(ImageView imageView, Bitmap bitmap) {
        GlideApp.with(imageView).load(bitmap).into(imageView);
    }

    public static void load(ImageView imageView, String url) {
        GlideApp.with(imageView).load(url).into(imageView);
    }

    /**
     * err is a drawable resource shown as the placeholder while the URL loads.
     */
    public static void load(ImageView imageView, String url, int err) {
        GlideApp.with(imageView).load(url).placeholder(err).into(imageView);
    }

    public static void loadDontAnimate(ImageView imageView, int res) {
        // dontAnimate() drops the transition, so the image appears without a fade.
        GlideApp.with(imageView)
                .load(Integer.valueOf(res))
                .dontAnimate()
                .into(imageView);
    }

    public static void loadCenterCropWithCorners(ImageView imageView,int cornors, String url) {
        // The transformations run in order, so the corners are rounded on the already-cropped
        // image; cornors is the corner radius in pixels.
        RequestOptions RequestOptions = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(cornors));
        GlideApp.with(imageView)
                .load(url)
                .centerCrop()
                .apply(RequestOptions)
                .into(imageView);
    }

    public static void loadCenterCropWithCorners(ImageView imageView,int cornors, String url, int err) {
        // Unlike the overload above, this one does not call centerCrop() on the request; the crop
        // comes only from the applied options, and err is used as the placeholder.
        RequestOptions RequestOptions = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(cornors));
        GlideApp.with(imageView)
                .load(url)
                .placeholder(err)
                .apply(RequestOptions)
                .into(imageView);
    }

    public static void loadCenterCrop(ImageView imageView, String url) {
        GlideApp.with(imageView)
                .load(url)
                .centerCrop()
                .into(imageView);
    }


    public static void loadCircleCrop(ImageView imageView, String url) {
        // circleCrop() crops the image to a circle fitted to the view.
        GlideApp.with(imageView)
                .load(url)
                .circleCrop()
                .into(imageView);
    }

    public static void loadCircleCrop(ImageView imageView, String url,int drawable) {
        GlideApp.with(imageView)
                .load(url)
                .circleCrop()
                .placeholder(drawable)
                .into(imageView);
    }

}
