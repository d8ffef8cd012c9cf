/*
 * Retrofit interface that RetrofitClient builds with Gson converters and the RxJava2 call adapter,
 * against BuildConfig.baseUrl unless the api.baseUrl system property overrides it; ApiManager and
 * ImageUploader each hold an instance. Paths have no leading slash, so they resolve under the base
 * URL, which gets its trailing slash added there. An Observable method sends nothing until it is
 * subscribed, and with the adapter from create() the call runs on the subscribing thread, so
 * callers choose the scheduler. Map bodies go out as JSON objects, and a header map adds one
 * header per entry.
 */
package com.vellevan.store.network;

import com.vellevan.store.bean.AreaInfo;
import com.vellevan.store.bean.BankCardInfo;
import com.vellevan.store.bean.BankInfo;
import com.vellevan.store.bean.MerchantInfo;
import com.vellevan.store.bean.PosterCategorysInfo;
import com.vellevan.store.bean.Promotions;
import com.vellevan.store.bean.QueryPayStatusInfo;
import com.vellevan.store.bean.ResponseInfo;
import com.vellevan.store.bean.ScanReceiptsInfo;
import com.vellevan.store.bean.TXOrcResult;
import com.vellevan.store.bean.TransDesInfo;
import com.vellevan.store.bean.TransItemInfo;
import com.vellevan.store.bean.UserScanCodeInfo;
import com.vellevan.store.bean.WxQrCodeInfo;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The back end's endpoints. Bodies and answers are JSON.
 */
public interface ApiService {
    // web shell
    @POST("pay/unifiedorder")
    Call<ResponseBody> unifiedOrder(@Body RequestBody body);

    /**
     * Takes a prebuilt multipart body, such as the one ImageUploader builds with one "files" part
     * per image; the answer's data is a single string.
     */
    @POST("upload/images")
    Observable<ResponseInfo<String>> uploadImages(@Body MultipartBody body);

    // collection and onboarding
    @POST("collection/merScanCode")
    Observable<ResponseInfo<ScanReceiptsInfo>> getMerScanCode(@HeaderMap Map<String, String> headers, @Body Map<String, String> body);

    /**
     * Same header-plus-body shape as getMerScanCode, on the account route; both maps take only
     * String values.
     */
    @POST("collection/merScanCodeAccount")
    Observable<ResponseInfo<ScanReceiptsInfo>> getMerScanCodeAccount(@HeaderMap Map<String, String> headers, @Body Map<String, String> body);

    @POST("collection/discountPackCard")
    Observable<ResponseInfo<ScanReceiptsInfo>> getDiscountPackCard(@HeaderMap Map<String, String> headers, @Body Map<String, String> body);

    /**
     * These maps take Object values: each header value is sent as its toString, and a null header
     * value makes Retrofit throw.
     */
    @POST("collection/userScanCode")
    Observable<ResponseInfo<UserScanCodeInfo>> getUserScanCode(@HeaderMap Map<String, Object> headers, @Body Map<String, Object> body);

    /**
     * Each subscription makes a fresh request, so polling the payment status means subscribing
     * again for each query.
     */
    @POST("collection/payStatus")
    Observable<ResponseInfo<QueryPayStatusInfo>> queryPayStatus(@HeaderMap Map<String, Object> headers, @Body Map<String, Object> body);

    /**
     * The answer is wrapped in ResponseInfo like the other collection calls, so callers unwrap
     * data before reading TransItemInfo.
     */
    @POST("collection/transList")
    Observable<ResponseInfo<TransItemInfo>> getOnlinePayTransList(@HeaderMap Map<String, Object> headers, @Body Map<String, Object> body);

    @POST("collection/transDetail")
    Observable<ResponseInfo<TransDesInfo>> getTransDes(@HeaderMap Map<String, Object> headers, @Body Map<String, Object> body);

    /**
     * The maps take only String values; the answer's data is typed Object, so only the wrapper's
     * own fields have a fixed shape.
     */
    @POST("collection/saveTrans")
    Observable<ResponseInfo<Object>> saveTrans(@HeaderMap Map<String, String> headers, @Body Map<String, String> body);

    @POST("merchant/info")
    Observable<ResponseInfo<MerchantInfo>> getMerchantInfo(@HeaderMap Map<String, Object> headers, @Body Map<String, Object> body);

    /**
     * Sent form-encoded, not as JSON: the map entries and the five merchantFile fields go out as
     * one form. Retrofit drops a named field whose value is null, so an image that was never
     * uploaded is simply absent, but a null value inside the map throws.
     */
    @FormUrlEncoded
    @POST("merchant/save")
    Observable<ResponseInfo<Object>> addMerchant(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields,
                                                 @Field("merchantFile.imgCertFront") String imgCertFront,
                                                 @Field("merchantFile.imgCertBack") String imgCertBack,
                                                 @Field("merchantFile.imgCardFront") String imgCardFront,
                                                 @Field("merchantFile.imgBusLicense") String imgBusLicense,
                                                 @Field("merchantFile.imgDoor") String imgDoor);

