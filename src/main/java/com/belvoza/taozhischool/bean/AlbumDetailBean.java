/*
 * Holds one record's details as a tree of plain data holders: the outer wrapper keeps a single
 * DataBean, which carries the record's own fields, one CommodityBean with sale terms and a nested
 * ResourceInfoBean, and a list of GiftListBean entries. Almost every member is a private field
 * with a matching getter and setter, and the only state shared between objects is the references
 * linking this tree. The only logic is in three CommodityBean getters, which parse the stored
 * price text as an int and pass it to MoneyUtil.changeF2Y on every read. Stored values therefore
 * stay raw while readers see converted text. The nested classes implement Serializable, but the
 * outer wrapper does not.
 */
package com.belvoza.taozhischool.bean;

import com.belvoza.taozhischool.util.MoneyUtil;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level holder whose whole content is one DataBean; since it does not implement Serializable,
 * Java serialization can carry the inner DataBean but not this wrapper.
 */
public class AlbumDetailBean {

    /**
     * Null until setData is called, so callers that chain getData().getCommodity() must handle a
     * wrapper that was never filled.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Because this class is Serializable, each non-transient field's runtime value must be
     * serializable too. The Object-typed fields accept any value, and a non-serializable one, or a
     * giftList whose List implementation is not serializable, makes ObjectOutputStream.writeObject
     * throw NotSerializableException.
     */
    public static class DataBean implements Serializable{

        /**
         * A primitive int, so a record whose id was never set reads as 0 and cannot be told apart
         * from a real id of 0.
         */
        private int id;
        private String userOpenId;
        private String partnerOpenId;
        private String resourceOpenId;
        private int resourceSyncId;
        /**
         * The resource type is kept as a plain int with no checks on range or meaning in this
         * class.
         */
        private int resourceType;
        private String title;
        private String cover;
        private String introduction;
        private String detail;
        /**
         * Kept as one String with no parsing here; any splitting into separate values happens in
         * callers.
         */
        private String types;
        /**
         * Plain int with no validation; an unset state reads as 0.
         */
        private int state;
        /**
         * Timestamps in DataBean are split by type: publishedAt, createdAt and updatedAt are
         * Strings, while the publish plan, hide, stop-sale, delete and reject times are Object, so
         * those must be type-checked before casting.
         */
        private String publishedAt;
        /**
         * Declared as Object, so the getter hands back whatever value was set, or null, and
         * callers must check its type before casting it.
         */
        private Object publishPlanedAt;
        private Object hiddenAt;
        private Object stopSoldAt;
        private Object stopSoldReason;
        private Object hiddenByOfficialAt;
        private Object stopSoldByOfficialAt;
        private Object stopSoldByOfficialReason;
        /**
         * Primitive boolean, so a missing value reads as false rather than as unknown.
         */
        private boolean independentSale;
        private String createdAt;
        private String updatedAt;
        private Object deletedAt;
        private int periodId;
        private Object recommendSequence;
        /**
         * The section, subject, grade, edition, volume and period codes are Strings here but
         * mostly Object in GiftListBean, so code shared between the two classes cannot treat them
         * the same way.
         */
        private String sectionCode;
        private String subjectCode;
        private String gradeCode;
        private String editionCode;
        private String volumeCode;
        private String periodCode;
        /**
         * Stored as a single String; this class neither splits it nor checks its format.
         */
        private String regimentationIds;
        private String secondRegimentationIds;
        /**
         * Unlike the other code fields around it, areaCode is an Object, so it may hold a
         * non-String value.
         */
        private Object areaCode;
        private String tags;
        private Object publishedExist;
        private Object syncInfoText;
        private Object categoryInfoText;
        private Object periodName;
        /**
         * Defaults to false when never set, which reads the same as an explicit false.
         */
        private boolean hasFreeContent;
        private Object countState;
        private Object videoList;
        /**
         * An int here, while GiftListBean.commentCount is an Object, so counts read from the two
         * classes need separate handling.
         */
        private int commentCount;
        /**
         * May be null; price conversion happens only when its getters are read, not when this
         * reference is stored.
         */
        private CommodityBean commodity;
        private Object relationshipAttention;
        /**
         * Primitive int that defaults to 0; no relation to giftList or menuCount is enforced by
         * this class.
         */
        private int totalClass;
        private String partnerName;
        private String partnerLogo;
        private String partnerType;
        private int menuCount;
        private int albumCountNum;
        /**
         * Like the other counters here, it is stored as given with no range check, so a negative
         * value passes through unchanged.
         */
        private int partnerAlbumNumbers;
        private Object rejectAt;
        private Object rejectReason;
        /**
         * Primitive boolean read through isFinish; it is false until setFinish(true) is called.
         */
        private boolean finish;
        /**
         * Null when never set; when set, the list is kept by reference, not copied.
         */
        private List<GiftListBean> giftList;

