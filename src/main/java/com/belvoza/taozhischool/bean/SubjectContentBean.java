/*
 * Holds one content record as a flat set of private fields, each read and written only through its
 * matching getter and setter, with no logic, validation or derived values between them.
 * Identifiers, descriptive text, classification ids, timestamps and sale settings sit side by
 * side, and each setter simply replaces the one stored value. Fields typed Object accept any value
 * and hand it back unchanged, so callers decide how to read them. No field depends on another, so
 * setters may be called in any order and any number of times.
 */
package com.belvoza.taozhischool.bean;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with every String and
 * Object field null, every int field 0, every float field 0.0f and every boolean false. Getters
 * return those defaults until a setter runs.
 */
public class SubjectContentBean {
    /**
     * A plain int, so an instance whose id was never set reads 0, exactly as one explicitly set to
     * 0 does; the two cases cannot be told apart.
     */
    private int id;
    private String userOpenId;
    private String partnerOpenId;
    private String resourceOpenId;
    private String title;
    private String cover;
    private String introduction;
    private String detail;
    private int resourceSyncId;
    private int resourceType;
    /**
     * Kept as one String rather than a collection, so any splitting or parsing of several values
     * is left to the caller.
     */
    private String types;
    private int state;
    private boolean independentSale;
    private String createdAt;
    /**
     * Declared Object while createdAt and publishedAt are String, so updatedAt and deletedAt can
     * hold a value of any type, including null. Callers must check or cast before using them.
     */
    private Object updatedAt;
    private Object deletedAt;
    private String publishedAt;
    private String sectionId;
    private String subjectId;
    private String editionId;
    private String gradeId;
    private String volumeId;
    private String periodId;
    /**
     * Both id lists are single Strings, and no separator or format is enforced when they are set.
     */
    private String regimentationIds;
    private String secondRegimentationIds;
    /**
     * Object-typed, so it may hold null, a number or a String alike; getAreaId returns whatever
     * was last stored.
     */
    private Object areaId;
    private Object tags;
    private String commodityOpenId;
    private Object serviceOpenId;
    /**
     * A plain int with no lower bound checked, so a negative count such as -3 is stored and
     * returned unchanged.
     */
    private int count;
    /**
     * discount, price and vipDiscount are floats defaulting to 0.0f. No range is checked on any of
     * them, so a value such as -1.5f is kept as given.
     */
    private float discount;
    private boolean duplicateBuy;
    private Object effectivePeriod;
    private String gifts;
    private boolean needAddress;
    private float price;
    private String resourceTitle;
    private int saleType;
    private boolean systemCommodity;
    private float vipDiscount;
    /**
     * Object rather than boolean, so unlike needAddress or duplicateBuy it can be null as well as
     * carry a value.
     */
    private Object vipOnly;
    /**
     * These four timestamp-like fields are Object, so an unset value reads null rather than an
     * empty String.
     */
    private Object hiddenAt;
    private Object stopSoldAt;
    private Object hiddenByOfficialAt;
    private Object stopSoldByOfficialAt;
    private Object syncInfoText;
    private Object categoryInfoText;
    private Object periodName;
    private Object albumContentNums;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserOpenId() {
        return userOpenId;
    }

    public void setUserOpenId(String userOpenId) {
        this.userOpenId = userOpenId;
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

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getResourceSyncId() {
        return resourceSyncId;
    }

    public void setResourceSyncId(int resourceSyncId) {
        this.resourceSyncId = resourceSyncId;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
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

    /**
     * Boolean properties use the is prefix for their getters, following the JavaBeans naming
     * convention, while their setters keep the set prefix.
     */
    public boolean isIndependentSale() {
        return independentSale;
    }

    public void setIndependentSale(boolean independentSale) {
        this.independentSale = independentSale;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Object getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Stores the reference as given. If a mutable object is passed, later changes the caller makes
     * to it are visible through getUpdatedAt.
     */
    public void setUpdatedAt(Object updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Object getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(Object deletedAt) {
        this.deletedAt = deletedAt;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getEditionId() {
        return editionId;
    }

    public void setEditionId(String editionId) {
        this.editionId = editionId;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getVolumeId() {
        return volumeId;
    }

    public void setVolumeId(String volumeId) {
        this.volumeId = volumeId;
    }

    public String getPeriodId() {
        return periodId;
    }

    public void setPeriodId(String periodId) {
        this.periodId = periodId;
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

    public Object getAreaId() {
        return areaId;
    }

    public void setAreaId(Object areaId) {
        this.areaId = areaId;
    }

    public Object getTags() {
        return tags;
    }

    public void setTags(Object tags) {
        this.tags = tags;
    }

    public String getCommodityOpenId() {
        return commodityOpenId;
    }

    public void setCommodityOpenId(String commodityOpenId) {
        this.commodityOpenId = commodityOpenId;
    }

    public Object getServiceOpenId() {
        return serviceOpenId;
    }

    public void setServiceOpenId(Object serviceOpenId) {
        this.serviceOpenId = serviceOpenId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public float getDiscount() {
        return discount;
    }

    /**
     * Accepts any float, including NaN or a negative number, and overwrites the previous discount
     * without comparing it to price or vipDiscount.
     */
    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public boolean isDuplicateBuy() {
        return duplicateBuy;
    }

    public void setDuplicateBuy(boolean duplicateBuy) {
        this.duplicateBuy = duplicateBuy;
    }

    public Object getEffectivePeriod() {
        return effectivePeriod;
    }

    public void setEffectivePeriod(Object effectivePeriod) {
        this.effectivePeriod = effectivePeriod;
    }

    public String getGifts() {
        return gifts;
    }

    public void setGifts(String gifts) {
        this.gifts = gifts;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public float getPrice() {
        return price;
    }

    /**
     * Replaces the stored price directly; nothing here recomputes any other field from it.
     */
    public void setPrice(float price) {
        this.price = price;
    }

    public String getResourceTitle() {
        return resourceTitle;
    }

    public void setResourceTitle(String resourceTitle) {
        this.resourceTitle = resourceTitle;
    }

    public int getSaleType() {
        return saleType;
    }

    public void setSaleType(int saleType) {
        this.saleType = saleType;
    }

    public boolean isSystemCommodity() {
        return systemCommodity;
    }

    public void setSystemCommodity(boolean systemCommodity) {
        this.systemCommodity = systemCommodity;
    }

    public float getVipDiscount() {
        return vipDiscount;
    }

    public void setVipDiscount(float vipDiscount) {
        this.vipDiscount = vipDiscount;
    }

    public Object getVipOnly() {
        return vipOnly;
    }

    public void setVipOnly(Object vipOnly) {
        this.vipOnly = vipOnly;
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

    public Object getPeriodName() {
        return periodName;
    }

    public void setPeriodName(Object periodName) {
        this.periodName = periodName;
    }

    public Object getAlbumContentNums() {
        return albumContentNums;
    }

    /**
     * Last of the setters. Like the rest it performs no check, so passing null clears the stored
     * value.
     */
    public void setAlbumContentNums(Object albumContentNums) {
        this.albumContentNums = albumContentNums;
    }
}
