/*
 * Loads named SQL query parts from nineteen XML resources into one static map when the class is
 * first initialized, and returns them by exact name. The eager static instance runs the private
 * constructor, which opens every resource, parses each one with a single document builder, and
 * passes each document to createAdaptation. For each sql element, that method stores a five-slot
 * list of select, where, orderby, mapping and postprocess text. The static getters only read the
 * map, checking the key first so that an unknown name raises MissingMappingException. A query name
 * may appear only once across all the files, and any load failure aborts class initialization.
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
 * This class serves as the adapter for all SQLQueries.
 *       After parsing the xml file for data, stores it into a hashmap for consumption 
 *       by the framework.
 */
public final class SQLQueryAdapter implements XMLToOOAdapter {

	/**
	 * Creating this instance during class initialization runs the constructor, and that is what
	 * fills queries before any static getter can run.
	 */
	private static SQLQueryAdapter instance = new SQLQueryAdapter();
	/**
	 * Classpath resource paths, each holding one module's sql elements. Because they are
	 * compile-time constants, they are already set when the constructor runs, even though they are
	 * declared after instance.
	 */
	private static final String ASSET = "/sql/AssetQueries.xml";
	private static final String EFIN = "/sql/EfinQueries.xml";
	private static final String FRAMEWORK = "/sql/FrameworkQueries.xml";
	private static final String HRM = "/sql/HRMSQueries.xml";
	private static final String PAYROLL = "/sql/PayrollQueries.xml";
	private static final String PURCHASE = "/sql/PurchaseQueries.xml";
	private static final String STORES = "/sql/StoresQueries.xml";
	private static final String SECURITY = "/sql/SecurityQueries.xml";
	private static final String B2B = "/sql/B2BQueries.xml";
	private static final String WORKFLOW = "/sql/WorkflowQueries.xml";
	private static final String BILLSANDCLAIMS = "/sql/BillsAndClaimsQueries.xml";
	private static final String VRADMIN = "/sql/VRAdminQueries.xml";
	private static final String VRREPORTS = "/sql/VRReportQueries.xml";
	private static final String LPO = "/sql/LPOQueries.xml";
	private static final String LEGALCASE = "/sql/LegalCaseQueries.xml";
	private static final String ACADEMIC = "/sql/AcademicQueries.xml";
	private static final String MEETING = "/sql/MeetingQueries.xml";
	private static final String VEHICLE = "/sql/VehicleQueries.xml";
	private static final String ACCOMMODATION = "/sql/AccommodationQueries.xml";
	
	/**
	 * Maps each query name to an ArrayList of five Strings: select, where, orderby, mapping,
	 * postprocess. It must stay without an initializer. Static initializers run in textual order
	 * after instance, so "= new HashMap()" here would replace the filled map with an empty one.
	 */
	private static HashMap queries;
    
