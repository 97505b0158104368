/* Stand-in for the Baidu map SDK's MapView (not served by any registry here). The map renderer is not rebuilt:
   this plain view fills a flat colour, draws the my-location dot, and places the marker and info-window views of
   its BaiduMap by a simple Web-Mercator projection around the map status. A drag pans the map, a tap on the
   background reports its point, and zoom buttons (child 1) step the zoom. */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ZoomControls;

import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {
    final BaiduMap map;
    /** Child 0: holds the overlay views, each placed by its Pin. */
    final ViewGroup layer;
    private final ZoomControls zoomControls;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int slop;
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(0xFFE4EBE1);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
        map = new BaiduMap(this);
        layer = new ViewGroup(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                measureChildren(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
                setMeasuredDimension(getDefaultSize(0, widthSpec), getDefaultSize(0, heightSpec));
            }

            @Override
            protected void onLayout(boolean changed, int l, int t, int r, int b) {
                for (int i = 0; i < getChildCount(); i++) {
                    View v = getChildAt(i);
                    Pin pin = (Pin) v.getLayoutParams();
                    PointF p = toScreen(pin.at);
                    int left = Math.round(p.x) - v.getMeasuredWidth() / 2;
                    int bottom = Math.round(p.y) + pin.dy;
                    v.layout(left, bottom - v.getMeasuredHeight(), left + v.getMeasuredWidth(), bottom);
                }
            }
        };
        addView(layer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        zoomControls = new ZoomControls(context);
        zoomControls.setOnZoomInClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                map.zoomBy(1);
            }
        });
        zoomControls.setOnZoomOutClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                map.zoomBy(-1);
            }
        });
        addView(zoomControls, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        zoomControls.setVisibility(show ? VISIBLE : GONE);
    }

    /** Nothing runs in the background, so there is nothing to resume or pause. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.release();
    }

    /** Where an overlay view sits: its bottom centre at a map point, moved dy pixels down. */
    static class Pin extends ViewGroup.LayoutParams {
        final LatLng at;
        final int dy;

        Pin(LatLng at, int dy) {
            super(WRAP_CONTENT, WRAP_CONTENT);
            this.at = at;
            this.dy = dy;
        }
    }

    /** Width of the whole world in pixels at the current zoom. */
    private double world() {
        return 256 * Math.pow(2, map.getMapStatus().zoom);
    }

    private static double mercX(double lng) {
        return (lng + 180) / 360;
    }

    private static double mercY(double lat) {
        double s = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    PointF toScreen(LatLng p) {
        LatLng c = map.getMapStatus().target;
        double w = world();
        return new PointF((float) (getWidth() / 2.0 + (mercX(p.longitude) - mercX(c.longitude)) * w),
                (float) (getHeight() / 2.0 + (mercY(p.latitude) - mercY(c.latitude)) * w));
    }

    LatLng fromScreen(float x, float y) {
        LatLng c = map.getMapStatus().target;
        double w = world();
        double mx = mercX(c.longitude) + (x - getWidth() / 2.0) / w;
        double my = mercY(c.latitude) + (y - getHeight() / 2.0) / w;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my)))), mx * 360 - 180);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        MyLocationData d = map.locationData;
        if (!map.locationEnabled || d == null) {
            return;
        }
        PointF p = toScreen(new LatLng(d.latitude, d.longitude));
        double metresPerPixel = 40075016.7 * Math.cos(Math.toRadians(d.latitude)) / world();
        paint.setColor(0x332F6FD8);
        canvas.drawCircle(p.x, p.y, (float) (d.accuracy / metresPerPixel), paint);
        MyLocationConfiguration config = map.locationConfig;
        if (config != null && config.icon != null) {
            Bitmap b = config.icon.bitmap;
            canvas.drawBitmap(b, p.x - b.getWidth() / 2f, p.y - b.getHeight() / 2f, null);
        } else {
            paint.setColor(0xFF2F6FD8);
            canvas.drawCircle(p.x, p.y, 6 * getResources().getDisplayMetrics().density, paint);
        }
    }

    /** Reached by touches that no marker or info window took. */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX(), y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(x - downX, y - downY) > slop) {
                    dragging = true;
                    map.dragStarted();
                }
                if (dragging) {
                    map.dragTo(fromScreen(getWidth() / 2f + lastX - x, getHeight() / 2f + lastY - y));
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.dragEnded();
                } else {
                    map.tapped(fromScreen(x, y));
                }
                break;
        }
        return true;
    }
}
