/*
 * Holds one user's standing in a community: whether they can start a conference and how many free
 * topics remain.
 */
package com.solvoto.devel.model.community;

public class CommunityConfigUserStateModel {

    private boolean canStartConference;

    /**
     * An int that reads 0 when never set, which cannot be told apart from a real count of zero.
     */
    private int freeTopicsRemainingCount;

    public int getFreeTopicsRemainingCount() {
        return freeTopicsRemainingCount;
    }

    public boolean isCanStartConference() {
        return canStartConference;
    }

    public void setCanStartConference(boolean canStartConference) {
        this.canStartConference = canStartConference;
    }

    public void setFreeTopicsRemainingCount(int freeTopicsRemainingCount) {
        this.freeTopicsRemainingCount = freeTopicsRemainingCount;
    }
}
