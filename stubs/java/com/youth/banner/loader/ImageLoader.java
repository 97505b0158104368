/* Stand-in for the banner library's (com.youth.banner 1.x) ImageLoader (not served by any registry here):
 * pages are plain ImageViews; subclasses fill them in displayImage. */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
