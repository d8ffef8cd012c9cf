/*
 * Collects a merchant's settlement bank account for an online-collection application and submits
 * it. The MerchantInfo passed in through the arguments is shared state: text fields, pickers and
 * the photo upload all write into it, and submit reads it back to build the request. Bank names
 * and provinces/cities are fetched together when the view is set up, and each feeds an options
 * picker. The branch lookup depends on the bank code and city code those two pickers store. The
 * single photo slot is filled by camera or gallery and uploaded. The stored server path and the
 * uploadedCount counter together decide, with the text fields, whether Next is enabled.
 */
package com.vellevan.store.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.vellevan.store.R;
import com.vellevan.store.activity.OpenOnlineCollectionActivity;
import com.vellevan.store.activity.TakePhotoActivity;
import com.vellevan.store.adapter.AddImageAdapter;
import com.vellevan.store.base.GlideImageLoader;
import com.vellevan.store.bean.AddImageInfo;
import com.vellevan.store.bean.AreaInfo;
import com.vellevan.store.bean.BankCardInfo;
import com.vellevan.store.bean.BankInfo;
import com.vellevan.store.bean.LoginInfo;
import com.vellevan.store.bean.MerchantInfo;
import com.vellevan.store.bean.ResponseInfo;
import com.vellevan.store.decoration.GridDividerItemDecoration;
import com.vellevan.store.network.ApiService;
import com.vellevan.store.network.RetrofitClient;
import com.vellevan.store.popup.PhotoPickerPopup;
import com.vellevan.store.utils.DensityUtils;
import com.vellevan.store.utils.FileIoUtils;
import com.vellevan.store.utils.IdCardValidator;
import com.vellevan.store.utils.KeyboardUtils;
import com.vellevan.store.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mylhyl.circledialog.CircleDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import rx_activity_result2.RxActivityResult;

import top.zibin.luban.Luban;

/**
 * 获取银行卡信息
 */
