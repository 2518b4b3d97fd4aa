/*
 * Holds a PayPal payment authorization on top of whatever APIResponse carries: the assessment,
 * community and authorization ids, the PayPal URL, an expiration value and the total. It has no
 * logic, so any field that is never set stays at its default, 0 for numbers and null for the URL.
 */
package com.solvoto.devel.model.integration;

import com.solvoto.devel.model.error.APIResponse;

/**
 * Data object that represents a paypal authorization.
 */
public class PaypalAuthorizationModel extends APIResponse {

    private int assessmentId;

    private int communityId;

    /**
     * Stored as a raw long; nothing here fixes its unit or converts it.
     */
    private long expirationDate;

    private int paymentAuthorizationId;

    private String paypalUrl;

    /**
     * Kept as a float, so an amount such as 0.1 is stored only approximately, and any rounding for
     * display or comparison is left to callers.
     */
    private float total;

    public int getAssessmentId() {
        return assessmentId;
    }

    public int getCommunityId() {
        return communityId;
    }

    public long getExpirationDate() {
        return expirationDate;
    }

    public int getPaymentAuthorizationId() {
        return paymentAuthorizationId;
    }

    public String getPaypalUrl() {
        return paypalUrl;
    }

    public float getTotal() {
        return total;
    }

    public void setAssessmentId(final int assessmentId) {
        this.assessmentId = assessmentId;
    }

    public void setCommunityId(final int communityId) {
        this.communityId = communityId;
    }

    public void setExpirationDate(final long expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setPaymentAuthorizationId(final int paymentAuthorizationId) {
        this.paymentAuthorizationId = paymentAuthorizationId;
    }

    public void setPaypalUrl(final String paypalUrl) {
        this.paypalUrl = paypalUrl;
    }

    public void setTotal(final float total) {
        this.total = total;
    }

}
