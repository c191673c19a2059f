package com.htc.iia.hrms.report.controller.assmntresltletter;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.hrms.dao.AssmentResultLetterDAO;
import com.htc.iia.hrms.dao.impl.AssmentResultLetterDAOImpl;
import com.htc.iia.hrms.vo.AssmentResultLetterIB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sf.jasperreports.engine.JasperRunManager;
import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;

/**
 * @class AssmentResultLetterGenerator.java
 *
 * This class is invoked to prepare data collection and populate parameters required by the report.
 * 
 */
public class AssmentResultLetterGenerator {
	
	/**
	 * Data Structure used to hold the Report Input Objects, Key - HTTP Session Id, Value - AssmentResultLetterIB
	 */
	private static HashMap reportContents = new HashMap();
	/**
	 * Logger Instance
	 */
	private static final Logger log = Logger.getInstance(AssmentResultLetterGenerator.class);
	/**
	 * Current HTTP Session Id
	 */
	private static String currentSessionID;
	
	/**
	 * Constructs <code>AssmentResultLetterGenerator</code> instance.
	 */
	public AssmentResultLetterGenerator() {
		super();
	}

	/**
	 * Generates the report for the assessment result letter input parameters.
	 * 
	 * @param dataBean
	 *            the data bean
	 *            
	 * @param sessionID
	 *            the session id
	 * @return the byte[]
	 * @throws Exception
	 *             the exception
	 */
	public static synchronized byte[] generateReportContents(AssmentResultLetterIB dataBean, String sessionID)
			throws Exception {
		currentSessionID = sessionID;
		reportContents.put(sessionID, dataBean);
		try {
		//Prepare data collection from DTO
		List dataSet = AssmentResultLetterGenerator.prepareDataCollection();
		HashMap<String, Object> params = getAssmentResultLetterDAO().fetchCompanyDetails();
		params.put("COMPANY_LOGO", dataBean.getCompanyLogo());
		params.put("SUBREPORT_DIR", dataBean.getSubReport());
		params.put("USER_CREATED", dataBean.getUserCreated());
		
		JRMapCollectionDataSource mainDS = new JRMapCollectionDataSource(
				dataSet);
		//Jasper file to fill.
		String jasperFileName = dataBean.getJasperFile();
		//Generate jasper print object and export it to pdf byte array.
		byte[] rptByteArr = JasperRunManager.runReportToPdf(jasperFileName,
				params, mainDS);
		return rptByteArr;
		} finally {
			reportContents.remove(sessionID);
		}
	}

	/**
	 * Return the assessment result letter DAO instance.
	 * 
	 * @return <code>AssmentResultLetterDAO</code>
	 */
	public static AssmentResultLetterDAO getAssmentResultLetterDAO() {
		return AssmentResultLetterDAOImpl.getInstance();
	}

	/**
	 * Method to prepare data collection and use it to build the report.
	 * 
	 * @return List data structure.
	 */
	@SuppressWarnings("unchecked")
	public static synchronized List<HashMap<String, Object>> prepareDataCollection() {
		List<HashMap<String, Object>> dataSet = new ArrayList<HashMap<String, Object>>();
		List<HashMap<String, Object>> recordSet = new ArrayList<HashMap<String, Object>>();
		
		AssmentResultLetterIB assmentIB = (AssmentResultLetterIB) reportContents.get(currentSessionID);
		HashMap<String, Object> tenderMap = null;
		String templateContent = new String();
		
		try {
			dataSet = getAssmentResultLetterDAO().fetchAssmentResultDetails(assmentIB);
			log.info("dataSet size"+dataSet.size());
		//---------------------Start iterating the dataset--------------------- 	
			for (int cnt = 0; cnt<dataSet.size();cnt++) {
				tenderMap = dataSet.get(cnt);
				log.info("Document number"+tenderMap.get("tenderRequsetNo"));
				log.info("Inside for loop "+cnt);
				// Add the template text to the report
			
				log.info("Got the data source... ");
				templateContent = getAssmentResultLetterDAO().fetchTemplateContents(dataSet.get(cnt));
				log.info("Template content - "+cnt+"\n"+templateContent);
				tenderMap.put("TEMPLATE_TEXT", templateContent);
				 recordSet.add(tenderMap);
			}
			log.info("record set sizeeeeeeeee"+recordSet.size());
		} catch(Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
			return recordSet;
	}

	/**
	 * Retrieves the current sessions ID
	 *
	 * @return  sessionId of the current session
	 */
	public static String getCurrentSessionID() {
		return currentSessionID;
	}

	/**
	 * Sets the current sessionIDs
	 * 
	 * 
	 *
	 * @param sessionID  the sessionID to set
	 */
	public static void setCurrentSessionID(String sessionID) {
		currentSessionID = sessionID;
	}
}
