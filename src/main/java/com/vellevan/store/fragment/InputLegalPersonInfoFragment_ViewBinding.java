/*
 * Binds the legal-person fragment's recycler view, next button, scroll view and two edit fields to
 * its fields, and sends next-button clicks through a debouncing listener to onViewClicked. Only
 * the next button gets a listener, so it is the only view this object keeps for unbind. unbind
 * nulls the fragment's fields, detaches that listener, and throws if called a second time.
 */
package com.vellevan.store.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.store.R;

public class InputLegalPersonInfoFragment_ViewBinding implements Unbinder {
    private InputLegalPersonInfoFragment target;

    private View btnNextView;

    @UiThread
    public InputLegalPersonInfoFragment_ViewBinding(final InputLegalPersonInfoFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // findRequiredView throws with this description if the id is missing, so a layout mismatch
        // fails at bind time.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", AppCompatButton.class);
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", NestedScrollView.class);
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", AppCompatEditText.class);
        target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", AppCompatEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InputLegalPersonInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind fail at the check above.
        this.target = null;

        target.recyclerView = null;
        target.btnNext = null;
        target.sv = null;
        target.etUserName = null;
        target.etIdCard = null;

        // Removing the listener drops the anonymous class that captures the fragment.
        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
