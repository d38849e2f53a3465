package com.dorronia.saitong.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dorronia.saitong.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The letter bar beside a contact list. The section letters are drawn top to bottom in equal
 * slots; touching or moving over a letter shows it in the dialog TextView and scrolls the list so
 * that the letter's first row is at the top. Releasing hides the dialog.
 */
public class QuickAlphabeticBar extends View {
    private RecyclerView mRecyclerView;
    private TextView mDialog;
    /**
     * Letter → adapter position of its first row.
     */
    private HashMap<String, Integer> mSectionIndex = new HashMap<>();
    private List<String> mLetters = new ArrayList<>();
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mTextSize;
    /**
     * Index of the touched letter, -1 when not touched.
     */
    private int mChoose = -1;

    public QuickAlphabeticBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param textSize the letters' text size in sp; smaller when the bar is too short for all
     *                 letters at that size
     */
    public void init(RecyclerView recyclerView, TextView dialog, int textSize) {
        mRecyclerView = recyclerView;
        mDialog = dialog;
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getResources().getDisplayMetrics());
        mDialog.setVisibility(View.INVISIBLE);
    }

    public void setSectionIndex(HashMap<String, Integer> sectionIndex, List<String> letters) {
        mSectionIndex = sectionIndex;
        mLetters = letters;
        mChoose = -1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mLetters.isEmpty()) {
            return;
        }
        float slot = getHeight() / (float) mLetters.size();
        mPaint.setTextSize(Math.min(mTextSize, slot));
        for (int i = 0; i < mLetters.size(); i++) {
            String letter = mLetters.get(i);
            mPaint.setColor(i == mChoose ? getResources().getColor(R.color.myblue) : Color.GRAY);
            float x = (getWidth() - mPaint.measureText(letter)) / 2;
            float y = slot * i + slot / 2 - (mPaint.ascent() + mPaint.descent()) / 2;
            canvas.drawText(letter, x, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (mLetters.isEmpty()) {
                    return true;
                }
                int index = (int) (event.getY() / getHeight() * mLetters.size());
                index = Math.max(0, Math.min(index, mLetters.size() - 1));
                if (index != mChoose) {
                    mChoose = index;
                    String letter = mLetters.get(index);
                    mDialog.setText(letter);
                    mDialog.setVisibility(View.VISIBLE);
                    ((LinearLayoutManager) mRecyclerView.getLayoutManager())
                            .scrollToPositionWithOffset(mSectionIndex.get(letter), 0);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mChoose = -1;
                mDialog.setVisibility(View.INVISIBLE);
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
