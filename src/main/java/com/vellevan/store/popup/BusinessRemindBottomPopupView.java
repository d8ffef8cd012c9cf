/*
 * Bottom popup listing fixed reminder choices. Picking one posts it on the default EventBus and
 * closes the popup, while cancel only closes it.
 */
package com.vellevan.store.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vellevan.store.R;
import com.vellevan.store.adapter.BusinessRemindAdapter;
import com.vellevan.store.bean.BusinessRemindInfo;
import com.vellevan.store.config.MessageEvent;
import com.vellevan.store.utils.DensityUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 提醒底部弹窗布局
 */
public class BusinessRemindBottomPopupView extends BottomPopupView {

    public BusinessRemindBottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rv_business_remind = findViewById(R.id.rv_business_remind);
        View tv_cancel = findViewById(R.id.tv_cancel);

        // Cancel closes the popup without posting any event.
        tv_cancel.setOnClickListener(view -> dismiss());

        // A vertical linear layout manager stacks the choices one per row.
        rv_business_remind.setLayoutManager(new LinearLayoutManager(getContext()));

        // The divider margin is 20dp, converted through DensityUtils.dp2px with this context.
        rv_business_remind.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .margin(DensityUtils.dp2px(getContext(),20f))
                .color(Color.parseColor("#E2E2E2")).build());

        // Each entry pairs a shown label with a code string. List order is display order and the
        // codes do not follow it; the last entry carries "1".
        List<BusinessRemindInfo> list = new ArrayList<>();

        list.add(new BusinessRemindInfo("下次开单提醒", "3"));
        list.add(new BusinessRemindInfo("半个月后", "4"));
        list.add(new BusinessRemindInfo("1个月后", "5"));
        list.add(new BusinessRemindInfo("2个月后", "6"));
        list.add(new BusinessRemindInfo("3个月后", "7"));
        list.add(new BusinessRemindInfo("不提醒", "1"));

        // The adapter holds this list, so the position passed to the click listener indexes into
        // it.
        BusinessRemindAdapter adapter = new BusinessRemindAdapter(list);

        rv_business_remind.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, i) -> {
            // The cast assumes every adapter item is a BusinessRemindInfo, which holds for the
            // list built above. Position 2, for example, gives the "1个月后" entry with code "5".
            BusinessRemindInfo remindInfo = (BusinessRemindInfo) adapter.getData().get(i);

            // The event (code 11028) is posted before dismiss(), with the chosen item.
            EventBus.getDefault().post(new MessageEvent(11028,remindInfo));
            dismiss();
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_business_remind;
    }
}
