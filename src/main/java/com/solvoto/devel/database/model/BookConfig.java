/*
 * Holds a book's settings as a mutable bean: titles, colours, icon and image URLs, feature flags,
 * a price, two nested configuration models and a list of strings. Values pass through getters and
 * setters unchanged, with no validation. equals and hashCode both read every field, so two configs
 * match only when all of them agree, including the nested models through their own equals and the
 * list element by element in order.
 */
package com.solvoto.devel.database.model;

import com.solvoto.devel.model.book.SiteBookAttributesModel;
import com.solvoto.devel.model.user.UserLocationRequestConfigModel;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Has only the implicit no-argument constructor: numbers start at zero, flags at false, the index
 * at an empty list, and every string and nested model at null.
 */
public class BookConfig{
	
	private int id;
	private int userId;
	/**
	 * The only reference field with a non-null starting value; getIndex returns this list itself,
	 * so adding to it changes the equality and hash code of the config.
	 */
	private ArrayList<String> index = new ArrayList<String>();
	private String uid;
	private String title;
	private String shortTitle;
	private String backgroundColor;
	private String lightBackgroundColor;
	private String description;
	private String faviconAlertIconUrl;
	private String faviconIconUrl;
	private String fullsizeIconUrl;
	private String wideCoverImageUrl;
	private String roundedIconUrl;
	private String iconUrl;
	private String inAppPurchaseProductSku;
	private String apnsCertificateError;
	private String knowledgeBotToken;
	/**
	 * The field keeps the is prefix, but its accessors are isManualBackgroundColor() and
	 * setManualBackgroundColor(), so bean-style tools that derive names from accessors see a
	 * property called manualBackgroundColor.
	 */
	private boolean isManualBackgroundColor;
	private boolean pushNotificationsEnabled;
	private boolean conferencesAllowed;
	private boolean zoomConferencesAllowed;
	private boolean paidAssessmentsAllowed;
	private boolean webrtcConferencesAllowed;
	private boolean preferKnowledgeBotView;
	/**
	 * Compared with Float.compare, which treats NaN as equal to NaN and 0.0f as different from
	 * -0.0f; Objects.hash boxes it into a Float whose hash follows the same rule, keeping the two
	 * methods consistent.
	 */
	private float price;
	private SiteBookAttributesModel siteConfig;
	private UserLocationRequestConfigModel userLocationRequestConfig;
	
	/**
	 * Rejects subclasses through the getClass() comparison. The int and boolean fields and the
	 * price are tested first, then the strings, nested models and index list through
	 * Objects.equals, which lets two nulls match; the chain stops at the first difference.
	 */
	@Override
	public boolean equals(Object o){
		if(this == o) return true;
		if(o == null || getClass() != o.getClass()) return false;
		BookConfig that = (BookConfig) o;
		return id == that.id &&
				userId == that.userId &&
				isManualBackgroundColor == that.isManualBackgroundColor &&
				pushNotificationsEnabled == that.pushNotificationsEnabled &&
				conferencesAllowed == that.conferencesAllowed &&
				zoomConferencesAllowed == that.zoomConferencesAllowed &&
				paidAssessmentsAllowed == that.paidAssessmentsAllowed &&
				webrtcConferencesAllowed == that.webrtcConferencesAllowed &&
				preferKnowledgeBotView == that.preferKnowledgeBotView &&
				Float.compare(that.price, price) == 0 &&
				Objects.equals(uid, that.uid) &&
				Objects.equals(title, that.title) &&
				Objects.equals(shortTitle, that.shortTitle) &&
				Objects.equals(backgroundColor, that.backgroundColor) &&
				Objects.equals(lightBackgroundColor, that.lightBackgroundColor) &&
				Objects.equals(description, that.description) &&
				Objects.equals(faviconAlertIconUrl, that.faviconAlertIconUrl) &&
				Objects.equals(faviconIconUrl, that.faviconIconUrl) &&
				Objects.equals(fullsizeIconUrl, that.fullsizeIconUrl) &&
				Objects.equals(wideCoverImageUrl, that.wideCoverImageUrl) &&
				Objects.equals(roundedIconUrl, that.roundedIconUrl) &&
				Objects.equals(iconUrl, that.iconUrl) &&
				Objects.equals(inAppPurchaseProductSku, that.inAppPurchaseProductSku) &&
				Objects.equals(apnsCertificateError, that.apnsCertificateError) &&
				Objects.equals(knowledgeBotToken, that.knowledgeBotToken) &&
				Objects.equals(siteConfig, that.siteConfig) &&
				Objects.equals(userLocationRequestConfig, that.userLocationRequestConfig) &&
				Objects.equals(index, that.index);
	}//end equals()
	
	/**
	 * Lists fields in a different order from equals but covers the same set, which is all that
	 * consistency needs. Objects.hash folds the values left to right, so reordering its arguments
	 * changes the resulting number while staying consistent with equals. Mutating a field after
	 * storing the instance in a hash-based collection leaves it under a stale hash.
	 */
	@Override
	public int hashCode(){
		return Objects.hash(id, userId, uid, title, shortTitle, backgroundColor, lightBackgroundColor, description, faviconAlertIconUrl,
				faviconIconUrl, fullsizeIconUrl, wideCoverImageUrl, roundedIconUrl, iconUrl, inAppPurchaseProductSku, apnsCertificateError,
				knowledgeBotToken, isManualBackgroundColor, pushNotificationsEnabled, conferencesAllowed, zoomConferencesAllowed, paidAssessmentsAllowed,
				webrtcConferencesAllowed, preferKnowledgeBotView, price, siteConfig, userLocationRequestConfig, index);
	}//end hashCode()

	public String getApnsCertificateError(){
		return apnsCertificateError;
	}

