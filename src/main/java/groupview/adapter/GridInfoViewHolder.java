/*
 * Binds one grid tile: a name label whose text size shrinks as the text gets longer, and an image
 * loaded with Glide along with a short side text. Views are looked up once in the constructor and
 * reused on every bind.
 */
package groupview.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;

import com.base.library.net.CommonUrl;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class GridInfoViewHolder extends RecyclerView.ViewHolder {
    public ImageView img_avatar;
    public TextView labelView;
    /**
     * Side text beside the image; it is set for the "more" tile and cleared for others, so a
     * reused holder loses it.
     */
    public TextView tv_more;

    public GridInfoViewHolder(View itemView) {
        super(itemView);
        img_avatar = itemView.findViewById(R.id.img_avatar);
        tv_more = itemView.findViewById(R.id.tv_more);
        labelView = itemView.findViewById(R.id.tv_name);
    }

    /**
     * The title must not be null, since its length is read to pick the size.
     */
    public void render(String title) {
        labelView.setText(title);
        //根据长度判断字体大小
        if (title.length() > 12) {
            labelView.setTextSize(8f);
        } else {
            if (title.length() > 4) {
                labelView.setTextSize(10f);
            } else {
                labelView.setTextSize(12f);
            }
        }

    }

    /**
     * For isMore the local more drawable is loaded; otherwise the url is joined to
     * CommonUrl.IMGOSS with a slash, cached on disk in all forms, with a gray color shown while
     * loading and on error.
     */
    public void renderImg(Context mContext, String url, boolean isMore) {
        if (isMore) {
            tv_more.setText("点击\n加载");
            Glide.with(mContext).load(R.drawable.img_more).into(img_avatar);
        } else {
            tv_more.setText("");
            Glide.with(mContext).load(CommonUrl.IMGOSS + "/" + url).error(R.color.gray_default).placeholder(R.color.gray_default).diskCacheStrategy(DiskCacheStrategy.ALL).into(img_avatar);

        }

    }

    //图片模糊处理
    private Bitmap blur(Context context, Bitmap image, float radius) {
        Bitmap bitmap = Bitmap.createBitmap(image);
        RenderScript renderScript = RenderScript.create(context);
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));

        Allocation allIn = Allocation.createFromBitmap(renderScript, image);
        Allocation allOut = Allocation.createFromBitmap(renderScript, bitmap);

        blurScript.setRadius(radius);

        blurScript.setInput(allIn);
        blurScript.forEach(allOut);
        allOut.copyTo(bitmap);

        renderScript.destroy();
        return bitmap;
    }

}
