package com.htc.iia.purchase.report.controller.tenderenquiry;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.purchase.dao.LimitedTenderEnquiryCoveringLetterDAO;
import com.htc.iia.purchase.dao.impl.LimitedTenderEnquiryCoveringLetterDAOImpl;
import com.htc.iia.purchase.vo.LimitedTenderEnquiryCoveringLetterIB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sf.jasperreports.engine.JasperRunManager;
import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;

/**
 * Generates the covering letter PDF for a limited tender enquiry
 */

public class LimitedTenderEnquiryCoveringLetterGenerator {

	private static HashMap reportContents = new HashMap();
	private static final Logger log = Logger.getInstance(LimitedTenderEnquiryCoveringLetterGenerator.class);
	private static String currentSessionID;
	
	/**
	 * The method used for generating PDF content
	 * @param tenderIB - LimitedTenderEnquiryCoveringLetterIB object
	 * @param sessionID - String containing Session identifier
	 * @return byte[]
	 */
	public static synchronized byte[] generateReportContents(LimitedTenderEnquiryCoveringLetterIB tenderIB, String sessionID) throws Exception {
		currentSessionID = sessionID;
		reportContents.put(sessionID, tenderIB);
		List dataSet;
		try {
		dataSet = prepareDataCollection();
		} finally {
			reportContents.remove(sessionID);
		}
		HashMap<String, Object> params = getLimitedTenderEnquiryCoveringLetterDAO().fetchCompanyDetails();
		
		params.put("COMPANY_LOGO", tenderIB.getCompanyLogo());
		
		JRMapCollectionDataSource mainDS = new JRMapCollectionDataSource(dataSet);
		String jasperFileName = tenderIB.getJasperFile();
		byte[] rptByteArr = JasperRunManager.runReportToPdf(jasperFileName, params, mainDS);
		return rptByteArr;
	}
	
	/**
	 * This method returns LimitedTenderEnquiryCoveringLetterDAO object
	 * @return LimitedTenderEnquiryCoveringLetterDAO
	 */
	
	public static LimitedTenderEnquiryCoveringLetterDAO getLimitedTenderEnquiryCoveringLetterDAO() {
        return LimitedTenderEnquiryCoveringLetterDAOImpl.getInstance();
	}
	
	/**
	 * Builds one record per supplier of the current session's enquiry, each with its template text.
	 * @return list of supplier records
	 */
	public static List<HashMap<String,Object>> prepareDataCollection() {
		List<HashMap<String,Object>> dataSet = new ArrayList<HashMap<String,Object>>();
		List<HashMap<String,Object>> recordSet = new ArrayList<HashMap<String,Object>>();
		
		LimitedTenderEnquiryCoveringLetterIB tenderIB = (LimitedTenderEnquiryCoveringLetterIB)reportContents.get(currentSessionID);
		HashMap<String, Object> tenderMap = null;
		String templateContent = new String();

		try {
			
			dataSet = getLimitedTenderEnquiryCoveringLetterDAO().fetchSupplierDetails(tenderIB);
			
			for (int count = 0; count < dataSet.size(); count++) {
				tenderMap = dataSet.get(count);
				templateContent = getLimitedTenderEnquiryCoveringLetterDAO().fetchTemplateContents(dataSet.get(count));
				
				tenderMap.put("TEMPLATE_TEXT", templateContent);
				recordSet.add(tenderMap);
			}
			
		}catch(Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}

		return recordSet;
	}

	/**
	 * @return the currentSessionID
	 */
	public static String getCurrentSessionID() {
		return currentSessionID;
	}

	/**
	 * @param currentSessionID the currentSessionID to set
	 */
	public static void setCurrentSessionID(String currentSessionID) {
		LimitedTenderEnquiryCoveringLetterGenerator.currentSessionID = currentSessionID;
	}

}
