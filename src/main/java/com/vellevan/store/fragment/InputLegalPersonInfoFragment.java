/*
 * Collects a merchant's legal-person name, ID number and four required photos, then passes the
 * updated MerchantInfo to the bank-card step. initView fills the form and a three-column grid of
 * four photo slots from the MerchantInfo given to newInstance. Tapping an empty slot opens a
 * picker popup that leads to takePhoto or pickImage; their Rx chains store a local path, upload
 * the image and pass the server response to onUploadResult. onUploadResult writes the returned
 * path into both the slot and the MerchantFileBean and updates uploadedCount, which
 * refreshNextButton reads to enable the next button. Editing is blocked when the host
 * OpenOnlineCollectionActivity reports a final status.
 */
package com.vellevan.store.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellevan.store.R;
import com.vellevan.store.activity.OpenOnlineCollectionActivity;
import com.vellevan.store.activity.TakePhotoActivity;
import com.vellevan.store.adapter.AddImageAdapter;
import com.vellevan.store.base.GlideImageLoader;
import com.vellevan.store.bean.AddImageInfo;
import com.vellevan.store.bean.MerchantInfo;
import com.vellevan.store.bean.ResponseInfo;
import com.vellevan.store.decoration.GridDividerItemDecoration;
import com.vellevan.store.network.RetrofitClient;
import com.vellevan.store.popup.PhotoPickerPopup;
import com.vellevan.store.utils.DensityUtils;
import com.vellevan.store.utils.FileIoUtils;
import com.vellevan.store.utils.IdCardValidator;
import com.vellevan.store.utils.KeyboardUtils;
import com.vellevan.store.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.ui.MatisseActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MultipartBody;

import rx_activity_result2.RxActivityResult;

import top.zibin.luban.Luban;

