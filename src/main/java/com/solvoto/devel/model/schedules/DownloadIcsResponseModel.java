package com.solvoto.devel.model.schedules;

import com.solvoto.devel.model.error.APIResponse;

/**
 * Answer to downloading the calendar file of an event: the file name and the calendar text.
 */
public class DownloadIcsResponseModel extends APIResponse {

    private String fileName;

    private String icsData;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getIcsData() {
        return icsData;
    }

    public void setIcsData(String icsData) {
        this.icsData = icsData;
    }
}
