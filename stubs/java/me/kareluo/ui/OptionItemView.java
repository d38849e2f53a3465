/** Stand-in for PopupMenuView's OptionItemView (me.kareluo.ui), which no registry serves: the CheckedTextView that shows one menu entry. */
package me.kareluo.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

public class OptionItemView extends CheckedTextView {

    public OptionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
