/*
 * Declares each endpoint as an RxJava Observable. RetrofitManager.create builds an implementation
 * of it for one base URL, and Gson turns each JSON body into the type written in the return value.
 * Most answers are wrapped in CommonBean, but some come back as their own bean, a bare list or a
 * bare map, so callers must unwrap each call as its return type says. Nothing is sent until an
 * Observable is subscribed. A null String passed to a Query or Field parameter is left out of the
 * request, while int and boolean parameters are always sent, 0 and false included.
 */
package com.belvoza.taozhischool.net;

import com.belvoza.taozhischool.bean.AlbumCatalogBean;
import com.belvoza.taozhischool.bean.AlbumContentBean;
import com.belvoza.taozhischool.bean.AlbumDetailBean;
import com.belvoza.taozhischool.bean.BoughtBean;
import com.belvoza.taozhischool.bean.CategoryBean;
import com.belvoza.taozhischool.bean.CommonBean;
import com.belvoza.taozhischool.bean.FollowHeartBean;
import com.belvoza.taozhischool.bean.GetCodeBean;
import com.belvoza.taozhischool.bean.HistoryBean;
import com.belvoza.taozhischool.bean.HotRankBean;
import com.belvoza.taozhischool.bean.IsPlayBean;
import com.belvoza.taozhischool.bean.LiveCalendarBean;
import com.belvoza.taozhischool.bean.LiveContentBean;
import com.belvoza.taozhischool.bean.LoginBean;
import com.belvoza.taozhischool.bean.LoginBean2;
import com.belvoza.taozhischool.bean.PayGoodsBean;
import com.belvoza.taozhischool.bean.RecommendBean;
import com.belvoza.taozhischool.bean.SearchContentBean;
import com.belvoza.taozhischool.bean.StoreBean;
import com.belvoza.taozhischool.bean.SubjectContentBean;
import com.belvoza.taozhischool.bean.SubjectLiveBean;
import com.belvoza.taozhischool.bean.UpdateBean;
import com.belvoza.taozhischool.bean.UserBean;
import com.belvoza.taozhischool.bean.VideoBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Every request of the app. Reads are GETs with query parameters, writes are form POSTs (or JSON
 * bodies where the caller builds one). The user's access token always goes raw in the
 * Authorization header. The host each call is made on is
 * noted above its group. In the album lists, categoryId/subCategoryId 0 or absent means no filter.
 */
public interface ApiService {

    // ---- https://api.cloud.example/ ----

    @FormUrlEncoded
    @POST("auth/sms-code")
    Observable<GetCodeBean> getCode(@Field("phone") String phone);

    /**
     * Sent as ("password", phone, code, "verificationCode").
     */
    @FormUrlEncoded
    @POST("auth/token")
    Observable<LoginBean> login(@Field("grantType") String grantType, @Field("phone") String phone,
                                @Field("code") String code, @Field("loginType") String loginType);

    /**
     * Polled with the device id shown in the login QR code (Url.QR_CODE_URL).
     */
    @GET("auth/qr/state")
    Observable<CommonBean<LoginBean2>> getLoginInfo(@Query("sceneId") String sceneId);

    /**
     * GET with only the token header. The profile comes back wrapped in CommonBean, so the caller
     * unwraps it to reach the UserBean.
     */
    @GET("user/info")
    Observable<CommonBean<UserBean>> getUserInfo(@Header("Authorization") String token);

    /**
     * One POST mixes a header token, a body the caller builds and a sceneId query. With Body there
     * is no form encoding, so the content type is whatever RequestBody the caller made. The answer
     * type is the same as getLoginInfo's.
     */
    @POST("auth/logout")
    Observable<CommonBean<LoginBean2>> logout(@Header("Authorization") String token, @Body RequestBody body,
                                              @Query("sceneId") String sceneId);

    /**
     * Sent as ("refresh_token", refresh token).
     */
    @FormUrlEncoded
    @POST("auth/token")
    Observable<LoginBean> getNewToken(@Field("grantType") String grantType,
                                      @Field("refreshToken") String refreshToken);

