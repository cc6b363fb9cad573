/*
 * Builds a two-button dialog from dialog_proto in its constructor, filling the message and both
 * button labels from the arguments.
 */
package com.selvonex.eduolapplication.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvonex.eduolapplication.R;

/**
 * Confirm dialog: a message with a confirm and a cancel button. The button pressed is reported to
 * the listener, and the dialog then closes itself.
 */
public class HintDialog extends Dialog {

    public HintDialog(Context context, String content, String sureText, String cancelText, final OnHintClickListener listener) {
        super(context, R.style.baseDialog);
        // Touches outside do not close it; only the buttons can, or the back key, which closes it
        // without calling the listener.
        setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_proto, null);
        ((TextView) view.findViewById(R.id.hint_content)).setText(content);
        TextView cancel = view.findViewById(R.id.tv_dimiss);
        TextView sure = view.findViewById(R.id.tv_next);
        cancel.setText(cancelText);
        sure.setText(sureText);
        cancel.setOnClickListener(v -> {
            // The listener is called before dismiss, so it runs while the dialog is still showing;
            // it must not be null.
            listener.onHintClick(false);
            dismiss();
        });
        sure.setOnClickListener(v -> {
            listener.onHintClick(true);
            dismiss();
        });
        addContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public interface OnHintClickListener {
        /**
         * isOK is true for the confirm button and false for cancel.
         */
        void onHintClick(boolean isOK);
    }
}
