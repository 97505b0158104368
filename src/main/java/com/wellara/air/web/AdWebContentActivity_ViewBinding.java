/*
 * Looks up the web view and the progress bar by id under the given root and writes them into the
 * activity's fields. Construction fails at once if either view is missing or of the wrong type,
 * and unbind clears both fields.
 */
package com.wellara.air.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellara.air.R;

/**
 * Binds the web view and the loading bar of adcontent to AdWebContentActivity.
 */
public class AdWebContentActivity_ViewBinding implements Unbinder {
    private AdWebContentActivity target;

    @UiThread
    public AdWebContentActivity_ViewBinding(AdWebContentActivity target) {
        // Without an explicit root, the window's decor view is searched, so the activity's content
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdWebContentActivity_ViewBinding(AdWebContentActivity target, View source) {
        this.target = target;

        target.web = Utils.findRequiredViewAsType(source, R.id.htmlwebcontent, "field 'web'", WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdWebContentActivity target = this.target;
        // A second unbind throws instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.web = null;
        target.progressBar = null;
    }
}
