/**
 * Stand-in for PopupMenuView (me.kareluo.ui), which no registry serves. A PopupWindow showing the
 * entries of a menu resource in an OptionMenuView (one item view per entry, from the item layout).
 * show(anchor) places it on the first side of the anchor, in setSites order (0 left, 1 top,
 * 2 right, 3 bottom), where it fits on the screen, shifted along that side to stay on screen;
 * if none fits, it drops down below the anchor. A click calls the listener with the entry's
 * position and dismisses the popup when the listener returns true.
 */
package me.kareluo.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

public class PopupMenuView extends PopupWindow {
    private static final int SITE_LEFT = 0;
    private static final int SITE_TOP = 1;
    private static final int SITE_RIGHT = 2;
    private static final int SITE_BOTTOM = 3;

    private final Context context;
    private final int itemLayoutRes;
    private final List<OptionMenu> menus = new ArrayList<>();
    private int orientation = LinearLayout.HORIZONTAL;
    private int[] sites = {SITE_BOTTOM};
    private OptionMenuView.OnOptionMenuClickListener listener;

    public PopupMenuView(Context context, int itemLayoutRes) {
        super(context);
        this.context = context;
        this.itemLayoutRes = itemLayoutRes;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** Reads the menu resource into the given menu and takes its items as the entries. */
    public void inflate(int menuRes, Menu menu) {
        new MenuInflater(context).inflate(menuRes, menu);
        menus.clear();
        for (int i = 0; i < menu.size(); i++) {
            menus.add(new OptionMenu(menu.getItem(i)));
        }
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setSites(int... sites) {
        this.sites = sites;
    }

    public void setOnMenuClickListener(OptionMenuView.OnOptionMenuClickListener listener) {
        this.listener = listener;
    }

    public void show(View anchor) {
        OptionMenuView menuView = new OptionMenuView(context);
        menuView.setOrientation(orientation);
        menuView.setBackgroundColor(Color.WHITE);
        menuView.setOptionMenus(menus, itemLayoutRes);
        menuView.setOnOptionMenuClickListener(new OptionMenuView.OnOptionMenuClickListener() {
            @Override
            public boolean onOptionMenuClick(int position, OptionMenu menu) {
                boolean dismiss = listener != null && listener.onOptionMenuClick(position, menu);
                if (dismiss) {
                    dismiss();
                }
                return dismiss;
            }
        });
        setContentView(menuView);

        menuView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = menuView.getMeasuredWidth();
        int h = menuView.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + anchor.getWidth();
        int bottom = top + anchor.getHeight();
        DisplayMetrics screen = context.getResources().getDisplayMetrics();
        int centerX = clamp((left + right - w) / 2, screen.widthPixels - w);
        int centerY = clamp((top + bottom - h) / 2, screen.heightPixels - h);

        for (int site : sites) {
            if (site == SITE_LEFT && left - w >= 0) {
                showAtLocation(anchor, Gravity.NO_GRAVITY, left - w, centerY);
                return;
            } else if (site == SITE_TOP && top - h >= 0) {
                showAtLocation(anchor, Gravity.NO_GRAVITY, centerX, top - h);
                return;
            } else if (site == SITE_RIGHT && right + w <= screen.widthPixels) {
                showAtLocation(anchor, Gravity.NO_GRAVITY, right, centerY);
                return;
            } else if (site == SITE_BOTTOM && bottom + h <= screen.heightPixels) {
                showAtLocation(anchor, Gravity.NO_GRAVITY, centerX, bottom);
                return;
            }
        }
        showAsDropDown(anchor);
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, max));
    }
}