	public String getBackgroundColor(){
		return backgroundColor;
	}

	public String getDescription(){
		return description;
	}

	public String getFaviconAlertIconUrl(){
		return faviconAlertIconUrl;
	}

	public String getFaviconIconUrl(){
		return faviconIconUrl;
	}

	public String getFullsizeIconUrl(){
		return fullsizeIconUrl;
	}

	public String getIconUrl(){
		return iconUrl;
	}

	public int getId(){
		return id;
	}

	public String getInAppPurchaseProductSku(){
		return inAppPurchaseProductSku;
	}

	/**
	 * Returns the stored list without copying; callers that modify it modify this config.
	 */
	public ArrayList<String> getIndex(){
		return index;
	}

	public String getKnowledgeBotToken(){
		return knowledgeBotToken;
	}

	public String getLightBackgroundColor(){
		return lightBackgroundColor;
	}

	public float getPrice(){
		return price;
	}

	public String getRoundedIconUrl(){
		return roundedIconUrl;
	}

	public String getShortTitle(){
		return shortTitle;
	}

	/**
	 * Returns the nested model itself, not a copy, so changes made through it reach this config.
	 */
	public SiteBookAttributesModel getSiteConfig(){
		return siteConfig;
	}

	public String getTitle(){
		return title;
	}

	public String getUid(){
		return uid;
	}

	public int getUserId(){
		return userId;
	}

	public UserLocationRequestConfigModel getUserLocationRequestConfig(){
		return userLocationRequestConfig;
	}

	public String getWideCoverImageUrl(){
		return wideCoverImageUrl;
	}

	public boolean isConferencesAllowed(){
		return conferencesAllowed;
	}

	public boolean isManualBackgroundColor(){
		return isManualBackgroundColor;
	}

	public boolean isPaidAssessmentsAllowed(){
		return paidAssessmentsAllowed;
	}

	public boolean isPreferKnowledgeBotView(){
		return preferKnowledgeBotView;
	}

	public boolean isPushNotificationsEnabled(){
		return pushNotificationsEnabled;
	}

	public boolean isWebrtcConferencesAllowed(){
		return webrtcConferencesAllowed;
	}

	public boolean isZoomConferencesAllowed(){
		return zoomConferencesAllowed;
	}

	public void setApnsCertificateError(String apnsCertificateError){
		this.apnsCertificateError = apnsCertificateError;
	}

	public void setBackgroundColor(String backgroundColor){
		this.backgroundColor = backgroundColor;
	}

	public void setConferencesAllowed(boolean conferencesAllowed){
		this.conferencesAllowed = conferencesAllowed;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public void setFaviconAlertIconUrl(String faviconAlertIconUrl){
		this.faviconAlertIconUrl = faviconAlertIconUrl;
	}

	public void setFaviconIconUrl(String faviconIconUrl){
		this.faviconIconUrl = faviconIconUrl;
	}

	public void setFullsizeIconUrl(String fullsizeIconUrl){
		this.fullsizeIconUrl = fullsizeIconUrl;
	}

	public void setIconUrl(String iconUrl){
		this.iconUrl = iconUrl;
	}

	public void setId(int id){
		this.id = id;
	}

	public void setInAppPurchaseProductSku(String inAppPurchaseProductSku){
		this.inAppPurchaseProductSku = inAppPurchaseProductSku;
	}

	/**
	 * Replaces the list reference with the caller's list, so both then share it; passing null is
	 * allowed, and equals and hashCode handle it through Objects.
	 */
	public void setIndex(ArrayList<String> index){
		this.index = index;
	}

	public void setKnowledgeBotToken(String knowledgeBotToken){
		this.knowledgeBotToken = knowledgeBotToken;
	}

	public void setLightBackgroundColor(String lightBackgroundColor){
		this.lightBackgroundColor = lightBackgroundColor;
	}

	/**
	 * The parameter name drops the is prefix that the field keeps, so the assignment needs no this
	 * qualifier.
	 */
	public void setManualBackgroundColor(boolean manualBackgroundColor){
		isManualBackgroundColor = manualBackgroundColor;
	}

	public void setPaidAssessmentsAllowed(boolean paidAssessmentsAllowed){
		this.paidAssessmentsAllowed = paidAssessmentsAllowed;
	}

	public void setPreferKnowledgeBotView(boolean preferKnowledgeBotView){
		this.preferKnowledgeBotView = preferKnowledgeBotView;
	}

	public void setPrice(float price){
		this.price = price;
	}

	public void setPushNotificationsEnabled(boolean pushNotificationsEnabled){
		this.pushNotificationsEnabled = pushNotificationsEnabled;
	}

	public void setRoundedIconUrl(String roundedIconUrl){
		this.roundedIconUrl = roundedIconUrl;
	}

	public void setShortTitle(String shortTitle){
		this.shortTitle = shortTitle;
	}

	public void setSiteConfig(SiteBookAttributesModel siteConfig){
		this.siteConfig = siteConfig;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public void setUid(String uid){
		this.uid = uid;
	}

	public void setUserId(int userId){
		this.userId = userId;
	}

	public void setUserLocationRequestConfig(UserLocationRequestConfigModel userLocationRequestConfig){
		this.userLocationRequestConfig = userLocationRequestConfig;
	}

	public void setWebrtcConferencesAllowed(boolean webrtcConferencesAllowed){
		this.webrtcConferencesAllowed = webrtcConferencesAllowed;
	}

	public void setWideCoverImageUrl(String wideCoverImageUrl){
		this.wideCoverImageUrl = wideCoverImageUrl;
	}

	public void setZoomConferencesAllowed(boolean zoomConferencesAllowed){
		this.zoomConferencesAllowed = zoomConferencesAllowed;
	}
}
