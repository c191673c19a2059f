package com.htc.iia.framework.localization;

import com.htc.iia.framework.util.PropertyLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

public class PropertiesAdaptor {
	
	private static ArrayList locales = null;
	private static Hashtable ht = null;
	/**
	 * This qualified forward reference compiles because DEFAULT_LOCAL_NAME is a constant. Its
	 * value is inlined, so it is never read as null.
	 */
	private static final String DEFAULT_LOCALE_PATH = File.separator+"WEB-INF"+
	File.separator+"classes"+File.separator+"i18n"+File.separator+
	PropertiesAdaptor.DEFAULT_LOCAL_NAME + ".properties";
	private static final String DEFAULT_LOCAL_NAME = "MessagesBundle";
	private static final String PATH_PREFIX = File.separator +"WEB-INF" +
	File.separator+"classes"+File.separator+"i18n";
	
	
	// static initializer loads all the available properties files into a hash table
	static {
		new I18Constants();
		locales = I18Constants.getAvaialableBundles();
		loadProperties(locales); 
	}

	/**
	 * Loads the properties files into a hashtable. The hashkey is the file path and the 
	 * value is a map containing all the properties in the file 
	 * @param locales
	 */
	private static void loadProperties(ArrayList locales) {
		try{
			ht = new Hashtable();
			int len = locales.size();
			String path = null;
			HashMap map = null;
			for ( int i = 0; i < len; i++ ){
				// Each key joins PATH_PREFIX and the file name with "/". Lookups must build
				// exactly the same string, as getPath does.
				path = PATH_PREFIX + "/" + DEFAULT_LOCAL_NAME + (String)locales.get(i) + ".properties";
				PropertyLoader.getProperty(path);				
				map = PropertyLoader.getPropertiesHash(path);
				ht.put(path, map);
			}
			
			//Load The defult locale. This is the local for which all other locales will be a subset 
			//of
			PropertyLoader.getProperty(DEFAULT_LOCALE_PATH);
			map = PropertyLoader.getPropertiesHash(DEFAULT_LOCALE_PATH);
			ht.put(DEFAULT_LOCALE_PATH, map);
					

		}catch(Throwable t){
			// A failure is only printed, and ht keeps whatever was loaded before it.
			t.printStackTrace();
		}
	}


	/**
	 * Returns a keyed properties value 
	 * @param language
	 * @param country
	 * @param key
	 * @return the property value
	 */
	public static String getPropertyValue(String language, String country, String key){
		String propertyFile = getPath( language, country);
		return getPropertyValue(propertyFile, key);
	}
	
	
	/**
	 * Returns the message from default locale based on key
	 * @param key
	 * @return the property value
	 */
	public static String getPropertyValue(String key){
		return getPropertyValue(DEFAULT_LOCALE_PATH,key);
	}

	/**
	 * Returns a keyed properties value 
	 * @param language
	 * @param country
	 * @param path directory prefix of the properties file
	 * @param key
	 * @return the property value
	 */
	public static String getPropertyValue(String language, String country, String path, String key){
		String prefixedPropertyFile = appendPrefix( path);
		String propertyFile = appendSuffix(prefixedPropertyFile, language, country);
		return getPropertyValue(propertyFile, key);
	}
	
	/**
	 * Appends langauge,country suffix to the name of the properties file
	 * @param language
	 * @param country
	 * @return the properties file name
	 */
	private static String appendSuffix(String language, String country){
		return DEFAULT_LOCAL_NAME + "_" + language +"_" +
		country+ ".properties";
	}
	/**
	 * Appends language,country suffix to the name of the properties file starting 
	 * with a prefixedPropertyFile
	 * @param prefixedPropertyFile
	 * @param language
	 * @param country
	 * @return the properties file path
	 */
	private static String appendSuffix(String prefixedPropertyFile, 
			String language, String country){
		return prefixedPropertyFile  + "_" + language + "_" +
		country+ ".properties";
	}
	

	/**
	 * Prefix a path to a properties file
	 * @param prefix
	 * @return the prefixed bundle name
	 */
	private static String appendPrefix(String prefix){
		// Together with appendSuffix, "/i18n" plus ("fr", "FR") gives
		// "/i18n/MessagesBundle_fr_FR.properties".
		return prefix+"/"+DEFAULT_LOCAL_NAME;
	}
	/**
	 * Returns a keyed properties value from a properties file
	 * that is already loaded
	 * @param path
	 * @param key
	 * @return the property value
	 */
	public static String getPropertyValue(String path, String key){
		HashMap map = null;
		String propertyValue = null;
		try{
			
			// A path that is not in ht leaves map null. The resulting NullPointerException is
			// caught, and the default bundle answers instead. A key absent from both bundles
			// returns null.
			map = (HashMap)ht.get(path);
			propertyValue = (String)map.get(key);
			//no such value-attempt to use the default locale
			if (propertyValue == null	) {
				map = (HashMap)ht.get(DEFAULT_LOCALE_PATH );
				propertyValue = (String)map.get(key);
			}
		}catch(Exception e){
			// If the default bundle itself is not loaded, this line throws NullPointerException to
			// the caller.
			map = (HashMap)ht.get(DEFAULT_LOCALE_PATH );
			propertyValue = (String)map.get(key);
		}
		return propertyValue;	
	}

	/**
	 * Return a properties file path based on a language and country code
	 * 
	 * @param language
	 * @param country
	 * @return String path to the property file
	 */
	public static String getPath(String language, String country){
		return PATH_PREFIX + "/" + DEFAULT_LOCAL_NAME + "_" + language + "_" +
		country+ ".properties";
	}
}