	/**
	 * Any exception from opening, parsing or a name clash is logged and rethrown as
	 * RuntimeException. Because this runs inside static initialization, the first use of the class
	 * then fails with ExceptionInInitializerError, and later uses cannot load the class either.
	 */
	private SQLQueryAdapter() {
		queries = new HashMap();
		DocumentFactoryWrapper xmlFactory = null;
		DocumentBuilderWrapper xmlBuilder = null;
		
		try {
			// All streams are opened first, then all documents are parsed, and only then is any
			// document added to the map. A parse failure in the last file therefore still occurs
			// before any query is stored.
			InputStream assetIn =  PropertyLoader.getResourceStream(ASSET);
			InputStream efinIn =  PropertyLoader.getResourceStream(EFIN);
			InputStream frameworkIn =  PropertyLoader.getResourceStream(FRAMEWORK);
			InputStream hrmIn =  PropertyLoader.getResourceStream(HRM);
			InputStream payrollIn =  PropertyLoader.getResourceStream(PAYROLL);
			InputStream purchaseIn =  PropertyLoader.getResourceStream(PURCHASE);
			InputStream storesIn =  PropertyLoader.getResourceStream(STORES);
			InputStream securityIn =  PropertyLoader.getResourceStream(SECURITY);
			InputStream b2bIn =  PropertyLoader.getResourceStream(B2B);
			InputStream workflowIn =  PropertyLoader.getResourceStream(WORKFLOW);
			InputStream billsAndClaimsIn =  PropertyLoader.getResourceStream(BILLSANDCLAIMS);
			InputStream vrAdminIn =  PropertyLoader.getResourceStream(VRADMIN);
			InputStream vrReportsIn =  PropertyLoader.getResourceStream(VRREPORTS);
			InputStream lpoIn =  PropertyLoader.getResourceStream(LPO);
			InputStream legalCaseIn =  PropertyLoader.getResourceStream(LEGALCASE);
			InputStream academicIn =  PropertyLoader.getResourceStream(ACADEMIC);
			InputStream meetingIn =  PropertyLoader.getResourceStream(MEETING);
			InputStream vehicleIn =  PropertyLoader.getResourceStream(VEHICLE);
			InputStream accommodationIn =  PropertyLoader.getResourceStream(ACCOMMODATION);

			// One builder parses all nineteen streams in turn.
			xmlFactory = DocumentFactoryWrapper.getInstance();
			xmlBuilder = xmlFactory.newDocumentBuilder();
			DocumentWrapper assetDoc = xmlBuilder.parse(assetIn);
			DocumentWrapper efinDoc = xmlBuilder.parse(efinIn);
			DocumentWrapper frameworkDoc = xmlBuilder.parse(frameworkIn);
			DocumentWrapper hrmDoc = xmlBuilder.parse(hrmIn);
			DocumentWrapper payrollDoc = xmlBuilder.parse(payrollIn);
			DocumentWrapper purchaseDoc = xmlBuilder.parse(purchaseIn);
			DocumentWrapper storesDoc = xmlBuilder.parse(storesIn);
			DocumentWrapper securityDoc = xmlBuilder.parse(securityIn);
			DocumentWrapper b2bDoc = xmlBuilder.parse(b2bIn);
			DocumentWrapper workflowDoc = xmlBuilder.parse(workflowIn);
			DocumentWrapper billsAndClaimsDoc = xmlBuilder.parse(billsAndClaimsIn);
			DocumentWrapper vrAdminDoc = xmlBuilder.parse(vrAdminIn);
			DocumentWrapper vrReportsDoc = xmlBuilder.parse(vrReportsIn);
			DocumentWrapper lpoDoc = xmlBuilder.parse(lpoIn);
			DocumentWrapper legalCaseDoc = xmlBuilder.parse(legalCaseIn);
			DocumentWrapper academicDoc = xmlBuilder.parse(academicIn);
			DocumentWrapper meetingDoc = xmlBuilder.parse(meetingIn);
			DocumentWrapper vehicleDoc = xmlBuilder.parse(vehicleIn);
			DocumentWrapper accommodationDoc = xmlBuilder.parse(accommodationIn);

			// Files are merged in this order. Because createAdaptation rejects a name that is
			// already present, the order decides which file reports a clash, not which entry wins.
			// Each println only marks that the module's queries were stored.
			createAdaptation(assetDoc); System.out.println(" Assets ");
			createAdaptation(efinDoc); System.out.println(" eFIn ");
			createAdaptation(frameworkDoc); System.out.println(" Framework ");
			createAdaptation(hrmDoc); System.out.println(" HRMS ");
			createAdaptation(payrollDoc); System.out.println(" Payroll ");
			createAdaptation(purchaseDoc); System.out.println(" Purchase ");
			createAdaptation(storesDoc); System.out.println(" Stores ");
			createAdaptation(securityDoc); System.out.println(" Security ");
			createAdaptation(b2bDoc); System.out.println(" B2B ");
			createAdaptation(workflowDoc); System.out.println(" Workflow ");
			createAdaptation(billsAndClaimsDoc); System.out.println(" Bills And Claims ");
			createAdaptation(vrAdminDoc); System.out.println(" GRT Admin ");
			createAdaptation(vrReportsDoc); System.out.println(" GRT Reports ");
			createAdaptation(lpoDoc); System.out.println(" less paper office ");
			createAdaptation(legalCaseDoc); System.out.println(" Legal Case ");
			createAdaptation(academicDoc); System.out.println(" Academic Module ");
			createAdaptation(meetingDoc); System.out.println(" Meeting Module ");
			createAdaptation(vehicleDoc); System.out.println(" Vehicle Module ");
			createAdaptation(accommodationDoc); System.out.println(" Accomodation Module ");

		} catch (Exception e) {
			e.printStackTrace();
			ExceptionHandler.logError(e);
			throw new RuntimeException("Unable to load sql queries from the xml repository");
		}
	}
	
