/*
 * Loads named SQL update statements from one XML resource into a static map at class
 * initialization, and returns each statement and its parameter mapping by exact name. The eager
 * instance runs the constructor, which parses the resource and passes it to createAdaptation.
 * getUpdate and getMapping then only read the map, raising MissingMappingException for unknown
 * names.
 */
package com.htc.iia.framework.persistence.sql;

import com.htc.iia.framework.exception.MissingMappingException;
import com.htc.iia.framework.exception.XMLAdaptationException;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.PropertyLoader;
import com.htc.iia.framework.xml.DocumentBuilderWrapper;
import com.htc.iia.framework.xml.DocumentFactoryWrapper;
import com.htc.iia.framework.xml.DocumentWrapper;
import com.htc.iia.framework.xml.ElementWrapper;
import com.htc.iia.framework.xml.XMLToOOAdapter;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class serves as the adapter for all SQLUpdates.
 *       After parsing the xml file for data, stores it into a hashmap for consumption 
 *       by the database updater.
 */
final class SQLUpdateAdapter implements XMLToOOAdapter {

	private static SQLUpdateAdapter instance = new SQLUpdateAdapter();
	private static final String UTILITIES = "/sql/SQLUtilitiesUpdates.xml";
	/**
	 * Maps each update name to a two-slot ArrayList holding the statement text, then the mapping
	 * text. Giving this field an initializer would run it after the instance's constructor and
	 * empty the loaded map.
	 */
	private static HashMap updates;
    
	/**
	 * Failures are logged and rethrown as RuntimeException; during class initialization this
	 * surfaces as ExceptionInInitializerError.
	 */
	private SQLUpdateAdapter() {
		updates = new HashMap();
		DocumentFactoryWrapper xmlFactory = null;
		DocumentBuilderWrapper xmlBuilder = null;
		
		try {
			InputStream utilitiesIn =  PropertyLoader.getResourceStream(UTILITIES);

			xmlFactory = DocumentFactoryWrapper.getInstance();
			xmlBuilder = xmlFactory.newDocumentBuilder();
			DocumentWrapper utilitiesDoc = xmlBuilder.parse(utilitiesIn);

			createAdaptation(utilitiesDoc);
		} catch (Exception e) {
			ExceptionHandler.logError(e);
			throw new RuntimeException("Unable to load sql updates from the xml repository");
		}
	}
	
	/**
	 * @see com.htc.iia.framework.xml.XMLToOOAdapter#createAdaptation(DocumentWrapper pDoc)
	 */	
	public void createAdaptation(DocumentWrapper pDoc) throws XMLAdaptationException {
		try {
			ElementWrapper element = pDoc.getDocumentElement();
			ArrayList elms = element.getElementsByTagName("sql");
			for (int i=0; i<elms.size(); i++) {
				ArrayList values = new ArrayList(2);
				ElementWrapper elm = (ElementWrapper)elms.get(i);
				
				/* get nodes */
				String name = elm.getAttribute("name");
                // The statement is the value of the sql element itself. The mapping comes from a
                // mapping child only when the element has child elements; otherwise it stays ""
                // rather than null.
                String updateStmt = elm.getElementValue();
                String mapping = "";

                /* get any children - if there is none, make mapping value "" */
                if (elm.getElementChildrenElements().size() > 0) {
    				ElementWrapper mappingElm = elm.getElementByTagName("mapping");
                    mapping = mappingElm.getElementValue();
                }
				
				values.add(updateStmt);
				values.add(mapping);
			
				// Unlike the query adapter, a repeated name is not rejected: put replaces the
				// earlier entry, so the last sql element with that name is the one returned.
				updates.put(name, values);
			}
		} catch (Exception e) {
			throw new XMLAdaptationException("Unable to adapt an xml Document", e);
		}
	}
	
	public static String getUpdate(String pUpdateName) throws MissingMappingException {
		if (!updates.containsKey(pUpdateName)) {
			throw new MissingMappingException("No statically defined sql update found by name: " + pUpdateName);
		}
		ArrayList update = (ArrayList) updates.get(pUpdateName);	
		
		return (String) update.get(0);
	}
	
	public static String getMapping(String pUpdateName) throws MissingMappingException {
		if (!updates.containsKey(pUpdateName)) {
			throw new MissingMappingException("No statically defined sql update found by name: " + pUpdateName);
		}
		ArrayList update = (ArrayList) updates.get(pUpdateName);	
		
		// Returns "" for updates declared without child elements, as set in createAdaptation.
		return (String) update.get(1);
	}

}
