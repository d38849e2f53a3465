package com.dorronia.saitong.widget;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;

/**
 * List divider. The orientation is DividerItemDecoration's: 0 horizontal, 1 vertical (a line
 * under each row).
 */
public class RecycleViewDivider extends DividerItemDecoration {

    public RecycleViewDivider(Context context, int orientation) {
        super(context, orientation);
    }
}