    /**
     * Four string filters, where a null argument drops that filter from the query. The categories
     * come back as a list in CommonBean, and their ChildrenBean type is the one
     * getSubjectDictionary also returns.
     */
    @GET("category/list")
    Observable<CommonBean<List<CategoryBean>>> getCategory(@Query("sectionCode") String sectionCode,
                                                           @Query("volumeCode") String volumeCode,
                                                           @Query("gradeCode") String gradeCode,
                                                           @Query("channel") String channel);

    /**
     * Also called on https://api.school-cloud.example/.
     */
    @GET("album/list")
    Observable<HotRankBean> getHotRank(@Query("page") int page, @Query("pageSize") int pageSize,
                                       @Query("sectionCode") String sectionCode,
                                       @Query("volumeCode") String volumeCode,
                                       @Query("resourceType") int resourceType,
                                       @Query("gradeCode") String gradeCode,
                                       @Query("sortField") String sortField,
                                       @Query("sortOrder") String sortOrder);

    /**
     * Same path as getHotRank and getSubjectUpdate, but this variant sends both category ids.
     * Paging is page plus pageSize, sortField and sortOrder are passed as given, and resourceType
     * is always sent because it is an int.
     */
    @GET("album/list")
    Observable<HotRankBean> getCateContent(@Query("page") int page, @Query("pageSize") int pageSize,
                                           @Query("sectionCode") String sectionCode,
                                           @Query("volumeCode") String volumeCode,
                                           @Query("resourceType") int resourceType,
                                           @Query("gradeCode") String gradeCode,
                                           @Query("categoryId") int categoryId,
                                           @Query("subCategoryId") int subCategoryId,
                                           @Query("sortField") String sortField,
                                           @Query("sortOrder") String sortOrder);

    /**
     * categoryId is a String here but subCategoryId is an int. A null categoryId is therefore
     * dropped from the query, while subCategoryId is always sent, 0 included.
     */
    @GET("clip/list")
    Observable<CommonBean<List<FollowHeartBean>>> getFollowHeartData(@Query("gradeCode") String gradeCode,
                                                                     @Query("sectionCode") String sectionCode,
                                                                     @Query("categoryId") String categoryId,
                                                                     @Query("subCategoryId") int subCategoryId);

    /**
     * Also called on https://api.school-cloud.example/.
     */
    @GET("video/play")
    Observable<VideoBean> getVideoData(@Query("vid") String vid);

    /**
     * Seven days from startDay ("yyyy-MM-dd"); answered as a bare JSON array.
     */
    @GET("live/calendar")
    Observable<List<LiveCalendarBean>> getLiveCalendar(@Query("startDay") String startDay,
                                                       @Query("sectionCode") String sectionCode,
                                                       @Query("gradeCode") String gradeCode,
                                                       @Query("volumeCode") String volumeCode);

    /**
     * Paged by page and pageSize for the single date in day, filtered by section, grade and
     * volume. The answer is its own LiveContentBean, not a CommonBean.
     */
    @GET("live/list")
    Observable<LiveContentBean> getLiveContent(@Query("page") int page, @Query("pageSize") int pageSize,
                                               @Query("day") String day,
                                               @Query("sectionCode") String sectionCode,
                                               @Query("gradeCode") String gradeCode,
                                               @Query("volumeCode") String volumeCode);

    /**
     * The body is a GetOrderIdBean (token, commodityOpenId, channel).
     */
    @POST("order/create")
    Observable<PayGoodsBean> getOrderID(@Body RequestBody body);

    /**
     * The state comes back as an Integer inside CommonBean, for an order id such as one created
     * through getOrderID. It takes no token, only the order id.
     */
    @GET("order/state")
    Observable<CommonBean<Integer>> getPayInfo(@Query("orderId") String orderId);

    // ---- https://api.school-cloud.example/ ----

