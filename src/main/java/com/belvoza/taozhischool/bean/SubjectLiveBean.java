/*
 * Holds one live-session record as private fields, each exposed by a getter and setter pair that
 * only reads or replaces the field, with no checks and no computed values. Identity, display text,
 * playback and schedule data, sale and visibility timestamps, classification codes and attached
 * partner or commodity data all live side by side. Many fields are typed Object, so they carry any
 * value, including nested data, and return it exactly as stored. Fields are independent of one
 * another, so they may be set in any order.
 */
package com.belvoza.taozhischool.bean;

/**
 * Has only the implicit no-argument constructor. A fresh instance reads null for String and Object
 * fields, 0 for the int fields and false for independentSale until setters are called.
 */
public class SubjectLiveBean {
    private int id;
    private String partnerOpenId;
    private String resourceOpenId;
    private String title;
    private String cover;
    private String detail;
    private int resourceType;
    /**
     * Kept as a plain String; nothing here checks its format or that it is non-empty.
     */
    private String vid;
    /**
     * An int defaulting to 0, so a record whose length was never set and one set to 0 look the
     * same. Negative values are stored without complaint.
     */
    private int liveLength;
    /**
     * Object-typed, so it can hold a number, a String or null; callers must check its type before
     * doing arithmetic with it.
     */
    private Object videoSize;
    /**
     * Stored as a String without parsing, so comparing or ordering start times is left to callers.
     */
    private String startTime;
    private String anchor;
    /**
     * Both addresses are plain Strings, and neither setter checks that the value is a well-formed
     * address.
     */
    private String webUrl;
    private String appletUrl;
    private String types;
    private int state;
    private String publishedAt;
    private Object publishPlanedAt;
    private Object hiddenAt;
    private Object stopSoldAt;
    /**
     * Reasons are Object, so they can be null while the matching timestamp is set, or the reverse;
     * no pairing between them is enforced.
     */
    private Object stopSoldReason;
    private Object hiddenByOfficialAt;
    private Object stopSoldByOfficialAt;
    private Object stopSoldByOfficialReason;
    private boolean independentSale;
    /**
     * Object rather than int, so an absent sequence reads null instead of 0.
     */
    private Object recommendSequence;
    /**
     * The classification codes are all Strings with no format checks; areaCode is a String here,
     * unlike areaId in the content record, which is Object.
     */
    private String sectionCode;
    private String subjectCode;
    private String gradeCode;
    private String editionCode;
    private String volumeCode;
    private String periodCode;
    private String areaCode;
    private String regimentationIds;
    private String secondRegimentationIds;
    private Object tags;
    /**
     * createdAt is Object while updatedAt is String, so only updatedAt can be used as a String
     * without a cast.
     */
    private Object createdAt;
    private String updatedAt;
    private Object deletedAt;
    private Object publishedExist;
    private Object syncInfoText;
    private Object categoryInfoText;
    /**
     * Object-typed, so a whole nested list or map can be stored here; getGiftList returns the same
     * reference, and changes made to it are shared with the caller.
     */
    private Object giftList;
    private Object partnerName;
    private Object partnerLogo;
    private Object partnerType;
    private Object liveState;
    /**
     * Holds any value, such as nested commodity data, as a single Object reference with no copy
     * made on set or get.
     */
    private Object commodity;
    private Object partnerAlbumNumbers;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPartnerOpenId() {
        return partnerOpenId;
    }

    public void setPartnerOpenId(String partnerOpenId) {
        this.partnerOpenId = partnerOpenId;
    }

    public String getResourceOpenId() {
        return resourceOpenId;
    }

