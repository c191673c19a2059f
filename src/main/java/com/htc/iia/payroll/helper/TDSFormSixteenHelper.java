/*
 * Maps a Form 16 TDS screen form onto a TaxFileHeader and its detail rows, and runs the lookups
 * that fill a header from the database. Conversion copies form strings into typed header fields,
 * and asks fetchCurrentFinancialYear for the financial year when dates are given. Detail rows come
 * from the form's XML, together with company and user values from the profile. Each lookup method
 * runs one named query through QueryManager with a HashMap of parameters and reads the first one
 * or two columns of the last row returned. fetchDeductionDetails and getPANCount build the
 * quarter's month list the same way.
 */
package com.htc.iia.payroll.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.constants.FormSixteenTDSConstants;
import com.htc.iia.payroll.db.TaxFileHeader;
import com.htc.iia.payroll.enums.PayrollProcessStatusEnum;
import com.htc.iia.payroll.form.FormSixteenTDSForm;

import java.util.ArrayList;
import java.util.HashMap;

public class TDSFormSixteenHelper {
	
	static final Logger log = Logger.getInstance(TDSFormSixteenHelper.class);

	/**
	 * Fills the given header in place from the form. Most fields are copied only when
	 * Utilities.isNull rejects the form value, so the header keeps its existing values for blank
	 * fields. Company ID, creator, amount paid and tax deducted are copied even when they are
	 * null.
	 */
	public static void toDomainObjectForTDSHeader(TaxFileHeader taxFileHeader, FormSixteenTDSForm form,
			UserProfile userProfile) throws Exception {
		System.out.println("INSIDE HELPER CLASS : "+form.getAmountPaid());
		
		if(!Utilities.isNull(form.getTaxFileHeaderSK()))
			taxFileHeader.setTaxFileHeaderSK(Utilities.convertToLong(form.getTaxFileHeaderSK()));
		if(!Utilities.isNull(form.getTaxYearSK()))
			taxFileHeader.setTaxYearSK(Utilities.convertToLong(form.getTaxYearSK()));
		if(!Utilities.isNull(form.getQuarter()))
			taxFileHeader.setQuarter(form.getQuarter());
		if(!Utilities.isNull(form.getTanNumber()))
			taxFileHeader.setTaxDeclarationNumber(form.getTanNumber());
		if(!Utilities.isNull(form.getAcknowledgementNumber()))
			taxFileHeader.setAcknowledgementNumber(form.getAcknowledgementNumber());
		taxFileHeader.setCompanyID(form.getCompanyID());
		// Every conversion through this method resets the status to DRAFT and marks the return as
		// not revised, whatever the header held before.
		taxFileHeader.setProcessStatus(PayrollProcessStatusEnum.DRAFT);
		if(!Utilities.isNull(form.getAuthorizedPersonSK()))
			taxFileHeader.setAuthorizedPrsSK(Utilities.convertToLong(form.getAuthorizedPersonSK()));
		
		taxFileHeader.setUserCreated(form.getUserCreated());
		if(!Utilities.isNull(form.getDateCreated()))
			taxFileHeader.setDateCreated(Utilities.getTimeStamp(form.getDateCreated()));
		// The modifier is the logged-in profile's user ID and the modification time is the moment
		// of conversion, while the creator and creation date come from the form.
		taxFileHeader.setUserModified(userProfile.getUserID());
		taxFileHeader.setDateModified(Utilities.now());
		taxFileHeader.setRevisedReturn(false);		
		// The financial year of the form's dates ("" where the query returns no rows); without
		// dates the header keeps its own ("" for a new one).
		String finYear = taxFileHeader.getFinancialYear() == null ? "" : taxFileHeader.getFinancialYear();
		// Either date alone triggers the lookup, and the other date is passed to the query as
		// whatever the form holds.
		if(!Utilities.isNull(form.getFromDate()) || !Utilities.isNull(form.getToDate())){
			finYear = fetchCurrentFinancialYear(form.getFromDate(),form.getToDate());
		}
		taxFileHeader.setFinancialYear(finYear);
			if(!Utilities.isNull(form.getNatureOfPayment()))
		taxFileHeader.setNatureOfPayment(form.getNatureOfPayment());
		if(!Utilities.isNull(form.getDeducteeRecords()))
		taxFileHeader.setNoOfDeducteeRecords(Utilities.convertToLong(form.getDeducteeRecords()));
		if(!Utilities.isNull(form.getReturnStatementMedia()))
		taxFileHeader.setReturnStatementMedia(form.getReturnStatementMedia());	
		if(!Utilities.isNull(form.getNoOfComputerMedia()))
		taxFileHeader.setNoOfComputerMedia(Utilities.convertToLong(form.getNoOfComputerMedia()));
		// Only the exact string "Yes" sets the flag; null, "yes" or any other value clears it.
		if("Yes".equals(form.getIsExistingTDSAssessee()))
			taxFileHeader.setExistingTDSAssessee(true);
		else
			taxFileHeader.setExistingTDSAssessee(false);				
		if(!Utilities.isNull(form.getAssessingOfficerCode()))
		taxFileHeader.setAssessingOfficerCode(form.getAssessingOfficerCode());  
		if(!Utilities.isNull(form.getNoOfChallans()))
		taxFileHeader.setChallanCount(Utilities.convertToLong(form.getNoOfChallans()));
		if(!Utilities.isNull(form.getNoOfValidPan()))
		taxFileHeader.setValidPANCount(Utilities.convertToLong(form.getNoOfValidPan()));
		if(!Utilities.isNull(form.getPanApplied()))
		taxFileHeader.setAppliedPANCount(Utilities.convertToLong(form.getPanApplied()));
		taxFileHeader.setAmountPaid(form.getAmountPaid());
		taxFileHeader.setTaxDeducted(form.getTaxDeducted());		
}

	
	/**
	 * Passes the form's detail XML, the taxFileDetail class name and field map from
	 * FormSixteenTDSConstants, and the extra values below to DOMToVO.createValuable, and returns
	 * its list unchanged. The header argument is not read.
	 */
	public static ArrayList toDomainObjectForTaxFileDetail(TaxFileHeader taxFileHeader, FormSixteenTDSForm form,
			UserProfile userProfile) throws Exception {
		HashMap<String, String>  otherParameters = getOtherParametersForDynamicTable(form, userProfile);		
		ArrayList taxFileDetails = DOMToVO.createValuable(form.getTaxFileDetailsXML(),FormSixteenTDSConstants.className.get("taxFileDetail"),FormSixteenTDSConstants.taxFileDetailHashMap,otherParameters);		
		return taxFileDetails;		
	}
	