        public boolean isFinish() {
            return finish;
        }

        public void setFinish(boolean finish) {
            this.finish = finish;
        }

        public int getTotalClass() {
            return totalClass;
        }

        public void setTotalClass(int totalClass) {
            this.totalClass = totalClass;
        }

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

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public Object getDeletedAt() {
            return deletedAt;
        }

        public void setDeletedAt(Object deletedAt) {
            this.deletedAt = deletedAt;
        }

        public int getPeriodId() {
            return periodId;
        }

        public void setPeriodId(int periodId) {
            this.periodId = periodId;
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

        public Object getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(Object areaCode) {
            this.areaCode = areaCode;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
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

        public Object getPeriodName() {
            return periodName;
        }

        public void setPeriodName(Object periodName) {
            this.periodName = periodName;
        }

        public boolean isHasFreeContent() {
            return hasFreeContent;
        }

        public void setHasFreeContent(boolean hasFreeContent) {
            this.hasFreeContent = hasFreeContent;
        }

        public Object getCountState() {
            return countState;
        }

        public void setCountState(Object countState) {
            this.countState = countState;
        }

        public Object getVideoList() {
            return videoList;
        }

        public void setVideoList(Object videoList) {
            this.videoList = videoList;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        /**
         * Returns the stored reference itself, so changes made through it show up in this DataBean
         * as well.
         */
        public CommodityBean getCommodity() {
            return commodity;
        }

        public void setCommodity(CommodityBean commodity) {
            this.commodity = commodity;
        }

        public Object getRelationshipAttention() {
            return relationshipAttention;
        }

        public void setRelationshipAttention(Object relationshipAttention) {
            this.relationshipAttention = relationshipAttention;
        }

        public String getPartnerName() {
            return partnerName;
        }

        public void setPartnerName(String partnerName) {
            this.partnerName = partnerName;
        }

        public String getPartnerLogo() {
            return partnerLogo;
        }

        public void setPartnerLogo(String partnerLogo) {
            this.partnerLogo = partnerLogo;
        }

        public String getPartnerType() {
            return partnerType;
        }

        public void setPartnerType(String partnerType) {
            this.partnerType = partnerType;
        }

        public int getMenuCount() {
            return menuCount;
        }

        public void setMenuCount(int menuCount) {
            this.menuCount = menuCount;
        }

        public int getAlbumCountNum() {
            return albumCountNum;
        }

        public void setAlbumCountNum(int albumCountNum) {
            this.albumCountNum = albumCountNum;
        }

        public int getPartnerAlbumNumbers() {
            return partnerAlbumNumbers;
        }

        public void setPartnerAlbumNumbers(int partnerAlbumNumbers) {
            this.partnerAlbumNumbers = partnerAlbumNumbers;
        }

        public Object getRejectAt() {
            return rejectAt;
        }

        public void setRejectAt(Object rejectAt) {
            this.rejectAt = rejectAt;
        }

        public Object getRejectReason() {
            return rejectReason;
        }

        public void setRejectReason(Object rejectReason) {
            this.rejectReason = rejectReason;
        }

        /**
         * Returns the stored list, not a copy, so adding or removing gifts through it changes this
         * DataBean, and it may return null.
         */
        public List<GiftListBean> getGiftList() {
            return giftList;
        }

        /**
         * Stores the caller's list reference directly; later changes to that list by the caller
         * are seen here.
         */
        public void setGiftList(List<GiftListBean> giftList) {
            this.giftList = giftList;
        }

        /**
         * Holds the sale terms for the record. Three of its getters, getPrice, getCountPrice and
         * getVipCountPrice, return converted text rather than the stored field, while every other
         * getter returns its field unchanged.
         */
        public static class CommodityBean implements Serializable{

            /**
             * An Object here, unlike the int ids in DataBean and GiftListBean, so it can hold a
             * non-numeric or null value.
             */
            private Object id;
            private String commodityOpenId;
            private String serviceOpenId;
            private String resourceOpenId;
            private String resourceTitle;
            private int resourceType;
            /**
             * Holds raw numeric text that getPrice parses with Integer.parseInt on every read, so
             * any non-null value must be an optional sign followed by decimal digits within int
             * range.
             */
            private String price;
            /**
             * Returned unchanged by getDiscount, unlike price, so it is not parsed or converted.
             */
            private String discount;
            /**
             * Also returned unchanged, with no MoneyUtil conversion applied.
             */
            private String vipDiscount;
            private int saleType;
            private boolean systemCommodity;
            private Object effectivePeriod;
            /**
             * Primitive int with no range check; an unset count reads as 0.
             */
            private int count;
            private boolean needAddress;
            private boolean duplicateBuy;
            /**
             * A single String that this class does not parse; the structured gift data lives in
             * DataBean.giftList.
             */
            private String gifts;
            private String partnerOpenId;
            private boolean vipOnly;
            /**
             * Raw numeric text converted on read by getCountPrice; it must satisfy the same
             * Integer.parseInt rules as price.
             */
            private String countPrice;
            /**
             * Raw numeric text converted on read by getVipCountPrice, under the same parsing rules
             * as price.
             */
            private String vipCountPrice;
            /**
             * Null until set; it is the only nested object inside CommodityBean.
             */
            private ResourceInfoBean resourceInfo;
            private Object createdAt;
            private Object updatedAt;
            private Object deletedAt;
            /**
             * Typed Object, so callers must check what kind of value it holds before using it.
             */
            private Object teacherFree;

            public Object getTeacherFree() {
                return teacherFree;
            }

            public void setTeacherFree(Object teacherFree) {
                this.teacherFree = teacherFree;
            }

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public String getCommodityOpenId() {
                return commodityOpenId;
            }

            public void setCommodityOpenId(String commodityOpenId) {
                this.commodityOpenId = commodityOpenId;
            }

            public String getServiceOpenId() {
                return serviceOpenId;
            }

            public void setServiceOpenId(String serviceOpenId) {
                this.serviceOpenId = serviceOpenId;
            }

            public String getResourceOpenId() {
                return resourceOpenId;
            }

            public void setResourceOpenId(String resourceOpenId) {
                this.resourceOpenId = resourceOpenId;
            }

            public String getResourceTitle() {
                return resourceTitle;
            }

            public void setResourceTitle(String resourceTitle) {
                this.resourceTitle = resourceTitle;
            }

            public int getResourceType() {
                return resourceType;
            }

            public void setResourceType(int resourceType) {
                this.resourceType = resourceType;
            }

            /**
             * Parses the stored text on each call rather than once, so a bad value fails at read
             * time, not when it is set.
             */
            public String getPrice() {
                // The null check lets an unset price return null instead of failing inside
                // Integer.parseInt.
                if (price != null) {
                    // For example "1999" parses to 1999, which is then passed to changeF2Y. Text
                    // such as "12.50", "", " 5" or "3000000000" (beyond int range) makes
                    // Integer.parseInt throw NumberFormatException, which this getter does not
                    // catch.
                    return MoneyUtil.changeF2Y(Integer.parseInt(price));
                }
                // Reached only when price is null, so this returns null.
                return price;
            }

            /**
             * Stores the text unchanged. Passing back a value returned by getPrice would have it
             * parsed and converted again on the next read, so only raw numeric text belongs here.
             */
            public void setPrice(String price) {
                this.price = price;
            }

            /**
             * Returns the stored text as is; no conversion is applied, unlike getPrice.
             */
            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getVipDiscount() {
                return vipDiscount;
            }

            public void setVipDiscount(String vipDiscount) {
                this.vipDiscount = vipDiscount;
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

            public Object getEffectivePeriod() {
                return effectivePeriod;
            }

            public void setEffectivePeriod(Object effectivePeriod) {
                this.effectivePeriod = effectivePeriod;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public boolean isNeedAddress() {
                return needAddress;
            }

            public void setNeedAddress(boolean needAddress) {
                this.needAddress = needAddress;
            }

            public boolean isDuplicateBuy() {
                return duplicateBuy;
            }

            public void setDuplicateBuy(boolean duplicateBuy) {
                this.duplicateBuy = duplicateBuy;
            }

            public String getGifts() {
                return gifts;
            }

            public void setGifts(String gifts) {
                this.gifts = gifts;
            }

            public String getPartnerOpenId() {
                return partnerOpenId;
            }

            public void setPartnerOpenId(String partnerOpenId) {
                this.partnerOpenId = partnerOpenId;
            }

            public boolean isVipOnly() {
                return vipOnly;
            }

            public void setVipOnly(boolean vipOnly) {
                this.vipOnly = vipOnly;
            }

            /**
             * Works the same way as getPrice: null returns null, and otherwise the text is parsed
             * as an int and converted on every call, so a non-integer value throws
             * NumberFormatException here.
             */
            public String getCountPrice() {
                if (countPrice != null) {
                    return MoneyUtil.changeF2Y(Integer.parseInt(countPrice));
                }
                return countPrice;
            }

            /**
             * The value must stay raw numeric text, because getCountPrice parses it again each
             * time it is read.
             */
            public void setCountPrice(String countPrice) {
                this.countPrice = countPrice;
            }

            /**
             * Works the same way as getPrice: null passes through, and otherwise Integer.parseInt
             * runs first, so "0" is converted while "abc" throws.
             */
            public String getVipCountPrice() {
                if (vipCountPrice != null) {
                    return MoneyUtil.changeF2Y(Integer.parseInt(vipCountPrice));
                }
                return vipCountPrice;
            }

            /**
             * The value must be raw integer text for getVipCountPrice to parse without throwing.
             */
            public void setVipCountPrice(String vipCountPrice) {
                this.vipCountPrice = vipCountPrice;
            }

            /**
             * May return null, so callers that read the cover through this must check for it
             * first.
             */
            public ResourceInfoBean getResourceInfo() {
                return resourceInfo;
            }

            public void setResourceInfo(ResourceInfoBean resourceInfo) {
                this.resourceInfo = resourceInfo;
            }

            public Object getCreatedAt() {
                return createdAt;
            }

            public void setCreatedAt(Object createdAt) {
                this.createdAt = createdAt;
            }

            public Object getUpdatedAt() {
                return updatedAt;
            }

            public void setUpdatedAt(Object updatedAt) {
                this.updatedAt = updatedAt;
            }

            public Object getDeletedAt() {
                return deletedAt;
            }

            public void setDeletedAt(Object deletedAt) {
                this.deletedAt = deletedAt;
            }

            /**
             * Serializable holder for one cover string; ResourceInfoBean has no other state.
             */
            public static class ResourceInfoBean implements Serializable{

                /**
                 * Separate from DataBean.cover and GiftListBean.cover; nothing here keeps the
                 * three in step.
                 */
                private String cover;


                public String getCover() {
                    return cover;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }
            }
        }

        /**
         * One entry of DataBean.giftList. Many fields share names with DataBean but are typed
         * Object here (the section through volume codes, regimentationIds, tags, commentCount), so
         * values cannot be moved between the two classes without checks or casts.
         */
        public static class GiftListBean implements Serializable{

            /**
             * Primitive int, so an entry without an id reads as 0.
             */
            private int id;
            private String userOpenId;
            private String resourceOpenId;
            private String title;
            /**
             * Stored as a String and not interpreted anywhere in this class.
             */
            private String vid;
            /**
             * The video length, size and preview length are ints that default to 0 and are stored
             * without a range check; no link between them is enforced here.
             */
            private int videoLength;
            private int videoSize;
            private int previewLength;
            private int resourceType;
            private String cover;
            private String detail;
            /**
             * Typed Object, so it may hold any kind of value, or null, and must be type-checked
             * before use.
             */
            private Object teachingSynchronizationId;
            /**
             * A plain String here, matching DataBean.types, and not parsed in this class.
             */
            private String types;
            private int state;
            private String publishedAt;
            private Object publishPlanedAt;
            private Object hiddenAt;
            private Object stopSoldAt;
            private Object stopSoldReason;
            private Object hiddenByOfficialAt;
            private Object stopSoldByOfficialAt;
            private Object stopSoldByOfficialReason;
            /**
             * createdAt and updatedAt are Strings here, while publish plan, hide, stop-sale and
             * delete times are Object, matching the split in DataBean.
             */
            private String createdAt;
            private String updatedAt;
            private Object deletedAt;
            private Object recommendSequence;
            /**
             * An Object here, while DataBean.sectionCode is a String, so a cast needed for one
             * class may fail for the other.
             */
            private Object sectionCode;
            private Object subjectCode;
            private Object gradeCode;
            private Object editionCode;
            private Object volumeCode;
            /**
             * The only code field in this class typed as String, matching DataBean.periodCode.
             */
            private String periodCode;
            private Object regimentationIds;
            private Object secondRegimentationIds;
            /**
             * Object here but String in DataBean, so the same tag data may arrive in a different
             * form.
             */
            private Object tags;
            private Object periodName;
            private Object stateCount;
            private Object syncInfoText;
            private Object categoryInfoText;
            /**
             * Typed Object, so a numeric sales count must be checked and cast by callers before
             * any arithmetic.
             */
            private Object salesVolume;
            /**
             * Object here, unlike DataBean.commentCount, which is an int; callers must not assume
             * a Number.
             */
            private Object commentCount;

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

            public String getVid() {
                return vid;
            }

            public void setVid(String vid) {
                this.vid = vid;
            }

            public int getVideoLength() {
                return videoLength;
            }

            public void setVideoLength(int videoLength) {
                this.videoLength = videoLength;
            }

            public int getVideoSize() {
                return videoSize;
            }

            public void setVideoSize(int videoSize) {
                this.videoSize = videoSize;
            }

            public int getPreviewLength() {
                return previewLength;
            }

            public void setPreviewLength(int previewLength) {
                this.previewLength = previewLength;
            }

            public int getResourceType() {
                return resourceType;
            }

            public void setResourceType(int resourceType) {
                this.resourceType = resourceType;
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

            public Object getTeachingSynchronizationId() {
                return teachingSynchronizationId;
            }

            public void setTeachingSynchronizationId(Object teachingSynchronizationId) {
                this.teachingSynchronizationId = teachingSynchronizationId;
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

            public String getCreatedAt() {
                return createdAt;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public String getUpdatedAt() {
                return updatedAt;
            }

            public void setUpdatedAt(String updatedAt) {
                this.updatedAt = updatedAt;
            }

            public Object getDeletedAt() {
                return deletedAt;
            }

            public void setDeletedAt(Object deletedAt) {
                this.deletedAt = deletedAt;
            }

            public Object getRecommendSequence() {
                return recommendSequence;
            }

            public void setRecommendSequence(Object recommendSequence) {
                this.recommendSequence = recommendSequence;
            }

            public Object getSectionCode() {
                return sectionCode;
            }

            public void setSectionCode(Object sectionCode) {
                this.sectionCode = sectionCode;
            }

            public Object getSubjectCode() {
                return subjectCode;
            }

            public void setSubjectCode(Object subjectCode) {
                this.subjectCode = subjectCode;
            }

            public Object getGradeCode() {
                return gradeCode;
            }

            public void setGradeCode(Object gradeCode) {
                this.gradeCode = gradeCode;
            }

            public Object getEditionCode() {
                return editionCode;
            }

            public void setEditionCode(Object editionCode) {
                this.editionCode = editionCode;
            }

            public Object getVolumeCode() {
                return volumeCode;
            }

            public void setVolumeCode(Object volumeCode) {
                this.volumeCode = volumeCode;
            }

            public String getPeriodCode() {
                return periodCode;
            }

            public void setPeriodCode(String periodCode) {
                this.periodCode = periodCode;
            }

            public Object getRegimentationIds() {
                return regimentationIds;
            }

            public void setRegimentationIds(Object regimentationIds) {
                this.regimentationIds = regimentationIds;
            }

            public Object getSecondRegimentationIds() {
                return secondRegimentationIds;
            }

            public void setSecondRegimentationIds(Object secondRegimentationIds) {
                this.secondRegimentationIds = secondRegimentationIds;
            }

            public Object getTags() {
                return tags;
            }

            public void setTags(Object tags) {
                this.tags = tags;
            }

            public Object getPeriodName() {
                return periodName;
            }

            public void setPeriodName(Object periodName) {
                this.periodName = periodName;
            }

            public Object getStateCount() {
                return stateCount;
            }

            public void setStateCount(Object stateCount) {
                this.stateCount = stateCount;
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

            public Object getSalesVolume() {
                return salesVolume;
            }

            public void setSalesVolume(Object salesVolume) {
                this.salesVolume = salesVolume;
            }

            /**
             * Returns the Object as stored, which may be null. Casting it straight to Integer
             * throws ClassCastException if it holds any other type.
             */
            public Object getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(Object commentCount) {
                this.commentCount = commentCount;
            }
        }
    }
}
