/*
 * Produces a PDF office memorandum with JasperReports from an OfficeMemorandumIB input. The
 * synchronized entry point stores the input in a static map under the session ID and records that
 * ID in a static field. It then calls prepareDataCollection, which finds the input through that
 * field. For each detail row from the DAO, that method adds the charges as a nested data source
 * and the template text from the DAO. The entry is removed afterwards, and the rows are run
 * through the compiled report together with the company parameters from the DAO.
 */
package com.htc.iia.hrms.report.controller.flatallotment;

import java.util.Collection;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.hrms.dao.OfficeMemorandumDAO;
import com.htc.iia.hrms.dao.impl.OfficeMemorandumDAOImpl;
import com.htc.iia.hrms.vo.OfficeMemorandumIB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sf.jasperreports.engine.JasperRunManager;
import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;

public class OfficeMemorandumFormGenerator {
	
	/**
	 * Shared by all callers; it holds an input only while generateReportContents runs for that
	 * session.
	 */
	private static HashMap reportContents = new HashMap();
	
	private static final Logger log = Logger.getInstance(OfficeMemorandumFormGenerator.class);
	
	private static String currentSessionID;
	
	/**
	 * The static lock serializes whole runs, so the session ID field and the map entry that
	 * prepareDataCollection reads belong to this call.
	 */
	public static synchronized byte[] generateReportContents(OfficeMemorandumIB officeIB, String sessionID)throws Exception{
		
		currentSessionID = sessionID;
		
		reportContents.put(sessionID, officeIB);
		
		// getting data set
		List dataSet;
		try{
			dataSet = prepareDataCollection();
		}finally{
			reportContents.remove(sessionID);
		}
		
		// loading parameters
		HashMap<String,Object> params = getOfficeMemorandumDAO().fetchCompanyDetails();
		
		params.put("COMPANY_LOGO", officeIB.getCompanyLogo());
		params.put("SUBREPORT_DIR", officeIB.getSubReport());
		params.put("USER_CREATED", officeIB.getUserCreated());
				
		// instantiate the main datatable
		JRMapCollectionDataSource mainDS = new JRMapCollectionDataSource(dataSet);
		
		String jasperFileName = officeIB.getJasperFile();
		
		// Fills the compiled report at the given file path with the parameters and the prepared
		// rows, and returns the PDF as bytes.
		byte[] rptByteArr = JasperRunManager.runReportToPdf(jasperFileName, params, mainDS);
		
		return rptByteArr;
	}
	
	public static OfficeMemorandumDAO getOfficeMemorandumDAO(){
		return OfficeMemorandumDAOImpl.getInstance();
	}
	
	/**
	 * Depends on generateReportContents having set currentSessionID and stored the input first;
	 * otherwise officeIB is whatever the map holds for the current ID, possibly null.
	 */
	public static List<HashMap<String,Object>> prepareDataCollection(){
		
		List<HashMap<String,Object>> dataSet = new ArrayList<HashMap<String,Object>>();
		List<HashMap<String,Object>> charges = new ArrayList<HashMap<String,Object>>();
		List<HashMap<String,Object>> recordSet = new ArrayList<HashMap<String,Object>>();
		
		OfficeMemorandumIB officeIB = (OfficeMemorandumIB) reportContents.get(currentSessionID);
		
		HashMap<String,Object> officeMap = null;
		
		String templateContent = new String();
		
		try{
			
			// get office memorandum details
			dataSet = getOfficeMemorandumDAO().fetchOfficeDetails(officeIB);
			
			log.info("dataSet size"+dataSet.size());
			
			for(int count=0; count<dataSet.size(); count++){
				
				officeMap = dataSet.get(count);
				
				log.info("Document number *********** "+officeMap.get("requestnumber"));
				
				// get charges list
				charges = getOfficeMemorandumDAO().fetchCharges(dataSet.get(count));
				
				// Each row gets its charges as its own map data source, for use by a nested report
				// over that row.
				JRMapCollectionDataSource chargesDS = new JRMapCollectionDataSource((Collection) charges);
				
				templateContent = getOfficeMemorandumDAO().fetchTemplateContents(dataSet.get(count), charges);
				
				// The row map is changed in place; the "allocationSK" value must be a String or
				// the cast throws. Any exception here becomes a RuntimeException after its stack
				// trace is printed.
				officeMap.put("ALLOCATION_SK", (String) dataSet.get(count).get("allocationSK"));
				officeMap.put("TEMPLATE_TEXT", templateContent);
				officeMap.put("CHARGES", chargesDS);
		
				recordSet.add(officeMap);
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
		OfficeMemorandumFormGenerator.currentSessionID = currentSessionID;
	}

}
