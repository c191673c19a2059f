package com.htc.grt.printing;

/**
 * A Spacer is a PrintableContent object that leaves a vertical gap of the given height, in points.
 */
public class Spacer extends PrintableContent {

	private static final long serialVersionUID = 1L;

	private float height;

	public float getHeight() {
		return height;
	}

	public void setHeight(float height) {
		this.height = height;
	}
}
