package com.vellevan.store.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

/**
 * Text input dialog: opens with the given content in an edit box, and on confirm hands the
 * edited text to the OnTitleListener. Cancel closes it and changes nothing.
 */
public class InputDialog {

    public interface OnTitleListener {
        void onInputFinished(String input);
    }

    public interface InputDialogCallback {
        void onTitleChanged(String title);

        void onCancel();
    }

    private final AlertDialog dialog;
    private final EditText editText;
    private OnTitleListener titleListener;

    public InputDialog(Activity activity, String content) {
        editText = new EditText(activity);
        setContent(content);
        dialog = new AlertDialog.Builder(activity)
                .setView(editText)
                .setPositiveButton("确定", (d, which) -> {
                    if (titleListener != null) {
                        titleListener.onInputFinished(editText.getText().toString());
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }

    public void setContent(String content) {
        editText.setText(content);
        editText.setSelection(editText.getText().length());
    }

    public void setTitleListener(OnTitleListener titleListener) {
        this.titleListener = titleListener;
    }

    public void show() {
        dialog.show();
    }
}
