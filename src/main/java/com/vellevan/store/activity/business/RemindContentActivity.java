/*
 * Screen for writing reminder content. It prefills an edit box from the launching intent and lists
 * quick-content entries fetched from the server; an entry can be tapped to append its text, and
 * entries can be deleted one at a time or all together. On save it posts the text and the checkbox
 * state over the default EventBus and finishes. Every request goes through ApiManager on an io
 * thread, is observed on the main thread, shows loading while it runs, and is added to
 * disposables. After a delete that returns status 1, the list is fetched again.
 */
package com.vellevan.store.activity.business;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellevan.store.R;
import com.vellevan.store.adapter.ByTypeAdapter;
import com.vellevan.store.config.MessageEvent;
import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.bean.ByTypeInfo;
import com.vellevan.store.bean.RemindContentInfo;
import com.vellevan.store.decoration.SpacelineItemDecoration;
import com.vellevan.store.network.ApiManager;
import com.vellevan.store.utils.DensityUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RemindContentActivity extends BaseActivity {
  private static final String TAG = "RemindContentActivity";
  /**
   * Intent extra key for the starting text. initViews reads it and places the cursor after its
   * last character.
   */
  public static final String EXTRA_EDIT_TEXT_CONTENT = "key_edit_text_content";

  @BindView(R.id.tv_cancel) TextView tvCancel;
  @BindView(R.id.tv_save) TextView tvSave;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.et_input_content) AppCompatEditText etInputContent;
  @BindView(R.id.tv_input_number) TextView tvInputNumber;
  @BindView(R.id.recycler_view) RecyclerView recyclerView;
  @BindView(R.id.iv_delete_label) AppCompatImageView ivDeleteLabel;
  @BindView(R.id.view_line) View viewLine;
  @BindView(R.id.tv_all_delete) TextView tvAllDelete;
  @BindView(R.id.tv_delete_cancel) TextView tvDeleteCancel;
  @BindView(R.id.cb_tip) CheckBox cbTip;
  @BindView(R.id.ll_fast_content) LinearLayoutCompat llFastContent;
  @BindView(R.id.view_fast_content) View viewFastContent;

  /**
   * Created in initViews. setDeleteMode and the list callbacks call into it, so they rely on
   * initViews having run first.
   */
  private ByTypeAdapter adapter;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_remind_content;
  }

  /**
   * In delete mode the adapter is told to show its per-item delete controls, the all-delete and
   * cancel actions and the divider appear, and the icon that enters this mode is hidden. Passing
   * false reverses each of these.
   */
  private void setDeleteMode(boolean isDelete) {
    adapter.setDeleteVisible(isDelete);
    if (isDelete) {
      tvAllDelete.setVisibility(View.VISIBLE);
      tvDeleteCancel.setVisibility(View.VISIBLE);
      viewLine.setVisibility(View.VISIBLE);
      ivDeleteLabel.setVisibility(View.GONE);
    } else {
      tvAllDelete.setVisibility(View.GONE);
      tvDeleteCancel.setVisibility(View.GONE);
      viewLine.setVisibility(View.GONE);
      ivDeleteLabel.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Sends type 2, the same type loadFastContentList requests, and reloads the list on status 1.
   * Errors are only logged, and delete mode is not left in either case.
   */
  private void deleteAllRemind() {
    HashMap<String, Object> map = new HashMap<>();
    map.put("type", 2);
    disposables.add(
        ApiManager.getInstance()
            .getApi()
            .deleteAllRemind(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> showLoading())
            .doFinally(() -> hideLoading())
            .subscribe(
                responseInfo -> {
                  // checkStatus runs for every reply before the success test; only status 1 leads
                  // to a reload.
                  checkStatus(responseInfo.getStatus());
                  if (responseInfo.getStatus() == 1) {
                    loadFastContentList();
                  }
                },
                throwable -> Log.d(TAG, String.valueOf(throwable.getMessage()))));
  }

  private void loadFastContentList() {
    HashMap<String, Object> map = new HashMap<>();
    map.put("type", 2);
    map.put("numLimit", 6);
    disposables.add(
        ApiManager.getInstance()
            .getApi()
            .getFastContentList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> showLoading())
            .doFinally(() -> hideLoading())
            .subscribe(
                responseInfo -> {
                  checkStatus(responseInfo.getStatus());
                  if (responseInfo.getStatus() == 1) {
                    // A null or empty list hides both the quick-content block and its separator
                    // view, and any entry shows them. The adapter is handed the result in both
                    // cases, so the old entries are replaced.
                    List<ByTypeInfo.ListBean> data = responseInfo.getList();
                    if (data == null || data.isEmpty()) {
                      llFastContent.setVisibility(View.GONE);
                      viewFastContent.setVisibility(View.GONE);
                    } else {
                      llFastContent.setVisibility(View.VISIBLE);
                      viewFastContent.setVisibility(View.VISIBLE);
                    }
                    adapter.setNewData(data);
                  }
                },
                throwable -> Log.d(TAG, String.valueOf(throwable.getMessage()))));
  }

  @OnClick({
    R.id.tv_cancel,
    R.id.tv_save,
    R.id.iv_delete_label,
    R.id.tv_all_delete,
    R.id.tv_delete_cancel
  })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_cancel:
        finish();
        break;
      // Save posts the typed text and the checkbox state under code 11031 and then closes. Cancel
      // closes without posting anything.
      case R.id.tv_save:
        String content = etInputContent.getText().toString();
        boolean isTip = cbTip.isChecked();
        RemindContentInfo remindContentInfo = new RemindContentInfo(content, isTip);
        EventBus.getDefault()
            .post(new MessageEvent(11031, remindContentInfo));
        finish();
        break;
      case R.id.iv_delete_label:
        // Entering delete mode only changes visibility. Actual deletions happen through
        // tv_all_delete or through an item's iv_del.
        setDeleteMode(true);
        break;
      case R.id.tv_all_delete:
        // Deletion is asynchronous, so this returns before the list is reloaded.
        deleteAllRemind();
        break;
      case R.id.tv_delete_cancel:
        setDeleteMode(false);
        break;
    }
  }

  @SuppressLint("SetTextI18n")
  @Override
  protected void initViews() {
    String content = getIntent().getStringExtra(EXTRA_EDIT_TEXT_CONTENT);
    etInputContent.setText(content);
    // Moves the cursor to the end of the prefilled text so that typing continues after it.
    etInputContent.setSelection(content.length());
    etInputContent.addTextChangedListener(new RemindContentTextWatcher(this));

    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // 15 dp converted to pixels is the spacing passed to SpacelineItemDecoration.
    recyclerView.addItemDecoration(new SpacelineItemDecoration(DensityUtils.dp2px(this, 15)));
    adapter = new ByTypeAdapter(new ArrayList<>());
    recyclerView.setAdapter(adapter);

    // Only a tap on an item's iv_del child deletes. The id is read from the adapter's current data
    // at that position, and the list reloads once the server confirms.
    adapter.setOnItemChildClickListener(
        (adapter, view, position) -> {
          if (view.getId() == R.id.iv_del) {
            deleteRemindContent(((ByTypeInfo.ListBean) adapter.getData().get(position)).getId());
          }
        });

    // Tapping an item appends its content to the text already typed instead of replacing it. For
    // example, typed "Call " plus entry "back" gives "Call back", and the cursor then moves to the
    // end. The false flag in RemindContentInfo is not read here.
    adapter.setOnItemClickListener((adapter, view, position) -> {
      ByTypeInfo.ListBean listBean = (ByTypeInfo.ListBean) adapter.getData().get(position);
      RemindContentInfo info = new RemindContentInfo(listBean.getContent(), false);
      etInputContent.setText(etInputContent.getText() + info.getConten());
      etInputContent.setSelection(etInputContent.getText() != null ? etInputContent.getText().length() : 0);
    });

    // The first fetch starts only after the adapter is attached, because its callback writes into
    // the adapter.
    loadFastContentList();
  }

  /**
   * Deletes one entry by id and reloads the list on status 1, using the same thread, loading and
   * error handling as deleteAllRemind.
   */
  private void deleteRemindContent(String id) {
    HashMap<String, Object> map = new HashMap<>();
    map.put("id", id);
    disposables.add(
        ApiManager.getInstance()
            .getApi()
            .deleteRemind(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> showLoading())
            .doFinally(() -> hideLoading())
            .subscribe(
                responseInfo -> {
                  checkStatus(responseInfo.getStatus());
                  if (responseInfo.getStatus() == 1) {
                    loadFastContentList();
                  }
                },
                throwable -> Log.d(TAG, String.valueOf(throwable.getMessage()))));
  }
}