    /**
     * A POST with headers only, for which Retrofit sends an empty body.
     */
    @POST("merchant/bankList")
    Observable<ResponseInfo<BankCardInfo>> getBankList(@HeaderMap Map<String, String> headers);

    @POST("merchant/areaList")
    Observable<ResponseInfo<AreaInfo>> getAreaList(@HeaderMap Map<String, String> headers);

    @POST("merchant/bankCardInfo")
    Observable<ResponseInfo<BankCardInfo>> queryBankCardInfo(@HeaderMap Map<String, String> headers, @Body Map<String, String> body);

    @POST("merchant/cnaps")
    Observable<ResponseInfo<BankInfo>> findCnapsByArea(@HeaderMap Map<String, String> headers, @Body Map<String, String> body);

    /**
     * Same route as uploadImage, but ResponseInfo is raw here, so data is whatever Gson makes of
     * untyped JSON; a JSON string, for example, comes back as a String.
     */
    @POST("merchant/upload")
    Observable<ResponseInfo> uploadPicture(@Body MultipartBody body);

    /**
     * Same request as uploadPicture, with data read as a String.
     */
    @POST("merchant/upload")
    Observable<ResponseInfo<String>> uploadImage(@Body MultipartBody body);

    // posters, codes and photos
    @POST("promotion/list")
    Observable<Promotions> getPromotions(@Body Map<String, String> body);

    /**
     * The answer is a bare PosterCategorysInfo, not a ResponseInfo, so any status field lives on
     * that bean.
     */
    @POST("promotion/categories")
    Observable<PosterCategorysInfo> getPosterCategories(@Body Map<String, String> body);

    /**
     * Body only, with no header map, unlike the collection and merchant calls.
     */
    @POST("store/wxQrCode")
    Observable<ResponseInfo<WxQrCodeInfo>> getWxQrCodeInfo(@Body Map<String, Object> body);

    /**
     * A multipart request: the Authorization header carries the sign string, the Gson converter
     * writes appid as a JSON number in its own part, and the image part goes out exactly as the
     * caller built it.
     */
    @Multipart
    @POST("ocr/plate")
    Observable<TXOrcResult> recognizeText(@Header("Authorization") String sign, @Part("appid") long appId, @Part MultipartBody.Part image);

    // business reminders
    @POST("business/list")
    Observable<com.vellevan.store.bean.ToDoBusinessInfo> getToDoBusinessList(@Body Map<String, Object> body);

    /**
     * The business calls send only a body map, and their answers mix ResponseInfo wrappers and
     * bare beans.
     */
    @POST("business/detail")
    Observable<ResponseInfo<com.vellevan.store.bean.BusinessDetailsInfo>> getBusinessDetail(@Body Map<String, Object> body);

    @POST("business/operator")
    Observable<ResponseInfo<com.vellevan.store.bean.BusinessOperatorInfo>> markProcessed(@Body Map<String, Object> body);

    @POST("business/assign")
    Observable<ResponseInfo<Object>> assignOperator(@Body Map<String, Object> body);

    @POST("business/save")
    Observable<ResponseInfo<Object>> saveBusinessRemind(@Body Map<String, Object> body);

    @POST("business/delete")
    Observable<ResponseInfo<Object>> deleteToDoBusiness(@Body Map<String, Object> body);

    @POST("business/customerVehicles")
    Observable<com.vellevan.store.bean.CustomerVehicleInfo> queryCustomerVehicles(@Body Map<String, Object> body);

    @POST("business/phrases")
    Observable<com.vellevan.store.bean.ByTypeInfo> getFastContentList(@Body Map<String, Object> body);

    @POST("business/phrases/delete")
    Observable<ResponseInfo<Object>> deleteRemind(@Body Map<String, Object> body);

    @POST("business/phrases/deleteAll")
    Observable<ResponseInfo<Object>> deleteAllRemind(@Body Map<String, Object> body);

    // account book
    @POST("account/bookRecord")
    Observable<com.vellevan.store.bean.OnLineAccountBookRecordInfo> getOnlineAccountBookRecord(@Body Map<String, String> body);

    /**
     * The account calls return bare beans; getOnlineAccountBookRecord takes a String map, while
     * these two take Object maps.
     */
    @POST("account/amountRecords")
    Observable<com.vellevan.store.bean.OnlineAmountRecordItemListInfo> getOnlineAmountRecords(@Body Map<String, Object> body);

    @POST("account/recordDetails")
    Observable<com.vellevan.store.bean.OnlineAmountRecordItemDetailsInfo> getOnlineAmountRecordItemDetails(@Body Map<String, Object> body);

