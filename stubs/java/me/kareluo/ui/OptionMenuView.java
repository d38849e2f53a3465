/**
 * Stand-in for PopupMenuView's OptionMenuView (me.kareluo.ui), which no registry serves: a
 * LinearLayout with one item view per menu entry, each inflated from the item layout (root
 * OptionItemView) and showing the entry's title; a click reports the entry's position.
 */
package me.kareluo.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

public class OptionMenuView extends LinearLayout {

    public interface OnOptionMenuClickListener {
        boolean onOptionMenuClick(int position, OptionMenu menu);
    }

    private OnOptionMenuClickListener listener;

    public OptionMenuView(Context context) {
        super(context);
    }

    public void setOptionMenus(List<OptionMenu> menus, int itemLayoutRes) {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < menus.size(); i++) {
            final int position = i;
            final OptionMenu menu = menus.get(i);
            OptionItemView item = (OptionItemView) inflater.inflate(itemLayoutRes, this, false);
            item.setText(menu.getTitle());
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onOptionMenuClick(position, menu);
                    }
                }
            });
            addView(item);
        }
    }

    public void setOnOptionMenuClickListener(OnOptionMenuClickListener listener) {
        this.listener = listener;
    }
}
