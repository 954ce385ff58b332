/*
 * Holds one user's profile as a plain mutable record. Every field is private and is reached only
 * through a matching getter and setter pair, with no logic, validation or derived values between
 * them. Setters store exactly the reference passed, including null, and getters hand back that
 * same reference. Many fields are typed Object, so the class fixes nothing about what they contain
 * and callers decide how to read them. Timestamps stay as strings and are never parsed here.
 */
package com.belvoza.taozhischool.bean;

/**
 * Instances start with id 0, both boolean flags false and every reference field null, so an
 * unfilled bean cannot be told apart from one whose values really are zero, false or null.
 */
public class UserBean {

    /**
     * Primitive int, so an absent id reads as 0 rather than null.
     */
    private int id;
    private String openId;
    /**
     * Object-typed fields such as this accept any value; a caller that casts the getter's result,
     * say to String, gets a ClassCastException if something else was stored.
     */
    private Object account;
    private Object phone;
    private Object email;
    private String wxChatUnionId;
    private String wxChatOpenId;
    private String nickName;
    private String cover;
    private Object realName;
    private Object goldCount;
    private String registerIp;
    private Object syncFailed;
    private Object oldId;
    private Object deleteReason;
    private Object registerFrom;
    private Object adminRemarks;
    /**
     * Kept separately from vipExpiredAt; setting one never updates the other, so this flag can be
     * true while the expiry string is null.
     */
    private boolean vipUser;
    /**
     * Stored as text with no format check; comparing it to the current time needs parsing by the
     * caller.
     */
    private String vipExpiredAt;
    private String displayName;
    /**
     * The iOS and Android balances are two independent fields; no total is kept or computed here.
     */
    private Object iosBalance;
    private Object androidBalance;
    /**
     * Each code field and its matching name field, like sectionCode and sectionName, are set
     * independently, so nothing keeps a code and its name in step.
     */
    private Object sectionCode;
    private Object sectionName;
    private Object gradeCode;
    private Object gradeName;
    private Object volumeCode;
    private Object volumeName;
    private Object identity;
    private Object identityCard;
    private Object realPeopleVerifiedAt;
    /**
     * createdAt and updatedAt are strings while deletedAt is Object, so the three timestamps
     * cannot be handled through one shared type.
     */
    private String createdAt;
    private String updatedAt;
    private Object deletedAt;
    private boolean tester;
    private Object cooperationChannelOpenId;
    private Object passwordExisted;

    /**
     * Returns the stored primitive, so callers never see null here, unlike the Object getters.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public Object getAccount() {
        return account;
    }

    /**
     * Like every setter here, stores the argument unchanged; passing null clears the field.
     */
    public void setAccount(Object account) {
        this.account = account;
    }

    public Object getPhone() {
        return phone;
    }

    public void setPhone(Object phone) {
        this.phone = phone;
    }

    public Object getEmail() {
        return email;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public String getWxChatUnionId() {
        return wxChatUnionId;
    }

    public void setWxChatUnionId(String wxChatUnionId) {
        this.wxChatUnionId = wxChatUnionId;
    }

    public String getWxChatOpenId() {
        return wxChatOpenId;
    }

    public void setWxChatOpenId(String wxChatOpenId) {
        this.wxChatOpenId = wxChatOpenId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public Object getRealName() {
        return realName;
    }

    public void setRealName(Object realName) {
        this.realName = realName;
    }

    public Object getGoldCount() {
        return goldCount;
    }

    public void setGoldCount(Object goldCount) {
        this.goldCount = goldCount;
    }

    public String getRegisterIp() {
        return registerIp;
    }

    public void setRegisterIp(String registerIp) {
        this.registerIp = registerIp;
    }

    public Object getSyncFailed() {
        return syncFailed;
    }

    public void setSyncFailed(Object syncFailed) {
        this.syncFailed = syncFailed;
    }

    public Object getOldId() {
        return oldId;
    }

    public void setOldId(Object oldId) {
        this.oldId = oldId;
    }

    public Object getDeleteReason() {
        return deleteReason;
    }

    public void setDeleteReason(Object deleteReason) {
        this.deleteReason = deleteReason;
    }

    public Object getRegisterFrom() {
        return registerFrom;
    }

    public void setRegisterFrom(Object registerFrom) {
        this.registerFrom = registerFrom;
    }

    public Object getAdminRemarks() {
        return adminRemarks;
    }

    public void setAdminRemarks(Object adminRemarks) {
        this.adminRemarks = adminRemarks;
    }

    /**
     * Boolean getters use the is prefix, isVipUser and isTester, rather than get.
     */
    public boolean isVipUser() {
        return vipUser;
    }

    public void setVipUser(boolean vipUser) {
        this.vipUser = vipUser;
    }

    public String getVipExpiredAt() {
        return vipExpiredAt;
    }

    public void setVipExpiredAt(String vipExpiredAt) {
        this.vipExpiredAt = vipExpiredAt;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Object getIosBalance() {
        return iosBalance;
    }

    public void setIosBalance(Object iosBalance) {
        this.iosBalance = iosBalance;
    }

    public Object getAndroidBalance() {
        return androidBalance;
    }

    public void setAndroidBalance(Object androidBalance) {
        this.androidBalance = androidBalance;
    }

    public Object getSectionCode() {
        return sectionCode;
    }

    public void setSectionCode(Object sectionCode) {
        this.sectionCode = sectionCode;
    }

    public Object getSectionName() {
        return sectionName;
    }

    public void setSectionName(Object sectionName) {
        this.sectionName = sectionName;
    }

    public Object getGradeCode() {
        return gradeCode;
    }

    public void setGradeCode(Object gradeCode) {
        this.gradeCode = gradeCode;
    }

    public Object getGradeName() {
        return gradeName;
    }

    public void setGradeName(Object gradeName) {
        this.gradeName = gradeName;
    }

    public Object getVolumeCode() {
        return volumeCode;
    }

    public void setVolumeCode(Object volumeCode) {
        this.volumeCode = volumeCode;
    }

    public Object getVolumeName() {
        return volumeName;
    }

    public void setVolumeName(Object volumeName) {
        this.volumeName = volumeName;
    }

    public Object getIdentity() {
        return identity;
    }

    public void setIdentity(Object identity) {
        this.identity = identity;
    }

    public Object getIdentityCard() {
        return identityCard;
    }

    public void setIdentityCard(Object identityCard) {
        this.identityCard = identityCard;
    }

    public Object getRealPeopleVerifiedAt() {
        return realPeopleVerifiedAt;
    }

    public void setRealPeopleVerifiedAt(Object realPeopleVerifiedAt) {
        this.realPeopleVerifiedAt = realPeopleVerifiedAt;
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

    public boolean isTester() {
        return tester;
    }

    public void setTester(boolean tester) {
        this.tester = tester;
    }

    public Object getCooperationChannelOpenId() {
        return cooperationChannelOpenId;
    }

    public void setCooperationChannelOpenId(Object cooperationChannelOpenId) {
        this.cooperationChannelOpenId = cooperationChannelOpenId;
    }

    public Object getPasswordExisted() {
        return passwordExisted;
    }

    /**
     * Typed Object, not boolean like tester, so it can hold null or any value; testing it needs a
     * cast or instanceof check first.
     */
    public void setPasswordExisted(Object passwordExisted) {
        this.passwordExisted = passwordExisted;
    }
}
