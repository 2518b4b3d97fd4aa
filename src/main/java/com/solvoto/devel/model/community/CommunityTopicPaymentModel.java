package com.solvoto.devel.model.community;

/**
 * Payment state of a paid topic, stored as JSON with the topic.
 */
public class CommunityTopicPaymentModel {

    private int paymentAuthorizationId;

    private boolean paymentCompleted;

    private long expirationDate;

    public int getPaymentAuthorizationId() {
        return paymentAuthorizationId;
    }

    public boolean isPaymentCompleted() {
        return paymentCompleted;
    }

    public long getExpirationDate() {
        return expirationDate;
    }

    public void setPaymentCompleted(boolean paymentCompleted) {
        this.paymentCompleted = paymentCompleted;
    }
}
