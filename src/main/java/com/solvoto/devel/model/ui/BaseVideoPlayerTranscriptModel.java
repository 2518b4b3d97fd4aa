/*
 * Row model for a video transcript list holding either a heading string or a transcript block made
 * of TranscriptModel items and their Spannable text. The constructor chosen sets viewType to
 * HEADING or TRANSCRIPT and leaves the other kind's fields null. Each instance gets an id from
 * UniqueIdGenerator, and the text and the selected transcript index can change later.
 */
package com.solvoto.devel.model.ui;

import android.text.Spannable;

import com.solvoto.devel.model.media.TranscriptModel;

import app.storage.UniqueIdGenerator;

import java.util.List;

public class BaseVideoPlayerTranscriptModel {
    public static final int TRANSCRIPT = 0;
    public static final int HEADING = 1;

    /**
     * Starts at -1, which is outside any list index. The setter stores any int without checking it
     * against the size of transcriptModels.
     */
    private int selectedTranscriptIndex = -1;
    private int id = UniqueIdGenerator.generateId();
    private int viewType;

    private String heading;
    private List<TranscriptModel> transcriptModels;
    private Spannable text;

    /**
     * Keeps the given list and text references; setText can replace the text later.
     */
    public BaseVideoPlayerTranscriptModel(List<TranscriptModel> transcriptModels, Spannable text) {
        this.viewType = TRANSCRIPT;
        this.transcriptModels = transcriptModels;
        this.text = text;
    }

    public BaseVideoPlayerTranscriptModel(String heading) {
        this.viewType = HEADING;
        this.heading = heading;
    }

    public String getHeading() {
        return heading;
    }

    public int getId() {
        return id;
    }

    public int getSelectedTranscriptIndex() {
        return selectedTranscriptIndex;
    }

    public List<TranscriptModel> getTranscriptModels() {
        return transcriptModels;
    }

    public Spannable getText() {
        return text;
    }

    public int getViewType() {
        return viewType;
    }

    public void setText(Spannable text) {
        this.text = text;
    }

    public void setSelectedTranscriptIndex(int selectedTranscriptIndex) {
        this.selectedTranscriptIndex = selectedTranscriptIndex;
    }
}
