/*
 * Turns the advance-settlement report form's request parameters into a ReportVO that names the
 * report template and carries its parameter map. Each filter value is turned into an SQL condition
 * fragment, and the fragments are built against one of two table sets. The split depends on
 * whether claimID is "Contigency Purchase". When selectValue is ALL or DEFAULT, named queries run
 * through QueryManager with those fragments to work out a grand total or a summed advance amount
 * for the report header. The fragments, totals and sub-report paths then go into rptParam.
 */
package com.htc.iia.claimsandbills.report.controller.advancesettlement;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class AdvanceSettlementRptController implements Report
{
  // For internal logging
	private static Logger log = Logger.getInstance(AdvanceSettlementRptController.class);
  
	/**
	 * Called once per report request. Each local is built fresh, so nothing is kept between calls
	 * apart from the static logger.
	 */
	@Override
	public ReportVO buildParameters(HttpServletRequest httpServletRequest,ServletContext servletContext) throws ReportException 
	{		
		// getSession() with no arguments creates a session if the request has none.
		httpServletRequest.getSession();		
		ReportVO reportVO = new ReportVO();
		UserProfile uPro = new UserProfile();
		try
		{ 
			// Every parameter read below falls back to "" when it is absent, so the later isNull
			// checks and equals calls never see null.
			String personSK = (httpServletRequest.getParameter("personSK") != null) ? httpServletRequest.getParameter("personSK") : "" ;
			String hdnRPTControllerName = (httpServletRequest.getParameter("hdnRPTControllerName") != null) ? httpServletRequest.getParameter("hdnRPTControllerName") : "" ;
		
			String fromDate = (httpServletRequest.getParameter("fromDate") != null) ? httpServletRequest.getParameter("fromDate") :"";
			String toDate = (httpServletRequest.getParameter("toDate") != null) ? httpServletRequest.getParameter("toDate") :"";
		
			String Empdesc =(httpServletRequest.getParameter("Empdesc") != null) ? httpServletRequest.getParameter("Empdesc") :"";
			String hdnClaimTypeSK = (httpServletRequest.getParameter("hdnClaimTypeSK") != null) ? httpServletRequest.getParameter("hdnClaimTypeSK") :"";
			String hdnFieldStationSK = (httpServletRequest.getParameter("hdnFieldStationSK") != null) ? httpServletRequest.getParameter("hdnFieldStationSK") :"";
			String selectValue = (httpServletRequest.getParameter("selectValue") != null) ? httpServletRequest.getParameter("selectValue") :"";
			String status = (httpServletRequest.getParameter("status") != null) ? httpServletRequest.getParameter("status") :"";
			String hdnCurrentDate = (httpServletRequest.getParameter("hdnCurrentDate") != null) ? httpServletRequest.getParameter("hdnCurrentDate") :"";
			String claimID = (httpServletRequest.getParameter("claimID") != null) ? httpServletRequest.getParameter("claimID") :"";
			
			uPro.getCompanyID();
			String totalAmount = "";
			String tableName = "";
			String personID = "";
			String advanceAmount = "";
			Long tempTotal = null;
			BigDecimal tempAmount = new BigDecimal("0");
			new BigDecimal("0");
			/*for current date*/
			SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
			String date = formatter.format(new Date()); 
			Double tempDefTotal = new Double(0);
			String trandObject = "";
			// An empty toDate becomes today, so a fromDate given on its own selects everything
			// from that date up to today.
			if(toDate.equals("")){
				toDate = date;
				}
			Long claimTypeSK = null;
			// Long.valueOf throws NumberFormatException on a non-numeric key. The catch at the end
			// rethrows that as a ReportException.
			if (!(Utilities.isNull(hdnClaimTypeSK)))
			{
				claimTypeSK = Long.valueOf(hdnClaimTypeSK);
  		}
			//fieldstation
		    StringBuffer fieldStationSK =  new StringBuffer();
		    // Only a claimID of "Contigency Purchase", in any letter case, switches the conditions
		    // to VBDH columns. Every other claimID, "CP" included, filters on PRS and CLMH
		    // columns.
		    if(claimID.equalsIgnoreCase("Contigency Purchase")==false){
		    if (!(Utilities.isNull(hdnFieldStationSK)))
		    {
		    	// Single quotes are doubled so the value stays inside the quoted SQL literal; for
		    	// example a'b becomes a''b.
		    	fieldStationSK.append(" AND PRS.PRS_STE_SK ='"+hdnFieldStationSK.replace("'", "''")+"'");
		  	}
		    }else{
		    	  if (!(Utilities.isNull(hdnFieldStationSK)))
		    	  {
		    		  fieldStationSK.append(" AND VBDH.LOCATION_SK = '"+hdnFieldStationSK.replace("'", "''")+"'");
		    	  }
		      }
			//person
			StringBuffer person = new StringBuffer();
			if(claimID.equalsIgnoreCase("Contigency Purchase")==false){
		if (!(Utilities.isNull(personSK)))
		{
			person.append(" AND CLMH.CLM_PRS_SK ='"+personSK.replace("'", "''")+"'");
		  	}
			}else{
				if(!(Utilities.isNull(personSK)))
				{
					person.append(" AND VBDH.PARTY_SK='"+personSK.replace("'", "''")+"'");
				}
			}
			//date between	
			StringBuffer strDate = new StringBuffer();
			if(claimID.equalsIgnoreCase("Contigency Purchase")==false){
		  // No date range is added unless fromDate is given; toDate alone does not filter.
		  if(!(Utilities.isNull(fromDate)))
			  strDate.append(" AND CLMH.CLM_CLAIM_DATE  BETWEEN to_date( '"+fromDate.replace("'", "''")+"','dd/mm/yyyy') AND to_date( '"+toDate.replace("'", "''")+"','dd/mm/yyyy')");
			}else{
				if(!(Utilities.isNull(fromDate)))
					strDate.append(" AND VBDH.DOCUMENT_DATE  BETWEEN to_date( '"+fromDate.replace("'", "''")+"','dd/mm/yyyy') AND to_date( '"+toDate.replace("'", "''")+"','dd/mm/yyyy')");
			}
			//status
			StringBuffer statusValue = new StringBuffer();
			if(claimID.equalsIgnoreCase("Contigency Purchase")==false){
		  if (!(Utilities.isNull(status)))
		  {
		    	// The column is upper-cased but status is not, so status must already be upper
		    	// case to match.
		    	statusValue.append(" and upper(CLMH.CLM_STATUS)='"+status.replace("'", "''")+"'");
		  	}
			}else{
			   if(!(Utilities.isNull(status)))
			   {
			     statusValue.append(" and upper(VBDH.PROCESS_STATUS)='"+status.replace("'", "''")+"'");   
			   }
		   }
			// Any claimID other than these four leaves trandObject empty, and TRAN_OBJECT is
			// passed as "".
			if (claimID.equals("MED"))
			  {
			    trandObject = "MEDICAL_CLAIM";
			  }else if (claimID.equals("LTC"))
			  {
			    trandObject = "LVTRVL_CLAIM";
			   }else if(claimID.equals("TA"))
			   {
			    trandObject = "TRAVEL_CLAIM";
			   }else if(claimID.equals("MED_ORG"))
			   {
			     trandObject = "MEDICAL_CLAIM_ORG";
			   }
			// sumMap holds the StringBuffer fragments themselves as query parameters, while
			// rptParam later receives their toString() values.
			HashMap sumMap = new HashMap();
			if(claimID.equalsIgnoreCase("Contigency Purchase")==false){
			sumMap.put("CLAIM_TYPE_SK",claimTypeSK);
			sumMap.put("DATE_CONDITION",strDate);
			sumMap.put("STATUS_COND",statusValue);
			sumMap.put("PERSON_SK",person);
			sumMap.put("SITE_SK",fieldStationSK);
		  // Only ALL and DEFAULT run queries here. Any other selectValue leaves totalAmount as ""
		  // and both advance sums at zero.
		  if(selectValue.equalsIgnoreCase("ALL")){
    ArrayList letterCount = QueryManager.executeQuery("RptAdvanceTotalForAllParamSQL", sumMap);
    ArrayList sum = new ArrayList();
    if( letterCount.size() > 0 && letterCount != null)
    {
      sum = (ArrayList)(letterCount.get(0));
      // The first column of the first row is taken as the total. A null or empty value gives ""
      // here, whereas the CP branch uses "0.00".
      totalAmount = (( Utilities.isNull((String)sum.get(0)) == false) ? (String)sum.get(0):"");
      log.info("Total Amount in All param:"+totalAmount);
    }
  }
		if(selectValue.equalsIgnoreCase("DEFAULT")){
    // Each row returned is one person, and column 0 is that person's key, which drives a separate
    // total query.
    ArrayList recordCount = QueryManager.executeQuery("RptAdvanceSettlementForDefaultParamSQL", sumMap); 
    ArrayList sumAdvanceAmount = new ArrayList();
    if(recordCount.size() > 0 && recordCount != null)
    {
      for(int i = 0 ; i<recordCount.size(); i++ )
      {
        sumAdvanceAmount = (ArrayList)recordCount.get(i);
        personID = (( Utilities.isNull((String)sumAdvanceAmount.get(0)) == false)?(String)sumAdvanceAmount.get(0):"");
        log.info("personID for defaulter" +personID);
        HashMap totalMap = new HashMap();
        	totalMap.put("PERSON_SK",personID.toString());
        	totalMap.put("STATUS_COND",statusValue);
        	// The per-person query receives only the person key and the status condition; no date,
        	// site or claim-type filters are passed to it.
        	ArrayList DefaultAdvanceCount =  QueryManager.executeQuery("RptAdvanceTotalForDefaultParamSQL",totalMap); 
        	ArrayList advanceTotal = new ArrayList();
        if(DefaultAdvanceCount.size() > 0 && DefaultAdvanceCount != null)
        	 { 
	           advanceTotal = (ArrayList)(DefaultAdvanceCount.get(0));
	           // An empty total is replaced by "0" so the BigDecimal constructor below can parse
	           // it.
	           advanceAmount = (( Utilities.isNull((String)advanceTotal.get(0)) == false) ? (String)advanceTotal.get(0):"0");
	           log.info("Total Adavce amount for defaulter-----"+ advanceAmount);
	           BigDecimal bd = new BigDecimal(advanceAmount);
	           // The total accumulates across persons; for example totals "100.50" and "20" give a
	           // tempAmount of 120.50.
	           tempAmount = bd.add(tempAmount);
	           log.info("Temp Total for defaulters param "+ tempAmount);
        	 }
        }
      }
    }
}else{
	sumMap.put("CLAIM_TYPE_SK",claimTypeSK);
	sumMap.put("DATE_CONDITION",strDate);
	sumMap.put("STATUS_COND",statusValue);
	sumMap.put("PERSON_SK",person);
	sumMap.put("SITE_SK",fieldStationSK);
	  if(selectValue.equalsIgnoreCase("ALL")){
    ArrayList letterCount = QueryManager.executeQuery("RptAdvanceTotalForCPAllParamSQL", sumMap);
    ArrayList sum = new ArrayList();
    if( letterCount.size() > 0 && letterCount != null)
    {
      sum = (ArrayList)(letterCount.get(0));
      totalAmount = (( Utilities.isNull((String)sum.get(0)) == false) ? (String)sum.get(0):"0.00");
      log.info("Total Amount in All param:"+totalAmount);
    }
  }
  if(selectValue.equalsIgnoreCase("DEFAULT")){
    ArrayList recordCount = QueryManager.executeQuery("RptAdvanceSettlementForCPDefaultParamSQL", sumMap); 
    ArrayList sumAdvanceAmount = new ArrayList();
    if(recordCount.size() > 0 && recordCount != null)
    {
      // This loop only logs. personID is left holding the last row's value, and that value is not
      // used afterwards.
      for(int i = 0 ; i<recordCount.size(); i++ )
      {
        sumAdvanceAmount = (ArrayList)recordCount.get(i);
        personID = (( Utilities.isNull((String)sumAdvanceAmount.get(0)) == false)?(String)sumAdvanceAmount.get(0):"0.00");
        log.info("personID for defaulter" +personID);
      }
        String val = "";
        ArrayList val1 = new ArrayList();
        HashMap totalMap = new HashMap();
        ArrayList DefaultAdvanceCount = null;
        Double tempDefTotal1 = new Double(0);
        ArrayList advanceTotal = new ArrayList();
        // Each row's column 0 is taken as a document header key. The same totalMap is reused, and
        // its keys are overwritten on every pass.
        if(recordCount.size() > 0 && recordCount != null)
        {
          // sum column 4 of every detail row of each defaulting document
          for(int i = 0 ; i<recordCount.size(); i++ )
          {
            val1 = (ArrayList)recordCount.get(i);
            // toString() throws NullPointerException on a null key, and the catch block reports
            // that as a ReportException.
            totalMap.put("DOC_HEADER_NBR_SK", val1.get(0).toString());
            totalMap.put("DATE_CONDITION",strDate);
        	totalMap.put("STATUS_COND",statusValue);
        	totalMap.put("PERSON_SK",person); 
        	DefaultAdvanceCount =  QueryManager.executeQuery("RptAdvanceTotalForCPDefaultParamSQL",totalMap); 
        	if(DefaultAdvanceCount.size() > 0 && DefaultAdvanceCount != null)
        	    {
        		for(int defAmount = 0; defAmount<DefaultAdvanceCount.size(); defAmount++ )
        		{
        	    	 advanceTotal = (ArrayList)(DefaultAdvanceCount.get(defAmount));
        	    	 // Column 4 of every returned detail row is summed as a double. For example,
        	    	 // rows holding 10.5 and 4.5 add 15.0 to tempDefTotal.
        	    	 tempDefTotal1 = Double.valueOf(advanceTotal.get(4).toString());
        	    	 tempDefTotal = tempDefTotal+ tempDefTotal1;
        	    }
        	}
        }
        }
	}
}
}
    HashMap rptParam = new HashMap();  
		// A claimID of "CP" skips the CP queries above but takes the CP templates here. In that
		// case ADVANCE_AMT carries the untouched tempDefTotal, which is 0.0.
		if(claimID.equalsIgnoreCase("Contigency Purchase")==false && claimID.equalsIgnoreCase("CP")==false)
		{
		    rptParam.put("CLAIM_TYPE_SK", claimTypeSK);
		    rptParam.put("SITE_SK", fieldStationSK.toString());
		    rptParam.put("PERSON_SK", person.toString());
		    rptParam.put("FROM_DATE", fromDate);
		    rptParam.put("DATE_CONDITION", strDate.toString());
		    rptParam.put("TO_DATE", toDate);
		    rptParam.put("SELECT_PARAM", selectValue);
		    rptParam.put("STATUS_COND", statusValue.toString());
		    rptParam.put("TOTAL_AMOUNT", totalAmount);
		    rptParam.put("ADVANCE_AMT",tempAmount.toString());
		    reportVO.setFileName("/claimandbills/advancesettlement/advancesettlementlist");
		    // Sub-report locations are resolved to real paths through ReportUtilities so the main
		    // template can load them. This branch has a third, balance-paid sub-report that the CP
		    // branch does not set.
		    rptParam.put("ADVANCE_SUB_RPT1", ReportUtilities.getRealPath(servletContext, httpServletRequest, "/claimandbills/advancesettlement/advancesettlementlistsub_rpt1"));
		    rptParam.put("ADVANCE_SUB_RPT2", ReportUtilities.getRealPath(servletContext, httpServletRequest, "/claimandbills/advancesettlement/advancesettlementlistsub_rpt2"));
		    rptParam.put("BALANCE_PAID_SUB_RPT", ReportUtilities.getRealPath(servletContext, httpServletRequest, "/claimandbills/advancesettlement/balanace_paid_sub_rpt"));
		}else if(claimID.equalsIgnoreCase("Contigency Purchase")==true || claimID.equalsIgnoreCase("CP")==true)
		{
			rptParam.put("CLAIM_TYPE_SK", claimTypeSK);
		    rptParam.put("SITE_SK", fieldStationSK.toString());
		    rptParam.put("FROM_DATE", fromDate);
		    rptParam.put("TO_DATE", toDate);
		    rptParam.put("DATE_CONDITION", strDate.toString());
		    rptParam.put("PERSON_SK", person.toString());
		    rptParam.put("SELECT_PARAM", selectValue);
		    rptParam.put("STATUS_COND", statusValue.toString());
		    rptParam.put("TOTAL_AMOUNT", totalAmount);
		    // The CP templates receive the double sum from the document-detail loop rather than
		    // the BigDecimal per-person sum.
		    rptParam.put("ADVANCE_AMT",tempDefTotal.toString());
		    reportVO.setFileName("/claimandbills/advancesettlement/advancesettlementlistCP");
		    rptParam.put("ADVANCE_SUB_RPT1", ReportUtilities.getRealPath(servletContext, httpServletRequest, "/claimandbills/advancesettlement/advancesettlementlistsub_rpt1CP"));
		    rptParam.put("ADVANCE_SUB_RPT2", ReportUtilities.getRealPath(servletContext, httpServletRequest, "/claimandbills/advancesettlement/advancesettlementlistsub_rpt2CP"));
		}
	
		// TRAN_OBJECT is added for both branches, and it is the only parameter set outside the
		// if/else.
		rptParam.put("TRAN_OBJECT", trandObject);
	    reportVO.setRPTParam( rptParam );
		return reportVO;
	}
	catch(Exception e)
	{
		// Any failure during parameter building is logged and rethrown as a ReportException, with
		// the original exception kept as the cause.
		log.fatal("AdvanceSettlement.java", e);
		throw new ReportException("Error in building report parameters..." + e, e);
	}
 }                               
 

}
