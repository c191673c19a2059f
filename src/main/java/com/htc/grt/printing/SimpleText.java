/*
 * Builds a printer job as one string. Plain text, newlines and escape-sequence commands are
 * appended to the inherited text field. Calls therefore reach the printer in the order they were
 * made.
 */
package com.htc.grt.printing;

/**
 * A SimpleText object holds raw text, including printer control sequences,
 * built up by appending text and the command constants below.
 */
public class SimpleText extends PrintableContent
{

	/**
	 * Character 27 starts most of the command arrays below.
	 */
	public static final char ESCAPE = (char) 27;
	public static final char PAGE_FEED = '\014';
	public static final char BUZZ = '\036';
	public static final char RESET = '\030';

	/*******************************************************************
	 * Initialize the printer
	 */
	public static final char [] INIT =   { ESCAPE, '@' };
	public static final char [] FONT_7x9 =   { ESCAPE, 'M' };
	public static final char [] FONT_5x9x2 = { ESCAPE, 'P' };
	public static final char [] FONT_5x9x3 = { ESCAPE, ':' };
	public static final char [] BOLD_ON = { ESCAPE, 'E' };
	public static final char [] BOLD_OFF = { ESCAPE, 'F' };
	public static final char [] UNDERLINE_ON = { ESCAPE, '-','1' };
	public static final char [] UNDERLINE_OFF = { ESCAPE, '-','0' };
	public static final char [] HIGHLIGHT_ON = { ESCAPE, '4' };
	public static final char [] HIGHLIGHT_OFF = { ESCAPE, '5' };
	public static final char [] INVERT_ON = { 15 };
	public static final char [] INVERT_OFF = { 18 };

	// these are followed by a character holding the margin value
	private static final char [] LEFT_MARGIN = { ESCAPE, 'l' };
	/**
	 * Each margin setter appends its command, then the margin cast to a single char;
	 * setLeftMargin(10) appends ESC, 'l', char 10.
	 */
	private static final char [] RIGHT_MARGIN = { ESCAPE, 'Q' };
	private static final char [] BOTTOM_MARGIN = { ESCAPE, 'N' };
	
	/*******************************************************************
	 * Clear the entire line of tabs
	 */
	public static final char [] CLEAR_TABS = { ESCAPE, 'D', 0 };
	// open the cash drawer
	public static final char [] OPEN_DRAWER = { 13, 7, 7, 13 }; // 13 is return


	public SimpleText()
	{
		// Starting empty keeps the first append from concatenating onto null.
		text = new String();
	}
	
	public SimpleText(String s)
	{
		// A null argument becomes an empty string for the same reason.
		if (s!=null)
			text = s;
		else
			text = new String();
	}
	
	public void appendText(String append)
	{
		// Concatenation builds a new string each time; a null argument appends the word "null".
		text += append;
	}
	
	public void appendText(char c)
	{
		text += c;
	}
	
	public void appendText(char[] c)
	{
		// The whole array is added as consecutive characters, so multi-character commands stay
		// together.
		text += new String(c);
	}
	
	public void appendLine(String append)
	{
		text += append + "\n";
	}
	
	public void newLine()
	{
		text += "\n";
	}
	
	public void setRightMargin( int margin )
	{
		text = text + new String(RIGHT_MARGIN) +  (char) margin;
	}

	public void setLeftMargin( int margin )
	{
		text = text + new String(LEFT_MARGIN) + (char) margin;
	}
	
	public void setBottomMargin( int margin )
	{
		text = text + new String(BOTTOM_MARGIN) + (char) margin;
	}
}
