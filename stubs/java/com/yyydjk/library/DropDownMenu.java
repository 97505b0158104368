/* Stand-in for the yyydjk library's DropDownMenu (not served by any registry here): a vertical LinearLayout with a
 * row of tabs and, below it, a frame holding the content view and, over it, the popup view of the open tab.
 * A tab click opens its popup (a second click closes it); setTabText renames the open tab. */
package com.yyydjk.library;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class DropDownMenu extends LinearLayout {
    private static final int TAB_COLOR = 0xFF333333;
    private static final int OPEN_TAB_COLOR = 0xFF1E88E5;

    private final List<TextView> tabs = new ArrayList<TextView>();
    private final List<View> popups = new ArrayList<View>();
    private FrameLayout popupFrame;
    private int current = -1;

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        removeAllViews();
        tabs.clear();
        popups.clear();
        current = -1;
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < tabTexts.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setTextColor(TAB_COLOR);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setEllipsize(TextUtils.TruncateAt.END);
            tab.setPadding(pad / 2, pad, pad / 2, pad);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (current == index) {
                        closeMenu();
                    } else {
                        openMenu(index);
                    }
                }
            });
            row.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            tabs.add(tab);
        }
        FrameLayout frame = new FrameLayout(getContext());
        addView(frame, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        frame.addView(contentView);
        popupFrame = new FrameLayout(getContext());
        popupFrame.setBackgroundColor(Color.WHITE);
        popupFrame.setVisibility(GONE);
        for (View popup : popupViews) {
            popup.setVisibility(GONE);
            popupFrame.addView(popup, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
            popups.add(popup);
        }
        frame.addView(popupFrame, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    /** Sets the text of the open tab; with no tab open it changes nothing. */
    public void setTabText(String text) {
        if (current >= 0) {
            tabs.get(current).setText(text);
        }
    }

    public void closeMenu() {
        if (current < 0) {
            return;
        }
        tabs.get(current).setTextColor(TAB_COLOR);
        popups.get(current).setVisibility(GONE);
        popupFrame.setVisibility(GONE);
        current = -1;
        // back in line with the views laid out below the menu
        setTranslationZ(0);
    }

    private void openMenu(int index) {
        closeMenu();
        current = index;
        tabs.get(index).setTextColor(OPEN_TAB_COLOR);
        popups.get(index).setVisibility(VISIBLE);
        popupFrame.setVisibility(VISIBLE);
        // raised so the open popup is drawn over, and takes touches before, the views laid out below the menu
        setTranslationZ(8 * getResources().getDisplayMetrics().density);
    }
}
