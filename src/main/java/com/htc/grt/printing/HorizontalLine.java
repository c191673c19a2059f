package com.htc.grt.printing;

/**
 * A HorizontalLine is a PrintableContent object that prints a line across the page.
 */
public class HorizontalLine extends PrintableContent {

	private static final long serialVersionUID = 1L;
}
