package com.htc.grt.printing;

/**
 * A PageBreak is a special type of PrintableContent object which will trigger a page break and advance printing to a new page
 */
public class PageBreak extends PrintableContent{

}
