/*
 * Builds a two-button confirm dialog. The Builder collects the texts and listeners through chained
 * setters. create inflates dialog_zj_custom, fills its title, message and buttons, and returns the
 * dialog without showing it.
 */
package com.dorronia.saitong.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.dorronia.saitong.R;

/**
 * A confirm dialog with a title, a message and two buttons. The buttons only call their
 * listeners; the listeners dismiss the dialog themselves.
 */
public class ZJCustomDialog extends Dialog {

    public ZJCustomDialog(Context context) {
        super(context);
    }

    /**
     * Holds the texts and listeners until create, and each setter returns the Builder so calls
     * chain. The button handlers read the listener fields when clicked, so they use the listener
     * set last.
     */
    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public ZJCustomDialog create() {
            final ZJCustomDialog dialog = new ZJCustomDialog(context);
            // Must come before setContentView, since window features cannot be requested once
            // content is set; the layout carries its own title instead.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Inflated without a parent, so the root's own layout size is ignored and
            // setContentView gives it the window's params.
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_zj_custom, null);
            ((TextView) layout.findViewById(R.id.zj_dialog_title)).setText(title);
            ((TextView) layout.findViewById(R.id.zj_dialog_message)).setText(message);
            Button positiveButton = layout.findViewById(R.id.zj_dialog_positive);
            positiveButton.setText(positiveButtonText);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Gets the dialog and BUTTON_POSITIVE, so one listener can serve both buttons
                    // by checking which.
                    positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
            });
            Button negativeButton = layout.findViewById(R.id.zj_dialog_negative);
            negativeButton.setText(negativeButtonText);
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Gets BUTTON_NEGATIVE with the same dialog.
                    negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
            });
            dialog.setContentView(layout);
            // Not shown yet; the caller calls show.
            return dialog;
        }
    }
}
