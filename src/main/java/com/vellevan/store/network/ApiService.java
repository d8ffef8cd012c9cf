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

    @POST("upload/images")
    Observable<ResponseInfo<String>> uploadImages(@Body MultipartBody body);

    // collection and onboarding
    @POST("collection/merScanCode")
    Observable<ResponseInfo<ScanReceiptsInfo>> getMerScanCode(@HeaderMap Map<String, String> headers, @Body Map<String, String> body);

    @POST("collection/merScanCodeAccount")
    Observable<ResponseInfo<ScanReceiptsInfo>> getMerScanCodeAccount(@HeaderMap Map<String, String> headers, @Body Map<String, String> body);

    @POST("collection/discountPackCard")
    Observable<ResponseInfo<ScanReceiptsInfo>> getDiscountPackCard(@HeaderMap Map<String, String> headers, @Body Map<String, String> body);

    @POST("collection/userScanCode")
    Observable<ResponseInfo<UserScanCodeInfo>> getUserScanCode(@HeaderMap Map<String, Object> headers, @Body Map<String, Object> body);

    @POST("collection/payStatus")
    Observable<ResponseInfo<QueryPayStatusInfo>> queryPayStatus(@HeaderMap Map<String, Object> headers, @Body Map<String, Object> body);

    @POST("collection/transList")
    Observable<ResponseInfo<TransItemInfo>> getOnlinePayTransList(@HeaderMap Map<String, Object> headers, @Body Map<String, Object> body);

    @POST("collection/transDetail")
    Observable<ResponseInfo<TransDesInfo>> getTransDes(@HeaderMap Map<String, Object> headers, @Body Map<String, Object> body);

    @POST("collection/saveTrans")
    Observable<ResponseInfo<Object>> saveTrans(@HeaderMap Map<String, String> headers, @Body Map<String, String> body);

    @POST("merchant/info")
    Observable<ResponseInfo<MerchantInfo>> getMerchantInfo(@HeaderMap Map<String, Object> headers, @Body Map<String, Object> body);

    @FormUrlEncoded
    @POST("merchant/save")
    Observable<ResponseInfo<Object>> addMerchant(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields,
                                                 @Field("merchantFile.imgCertFront") String imgCertFront,
                                                 @Field("merchantFile.imgCertBack") String imgCertBack,
                                                 @Field("merchantFile.imgCardFront") String imgCardFront,
                                                 @Field("merchantFile.imgBusLicense") String imgBusLicense,
                                                 @Field("merchantFile.imgDoor") String imgDoor);

    @POST("merchant/bankList")
    Observable<ResponseInfo<BankCardInfo>> getBankList(@HeaderMap Map<String, String> headers);

    @POST("merchant/areaList")
    Observable<ResponseInfo<AreaInfo>> getAreaList(@HeaderMap Map<String, String> headers);

    @POST("merchant/bankCardInfo")
    Observable<ResponseInfo<BankCardInfo>> queryBankCardInfo(@HeaderMap Map<String, String> headers, @Body Map<String, String> body);

    @POST("merchant/cnaps")
    Observable<ResponseInfo<BankInfo>> findCnapsByArea(@HeaderMap Map<String, String> headers, @Body Map<String, String> body);

    @POST("merchant/upload")
    Observable<ResponseInfo> uploadPicture(@Body MultipartBody body);

    @POST("merchant/upload")
    Observable<ResponseInfo<String>> uploadImage(@Body MultipartBody body);

    // posters, codes and photos
    @POST("promotion/list")
    Observable<Promotions> getPromotions(@Body Map<String, String> body);

    @POST("promotion/categories")
    Observable<PosterCategorysInfo> getPosterCategories(@Body Map<String, String> body);

    @POST("store/wxQrCode")
    Observable<ResponseInfo<WxQrCodeInfo>> getWxQrCodeInfo(@Body Map<String, Object> body);

    @Multipart
    @POST("ocr/plate")
    Observable<TXOrcResult> recognizeText(@Header("Authorization") String sign, @Part("appid") long appId, @Part MultipartBody.Part image);

    // business reminders

    // account book

    // customers and group messages

    // customer warnings

    // write-off

    // maintenance
}
