/*
 * Loads an image into an ImageView with Glide, completing relative paths and adding placeholder
 * and error images only when they are set.
 */
package app.yzb.com.yzb_jucaidao.utils;

import android.content.Context;
import android.widget.ImageView;

import com.base.library.net.CommonUrl;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

public class GlideUtils {
    /** Loads an image path (relative to CommonUrl.IMGOSS, or a full URL); 0 means no placeholder/error image. */
    public static void load(Context context, String url, ImageView view, int placeholder, int error) {
        // A path such as "a/b.jpg" becomes CommonUrl.IMGOSS + "/a/b.jpg", while anything starting
        // with "http" is used unchanged.
        String full = url != null && url.startsWith("http") ? url : CommonUrl.IMGOSS + "/" + url;
        DrawableRequestBuilder<String> request = Glide.with(context).load(full);
        if (placeholder != 0) {
            request = request.placeholder(placeholder);
        }
        if (error != 0) {
            request = request.error(error);
        }
        request.into(view);
    }
}
