/*
 * Offers two groups of static helpers. The first wraps javax.mail search-term constructors so
 * callers can combine subject, sender and date terms with AND/OR. The second turns a configured
 * mail template into HTML: it fetches the text from ConfigurationReader, substitutes caller
 * parameters, expands fixed @ markers into tags, and takes the link text from a properties file.
 */
package com.htc.iia.framework.mail.util;

import com.htc.iia.framework.mail.config.ConfigurationReader;
import com.htc.iia.framework.util.PropertyLoader;
import com.htc.iia.framework.util.Utilities;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;

import javax.mail.search.AndTerm;
import javax.mail.search.FromStringTerm;
import javax.mail.search.OrTerm;
import javax.mail.search.ReceivedDateTerm;
import javax.mail.search.SearchTerm;
import javax.mail.search.SubjectTerm;


public class MailUtility {
	
	/**
	 * Initialized when the class loads, so the first use of any helper parses the mail
	 * configuration.
	 */
	private static final ConfigurationReader configuration = ConfigurationReader.getInstance();

	public static SubjectTerm getSubjectTerm(String subject) {
		return new SubjectTerm(subject);
	}
	 
	public static OrTerm getOrTerm(SearchTerm termMain,SearchTerm termToAppend) {	
	       return new OrTerm(termMain,termToAppend);
	}
	public static AndTerm getAndTerm(SearchTerm termMain,SearchTerm termToAppend) {	
	       return new AndTerm(termMain,termToAppend);
	}
	
	public static FromStringTerm getFromTerm(String from) {		
		return new FromStringTerm(from); 
	} 
	
	/**
	 * compareTerm is a javax.mail ComparisonTerm constant such as GE or LT.
	 */
	public static ReceivedDateTerm getReceivedDateTerm(int  compareTerm,Date date) {		
		return new ReceivedDateTerm(compareTerm,date); 
	}
	/**
	 * @param hMapMappings
	 * @param propertyName
	 * @param categoryName
	 * @return String.
	 */

	public static String parseMailData(HashMap hMapMappings,String propertyName,String categoryName)
	{
		// Uses "" as the default, so a key absent from the category yields an empty template
		// instead of null; an unknown category still throws.
		String strData=configuration.getProperty(propertyName,"",categoryName);
		return parseMailData(hMapMappings,strData);
	} 
	public static String parseMailData(HashMap hMapMappings,
										String strData) {
		
		try {
			
			// if the strData is null then assign it as empty string
			if( Utilities.isNull(strData) )
				strData = "" ;
			
			
			// To replace the parameters with available values
			if( hMapMappings != null && hMapMappings.size() > 0 ) {
					
				String strParamName = "";
				String paramValue = "";
				
				for(Iterator iterator = hMapMappings.keySet().iterator(); iterator.hasNext(); )
				{
					strParamName = (String)iterator.next();
					paramValue   = (String) hMapMappings.get(strParamName);
					
					// If the paramvalue is null then assign it as ("&nbsp;") default
					if( Utilities.isNull(paramValue))
					paramValue = "&nbsp;";
					// The key is used as a regular expression and the value is quoted, so "$" or
					// "\" in a value stay literal; for example, {NAME:"Ann"} on "Dear
					// NAME@newLine" gives "Dear Ann<br>".
					strData = strData.replaceAll(strParamName, Matcher.quoteReplacement(paramValue));
				}
			}
		   String url = getUrl();
		   strData = strData.replaceAll("@tab", "<span style='WIDTH:50px'>&nbsp;</span>");
		   strData = strData.replaceAll("@space", "&nbsp;");
		   strData = strData.replaceAll("@boldopentag", "<b>");
		   strData = strData.replaceAll("@boldclosetag", "</b>");
		   strData = strData.replaceAll("@openlink", "<a target='_new' href='");
		   // The link text is the configured URL, so "@openlinkX@closelink" becomes an anchor to X
		   // that shows that URL.
		   strData = strData.replaceAll("@closelink", "'>"+url+"</a>");
		   
		}
   		catch (Exception e) 
  		{
  		 e.printStackTrace();
   		}
   
		// Kept outside the try, so line breaks are expanded even if getUrl or an earlier step
		// failed.
		strData=strData.replaceAll("@newLine", "<br>");
		
		return strData;
		 
	} 
	
	public static String getUrl()throws Exception{
		// LOADS PROP FROM THE GIVEN Path
		String path="/properties/egov.properties";
		 PropertyLoader.getProperty(path);
		// Returns the "egov.default_url" entry of that file, or null when the key is absent.
		HashMap map = PropertyLoader.getPropertiesHash(path);
		// GETS URL FROM THE PROPERTY FILE
		String className = (String) map.get("egov.default_url");
		return className;
		
	}
}
