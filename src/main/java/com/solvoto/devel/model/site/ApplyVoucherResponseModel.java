package com.solvoto.devel.model.site;

import com.solvoto.devel.model.error.APIResponse;

/**
 * Answer to applying a voucher code.
 */
public class ApplyVoucherResponseModel extends APIResponse {
}
