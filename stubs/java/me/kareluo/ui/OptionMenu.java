/** Stand-in for PopupMenuView's OptionMenu (me.kareluo.ui), which no registry serves: one menu entry, wrapping a menu item. */
package me.kareluo.ui;

import android.view.MenuItem;

public class OptionMenu {
    private final MenuItem menuItem;

    public OptionMenu(MenuItem menuItem) {
        this.menuItem = menuItem;
    }

    public CharSequence getTitle() {
        return menuItem.getTitle();
    }
}
