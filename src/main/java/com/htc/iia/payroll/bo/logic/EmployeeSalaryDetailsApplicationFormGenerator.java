/*
 * Renders one employee's salary details to a PDF file on the server and returns that file's path.
 * getReportValuesForImport has the DAO fetch the rows. fetchReportValuesForImport builds the rows
 * from a list the caller supplies. Both store the compiled template path on the IB and call a
 * generate method. That method files the IB in a static map under the static session ID, reads it
 * back to gather rows, merges company parameters from the DAO and runs JasperReports to produce
 * PDF bytes. tenderEnquiry then writes those bytes to disk. The map and the session ID are shared
 * by every caller of the class.
 */
package com.htc.iia.payroll.bo.logic;

import com.htc.iia.co.security.login.Company;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.framework.web.DataInitializer;
import com.htc.iia.payroll.dao.EmployeeSalaryDetailsDAO;
import com.htc.iia.payroll.dao.impl.EmployeeSalaryDetailsDAOImpl;
import com.htc.iia.payroll.vo.EmployeeSalaryDetailsIB;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletContext;

import net.sf.jasperreports.engine.JasperRunManager;
import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;

/**
 * Builds the employee salary details PDF with JasperReports and writes it to a file named after
 * the employee under the web application's xml folder.
 */
public class EmployeeSalaryDetailsApplicationFormGenerator extends EmployeeSalaryDetailsIB{

	/**
	 * Used only to record how many rows each data collection step returned.
	 */
	private static final Logger log = Logger
	.getInstance(EmployeeSalaryDetailsApplicationFormGenerator.class);
	
	private static final long serialVersionUID = -4320993020117654910L;
	/**
	 * Keyed by the session ID; each generate call replaces the entry for the current ID, and the
	 * data collection methods read that entry back.
	 */
	private static HashMap<String,EmployeeSalaryDetailsIB> reportContents = new HashMap<String,EmployeeSalaryDetailsIB>();
	/**
	 * One value shared by all callers; it stays null until setCurrentSessionID runs, and HashMap
	 * accepts a null key, so the put and get still pair up in that case.
	 */
	private static String currentSessionID = null;
	
	/**
	 * Synchronized on the class, as setCurrentSessionID is, so the ID cannot change between the
	 * put here and the get inside prepareDataCollection.
	 */
	public static synchronized byte[] generateReportContents(EmployeeSalaryDetailsIB employeesalarydetails)
 	throws Exception {

		reportContents.put(currentSessionID,employeesalarydetails);
		List dataSet = prepareDataCollection();
		byte[] rptByteArr = null;
		System.out.println("After list");
		// Company details from the DAO form the base parameters; the logo and user put afterwards
		// replace any entries the DAO returned under the same keys.
		HashMap<String, Object> params = getEmployeeSalaryDetailsDAO().fetchCompanyDetails();
		params.put("COMPANY_LOGO", employeesalarydetails.getCompanyLogo());
		params.put("USER_CREATED", employeesalarydetails.getUserCreated());
		
    	// Each map in the list is one report row, and the template's fields are looked up by map
    	// key.
    	JRMapCollectionDataSource mainDS = new JRMapCollectionDataSource(dataSet);
    	String jasperFileName = employeesalarydetails.getJasperFile();
   		// The template path must already be set on the IB, as the import methods do through
   		// setJasperFile; the call fills the report and returns it as PDF bytes.
   		rptByteArr = JasperRunManager.runReportToPdf(jasperFileName, params, mainDS);
		
		return rptByteArr;
	}
	
	/**
	 * Same steps as generateReportContents; only the row source differs, coming from the supplied
	 * list through getDataCollection.
	 */
	public static synchronized byte[] generateReportContentsForUpdate(EmployeeSalaryDetailsIB employeesalarydetails,ArrayList<EmployeeSalaryDetailsIB> empSalaryList)
	 	throws Exception {

			reportContents.put(currentSessionID,employeesalarydetails);
			List dataSet = getDataCollection(empSalaryList);
			byte[] rptByteArr = null;
			System.out.println("After list");
			HashMap<String, Object> params = getEmployeeSalaryDetailsDAO().fetchCompanyDetails();
			params.put("COMPANY_LOGO", employeesalarydetails.getCompanyLogo());
			params.put("USER_CREATED", employeesalarydetails.getUserCreated());
			
	    	JRMapCollectionDataSource mainDS = new JRMapCollectionDataSource(dataSet);
	    	String jasperFileName = employeesalarydetails.getJasperFile();
	   		rptByteArr = JasperRunManager.runReportToPdf(jasperFileName, params, mainDS);
			
			return rptByteArr;
		}

	/**
	 * Must run after the IB is put into reportContents under the current ID, since that stored
	 * entry is what the DAO query receives.
	 */
	public static List<HashMap<String,Object>> prepareDataCollection() {
		
		List<HashMap<String, Object>> dataSet = new ArrayList<HashMap<String, Object>>();
		EmployeeSalaryDetailsIB employeesalarydetails = reportContents.get(currentSessionID);
		HashMap<String, Object> empMap = null;
		
		// A failing fetch is printed and rethrown, so no report is rendered from an empty list.
		try {
			
			dataSet=getEmployeeSalaryDetailsDAO().fetchEmployeeSalaryDetails(employeesalarydetails);
			log.info("dataSet size" + dataSet.size());	
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}	
		return dataSet;
	}
	
