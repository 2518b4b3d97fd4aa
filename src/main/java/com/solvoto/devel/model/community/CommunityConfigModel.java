/*
 * Holds a community's settings: its id, name and type, labels for communities, folders, members,
 * messages and topics, topic creation rules and pricing, a video call switch, and the current
 * user's state. Every member is a plain accessor, so related values are only stored side by side.
 * For example, type and typeId, or the charge flag, price and free count, have nothing keeping
 * them in step.
 */
package com.solvoto.devel.model.community;

import com.solvoto.devel.model.book.SectionContainerModel;

public class CommunityConfigModel {

    /**
     * Boolean settings in this class default to false when never set.
     */
    private boolean allowPublicTopics;

    /**
     * Page content shown for topic creation; null until set.
     */
    private SectionContainerModel topicCreationOverviewPage;

    /**
     * Kept as one string; nothing here splits it into separate addresses.
     */
    private String emailsForEveryNewTopic;

    /**
     * Only a singular label exists for the community, while folders, members, messages and topics
     * each carry both a singular and a plural label.
     */
    private String communityBrandingSingular;

    /**
     * An int id that reads 0 when never set.
     */
    private int communityId;

    private String folderBrandingPlural;

    private String folderBrandingSingular;

    private String memberBrandingPlural;

    private String memberBrandingSingular;

    private String messageBrandingPlural;

    private String messageBrandingSingular;

    private String name;

    /**
     * The charge flag, free count and price are read separately; this class never works out
     * whether a given topic costs anything.
     */
    private boolean topicCreationChargeEnabled;

    private int topicCreationFreeCount;

    /**
     * A float, so a price such as 0.10 is held as the nearest binary value rather than exactly.
     */
    private float topicCreationPrice;

    private String topicBrandingPlural;

    private String topicBrandingSingular;

    /**
     * Whether video calls are available. The user-level canStartConference flag sits in
     * CommunityConfigUserStateModel.
     */
    private boolean videoCallsEnabled;

    private boolean viewersCanCreateTopics;

    /**
     * Both the enum type and the numeric typeId are stored; setting one leaves the other
     * untouched.
     */
    private CommunityTypeEnum type;

    private int typeId;

    /**
     * Per-user values live here. topicCreationFreeCount above is the community setting, while the
     * user state carries its own remaining count.
     */
    private CommunityConfigUserStateModel userState;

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
     * Returns the stored page reference itself, not a copy.
     */
    public SectionContainerModel getTopicCreationOverviewPage() {
        return topicCreationOverviewPage;
    }

    public float getTopicCreationPrice() {
        return topicCreationPrice;
    }

    public CommunityTypeEnum getType() {
        return type;
    }

    public int getTypeId() {
        return typeId;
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
     * No range check: negative counts are stored as given.
     */
    public void setTopicCreationFreeCount(int topicCreationFreeCount) {
        this.topicCreationFreeCount = topicCreationFreeCount;
    }

    public void setTopicCreationOverviewPage(SectionContainerModel topicCreationOverviewPage) {
        this.topicCreationOverviewPage = topicCreationOverviewPage;
    }

    /**
     * No range check on the price either.
     */
    public void setTopicCreationPrice(float topicCreationPrice) {
        this.topicCreationPrice = topicCreationPrice;
    }

    /**
     * Does not update typeId.
     */
    public void setType(CommunityTypeEnum type) {
        this.type = type;
    }

    /**
     * Does not update type.
     */
    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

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