    // customers and group messages
    @POST("customers/list")
    Observable<com.vellevan.store.bean.GroupAssistantClientListInfo> getCustomerList(@Body Map<String, Object> body);

    @POST("customers/groupClients")
    Observable<com.vellevan.store.bean.GroupAssistantClientListInfo> getGroupClients(@Body Map<String, Object> body);

    /**
     * There is no body, so Retrofit posts an empty one; MessageTemplateOnNext reads data as
     * categories, picks one by mesType, then a scene by position.
     */
    @POST("sms/templates")
    Observable<com.vellevan.store.bean.ResultInfo<java.util.List<com.vellevan.store.bean.ShortMessageTemplateInfo.DataBean>>> getShortMessageTemplates();

    /**
     * Also sent with no body; data is a bare Integer, which is null if the answer carries no data.
     */
    @POST("sms/balance")
    Observable<com.vellevan.store.bean.ResultInfo<Integer>> getSmsBalance();

    @POST("sms/sendMarketing")
    Observable<com.vellevan.store.bean.ResultInfo<Object>> sendMarketingShortMessage(@Body Map<String, Object> body);

    @POST("sms/serviceInfo")
    Observable<com.vellevan.store.bean.ResultInfo<java.util.List<String>>> getServiceInfo(@Body Map<String, Object> body);

    @POST("sms/sendReminders")
    Observable<com.vellevan.store.bean.ResultInfo<Object>> sendReminderMessages(@Body Map<String, Object> body);

    @POST("sms/categories")
    Observable<com.vellevan.store.bean.MessageTagInfo> loadDepthData(@Body Map<String, Object> body);

    @POST("sms/records")
    Observable<com.vellevan.store.bean.SendingRecordsInfo> queryRecords(@Body Map<String, Object> body);

    @POST("sms/resend")
    Observable<com.vellevan.store.bean.ResultInfo<Object>> resendSendingRecord(@Body Map<String, Object> body);

    /**
     * This call takes a body map and returns CouponListInfo, while getCoupons below takes no body
     * and returns that bean's ListBean items inside ResultInfo.
     */
    @POST("coupon/usableList")
    Observable<com.vellevan.store.bean.CouponListInfo> getCouponList(@Body Map<String, Object> body);

    @POST("coupon/usable")
    Observable<com.vellevan.store.bean.ResultInfo<java.util.List<com.vellevan.store.bean.CouponListInfo.ListBean>>> getCoupons();

    @POST("coupon/send")
    Observable<com.vellevan.store.bean.ResultInfo<Object>> sendCoupon(@Body Map<String, Object> body);

    // customer warnings
    @POST("warnings/onSchedule")
    Observable<com.vellevan.store.bean.CardVoucherScreeningInfo> getOnScheduleList(@Body Map<String, Object> body);

    @POST("warnings/cardDemurrage")
    Observable<com.vellevan.store.bean.CardVoucherScreeningInfo> getCardDemurrageCustomers(@Body Map<String, Object> body);

    // write-off
    @POST("writeoff/gift/info")
    Observable<com.vellevan.store.bean.NoteInfo> getCancellationInfo(@Body Map<String, Object> body);

    @POST("writeoff/gift/exchange")
    Observable<com.vellevan.store.bean.BaseInfo> getCancellationDetail(@Body Map<String, Object> body);

    /**
     * Read by RecordsOnNext, which uses page.getList, pageNo and totalPage.
     */
    @POST("writeoff/gift/records")
    Observable<com.vellevan.store.bean.CancellatioRecordInfo> getCancellationRecordList(@Body Map<String, Object> body);

    @POST("writeoff/gift/detail")
    Observable<com.vellevan.store.bean.CancellationGiftsInfo> getDetail(@Body Map<String, Object> body);

    @POST("writeoff/coupon/info")
    Observable<com.vellevan.store.bean.CouponInformationInfo> getCouponInfo(@Body Map<String, Object> body);

    @POST("writeoff/coupon/use")
    Observable<com.vellevan.store.bean.BaseInfo> getCouponByCouponId(@Body Map<String, Object> body);

    /**
     * Read by CouponRecordsOnNext, with the same paging fields as the gift records.
     */
    @POST("writeoff/coupon/list")
    Observable<com.vellevan.store.bean.ExchangeCouponListInfo> getExchangeCouponList(@Body Map<String, Object> body);

    // maintenance
    @POST("maintenance/list")
    Observable<com.vellevan.store.bean.MaintenanceDataInfo> getMaintenanceList(@Body Map<String, Object> body);

    /**
     * Same route and shape as PaymentApi.saveMaintenance; both resolve against BuildConfig.baseUrl
     * unless the system property points them elsewhere.
     */
    @POST("maintenance/save")
    Observable<ResponseInfo<Object>> saveMaintenance(@Body Map<String, Object> body);
}