	/**
	 * The supplied list goes straight to the DAO, which turns it into the report's row maps.
	 */
	public static List<HashMap<String,Object>> getDataCollection(ArrayList<EmployeeSalaryDetailsIB> empSalaryList) {
		
		List<HashMap<String, Object>> dataSet = new ArrayList<HashMap<String, Object>>();
		EmployeeSalaryDetailsIB employeesalarydetails = reportContents.get(currentSessionID);
		HashMap<String, Object> empMap = null;
		
		// As in prepareDataCollection, a failure here is rethrown, so no empty update report
		// is rendered.
		try {
			
			dataSet=getEmployeeSalaryDetailsDAO().getEmployeeSalaryDetails(empSalaryList);
			log.info("dataSet size" + dataSet.size());	
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}	
		
		return dataSet;
	}
	
	public static String getCurrentSessionID() {
		return currentSessionID;
	}

	/**
	 * Blocks while a generate call holds the class lock, so a running report keeps the ID it
	 * started with.
	 */
	public static synchronized void setCurrentSessionID(String currentSessionID) {
		EmployeeSalaryDetailsApplicationFormGenerator.currentSessionID = currentSessionID;
	}
	
	public static EmployeeSalaryDetailsDAO getEmployeeSalaryDetailsDAO() {
		return EmployeeSalaryDetailsDAOImpl.getInstance();
	}
	
	private static void populateCompanyDetails(HashMap<String, Object> reportParams,Company companyDetails) {
		
		reportParams.put("COMPANY_NAME", companyDetails.getCompanyDescription());		
		reportParams.put("CITY_NAME", companyDetails.getAddressLine1()!=null?companyDetails.getAddressLine1():"");		
		reportParams.put("ADDRESS_LINE1", companyDetails.getAddressLine1()!=null?companyDetails.getAddressLine1():"");
		reportParams.put("ADDRESS_LINE2", companyDetails.getAddressLine2()!=null?companyDetails.getAddressLine2():"");
		reportParams.put("ADDRESS_LINE3", companyDetails.getAddressLine3()!=null?companyDetails.getAddressLine3():"");
		reportParams.put("DIVISION", companyDetails.getDivision()!=null?companyDetails.getDivision():"");
		reportParams.put("EMAIL", companyDetails.getEmail()!=null?companyDetails.getEmail():"");
		reportParams.put("FAX", companyDetails.getFax()!=null?companyDetails.getFax():"");
		reportParams.put("MULTI_LINGUAL_ADDRESS_1", companyDetails.getMultiLingualAddressLine1()!=null?companyDetails.getMultiLingualAddressLine1():"");
		reportParams.put("MULTI_LINGUAL_ADDRESS_2", companyDetails.getMultiLingualAddressLine2()!=null?companyDetails.getMultiLingualAddressLine2():"");
		reportParams.put("MULTI_LINGUAL_ADDRESS_3", companyDetails.getMultiLingualAddressLine3()!=null?companyDetails.getMultiLingualAddressLine3():"");
		reportParams.put("MULTI_LINGUAL_DIVISION", companyDetails.getMultiLingualDivision()!=null?companyDetails.getMultiLingualDivision():"");
		reportParams.put("MULTI_LINGUAL_TITLE", companyDetails.getMultiLingualTitle()!=null?companyDetails.getMultiLingualTitle():"");
		reportParams.put("PHONE", companyDetails.getPhone()!=null?companyDetails.getPhone():"");
		reportParams.put("TITLE", companyDetails.getTitle()!=null?companyDetails.getTitle():"");
		reportParams.put("USER_CREATED", "Acme Sciences Trust");
		reportParams.put("WEBSITE", companyDetails.getWebsite()!=null?companyDetails.getWebsite():"");
	}
	