	/**
	 * Builds values shared by every detail row: the header key only when the form has one, the
	 * profile's company ID, its user name (not the user ID used on the header), and today's date
	 * as a string.
	 */
	private static HashMap<String, String> getOtherParametersForDynamicTable(FormSixteenTDSForm form, UserProfile userprofile)
	{
		HashMap<String,String> otherParameters = new HashMap<String,String>();			
		if(!Utilities.isNull(form.getTaxFileHeaderSK()))
			otherParameters.put("taxFileHeaderSk", form.getTaxFileHeaderSK());		
		otherParameters.put("companyID", userprofile.getCompanyID());
		otherParameters.put("userModified", userprofile.getUserName());
		otherParameters.put("dateModified", Utilities.getCurrentDateWithoutTime().toString());
		
		log.debug("Setted Other parameters for dynamic table. ");
		return otherParameters;
	}
	
		
	/**
	 * Runs FinancialYearSQL with the two dates and returns the first column of the last row, or ""
	 * when no row comes back.
	 */
	private static String fetchCurrentFinancialYear(String startDate,
			String endDate) throws Exception {
		HashMap paramMap = new HashMap();
		ArrayList year=new ArrayList();
		paramMap.put("Start_Date", startDate);
		paramMap.put("End_Date", endDate);
		String financialYear="";
		
		ArrayList yearList = QueryManager.executeQuery("FinancialYearSQL",paramMap);
		if(yearList.size()>0){
			for(int i=0;i < yearList.size();i++){
				year=(ArrayList) yearList.get(i);				
			}	
			financialYear = (String) year.get(0);
		}

		return financialYear;
	}
	/**
	 * Builds a fresh header holding only the deductee record count and the total tax deducted for
	 * one tax year and quarter. Q1 to Q4 map to the first day of April–June, July–September,
	 * October–December and January–March; any other quarter leaves the period list empty. The year
	 * and the period are each bound under two names because the query takes each of them twice.
	 */
	public static TaxFileHeader fetchDeductionDetails(String taxYear, String quarter) throws Exception{
		TaxFileHeader taxFileHeader = new TaxFileHeader();
		HashMap param = new HashMap();
		ArrayList deductionList;
		StringBuffer payPeriod = new StringBuffer();
		StringBuffer taxYearStr = new StringBuffer();
		ArrayList deductionRow =new ArrayList();
		taxYearStr.append(taxYear);
		if(quarter.equals("Q1")){
			payPeriod.append("(TO_DATE('01/04','dd/MM'),TO_DATE('01/05','dd/MM'),TO_DATE('01/06','dd/MM'))");
		}
		if(quarter.equals("Q2")){
			payPeriod.append("(TO_DATE('01/07','dd/MM'),TO_DATE('01/08','dd/MM'),TO_DATE('01/09','dd/MM'))");
		}
		if(quarter.equals("Q3")){
			payPeriod.append("(TO_DATE('01/10','dd/MM'),TO_DATE('01/11','dd/MM'),TO_DATE('01/12','dd/MM'))");
		}
		if(quarter.equals("Q4")){
			payPeriod.append("(TO_DATE('01/01','dd/MM'),TO_DATE('01/02','dd/MM'),TO_DATE('01/03','dd/MM'))");
		}		
			param.put("TaxYear1", taxYearStr);
			param.put("TaxYear2", taxYearStr);
			param.put("payPeriod1", payPeriod);
			param.put("payPeriod2", payPeriod);		
			
			deductionList = QueryManager.executeQuery("fetchDeducteeRecordsSQL",param);		
			
			// Only the last row is used: column 0 is the record count and column 1 the tax
			// deducted, and each is set only when non-null. With no rows the header keeps its
			// defaults.
			if(deductionList.size() > 0){
				for(int i =0; i<deductionList.size();i++){
					deductionRow = (ArrayList)deductionList.get(i);
					}
				if(deductionRow != null){
					if(deductionRow.get(0) != null)
					
					taxFileHeader.setNoOfDeducteeRecords(new Long((deductionRow.get(0).toString())));
					
					if(deductionRow.get(1) != null)
					taxFileHeader.setTaxDeducted(new Double((deductionRow.get(1).toString())));
				}
			}
	
	return taxFileHeader;
	}
	
		
	/**
	 * Looks up the tax year name for a key from the first column of the last row. At least one row
	 * is required, since with none get(0) on the empty list throws IndexOutOfBoundsException.
	 */
	public static String getTaxYear(Long taxYearSk) throws Exception{
		HashMap taxYearMap = new HashMap();
		taxYearMap.put("taxYearSk", taxYearSk);
		String taxYear;
		ArrayList taxYearRow = new ArrayList();
		ArrayList taxYearList = QueryManager.executeQuery("fetchTaxYearNameSQL",taxYearMap);
		for(int i=0;i<taxYearList.size();i++){
			taxYearRow=(ArrayList) taxYearList.get(i);
		}
		taxYear=(String)taxYearRow.get(0);
		return taxYear;
	}
	
	
	/**
	 * Sets the valid PAN count on the given header from the last row of fetchPanCardCountSQl for
	 * the year and quarter, and returns that same header. It uses the same quarter-to-months
	 * mapping as fetchDeductionDetails. With no rows, get(0) on the empty list throws
	 * IndexOutOfBoundsException.
	 */
	public static TaxFileHeader getPANCount(TaxFileHeader taxFileHeader, String taxYear, String quarter) throws Exception{
		HashMap param = new HashMap();
		ArrayList panList;
		StringBuffer payPeriod = new StringBuffer();
		StringBuffer taxYearStr = new StringBuffer();
		taxYearStr.append(taxYear);
		if(quarter.equals("Q1")){
			payPeriod.append("(TO_DATE('01/04','dd/MM'),TO_DATE('01/05','dd/MM'),TO_DATE('01/06','dd/MM'))");
		}
		if(quarter.equals("Q2")){
			payPeriod.append("(TO_DATE('01/07','dd/MM'),TO_DATE('01/08','dd/MM'),TO_DATE('01/09','dd/MM'))");
		}
		if(quarter.equals("Q3")){
			payPeriod.append("(TO_DATE('01/10','dd/MM'),TO_DATE('01/11','dd/MM'),TO_DATE('01/12','dd/MM'))");
		}
		if(quarter.equals("Q4")){
			payPeriod.append("(TO_DATE('01/01','dd/MM'),TO_DATE('01/02','dd/MM'),TO_DATE('01/03','dd/MM'))");
		}		
			param.put("TaxYear", taxYearStr);
			param.put("payPeriod", payPeriod);
		
			panList = QueryManager.executeQuery("fetchPanCardCountSQl",param);
			ArrayList panRow=new ArrayList();
			for(int i=0; i<panList.size(); i++){
				panRow=(ArrayList) panList.get(i);
			}
			taxFileHeader.setValidPANCount(new Long(panRow.get(0).toString()));
	
	return taxFileHeader;
	}
	
	/**
	 * Runs fetchTanNumberSQL with no parameters and returns the first column of the last row, or
	 * null when no row comes back.
	 */
	public static String fetchTANNumber() throws Exception{
		String tanNumber = null;
		HashMap hMap = new HashMap();
		ArrayList tanList = QueryManager.executeQuery("fetchTanNumberSQL",hMap);
		ArrayList tanRow = new ArrayList();
		for(int i=0;i<tanList.size();i++){
			tanRow=(ArrayList)tanList.get(i);
		}
		if(tanList.size()>0){
			tanNumber=(String)tanRow.get(0);
		}
		return tanNumber;
	}

}
