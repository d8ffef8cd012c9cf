/*
 * Connects the bank-card fragment's views to its fields and click handler. The constructor finds
 * each required view in the given root and casts it into the matching target field. Clicks on the
 * next button, the three bank text views and the branch image all go through debouncing listeners
 * to the one onViewClicked method. Views that carry a listener are also kept in this object's own
 * fields so unbind can detach them. unbind may run once after construction; a second call throws
 * because target is already null.
 */
package com.vellevan.store.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.store.R;

public class InputBankCardInfoFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value is how unbind detects a repeated
     * call.
     */
    private InputBankCardInfoFragment target;

    /**
     * Kept only so unbind can remove the click listener; the other View fields below serve the
     * same purpose.
     */
    private View btnNextView;

    private View tvBankNameView;

    private View tvBankProvinceView;

    private View tvBankBranchView;

    /**
     * The branch image has no target field and only forwards clicks, so this reference is the only
     * handle unbind has on it.
     */
    private View ivBankBranchView;

    @UiThread
    public InputBankCardInfoFragment_ViewBinding(final InputBankCardInfoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the given description when the id is missing or the
        // view has the wrong type, so a layout mismatch fails here at bind time.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", AppCompatButton.class);
        btnNextView = view;
        // Every clickable view shares one handler, and the fragment tells them apart by view id;
        // the debouncing base class suppresses rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etBankNo = Utils.findRequiredViewAsType(source, R.id.et_bank_no, "field 'etBankNo'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName' and method 'onViewClicked'");
        target.tvBankName = Utils.castView(view, R.id.tv_bank_name, "field 'tvBankName'", AppCompatTextView.class);
        tvBankNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bank_province, "field 'tvBankProvince' and method 'onViewClicked'");
        target.tvBankProvince = Utils.castView(view, R.id.tv_bank_province, "field 'tvBankProvince'", AppCompatTextView.class);
        tvBankProvinceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bank_branch, "field 'tvBankBranch' and method 'onViewClicked'");
        target.tvBankBranch = Utils.castView(view, R.id.tv_bank_branch, "field 'tvBankBranch'", AppCompatTextView.class);
        tvBankBranchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", AppCompatEditText.class);
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", NestedScrollView.class);
        // Looked up without a cast because the fragment has no field for this view; the
        // description names only the method.
        view = Utils.findRequiredView(source, R.id.iv_bank_branch, "method 'onViewClicked'");
        ivBankBranchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InputBankCardInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else so a second unbind fails at the check above.
        this.target = null;

        target.recyclerView = null;
        target.btnNext = null;
        target.etBankNo = null;
        target.tvBankName = null;
        target.tvBankProvince = null;
        target.tvBankBranch = null;
        target.etPhoneNumber = null;
        target.sv = null;

        // Removing the listeners drops the anonymous classes, which capture the fragment, from the
        // views.
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        tvBankNameView.setOnClickListener(null);
        tvBankNameView = null;
        tvBankProvinceView.setOnClickListener(null);
        tvBankProvinceView = null;
        tvBankBranchView.setOnClickListener(null);
        tvBankBranchView = null;
        ivBankBranchView.setOnClickListener(null);
        ivBankBranchView = null;
    }
}
