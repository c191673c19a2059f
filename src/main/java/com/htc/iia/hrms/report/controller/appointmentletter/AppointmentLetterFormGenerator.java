package com.htc.iia.hrms.report.controller.appointmentletter;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.hrms.dao.AppointmentLetterDAO;
import com.htc.iia.hrms.dao.impl.AppointmentLetterDAOImpl;
import com.htc.iia.hrms.vo.AppointmentLetterIB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sf.jasperreports.engine.JasperRunManager;
import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;

/**
 * This class is used to generate the print versions of the appointment letter
 */
public class AppointmentLetterFormGenerator {
	/**
	 * The <code>reportContents</code> attribute which is used to put the report
	 * contents
	 */
	private static HashMap<String, Object> reportContents = new HashMap<String, Object>();
	/**
	 * The <code>log</code> attribute static attributes for logging
	 */
	private final static Logger log = Logger.getInstance(AppointmentLetterFormGenerator.class);
	private static String currentSessionID;

	/**
	 * GetCurrentSessionID method to used to get the sessionID
	 * 
	 * @return String
	 */
	public static String getCurrentSessionID() {
		return currentSessionID;
	}

	/**
	 * SetCurrentSessionID method to used to set the sessionID
	 * 
	 * @param currentSessionID the session ID
	 */
	public static void setCurrentSessionID(String currentSessionID) {
		AppointmentLetterFormGenerator.currentSessionID = currentSessionID;
	}

	/**
	 * This method is used to generate the report.
	 * 
	 * @param appointmentLetterIB -
	 *            ReportInputBean
	 * @param sessionID -
	 *            SessionID
	 * @exception Exception
	 *                if the report cannot be generated
	 * @return byte[] - report byte array
	 */
	public static synchronized byte[] generateReportContents(AppointmentLetterIB appointmentLetterIB,String sessionID) throws Exception {
		currentSessionID = sessionID;
		reportContents.put(sessionID, appointmentLetterIB);
		try {
		java.util.List dataSet = prepareDataCollection();
		HashMap<String, Object> params =getAppointmentLetterDAO().fetchCompanyDetails();
		params.put("COMPANY_LOGO",appointmentLetterIB.getCompanyLogo());
		params.put("SUBREPORT_DIR",appointmentLetterIB.getSubReport());
		params.put("USER_CREATED",appointmentLetterIB.getUserCreated());
		JRMapCollectionDataSource mainDS = new JRMapCollectionDataSource(dataSet);
		String jasperFileName = appointmentLetterIB.getJasperFile();
		byte[] rptByteArr = JasperRunManager.runReportToPdf(jasperFileName,params, mainDS);
		return rptByteArr;
		} finally {
			reportContents.remove(sessionID);
		}
	}

	/**
	 * This method is used to create the reference to DAO class
	 * 
	 * @return DAO object instance
	 */
	public static AppointmentLetterDAO getAppointmentLetterDAO() {
		return (AppointmentLetterDAOImpl.getInstance());
	}

	/**
	 * This method returns the List of Hashmap after preparing the data collection
	 * 
	 * @return List of Hashmap
	 */
	public static List<HashMap<String, Object>> prepareDataCollection() {
		List<HashMap<String, Object>> dataSet = new ArrayList<HashMap<String, Object>>();
		List<HashMap<String, Object>> recordSet = new ArrayList<HashMap<String, Object>>();
		
		AppointmentLetterIB appointmentLetterIB = (AppointmentLetterIB) reportContents.get(currentSessionID);
		HashMap<String, Object> appointmentMap = null;
		String templateContent = new String();
		try{
			dataSet = getAppointmentLetterDAO().fetchAppointmentDetails(appointmentLetterIB);
			log.info("dataSet size" + dataSet.size());
			for( int count=0;  count < dataSet.size(); count ++) {
				appointmentMap  = dataSet.get(count);
				templateContent = getAppointmentLetterDAO().fetchTemplateContents(dataSet.get(count));
				log.info("Template content ----- " +count+"\n"+templateContent); 
				appointmentMap.put("TEMPLATE_TEXT",templateContent);
				recordSet.add(appointmentMap);
			}
		}catch(Exception e){
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return recordSet;
	}
}
