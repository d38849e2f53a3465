package com.solvetec.topmessage;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;

/**
 * Root of the banner layout (custome_layout). A CoordinatorLayout, so the banner's swipe-to-dismiss
 * behavior applies to its child.
 */
public class MessageLayout extends CoordinatorLayout {

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
