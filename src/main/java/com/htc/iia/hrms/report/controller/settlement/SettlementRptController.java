/*
 * Builds the parameter map for the settlement report. buildParameters reads the employee key from
 * the request, resolves the sub-report paths, and fills rptParam through a fixed sequence of
 * helpers. Benefit amounts come first. Next, a status query supplies role, grade, status, dates
 * and an age-rollover flag, which feed the next-birthday age and the gross pay lookup. Finally, a
 * retirement-type query supplies qualifying service and the keys that pick benefit query
 * fragments. Each helper takes rptParam, adds keys and returns the same map; several of the values
 * are SQL fragments rather than plain data.
 */
package com.htc.iia.hrms.report.controller.settlement;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Implements Report by supplying buildParameters; the only field is the static logger, so each
 * call works only on its own locals.
 */
public class SettlementRptController implements Report {
	private static Logger log = Logger.getInstance(SettlementRptController.class);

	/** Generate the parameters to display the report in UI. 
	 * @param request
	 *            HttpServletRequest
	 * @param context
	 *            ServletContext
	 * @return using ReportVO to return the parameter
	 * @throws ReportException Custom Exception occurs
	 */
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException {
		try {
			String personSK = "";
			String retirementSK = "";
			String dob = "";
			String currDate = "";
			String qualifyingService = "";
			String lopDays = "";
			String supaSK="";
			String condn="";
			String doj="";
			String roleSK="";
			String gradeSK="";
			String empStatusSK="";
			String serviceTypeSK="";
			String empStatusID="";
			String grossPay = "0.00";
			String lvLstExeDate="";
			String temp="";
			HashMap rptParam = new HashMap();
			HashMap leavePolicyMap = new HashMap();			
			// A missing hdnEmployeeSK becomes "", which is then passed as PRS_SK to every query
			// below rather than rejected.
			String empSK = (request.getParameter("hdnEmployeeSK") == null) ? "" : request.getParameter("hdnEmployeeSK");
			// Each sub-report path is resolved up front but stored in rptParam only at the end,
			// under keys that differ from the folder names (secondpage is SECOND_PAGE,
			// leaveencashment is THIRD_PAGE, benefitsummary is FOURTH_PAGE).
			String subFirstPagePath = ReportUtilities.getRealPath(context, request, "/hrms/settlement/firstpage");
			String subFamilyPath = ReportUtilities.getRealPath(context, request, "/hrms/settlement/subfamily");
			String subPensionPath = ReportUtilities.getRealPath(context, request, "/hrms/settlement/subpension");
			String subCommutationPath = ReportUtilities.getRealPath(context, request, "/hrms/settlement/secondpage");
			String subBenefitSummaryPath = ReportUtilities.getRealPath(context, request, "/hrms/settlement/benefitsummary");
			String subLeaveEncashmentPath = ReportUtilities.getRealPath(context, request, "/hrms/settlement/leaveencashment");
			String subAddressPath = ReportUtilities.getRealPath(context, request, "/hrms/settlement/address");
			String subIdentificationMarksPath = ReportUtilities.getRealPath(context, request, "/hrms/settlement/identification");
			String subcomuttedLAPPath = ReportUtilities.getRealPath(context, request, "/hrms/settlement/secondpageLAP");
			
			// Runs before any other query, so the three benefit amounts are present even when the
			// status and retirement queries find no row.
			rptParam = setBenefitAmount(rptParam, empSK); 
			rptParam.put("PRS_SK", empSK);
			HashMap personAndEmpStatusMap = new HashMap();
			personAndEmpStatusMap.put("PRS_SK", empSK);
			ArrayList empStatusList= QueryManager.executeQuery("RPTPersonAndEmployeeStatusSQL",personAndEmpStatusMap);
			// Only the first row is read. Fields are picked by column position, with null columns
			// turned into "". Position 3 is read separately below, and positions 10 to 14 are not
			// read.
			if(empStatusList!= null &&  empStatusList.size()>0){ 
				ArrayList empStatusSubList= (ArrayList)empStatusList.get(0);
				if(empStatusSubList!=null  && empStatusSubList.size()>0){
					personSK= (empStatusSubList.get(0)!= null) ? (String)empStatusSubList.get(0) :"";
					roleSK= (empStatusSubList.get(1)!= null) ?  (String)empStatusSubList.get(1) :"";
					gradeSK = (empStatusSubList.get(2)!= null) ? (String)empStatusSubList.get(2) :"";
					empStatusSK= (empStatusSubList.get(4)!= null)?(String)empStatusSubList.get(4):"";
					serviceTypeSK = (empStatusSubList.get(5)!= null)?(String)empStatusSubList.get(5):"";
					empStatusID= (empStatusSubList.get(6)!=null)? (String)empStatusSubList.get(6):"";	
					dob = (empStatusSubList.get(7)!=null)? (String)empStatusSubList.get(7):"";	
					currDate= (empStatusSubList.get(8)!=null)? (String)empStatusSubList.get(8):"";
					condn= (empStatusSubList.get(9)!=null)? (String)empStatusSubList.get(9):"";
					doj = (empStatusSubList.get(15)!=null)? (String)empStatusSubList.get(15):"";
				
				
					personAndEmpStatusMap.clear();
					// The map is cleared first, so this query runs with no PRS_SK; only the first
					// column of its first row is kept.
					ArrayList lvLstExeDateList= QueryManager.executeQuery("RPTLvLstExeDateSQL",personAndEmpStatusMap);
					if(lvLstExeDateList== null   ||  lvLstExeDateList.size() <=0){
						
					}else{
						lvLstExeDate=(((ArrayList)lvLstExeDateList.get(0)).get(0)== null) ? "" :(String)((ArrayList)lvLstExeDateList.get(0)).get(0);	
						
					}
					
					
					
					if(lvLstExeDate != null && lvLstExeDate.trim().length() <= 0){						
						leavePolicyMap.put("lv_lst_exe_dt", currDate);
					}
					else{
						leavePolicyMap.put("lv_lst_exe_dt", lvLstExeDate);
					}
					
					leavePolicyMap.put("person_doj", doj);
					leavePolicyMap.put("person_sk", new StringBuffer(personSK));					
					
					if(empStatusSubList.get(3) != null){
						temp=temp+" = "+ (String)empStatusSubList.get(3) + "  ";
						leavePolicyMap.put("cadre_sk", new StringBuffer(temp));
						
					}else{
						leavePolicyMap.put("cadre_sk", new StringBuffer(" is null  "));	
						
					}
					if(empStatusSubList.get(1) != null){
						temp="";
						temp=temp+" = "+ (String)empStatusSubList.get(1) + "  ";
						leavePolicyMap.put("role_sk", new StringBuffer(temp));
					}else{
						
						leavePolicyMap.put("role_sk", new StringBuffer("  is null  "));
						
					}
					if(empStatusSubList.get(4)!= null){
						temp="";
						temp=temp+" = "+ (String)empStatusSubList.get(4) + "  ";
						leavePolicyMap.put("empstatus_sk", new StringBuffer(temp));
						
					}else{
						leavePolicyMap.put("empstatus_sk", new StringBuffer("   is  null   "));	
						
					}
					if(empStatusSubList.get(5)!= null){
						temp="";
						temp=temp+" = "+ (String)empStatusSubList.get(5) + "  ";
						leavePolicyMap.put("service_type_sk", new StringBuffer(temp));
						
					}else{
						leavePolicyMap.put("service_type_sk", new StringBuffer("  is  null  "));	
						
					}
					
					// Uses dob, currDate and condn from the status row. The retirement query below
					// overwrites these locals, so this call must stay before it to see the
					// status-row values. If no status row is found, NEXT_BIRTHDAY_VALUE and AS_ON
					// are never put.
					rptParam = setNextBirthDayDate(rptParam,dob,currDate,condn);
					
					// An empty or missing gross pay is formatted from 0.00, so when a status row
					// exists GROSS_AMT always holds displayMoney output; without one it keeps the
					// unformatted initial "0.00".
					grossPay = getCurrentGrossPay(personSK,roleSK,gradeSK,empStatusSK,serviceTypeSK);
					if(grossPay!=null && grossPay.trim().length() >0){
						grossPay =Utilities.displayMoney(Double.parseDouble(grossPay));
					}else{
						grossPay="0.00";
						grossPay =Utilities.displayMoney(Double.parseDouble(grossPay));
					}
					
				}
			
			}
				HashMap retirementMap = new HashMap();
				retirementMap.put("PRS_SK", empSK);
			// Overwrites personSK, dob, currDate and condn from the first retirement row. lopDays
			// defaults to "0" when its column is null, so it parses for the service calculation.
			ArrayList retirementList= QueryManager.executeQuery("RPTRetirementTypeSQL",retirementMap);
			if(retirementList!=null && retirementList.size()>0){
				ArrayList retirementSubList= (ArrayList)retirementList.get(0);
				if(retirementSubList!=null  && retirementSubList.size()>0){
					personSK= (retirementSubList.get(0)!=null)?(String)retirementSubList.get(0):"";
					retirementSK= (retirementSubList.get(1)!=null)?(String)retirementSubList.get(1):"";
					dob = (retirementSubList.get(2)!=null)? (String)retirementSubList.get(2):"";
					currDate= (retirementSubList.get(3)!=null)? (String)retirementSubList.get(3):"";
					qualifyingService =(retirementSubList.get(4)!=null)? (String)retirementSubList.get(4):"";
					lopDays =(retirementSubList.get(5)!=null)?  (String)retirementSubList.get(5):"0";
					supaSK=(retirementSubList.get(6)!=null)?  (String)retirementSubList.get(6):"";
					condn=(retirementSubList.get(7)!=null)?  (String)retirementSubList.get(7):"";					
				}

				// This is skipped if the row had no qualifying service, because "" cannot be parsed as
				// a double.
				if(qualifyingService.trim().length()>0){
					rptParam = setNetQualifyingService(rptParam,qualifyingService,lopDays);
				}
				// Also runs when the first row was empty; retirementSK and supaSK are then "", so
				// both keys become a pair of quotes with nothing between. empStatusID comes from
				// the status query and stays "" if that found no row, which selects the
				// non-expired branch.
				rptParam = setBenefitParam(rptParam, retirementSK, empStatusID,supaSK);							
			}
			else
			{
				// With no retirement row, every fragment key is set to empty and both type keys
				// get the same fixed quoted value, so these keys are always present.
				// NQS_HALF_YEARS is "" here, whereas an empty qualifying service in the other
				// branch leaves it unset.
				rptParam.put("BENEFIT_OPTIONAL_LEFT_OUTER_JOIN", "");
				rptParam.put("OPTIONAL_TABLES", "");
				rptParam.put("BENEFIT_OPTIONAL_CONDN", "");
				rptParam.put("BENEFIT_SUPERANNUATION_SK", "'10000000'");
				rptParam.put("RETIREMENT_TYPE_SK", "'10000000'");
				rptParam.put("NQS_HALF_YEARS","");
				
			}
			//set the sub report parameters;
			rptParam.put("FAMILY_SUB_PATH", subFamilyPath);
			rptParam.put("PENSION_SUB_PATH", subPensionPath);
			rptParam.put("ADDRESS_PATH", subAddressPath);
			rptParam.put("ID_MARKS_SUB_PATH", subIdentificationMarksPath);
			rptParam.put("FIRST_PAGE", subFirstPagePath);
			rptParam.put("SECOND_PAGE", subCommutationPath);
			rptParam.put("THIRD_PAGE", subLeaveEncashmentPath);
			rptParam.put("FOURTH_PAGE", subBenefitSummaryPath);
			rptParam.put("SECOND_PAGE_LAP", subcomuttedLAPPath);
			// Put after both branches, so it holds either the formatted gross pay or the initial
			// "0.00".
			rptParam.put("GROSS_AMT",grossPay);
			ReportVO reportVO = new ReportVO();
			reportVO.setFileName("/hrms/settlement/main");
			reportVO.setRPTParam(rptParam);
			return reportVO;
		} catch (Exception ex) {
			// Any failure, including a NumberFormatException from a non-numeric column, is logged
			// and rethrown as a ReportException with the original as its cause.
			log.fatal("SettlementRptController.java", ex);
			ex.printStackTrace();
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
	}
	
	/**Sets the report parameter for DCRG, Commutatied and Leave Encashment Values
	 * @param rptParam HashMap containing report parameters.
	 * @param empSK String containing the employee SK.
	 * @return HashMap containing report parameters.
	 * @throws Exception Exception occurs
	 */
	private HashMap setBenefitAmount(HashMap rptParam, String empSK) throws Exception{
		// The three ids are sent one at a time as BENT_ID to the same query, each paired with the
		// same PRS_SK.
		String DCRG_ID="DCRG";
		String COMMUTATION_ID="COMMUTATION";
		String LEAVE_ENCASH_ID="LEAVE_ENCASH";
		
		String strDcrgAmt="";
		String strCommutationAmt="";
		String strLeaveEncashAmt="";
		
		double DCRG_ID_VALUE=0;
		double COMMUTATION_ID_VALUE=0;
		double LEAVE_ENCASH_ID_VALUE=0;
		
		HashMap benefitAmtMap = new HashMap();
		
		benefitAmtMap.put("PRS_SK", empSK);
		benefitAmtMap.put("BENT_ID", DCRG_ID);
		try{
			ArrayList dcrgAmtList= QueryManager.executeQuery("RPTEmployeeBenefitAmountSQL",benefitAmtMap);
			if(dcrgAmtList!=null && dcrgAmtList.size()> 0){
				ArrayList dcrgAmtSubList=(ArrayList)dcrgAmtList.get(0);
				// If the first row exists but is empty, the amount string stays "" instead of
				// being formatted as zero, unlike the no-row case.
				if(dcrgAmtSubList!=null && dcrgAmtSubList.size()> 0){
					// A null amount becomes 0, and a non-numeric one throws. Example: a column
					// value of "1500" parses to 1500.0, which displayMoney then formats.
					DCRG_ID_VALUE=(dcrgAmtSubList.get(0)!=null)? Double.parseDouble((String)dcrgAmtSubList.get(0)):Double.parseDouble("0.00");
					strDcrgAmt=Utilities.displayMoney(DCRG_ID_VALUE);
				}
			}
			else{
				strDcrgAmt =Utilities.displayMoney(DCRG_ID_VALUE);
			}
				
				
			// Clearing and re-putting PRS_SK limits each query's parameters to exactly PRS_SK and
			// one BENT_ID.
			benefitAmtMap.clear();
			benefitAmtMap.put("PRS_SK", empSK);
			benefitAmtMap.put("BENT_ID", COMMUTATION_ID);
			ArrayList commutationAmtList= QueryManager.executeQuery("RPTEmployeeBenefitAmountSQL",benefitAmtMap);
			if(commutationAmtList!=null && commutationAmtList.size()> 0){
				ArrayList commutationAmtSubList=(ArrayList)commutationAmtList.get(0);
				if(commutationAmtSubList!=null && commutationAmtSubList.size()> 0){
					COMMUTATION_ID_VALUE=(commutationAmtSubList.get(0)!=null)? Double.parseDouble((String)commutationAmtSubList.get(0)):Double.parseDouble("0.00");
					strCommutationAmt=Utilities.displayMoney(COMMUTATION_ID_VALUE);
				}
			}else{
				strCommutationAmt =Utilities.displayMoney(COMMUTATION_ID_VALUE);
			}
				
				
			benefitAmtMap.clear();
			benefitAmtMap.put("PRS_SK", empSK);
			benefitAmtMap.put("BENT_ID", LEAVE_ENCASH_ID);
			ArrayList leaveEncashmentAmtList= QueryManager.executeQuery("RPTEmployeeBenefitAmountSQL",benefitAmtMap);
			if(leaveEncashmentAmtList!=null && leaveEncashmentAmtList.size()> 0){
				ArrayList leaveEncashmentAmtSubList=(ArrayList)leaveEncashmentAmtList.get(0);
				if(leaveEncashmentAmtSubList!=null && leaveEncashmentAmtSubList.size()>0){				
					LEAVE_ENCASH_ID_VALUE=(leaveEncashmentAmtSubList.get(0)!=null)? Double.parseDouble((String)leaveEncashmentAmtSubList.get(0)):Double.parseDouble("0.00");
					strLeaveEncashAmt=Utilities.displayMoney(LEAVE_ENCASH_ID_VALUE);					
				}
			}else{
				strLeaveEncashAmt =Utilities.displayMoney(LEAVE_ENCASH_ID_VALUE);
			}
					
		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}
		// The keys are put only after all three queries succeed; if one throws, rptParam is left
		// without them.
		rptParam.put("TOT_ENSHMENT_VALUE_ANS",strLeaveEncashAmt);
		rptParam.put("DCRG_VALUE", strDcrgAmt);
		rptParam.put("COMMUTED_VALUE_ANS", strCommutationAmt);
				
		return rptParam;
	}
	
	/**Fetches the current gross pay of the person for the given designation, grade, employee status and service type.
	 * @param personSK String containing personSK.
	 * @param roleSK String containing roleSK.
	 * @param gradeSK String containing gradeSK.
	 * @param empStatusSK String containing empStatusSK.
	 * @param serviceTypeSK String containing serviceTypeSK.
	 * @return String containing the current gross pay, or an empty string if none is found.
	 * @throws Exception Exception occurs
	 */
	private String getCurrentGrossPay(String personSK,String roleSK,String gradeSK,String empStatusSK,String serviceTypeSK)throws Exception{
		HashMap grossPayMap = new HashMap();
		StringBuffer grossPayBuf = new StringBuffer();
		String grossPay="";
	
			// Each SK becomes a SQL comparison fragment: "" gives " is null" and anything else
			// gives " = " plus the value, so a role of "42" gives " = 42". A null SK takes the
			// else branch, but buildParameters defaults every column to "" and never passes null.
			grossPayMap.put("PRS_SK", personSK);
			if(roleSK!=null && roleSK.trim().length()<=0){
				grossPayBuf.append("   is null  ");	
				grossPayMap.put("DesignationSK", grossPayBuf);
			}else{
				grossPayBuf.append(" = "+ roleSK);	
				grossPayMap.put("DesignationSK", grossPayBuf);
			}
			// A fresh buffer is needed for each key because the map holds the buffer object
			// itself; appending to the previous one would alter the value already stored.
			grossPayBuf = new StringBuffer();
			if(gradeSK!=null && gradeSK.trim().length()<=0){
				grossPayBuf.append("   is null  ");	
				grossPayMap.put("GradeSK", grossPayBuf);
			}else{
				grossPayBuf.append(" = "+ gradeSK);	
				grossPayMap.put("GradeSK", grossPayBuf);
			}
			
			grossPayBuf = new StringBuffer();
			if(empStatusSK!=null && empStatusSK.trim().length()<=0){
				grossPayBuf.append("   is null  ");	
				grossPayMap.put("EmployeeStatusSK", grossPayBuf);
			}else{
				grossPayBuf.append(" = "+ empStatusSK);
				grossPayMap.put("EmployeeStatusSK", grossPayBuf);
			}
			
			grossPayBuf = new StringBuffer();
			if(serviceTypeSK!=null && serviceTypeSK.trim().length()<=0){
				grossPayBuf.append("   is null  ");
				grossPayMap.put("ServiceTypeSK", grossPayBuf);
			}else{
				grossPayBuf.append(" = "+ serviceTypeSK);
				grossPayMap.put("ServiceTypeSK", grossPayBuf);
			}
			grossPayBuf = new StringBuffer();
			
			
			try{
				ArrayList grossPayList= QueryManager.executeQuery("RPTCurrentGrossPaySQL",grossPayMap);
				if(grossPayList!=null   && grossPayList.size()>0){
					ArrayList grossPaySubList=(ArrayList)grossPayList.get(0);
					if(grossPaySubList!=null  && grossPaySubList.size()>0){
						// Only the first column of the first row is used. No row or a null column
						// returns "", which buildParameters turns into 0.00.
						grossPay=(grossPaySubList.get(0)!= null)? (String) grossPaySubList.get(0):"";
					}
				}
			}catch(Exception e){
				e.printStackTrace();
				throw e;
			}
							
			return grossPay;
		}
	
	/**Sets the benefit parameter base on employee status and supaSK and reitrment type
	 * @param rptParam HashMap containing report parameters.
	 * @param retirementTypeSK String containing retrementSK.
	 * @param empStatusID String containing empStatusID.
	 * @param supaSK String containing supaSK.
	 * @return  HashMap containing report parameters.
	 */
	private HashMap setBenefitParam(HashMap rptParam, String retirementTypeSK, String empStatusID,String supaSK){
		String optionalLeftOuterCond="";
		String optionalTables="";
		String optionalWhereCond="";
		
		// Only an EXPIRED status id (trimmed, case-insensitive) adds the superannuation and person
		// joins and the dependency, status and nomination tables. It also adds a where clause
		// restricting results to post-service-expiry benefits for dependents of usage type N whose
		// person status is EXPIRED.
		if(empStatusID!=null && empStatusID.trim().equalsIgnoreCase("EXPIRED")){
			optionalLeftOuterCond="   LEFT OUTER JOIN PMA_EMP_SUPERANNUATION SUPA ON (EMPB.EMPB_SUPA_SK = SUPA.SUPA_SK)    LEFT OUTER JOIN VU_PMA_PERSONS PRS ON (SUPA.SUPA_PRS_SK = PRS.PRS_SK) ";
			optionalTables= "   ,PMA_PERSON_DEPENDENCIES PRSD  \t,PMA_EMPLOYMENT_STATUS ESTS   \t,PMA_NOMINATION_TYPES NOMT  ";
			optionalWhereCond="   AND\tREBT.REBT_IS_POST_SERV_EXPIRY = 'Y'       AND" +
								"\tPRSD.PRSD_PRS_SK=PRS.PRS_SK AND PRSD.PRSD_USAGE_TYPE ='N'      AND" +
								"\tESTS.ESTS_SK = PRS.PRS_ESTS_SK AND ESTS.ESTS_ID ='EXPIRED'      AND" +
								"\tPRSD.PRSD_NOMT_SK=NOMT.NOMT_SK   ";
			
			rptParam.put("BENEFIT_OPTIONAL_LEFT_OUTER_JOIN", optionalLeftOuterCond);
			rptParam.put("OPTIONAL_TABLES", optionalTables);
			rptParam.put("BENEFIT_OPTIONAL_CONDN", optionalWhereCond);
							
		}else{
			// Otherwise only the where fragment is set. BENEFIT_OPTIONAL_LEFT_OUTER_JOIN and
			// OPTIONAL_TABLES are not put, so they stay absent unless they were set earlier.
			optionalWhereCond="    AND\tREBT.REBT_IS_POST_SERV_EXPIRY='N'   ";
			rptParam.put("BENEFIT_OPTIONAL_CONDN", optionalWhereCond);	
		}
		// Both keys are wrapped in single quotes as SQL string literals, matching the fixed quoted
		// value used when no retirement row exists.
		rptParam.put("BENEFIT_SUPERANNUATION_SK", "'"+supaSK+"'");
		rptParam.put("RETIREMENT_TYPE_SK", "'"+retirementTypeSK+"'");
	
		return rptParam;
	}

	/**Returns the whole-number part of the given half years value, dropping any decimal part.
	 * @param halfYears String containing  halfYears
	 * @return String containing halfYears
	 */
	
	private String containsDecimalCharacter(String halfYears){
		// Swapping '.' for '-' gives split a literal separator, since split takes a regular
		// expression in which '.' matches any character. Example: "20.75" becomes "20-75" and
		// returns "20", while "20" has no separator and is returned whole.
		halfYears=halfYears.replace('.', '-');
		String[] halfYearsArr=halfYears.split("-");
		if (halfYearsArr.length>1){
			return halfYearsArr[0];
			
		}else{
			return halfYears;
		}
		
	}
	
	/**Sets the  NEXT_BIRTHDAY_VALUE and AS_ON report parameter with default data if condition is false otherwise increments the birth day. 
	 * @param rptParam HashMap containing report parameters.
	 * @param dob String containing dob
	 * @param currDate String containing currDate
	 * @param condn String containing condn
	 * @return HashMap String report parameters.
	 */

	private HashMap setNextBirthDayDate(HashMap rptParam,String dob,String currDate,String condn){
		String dateMonth="";
		String yearInCurrrDate="";
		String yearInDOB="";
		String nextBirthDay="";
		String paramValue1="";
		String paramValue2="";		
		int yearDiff = 0;
		
		if(dob!=null && dob.trim().length()>0){
			// dob and currDate are colon-separated with the year after the colon; dob's first part
			// is kept as the day-month text of the next-birthday date.
			String[] dateMonthArr=dob.trim().split(":");
			if(dateMonthArr!=null && dateMonthArr.length>0){
				dateMonth=dateMonthArr[0];
				yearInDOB=dateMonthArr[1];
			}
		
			String[] yearArr=currDate.split(":");
			if(yearArr!=null && yearArr.length>0){
				yearInCurrrDate=yearArr[1];
			}
			
			// Example: a dob year of 1960 and a currDate year of 2020 give 60. With condn "true"
			// the birthday moves to 2021 and the age to 61; otherwise the birthday stays in 2020
			// at age 60.
			yearDiff = Integer.parseInt(yearInCurrrDate) - Integer.parseInt(yearInDOB);
			
			// condn is a text flag from the query; any value other than "true" (ignoring case and
			// surrounding spaces) counts as false.
			if(condn!=null && condn.trim().equalsIgnoreCase("true")){				
				nextBirthDay=dateMonth +"/"+ (Integer.parseInt(yearInCurrrDate)+1);
				yearDiff=yearDiff+1;
			}else{
				nextBirthDay=dateMonth +"/" + yearInCurrrDate;
			}
			
			// The trailing space and the "As on" prefix are part of the stored values.
			paramValue1=yearDiff+" ";
			paramValue2=" As on    "+nextBirthDay;
		
			rptParam.put("NEXT_BIRTHDAY_VALUE", paramValue1);
			rptParam.put("AS_ON", paramValue2);
			
		}else{
			// With no dob, both keys are put as empty strings so that they still exist.
			rptParam.put("NEXT_BIRTHDAY_VALUE", paramValue1);
			rptParam.put("AS_ON", paramValue2);
		}
				
		return rptParam;
	}
	
	/**Computes the net qualifying service in half years and sets it as the NQS_HALF_YEARS report parameter.
	 * @param rptParam HashMap containing report parameters.
	 * @param qualifyingService String containing qualifyingService
	 * @param lopDays String containing lopDays
	 * @return HashMap String report parameters.
	 */
	private HashMap setNetQualifyingService(HashMap rptParam,String qualifyingService, String lopDays){
		
		// Worked example: qualifyingService 120 (months, counted as 30 days each) with lopDays 45
		// gives 3600 - 45 = 3555 days, which is 118.5 months. The remainder is 4.5, so halfYears
		// becomes 19.75 + 1 = 20.75, and NQS_HALF_YEARS is its whole part, 20. Both inputs must
		// parse as numbers; an empty qualifyingService throws NumberFormatException.
		double qualService=Double.parseDouble(qualifyingService);
		// lopDays is subtracted in days, after qualifying service has been converted at 30 days a
		// month.
		double lopDay=Double.parseDouble(lopDays);
		
		//no.of days for a month.
		double qualServiceInDays=qualService*30;
		
		double diffInDays=qualServiceInDays - lopDay;
		double noOfMonths=diffInDays / 30;
		
		// The remainder of months over six is compared with 3 and 9; a remainder of 3 or more adds
		// one half year on top of the fractional quotient.
		double halfYearsReminder=noOfMonths%6;
		double halfYears=noOfMonths / 6;
		
		if(halfYearsReminder >= 3  && halfYearsReminder <= 9 ){
			halfYears=halfYears + Double.parseDouble("1");
		}else if(halfYearsReminder  > 9 ){
			halfYears=halfYears + Double.parseDouble("2");
		}
		// Only the whole-number part of halfYears is stored, through containsDecimalCharacter.
		rptParam.put("NQS_HALF_YEARS",containsDecimalCharacter(String.valueOf(halfYears)));
		halfYears=Math.ceil(halfYears);		
		halfYears=Math.round(halfYears);		
		return rptParam;
	}
	
}