    @GET("album/catalog")
    Observable<AlbumCatalogBean> getAlbumCatalog(@Query("albumOpenId") String albumOpenId);

    /**
     * Paged chapter content of one album. isAsc sets the order and chapterId picks the chapter,
     * and both are always sent because they are primitives.
     */
    @GET("album/content")
    Observable<AlbumContentBean> getAlbumContent(@Query("albumOpenId") String albumOpenId,
                                                 @Query("page") int page, @Query("pageSize") int pageSize,
                                                 @Query("isAsc") boolean isAsc,
                                                 @Query("chapterId") int chapterId);

    /**
     * Album details by albumOpenId alone, sent without an Authorization header, unlike isPlay
     * below.
     */
    @GET("album/detail")
    Observable<AlbumDetailBean> getAlbumDetail(@Query("albumOpenId") String albumOpenId);

    /**
     * Same album id as getAlbumDetail, but asked with the user's token. The playable answer comes
     * as an IsPlayBean inside CommonBean.
     */
    @GET("album/playable")
    Observable<CommonBean<IsPlayBean>> isPlay(@Header("Authorization") String token,
                                              @Query("albumOpenId") String albumOpenId);

    /**
     * Three open ids name the resource, and the token names the user. The answer carries a
     * StoreBean, the same type as the items of getStoreList, whose id cancelStore takes.
     */
    @GET("favorite/state")
    Observable<CommonBean<StoreBean>> getStoreState(@Header("Authorization") String token,
                                                    @Query("channelAppOpenId") String channelAppOpenId,
                                                    @Query("resourceOpenId") String resourceOpenId,
                                                    @Query("partnerOpenId") String partnerOpenId);

