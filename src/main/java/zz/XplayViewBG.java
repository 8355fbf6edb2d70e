/*
 * An ImageView that, when built, shows old_image1.jpg from the app cache directory if present,
 * else image1.jpg, else the background_gradient drawable. It follows the same steps as XplayView
 * but reads its own pair of cache files and uses a different fallback, so each view's picture can
 * change separately.
 */
package zz;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.onetv.vu.R;

import java.io.File;

public class XplayViewBG extends ImageView {
    /**
     * Each view keeps its own context and image, so loadImage updates this view.
     */
    public Context mContext;
    private ImageView mImageView;

    public XplayViewBG(Context context) {
        super(context);
        mContext = context;
        // The view keeps a reference to itself, so loadImage always updates this same widget.
        mImageView = this;
        init(context);
    }

    public XplayViewBG(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mImageView = this;
        init(context);
    }

    public XplayViewBG(Context context, AttributeSet attrs, int defStyleAttr) {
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
            File oldFile = new File(cacheDir, "old_image1.jpg");
            File imageFile = new File(cacheDir, "image1.jpg");

            // The checks run in order: old file, new file, then the drawable. A thrown exception
            // also ends on the drawable, while a file that cannot be decoded yields a null bitmap.
            if (oldFile.exists()) {
                mImageView.setImageBitmap(BitmapFactory.decodeFile(oldFile.toString()));
            } else if (imageFile.exists()) {
                mImageView.setImageBitmap(BitmapFactory.decodeFile(imageFile.toString()));
            } else {
                mImageView.setImageResource(R.drawable.background_gradient);
            }
        } catch (Exception e) {
            mImageView.setImageResource(R.drawable.background_gradient);
        }

    }

}
