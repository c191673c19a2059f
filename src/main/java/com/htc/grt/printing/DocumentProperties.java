package com.htc.grt.printing;

/**
 * A DocumentProperties element carries the page settings of a printable document: margins,
 * orientation and whether the document is printed in pages (batch mode). It prints nothing itself.
 */
public class DocumentProperties extends PrintableContent {

	private static final long serialVersionUID = 1L;

	private float marginTop = 36;

	private float marginBottom = 36;

	private float marginLeft = 36;

	private float marginRight = 36;

	private boolean landscape;

	private boolean supportsPaging;

	public float getMarginTop() {
		return marginTop;
	}

	public float getMarginBottom() {
		return marginBottom;
	}

	public float getMarginLeft() {
		return marginLeft;
	}

	public float getMarginRight() {
		return marginRight;
	}

	/**
	 * Turns the page to landscape.
	 */
	public void setLandscape() {
		this.landscape = true;
	}

	public boolean getIsLandscape() {
		return landscape;
	}

	public boolean getSupportsPaging() {
		return supportsPaging;
	}

	public void setSupportsPaging(boolean supportsPaging) {
		this.supportsPaging = supportsPaging;
	}
}
