/* Stand-in for the yyydjk library's BannerLayout (not served by any registry here). The app only subclasses it
 * (common.widget.BannerLayoutNew, which splits touch gestures) and implements its ImageLoader interface; nothing
 * gives it images, so it is a plain RelativeLayout with the constructors and the interface. */
package com.yyydjk.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class BannerLayout extends RelativeLayout {

    public BannerLayout(Context context) {
        super(context);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface ImageLoader {
        void displayImage(Context context, String path, ImageView imageView);
    }
}
