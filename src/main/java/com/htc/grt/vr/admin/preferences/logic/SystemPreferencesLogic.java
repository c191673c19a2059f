/*
 * Static helpers that read and write a company's preference records through RptPreferenceJavaBean,
 * creating a fresh bean on every call. getPreferences returns whatever map the bean builds for the
 * company key. savePreferences first removes the company's "HEADING" rows, then walks the list and
 * either creates or updates each PreferenceVO depending on the command. Any failure in either
 * method is printed, logged as fatal and rethrown wrapped in a new Exception, so callers see one
 * exception type.
 */
package com.htc.grt.vr.admin.preferences.logic;

import com.htc.grt.vr.admin.preferences.db.RptPreferenceJavaBean;
import com.htc.grt.vr.admin.preferences.vo.PreferenceVO;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;

public class SystemPreferencesLogic
{
	private static Logger log = Logger.getInstance(SystemPreferencesLogic.class);

    
    /**
     * Compared case-insensitively in savePreferences, so "new" or "UPDATE" also match; any other
     * command creates and updates nothing.
     */
    private static final String  ACTION_NEW   = "New";
    private static final String  ACTION_UPDATE = "Update";
    
	/* Function for getting the preference from the Database
	*/
	
	public static HashMap getPreferences( Long  COMPANY_SK) throws Exception
	{
		HashMap hmPreferences = null;
		try
		{
			RptPreferenceJavaBean  rptPreferenceJavaBean = new  RptPreferenceJavaBean();
			// On success the bean's map is returned as is; the null initial value is only returned
			// if the bean itself returns null.
			hmPreferences = rptPreferenceJavaBean.getPreferences(COMPANY_SK);
		}
		catch (Exception excep)
		{
			excep.printStackTrace();
		log.fatal(" Error in getting Preferences....[SystemPreferencesLogic]");
        throw new Exception ("Error in getting Preferences....[SystemPreferencesLogic]" , excep);
		}
		return hmPreferences;			
	}		    
	/* function for saving the preference 
	*/
	
	public static void savePreferences( ArrayList  arrPreferences, String  command, Long  COMPANY_SK) throws Exception
	{
		try
		{
			String strHeadingKey = "HEADING";
			
			RptPreferenceJavaBean  rptPreferenceJavaBean = new  RptPreferenceJavaBean();
			// deleting just the heading now...
			rptPreferenceJavaBean.deleteHeadings( strHeadingKey, COMPANY_SK);
			// Headings were already deleted for this company, so in Update mode a HEADING item is
			// re-inserted with create while every other code goes through savePreferences. The
			// delete happens even when the list is empty or the command matches neither action.
			for( int i=0; i < arrPreferences.size(); i++)
			{
				PreferenceVO  preferenceVO = (PreferenceVO) arrPreferences.get(i);
				if ( command.equalsIgnoreCase( ACTION_NEW ) )
				{
					rptPreferenceJavaBean.create( preferenceVO);
				}
				else if ( command.equalsIgnoreCase(ACTION_UPDATE) )
				{
					// A null preference code raises an exception here, which the catch below wraps
					// like any other failure.
					if ( preferenceVO.getPreferenceCode().equalsIgnoreCase( strHeadingKey ) )
					{
						rptPreferenceJavaBean.create( preferenceVO);
						continue;
					}
					rptPreferenceJavaBean.savePreferences( preferenceVO);
				}
			}			
		}
		catch( Exception excep)
		{
			excep.printStackTrace();
			log.fatal(" Error in saving Preference details....[SystemPreferenceLogic]");
			throw new Exception(" Error in saving Preference details....[SystemPreferenceLogic]", excep);
		}
	}
}
