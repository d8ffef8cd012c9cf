/*
 * Lists SMS templates fetched from the server and passes the tapped row's position to
 * MessageContentActivity. initView starts the load and sets up an empty adapter; the response,
 * delivered on the main thread, replaces the adapter's data. Picking a row or receiving event
 * 11043 closes this screen.
 */
package com.vellevan.store.activity.warn;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vellevan.store.R;
import com.vellevan.store.activity.assistant.MessageContentActivity;
import com.vellevan.store.adapter.ShortMessageTemplateAdapter;
import com.vellevan.store.config.MessageEvent;
import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.bean.ShortMessageTemplateInfo;
import com.vellevan.store.network.ApiManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ShortMessageTemplateActivity extends BaseActivity {
    private static final String TAG = "ShortMessageTemplateAct";

    @BindView(R.id.backAppCompatImageView)
    AppCompatImageView backAppCompatImageView;
    @BindView(R.id.titleAppCompatTextView)
    AppCompatTextView titleAppCompatTextView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    ShortMessageTemplateAdapter adapter;

    /**
     * Replaced by the server list; a null or empty response leaves both this list and the adapter
     * unchanged.
     */
    List<ShortMessageTemplateInfo.DataBean> templateList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.backAppCompatImageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backAppCompatImageView:
                // 返回
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView() {
        // Called before the adapter exists. This works because observeOn(mainThread) delivers the
        // response through the main looper after initView has returned and set adapter.
        loadTemplates();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShortMessageTemplateAdapter(new ArrayList());
        recyclerView.setAdapter(adapter);
        // 点击 item
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, MessageContentActivity.class);
            // Only the list position is passed as type, not the template itself: tapping the third
            // row sends 2.
            intent.putExtra("type", position);
            startActivity(intent);
            // Finishing here means that going back from the next screen skips this list.
            finish();
        });
    }

    // 加载模板
    public void loadTemplates() {
        disposables.add(ApiManager.getInstance().getApiService().getShortMessageTemplates()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                }).doFinally(() -> {
                }).subscribe(res -> {
                    if (res.getCode() == 0) {
                        if (res.getData() != null && res.getData().size() > 0) {
                            templateList = res.getData();
                            adapter.setNewData(templateList);
                        }
                    } else {
                        showToast(res.getMsg());
                    }
                }, throwable -> {
                    Log.e(TAG, "loadTemplates: ", throwable);
                }));
    }

    @Override
    protected void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        switch (event.getType()) {
            case 11043:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_short_message_template;
    }
}
