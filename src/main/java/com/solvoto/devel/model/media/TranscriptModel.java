/*
 * Describes one transcript segment: its text, its start and end kept both as strings and as second
 * values, and a duration. Nothing ties these fields together, so a caller that sets startSecond
 * and endSecond must set duration itself. copy returns a new instance with every field assigned
 * from this one. The strings are shared, which Java string immutability makes harmless.
 */
package com.solvoto.devel.model.media;

public class TranscriptModel {

    private double duration;
    private String end;
    private double endSecond;
    private String start;
    private double startSecond;
    private String text;

    public TranscriptModel copy() {
        TranscriptModel model = new TranscriptModel();
        model.setDuration(duration);
        model.setEnd(end);
        model.setEndSecond(endSecond);
        model.setStart(start);
        model.setStartSecond(startSecond);
        model.setText(text);
        return model;
    }

    public double getDuration() {
        return duration;
    }

    public String getEnd() {
        return end;
    }

    public double getEndSecond() {
        return endSecond;
    }

    public String getStart() {
        return start;
    }

    public double getStartSecond() {
        return startSecond;
    }

    public String getText() {
        return text;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setEndSecond(double endSecond) {
        this.endSecond = endSecond;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setStartSecond(double startSecond) {
        this.startSecond = startSecond;
    }

    public void setText(String text) {
        this.text = text;
    }
}
