/*
 * Declares the POS server's calls for Retrofit. Each call returns an RxJava Observable that emits
 * the decoded answer, and Retrofit makes the request only when that Observable is subscribed. Most
 * reads take the outlet id as a String path segment. Simple posts send form fields, whole objects
 * go as a @Body, and the two attendance posts are multipart so they can carry photo files. The
 * calls cover login, online orders and open bills, product settings, sales upload and checks,
 * opening, closing and syncing shifts, master-data downloads, cash flow upload and attendance.
 */
package com.ixdeza.pos.network;

import com.ixdeza.pos.model.BatchSyncModel;
import com.ixdeza.pos.model.DefaultModel;
import com.ixdeza.pos.model.KaryawanModel;
import com.ixdeza.pos.model.KirimSalesViaWa;
import com.ixdeza.pos.model.KirimShiftViaWa;
import com.ixdeza.pos.model.LoginModel;
import com.ixdeza.pos.model.OpenBillModel;
import com.ixdeza.pos.model.OpenShiftModel;
import com.ixdeza.pos.model.OrderCheckModel;
import com.ixdeza.pos.model.OrderDetailModel;
import com.ixdeza.pos.model.OrderModel;
import com.ixdeza.pos.model.SalesCheckingModel;
import com.ixdeza.pos.model.SalesPostModel;
import com.ixdeza.pos.model.SettingCategoryModel;
import com.ixdeza.pos.model.SettingModel;
import com.ixdeza.pos.model.SettingProductModel;
import com.ixdeza.pos.model.ShiftDownloadModel;
import com.ixdeza.pos.model.SyncCustomerModel;
import com.ixdeza.pos.model.SyncLoyaltyModel;
import com.ixdeza.pos.model.SyncMasterModel;
import com.ixdeza.pos.model.SyncProductModel;
import com.ixdeza.pos.model.SyncProductModifierModel;
import com.ixdeza.pos.model.SyncPromoModel;
import com.ixdeza.pos.model.TutupShiftModel;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The POS server's endpoints, relative to the string resource base_url. Every answer carries
 * status and msg (DefaultModel).
 */
public interface ApiService {
    /**
     * A form post, so the email and password go in the request body as fields, not in the path or
     * query.
     */
    @FormUrlEncoded
    @POST("api/login")
    Observable<LoginModel> login(@Field("email") String email, @Field("password") String password);

    /**
     * Returns the outlet's online orders. orderDetail below fetches one of them by id.
     */
    @GET("api/order/{outlet}")
    Observable<OrderModel> order(@Path("outlet") String outlet);

    @GET("api/order/detail/{id}")
    Observable<OrderDetailModel> orderDetail(@Path("id") String id);

    /**
     * Returns only a count, in OrderCheckModel.data, not the orders themselves.
     */
    @GET("api/order/check/{outlet}")
    Observable<OrderCheckModel> checkOrder(@Path("outlet") String outlet);

    /**
     * The outlet's open bills, fetched by outlet id like the order list.
     */
    @GET("api/openbill/{outlet}")
    Observable<OpenBillModel> openBills(@Path("outlet") String outlet);

    @GET("api/setting/category")
    Observable<SettingCategoryModel> settingCategory();

    /**
     * Takes both the outlet and a category from settingCategory as path segments.
     */
    @GET("api/setting/product/{outlet}/{category}")
    Observable<SettingProductModel> settingProduct(@Path("outlet") String outlet, @Path("category") String category);

    /**
     * Sends one product's change as form fields: id, status and stock as ints, and note as text.
     */
    @FormUrlEncoded
    @POST("api/setting/product/status")
    Observable<DefaultModel> productUpdateStatus(@Field("id") int id, @Field("status") int status, @Field("stock") int stock, @Field("note") String note);

    /**
     * This and kirimWaShift post a whole request object as the body rather than form fields.
     */
    @POST("api/wa/sales")
    Observable<DefaultModel> kirimWa(@Body KirimSalesViaWa body);

    @POST("api/wa/shift")
    Observable<DefaultModel> kirimWaShift(@Body KirimShiftViaWa body);

