/**
 * Stand-in for ezreal's EmojiUtils (com.ezreal.emojilibrary), which no registry serves. The real
 * library swaps emoji codes for its own images; this stand-in has no images, and the emoji its
 * ExpressLayout offers are Unicode characters the TextView draws itself, so the text comes back
 * unchanged as a SpannableString.
 */
package com.ezreal.emojilibrary;

import android.content.Context;
import android.text.SpannableString;

public final class EmojiUtils {
    private EmojiUtils() {
    }

    public static SpannableString text2Emoji(Context context, String text, float textSize) {
        return new SpannableString(text);
    }
}
