/*
 * Builds a tender notice PDF with JasperReports. generateReportContents parks the input bean in a
 * static map under the session ID and records that ID in currentSessionID. prepareDataCollection
 * then reads the bean back through those two fields. It loads the tender rows and adds each row's
 * materials data source and template text. The map entry is removed in a finally block. Company
 * details, logo, subreport directory and creating user are then passed as report parameters,
 * together with the rows, to JasperRunManager.
 */
package com.htc.iia.purchase.report.controller.tendernotification;

import java.util.Collection;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.purchase.dao.PublicTenderNoticeDAO;
import com.htc.iia.purchase.dao.impl.PublicTenderNoticeDAOImpl;
import com.htc.iia.purchase.vo.PublicTenderNoticeIB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sf.jasperreports.engine.JasperRunManager;
import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;

public class PublicTenderNoticeFormGenerator {
	/**
	 * Holds a session's input bean only while prepareDataCollection runs, because
	 * generateReportContents removes the entry in its finally block.
	 */
	private static HashMap reportContents = new HashMap();
	private static final Logger log = Logger.getInstance(PublicTenderNoticeFormGenerator.class);
	private static String currentSessionID;

	
	/**
	 * Synchronized on the class, so only one call at a time sets currentSessionID and the map
	 * entry that prepareDataCollection reads back.
	 */
	public static synchronized byte[] generateReportContents(PublicTenderNoticeIB publicTenderNoticeIB,String sessionID)throws Exception { 
		currentSessionID = sessionID;
		reportContents.put(sessionID,publicTenderNoticeIB);
		HashMap<String, Object> params = null;
		List dataSet;
		try {
		// This must come after the two assignments above, because prepareDataCollection finds its
		// input only through currentSessionID.
		dataSet = prepareDataCollection();
		} finally {
			reportContents.remove(sessionID);
		}
		// The DAO's company map becomes the parameter map, and the three puts below add to it.
		params =getPublicTenderNoticeDAO().fetchCompanyDetails();
		params.put("COMPANY_LOGO",publicTenderNoticeIB.getCompanyLogo());
		log.info("Sub report path in generator class"+publicTenderNoticeIB.getSubReport());
		params.put("SUBREPORT_DIR",publicTenderNoticeIB.getSubReport());
		params.put("USER_CREATED",publicTenderNoticeIB.getUserCreated());
		
		// Each row map becomes one report record whose field names are the map keys.
		JRMapCollectionDataSource mainDS = new JRMapCollectionDataSource(dataSet);
		String jasperFileName = publicTenderNoticeIB.getJasperFile();
		byte[] rptByteArr = JasperRunManager.runReportToPdf(jasperFileName,params,mainDS);
		return rptByteArr;
	}

	public static PublicTenderNoticeDAO getPublicTenderNoticeDAO() {
		return PublicTenderNoticeDAOImpl.getInstance();
	}

	
	/**
	 * Returns the DAO's tender rows, each extended with TEMPLATE_TEXT and MATERIALS. Any exception
	 * is printed and rethrown wrapped in a RuntimeException.
	 */
	public static List<HashMap<String,Object>> prepareDataCollection() {
		List<HashMap<String,Object>> dataSet = new ArrayList<HashMap<String,Object>>();
		List<HashMap<String,Object>> materials = new ArrayList<HashMap<String,Object>>();
		
		List<HashMap<String,Object>> recordSet = new ArrayList<HashMap<String,Object>>();
		PublicTenderNoticeIB tenderIB = (PublicTenderNoticeIB)reportContents.get(currentSessionID);
		
		HashMap<String,Object> tenderMap = null;
		String templateContent = new String();
		
		try{
			dataSet = getPublicTenderNoticeDAO().fetchTenderDetails(tenderIB);
			log.info("dataSet size"+dataSet.size());
			for(int count=0;count <dataSet.size();count++){
				tenderMap = dataSet.get(count);
				log.info("Document number *********** "+tenderMap.get("tenderRequsetNo"));
				
				log.info("Inside for loop "+count);
				materials = getPublicTenderNoticeDAO().fetchMaterials(dataSet.get(count));
				// Wraps the row's material list as a nested data source, stored under MATERIALS
				// for the report to iterate.
				JRMapCollectionDataSource materialDS = new JRMapCollectionDataSource((Collection) materials);
				log.info("Got the data source... ");
				
				templateContent = getPublicTenderNoticeDAO().fetchTemplateContents(dataSet.get(count));
				log.info("Template content ----- "+count+"\n"+templateContent);
				// tenderMap is the same object as dataSet.get(count), so these puts change the
				// DAO's row in place.
				tenderMap.put("TEMPLATE_TEXT", templateContent);
				tenderMap.put("MATERIALS", materialDS);
				recordSet.add(tenderMap);
				
			}
		
			log.info("record set sizeeeeeeeee"+recordSet.size());
		}catch(Exception e){
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return recordSet;
	}

	public static String getCurrentSessionID() {
		return currentSessionID;
	}

	public static void setCurrentSessionID(String currentSessionID) {
		PublicTenderNoticeFormGenerator.currentSessionID = currentSessionID;
	}

}
