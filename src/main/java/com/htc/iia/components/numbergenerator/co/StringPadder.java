package com.htc.iia.components.numbergenerator.co;

/**
 * Pads text to a fixed length.
 */
public class StringPadder {

	/**
	 * Puts copies of pad before text until it is length characters long, e.g. ("42", "0", 6) gives
	 * "000042". Text already that long or longer is returned unchanged.
	 */
	public String leftPad(String text, String pad, int length) {
		StringBuffer padded = new StringBuffer();
		int missing = length - text.length();
		while (padded.length() < missing) {
			padded.append(pad);
		}
		if (padded.length() > missing) {
			padded.setLength(Math.max(missing, 0));
		}
		return padded.append(text).toString();
	}
}
