/*
 * Fills a fund ledger table for CPF or GPF advances and withdrawals chosen by person, site and
 * fund type. processQuery builds SQL filter text, stores it and other values in the caller's map,
 * then runs the SanctionNumber query. For each sanction row it puts londSK into the same map, so
 * that the per-sanction queries (date, amount, recovery months and rates) read that sanction. It
 * keeps a running advance total per person and hands each insert row to setValues. getValues and
 * getMultipleValues wrap QueryManager reads, and numericLiteral normalises keys before they are
 * spliced into SQL text.
 */
package com.htc.iia.payroll.report.logic.fundledgerlogic;

import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.persistence.sql.SQLUpdateManager;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class FundLedgerLogic {
	
	
	/**
	 * Inserts fund ledger rows through InsertFundLedgerDetails, one or more per sanction. Any
	 * exception inside is printed and thrown again as ReportException, so a failure stops the
	 * report instead of leaving it empty or partial.
	 */
	public void processQuery(HashMap reportParameters) throws ReportException {
	     
		try{			
			
			// This buffer gathers extra SQL conditions that are passed to the query as
			// placeHolderValue.
			StringBuffer placeHolder = new StringBuffer();
			StringBuffer loanTypePlaceHolder = new StringBuffer();
			String sessionID = String.valueOf(reportParameters.get("sessionID"));
			String reportName = (String)reportParameters.get("reportName");
			loanTypePlaceHolder.append("and lont.lont_id = 'CPF_ADVANCE'");
			String edTypeCode = "CPF";
			// String.valueOf turns a missing siteSK into the text "null", whereas a missing
			// personSk stays a real null.
			String siteSK = String.valueOf(reportParameters.get("siteSK"));
			String personSK = null;
			personSK = (String)reportParameters.get("personSk");
			String companyID =(String)reportParameters.get("companyID");
			String userCreated = (String)reportParameters.get("userCreated");
			String PFType = (String)reportParameters.get("pfType");
			
			if (Utilities.isNull(personSK) && Utilities.isNull(siteSK))
			{
				placeHolder.append("");
			}
			else if (!Utilities.isNull(personSK) && Utilities.isNull(siteSK))
			{
			  // numericLiteral parses the key as a number first. For example, personSK " 15 " with
			  // no site appends " and prs.prs_sk = 15". A non-numeric key throws, which ends up as
			  // ReportException.
			  placeHolder.append(" and prs.prs_sk = " + numericLiteral(personSK));
			}
			else if (Utilities.isNull(personSK) && !Utilities.isNull(siteSK))
			{
			   placeHolder.append(" and prs.prs_ste_sk = " + numericLiteral(siteSK));
			}
			else
			{
			   placeHolder.append(" and prs.prs_sk = " + numericLiteral(personSK) + " and prs.prs_ste_sk = " + numericLiteral(siteSK) );
			}
			
			reportParameters.put("loanTypePlaceHolder", loanTypePlaceHolder);
			reportParameters.put("edTypeCode", edTypeCode);			
			// pfType must be present. Any value other than "CPF" or "GPF" adds no loan type
			// condition, so every loan type matching the other filters is read.
			if(PFType.equals("CPF"))
				placeHolder.append(" and lont.lont_id in ('CPF_ADVANCE', 'CPF_WITHDRAW') ");
			else if(PFType.equals("GPF"))
				placeHolder.append(" and lont.lont_id in ( 'GPF_ADVANCE', 'GPF_WITHDRAW') " );
			reportParameters.put("placeHolderValue",placeHolder);
		// Getting Sanction Numbers
			ArrayList sanctionNumberList = QueryManager.executeQuery("SanctionNumber",reportParameters);
			
				// A null or empty result inserts nothing.
				if (sanctionNumberList != null && sanctionNumberList.size() > 0) {							
					// multiple sanction numbers
					String oldPersonSK = "";
					Double consolidatedAdvance = new Double(0.0);
					for (int j = 0; j < sanctionNumberList.size(); j++) {
						// Columns used from each row are 0 for the sanction number, 1 for lond
						// key, 2 for lond id, 3 for person key and 5 for pay period key.
						ArrayList sanctionNumbersubList = (ArrayList) sanctionNumberList.get(j);
						String sanctionNumber = String.valueOf(sanctionNumbersubList.get(0));
						String londSK = String.valueOf(sanctionNumbersubList.get(1));
						String londid = String.valueOf(sanctionNumbersubList.get(2));
						String personsk = String.valueOf(sanctionNumbersubList.get(3));
						String payPeriodSK = String.valueOf(sanctionNumbersubList.get(5));
						// Any lond id outside the four named ones keeps the default 'A'.
						char advanceType='A';
						if (londid !=null && (londid.equalsIgnoreCase("CPF_ADVANCE") || londid.equalsIgnoreCase("GPF_ADVANCE") )) {
							advanceType='A';
						} else if (londid !=null && (londid.equalsIgnoreCase("CPF_WITHDRAW") || londid.equalsIgnoreCase("GPF_WITHDRAW"))) {
							advanceType='W';
						}
						// This key must be set before the following queries, since they read the
						// current sanction from the shared map.
						reportParameters.put("londSK", londSK);				
	                    String sanctionDate = getValues("SanctionDate",reportParameters);
	                    String totalAmount = getValues("TotalAmount",reportParameters);
	                    // getValues uses String.valueOf, so a SQL null arrives as the text "null"
	                    // and is turned back into null here.
	                    if ("null".equals(totalAmount)) totalAmount = null;
	                    // The running total resets whenever the person changes, which assumes rows
	                    // of one person arrive together. For example, person 7 with amounts 100
	                    // and 50, then person 9 with 30, gives totals 100, 150 and 30.
	                    if(!personsk.equals(oldPersonSK))
	                    {
	                    	 consolidatedAdvance = new Double(0.0);
	                    	oldPersonSK=personsk;
	                    	if(totalAmount !=null)
	                    	consolidatedAdvance = Double.valueOf(totalAmount) + consolidatedAdvance;
	                    	else{
							Double totAmount = 0.0;
							consolidatedAdvance =  Double.valueOf(totAmount.doubleValue())  + consolidatedAdvance ;
	                    	}
	                    }
	                    else
	                    {
	                    	consolidatedAdvance = Double.valueOf(totalAmount != null ? totalAmount : "0") + consolidatedAdvance;
	                    }
	                  //checking One time and multple month 
	                    int monthsCount = Integer.valueOf(getValues("RecoveryMonthCount", reportParameters));
	                    HashMap mapParam = new HashMap();
	                    mapParam.put("prs_sk",personsk.isEmpty()?null:personsk);
						mapParam.put("pay_period_sk", payPeriodSK!=null?payPeriodSK:null);
	                    mapParam.put("report_name",reportName);
	                    mapParam.put("session_id", sessionID);
	                    mapParam.put("sanction_number",sanctionNumber!=null?sanctionNumber:null);
	                    mapParam.put("sanction_date",sanctionDate!=null?sanctionDate:null);
	                    mapParam.put("total_amount",totalAmount!=null?totalAmount:"0");
	                    mapParam.put("advance_type",String.valueOf(advanceType));
	                    mapParam.put("company_sk",companyID);
	                    mapParam.put("user_created", userCreated );
	                    mapParam.put("date_created", String.valueOf(Utilities.getCurrentDateWithoutTime()) );	                   
	                    mapParam.put("consolidated_advance",String.valueOf(consolidatedAdvance));
	                    mapParam.put("jao","");
	                    if(monthsCount > 0 )
	                    {
	                    	// Each pass runs RecoveryMonth and RecoveryRate again and takes row i.
	                    	// Both queries must therefore return at least monthsCount rows.
	                    	for (int i= 0; i < monthsCount; i++) {
	                    		ArrayList recoveryMonth = getMultipleValues("RecoveryMonth", reportParameters); 
	                    		ArrayList recoverysubList = (ArrayList) recoveryMonth.get(i);
	                    		ArrayList recoveryRate = getMultipleValues("RecoveryRate", reportParameters); 
	                    		ArrayList ratesubList = (ArrayList) recoveryRate.get(i);
	                    		String recoverymonth = String.valueOf(recoverysubList.get(0) ) ; 
	                    		// Only the first month's row carries the real sanction date, total
	                    		// amount, advance type and report name. Later months get the
	                    		// default timestamp and a blank advance type. For example,
	                    		// monthsCount 3 inserts one full row and two such follow-up rows.
	                    		if(i == 0)
	                        	{	                    		
	                    			mapParam.put("recovery_month",recoverymonth);
	                    			mapParam.put("recovery_rate",ratesubList!=null?String.valueOf( ratesubList.get(0) ):"0");	                     		
	                        		setValues(mapParam,sessionID,reportName);	                      
	                        	}else
	                        	{
	                        		HashMap mapParam2 = new HashMap();
	                				mapParam2.put("prs_sk",personsk.isEmpty()?null:personsk);
	                				mapParam2.put("pay_period_sk", payPeriodSK!=null?payPeriodSK:null);
	                				mapParam2.put("session_id", sessionID);
	                				mapParam2.put("sanction_date",String.valueOf(Utilities.DEFAULT_TIMESTAMP));
	                				mapParam2.put("sanction_number",sanctionNumber!=null?sanctionNumber:null);
	                				mapParam2.put("recovery_month",recoverysubList!=null? recoverymonth : " ");
	                				mapParam2.put("recovery_rate",ratesubList!=null?String.valueOf( ratesubList.get(0)):"0");
	                				mapParam2.put("advance_type"," ");
	                				mapParam2.put("company_sk",companyID);
	                				mapParam2.put("user_created", userCreated );
	                				mapParam2.put("date_created", String.valueOf(Utilities.getCurrentDateWithoutTime()) );	                   
	                				mapParam2.put("consolidated_advance",String.valueOf(consolidatedAdvance));
	                				setValues(mapParam2,sessionID,reportName);
	                        	}	                            
	                        }          
	                    }
	                    else
	                    {	                    		
	                    	// With no recovery months, the sanction still gets a single row, with
	                    	// a blank month and rate "0".
	                    	mapParam.put("recovery_month"," ");
	                    	mapParam.put("recovery_rate","0");
	                    	setValues(mapParam,sessionID,reportName);
	                    }                      
					}				
				}
			} 
		catch(Exception exception) {
			exception.printStackTrace();
			// The original exception is kept as the cause, and its text is added to the message.
			throw new ReportException("Error in building the fund ledger..." + exception, exception);
		}		
	}
	/**
	 * method for getting values
	 * @param queryName
	 * @param reportParameters
	 * @return value 
	 * @throws Exception
	 */
	private String getValues(String queryName,HashMap<String,String> reportParameters)throws Exception
	{
		ArrayList subList = null;
		// The map is passed to the query as its parameters, so the query sees the keys
		// processQuery stored earlier.
		ArrayList value = QueryManager.executeQuery(queryName,reportParameters);
		if (value != null && value.size() > 0) {
			subList = (ArrayList) value.get(0);
			// Only the first column of the first row is returned. It is converted with
			// String.valueOf, and null is returned when there are no rows.
			return String.valueOf(subList.get(0));
		}
		return null;
	}
	
	private static String numericLiteral(String value)
	{
		// Surrounding spaces are trimmed and the value is written in plain form. For example, "
		// 0042 " gives "42" and "1E+3" gives "1000". A null value throws NullPointerException.
		return new BigDecimal(value.trim()).toPlainString();
	}
	
	private ArrayList getMultipleValues(String queryName,HashMap<String,String> reportParameters)throws Exception
	{
		ArrayList value = QueryManager.executeQuery(queryName,reportParameters);
		if (value != null && value.size() > 0) {
			// The full result comes back unchanged, and an empty result becomes null rather than
			// an empty list.
			return value;
		}
		return null;
	}	
	
	private void setValues(HashMap<String,String> mapParam,String sessionID,String reportName)throws Exception
	{
		try{
		 // An insert failure is printed and thrown again, so the report stops instead of
		 // leaving the row out.
		 SQLUpdateManager.doDBTransaction("InsertFundLedgerDetails", mapParam);
		}
		catch (Exception e) {			
			e.printStackTrace();
			throw e;
		}
	}	
	
}
