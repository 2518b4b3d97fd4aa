/*
 * Top-level library summary built on APIResponse. It bundles the shelves with their hash, the site
 * summary with its hash, an optional system message, and flags for incomplete registration and
 * showing a mobile ad. It holds only fields, so any part that is never set stays null, or false
 * for the flags.
 */
package com.solvoto.devel.model.library;

import com.solvoto.devel.model.error.APIResponse;
import com.solvoto.devel.model.session.SystemMessageModel;
import com.solvoto.devel.model.site.SiteSummaryHashModel;

/**
 * Data object that represents the summary of the library.
 */
public class LibrarySummaryModel extends APIResponse {

    /**
     * False unless set, so a response that omits it reads as registration complete.
     */
    private boolean registrationIncomplete;

    private LibraryShelfListSummaryHashModel shelves;

    /**
     * False unless set, so by default no ad is shown.
     */
    private boolean showMobileAd;

    private SiteSummaryHashModel site;

    private SystemMessageModel systemMessage;

    public LibraryShelfListSummaryHashModel getShelves() {
        return shelves;
    }

    public SiteSummaryHashModel getSite() {
        return site;
    }

    public SystemMessageModel getSystemMessage() {
        return systemMessage;
    }

    public boolean isRegistrationIncomplete() {
        return registrationIncomplete;
    }

    public boolean isShowMobileAd() {
        return showMobileAd;
    }

    public void setRegistrationIncomplete(final boolean registrationIncomplete) {
        this.registrationIncomplete = registrationIncomplete;
    }

    public void setShelves(final LibraryShelfListSummaryHashModel shelves) {
        this.shelves = shelves;
    }

    public void setShowMobileAd(final boolean showMobileAd) {
        this.showMobileAd = showMobileAd;
    }

    public void setSite(final SiteSummaryHashModel site) {
        this.site = site;
    }

    public void setSystemMessage(final SystemMessageModel systemMessage) {
        this.systemMessage = systemMessage;
    }
}
