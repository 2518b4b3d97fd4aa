package com.solvoto.devel.model.schedules;

import com.solvoto.devel.model.error.APIResponse;

/**
 * Answer to downloading the calendar file of an event.
 */
public class DownloadIcsResponseModel extends APIResponse {
}
