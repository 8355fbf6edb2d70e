/*
 * An ImageView that, when built, shows a cached picture from the app cache directory. It prefers
 * old_image0.jpg over image0.jpg and falls back to the home_logo drawable when neither exists.
 * loadImage is public, so callers can run it again after those files change.
 */
package zz;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.onetv.vu.R;

import java.io.File;

public class XplayView extends ImageView {
    /**
     * Each view keeps its own context and image, so loadImage updates this view.
     */
    public Context mContext;
    private ImageView mImageView;

    public XplayView(Context context) {
        super(context);
        mContext = context;
        // mImageView always points at this view, so loadImage sets the image on itself.
        mImageView = this;
        init(context);
    }

    public XplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mImageView = this;
        init(context);
    }

    public XplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mImageView = this;
        init(context);
    }

    private void init(Context context) {
        loadImage();
    }

    public void loadImage() {
        try {
            File cacheDir = mContext.getCacheDir();
            File oldFile = new File(cacheDir, "old_image0.jpg");
            File imageFile = new File(cacheDir, "image0.jpg");

            // When both files exist, the old one wins. A thrown exception falls back to the logo,
            // but a file that exists yet fails to decode gives a null bitmap, because decodeFile
            // returns null instead of throwing.
            if (oldFile.exists()) {
                mImageView.setImageBitmap(BitmapFactory.decodeFile(oldFile.toString()));
            } else if (imageFile.exists()) {
                mImageView.setImageBitmap(BitmapFactory.decodeFile(imageFile.toString()));
            } else {
                mImageView.setImageResource(R.drawable.home_logo);
            }
        } catch (Exception e) {
            mImageView.setImageResource(R.drawable.home_logo);
        }
    }

}
