/*
 * Footer text for a printed document, centered by default, with a flag fixed at construction that
 * asks for the page number to be appended.
 */
package com.htc.grt.printing;

public class Footer extends PrintableContent {
	private static final long serialVersionUID = 576224724842273652L;
	private String horizontalAlignment = ALIGN_CENTER;
	private boolean appendPageNumber = false;

	public Footer(String text) {
		this.text = text;
	}

	public Footer(String text, boolean appendPageNumber) {
		this.text = text;
		this.appendPageNumber = appendPageNumber;
	}

	public boolean getAppendPageNumber() {
		return appendPageNumber;
	}

	public String getHorizontalAlignment() {
		return horizontalAlignment;
	}

	/**
	 * The value is not checked against the ALIGN constants.
	 */
	public void setHorizontalAlignment(String align) {
		horizontalAlignment = align;
	}

}
