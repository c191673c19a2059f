/*
 * Prepares the contractor registration form for one contractor, identified by businessPartnerSK
 * and converted to a BigDecimal. The map carries fourteen report paths, all under the same
 * contractorregistration folder and each resolved through ReportUtilities.getRealPath. Nine of
 * them are sub reports and five are the *_COLUMNS entries. The contractor key is stored last, and
 * the ReportVO names the contractorregistrationform report. getValue only normalises the raw
 * parameter. Any failure, including a missing or non-numeric key, surfaces as a ReportException.
 */
package com.htc.iia.accommodation.report.controller.contractorregistration;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.math.BigDecimal;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class ContractorRegistrationController implements Report {
	private static Logger log = Logger.getInstance(ContractorRegistrationController.class);
	/**
	 * This is the implemented function from the Report Interface.
	 * Builds the contractor registration form parameters and its sub report paths.
	 * @param request
	 * @param context
	 * @return the report file name and its parameters
	 * @throws ReportException
	 */
  @Override
  public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException{
    try{
      
    	// When Utilities.isNull flags the parameter, getValue returns "". new BigDecimal("") then
    	// throws NumberFormatException, which the catch turns into a ReportException. A value such
    	// as "1025" becomes BigDecimal 1025.
    	String businessPartnerSK = getValue(request.getParameter("businessPartnerSK"));
    	BigDecimal contractorSK = new BigDecimal(businessPartnerSK);
          
    	// sub report params
    	HashMap rptParam = new HashMap();
    	
    	// Each entry maps a sub report key to its resolved path. The key names are used exactly as
    	// written.
    	rptParam.put("WORK_EXECUTED_5_YRS",ReportUtilities.getRealPath(context,request,"/accommodation/contractorregistration/workexecin5yrs"));
    	rptParam.put("WORK_EXECUTED_1_YEAR",ReportUtilities.getRealPath(context,request,"/accommodation/contractorregistration/workexecin1yr"));
    	rptParam.put("PERMANENT_EMPLOYED",ReportUtilities.getRealPath(context,request,"/accommodation/contractorregistration/permanentemployee"));
    	rptParam.put("WORK_FORCE_SUB_RPT",ReportUtilities.getRealPath(context,request,"/accommodation/contractorregistration/workforcedetails"));
    	rptParam.put("WORKSHOP_FACILITIES_SUB_RPT",ReportUtilities.getRealPath(context,request,"/accommodation/contractorregistration/workshopfacilities"));
    	rptParam.put("CONSTRUJCTION_EQUIP_LIST",ReportUtilities.getRealPath(context,request,"/accommodation/contractorregistration/constructionequiplist"));
    	rptParam.put("RESPONSIBLE_PERSON_SUB_RPT",ReportUtilities.getRealPath(context,request,"/accommodation/contractorregistration/responsibleperson"));
    	rptParam.put("REGISTRATION_DETAILS_SUB_RPT",ReportUtilities.getRealPath(context,request,"/accommodation/contractorregistration/registrationdetails"));
    	rptParam.put("CONTRACTOR_SPECIALIZATION_SUB_RPT",ReportUtilities.getRealPath(context,request,"/accommodation/contractorregistration/contractorspecilization"));
    	
    	// The five *_COLUMNS entries are a second group of report paths in the same folder,
    	// resolved the same way.
    	rptParam.put("RESPONSIBLE_PERSON_COLUMNS",ReportUtilities.getRealPath(context,request,"/accommodation/contractorregistration/responsiblepersoncolumns"));
    	rptParam.put("PERMANENT_EMPLOYED_COLUMNS",ReportUtilities.getRealPath(context,request,"/accommodation/contractorregistration/permanentemployeecolumns"));
    	rptParam.put("WORK_FORCE_COLUMNS",ReportUtilities.getRealPath(context,request,"/accommodation/contractorregistration/workforcecolumns"));
    	rptParam.put("WORK_EXECUTED_5_YRS_COLUMNS",ReportUtilities.getRealPath(context,request,"/accommodation/contractorregistration/workexecutedin5yrscolumns"));
    	rptParam.put("WORKSHOP_FACILITIES_COLUMNS",ReportUtilities.getRealPath(context,request,"/accommodation/contractorregistration/workshopfacilitiescolumns"));
    	
    	
    	// The contractor key goes to the report as a BigDecimal, not a Long or a condition string.
    	rptParam.put("BUSINESS_PARTNER_SK",contractorSK);

    	//	main report file
    	ReportVO reportVO = new ReportVO(); 
    	reportVO.setFileName("/accommodation/contractorregistration/contractorregistrationform");
    	reportVO.setRPTParam(rptParam);

      return reportVO;

    }
    catch(Exception ex){
    	// Logs the failure before wrapping it, so both the log and the caller see the cause.
    	log.fatal("ContractorRegistrationController.java", ex);
      throw new ReportException("Error in building report parameters..." + ex, ex);
    }
  }
	/**
	 * Returns an empty string when the value is null.
	 * @param strData
	 * @return the value, or an empty string
	 */
  public String getValue(String strData)
    {
        // Any other input, including whitespace, is returned unchanged. Only a value flagged by
        // Utilities.isNull is replaced.
        if(Utilities.isNull(strData))
            strData = "";
        return strData;
    }
}
