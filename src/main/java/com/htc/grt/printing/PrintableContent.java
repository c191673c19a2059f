package com.htc.grt.printing;

import com.lowagie.text.Font;

import java.io.Serializable;

/**
 * <p>Parent class of one element of a printable document. Subclasses may be parts of the overall <code>ArrayList</code> to be returned by
 * <code>Printable.getPrintableContent( )</code>.
 */
public abstract class PrintableContent implements Serializable
{
	/**
	 * A constant symbolizing the Courier font type
	 */
	public static final int COURIER = 0;
	
	/**
	 * A constant symbolizing the Helvetica font type
	 */
	public static final int HELVETICA = 1;
	
	/**
	 * A constant symbolizing the Times New Roman font type
	 */
	public static final int TIMES_NEW_ROMAN = 2;
	
	/**
	 * A constant symbolizing the Symbol font type
	 */
	public static final int SYMBOL = 3;
	
	/**
	 * A constant symbolizing the Zapf Dingbats font type
	 */
	public static final int ZAPFDINGBATS = 4;
	
	public static final float DEFAULT_GREY = 0.8f;
	
	/**
	 * The font codes 0-4 follow iText's Font family numbers, so they can be passed straight to the
	 * Font constructor. This single Font is shared by every caller.
	 */
	private static final Font defaultFont = new Font(HELVETICA, 8);
	
	
	/**
	 * Alignments are plain strings, so any setter taking one accepts values outside this list.
	 */
	public static final String ALIGN_BASELINE = "Baseline";
	public static final String ALIGN_BOTTOM = "Bottom";
	public static final String ALIGN_CENTER = "Center";
	public static final String ALIGN_JUSTIFIED = "Justify";
	public static final String ALIGN_LEFT = "Left";
	public static final String ALIGN_MIDDLE = "Middle";
	public static final String ALIGN_RIGHT = "Right";
	public static final String ALIGN_TOP = "Top";

	public static Font getDefaultFont()
	{
		return defaultFont;
	}
	
	/**
	 * Defaults to Helvetica at size 8, the same as getDefaultFont().
	 */
	protected int font = HELVETICA;

	protected int fontSize = 8;

	/**
	 * A free-form string; no value is checked here.
	 */
	protected String fontStyle = "normal";
	
	/**
	 * Null until a subclass constructor or setText assigns it.
	 */
	protected String text;
	
	/**
	 * Returns the symbolic font code that this content uses (e.g. HELVETICA).
	 *
	 *@return  The font value
	 */
	public int getFont()
	{
		return font;
	}


	/**
	 * Assigns the symbolic font code that this content should use (e.g. HELVETICA).
	 *
	 *@param  font  The new font value
	 */
	public void setFont( int font )
	{
		this.font = font;
	}


	/**
	 * Returns the size, in points, that this content prints in.
	 *
	 *@return  The fontSize value
	 */
	public int getFontSize()
	{
		return fontSize;
	}


	/**
	 * Assigns the size, in points, that this content should print in.
	 *
	 *@param  fontSize  The new fontSize value
	 */
	public void setFontSize( int fontSize )
	{
		this.fontSize = fontSize;
	}


	/**
	 * Assigns the font style for this content.
	 *
	 *@param  style  The new fontStyle value
	 */
	public void setFontStyle( String style )
	{
		this.fontStyle = style;
	}


	/**
	 * Returns the style this content prints with.
	 *
	 *@return  The fontStyle value
	 */
	public String getFontStyle()
	{
		return fontStyle;
	}
	
	/**
	 * Returns the text value of this PrintableContent subclass.
	 *
	 *@return  The text value of this PrintableContent subclass.
	 */
	public String getText()
	{
		return text;
	}

	
	/**
	 * Assigns the text value of this PrintableContent subclass.
	 *
	 *@param  text  The new value
	 */
	public void setText( String text )
	{
		this.text = text;
	}
	

}
