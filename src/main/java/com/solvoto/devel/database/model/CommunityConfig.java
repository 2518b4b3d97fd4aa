/*
 * Holds one community's settings as a mutable bean. It carries identifiers, topic-creation count,
 * price and charge switch, feature flags, singular and plural branding strings, a type in two
 * forms, per-user state and an overview page. Values go in through setters and come out through
 * getters, with no checks and no values derived from other fields. equals and hashCode walk the
 * same twenty-four fields in the same order, so two configs match only when every setting matches.
 * Any new field must be appended to both builders, or equal configs could hash differently.
 */
package com.solvoto.devel.database.model;

import com.solvoto.devel.model.book.SectionContainerModel;
import com.solvoto.devel.model.community.CommunityConfigUserStateModel;
import com.solvoto.devel.model.community.CommunityTypeEnum;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Equality follows the current field values, so a config used as a HashMap key or HashSet element
 * must not be changed while it is stored there, or lookups will no longer find it.
 */
public class CommunityConfig {

    /**
     * Returns false for any other runtime class, subclasses included, which keeps equality
     * symmetric. It then feeds each field pair to EqualsBuilder, which skips every later
     * comparison once one pair differs. Reference fields are compared with their own equals, so
     * type, userState and topicCreationOverviewPage follow their classes' definitions, and two
     * nulls count as equal.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CommunityConfig config = (CommunityConfig) o;

        // The float price is compared by bit pattern through Float.floatToIntBits, so 0.0f and
        // -0.0f differ while NaN equals NaN; HashCodeBuilder hashes floats the same way, which
        // keeps the two methods consistent.
        return new EqualsBuilder()
            .append(communityId, config.communityId)
            .append(userId, config.userId)
            .append(bookId, config.bookId)
            .append(typeId, config.typeId)
            .append(topicCreationFreeCount, config.topicCreationFreeCount)
            .append(topicCreationPrice, config.topicCreationPrice)
            .append(allowPublicTopics, config.allowPublicTopics)
            .append(videoCallsEnabled, config.videoCallsEnabled)
            .append(viewersCanCreateTopics, config.viewersCanCreateTopics)
            .append(topicCreationChargeEnabled, config.topicCreationChargeEnabled)
            .append(name, config.name)
            .append(communityBrandingSingular, config.communityBrandingSingular)
            .append(folderBrandingPlural, config.folderBrandingPlural)
            .append(folderBrandingSingular, config.folderBrandingSingular)
            .append(memberBrandingPlural, config.memberBrandingPlural)
            .append(memberBrandingSingular, config.memberBrandingSingular)
            .append(messageBrandingPlural, config.messageBrandingPlural)
            .append(messageBrandingSingular, config.messageBrandingSingular)
            .append(topicBrandingPlural, config.topicBrandingPlural)
            .append(topicBrandingSingular, config.topicBrandingSingular)
            .append(emailsForEveryNewTopic, config.emailsForEveryNewTopic)
            .append(type, config.type)
            .append(userState, config.userState)
            .append(topicCreationOverviewPage, config.topicCreationOverviewPage)
            .isEquals();
    }

    /**
     * Starts from 17 and, for each appended field, multiplies the running total by 37 before
     * adding that field's hash. For example, communityId 5 alone gives 17*37+5 = 634. Booleans add
     * 0 for true and 1 for false. The appended fields must stay exactly those that equals
     * compares.
     */
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
            .append(communityId)
            .append(userId)
            .append(bookId)
            .append(typeId)
            .append(topicCreationFreeCount)
            .append(topicCreationPrice)
            .append(allowPublicTopics)
            .append(videoCallsEnabled)
            .append(viewersCanCreateTopics)
            .append(topicCreationChargeEnabled)
            .append(name)
            .append(communityBrandingSingular)
            .append(folderBrandingPlural)
            .append(folderBrandingSingular)
            .append(memberBrandingPlural)
            .append(memberBrandingSingular)
            .append(messageBrandingPlural)
            .append(messageBrandingSingular)
            .append(topicBrandingPlural)
            .append(topicBrandingSingular)
            .append(emailsForEveryNewTopic)
            .append(type)
            .append(userState)
            .append(topicCreationOverviewPage)
            .toHashCode();
    }

    // =========================
    // Properties
    // =========================

    private boolean allowPublicTopics;
    /**
     * Until a setter runs, the ints read 0, the booleans false, the price 0.0f and every reference
     * null; two freshly built configs are therefore equal and share a hash code.
     */
    private int bookId;
    private String communityBrandingSingular;
    private int communityId;
    private String emailsForEveryNewTopic;
    private String folderBrandingPlural;
    private String folderBrandingSingular;
    private String memberBrandingPlural;
    private String memberBrandingSingular;
    private String messageBrandingPlural;
    private String messageBrandingSingular;
    private String name;
    private String topicBrandingPlural;
    private String topicBrandingSingular;
    private boolean topicCreationChargeEnabled;
    /**
     * Stored exactly as given; no bound is applied here, so zero or negative counts pass through
     * unchanged.
     */
    private int topicCreationFreeCount;
    /**
     * Held by reference, so changes made through this object after it is set also change this
     * config's equals and hashCode results.
     */
    private SectionContainerModel topicCreationOverviewPage;
    private float topicCreationPrice;
    /**
     * Kept apart from typeId: setType and setTypeId each write only their own field, so keeping
     * the two matching is left to the caller, and equals requires both to match.
     */
    private CommunityTypeEnum type;
    private int typeId;
    private int userId;
    private CommunityConfigUserStateModel userState;
    private boolean videoCallsEnabled;
    private boolean viewersCanCreateTopics;

    // =========================
    // Getters and Setters
    // =========================

    public int getBookId() {
        return bookId;
    }

    public String getCommunityBrandingSingular() {
        return communityBrandingSingular;
    }

    public int getCommunityId() {
        return communityId;
    }

    public String getEmailsForEveryNewTopic() {
        return emailsForEveryNewTopic;
    }

    public String getFolderBrandingPlural() {
        return folderBrandingPlural;
    }

    public String getFolderBrandingSingular() {
        return folderBrandingSingular;
    }

    public String getMemberBrandingPlural() {
        return memberBrandingPlural;
    }

    public String getMemberBrandingSingular() {
        return memberBrandingSingular;
    }

    public String getMessageBrandingPlural() {
        return messageBrandingPlural;
    }

    public String getMessageBrandingSingular() {
        return messageBrandingSingular;
    }

    public String getName() {
        return name;
    }

    public String getTopicBrandingPlural() {
        return topicBrandingPlural;
    }

    public String getTopicBrandingSingular() {
        return topicBrandingSingular;
    }

    public int getTopicCreationFreeCount() {
        return topicCreationFreeCount;
    }

    /**
     * Returns the stored object itself, not a copy.
     */
    public SectionContainerModel getTopicCreationOverviewPage() {
        return topicCreationOverviewPage;
    }

    public float getTopicCreationPrice() {
        return topicCreationPrice;
    }

    /**
     * Returns null until setType has been called.
     */
    public CommunityTypeEnum getType() {
        return type;
    }

    public int getTypeId() {
        return typeId;
    }

    public int getUserId() {
        return userId;
    }

    public CommunityConfigUserStateModel getUserState() {
        return userState;
    }

    public boolean isAllowPublicTopics() {
        return allowPublicTopics;
    }

    public boolean isTopicCreationChargeEnabled() {
        return topicCreationChargeEnabled;
    }

    public boolean isVideoCallsEnabled() {
        return videoCallsEnabled;
    }

    public boolean isViewersCanCreateTopics() {
        return viewersCanCreateTopics;
    }

    public void setAllowPublicTopics(boolean allowPublicTopics) {
        this.allowPublicTopics = allowPublicTopics;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setCommunityBrandingSingular(String communityBrandingSingular) {
        this.communityBrandingSingular = communityBrandingSingular;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public void setEmailsForEveryNewTopic(String emailsForEveryNewTopic) {
        this.emailsForEveryNewTopic = emailsForEveryNewTopic;
    }

    public void setFolderBrandingPlural(String folderBrandingPlural) {
        this.folderBrandingPlural = folderBrandingPlural;
    }

    public void setFolderBrandingSingular(String folderBrandingSingular) {
        this.folderBrandingSingular = folderBrandingSingular;
    }

    public void setMemberBrandingPlural(String memberBrandingPlural) {
        this.memberBrandingPlural = memberBrandingPlural;
    }

    public void setMemberBrandingSingular(String memberBrandingSingular) {
        this.memberBrandingSingular = memberBrandingSingular;
    }

    public void setMessageBrandingPlural(String messageBrandingPlural) {
        this.messageBrandingPlural = messageBrandingPlural;
    }

    public void setMessageBrandingSingular(String messageBrandingSingular) {
        this.messageBrandingSingular = messageBrandingSingular;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTopicBrandingPlural(String topicBrandingPlural) {
        this.topicBrandingPlural = topicBrandingPlural;
    }

    public void setTopicBrandingSingular(String topicBrandingSingular) {
        this.topicBrandingSingular = topicBrandingSingular;
    }

    public void setTopicCreationChargeEnabled(boolean topicCreationChargeEnabled) {
        this.topicCreationChargeEnabled = topicCreationChargeEnabled;
    }

    /**
     * Accepts any int, including negatives, without a check.
     */
    public void setTopicCreationFreeCount(int topicCreationFreeCount) {
        this.topicCreationFreeCount = topicCreationFreeCount;
    }

    public void setTopicCreationOverviewPage(SectionContainerModel topicCreationOverviewPage) {
        this.topicCreationOverviewPage = topicCreationOverviewPage;
    }

    /**
     * Stores the float unchanged; no rounding or range check is applied here.
     */
    public void setTopicCreationPrice(float topicCreationPrice) {
        this.topicCreationPrice = topicCreationPrice;
    }

    /**
     * Writes only type; typeId keeps its previous value.
     */
    public void setType(CommunityTypeEnum type) {
        this.type = type;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Stores the reference as given, so later changes to that object change this config's equality
     * too.
     */
    public void setUserState(CommunityConfigUserStateModel userState) {
        this.userState = userState;
    }

    public void setVideoCallsEnabled(boolean videoCallsEnabled) {
        this.videoCallsEnabled = videoCallsEnabled;
    }

    public void setViewersCanCreateTopics(boolean viewersCanCreateTopics) {
        this.viewersCanCreateTopics = viewersCanCreateTopics;
    }

}
