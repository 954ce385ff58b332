/*
 * Holds one purchase record as plain mutable fields, with a getter and setter pair for each, plus
 * a nested ResourceInfoBean for the bought resource's display details. No method computes,
 * validates or converts anything: each setter stores its argument and the matching getter returns
 * it unchanged. Any checks or parsing therefore have to happen in the callers. Many fields are
 * declared as Object, so they accept values of any type, and callers reading them must test the
 * runtime type before casting. Until a setter runs, primitive fields hold 0 or false and reference
 * fields hold null.
 */
package com.belvoza.taozhischool.bean;

public class BoughtBean {

    /**
     * id is an int, so it reads 0 on a new instance, and a zero cannot be told apart from an id
     * that was never set.
     */
    private int id;
    /**
     * orderId, commodityOpenId and resourceOpenId are plain Strings; no format or length is
     * checked, and null or empty text is stored as given.
     */
    private String orderId;
    private String commodityOpenId;
    /**
     * serviceOpenId is an Object, unlike the String open-id fields around it, so a caller reading
     * it gets back whatever runtime type was stored and must check it before casting.
     */
    private Object serviceOpenId;
    private String resourceOpenId;
    private String resourceTitle;
    /**
     * resourceType, buyType and status are bare ints with no constants or range checks in this
     * class; callers decide what each number means, negative values are accepted, and an unset
     * value reads as 0.
     */
    private int resourceType;
    private String buyUserOpenId;
    private int buyType;
    /**
     * vipOnBuy and the other boolean flags default to false, so a record whose flag was never
     * assigned looks the same as one explicitly set to false.
     */
    private boolean vipOnBuy;
    private Object payType;
    /**
     * payedAt, createdAt and updatedAt are Strings, not date types; nothing here parses or
     * compares them, so any ordering or age check needs the caller to parse the text first.
     */
    private String payedAt;
    private Object payActiveCardId;
    /**
     * payPrice, commission, commissionRate and assignmentProportion are held as Strings; any sum
     * or percentage must parse them first, and a malformed value only fails at that parse, not
     * when it is set here.
     */
    private String payPrice;
    /**
     * payFormula and payFormulaSimple are stored as text only; this class never evaluates them or
     * checks them against payPrice.
     */
    private String payFormula;
    private String payFormulaSimple;
    private Object channelOrderId;
    private Object mixOrderId;
    private Object effectivePeriod;
    /**
     * expiredAt is an Object, so unlike payedAt it is not guaranteed to be a String; code
     * comparing it with other timestamps must check its type first.
     */
    private Object expiredAt;
    private int status;
    private String channel;
    private Object remarks;
    /**
     * needAddress is independent of the address fields below; nothing here ties them together, so
     * the address fields can be null while needAddress is true, or filled while it is false.
     */
    private boolean needAddress;
    private Object postCompanyId;
    private Object postCompanyName;
    private Object trackingNumber;
    /**
     * The address block pairs an id field with a name field at each level (province, city, county,
     * street), all typed Object; setting one half of a pair leaves the other half unchanged.
     */
    private Object addressProvinceId;
    private Object addressProvince;
    private Object addressCityId;
    private Object addressCity;
    private Object addressCountyId;
    private Object addressCounty;
    private Object addressStreetId;
    private Object addressStreet;
    private Object addressDetail;
    private Object addressRecipient;
    private Object addressPhone;
    private String assignmentProportion;
    private String commission;
    private String commissionRate;
    private String partnerOpenId;
    private boolean fansOnBuy;
    private Object iapCommodityId;
    /**
     * hasSettlemented is separate from commission and partnerOpenId; no code here clears or checks
     * it when those values change.
     */
    private boolean hasSettlemented;
    private Object partnerWithdrawOpenId;
    private Object sectionCode;
    private Object gradeCode;
    private Object volumeCode;
    private Object cooperationChannelOpenId;
    private Object sectionName;
    private Object gradeName;
    private Object volumeName;
    /**
     * realIncome and officalIncome are Objects while payPrice and commission are Strings, so
     * income figures may come back as any type and need a type check before arithmetic.
     */
    private Object realIncome;
    private Object officalIncome;
    /**
     * gifts is a single String; any list or structure inside it is not parsed by this class.
     */
    private String gifts;
    private Object incomeFormula;
    /**
     * resourceInfo is the only field typed with a nested bean; it stays null until setResourceInfo
     * is called, so callers should null-check getResourceInfo() before reading its fields.
     */
    private ResourceInfoBean resourceInfo;
    private Object buyUserInfo;
    private Object payChannelName;
    private String partnerName;
    private Object partnerLogo;
    private Object orderRefund;
    private Object couponOpenId;
    private Object token;
    private String createdAt;
    private String updatedAt;
    /**
     * deletedAt is an Object with no logic attached; nothing here treats a non-null value as
     * marking the record deleted.
     */
    private Object deletedAt;
    private boolean inIosSandbox;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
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

