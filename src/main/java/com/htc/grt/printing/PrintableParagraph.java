package com.htc.grt.printing;

/**
 * A PrintableParagraph is a naive class representing a paragraph of text wherever in the printable document it is inserted.
 *
 * @see PrintableContent
 */
public class PrintableParagraph extends PrintableContent
{

	/**
	 * Instantiates a new PrintableParagraph object with the given font type, font size, and text.
	 *
	 *@param  font      Symbolic code for the font, e.g. HELVETICA
	 *@param  fontSize  Size in points to print the text in.
	 *@param  text      Text to be printed.
	 */
	public PrintableParagraph( int font, int fontSize, String text )
	{
		// font should be one of the PrintableContent font codes; it is not checked here.
		this.font = font;
		this.fontSize = fontSize;
		this.text = text;
	}


	/**
	 * Instantiates a new PrintableParagraph with the given text, and a default font Helvetica, size 8
	 *
	 *@param  text  Text to be printed.
	 */
	public PrintableParagraph( String text )
	{
		// Font and size keep the field defaults.
		this.text = text;
	}


	/**
	 * Instantiates a new PrintableParagraph.
	 * 
	 * The default font is Helvetica, size 8.
	 */
	public PrintableParagraph( )
	{
	}
}
