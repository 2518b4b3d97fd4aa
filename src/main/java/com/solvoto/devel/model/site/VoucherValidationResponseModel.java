package com.solvoto.devel.model.site;

import com.solvoto.devel.model.error.APIResponse;

import java.util.List;

/**
 * API response model for information needed to display information about a
 * voucher.
 */
public class VoucherValidationResponseModel extends APIResponse {

	/**
	 * books and errorMessage are separate fields, and nothing here stops both being set or both
	 * being null. books is null, not empty, when absent.
	 */
	private List<VoucherBookModel> books;

	private String errorMessage;

	/**
	 * Gets the books.
	 * @return the books
	 */
	public List<VoucherBookModel> getBooks() {
		return books;
	}

	/**
	 * Gets the error message.
	 * @return the error message
	 */
	public String getErrorMessage() {
		return errorMessage;
	}

	/**
	 * Sets the books.
	 * @param books the new books
	 */
	public void setBooks(List<VoucherBookModel> books) {
		this.books = books;
	}

	/**
	 * Sets the error message.
	 * @param errorMessage the new error message
	 */
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
}