    public String getBuyUserOpenId() {
        return buyUserOpenId;
    }

    public void setBuyUserOpenId(String buyUserOpenId) {
        this.buyUserOpenId = buyUserOpenId;
    }

    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public boolean isVipOnBuy() {
        return vipOnBuy;
    }

    public void setVipOnBuy(boolean vipOnBuy) {
        this.vipOnBuy = vipOnBuy;
    }

    public Object getPayType() {
        return payType;
    }

    public void setPayType(Object payType) {
        this.payType = payType;
    }

    public String getPayedAt() {
        return payedAt;
    }

    public void setPayedAt(String payedAt) {
        this.payedAt = payedAt;
    }

    public Object getPayActiveCardId() {
        return payActiveCardId;
    }

    public void setPayActiveCardId(Object payActiveCardId) {
        this.payActiveCardId = payActiveCardId;
    }

    public String getPayPrice() {
        return payPrice;
    }

    /**
     * Stores the text verbatim, including null, with no currency or decimal check.
     */
    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public String getPayFormula() {
        return payFormula;
    }

    public void setPayFormula(String payFormula) {
        this.payFormula = payFormula;
    }

    public String getPayFormulaSimple() {
        return payFormulaSimple;
    }

    public void setPayFormulaSimple(String payFormulaSimple) {
        this.payFormulaSimple = payFormulaSimple;
    }

    public Object getChannelOrderId() {
        return channelOrderId;
    }

    public void setChannelOrderId(Object channelOrderId) {
        this.channelOrderId = channelOrderId;
    }

    public Object getMixOrderId() {
        return mixOrderId;
    }

    public void setMixOrderId(Object mixOrderId) {
        this.mixOrderId = mixOrderId;
    }

    public Object getEffectivePeriod() {
        return effectivePeriod;
    }

    public void setEffectivePeriod(Object effectivePeriod) {
        this.effectivePeriod = effectivePeriod;
    }

    public Object getExpiredAt() {
        return expiredAt;
    }

