// Stand-in for CircleDialog (com.mylhyl.circledialog.CircleDialog): a title/text dialog with up to two buttons, shown as a DialogFragment holding an AlertDialog.
package com.mylhyl.circledialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public final class CircleDialog {

    private CircleDialog() {
    }

    public static class Builder {

        private final DialogParams params = new DialogParams();

        public Builder setTitle(String title) {
            params.title = title;
            return this;
        }

        public Builder setText(String text) {
            params.text = text;
            return this;
        }

        /** Width as a share of the screen width, e.g. 0.65f. */
        public Builder setWidth(float width) {
            params.width = width;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            params.cancelable = cancelable;
            return this;
        }

        /** A button that closes the dialog and then calls listener, when there is one. */
        public Builder setNegative(String text, View.OnClickListener listener) {
            params.negativeText = text;
            params.negativeListener = listener;
            return this;
        }

        /** A button that closes the dialog and then calls listener, when there is one. */
        public Builder setPositive(String text, View.OnClickListener listener) {
            params.positiveText = text;
            params.positiveListener = listener;
            return this;
        }

        public DialogFragment show(FragmentManager manager) {
            CircleDialogFragment fragment = new CircleDialogFragment();
            fragment.params = params;
            fragment.setCancelable(params.cancelable);
            fragment.show(manager, "circleDialog");
            return fragment;
        }
    }

    static final class DialogParams {
        String title;
        String text;
        float width;
        boolean cancelable = true;
        String negativeText;
        View.OnClickListener negativeListener;
        String positiveText;
        View.OnClickListener positiveListener;
    }

    public static class CircleDialogFragment extends DialogFragment {

        DialogParams params = new DialogParams();

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Unlike the CircleDialog library, which draws its own rounded dialog views, this stub
            // shows a plain system AlertDialog with the standard title, message and buttons.
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
            if (params.title != null) {
                builder.setTitle(params.title);
            }
            if (params.text != null) {
                builder.setMessage(params.text);
            }
            if (params.negativeText != null) {
                builder.setNegativeButton(params.negativeText, null);
            }
            if (params.positiveText != null) {
                builder.setPositiveButton(params.positiveText, null);
            }
            final AlertDialog dialog = builder.create();
            dialog.setOnShowListener(d -> {
                bind(dialog, DialogInterface.BUTTON_NEGATIVE, params.negativeListener);
                bind(dialog, DialogInterface.BUTTON_POSITIVE, params.positiveListener);
            });
            return dialog;
        }

        private void bind(AlertDialog dialog, int which, final View.OnClickListener listener) {
            View button = dialog.getButton(which);
            if (button != null) {
                button.setOnClickListener(v -> {
                    dismiss();
                    if (listener != null) {
                        listener.onClick(v);
                    }
                });
            }
        }

        @Override
        public void onStart() {
            super.onStart();
            Window window = getDialog() != null ? getDialog().getWindow() : null;
            if (window != null && params.width > 0) {
                DisplayMetrics metrics = getResources().getDisplayMetrics();
                window.setLayout((int) (metrics.widthPixels * params.width), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }
}