	/**
	 * @see com.htc.iia.framework.xml.XMLToOOAdapter#createAdaptation(DocumentWrapper pDoc)
	 */	
	public void createAdaptation(DocumentWrapper pDoc) throws XMLAdaptationException {
		// Reads every sql element under the document root. Each one needs select, where, orderby,
		// mapping and postprocess children; their text is stored as a new five-slot list keyed by
		// the name attribute.
		try {
			ElementWrapper element = pDoc.getDocumentElement();
			ArrayList elms = element.getElementsByTagName("sql");
			for (int i=0; i<elms.size(); i++) {
				ArrayList values = new ArrayList(5);
				ElementWrapper elm = (ElementWrapper)elms.get(i);
				String name = elm.getAttribute("name");
				ElementWrapper selectElm = elm.getElementByTagName("select");        
				String select = selectElm.getElementValue();
				ElementWrapper whereElm = elm.getElementByTagName("where");
				String where = whereElm.getElementValue();
				ElementWrapper orderbyElm = elm.getElementByTagName("orderby");
				String orderby = orderbyElm.getElementValue();
				ElementWrapper mappingElm = elm.getElementByTagName("mapping");
				String mapping = mappingElm.getElementValue();
				ElementWrapper postProcessElm = elm.getElementByTagName("postprocess");
				String postProcess = postProcessElm.getElementValue();
				
				values.add(select);
				values.add(where);
				values.add(orderby);
				values.add(mapping);
				values.add(postProcess);
				
				// Names are checked against everything loaded so far, including earlier files, so
				// the same name in two files is rejected. The check is case-sensitive, so
				// "PartLookup" and "partlookup" would both be accepted.
				if (queries.containsKey(name)) {
					throw new XMLAdaptationException("A SQL Query Already exists with the following name: " + name + " - Check the " + element.getTagName() + " SQLQuery xml file and resolve the name clash");
				}
				queries.put(name, values);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new XMLAdaptationException("Unable to adapt an xml Document" + e.getMessage(), e);
		}
	}
	
	/**
	 * @param queryName String
	 * @return String
	 */
	public static String getSelect(String queryName) throws MissingMappingException {
		// Lookup here is case-sensitive, unlike the row search in SQLQueries. The select text is
		// returned exactly as stored.
		if (!queries.containsKey(queryName)) {
			throw new MissingMappingException("No statically defined sql query found by name: " + queryName);
		}
		ArrayList values = (ArrayList)queries.get(queryName);
		String select = (String)values.get(0);		
		return select;
	}
	
	/**
	 * @param queryName String
	 * @return String
	 */
	public static String getWhere(String queryName) throws MissingMappingException {
		if (!queries.containsKey(queryName)) {
			throw new MissingMappingException("No statically defined sql query found by name: " + queryName);
		}
		ArrayList values = (ArrayList)queries.get(queryName);
		String where = (String)values.get(1);		
		return where;
	}
	
	/**
	 * @param queryName String
	 * @return String
	 */
	public static String getOrderBy(String queryName) throws MissingMappingException {
		if (!queries.containsKey(queryName)) {
			throw new MissingMappingException("No statically defined sql query found by name: " + queryName);
		}
		ArrayList values = (ArrayList)queries.get(queryName);
		String orderby = (String)values.get(2);		
		return orderby;
	}
	
	/**
	 * @param queryName String
	 * @return String
	 */
	public static String getMapping(String queryName) throws MissingMappingException {
		if (!queries.containsKey(queryName)) {
			throw new MissingMappingException("No statically defined sql query found by name: " + queryName);
		}		
		ArrayList values = (ArrayList)queries.get(queryName);		
		String mapping = (String)values.get(3);

		// A null value and the literal text "null" both come back as an empty string, so this
		// getter always returns a non-null string. getSelect, getWhere and getOrderBy do no such
		// conversion.
		if ((mapping == null) || (mapping.equals("null"))){
			return "";
		} else {
			return mapping;
		}
	}
	
    /**
     * @param queryName String
     * @return String
     */
    public static String getPostProcess(String queryName) throws MissingMappingException {
        if (!queries.containsKey(queryName)) {
            throw new MissingMappingException("No statically defined sql query found by name: " + queryName);
        }   
        ArrayList values = (ArrayList)queries.get(queryName);       
        String post = (String)values.get(4);
        // Applies the same null and "null" handling as getMapping, here to slot 4, the postprocess
        // text.
        if ((post == null) || (post.equals("null"))){
            post = "";
        } 
        return post;
    }

}
