/*
 * Holds the locale codes of the message bundles and lists them as file-name suffixes.
 */
package com.htc.iia.framework.localization;

import java.util.ArrayList;

public class I18Constants {
	public static final String FRENCH_FR = "fr_FR";
	public static final String DUTCH_DE = "de_DE";
	public static final String ENGLISH_US = "en_US";
	
	
	/**
	 * Return an array list of locales for which properties file exist
	 */
	public static ArrayList getAvaialableBundles() {
		ArrayList locales = null; 
		try{
			locales = new ArrayList();
			// The leading underscore lets PropertiesAdaptor append each entry straight to its
			// bundle base name, for example "_fr_FR".
			locales.add("_"+FRENCH_FR);
			locales.add("_"+DUTCH_DE);
			locales.add("_"+ENGLISH_US);
		}catch(Exception e){
			e.printStackTrace();
		}
		return locales;
	}
}