    /** Upserts the given sales by uuid. */
    @POST("api/sales/batch")
    Observable<BatchSyncModel> postSalesBaych(@Body List<SalesPostModel> body);

    /** Upserts one sale by uuid; the server emails the receipt when the sale has an email. */
    @POST("api/sales")
    Observable<DefaultModel> postSales(@Body SalesPostModel body);

    /** How many of the outlet's sales the server holds. */
    @GET("api/sales/check/{outlet}")
    Observable<SalesCheckingModel> checkingSales(@Path("outlet") String outlet);

    /**
     * kas_awal goes as a String form field, while karyawan_id goes as an int.
     */
    @FormUrlEncoded
    @POST("api/shift/open")
    Observable<OpenShiftModel> openShift(@Field("outlet") String outlet, @Field("kas_awal") String kasAwal, @Field("karyawan_id") int karyawanId);

    /**
     * The body is the TutupShiftModel built at the close, with its cash flow details inside it.
     */
    @POST("api/shift/close")
    Observable<DefaultModel> closeShift(@Body TutupShiftModel body);

    /** The shift as the server holds it, after the sales of its close. */
    @GET("api/shift/{id}")
    Observable<ShiftDownloadModel> syncShift(@Path("id") String id);

    /**
     * The sync downloads take only the outlet id in the path and return that outlet's data of one
     * kind. syncSetting takes no outlet.
     */
    @GET("api/sync/master/{outlet}")
    Observable<SyncMasterModel> syncMaster(@Path("outlet") String outlet);

    @GET("api/sync/product/{outlet}")
    Observable<SyncProductModel> syncProduct(@Path("outlet") String outlet);

    @GET("api/sync/modifier/{outlet}")
    Observable<SyncProductModifierModel> syncProductModifier(@Path("outlet") String outlet);

    /**
     * The answer lists the promos with their needs, rewards and quota counts, as in
     * SyncPromoModel.
     */
    @GET("api/sync/promo/{outlet}")
    Observable<SyncPromoModel> syncPromo(@Path("outlet") String outlet);

    @GET("api/sync/loyalty/{outlet}")
    Observable<SyncLoyaltyModel> syncLoyalty(@Path("outlet") String outlet);

    /**
     * Takes no arguments, so the answer does not depend on the outlet.
     */
    @GET("api/sync/setting")
    Observable<SettingModel> syncSetting();

    /** At most limit customers of the outlet (0: all); the app sends flag "true". */
    @GET("api/sync/customer/{outlet}")
    Observable<SyncCustomerModel> syncCustomer(@Path("outlet") String outlet, @Query("limit") int limit, @Query("flag") String flag);

    /** The next page of the outlet's customers, ordered by id, after the id lastKey. */
    @GET("api/sync/customer/{outlet}/page")
    Observable<SyncCustomerModel> syncCustomerPage(@Path("outlet") String outlet, @Query("after") long lastKey);

    /**
     * Sends the shift's cash flows as a bare list of TutupShiftModel.Detail, with the shift id in
     * the path.
     */
    @POST("api/sync/cashflow/{shift}")
    Observable<DefaultModel> syncCashflow(@Path("shift") String shift, @Body List<TutupShiftModel.Detail> body);

    /**
     * Unlike the other data downloads, this one takes no outlet.
     */
    @GET("api/presensi/karyawan")
    Observable<KaryawanModel> presensiDataKaryawan();

    /**
     * Check-in only: the employee id, date and time go as text parts, plus the photo as a file
     * part.
     */
    @Multipart
    @POST("api/presensi/checkin")
    Observable<DefaultModel> presensiAbsenCheckIn(@Part("karyawan_id") RequestBody karyawanId, @Part("tgl") RequestBody tgl, @Part("check_in") RequestBody checkIn, @Part MultipartBody.Part fotoin);

    @Multipart
    @POST("api/presensi")
    Observable<DefaultModel> presensiAbsen(@Part("karyawan_id") RequestBody karyawanId, @Part("tgl") RequestBody tgl, @Part("check_in") RequestBody checkIn, @Part MultipartBody.Part fotoin, @Part("check_out") RequestBody checkOut, @Part MultipartBody.Part fotoout);
}
