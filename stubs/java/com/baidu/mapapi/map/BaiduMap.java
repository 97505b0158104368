/* Stand-in for the Baidu map SDK's BaiduMap (not served by any registry here): holds the map status (centre,
   zoom), the markers, the info window and the my-location settings of one MapView, and has the view place them.
   Status changes are reported to the listener later on the main thread; a move set from code completes at once
   (animations take no time). Markers may be added from any thread: their views are added on the main thread. */
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    /** The reason handed to onMapStatusChangeStart(MapStatus, int). */
    private static final int BY_GESTURE = 1, BY_CODE = 3;
    private static final int START = 0, CHANGE = 1, FINISH = 2;

    private final MapView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private volatile MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12f);
    private View infoView;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapStatusChangeListener statusListener;
    boolean locationEnabled;
    MyLocationData locationData;
    MyLocationConfiguration locationConfig;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMapStatus(MapStatusUpdate update) {
        MapStatus old = status;
        tell(START, old, BY_CODE);
        float zoom = Float.isNaN(update.status.zoom) ? old.zoom : Math.max(3f, Math.min(21f, update.status.zoom));
        show(new MapStatus(update.status.target != null ? update.status.target : old.target, zoom));
        tell(CHANGE, status, 0);
        tell(FINISH, status, 0);
    }

    /**
     * In this stub the move is applied at once with no animation, unlike the Baidu SDK, which
     * animates to the new status.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    /**
     * In this stub durationMs is ignored and the move lands at once, unlike the Baidu SDK, which
     * animates over that time.
     */
    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        setMapStatus(update);
    }

    void zoomBy(int step) {
        setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(status.zoom + step).build()));
    }

    void dragStarted() {
        tell(START, status, BY_GESTURE);
    }

    void dragTo(LatLng target) {
        show(new MapStatus(target, status.zoom));
        tell(CHANGE, status, 0);
    }

    void dragEnded() {
        tell(FINISH, status, 0);
    }

    void tapped(LatLng point) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(point);
        }
    }

    private void show(MapStatus s) {
        status = s;
        ui(new Runnable() {
            @Override
            public void run() {
                view.layer.requestLayout();
                view.invalidate();
            }
        });
    }

    private void tell(final int phase, final MapStatus s, final int reason) {
        main.post(new Runnable() {
            @Override
            public void run() {
                OnMapStatusChangeListener l = statusListener;
                if (l == null) {
                    return;
                }
                if (phase == START) {
                    l.onMapStatusChangeStart(s);
                    l.onMapStatusChangeStart(s, reason);
                } else if (phase == CHANGE) {
                    l.onMapStatusChange(s);
                } else {
                    l.onMapStatusChangeFinish(s);
                }
            }
        });
    }

    /** Runs view work now on the main thread, or posts it there from another thread. */
    private void ui(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            main.post(r);
        }
    }

    /** Only markers are drawn by the stand-in; MarkerOptions is the only OverlayOptions there is. */
    public Overlay addOverlay(OverlayOptions options) {
        // In this stub any OverlayOptions other than MarkerOptions fails this cast, unlike the
        // Baidu SDK, which also adds other overlays such as polylines, polygons, circles and text.
        final Marker marker = new Marker((MarkerOptions) options);
        synchronized (markers) {
            markers.add(marker);
        }
        ui(new Runnable() {
            @Override
            public void run() {
                synchronized (markers) {
                    if (!markers.contains(marker)) {
                        return; // cleared before its view was made
                    }
                }
                ImageView iv = new ImageView(view.getContext());
                if (marker.icon != null) {
                    iv.setImageBitmap(marker.icon.bitmap);
                }
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (markerClickListener != null) {
                            markerClickListener.onMarkerClick(marker);
                        }
                    }
                });
                // Markers go below the info window.
                int index = infoView == null ? -1 : view.layer.indexOfChild(infoView);
                view.layer.addView(iv, index, new MapView.Pin(marker.position, 0));
            }
        });
        return marker;
    }

    /** Removes every marker and the info window. */
    public void clear() {
        synchronized (markers) {
            markers.clear();
        }
        ui(new Runnable() {
            @Override
            public void run() {
                view.layer.removeAllViews();
                infoView = null;
            }
        });
    }

    public void showInfoWindow(final InfoWindow window) {
        ui(new Runnable() {
            @Override
            public void run() {
                removeInfoView();
                View v = window.view;
                if (v == null) {
                    ImageView iv = new ImageView(view.getContext());
                    iv.setImageBitmap(window.bitmap.bitmap);
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View clicked) {
                            if (window.listener != null) {
                                window.listener.onInfoWindowClick();
                            }
                        }
                    });
                    v = iv;
                }
                if (v.getParent() instanceof ViewGroup) {
                    ((ViewGroup) v.getParent()).removeView(v);
                }
                infoView = v;
                view.layer.addView(v, new MapView.Pin(window.position, window.yOffset));
            }
        });
    }

    public void hideInfoWindow() {
        ui(new Runnable() {
            @Override
            public void run() {
                removeInfoView();
            }
        });
    }

    private void removeInfoView() {
        if (infoView != null) {
            view.layer.removeView(infoView);
            infoView = null;
        }
    }

    public void setMyLocationEnabled(boolean enabled) {
        locationEnabled = enabled;
        redraw();
    }

    public void setMyLocationData(MyLocationData data) {
        locationData = data;
        redraw();
    }

    public void setMyLocationConfigeration(MyLocationConfiguration config) {
        locationConfig = config;
        redraw();
    }

    private void redraw() {
        ui(new Runnable() {
            @Override
            public void run() {
                view.invalidate();
            }
        });
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    /** Called when the view is destroyed: drops the overlays, the listeners and undelivered reports. */
    void release() {
        mapClickListener = null;
        markerClickListener = null;
        statusListener = null;
        main.removeCallbacksAndMessages(null);
        clear();
    }
}
