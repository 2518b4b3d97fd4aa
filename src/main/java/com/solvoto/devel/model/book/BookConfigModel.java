package com.solvoto.devel.model.book;

import com.solvoto.devel.model.user.UserLocationRequestConfigModel;

import java.util.ArrayList;

/**
 * Book-level configuration. Unlike BookConfigHashModel, which wraps it, this class does not extend
 * APIResponse. Unset booleans read false, id reads 0 and strings read null.
 */
public class BookConfigModel {
	/**
	 * The field keeps the is prefix, but the setter is setManualBackgroundColor. A bean-style
	 * property is therefore named manualBackgroundColor, while field-based binding uses
	 * isManualBackgroundColor.
	 */
	private boolean isManualBackgroundColor;
	private boolean pushNotificationsEnabled;
	private boolean paidAssessmentsAllowed;
	private boolean preferKnowledgeBotView;
	/**
	 * The conference flags are independent. Zoom or webrtc may be true while conferencesAllowed is
	 * false, since nothing here links them.
	 */
	private boolean conferencesAllowed;
	private boolean webrtcConferencesAllowed;
	private boolean zoomConferencesAllowed;
	/**
	 * A float holds decimals approximately, so 9.99 is stored as the nearest binary value, not
	 * exactly 9.99.
	 */
	private float price;
	/**
	 * Starts as an empty list, but setIndex can replace it with null, so getIndex may still return
	 * null.
	 */
	private ArrayList<String> index = new ArrayList<String>();
	private int id;
	private String backgroundColor;
	private String knowledgeBotToken;
	private String description;
	private String faviconAlertIconUrl;
	private String faviconIconUrl;
	private String fullsizeIconUrl;
	private String iconUrl;
	private String inAppPurchaseProductSku;
	private String lightBackgroundColor;
	private String roundedIconUrl;
	private String shortTitle;
	private String title;
	private String uid;
	private String wideCoverImageUrl;
	private String apnsCertificateError;
	private UserLocationRequestConfigModel userLocationRequestConfig;
	/**
	 * features is itself a data-plus-hash pair, nested inside the wrapper around this config.
	 */
	private BookFeatureListHashModel features;
	private SiteBookAttributesModel siteConfig;
	/**
	 * @return the backgroundColor
	 */
	public String getBackgroundColor() {
		return backgroundColor;
	}
	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}
	/**
	 * @return the faviconAlertIconUrl
	 */
	public String getFaviconAlertIconUrl() {
		return faviconAlertIconUrl;
	}
	/**
	 * @return the faviconIconUrl
	 */
	public String getFaviconIconUrl() {
		return faviconIconUrl;
	}
	/**
	 * @return the features
	 */
	public BookFeatureListHashModel getFeatures() {
		// May be null, and its data may be null even when the wrapper is present.
		return features;
	}
	/**
	 * @return the fullsizeIconUrl
	 */
	public String getFullsizeIconUrl() {
		return fullsizeIconUrl;
	}
	/**
	 * @return the iconUrl
	 */
	public String getIconUrl() {
		return iconUrl;
	}
	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}
	/**
	 * @return the inAppPurchaseProductSku
	 */
	public String getInAppPurchaseProductSku() {
		return inAppPurchaseProductSku;
	}
	/**
	 * @return the index
	 */
	public ArrayList<String> getIndex() {
		// Returns the stored list itself, so adding or removing items changes this model.
		return index;
	}
	/**
	 * @return the knowledgeBotToken
	 */
	public String getKnowledgeBotToken() {
		return knowledgeBotToken;
	}
	/**
	 * @return the lightBackgroundColor
	 */
	public String getLightBackgroundColor() {
		return lightBackgroundColor;
	}
	/**
	 * @return the price
	 */
	public float getPrice() {
		// Zero unless set, so a zero price and a missing price look the same.
		return price;
	}
	/**
	 * @return the roundedIconUrl
	 */
	public String getRoundedIconUrl() {
		return roundedIconUrl;
	}
	/**
	 * @return the shortTitle
	 */
	public String getShortTitle() {
		return shortTitle;
	}
	/**
	 * @return the siteConfig
	 */
	public SiteBookAttributesModel getSiteConfig() {
		return siteConfig;
	}
	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}
	/**
	 * @return the uid
	 */
	public String getUid() {
		return uid;
	}
	/**
	 * @return the userLocationRequestConfig
	 */
	public UserLocationRequestConfigModel getUserLocationRequestConfig() {
		return userLocationRequestConfig;
	}
	/**
	 * @return the wideCoverImageUrl
	 */
	public String getWideCoverImageUrl() {
		return wideCoverImageUrl;
	}
	/**
	 * @return the conferencesAllowed
	 */
	public boolean isConferencesAllowed() {
		return conferencesAllowed;
	}
	/**
	 * @return the isManualBackgroundColor
	 */
	public boolean isManualBackgroundColor() {
		// The getter name matches the field, not the setter, which drops the is prefix.
		return isManualBackgroundColor;
	}
	/**
	 * @return the paidAssessmentsAllowed
	 */
	public boolean isPaidAssessmentsAllowed() {
		return paidAssessmentsAllowed;
	}
	/**
	 * @return the preferKnowledgeBotView
	 */
	public boolean isPreferKnowledgeBotView() {
		return preferKnowledgeBotView;
	}
	/**
	 * @return the pushNotificationsEnabled
	 */
	public boolean isPushNotificationsEnabled() {
		return pushNotificationsEnabled;
	}
	/**
	 * @return the webrtcConferencesAllowed
	 */
	public boolean isWebrtcConferencesAllowed() {
		return webrtcConferencesAllowed;
	}
	/**
	 * @return the zoomConferencesAllowed
	 */
	public boolean isZoomConferencesAllowed() {
		return zoomConferencesAllowed;
	}
	/**
	 * 
	 * @return String apnsCertificateError
	 */
	public String getApnsCertificateError() {
		return apnsCertificateError;
	}
	/**
	 * @param apnsCertificateError the apnsCertificateError to set
	 */
	public void setApnsCertificateError(String apnsCertificateError) {
		this.apnsCertificateError = apnsCertificateError;
	}
	/**
	 * @param backgroundColor the backgroundColor to set
	 */
	public void setBackgroundColor(String backgroundColor) {
		this.backgroundColor = backgroundColor;
	}
	/**
	 * @param conferencesAllowed the conferencesAllowed to set
	 */
	public void setConferencesAllowed(boolean conferencesAllowed) {
		this.conferencesAllowed = conferencesAllowed;
	}
	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	/**
	 * @param faviconAlertIconUrl the faviconAlertIconUrl to set
	 */
	public void setFaviconAlertIconUrl(String faviconAlertIconUrl) {
		this.faviconAlertIconUrl = faviconAlertIconUrl;
	}
	/**
	 * @param faviconIconUrl the faviconIconUrl to set
	 */
	public void setFaviconIconUrl(String faviconIconUrl) {
		this.faviconIconUrl = faviconIconUrl;
	}
	/**
	 * @param features the features to set
	 */
	public void setFeatures(BookFeatureListHashModel features) {
		this.features = features;
	}
	/**
	 * @param fullsizeIconUrl the fullsizeIconUrl to set
	 */
	public void setFullsizeIconUrl(String fullsizeIconUrl) {
		this.fullsizeIconUrl = fullsizeIconUrl;
	}
	/**
	 * @param iconUrl the iconUrl to set
	 */
	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * @param inAppPurchaseProductSku the inAppPurchaseProductSku to set
	 */
	public void setInAppPurchaseProductSku(String inAppPurchaseProductSku) {
		this.inAppPurchaseProductSku = inAppPurchaseProductSku;
	}
	/**
	 * @param index the index to set
	 */
	public void setIndex(ArrayList<String> index) {
		// Stores the caller's list by reference. Null is accepted and replaces the initial empty
		// list.
		this.index = index;
	}
	/**
	 * @param knowledgeBotToken the knowledgeBotToken to set
	 */
	public void setKnowledgeBotToken(String knowledgeBotToken) {
		this.knowledgeBotToken = knowledgeBotToken;
	}
	/**
	 * @param lightBackgroundColor the lightBackgroundColor to set
	 */
	public void setLightBackgroundColor(String lightBackgroundColor) {
		this.lightBackgroundColor = lightBackgroundColor;
	}
	/**
	 * @param isManualBackgroundColor the isManualBackgroundColor to set
	 */
	public void setManualBackgroundColor(boolean isManualBackgroundColor) {
		// Sets isManualBackgroundColor, even though the setter name omits the is prefix.
		this.isManualBackgroundColor = isManualBackgroundColor;
	}
	/**
	 * @param paidAssessmentsAllowed the paidAssessmentsAllowed to set
	 */
	public void setPaidAssessmentsAllowed(boolean paidAssessmentsAllowed) {
		this.paidAssessmentsAllowed = paidAssessmentsAllowed;
	}
	/**
	 * @param preferKnowledgeBotView the preferKnowledgeBotView to set
	 */
	public void setPreferKnowledgeBotView(boolean preferKnowledgeBotView) {
		this.preferKnowledgeBotView = preferKnowledgeBotView;
	}
	/**
	 * @param price the price to set
	 */
	public void setPrice(float price) {
		// Stored as given, with no rounding or range check, so negative values are kept.
		this.price = price;
	}
	/**
	 * @param pushNotificationsEnabled the pushNotificationsEnabled to set
	 */
	public void setPushNotificationsEnabled(boolean pushNotificationsEnabled) {
		this.pushNotificationsEnabled = pushNotificationsEnabled;
	}
	/**
	 * @param roundedIconUrl the roundedIconUrl to set
	 */
	public void setRoundedIconUrl(String roundedIconUrl) {
		this.roundedIconUrl = roundedIconUrl;
	}
	/**
	 * @param shortTitle the shortTitle to set
	 */
	public void setShortTitle(String shortTitle) {
		this.shortTitle = shortTitle;
	}
	/**
	 * @param siteConfig the siteConfig to set
	 */
	public void setSiteConfig(SiteBookAttributesModel siteConfig) {
		this.siteConfig = siteConfig;
	}
	/**
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}
	/**
	 * @param uid the uid to set
	 */
	public void setUid(String uid) {
		this.uid = uid;
	}
	/**
	 * @param userLocationRequestConfig the userLocationRequestConfig to set
	 */
	public void setUserLocationRequestConfig(UserLocationRequestConfigModel userLocationRequestConfig) {
		this.userLocationRequestConfig = userLocationRequestConfig;
	}
	/**
	 * @param webrtcConferencesAllowed the webrtcConferencesAllowed to set
	 */
	public void setWebrtcConferencesAllowed(boolean webrtcConferencesAllowed) {
		this.webrtcConferencesAllowed = webrtcConferencesAllowed;
	}
	/**
	 * @param wideCoverImageUrl the wideCoverImageUrl to set
	 */
	public void setWideCoverImageUrl(String wideCoverImageUrl) {
		this.wideCoverImageUrl = wideCoverImageUrl;
	}
	/**
	 * @param zoomConferencesAllowed the zoomConferencesAllowed to set
	 */
	public void setZoomConferencesAllowed(boolean zoomConferencesAllowed) {
		this.zoomConferencesAllowed = zoomConferencesAllowed;
	}
}
