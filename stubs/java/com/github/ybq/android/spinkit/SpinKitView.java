/* Stand-in for SpinKit's SpinKitView (not served by any registry here): an indeterminate ProgressBar; the app gives it
 * a Sprite through ProgressBar's setIndeterminateDrawable, which runs the Sprite's animation while it is shown. */
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
