/**
 * Stand-in for ezreal's ExpressLayout (com.ezreal.emojilibrary), which no registry serves: the
 * emoji panel of the chat input. It shows a grid of Unicode emoji (the library's images are not
 * available) and reports a tapped one to its OnExpressSelListener.
 */
package com.ezreal.emojilibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ExpressLayout extends LinearLayout {
    private static final String[] EMOJI = {
            "\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0A", "\uD83D\uDE0D",
            "\uD83D\uDE18", "\uD83D\uDE1C", "\uD83D\uDE0E", "\uD83D\uDE2D",
            "\uD83D\uDE21", "\uD83D\uDC4D", "\uD83D\uDC4F", "\uD83D\uDE4F",
            "\uD83C\uDF39", "\uD83C\uDF89", "\u2764", "\uD83D\uDCAA"};
    private static final int COLUMNS = 8;

    public interface OnExpressSelListener {
        void onEmojiSelect(String emoji);
    }

    private OnExpressSelListener mListener;

    public ExpressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = null;
        for (int i = 0; i < EMOJI.length; i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(context);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            }
            final String emoji = EMOJI[i];
            TextView item = new TextView(context);
            item.setText(emoji);
            item.setTextSize(24);
            item.setGravity(Gravity.CENTER);
            item.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onEmojiSelect(emoji);
                }
            });
            row.addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setOnExpressSelListener(OnExpressSelListener listener) {
        mListener = listener;
    }
}
