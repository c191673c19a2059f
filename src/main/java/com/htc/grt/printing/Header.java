package com.htc.grt.printing;

/**
 * A Header is a special type of PrintableContent object; namely, it must be the
 * first object added to the print job (and only first) to appear as a header on
 * the printed material.
 * 
 */
public class Header extends PrintableContent {

	private static final long serialVersionUID = -3475869137320348536L;
	/**
	 * Package-private, so classes in this package can read it directly as well as through
	 * getRepeats(). It is false unless set.
	 */
	boolean repeats = false;
	
	public Header(String text)
	{
		this.text=text;
	}
	
	public Header(String text, boolean repeats)
	{
		this.text = text;
		this.repeats = repeats;
	}
	
	public void setRepeats(boolean repeats) {
		this.repeats = repeats;
	}
	
	public boolean getRepeats() {
		return repeats;
	}
}