    /**
     * The body is an UpStoreBean.
     */
    @POST("favorite/add")
    Observable<CommonBean<StoreBean>> store(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * Form POST with the numeric favourite id. The CommonBean here has no type argument, so any
     * data in the answer stays untyped. The favourites grid passes the id of the tapped tile's
     * StoreBean.
     */
    @FormUrlEncoded
    @POST("favorite/cancel")
    Observable<CommonBean> cancelStore(@Header("Authorization") String token, @Field("id") int id);

    /**
     * Paged list of the user's favourites, returned as StoreBean items in CommonBean. The
     * favourites grid hands page 1 and size 20 to its presenter.
     */
    @GET("favorite/list")
    Observable<CommonBean<List<StoreBean>>> getStoreList(@Header("Authorization") String token,
                                                         @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Purchased albums for the token's user, paged the same way as favourites and history and
     * answered as BoughtBean items in CommonBean.
     */
    @GET("bought/list")
    Observable<CommonBean<List<BoughtBean>>> getBoughtList(@Header("Authorization") String token,
                                                           @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Watch history for the token's user, paged. The history grid asks its presenter only for page
     * 1 with 20 items.
     */
    @GET("history/list")
    Observable<CommonBean<List<HistoryBean>>> getHistoryList(@Header("Authorization") String token,
                                                             @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Banner data for one section, grade and volume, with no token and no paging. A null code is
     * dropped from the query.
     */
    @GET("recommend/banner")
    Observable<RecommendBean> getRecommend(@Query("sectionCode") String sectionCode,
                                           @Query("gradeCode") String gradeCode,
                                           @Query("volumeCode") String volumeCode);

    /**
     * resourceType is a String here, unlike the int used by the album/list calls, so a null value
     * drops it from the query. categoryId, page and pageSize are ints and always sent.
     */
    @GET("album/search")
    Observable<SearchContentBean> getSearchContent(@Query("keyword") String keyword,
                                                   @Query("categoryId") int categoryId,
                                                   @Query("resourceType") String resourceType,
                                                   @Query("gradeCode") String gradeCode,
                                                   @Query("sectionCode") String sectionCode,
                                                   @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Third album/list variant: it sends categoryId but no subCategoryId, so only the top category
     * filters the list. Paging and sorting work as in getCateContent.
     */
    @GET("album/list")
    Observable<HotRankBean> getSubjectUpdate(@Query("page") int page, @Query("pageSize") int pageSize,
                                             @Query("sectionCode") String sectionCode,
                                             @Query("volumeCode") String volumeCode,
                                             @Query("resourceType") int resourceType,
                                             @Query("gradeCode") String gradeCode,
                                             @Query("categoryId") int categoryId,
                                             @Query("sortField") String sortField,
                                             @Query("sortOrder") String sortOrder);

    /**
     * The subject's live lessons not yet over, answered as a bare JSON array. A null keyword is
     * not sent.
     */
    @GET("subject/live")
    Observable<List<SubjectLiveBean>> getSubjectLive(@Query("sectionCode") String sectionCode,
                                                     @Query("volumeCode") String volumeCode,
                                                     @Query("gradeCode") String gradeCode,
                                                     @Query("keyword") String keyword,
                                                     @Query("categoryId") int categoryId);

    /**
     * Answered as a bare JSON object: sub-category id (as a string) to its items.
     */
    @GET("subject/content")
    Observable<Map<String, List<SubjectContentBean>>> getSubjectContent(@Query("sectionCode") String sectionCode,
                                                                        @Query("volumeCode") String volumeCode,
                                                                        @Query("gradeCode") String gradeCode,
                                                                        @Query("categoryId") int categoryId);

    /**
     * Sub-sections of one category for one grade, as ChildrenBean items, the same type found
     * nested in getCategory's answer. categoryId is always sent because it is an int.
     */
    @GET("subject/sections")
    Observable<CommonBean<List<CategoryBean.ChildrenBean>>> getSubjectDictionary(@Query("categoryId") int categoryId,
                                                                                 @Query("gradeCode") String gradeCode);

    // ---- https://api.app.example/ ----

    @GET("app/version")
    Observable<CommonBean<UpdateBean>> getUpdateInfo(@Query("appId") String appId,
                                                     @Query("versionCode") int versionCode,
                                                     @Query("platform") int platform);

    // ---- https://history-logs.example/ ----

    /**
     * One watch-log line. The two pairs after sectionName and the two after gradeName are sent
     * empty; their names are guesses from the order of the codes.
     */
    @FormUrlEncoded
    @POST("history/upload")
    Observable<CommonBean> upHistory(@Header("Authorization") String token,
                                     @Field("appVersion") String appVersion,
                                     @Field("appName") String appName,
                                     @Field("appTitle") String appTitle,
                                     @Field("channelAppOpenId") String channelAppOpenId,
                                     @Field("env") String env,
                                     @Field("pageTitle") String pageTitle,
                                     @Field("deviceId") String deviceId,
                                     @Field("screenH") int screenH,
                                     @Field("screenW") int screenW,
                                     @Field("httpUrl") String httpUrl,
                                     @Field("isCatalog") boolean isCatalog,
                                     @Field("userOpenId") String userOpenId,
                                     @Field("userNickName") String userNickName,
                                     @Field("userCover") String userCover,
                                     @Field("userVip") boolean userVip,
                                     @Field("resourceTypeName") String resourceTypeName,
                                     @Field("resourceTypeId") int resourceTypeId,
                                     @Field("cover") String cover,
                                     @Field("title") String title,
                                     @Field("resourceOpenId") String resourceOpenId,
                                     @Field("partnerOpenId") String partnerOpenId,
                                     @Field("sectionCode") String sectionCode,
                                     @Field("sectionName") String sectionName,
                                     @Field("subjectCode") String subjectCode,
                                     @Field("subjectName") String subjectName,
                                     @Field("editionCode") String editionCode,
                                     @Field("editionName") String editionName,
                                     @Field("gradeCode") String gradeCode,
                                     @Field("gradeName") String gradeName,
                                     @Field("volumeCode") String volumeCode,
                                     @Field("volumeName") String volumeName,
                                     @Field("periodCode") String periodCode,
                                     @Field("periodName") String periodName);
}