public class InputLegalPersonInfoFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Bundle key shared by newInstance and initView; the two must match for the MerchantInfo to
     * arrive.
     */
    private static final String KEY_DATA = "key_data";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_next)
    AppCompatButton btnNext;
    private AddImageAdapter imageAdapter;
    /**
     * Holds four slots in the order TYPE_BUSINESS_LICENSE, TYPE_ID_FRONT, TYPE_ID_BACK, TYPE_DOOR;
     * takePhoto chooses its capture mode by position, so reordering the slots changes which mode
     * each one gets.
     */
    private List<AddImageInfo> imageList = new ArrayList<>();
    @BindView(R.id.sv)
    NestedScrollView sv;
    @BindView(R.id.et_user_name)
    AppCompatEditText etUserName;
    @BindView(R.id.et_id_card)
    AppCompatEditText etIdCard;
    private PhotoPickerPopup photoPickPopup;
    private MerchantInfo merchantInfo;
    /**
     * Slot type tags; onUploadResult switches on them to choose which MerchantFileBean setter
     * receives the uploaded path.
     */
    private static final String TYPE_BUSINESS_LICENSE = "TYPE_YYZZ";
    private static final String TYPE_ID_FRONT = "TYPE_SFZRXMZ";
    private static final String TYPE_ID_BACK = "TYPE_SFZGHMZ";
    private static final String TYPE_DOOR = "TYPE_MTZ";
    /**
     * Number of slots holding a server path; set in initView, changed by onUploadResult and the
     * close button, and compared with 4 by refreshNextButton.
     */
    private int uploadedCount = 0;
    /**
     * Created on the first successful upload, reusing the bean already on merchantInfo when there
     * is one, so paths stored for the other slots are kept.
     */
    private MerchantInfo.MerchantFileBean merchantFile;
    /**
     * Copied from the host activity's final-status flag; while true, every slot click is ignored.
     */
    private boolean readOnly;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_input_legal_preson_info;
    }

    @Override
    protected void initView() {
        super.initView();
        if (getArguments() != null) {
            merchantInfo = getArguments().getParcelable(KEY_DATA);
            // With no MerchantInfo in the arguments, the method returns after a toast, before the
            // adapter and grid are set up.
            if (merchantInfo == null) {
                showToast("数据异常");
                return;
            }
        }
        imageAdapter = new AddImageAdapter(imageList);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        recyclerView.addItemDecoration(new GridDividerItemDecoration(activity,
                DensityUtils.dp2px(activity, 20.0F),
                DensityUtils.dp2px(activity, 20.0F),
                true,
                true));
        recyclerView.setAdapter(imageAdapter);
        imageAdapter.setOnItemChildClickListener(this);
        imageAdapter.setOnItemClickListener(this);
        etUserName.setText(merchantInfo.getLawyerName());
        etIdCard.setText(merchantInfo.getCertNo());

        // Empty defaults mean a merchant without a file bean gets four empty slots, and
        // uploadedCount stays 0.
        String businessLicense = "";
        String idFront = "";
        String idBack = "";
        String door = "";

        MerchantInfo.MerchantFileBean merchantFileBean = merchantInfo.getMerchantFile();
        if (merchantFileBean != null) {
            businessLicense = merchantFileBean.getImgBusLicense();
            idBack = merchantFileBean.getImgCertBack();
            idFront = merchantFileBean.getImgCertFront();
            door = merchantFileBean.getImgDoor();
        }
        imageList.add(new AddImageInfo("营业执照", businessLicense, TYPE_BUSINESS_LICENSE));
        imageList.add(new AddImageInfo("身份证人像面照", idFront, TYPE_ID_FRONT));
        imageList.add(new AddImageInfo("身份证国徽面照", idBack, TYPE_ID_BACK));
        imageList.add(new AddImageInfo("门头照", door, TYPE_DOOR));
        // Counts slots that already hold a server path; a bean with only the licence and door
        // paths gives 2, so the next button stays disabled until both ID photos are uploaded.
        for (AddImageInfo addImageInfo : imageList) {
            if (!TextUtils.isEmpty(addImageInfo.getPath())) {
                uploadedCount++;
            }
        }
        refreshNextButton();
        imageAdapter.notifyDataSetChanged();
        // Only this host activity can make the form read-only; under any other activity readOnly
        // stays false and the fields keep their layout state.
        if (activity instanceof OpenOnlineCollectionActivity) {
            OpenOnlineCollectionActivity onlineCollection = ((OpenOnlineCollectionActivity) activity);
            readOnly = onlineCollection.isStatusFinal();
            if (onlineCollection.isStatusFinal()) {
                etIdCard.setEnabled(false);
                etUserName.setEnabled(false);
            } else {
                etIdCard.setEnabled(true);
                etUserName.setEnabled(true);
            }
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        etUserName.addTextChangedListener(new UserNameWatcher(this));
        etIdCard.addTextChangedListener(new IdCardWatcher(this));
    }

    /**
     * Callers must use this factory so the MerchantInfo travels in the arguments bundle under
     * KEY_DATA.
     */
    public static InputLegalPersonInfoFragment newInstance(MerchantInfo info) {
        Bundle bundle = new Bundle();
        InputLegalPersonInfoFragment fragment = new InputLegalPersonInfoFragment();
        bundle.putParcelable(KEY_DATA, info);
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick({R.id.btn_next})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_next) {
            // Only the ID number is validated here; the name is checked just for emptiness, in
            // refreshNextButton.
            if (IdCardValidator.isValid(etIdCard.getText().toString())) {
                // The same MerchantInfo instance, already holding any uploaded file paths, is
                // passed to the bank-card step.
                merchantInfo.setLawyerName(String.valueOf(etUserName.getText()));
                merchantInfo.setCertNo(String.valueOf(etIdCard.getText()));
                start(InputBankCardInfoFragment.newInstance(merchantInfo));
            } else {
                showToast("请输入正确身份证号");
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<?> data = adapter.getData();
        // These guards make sure the position maps to an AddImageInfo and the form is editable
        // before anything changes.
        if (data.isEmpty()) return;
        Object item = data.get(position);
        if (!(item instanceof AddImageInfo)) return;
        if (readOnly) return;
        final AddImageInfo addImageInfo = (AddImageInfo) item;
        switch (view.getId()) {
            // Clearing a slot empties both paths and lowers uploadedCount, which disables the next
            // button; the MerchantFileBean keeps its old path for that slot.
            case R.id.fl_close:
                addImageInfo.setPath("");
                addImageInfo.setLocalPath("");
                imageList.set(position, addImageInfo);
                imageAdapter.notifyItemChanged(position);
                uploadedCount--;
                refreshNextButton();
                break;
            case R.id.iv_add:
                // A slot that already has a local image opens no picker; the close button must
                // clear it first.
                if (TextUtils.isEmpty(addImageInfo.getLocalPath())) {
                    // Hides the keyboard before the popup appears at the bottom of the screen.
                    if (KeyboardUtils.isSoftInputVisible(activity)) {
                        KeyboardUtils.hideSoftInput(activity, Arrays.asList(new View[]{etIdCard, etUserName}));
                    }
                    // The listener dismisses the popup, then starts the chosen flow for the slot
                    // and position captured here.
                    photoPickPopup = new PhotoPickerPopup(activity, v -> {
                        photoPickPopup.dismiss();
                        switch (v.getId()) {
                            case R.id.tv_pick_photo:
                                pickImage(addImageInfo, position);
                                break;
                            case R.id.tv_take_photo:
                                takePhoto(addImageInfo, position);
                                break;
                        }
                    });
                    photoPickPopup.showAtLocation((View) activity.findViewById(R.id.sv),
                            Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
        }
    }

    /**
     * A whole-item click uses the same picker logic as the iv_add branch in onItemChildClick.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<?> data = adapter.getData();
        if (data.isEmpty()) return;
        Object item = data.get(position);
        if (!(item instanceof AddImageInfo)) return;
        if (readOnly) return;
        final AddImageInfo addImageInfo = (AddImageInfo) item;
        if (TextUtils.isEmpty(addImageInfo.getLocalPath())) {
            if (KeyboardUtils.isSoftInputVisible(activity)) {
                KeyboardUtils.hideSoftInput(activity, Arrays.asList(new View[]{etIdCard, etUserName}));
            }
            photoPickPopup = new PhotoPickerPopup(activity, v -> {
                photoPickPopup.dismiss();
                switch (v.getId()) {
                    case R.id.tv_pick_photo:
                        pickImage(addImageInfo, position);
                        break;
                    case R.id.tv_take_photo:
                        takePhoto(addImageInfo, position);
                        break;
                }
            });
            photoPickPopup.showAtLocation((View) activity.findViewById(R.id.sv),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Camera flow: the slot position chooses the capture-mode extra (ID-card modes for positions 1
     * and 2, the default mode for 0 and 3), then permissions are requested, and TakePhotoActivity
     * starts only once they are granted.
     */
    private void takePhoto(AddImageInfo addImageInfo, int position) {
        Intent intent = new Intent(activity, TakePhotoActivity.class);
        switch (position) {
            case 0:
                intent.putExtra("KEY_TAKE_PHOTO_TYPE", "VALUE_TAKE_PHOTO_DEFAULT");
                break;
            case 1:
                intent.putExtra("KEY_TAKE_PHOTO_TYPE", "VALUE_TAKE_PHOTO_ID_CARD_FRONT");
                break;
            case 2:
                intent.putExtra("KEY_TAKE_PHOTO_TYPE", "VALUE_TAKE_PHOTO_ID_CARD_BACK");
                break;
            case 3:
                intent.putExtra("KEY_TAKE_PHOTO_TYPE", "VALUE_TAKE_PHOTO_DEFAULT");
                break;
        }
        RxPermissions permission = new RxPermissions(this);
        // If permission is denied nothing happens; both subscriptions are added to disposables.
        disposables.add(permission.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .subscribe(granted -> {
                    if (granted) {
                        disposables.add(RxActivityResult.on(this).startIntent(intent)
                                .flatMap(result -> {
                                    Intent data = result.data();
                                    result.requestCode();
                                    // Only result code 20005 counts as a captured photo; any other
                                    // result becomes an error and shows the failure toast. The
                                    // photo is shown in the slot before the upload starts.
                                    if (result.resultCode() == 20005) {
                                        String imgPath = data.getStringExtra("TAKE_PHOTO_IMAGE");
                                        addImageInfo.setLocalPath(imgPath);
                                        imageList.set(position, addImageInfo);
                                        imageAdapter.notifyItemChanged(position);
                                        return uploadImage(new File(imgPath));
                                    } else {
                                        return Observable.error(new Throwable("获取图片失败"));
                                    }
                                })
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response -> onUploadResult(addImageInfo, position, response),
                                        error -> showToast("选择图片失败")));
                    }
                }));
    }

    /**
     * Gallery flow: when the activity returns, the first selected path is shown in the slot and
     * then compressed, and the compressed file replaces the local path before upload.
     */
    private void pickImage(final AddImageInfo addImageInfo, final int position) {
        Intent intent = new Intent(activity, MatisseActivity.class);
        Matisse.from(activity)
                .choose(MimeType.ofImage(), false)
                .showSingleMediaType(true)
                .countable(true)
                .maxSelectable(1)
                .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideImageLoader());
        disposables.add(RxActivityResult.on(activity)
                .startIntent(intent)
                .flatMap(result -> {
                    // A null result intent or an empty selection becomes an error, so the chain
                    // ends in the error toast without uploading.
                    if (result.data() != null) {
                        List<String> mSelected = Matisse.obtainPathResult(result.data());
                        if (mSelected != null && mSelected.size() > 0) {
                            String path = mSelected.get(0);
                            addImageInfo.setLocalPath(path);
                            imageList.set(position, addImageInfo);
                            imageAdapter.notifyItemChanged(position);
                            return compressImage(path);
                        }
                    }
                    return Observable.error(new Throwable("获取图片失败"));
                })
                .flatMap(list -> {
                    if (list == null || list.isEmpty()) {
                        return Observable.error(new Throwable("上传图片失败"));
                    } else {
                        File file = list.get(0);
                        addImageInfo.setLocalPath(file.getAbsolutePath());
                        imageList.set(position, addImageInfo);
                        return uploadImage(file);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onUploadResult(addImageInfo, position, response),
                        e -> {
                            Log.e(className, String.valueOf(e.getMessage()));
                            showToast("获取图片失败");
                        }));

    }

    /**
     * Status 1 means success, and the message field then holds the server path of the image.
     */
    private void onUploadResult(AddImageInfo addImageInfo, int position, ResponseInfo response) {
        if (response.getStatus() == 1) {
            // The count rises only when the slot had no path before, so uploading into a slot that
            // already has a path leaves it unchanged.
            if (TextUtils.isEmpty(addImageInfo.getPath())) {
                uploadedCount++;
            }
            addImageInfo.setPath(response.getMessage());
            refreshNextButton();
            imageList.set(position, addImageInfo);
            imageAdapter.notifyItemChanged(position);
            // set bean
            if (merchantFile == null) {
                merchantFile = merchantInfo.getMerchantFile() != null ? merchantInfo.getMerchantFile() : new MerchantInfo.MerchantFileBean();
            }
            // The type tag, not the position, chooses the bean field; a type outside the four
            // constants updates no field.
            switch (addImageInfo.getType()) {
                case TYPE_BUSINESS_LICENSE:
                    merchantFile.setImgBusLicense(addImageInfo.getPath());
                    break;
                case TYPE_ID_FRONT:
                    merchantFile.setImgCertFront(addImageInfo.getPath());
                    break;
                case TYPE_ID_BACK:
                    merchantFile.setImgCertBack(addImageInfo.getPath());
                    break;
                case TYPE_DOOR:
                    merchantFile.setImgDoor(addImageInfo.getPath());
                    break;
            }
            // Set every time so merchantInfo holds the bean even when it was newly created above.
            merchantInfo.setMerchantFile(merchantFile);
        } else {
            showToast("上传图片失败");
            // On failure only the local preview is cleared; the slot's server path and
            // uploadedCount stay as they were.
            addImageInfo.setLocalPath("");
            imageList.set(position, addImageInfo);
            imageAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Reads the whole file into memory and sends it as a base64 JPEG data-URI string in the pic
     * form field, together with a token field; the request runs on the io scheduler and its result
     * arrives on the main thread.
     */
    private Observable<ResponseInfo> uploadImage(File file) {
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("pic", "data:image/jpeg;base64," + Base64.encodeToString(FileIoUtils.readFileToBytes(file), Base64.NO_WRAP))
                .addFormDataPart("token", "YOUR_UPLOAD_TOKEN")
                .build();
        return RetrofitClient.getInstance().createDefaultService().uploadPicture(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Luban's get() compresses synchronously, so it runs on the io scheduler; the output files go
     * to the directory from ToastUtils.getCompressDir and are delivered on the main thread.
     */
    private Observable<List<File>> compressImage(String path) {
        return Observable.just(path)
                .observeOn(Schedulers.io())
                .map(path1 -> Luban.with(activity)
                        .load(path1)
                        .setTargetDir(ToastUtils.getCompressDir())
                        .get())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // enabled only when all four images are uploaded and both fields are filled
    final void refreshNextButton() {
        // The text fields are read at call time, so the button state follows typing only if this
        // method runs after each edit.
        if (uploadedCount < 4 || TextUtils.isEmpty(etIdCard.getText()) || TextUtils.isEmpty(etUserName.getText())) {
            btnNext.setEnabled(false);
        } else {
            btnNext.setEnabled(true);
        }
    }
}
