/*
 * Builds a PDF call letter from one CallLetterInfoBean. generateReportContents stores the bean in
 * a static map under the session ID and records that ID in a static field. prepareDataCollection
 * then reads the bean back, asks the DAO for the template text and wraps it as a one-row data set.
 * The DAO's company details plus the bean's logo and creator become report parameters, and
 * JasperRunManager fills the bean's report file into PDF bytes. Both static methods are
 * synchronized on the class, so this handoff through shared static state happens while one lock is
 * held.
 */
package com.htc.iia.hrms.report.controller.callletter;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.hrms.dao.CallLetterDAO;
import com.htc.iia.hrms.dao.impl.CallLetterDAOImpl;
import com.htc.iia.hrms.vo.CallLetterInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sf.jasperreports.engine.JasperRunManager;
import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;

/**
 * Generates call letter reports as PDF.
 * 
 */
public class CallLetterFormGenerator {

	private static HashMap<String, Object> reportContents = new HashMap<String, Object>();
	public final static Logger log = Logger.getInstance(CallLetterFormGenerator.class);

	private static String currentSessionID = null;

	/**
	 * 
	 * This method is to generate report
	 * @return byte[]
	 */
	public static synchronized byte[] generateReportContents(
			CallLetterInfoBean callLetterIB, String sessionID) throws Exception {

		// prepareDataCollection takes no arguments and finds its bean only through this field, so
		// the field must be set before that call.
		currentSessionID = sessionID;
		reportContents.put(sessionID, callLetterIB);
		List dataSet;
		try {
			dataSet = prepareDataCollection();
		} finally {
			// The entry is removed even when the template fetch throws, so the map never keeps a
			// bean after the call that added it.
			reportContents.remove(sessionID);
		}
		HashMap<String, Object> params = getCallLetterDAO().fetchCompanyDetails();
		params.put("COMPANY_LOGO", callLetterIB.getCompanyLogo());
		params.put("USER_CREATED", callLetterIB.getUserCreated());
		JRMapCollectionDataSource mainDS = new JRMapCollectionDataSource(
				dataSet);

		String jasperFileName = callLetterIB.getJasperFile();
		byte[] rptByteArr = JasperRunManager.runReportToPdf(jasperFileName,
				params, mainDS);

		return rptByteArr;
	}

	/**
	 * 
	 * This method id used to prepare data collection
	 * @return List<HashMap<String, Object>>
	 */
	public static synchronized List<HashMap<String, Object>> prepareDataCollection() {
		// The returned list always holds exactly one map, whose templateText key carries the whole
		// fetched template; any DAO failure is rethrown unchecked.
		List<HashMap<String, Object>> recordSet = new ArrayList<HashMap<String, Object>>();
		HashMap<String, Object> templateMap = new HashMap<String, Object>();
		CallLetterInfoBean callLetterIB = (CallLetterInfoBean) reportContents
				.get(currentSessionID);
		String templateContent = new String();

		try {
			templateContent = getCallLetterDAO().fetchTemplateContents(callLetterIB);
			templateMap.put("templateText", templateContent);
			recordSet.add(templateMap);
			log.info("record set sizeeeeeeeee" + recordSet.size());
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return recordSet;
	}
	
	/**
	 * 
	 * @return CallLetterDAO 
	 */
	public static CallLetterDAO getCallLetterDAO(){
		
		CallLetterDAO callLetterDAO = null;
		callLetterDAO = CallLetterDAOImpl
				.getInstance();
		
		return 	callLetterDAO;
	}
}
