package com.solvoto.devel.model.session;

import com.solvoto.devel.model.error.APIResponse;

/**
 * The response model for system message
 */
public class SystemMessageModel extends APIResponse {

	/**
	 * Button text, action URL and text are separate strings. Any of them may be null while the
	 * others are set.
	 */
	private String actionButtonText;

	private String actionUrl;

	/**
	 * This is a primitive, so a response without the flag leaves it false rather than null.
	 */
	private boolean blocksApp;

	private String text;

	/**
	 * Gets the action button text.
	 * @return the action button text
	 */
	public String getActionButtonText() {
		return actionButtonText;
	}

	/**
	 * Gets the action url.
	 * @return the action url
	 */
	public String getActionUrl() {
		return actionUrl;
	}

	/**
	 * Gets the text.
	 * @return the text
	 */
	public String getText() {
		return text;
	}

	/**
	 * Checks if is blocks app.
	 * @return true, if is blocks app
	 */
	public boolean isBlocksApp() {
		return blocksApp;
	}

	/**
	 * Sets the action button text.
	 * @param actionButtonText the new action button text
	 */
	public void setActionButtonText(String actionButtonText) {
		this.actionButtonText = actionButtonText;
	}

	/**
	 * Sets the action url.
	 * @param actionUrl the new action url
	 */
	public void setActionUrl(String actionUrl) {
		this.actionUrl = actionUrl;
	}

	/**
	 * Sets the blocks app.
	 * @param blocksApp the new blocks app
	 */
	public void setBlocksApp(boolean blocksApp) {
		this.blocksApp = blocksApp;
	}

	/**
	 * Sets the text.
	 * @param text the new text
	 */
	public void setText(String text) {
		this.text = text;
	}
}
