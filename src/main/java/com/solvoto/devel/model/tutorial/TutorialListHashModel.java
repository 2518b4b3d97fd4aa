package com.solvoto.devel.model.tutorial;

/**
 * Model class that represents a list of tutorial items along with the hash.
 */
public class TutorialListHashModel {

    /**
     * Stays null until setData is called. The hash is stored alongside the data but is never
     * checked against it here.
     */
    private TutorialListModel data;
    private String hash;

    public TutorialListModel getData() {
        return data;
    }

    public String getHash() {
        return hash;
    }

    public void setData(TutorialListModel data) {
        this.data = data;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }
}
