/*
 * Wraps the player screen's server calls, turning each ApiService request into one callback on the
 * attached OtherMvpView. Every request runs on the io scheduler and is observed on the Android
 * main thread, so view methods run on the UI thread. Failures reach showError with the exception
 * message. Results reach refresh, loadMore, showSuccess or the coded other(int, data), where the
 * code tells the view which call answered: 0 the isPlay flag, 1 album detail, 2 store state, 3
 * store response, 4 cancelStore done. upHistory is the exception: it goes through getNewInstance
 * with another base URL and never touches the view.
 */
package com.belvoza.taozhischool.presenter;

import com.google.gson.Gson;
import com.belvoza.taozhischool.bean.AlbumCatalogBean;
import com.belvoza.taozhischool.bean.AlbumContentBean;
import com.belvoza.taozhischool.bean.AlbumDetailBean;
import com.belvoza.taozhischool.bean.CommonBean;
import com.belvoza.taozhischool.bean.IsPlayBean;
import com.belvoza.taozhischool.bean.StoreBean;
import com.belvoza.taozhischool.bean.UpStoreBean;
import com.belvoza.taozhischool.bean.VideoBean;
import com.belvoza.taozhischool.mvpview.OtherMvpView;
import com.belvoza.taozhischool.net.ApiService;
import com.belvoza.taozhischool.net.RetrofitManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlayPresenter extends BasePresenter<OtherMvpView> {
    /**
     * Loads an album's catalog and hands its data to refresh. The whole catalog comes in one
     * response, since no paging arguments are sent.
     */
    public void getAlbumCatalog(String albumId){
        // Each call gets a fresh service proxy from RetrofitManager instead of one held in a
        // field. So every method stands alone, and none depends on another having run first.
        RetrofitManager.getInstance("https://api.school-cloud.example/").create(ApiService.class)
                .getAlbumCatalog(albumId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AlbumCatalogBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // e.getMessage() can be null, for example for an exception built without a
                        // message, so showError has to accept null.
                        getMvpView().showError(e.getMessage());
                    }

                    @Override
                    public void onNext(AlbumCatalogBean albumCatalogBean) {
                        getMvpView().refresh(albumCatalogBean.getData());
                    }
                });
    }

    /**
     * No Subscription is kept, so overlapping calls for different pages reach loadMore in the
     * order the responses arrive, not in page order. isAsc and chapterId are passed through unchanged.
     */
    public void getContent(String albumId,int page,int pageSize,boolean isAsc,int chapterId){
        RetrofitManager.getInstance("https://api.school-cloud.example/").create(ApiService.class)
                .getAlbumContent(albumId,page,pageSize,isAsc,chapterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AlbumContentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().showError(e.getMessage());
                    }

                    @Override
                    public void onNext(AlbumContentBean albumContentBean) {
                        // Each page's data, page 1 included, goes to loadMore, so the view decides
                        // whether to clear or to append.
                        getMvpView().loadMore(albumContentBean.getData());
                    }
                });
    }

    public void getVideo(String videoId){
        RetrofitManager.getInstance("https://api.school-cloud.example/").create(ApiService.class)
                .getVideoData(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().showError(e.getMessage());
                    }

                    @Override
                    public void onNext(VideoBean bean) {
                        // Only the unwrapped video data reaches showSuccess, not the VideoBean
                        // itself.
                        getMvpView().showSuccess(bean.getData());
                    }
                });
    }

    public void getAlbumDetail(String albumId){
        RetrofitManager.getInstance("https://api.school-cloud.example/").create(ApiService.class)
                .getAlbumDetail(albumId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AlbumDetailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().showError(e.getMessage());
                    }

                    @Override
                    public void onNext(AlbumDetailBean detailBean) {
                        // The view tells this payload apart from the other coded results only by
                        // the 1.
                        getMvpView().other(1,detailBean.getData());
                    }
                });
    }

    /**
     * Sends the isPlay check for this token and album open id. The answer reaches the view as a
     * boolean under code 0.
     */
    public void isPlay(String token,String albumOpenId){
        RetrofitManager.getInstance("https://api.school-cloud.example/").create(ApiService.class)
                .isPlay(token,albumOpenId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean<IsPlayBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().showError(e.getMessage());
                    }

                    @Override
                    public void onNext(CommonBean<IsPlayBean> bean) {
                        getMvpView().other(0,bean.getData().isPlay());
                    }
                });
    }

    /**
     * Reads the store state of one resource for this user. The StoreBean comes back under code 2,
     * the same data type that store() delivers under code 3.
     */
    public void getStoreState(String token,String channelAppOpenId,String resourceOpenId,String partnerOpenId){
        RetrofitManager.getInstance("https://api.school-cloud.example/").create(ApiService.class)
                .getStoreState(token,channelAppOpenId,resourceOpenId,partnerOpenId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean<StoreBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().showError(e.getMessage());
                    }

                    @Override
                    public void onNext(CommonBean<StoreBean> bean) {
                        getMvpView().other(2,bean.getData());
                    }
                });
    }

    /**
     * Stores a resource for the user. The nine resource fields go into a JSON body, while the
     * token is a separate argument to ApiService.store.
     */
    public void store(String token,String resourceOpenId,int resourceTypeId,String resourceType,String channelAppOpenId,String resourceTitle,String resourceCover,String resourceSubTitle,String resourceUrl,String partnerOpenId){
        // The body is built on the calling thread, before subscribeOn moves the request to io. The
        // argument order here has to match UpStoreBean's constructor, because Gson serializes
        // whatever fields that constructor fills.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(new UpStoreBean(resourceOpenId,resourceTypeId,resourceType,channelAppOpenId,resourceTitle,resourceCover,resourceSubTitle,resourceUrl,partnerOpenId))
        );
        RetrofitManager.getInstance("https://api.school-cloud.example/").create(ApiService.class)
                .store(token,body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean<StoreBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().showError(e.getMessage());
                    }

                    @Override
                    public void onNext(CommonBean<StoreBean> bean) {
                        getMvpView().other(3,bean.getData());
                    }
                });
    }

    /**
     * Cancels a store entry by its numeric id and does not read the response body.
     * VideoStorePresenter.cancelStore hits the same endpoint but reports through loadMore(id).
     */
    public void cancelStore(String token,int id){
        RetrofitManager.getInstance("https://api.school-cloud.example/").create(ApiService.class)
                .cancelStore(token,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().showError(e.getMessage());
                    }

                    @Override
                    public void onNext(CommonBean bean) {
                        // Code 4 carries null, so the view learns only that the cancel succeeded,
                        // not which id it was.
                        getMvpView().other(4,null);
                    }
                });
    }

    /**
     * Uploads one viewing record. All 34 values are passed by position, so their order has to
     * match ApiService.upHistory exactly. Because most of them are Strings, swapping two
     * neighbours still compiles.
     */
    public void upHistory(String token, String appVersion, String appName, String appTitle, String channelAppOpenId, String env, String pageTitle, String deviceId, int screenH,
                          int screenW, String httpUrl, boolean isCatalog, String userOpenId, String userNickName, String userCover, boolean userVip, String resourceTypeName,
                          int resourceTypeId,String cover,String title,String resourceOpenId,String partnerOpenId,String sectionCode,String sectionName,String subjectCode,
                          String subjectName,String editionCode,String editionName,String gradeCode,String gradeName,String volumeCode,String volumeName,String periodCode,String periodName){
        // This is the only call in these presenters that uses getNewInstance instead of
        // getInstance, and it uses a different base URL.
        RetrofitManager.getNewInstance("https://history-logs.example/").create(ApiService.class)
                .upHistory(token,appVersion,appName,appTitle,channelAppOpenId,env,pageTitle,deviceId,screenH,screenW,httpUrl,isCatalog,userOpenId,userNickName,userCover,
                        userVip,resourceTypeName,resourceTypeId,cover,title,resourceOpenId,partnerOpenId,sectionCode,sectionName,subjectCode,subjectName,editionCode,editionName,
                        gradeCode,gradeName,volumeCode,volumeName,periodCode,periodName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Upload failures are silently ignored
                    @Override
                    public void onError(Throwable e) {

                    }

                    // The response is discarded and getMvpView is never called, so the upload
                    // leaves the screen unchanged whatever the view's state.
                    @Override
                    public void onNext(CommonBean bean) {

                    }
                });
    }

}