	/**
	 * Template and image paths are resolved with getRealPath against the web root. For example,
	 * "//xml/payroll/employeesalarydetails/employeesalarydetails.jasper" becomes a file path under
	 * the deployed application.
	 */
	public static String getReportValuesForImport(EmployeeSalaryDetailsIB employeesalarydetails) throws Exception {
		 
		HashMap<String, Object> reportParams = new HashMap<String, Object>();
		
		byte[] rptByteArr;
		String fileName = "/images/logo.png";
		ServletContext context = DataInitializer.context;
		reportParams.put("COMPANY_LOGO", context.getRealPath(fileName));
		
		fileName = "//xml/payroll/employeesalarydetails/employeesalarydetails.jasper";
		reportParams.put("HEADER_SUB_REPORT",  context.getRealPath("//xml/headersubreport/Header_Sub_Rpt.jasper"));
		
		
			reportParams.put("CANCELLED_STATUS_IMAGE", context.getRealPath("/images/Cancelled.JPG"));
			reportParams.put("ONHOLD_STATUS_IMAGE", context.getRealPath("/images/OnHold.JPG"));
			reportParams.put("REJECTED_STATUS_IMAGE", context.getRealPath("/images/Rejected.JPG"));
			reportParams.put("UNDERAPPROVAL_STATUS_IMAGE", context.getRealPath("/images/Underapproval.JPG"));
			reportParams.put("YETTOAPPROVE_STATUS_IMAGE", context.getRealPath("/images/YetTOApprove.JPG"));
		
		reportParams.put("USER_CREATED", employeesalarydetails.getUserCreated());
		System.out.println("inside import");
		System.out.println("context.getRealPath(fileName)"+context.getRealPath(fileName));
		System.out.println("fileName"+fileName);
		System.out.println(XMLGenerationUtil.toXML(reportParams));
		// generateReportContents reads the template location from this field, so it has to be set
		// before that call.
		employeesalarydetails.setJasperFile(context.getRealPath(fileName));
		rptByteArr = generateReportContents(employeesalarydetails);
		
		  // The returned value is a server path, not the PDF bytes; for a personSK of 42 it ends
		  // in /xml/SalaryDetails_42.pdf.
		  String filePath = tenderEnquiry(context,rptByteArr,new Long(employeesalarydetails.getPersonSK()));		 
		
		return filePath;	
	}
	
	/**
	 * Follows getReportValuesForImport step for step, but renders through
	 * generateReportContentsForUpdate. The rows come from empSalaryList, while the IB still
	 * supplies the template, logo and user.
	 */
	public static String fetchReportValuesForImport(EmployeeSalaryDetailsIB employeesalarydetails,ArrayList<EmployeeSalaryDetailsIB> empSalaryList) throws Exception {
		 
		HashMap<String, Object> reportParams = new HashMap<String, Object>();
		
		byte[] rptByteArr;
		String fileName = "/images/logo.png";
		ServletContext context = DataInitializer.context;
		reportParams.put("COMPANY_LOGO", context.getRealPath(fileName));
		
		fileName = "//xml/payroll/employeesalarydetails/employeesalarydetails.jasper";
		reportParams.put("HEADER_SUB_REPORT",  context.getRealPath("//xml/headersubreport/Header_Sub_Rpt.jasper"));
		reportParams.put("CANCELLED_STATUS_IMAGE", context.getRealPath("/images/Cancelled.JPG"));
		reportParams.put("ONHOLD_STATUS_IMAGE", context.getRealPath("/images/OnHold.JPG"));
		reportParams.put("REJECTED_STATUS_IMAGE", context.getRealPath("/images/Rejected.JPG"));
		reportParams.put("UNDERAPPROVAL_STATUS_IMAGE", context.getRealPath("/images/Underapproval.JPG"));
		reportParams.put("YETTOAPPROVE_STATUS_IMAGE", context.getRealPath("/images/YetTOApprove.JPG"));
		
		System.out.println(employeesalarydetails.getUserCreated()+"userProfile.getPrsName()");
		reportParams.put("USER_CREATED", employeesalarydetails.getUserCreated());
		System.out.println("inside import");
		System.out.println("context.getRealPath(fileName)"+context.getRealPath(fileName));
		System.out.println("fileName"+fileName);
		System.out.println(XMLGenerationUtil.toXML(reportParams));
		employeesalarydetails.setJasperFile(context.getRealPath(fileName));
		rptByteArr = generateReportContentsForUpdate(employeesalarydetails,empSalaryList);
		
		  String filePath = tenderEnquiry(context,rptByteArr,new Long(employeesalarydetails.getPersonSK()));		 
		
		return filePath;	
	}
	
	/**
	 * Both paths are named after the employee, so each call overwrites that employee's previous
	 * SalaryDetails PDF and temp file, and the caller receives a server file path rather than the bytes.
	 */
	private static String tenderEnquiry(ServletContext context, byte[] reportContents,Long personSK) throws Exception {
		// Worked example: personSK 42 gives /xml/SalaryDetails_42.pdf as the result and
		// /xml/SalaryDetails_42_temp.pdf as the intermediate file, both resolved under the web
		// root.
		String filePath = context.getRealPath("/xml/SalaryDetails_" + personSK + ".pdf");
		String tempFilePath = context.getRealPath("/xml/SalaryDetails_" + personSK + "_temp.pdf");
	    
	    // The bytes are buffered in memory and then copied in one writeTo call into the temp file.
	    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
	    
	    byteArrayOutputStream.write(reportContents);
	    
	    File tenderEnquiry =  new File(tempFilePath);
	    OutputStream outputStream = new FileOutputStream ( tenderEnquiry );
	    byteArrayOutputStream.writeTo(outputStream);

	    // The temp file must be closed, and so fully written, before PdfReader opens it by path
	    // below.
	    outputStream.close();

	    byteArrayOutputStream.reset();

		// Copy the temporary PDF to the final path through a stamper
		PdfReader reader = new PdfReader(tempFilePath);
		// With no changes applied, closing the stamper writes the PDF read from the temp file out
		// to the final path.
		PdfStamper stamper = new PdfStamper(reader, new FileOutputStream(filePath));
		stamper.close();
		reader.close();
		
		return filePath;
		
	}
	
}