    public void setResourceOpenId(String resourceOpenId) {
        this.resourceOpenId = resourceOpenId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public int getLiveLength() {
        return liveLength;
    }

    public void setLiveLength(int liveLength) {
        this.liveLength = liveLength;
    }

    public Object getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(Object videoSize) {
        this.videoSize = videoSize;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getAnchor() {
        return anchor;
    }

    public void setAnchor(String anchor) {
        this.anchor = anchor;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getAppletUrl() {
        return appletUrl;
    }

    public void setAppletUrl(String appletUrl) {
        this.appletUrl = appletUrl;
    }

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public Object getPublishPlanedAt() {
        return publishPlanedAt;
    }

    public void setPublishPlanedAt(Object publishPlanedAt) {
        this.publishPlanedAt = publishPlanedAt;
    }

    public Object getHiddenAt() {
        return hiddenAt;
    }

    public void setHiddenAt(Object hiddenAt) {
        this.hiddenAt = hiddenAt;
    }

    public Object getStopSoldAt() {
        return stopSoldAt;
    }

    public void setStopSoldAt(Object stopSoldAt) {
        this.stopSoldAt = stopSoldAt;
    }

    public Object getStopSoldReason() {
        return stopSoldReason;
    }

    public void setStopSoldReason(Object stopSoldReason) {
        this.stopSoldReason = stopSoldReason;
    }

    public Object getHiddenByOfficialAt() {
        return hiddenByOfficialAt;
    }

    public void setHiddenByOfficialAt(Object hiddenByOfficialAt) {
        this.hiddenByOfficialAt = hiddenByOfficialAt;
    }

    public Object getStopSoldByOfficialAt() {
        return stopSoldByOfficialAt;
    }

    public void setStopSoldByOfficialAt(Object stopSoldByOfficialAt) {
        this.stopSoldByOfficialAt = stopSoldByOfficialAt;
    }

    public Object getStopSoldByOfficialReason() {
        return stopSoldByOfficialReason;
    }

    public void setStopSoldByOfficialReason(Object stopSoldByOfficialReason) {
        this.stopSoldByOfficialReason = stopSoldByOfficialReason;
    }

    /**
     * Boolean getter uses the is prefix, following the JavaBeans naming convention, so tools that
     * follow it see a property named independentSale.
     */
    public boolean isIndependentSale() {
        return independentSale;
    }

    public void setIndependentSale(boolean independentSale) {
        this.independentSale = independentSale;
    }

    public Object getRecommendSequence() {
        return recommendSequence;
    }

    public void setRecommendSequence(Object recommendSequence) {
        this.recommendSequence = recommendSequence;
    }

    public String getSectionCode() {
        return sectionCode;
    }

    public void setSectionCode(String sectionCode) {
        this.sectionCode = sectionCode;
    }

    public String getSubjectCode() {
        return subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public String getGradeCode() {
        return gradeCode;
    }

    public void setGradeCode(String gradeCode) {
        this.gradeCode = gradeCode;
    }

    public String getEditionCode() {
        return editionCode;
    }

    public void setEditionCode(String editionCode) {
        this.editionCode = editionCode;
    }

    public String getVolumeCode() {
        return volumeCode;
    }

    public void setVolumeCode(String volumeCode) {
        this.volumeCode = volumeCode;
    }

    public String getPeriodCode() {
        return periodCode;
    }

    public void setPeriodCode(String periodCode) {
        this.periodCode = periodCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getRegimentationIds() {
        return regimentationIds;
    }

    public void setRegimentationIds(String regimentationIds) {
        this.regimentationIds = regimentationIds;
    }

    public String getSecondRegimentationIds() {
        return secondRegimentationIds;
    }

    public void setSecondRegimentationIds(String secondRegimentationIds) {
        this.secondRegimentationIds = secondRegimentationIds;
    }

    public Object getTags() {
        return tags;
    }

    public void setTags(Object tags) {
        this.tags = tags;
    }

    public Object getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Object createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Overwrites the stored String directly; passing null clears it, and no ordering against
     * createdAt is checked.
     */
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Object getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(Object deletedAt) {
        this.deletedAt = deletedAt;
    }

    public Object getPublishedExist() {
        return publishedExist;
    }

    public void setPublishedExist(Object publishedExist) {
        this.publishedExist = publishedExist;
    }

    public Object getSyncInfoText() {
        return syncInfoText;
    }

    public void setSyncInfoText(Object syncInfoText) {
        this.syncInfoText = syncInfoText;
    }

    public Object getCategoryInfoText() {
        return categoryInfoText;
    }

    public void setCategoryInfoText(Object categoryInfoText) {
        this.categoryInfoText = categoryInfoText;
    }

    public Object getGiftList() {
        return giftList;
    }

    public void setGiftList(Object giftList) {
        this.giftList = giftList;
    }

    public Object getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(Object partnerName) {
        this.partnerName = partnerName;
    }

    public Object getPartnerLogo() {
        return partnerLogo;
    }

    public void setPartnerLogo(Object partnerLogo) {
        this.partnerLogo = partnerLogo;
    }

    public Object getPartnerType() {
        return partnerType;
    }

    public void setPartnerType(Object partnerType) {
        this.partnerType = partnerType;
    }

    public Object getLiveState() {
        return liveState;
    }

    public void setLiveState(Object liveState) {
        this.liveState = liveState;
    }

    public Object getCommodity() {
        return commodity;
    }

    public void setCommodity(Object commodity) {
        this.commodity = commodity;
    }

    public Object getPartnerAlbumNumbers() {
        return partnerAlbumNumbers;
    }

    /**
     * Last setter; like the others it replaces the field in one assignment, with no side effects
     * on any other field.
     */
    public void setPartnerAlbumNumbers(Object partnerAlbumNumbers) {
        this.partnerAlbumNumbers = partnerAlbumNumbers;
    }
}