public class InputBankCardInfoFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Tag of the only image slot; onUploadResult compares the slot's type with it to decide
     * whether to copy the uploaded path into the merchant's file bean.
     */
    private static final String TYPE_BANK_CARD_FRONT = "TYPE_ZXKZMZ";
    /**
     * Argument key written by newInstance and read by onCreate; both must use the same constant.
     */
    private static final String KEY_DATA = "key_data";
    /**
     * Held in a field so the popup's own click listener can dismiss it before opening the camera
     * or gallery.
     */
    private PhotoPickerPopup photoPopup;
    private AddImageAdapter imageAdapter;
    /**
     * Backing list shared with imageAdapter; an item's position in it is what the camera, gallery
     * and upload callbacks receive as type or i.
     */
    private List<AddImageInfo> imageList = new ArrayList<>();
    /**
     * Number of slots holding an uploaded image. initEvents counts a pre-filled image, each
     * successful upload adds one and the close button subtracts one; updateNextButton needs at
     * least one.
     */
    private int uploadedCount = 0;
    boolean pending = false;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.et_bank_no)
    AppCompatEditText etBankNo;
    @BindView(R.id.et_phone_number)
    AppCompatEditText etPhoneNumber;
    @BindView(R.id.sv)
    NestedScrollView sv;

    /**
     * Kept so onDestroy can remove exactly the watcher instance that was added to etBankNo.
     */
    private TextWatcher textWatcher;
    @BindView(R.id.tv_bank_name)
    AppCompatTextView tvBankName;
    @BindView(R.id.tv_bank_branch)
    AppCompatTextView tvBankBranch;
    /**
     * Bank list from getBankList; the bank picker callback indexes it with the selected option.
     */
    private List<BankCardInfo> bankCardList;
    /**
     * Built only when getBankList returns status 1, so it stays null otherwise and the
     * tv_bank_name click checks for that.
     */
    private OptionsPickerView<BankCardInfo> bankCardPicker;
    /**
     * Built only when getAreaList returns status 1; the tv_bank_province click shows it only when
     * non-null.
     */
    private OptionsPickerView<AreaInfo> areaPicker;
    @BindView(R.id.tv_bank_province)
    AppCompatTextView tvBankProvince;
    @BindView(R.id.btn_next)
    AppCompatButton btnNext;

    /**
     * Copies the typed card number and phone into merchant, then sends every settlement field plus
     * the five image paths held in merchant's file bean through addMerchant. Status 1 shows a
     * non-cancelable dialog whose button finishes the host activity. Any other status shows the
     * server's message, and a request error shows a generic toast.
     */
    private void submit() {
        if (merchant != null) {
            merchant.setBankNo(String.valueOf(etBankNo.getText()));
            merchant.setReservedPhone(String.valueOf(etPhoneNumber.getText()));
            Log.d(className, merchant.toString());
        }
        // Headers are rebuilt here from the login info. If the host is not
        // OpenOnlineCollectionActivity, the map is sent empty.
        HashMap<String, String> requestHeaders = new HashMap<>();
        if (activity instanceof OpenOnlineCollectionActivity) {
            LoginInfo loginInfo = ((OpenOnlineCollectionActivity) activity).getLoginInfo();
            requestHeaders.put("token", loginInfo.getToken());
            requestHeaders.put("storeid", loginInfo.getStoreid());
        }
        HashMap<String, String> requestParams = new HashMap<>();
        // status is always sent as an empty string. id and no are added only when non-empty, so an
        // application without them omits both keys.
        requestParams.put("status", "");
        if (!TextUtils.isEmpty(merchant.getId())) {
            requestParams.put("id", merchant.getId());
        }
        if (!TextUtils.isEmpty(merchant.getNo())) {
            requestParams.put("no", merchant.getNo());
        }
        requestParams.put("lawyerName", merchant.getLawyerName());
        requestParams.put("certNo", merchant.getCertNo());
        requestParams.put("bankNo", merchant.getBankNo());
        requestParams.put("reservedPhone", merchant.getReservedPhone());
        requestParams.put("bankName", merchant.getBankName());
        requestParams.put("cnapsNo", merchant.getCnapsNo());
        requestParams.put("cnapsName", merchant.getCnapsName());
        requestParams.put("settleCardProvince", merchant.getSettleCardProvince());
        requestParams.put("settleCardCity", merchant.getSettleCardCity());
        // contactName is filled from the lawyer name, not from a separate field.
        requestParams.put("contactName", merchant.getLawyerName());
        requestParams.put("provinceCode", merchant.getProvinceCode());
        requestParams.put("cityCode", merchant.getCityCode());
        // The loading dialog opens on subscribe and closes in doFinally, so it is dismissed after
        // success and after error alike.
        disposables.add(apiService.addMerchant(requestHeaders, requestParams,
                merchant.getMerchantFile().getImgCertFront()
                , merchant.getMerchantFile().getImgCertBack()
                , merchant.getMerchantFile().getImgCardFront()
                , merchant.getMerchantFile().getImgBusLicense()
                , merchant.getMerchantFile().getImgDoor()
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoadingDialog())
                .doFinally(() -> dismissLoadingDialog())
                .subscribe(responseInfo -> {
                    Log.d(className, responseInfo.toString());
                    // Status 1 is the success value checked for every response in this fragment.
                    if (responseInfo.getStatus() == 1) {
                        new CircleDialog.Builder()
                                .setTitle("提交成功!")
                                .setWidth(0.65f)
                                .setCancelable(false)
                                .setText("预计2个工作日内审核完成，请耐心等待。")
                                .setPositive("我知道了", v -> activity.finish())
                                .show(getChildFragmentManager());
                    } else {
                        showToast(responseInfo.getStateMessage());
                    }
                }, e -> {
                    Log.e(className, String.valueOf(e.getMessage()));
                    showToast("提交数据出错");
                }));
    }

    /**
     * Mirrors the host activity's isStatusFinal, set in initEvents. While true, Next, the branch
     * lookup, both pickers and the image slots all refuse to act.
     */
    private boolean reviewing;

    private ApiService apiService;
    /**
     * Parcel read from the arguments and mutated in place by the pickers, the upload callback and
     * submit.
     */
    MerchantInfo merchant;
    /**
     * Built only when the host is OpenOnlineCollectionActivity; otherwise it stays null and is
     * passed as-is to getBankList, getAreaList and findCnapsByArea.
     */
    HashMap<String, String> authHeaders;

    /**
     * Restores merchant from the arguments. Without arguments, merchant stays null and only a
     * toast is shown. Also builds authHeaders for the lookups made in initView and the branch
     * click.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            this.merchant = args.getParcelable(KEY_DATA);
        } else {
            showToast("数据异常");
        }
        if (activity instanceof OpenOnlineCollectionActivity) {
            authHeaders = new HashMap<>();
            LoginInfo loginInfo = ((OpenOnlineCollectionActivity) activity).getLoginInfo();
            authHeaders.put("token", loginInfo.getToken());
            authHeaders.put("storeid", loginInfo.getStoreid());
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_input_bank_card_info;
    }

    /**
     * Every branch hides the soft keyboard first, so the picker, popup or dialog that follows
     * isn't covered by it.
     */
    @OnClick({R.id.btn_next, R.id.iv_bank_branch, R.id.tv_bank_branch, R.id.tv_bank_name, R.id.tv_bank_province})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                if (KeyboardUtils.isSoftInputVisible(activity)) {
                    KeyboardUtils.hideSoftInput(activity, Arrays.asList(etBankNo, etPhoneNumber));
                }
                if (reviewing) {
                    showToast("审核中");
                    return;
                }
                // Only the phone number is checked here; the other fields depend on
                // updateNextButton having enabled the button.
                if (IdCardValidator.isMobileNumber(etPhoneNumber.getText().toString())) {
                    submit();
                } else {
                    showToast("请输入正确的手机号");
                }
                break;
            case R.id.iv_bank_branch:
            case R.id.tv_bank_branch:
                if (KeyboardUtils.isSoftInputVisible(activity)) {
                    KeyboardUtils.hideSoftInput(activity, Arrays.asList(etBankNo, etPhoneNumber));
                }
                // The branch lookup needs the bank code and city code stored by the bank and area
                // pickers, so both must be chosen before a branch can be listed.
                if (TextUtils.isEmpty(merchant.getBankName())) {
                    showToast("请选择开户行");
                    return;
                }
                if (TextUtils.isEmpty(merchant.getCityCode())) {
                    showToast("请选择开户省市");
                    return;
                }
                if (reviewing) {
                    showToast("审核中");
                    return;
                }
                HashMap<String, String> bankParams = new HashMap<>();
                bankParams.put("cityCode", merchant.getCityCode());
                // clsCode is the bank code that the bank picker saved into bankAreaNo.
                bankParams.put("clsCode", merchant.getBankAreaNo());
                disposables.add(apiService.findCnapsByArea(authHeaders, bankParams)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> showLoadingDialog())
                        .doFinally(() -> dismissLoadingDialog())
                        .subscribe(bankInfoResponseInfo -> {
                            if (bankInfoResponseInfo.getStatus() == 1) {
                                List<BankInfo> data = bankInfoResponseInfo.getList();
                                // A fresh picker is built for each lookup from the returned list.
                                // Choosing an entry shows its text and stores its number and name
                                // as the branch (cnaps) fields.
                                OptionsPickerView<BankInfo> bankInfoPicker = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
                                    BankInfo b;
                                    // With an empty list, an empty BankInfo is used, so the branch
                                    // fields get whatever that object's getters return.
                                    if (data.size() > 0) {
                                        b = data.get(options1);
                                    } else {
                                        b = new BankInfo();
                                    }
                                    String cnaps = (b != null ? b.getPickerViewText() : "");
                                    tvBankBranch.setText(cnaps);
                                    merchant.setCnapsNo(b.getNo());
                                    merchant.setCnapsName(b.getName());
                                })
                                        .setDecorView((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content))
                                        .build();
                                // A non-1 status shows nothing, and a request error is only
                                // logged.
                                bankInfoPicker.setPicker(data);
                                bankInfoPicker.show();
                            }
                        }, e -> Log.d(className, String.valueOf(e.getMessage()))));
                break;
            case R.id.tv_bank_name:
                if (KeyboardUtils.isSoftInputVisible(activity)) {
                    KeyboardUtils.hideSoftInput(activity, Arrays.asList(etBankNo, etPhoneNumber));
                }
                if (bankCardPicker != null && !reviewing) {
                    bankCardPicker.show();
                }
                break;
            case R.id.tv_bank_province:
                if (KeyboardUtils.isSoftInputVisible(activity)) {
                    KeyboardUtils.hideSoftInput(activity, Arrays.asList(etBankNo, etPhoneNumber));
                }
                if (areaPicker != null && !reviewing) {
                    areaPicker.show();
                }
                break;
        }
    }

    /**
     * Creates the API service and fires getBankList and getAreaList together. zip waits for both
     * responses and runs the combiner once, and the combiner builds the two pickers. If either
     * request fails, the error handler shows a toast and the combiner does not run, so neither
     * picker is built. The combiner returns the area status, which the subscriber ignores.
     */
    @Override
    @SuppressLint("SetTextI18n")
    protected void initView() {
        super.initView();
        apiService = RetrofitClient.getInstance().createDefaultService();
        io.reactivex.Observable<ResponseInfo<BankCardInfo>> bankCardApi = apiService.getBankList(authHeaders)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.Observable<ResponseInfo<AreaInfo>> areaApi = apiService.getAreaList(authHeaders)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        disposables.add(io.reactivex.Observable.zip(bankCardApi, areaApi, (bankCardInfoResponseInfo, areaInfoResponseInfo) -> {
            Log.d(className, bankCardInfoResponseInfo.toString());
            if (bankCardInfoResponseInfo.getStatus() == 1) {
                bankCardList = bankCardInfoResponseInfo.getList();
                // On selection, the picker shows the bank's text, stores its bank code as
                // bankAreaNo, and sets bankName from the label so the saved name matches what is
                // displayed.
                bankCardPicker = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
                    BankCardInfo bankCardInfo;
                    if (bankCardList.size() > 0) {
                        bankCardInfo = bankCardList.get(options1);
                    } else {
                        bankCardInfo = null;
                    }
                    String cardName = (bankCardInfo != null ? bankCardInfo.getPickerViewText() : "");
                    tvBankName.setText(cardName);
                    merchant.setBankAreaNo(bankCardInfo != null ? bankCardInfo.getBankCode() : "");
                    merchant.setBankName(tvBankName.getText().toString());
                })
                        .setDecorView((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content))
                        .build();
                bankCardPicker.setPicker(bankCardList);
            }
            Log.d(className, areaInfoResponseInfo.toString());
            int status = areaInfoResponseInfo.getStatus();
            if (status == 1) {
                List<AreaInfo> options1Items = areaInfoResponseInfo.getList();
                // Parallel to options1Items: index n holds the city list of province n, which is
                // the shape the two-column picker expects.
                List<List<AreaInfo>> options2Items = new ArrayList<>();
                for (AreaInfo province : options1Items) {
                    options2Items.add(province.getSubList());
                }
                areaPicker = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
                    AreaInfo province = null;
                    if (options1Items.size() > 0) {
                        province = options1Items.get(options1);
                    }
                    AreaInfo city = null;
                    // If the chosen province has no cities, the city name and code stay blank, and
                    // the branch click will then ask for a province and city.
                    if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                        city = options2Items.get(options1).get(option2);
                    }
                    String provinceName = (province != null ? province.getPickerViewText() : "");
                    String cityName = (city != null ? city.getPickerViewText() : "");
                    merchant.setSettleCardProvince(province != null ? province.getAreaName() : "");
                    merchant.setProvinceCode(province != null ? province.getAreaCode() : "");
                    merchant.setSettleCardCity(city != null ? city.getAreaName() : "");
                    merchant.setCityCode(city != null ? city.getAreaCode() : "");
                    // Names are joined without a separator: a province "A" and a city "B" display
                    // as "AB".
                    tvBankProvince.setText(provinceName + cityName);
                })
                        .setDecorView((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content))
                        .build();
                areaPicker.setPicker(options1Items, options2Items);
            }
            return status;
        })
                .doOnSubscribe(disposable -> showLoadingDialog())
                .doFinally(() -> dismissLoadingDialog())
                .subscribe(responseInfo -> {
                }, e -> showToast("服务器错误")));
    }

    /**
     * Refills the inputs from merchant so values saved earlier reappear. It then builds the single
     * image slot, applies the review lock, wires the grid adapter and attaches the text watchers.
     */
    @Override
    @SuppressLint("SetTextI18n")
    protected void initEvents() {
        super.initEvents();
        etBankNo.setText(merchant.getBankNo());
        etPhoneNumber.setText(merchant.getReservedPhone());
        tvBankName.setText(merchant.getBankName());
        tvBankBranch.setText(merchant.getCnapsName());
        // The province label is restored only when both the province and city names are present.
        if (!TextUtils.isEmpty(merchant.getSettleCardProvince()) && !TextUtils.isEmpty(merchant.getSettleCardCity())) {
            tvBankProvince.setText(merchant.getSettleCardProvince() + merchant.getSettleCardCity());
        }

        String imgCardFront;
        if (merchant.getMerchantFile() != null) {
            imgCardFront = merchant.getMerchantFile().getImgCardFront();
        } else {
            imgCardFront = "";
        }
        // The only slot sits at position 0. That position is passed on as type, so openCamera
        // picks the default photo mode for it.
        AddImageInfo image3 = new AddImageInfo("储蓄卡正面照", imgCardFront, TYPE_BANK_CARD_FRONT);
        imageList.add(image3);
        // An image path already stored on the merchant counts as uploaded, so Next can be enabled
        // without a new upload.
        if (!TextUtils.isEmpty(imgCardFront)) {
            uploadedCount++;
            updateNextButton();
        }
        if (activity instanceof OpenOnlineCollectionActivity) {
            OpenOnlineCollectionActivity oa = (OpenOnlineCollectionActivity) activity;
            reviewing = oa.isStatusFinal();
            // When the status is final, both text inputs are disabled as well as the click
            // handlers being blocked through reviewing.
            if (oa.isStatusFinal()) {
                etPhoneNumber.setEnabled(false);
                etBankNo.setEnabled(false);
            } else {
                etPhoneNumber.setEnabled(true);
                etBankNo.setEnabled(true);
            }
        }

        imageAdapter = new AddImageAdapter(imageList);
        // Three-column grid with 20 dp spacing in both directions.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        recyclerView.addItemDecoration(new GridDividerItemDecoration(
                activity,
                DensityUtils.dp2px(activity, 20.0F),
                DensityUtils.dp2px(activity, 20.0F),
                true,
                true
        ));
        recyclerView.setAdapter(imageAdapter);
        imageAdapter.setOnItemChildClickListener(this);
        imageAdapter.setOnItemClickListener(this);

        // Both watchers receive this fragment. Only the bank-number watcher is kept in a field and
        // removed in onDestroy.
        textWatcher = new BankCardNumberWatcher(this);
        etBankNo.addTextChangedListener(textWatcher);
        etPhoneNumber.addTextChangedListener(new PhoneNumberWatcher(this));
    }

    /**
     * Enables Next only when at least one image is uploaded and all five text views are non-empty;
     * otherwise it disables the button. Callers run it after every change to uploadedCount.
     */
    final void updateNextButton() {
        if (uploadedCount >= 1 &&
                !TextUtils.isEmpty(etBankNo.getText()) &&
                !TextUtils.isEmpty(etPhoneNumber.getText()) &&
                !TextUtils.isEmpty(tvBankName.getText()) &&
                !TextUtils.isEmpty(tvBankBranch.getText()) &&
                !TextUtils.isEmpty(tvBankProvince.getText())) {
            btnNext.setEnabled(true);
        } else {
            btnNext.setEnabled(false);
        }
    }

    /**
     * Detaches the bank-number watcher before base teardown; the null check covers a view that was
     * never bound.
     */
    @Override
    public void onDestroy() {
        if (etBankNo != null) {
            etBankNo.removeTextChangedListener(textWatcher);
        }
        super.onDestroy();
    }

    /**
     * Stores merchant under KEY_DATA so onCreate can read it back.
     */
    public static InputBankCardInfoFragment newInstance(MerchantInfo merchant) {
        InputBankCardInfoFragment fragment = new InputBankCardInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_DATA, merchant);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Emits the path, runs Luban's synchronous get() on the io scheduler to write a compressed
     * copy into the directory from ToastUtils.getCacheDirPath, and delivers the resulting file
     * list on the main thread.
     */
    private io.reactivex.Observable<List<File>> compressImage(String filepath) {
        return io.reactivex.Observable.just(filepath).observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(s -> Luban.with(activity)
                        .load(s)
                        .setTargetDir(ToastUtils.getCacheDirPath()).get())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Handles the slot's inner views. iv_add opens the camera/gallery popup only while the slot
     * has no local path, which means it is neither shown nor uploading. fl_close empties the slot.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        List<Object> datas = adapter.getData();
        // Guards against an empty adapter before indexing with i.
        if (datas.isEmpty()) {
            return;
        }

        Object item = datas.get(i);
        if (item instanceof AddImageInfo) {
            if (reviewing) return;
            AddImageInfo image = (AddImageInfo) item;
            final int id = view.getId();
            if (id == R.id.iv_add) {
                if (TextUtils.isEmpty(image.getLocalPath())) {
                    if (KeyboardUtils.isSoftInputVisible(activity)) {
                        KeyboardUtils.hideSoftInput(activity, Arrays.asList(etBankNo, etPhoneNumber));
                    }
                    photoPopup = new PhotoPickerPopup(activity, v -> {
                        photoPopup.dismiss();
                        int popId = v.getId();
                        if (popId == R.id.tv_pick_photo) {
                            openGallery(image, i);
                        } else if (popId == R.id.tv_take_photo) {
                            openCamera(image, i);
                        }
                    });
                    // The popup is anchored at the bottom centre of the sv scroll view found in
                    // the activity.
                    photoPopup.showAtLocation((View) activity.findViewById(R.id.sv), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            } else if (id == R.id.fl_close) {
                // Both the server path and the local path are cleared, so the slot shows empty and
                // iv_add works again. The count drops by one and Next is rechecked.
                image.setPath("");
                image.setLocalPath("");
                imageList.set(i, image);
                imageAdapter.notifyItemChanged(i);
                uploadedCount--;
                updateNextButton();
            }
        }
    }

    /**
     * type is the slot's position in imageList. On status 1, the count is raised, the server's
     * message is stored as the image path, the slot is redrawn and, for the card-front slot, the
     * path is copied into the merchant's file bean that submit sends. On failure, only the local
     * path is cleared, so the slot becomes tappable again.
     */
    private void onUploadResult(AddImageInfo image, int type, ResponseInfo<String> imageInfoResponseInfo) {
        if (imageInfoResponseInfo.getStatus() == 1) {
            uploadedCount++;
            updateNextButton();
            image.setPath(imageInfoResponseInfo.getMessage());
            imageList.set(type, image);
            imageAdapter.notifyItemChanged(type);
            if (image.getType().equals(TYPE_BANK_CARD_FRONT)) {
                MerchantInfo.MerchantFileBean f = merchant.getMerchantFile();
                f.setImgCardFront(image.getPath());
                merchant.setMerchantFile(f);
            }
        } else {
            showToast("上传图片失败");
            image.setLocalPath("");
            imageList.set(type, image);
            imageAdapter.notifyItemChanged(type);
        }
    }

    /**
     * Position selects the take-photo mode extra: 0 or 3 gives the default mode, while 1 and 2
     * select ID-card front and back. Camera and audio permissions are requested together, and
     * RxPermissions emits true only when every one is granted. The photo screen is then started
     * through RxActivityResult.
     */
    private void openCamera(AddImageInfo image, int type) {
        final Intent cameraIntent = new Intent(activity, TakePhotoActivity.class);
        if (type == 0) {
            cameraIntent.putExtra("KEY_TAKE_PHOTO_TYPE", "VALUE_TAKE_PHOTO_DEFAULT");
        } else if (type == 1) {
            cameraIntent.putExtra("KEY_TAKE_PHOTO_TYPE", "VALUE_TAKE_PHOTO_ID_CARD_FRONT");
        } else if (type == 2) {
            cameraIntent.putExtra("KEY_TAKE_PHOTO_TYPE", "VALUE_TAKE_PHOTO_ID_CARD_BACK");
        } else if (type == 3) {
            cameraIntent.putExtra("KEY_TAKE_PHOTO_TYPE", "VALUE_TAKE_PHOTO_DEFAULT");
        }
        RxPermissions rxPermissions = new RxPermissions(this);
        disposables.add(rxPermissions
                .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .subscribe(granted -> {
                    if (granted) {
                        disposables.add(RxActivityResult.on(this).startIntent(cameraIntent)
                                .flatMap(result -> {
                                    final Intent data = result.data();
                                    final int requestCode = result.requestCode();
                                    final int resultCode = result.resultCode();
                                    // Only result code 20005 continues. The photo path is read
                                    // from the TAKE_PHOTO_IMAGE extra, shown in the slot and
                                    // uploaded without compression. Any other result becomes an
                                    // error that shows a toast.
                                    if (resultCode == 20005) {
                                        final String path = data.getStringExtra("TAKE_PHOTO_IMAGE");
                                        image.setLocalPath(path);
                                        imageList.set(type, image);
                                        imageAdapter.notifyItemChanged(type);
                                        return uploadFile(new File(path));
                                    }
                                    return io.reactivex.Observable.error(new Throwable("获取图片失败"));
                                })
                                .subscribe(imageInfoResponseInfo -> onUploadResult(image, type, imageInfoResponseInfo), e ->showToast("选择图片失败")));
                    }
                }));
    }

    /**
     * Tapping the item opens the same popup as iv_add, but returns at once when the merchant
     * already holds a card-front path, so a filled slot can't be replaced this way.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        if (!TextUtils.isEmpty(merchant.getMerchantFile().getImgCardFront())) {
            return;
        }
        List<Object> datas = adapter.getData();
        if (datas.isEmpty()) {
            return;
        }
        Object item = datas.get(i);
        if (item instanceof AddImageInfo) {
            if (reviewing) return;
            AddImageInfo image = (AddImageInfo) item;
            if (TextUtils.isEmpty(image.getLocalPath())) {
                if (KeyboardUtils.isSoftInputVisible(activity)) {
                    KeyboardUtils.hideSoftInput(activity, Arrays.asList(etBankNo, etPhoneNumber));
                }
                photoPopup = new PhotoPickerPopup(activity, v -> {
                    photoPopup.dismiss();
                    int popId = v.getId();
                    if (popId == R.id.tv_pick_photo) {
                        openGallery(image, i);
                    } else if (popId == R.id.tv_take_photo) {
                        openCamera(image, i);
                    }
                });
                photoPopup.showAtLocation((View) activity.findViewById(R.id.sv), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        }
    }

    /**
     * The Matisse builder chain sets the selection options: images only, one selectable, Glide
     * thumbnails. MatisseActivity is then started through RxActivityResult so its result arrives
     * as an Observable.
     */
    private void openGallery(AddImageInfo image, int i) {
        final Intent galleryIntent = new Intent(activity, MatisseActivity.class);
        com.zhihu.matisse.Matisse.from(activity)
                // 图片类型
                .choose(MimeType.ofImage(), false)
                .showSingleMediaType(true)
                .countable(true)
                .maxSelectable(1)
                .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(1)
                .thumbnailScale(0.85f)
                // 自定义图片加载器
                .imageEngine(new GlideImageLoader());
        disposables.add(RxActivityResult.on(activity).startIntent(galleryIntent)
                .flatMap(result -> {
                    final Intent data = result.data();
                    // No data or an empty path list becomes an error, which ends in the
                    // get-image-failed toast.
                    if (data != null) {
                        List<String> pathList = com.zhihu.matisse.Matisse.obtainPathResult(data);
                        if (pathList != null && pathList.size() > 0) {
                            String path = pathList.get(0);
                            image.setLocalPath(path);
                            imageList.set(i, image);
                            imageAdapter.notifyItemChanged(i);
                            // The picked original is shown first, then replaced as the local path
                            // by its compressed copy, which is what gets uploaded.
                            return compressImage(path);
                        }
                    }
                    return io.reactivex.Observable.error(new Throwable("获取图片失败"));
                })
                .flatMap(files -> {
                    if (files != null && !files.isEmpty()) {
                        File file = files.get(0);
                        image.setLocalPath(file.getAbsolutePath());
                        imageList.set(i, image);
                        return uploadFile(file);
                    }
                    return io.reactivex.Observable.error(new Throwable("上传图片失败"));
                })
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(responseInfo -> onUploadResult(image, i, responseInfo),
                        e -> {
                            Log.e(className, String.valueOf(e.getMessage()));
                            showToast("获取图片失败");
                        }));
    }

    /**
     * Reads the whole file into memory and sends it as form field pic, a JPEG data URI with
     * NO_WRAP Base64, alongside a token field. Base64 turns every 3 bytes into 4 characters, so a
     * 300 KB file becomes a field of about 400 KB plus the prefix. The response is delivered on
     * the main thread.
     */
    private io.reactivex.Observable<ResponseInfo<String>> uploadFile(File file) {
        byte[] mData = FileIoUtils.readFileToBytes(file);
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("pic", "data:image/jpeg;base64," + Base64.encodeToString(mData, Base64.NO_WRAP))
                .addFormDataPart("token", "YOUR_UPLOAD_TOKEN")
                .build();
        return apiService.uploadImage(requestBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