    public void setExpiredAt(Object expiredAt) {
        this.expiredAt = expiredAt;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Any int is accepted, and there is no rule on transitions, so status can move from any value
     * to any other in any order.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public Object getRemarks() {
        return remarks;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public Object getPostCompanyId() {
        return postCompanyId;
    }

    public void setPostCompanyId(Object postCompanyId) {
        this.postCompanyId = postCompanyId;
    }

    public Object getPostCompanyName() {
        return postCompanyName;
    }

    public void setPostCompanyName(Object postCompanyName) {
        this.postCompanyName = postCompanyName;
    }

    public Object getTrackingNumber() {
        return trackingNumber;
    }

    public void setTrackingNumber(Object trackingNumber) {
        this.trackingNumber = trackingNumber;
    }

    public Object getAddressProvinceId() {
        return addressProvinceId;
    }

    public void setAddressProvinceId(Object addressProvinceId) {
        this.addressProvinceId = addressProvinceId;
    }

    public Object getAddressProvince() {
        return addressProvince;
    }

    public void setAddressProvince(Object addressProvince) {
        this.addressProvince = addressProvince;
    }

    public Object getAddressCityId() {
        return addressCityId;
    }

    public void setAddressCityId(Object addressCityId) {
        this.addressCityId = addressCityId;
    }

    public Object getAddressCity() {
        return addressCity;
    }

    public void setAddressCity(Object addressCity) {
        this.addressCity = addressCity;
    }

    public Object getAddressCountyId() {
        return addressCountyId;
    }

    public void setAddressCountyId(Object addressCountyId) {
        this.addressCountyId = addressCountyId;
    }

    public Object getAddressCounty() {
        return addressCounty;
    }

    public void setAddressCounty(Object addressCounty) {
        this.addressCounty = addressCounty;
    }

    public Object getAddressStreetId() {
        return addressStreetId;
    }

    public void setAddressStreetId(Object addressStreetId) {
        this.addressStreetId = addressStreetId;
    }

    public Object getAddressStreet() {
        return addressStreet;
    }

    public void setAddressStreet(Object addressStreet) {
        this.addressStreet = addressStreet;
    }

    public Object getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(Object addressDetail) {
        this.addressDetail = addressDetail;
    }

    public Object getAddressRecipient() {
        return addressRecipient;
    }

    public void setAddressRecipient(Object addressRecipient) {
        this.addressRecipient = addressRecipient;
    }

    public Object getAddressPhone() {
        return addressPhone;
    }

    public void setAddressPhone(Object addressPhone) {
        this.addressPhone = addressPhone;
    }

    public String getAssignmentProportion() {
        return assignmentProportion;
    }

    public void setAssignmentProportion(String assignmentProportion) {
        this.assignmentProportion = assignmentProportion;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(String commissionRate) {
        this.commissionRate = commissionRate;
    }

    public String getPartnerOpenId() {
        return partnerOpenId;
    }

    public void setPartnerOpenId(String partnerOpenId) {
        this.partnerOpenId = partnerOpenId;
    }

    public boolean isFansOnBuy() {
        return fansOnBuy;
    }

    public void setFansOnBuy(boolean fansOnBuy) {
        this.fansOnBuy = fansOnBuy;
    }

    public Object getIapCommodityId() {
        return iapCommodityId;
    }

    public void setIapCommodityId(Object iapCommodityId) {
        this.iapCommodityId = iapCommodityId;
    }

    public boolean isHasSettlemented() {
        return hasSettlemented;
    }

    public void setHasSettlemented(boolean hasSettlemented) {
        this.hasSettlemented = hasSettlemented;
    }

    public Object getPartnerWithdrawOpenId() {
        return partnerWithdrawOpenId;
    }

    public void setPartnerWithdrawOpenId(Object partnerWithdrawOpenId) {
        this.partnerWithdrawOpenId = partnerWithdrawOpenId;
    }

    public Object getSectionCode() {
        return sectionCode;
    }

    public void setSectionCode(Object sectionCode) {
        this.sectionCode = sectionCode;
    }

    public Object getGradeCode() {
        return gradeCode;
    }

    public void setGradeCode(Object gradeCode) {
        this.gradeCode = gradeCode;
    }

    public Object getVolumeCode() {
        return volumeCode;
    }

    public void setVolumeCode(Object volumeCode) {
        this.volumeCode = volumeCode;
    }

    public Object getCooperationChannelOpenId() {
        return cooperationChannelOpenId;
    }

    public void setCooperationChannelOpenId(Object cooperationChannelOpenId) {
        this.cooperationChannelOpenId = cooperationChannelOpenId;
    }

    public Object getSectionName() {
        return sectionName;
    }

    public void setSectionName(Object sectionName) {
        this.sectionName = sectionName;
    }

    public Object getGradeName() {
        return gradeName;
    }

    public void setGradeName(Object gradeName) {
        this.gradeName = gradeName;
    }

    public Object getVolumeName() {
        return volumeName;
    }

    public void setVolumeName(Object volumeName) {
        this.volumeName = volumeName;
    }

    public Object getRealIncome() {
        return realIncome;
    }

    public void setRealIncome(Object realIncome) {
        this.realIncome = realIncome;
    }

    public Object getOfficalIncome() {
        return officalIncome;
    }

    public void setOfficalIncome(Object officalIncome) {
        this.officalIncome = officalIncome;
    }

    public String getGifts() {
        return gifts;
    }

    public void setGifts(String gifts) {
        this.gifts = gifts;
    }

    public Object getIncomeFormula() {
        return incomeFormula;
    }

    public void setIncomeFormula(Object incomeFormula) {
        this.incomeFormula = incomeFormula;
    }

    /**
     * Returns the stored reference itself, so changes made through it are seen by every holder of
     * this BoughtBean.
     */
    public ResourceInfoBean getResourceInfo() {
        return resourceInfo;
    }

    /**
     * Stores the reference it receives; passing null clears the nested record.
     */
    public void setResourceInfo(ResourceInfoBean resourceInfo) {
        this.resourceInfo = resourceInfo;
    }

    public Object getBuyUserInfo() {
        return buyUserInfo;
    }

    public void setBuyUserInfo(Object buyUserInfo) {
        this.buyUserInfo = buyUserInfo;
    }

    public Object getPayChannelName() {
        return payChannelName;
    }

    public void setPayChannelName(Object payChannelName) {
        this.payChannelName = payChannelName;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public Object getPartnerLogo() {
        return partnerLogo;
    }

    public void setPartnerLogo(Object partnerLogo) {
        this.partnerLogo = partnerLogo;
    }

    public Object getOrderRefund() {
        return orderRefund;
    }

    public void setOrderRefund(Object orderRefund) {
        this.orderRefund = orderRefund;
    }

    public Object getCouponOpenId() {
        return couponOpenId;
    }

    public void setCouponOpenId(Object couponOpenId) {
        this.couponOpenId = couponOpenId;
    }

    public Object getToken() {
        return token;
    }

    public void setToken(Object token) {
        this.token = token;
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

    public boolean isInIosSandbox() {
        return inIosSandbox;
    }

    public void setInIosSandbox(boolean inIosSandbox) {
        this.inIosSandbox = inIosSandbox;
    }

    /**
     * A static nested class, so it holds no reference to an enclosing BoughtBean and can be
     * created on its own. Three of its fields repeat outer names (resourceTitle, resourceType,
     * partnerOpenId), but typed Object. Nothing keeps those copies in step with the outer fields.
     */
    public static class ResourceInfoBean {

        private Object resourceTitle;
        private Object resourceType;
        private Object partnerOpenId;
        /**
         * cover is the only String field here; every other field accepts any Object.
         */
        private String cover;
        private Object introduction;
        private Object syncInfoText;
        private Object categoryInfoText;
        private Object albumTitle;
        /**
         * independentSale is an Object, not a boolean, so it cannot be used directly in a
         * condition without a type check and cast.
         */
        private Object independentSale;

        public Object getResourceTitle() {
            return resourceTitle;
        }

        public void setResourceTitle(Object resourceTitle) {
            this.resourceTitle = resourceTitle;
        }

        public Object getResourceType() {
            return resourceType;
        }

        public void setResourceType(Object resourceType) {
            this.resourceType = resourceType;
        }

        public Object getPartnerOpenId() {
            return partnerOpenId;
        }

        public void setPartnerOpenId(Object partnerOpenId) {
            this.partnerOpenId = partnerOpenId;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public Object getIntroduction() {
            return introduction;
        }

        public void setIntroduction(Object introduction) {
            this.introduction = introduction;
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

        public Object getAlbumTitle() {
            return albumTitle;
        }

        public void setAlbumTitle(Object albumTitle) {
            this.albumTitle = albumTitle;
        }

        public Object getIndependentSale() {
            return independentSale;
        }

        public void setIndependentSale(Object independentSale) {
            this.independentSale = independentSale;
        }
    }
}
