package com.solvoto.devel.model.site;

/**
 * API model for data related to a book from a site for which a voucher code was
 * entered.
 */
public class VoucherBookModel {

	/**
	 * A missing book id reads as 0.
	 */
	private int bookId;

	/**
	 * roundedIconUrl and wideCoverImageUrl are separate image URLs. Each is null when the API
	 * leaves it out.
	 */
	private String roundedIconUrl;

	private String title;

	private String wideCoverImageUrl;

	/**
	 * Gets the book id.
	 * @return the book id
	 */
	public int getBookId() {
		return bookId;
	}

	/**
	 * Gets the rounded icon url.
	 * @return the rounded icon url
	 */
	public String getRoundedIconUrl() {
		return roundedIconUrl;
	}

	/**
	 * Gets the title.
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * Gets the wide cover image url.
	 * @return the wide cover image url
	 */
	public String getWideCoverImageUrl() {
		return wideCoverImageUrl;
	}

	/**
	 * Sets the book id.
	 * @param bookId the new book id
	 */
	public void setBookId(int bookId) {
		this.bookId = bookId;
	}

	/**
	 * Sets the rounded icon url.
	 * @param roundedIconUrl the new rounded icon url
	 */
	public void setRoundedIconUrl(String roundedIconUrl) {
		this.roundedIconUrl = roundedIconUrl;
	}

	/**
	 * Sets the title.
	 * @param title the new title
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Sets the wide cover image url.
	 * @param wideCoverImageUrl the new wide cover image url
	 */
	public void setWideCoverImageUrl(String wideCoverImageUrl) {
		this.wideCoverImageUrl = wideCoverImageUrl;
	}
}
