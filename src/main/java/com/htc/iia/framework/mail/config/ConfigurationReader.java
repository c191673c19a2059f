/*
 * Loads a single XML mail configuration into a static map from category name to a list of
 * one-entry name/value maps. The map is filled once, when the first getInstance call runs the
 * constructor. getProperty then answers lookups by category and key from that map.
 */
package com.htc.iia.framework.mail.config;

import com.htc.iia.framework.exception.XMLAdaptationException;
import com.htc.iia.framework.util.PropertyLoader;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.xml.DocumentBuilderWrapper;
import com.htc.iia.framework.xml.DocumentFactoryWrapper;
import com.htc.iia.framework.xml.DocumentWrapper;
import com.htc.iia.framework.xml.ElementWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class ConfigurationReader {

	/**
	 * Volatile so the double-checked locking in getInstance sees a fully built instance.
	 */
	private static volatile ConfigurationReader configInstance = null;
	private static final String CONFIG_FILE_NAME = "/properties/mail_config.xml";
	private static HashMap<String,ArrayList<HashMap<String,String>>> mailProperties = new HashMap<String,ArrayList<HashMap<String,String>>>();
	
	protected  ConfigurationReader()
	{
		InputStream mainInputStream = null;
		try
		{
			mainInputStream = PropertyLoader.getResourceStream(CONFIG_FILE_NAME);
			DocumentFactoryWrapper xmlFactory = DocumentFactoryWrapper.getInstance();
			DocumentBuilderWrapper xmlBuilder = xmlFactory.newDocumentBuilder();
			DocumentWrapper mailDoc = xmlBuilder.parse(mainInputStream);
			createAdaptation(mailDoc);
			System.out.println(" Creating Mail Adaptation");
		}
		catch(Exception exception)
		{
		  // A load or parse failure is only printed, so the map may stay empty and getProperty
		  // then throws for every category.
		  exception.printStackTrace();
		}
		finally
		{
			if(mainInputStream != null)
			{
				try
				{
					mainInputStream.close();
				}
				catch(IOException closeException)
				{
					closeException.printStackTrace();
				}
			}
		}
	}
	private void createAdaptation(DocumentWrapper pDoc) throws XMLAdaptationException
	{
		try
		{
			ElementWrapper element = pDoc.getDocumentElement(); 
			ArrayList elms    = (ArrayList) element.getElementsByTagName("category"); 
			for(int i=0;i<elms.size();i++)
			{
				ElementWrapper elm = (ElementWrapper)elms.get(i);
				String name = elm.getAttribute("name");
				ArrayList<HashMap<String,String>> properties = new ArrayList<HashMap<String,String>>();
				ArrayList propertyElems = (ArrayList) elm.getElementsByTagName("property");
				for(int j=0;j<propertyElems.size();j++)
				{
					ElementWrapper  propertyElem = (ElementWrapper)propertyElems.get(j);
					HashMap<String,String> property = new HashMap<String,String>();
					String propertyName =  propertyElem.getAttribute("name");
					String value =  propertyElem.getAttribute("value");
					property.put(propertyName, value);
					properties.add(property);
				}
				// A repeated category name replaces the earlier list.
				mailProperties.put(name,properties);
			}
			
		}
		catch (Exception pEx) 
		{ 
			throw new XMLAdaptationException(pEx.getMessage()); 
		} 
		
	}
	
	public static ConfigurationReader getInstance()
	{
		if(configInstance!=null)
		{
			return configInstance;
		}
		else
		{
			synchronized(ConfigurationReader.class)
			{
				 // Checked again inside the lock so two racing first callers build only one
				 // instance.
				 if(configInstance==null)
				 {
					configInstance = new ConfigurationReader();
				 }
			}
		   return configInstance;
		}
	}
	

	public String getProperty(String key,String mailFormat,String category)
	{
	   ArrayList<HashMap<String,String>> categoryList = mailProperties.get(category);
	   if(categoryList == null)
	   {
	       throw new RuntimeException(" The given category not found in the mail configuration file");
	   }
	     // The caller's mailFormat is returned when no entry holds a usable value; for example,
	     // with properties [{SUBJECT:"Hi"},{MESSAGE:"Body"}], asking for MESSAGE skips the first
	     // map, whose get returns null, and returns "Body".
	     String propertyValue = mailFormat;
	     for(HashMap<String,String> property:categoryList)
	     {
		   String value = property.get(key);
		   if(!Utilities.isNull(value))
		   {
			propertyValue = value;
			break;   
		   }
	       
	     }
	     return propertyValue;
	}
}
