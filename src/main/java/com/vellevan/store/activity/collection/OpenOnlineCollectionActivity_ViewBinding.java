/*
 * Binds OpenOnlineCollectionActivity's views under the given root, or under the activity's decor
 * view in the one-argument form. The back icon and the toolbar both get debouncing listeners that
 * forward the tapped view to onViewClicked(View), which acts only on the back icon's id. Both
 * views are held here so unbind() can detach them after nulling every target field. unbind() works
 * once; later calls throw IllegalStateException.
 */
package com.vellevan.store.activity.collection;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.store.R;

/**
 * @Description: 开通线上收款
 */
public class OpenOnlineCollectionActivity_ViewBinding implements Unbinder {
    private OpenOnlineCollectionActivity target;

    private View backView;
    /**
     * Holds the toolbar view so its listener can be removed in unbind().
     */
    private View view2131296953;

    @UiThread
    public OpenOnlineCollectionActivity_ViewBinding(OpenOnlineCollectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OpenOnlineCollectionActivity_ViewBinding(final OpenOnlineCollectionActivity target, View source) {
        this.target = target;

        View view;
        // The back icon and the toolbar are fetched as raw views because each also gets a
        // listener; a missing id throws with the quoted description.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onViewClicked'");
        target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view2131296953 = view;
        // Toolbar taps reach the same handler, where the id matches no case and nothing happens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three are fetched with type checks only, since they carry no listener; the layout
        // must declare all three.
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayoutCompat.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenOnlineCollectionActivity target = this.target;
        // Nulling the target before clearing fields makes a repeated unbind() throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.toolbar = null;
        target.flContent = null;
        target.tvTip = null;
        target.llTip = null;

        // Both listeners are removed so the anonymous classes no longer hold the activity.
        backView.setOnClickListener(null);
        backView = null;
        view2131296953.setOnClickListener(null);
        view2131296953 = null;
    }
}
