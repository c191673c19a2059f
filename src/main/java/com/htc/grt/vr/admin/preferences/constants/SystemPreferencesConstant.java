/*
 * Holds the preference code strings used by the System Preferences module; each constant's value
 * is identical to its name. These codes are keys in the preference map built from query rows,
 * where each row's first column holds a code like these.
 */
package com.htc.grt.vr.admin.preferences.constants;

/**
 * The purpose of this class is to hold all the constants which will be used by the System Preferences Sub Module.
 * 
 */
public class SystemPreferencesConstant {

    public static final String COMPANY_NAME 		= "COMPANY_NAME";
    
    public static final String COMPANY_LOGO			= "COMPANY_LOGO";
    
    public static final String LOGO_ALIGN          	= "LOGO_ALIGN";
    
    public static final String ADDRESS_1			= "ADDRESS_1";
    
    public static final String ADDRESS_2 			= "ADDRESS_2";
    
    public static final String CITY 				= "CITY";

    public static final String STATE 	 			= "STATE";
    
    public static final String PIN_CODE 			= "PIN_CODE";
    
    public static final String PHONE_1				= "PHONE_1";
    
    public static final String PHONE_2				= "PHONE_2";
    
    public static final String PRINT_DATE_TIME 		= "PRINT_DATE_TIME";
    
    public static final String PRINT_SORT 			= "PRINT_SORT";
    
    public static final String PRINT_FILTER 		= "PRINT_FILTER";
    
    public static final String HEADING_ALIGN		= "HEADING_ALIGN";
    
    /**
     * Rows with this code are gathered into a list by the preference reader instead of overwriting
     * one another, so several heading lines can exist per company.
     */
    public static final String HEADING = "HEADING";
    
    public static final String HEADER_BAND_TYPE		= "HEADER_BAND_TYPE";
    
	public static final String PRINT_COMPANY_NAME 	= "PRINT_COMPANY_NAME";
	
	public static final String PRINT_PAGE_NO 		= "PRINT_PAGE_NO";
	
	public static final String PAGE_NO_FORMAT 		= "PAGE_NO_FORMAT";
	
	public static final String MAX_HEADING 			= "MAX_HEADING";
	
	public static final String SECURITY_IMPLEMENT 	= "SECURITY_IMPLEMENT";
	
	public static final String ORIENTATION 	= "ORIENTATION";

	public static final String PAPER_SIZE 	= "PAPER_SIZE";
	
	public static final String LINE_SPACING 	= "LINE_SPACING";

}
