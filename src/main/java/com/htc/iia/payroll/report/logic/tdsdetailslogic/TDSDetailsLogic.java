/*
 * Builds one employee's income-tax deduction (TDS) report row for a tax year, stores it with a
 * named update, and returns it. processQuery reads the request map and the employee's columns,
 * then works out how many monthly instalments remain. For most pay heads it projects a yearly
 * figure: the monthly salary-structure amount times the remaining instalments, plus the amount
 * already paid. Most figures come from small helpers that run a named query and return the first
 * column of the last row as text. Monthly tax amounts come from obtainTaxDeductionPeriods, which
 * fills a twelve-month map. From these figures the method derives taxable salary, total income
 * rounded to ten, slab tax and cess, puts them all into one map and hands it to setValues. If
 * anything throws, a row of zeros is stored in its place; the static remainingDeductions field is
 * shared by every instance and call.
 */
package com.htc.iia.payroll.report.logic.tdsdetailslogic;

import com.htc.iia.co.db.Employee;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.persistence.sql.SQLUpdateManager;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.bo.logic.EmployeeTaxDeclarationLogic;
import com.htc.iia.payroll.db.ActualPayslip;
import com.htc.iia.payroll.db.IncomeStatementFormStructure;
import com.htc.iia.payroll.db.TaxYear;
import com.htc.iia.payroll.exception.PayslipGenerationException;
import com.htc.iia.payroll.helper.CalculateEmployeeTaxDeclaration;
import com.htc.iia.payroll.helper.TaxCalculationHelper;
import com.htc.iia.payroll.ib.TaxCalculatorIB;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipCriteria;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipStack;
import com.htc.iia.payroll.payslipgeneration.builder.ProfessionalTaxProcessor;
import com.htc.iia.payroll.report.controller.tdsdetails.TDSDetailsController;
import com.htc.iia.payroll.service.EmployeeTaxDeclarationService;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;

public class TDSDetailsLogic {

	/**
	 * Log lines go to the logger obtained for TDSDetailsController, so they appear under that
	 * class's category rather than this one's.
	 */
	private static Logger log = Logger
	.getInstance(TDSDetailsController.class);
	/**
	 * Written by obtainTaxDeductionPeriods only when the pay header has a pay period, and then
	 * handed to createTaxDeductionPeriods. Because the field is static, it keeps the last stored
	 * value across calls, instances and threads.
	 */
	static double remainingDeductions=0.0;
	/**
	 * htMapData must carry sessionID, REPORT_NAME, TaxYearSK as a Long, and StartDate and EndDate
	 * as dd/MM/yyyy strings, since StartDate is parsed with that pattern further down. empColList
	 * holds employee SK, ID, name, designation and a pension flag, in that order. SQLException and
	 * ReportException are declared, but every exception is caught inside, so the method returns
	 * normally and stores a row either way.
	 */
	public HashMap processQuery(HashMap htMapData,ArrayList empColList,EntityManager entityManager) throws ReportException,SQLException
	{
		
		// These are declared outside the try so that the catch block can report them. They are
		// only filled from empColList partway through, so a failure before that point, such as an
		// empty max-limit result, stores a row with prsSK 0 and empty ID and name.
		Long prsSK=new Long("0");
		String prsID="";
		String prsName="";
		String designation="";
		String strForPension="";
		String sessionID="";
		String reportName="";
		HashMap insertMap = new HashMap();
		BigDecimal totalIncome = new BigDecimal(0.00);
		try
		{
			PayslipStack payslipStack=new PayslipStack();
			PayslipCriteria payslipCriteria=new PayslipCriteria();
			Employee employee=new Employee();
			TaxYear taxYear=new TaxYear();
			String strKey="";
			BigDecimal decValue=new BigDecimal(0.00);
			sessionID=String.valueOf(htMapData.get("sessionID"));
			reportName=(String)htMapData.get("REPORT_NAME");
			// Only the first column of empColList is parsed here. The same value is parsed again
			// below when the other employee columns are read.
			Long empSK=Long.valueOf(empColList.get(0).toString());
			log.info("EMP sk is -> "+empSK);
			payslipCriteria.setEmployeeSK(empSK);
		
			Long taxYearSK = (Long)htMapData.get("TaxYearSK");
			String	startDate=(String)htMapData.get("StartDate");
			String	endDate=(String)htMapData.get("EndDate");
			String	empID=(String)htMapData.get("EmployeeID");
			String	empName=(String)htMapData.get("EmployeeName");
			String	CompanyID=(String)htMapData.get("CompanyID");
			String	UserCreated=(String)htMapData.get("UserCreated");
			String	forPension=(String)htMapData.get("forPension");
			String designationDesc=(String)htMapData.get("designation");
			if(!Utilities.isNull(designationDesc)){
				designationDesc=designationDesc.replaceAll("'","''");
			}
			
			taxYear.setTaxYearSK(taxYearSK);
			taxYear.setStartDate(Utilities.getTimeStamp(startDate));
			taxYear.setEndDate(Utilities.getTimeStamp(endDate));
			payslipStack.setTaxYear(taxYear);
			
			HashMap taxyearparams=new HashMap();
			taxyearparams.put("taxYearSK",taxYearSK);
			
			ArrayList instalments=QueryManager.executeQuery("TDSDetailsInstallmentSQL", taxyearparams);
			ArrayList installmentList;
			Long noofinstalments=new Long(0);
			
			for(int rowCount = 0; rowCount < instalments.size(); rowCount++) 
			{
				installmentList = (ArrayList) instalments.get(rowCount);
				noofinstalments = Long.valueOf(installmentList.get(0).toString());
				 
			}
			noofinstalments = 12 - noofinstalments;
			Long noOfClosedInstallments=new Long(0);
			// If entityManager.find returns null for this SK, the chained getStatus call throws,
			// and processQuery falls through to the zero-valued row.
			if(entityManager.find(Employee.class,empSK).getStatus().equalsIgnoreCase("INACTIVE")){
				HashMap params=new HashMap();
				params.put("personSK",empSK);
				params.put("startDate",startDate);
				params.put("endDate",endDate);
				noOfClosedInstallments=Long.valueOf(new ProfessionalTaxProcessor().fetchInstallmentForInactiveEmployeesSQL("TDSInstallmentForInactiveEmployeesSQL",params));
				// One is added to the total before the closed count is subtracted. For example, a
				// total of 9 and 7 closed gives 10 − 7 = 3 remaining. When the closed count
				// reaches the padded total, the count becomes 0 and every projection adds nothing
				// beyond the amounts already paid.
				Long totalNoOfInstallments=Long.valueOf(new ProfessionalTaxProcessor().fetchInstallmentForInactiveEmployeesSQL("TotalNoOfInstallmentForInactiveEmployeesSQL",params))+new Long(1);
				
				if((totalNoOfInstallments-noOfClosedInstallments)>0){
					noofinstalments=totalNoOfInstallments-noOfClosedInstallments;
				}else{
					noofinstalments=new Long(0);
				}
			}
			log.info("No of instalments "+noofinstalments);
			
			HashMap maxlimitparams=new HashMap();
			HashMap VIAmaxlimitparams=new HashMap();
			String smaxAmount="";
			StringBuffer sectionCodes=new StringBuffer();
			StringBuffer VIAsectionCodes=new StringBuffer();
			// The clause is passed as a StringBuffer under investmentsections. The same buffers
			// feed both the section max-limit queries and the per-person section amount queries
			// further down, so the two always cover the same declaration codes.
			sectionCodes.append("tax_dec_type_code in('SEC80-C','SEC 80-CCC','SEC 80-CCD','SEC 80-CCE')");
			VIAsectionCodes.append("tax_dec_type_code in('SEC 80-D','SEC 80-DD','SEC 80-DDB','SEC 80-E','SEC 80-G','SEC 80-U','SEC-80-GGA','SECTION 80GGC')");
			maxlimitparams.put("investmentsections", sectionCodes);
			VIAmaxlimitparams.put("investmentsections", VIAsectionCodes);
			ArrayList maxlimit=QueryManager.executeQuery("TDSMaxlimit", maxlimitparams);
			ArrayList VIAmaxlimit=QueryManager.executeQuery("TDSVIAMaxlimit", VIAmaxlimitparams);
			ArrayList sectionList;
			log.info("size is "+maxlimit.size());
			for(int rowCount = 0; rowCount < maxlimit.size(); rowCount++) 
			{
				sectionList = (ArrayList) maxlimit.get(rowCount);
				smaxAmount = sectionList.get(0).toString();
			}
			// With no rows, smaxAmount is still an empty string, Double.valueOf throws
			// NumberFormatException, and the whole employee falls back to zeros.
			Double dmaxAmount=Double.valueOf(smaxAmount);
			BigDecimal maxAmount=BigDecimal.valueOf(dmaxAmount.doubleValue());
					
			for(int rowCount = 0; rowCount < VIAmaxlimit.size(); rowCount++) 
			{
				sectionList = (ArrayList) VIAmaxlimit.get(rowCount);
				smaxAmount = sectionList.get(0).toString();
			}
			// smaxAmount is reused from the first loop. If the VIA query returns no rows, the VIA
			// cap silently equals the 80C cap.
			Double dVIAmaxAmount=Double.valueOf(smaxAmount);
			BigDecimal VIAmaxAmount=BigDecimal.valueOf(dVIAmaxAmount.doubleValue());
			
			ArrayList educationcess=QueryManager.executeQuery("TDSDetailsEduCessSQL", null);
			ArrayList educationcessList;
			String seducationcessrate="";
			String seducationcesstaxlimit="";
			for(int rc = 0; rc < educationcess.size(); rc++) 
			{
				educationcessList= (ArrayList) educationcess.get(rc);
				seducationcessrate=educationcessList.get(0).toString();
				seducationcesstaxlimit=educationcessList.get(1).toString();
			}
			Double deducationcessrate=Double.valueOf(seducationcessrate);
			BigDecimal educationcessrate=BigDecimal.valueOf(deducationcessrate.doubleValue());
			// The configured rate is a percentage, so 3 becomes 0.03. DECIMAL32 keeps seven
			// significant digits.
			educationcessrate=educationcessrate.divide(new BigDecimal(100),MathContext.DECIMAL32);
			log.info("edu cess rate is "+educationcessrate);
			Double deducationcesstaxlimit=Double.valueOf(seducationcesstaxlimit);
			BigDecimal educationcesstaxlimit=BigDecimal.valueOf(deducationcesstaxlimit.doubleValue());
			log.info("edu cess tax limit is "+educationcesstaxlimit);
			// The tax calculator list is built once and reused by fetchTotalTaxAmount below, with
			// the employee and tax year.
			ArrayList<TaxCalculatorIB> taxCalculatorIBs = TaxCalculationHelper.populateTaxDeclarations();
			
			
			BigDecimal totalTaxDeductions=new BigDecimal(0.0);
			BigDecimal educess = new BigDecimal(0.0);
			BigDecimal section80cinvst = new BigDecimal(0.0);
			BigDecimal section80Dinvst = new BigDecimal(0.0);
			
				
				// Columns 1 to 4 are cast straight to String, so a non-string value there throws
				// ClassCastException and sends processing to the catch.
				prsSK=Long.valueOf(empColList.get(0).toString());
				prsID=(String)empColList.get(1);
				prsName=(String)empColList.get(2);
				designation = (String) empColList.get(3);
				strForPension=(String)empColList.get(4);
				if(!Utilities.isNull(designation)){
					designation=designation.replaceAll("'","''");
				}else{
					designation="";
				}
				// The totals map must contain the keys UNDER 80C&80CC and Others. A missing key
				// yields null, and the subtraction that produces totalIncome then throws a
				// NullPointerException, which leads to the zero row.
				HashMap<String, BigDecimal> totalTaxamount = TaxCalculationHelper.fetchTotalTaxAmount(taxCalculatorIBs,prsSK,taxYearSK);
				BigDecimal total80CTaxTypeAmount = totalTaxamount.get("UNDER 80C&80CC");
				BigDecimal totalOthersTaxTypeAmount = totalTaxamount.get("Others");
				employee

				= entityManager.find(Employee.class,prsSK);
				payslipStack.setEmployee(employee);
				payslipCriteria.setEmployeeSK(prsSK);
				boolean taxapplicable=EmployeeTaxDeclarationLogic.taxApplicableForEmployee(entityManager,prsSK);
				// tax is always treated as applicable for the report
				taxapplicable = true;
				payslipStack.setTaxApplicable(taxapplicable);
				PayslipStack payStack=null;
				if(taxapplicable){
					// new Boolean(String) is true only for the text "true", in any letter case, so
					// any other pension flag is false. The returned payStack, not payslipStack,
					// supplies professional tax, the HRA and TA inputs, deduction months and the
					// slab tax below.
					payStack = EmployeeTaxDeclarationLogic.obtainRemainingDeductionPeriodsForTDSCalculation(entityManager,payslipStack,new Boolean(strForPension));				
					HashMap<String,ActualPayslip> actualTax = EmployeeTaxDeclarationLogic.fetchActualTaxDetails(entityManager,payslipStack);
					// The result is the month-keyed map built by createDefaultValues and then
					// overlaid with actual and remaining deductions. It keeps tax-year month
					// order, starting at StartDate's month.
					Map taxDedDetails=obtainTaxDeductionPeriods(startDate,actualTax,payStack,entityManager);
					
					// Month names go in as key0, key1 and so on; the counter keeps running for the
					// amounts. With twelve months, names sit at key0–key11 and amounts at
					// key12–key23, so the amount for keyN is at keyN+12. This pairing relies on
					// both passes iterating the same map in the same order.
					int i=0;
					Map.Entry entry;
					Iterator changeSet = taxDedDetails.entrySet().iterator();
					while(changeSet.hasNext()) {
						entry=(Map.Entry)changeSet.next();
						strKey=(String)entry.getKey();
						insertMap.put("key"+i,strKey);
						i++;
					}
					changeSet = taxDedDetails.entrySet().iterator();
					String currentMonth=new String();
					if(payslipStack.getActualPayHeader().getPayPeriod()!=null){
					currentMonth=Utilities.getMonthAbbreviation(Utilities.getMonth(payslipStack.getActualPayHeader().getPayPeriod().getEndDate()));
					}
					while(changeSet.hasNext()) {
						entry=(Map.Entry)changeSet.next();
						decValue=(BigDecimal)entry.getValue();
						insertMap.put("key"+i, decValue);
						i++;
						// totalTaxDeductions sums every month's amount, actual and remaining
						// alike, and feeds only the first cess computation.
						totalTaxDeductions = totalTaxDeductions.add((BigDecimal)entry.getValue());
						
					}
					
					log.info("Total Tax is >>>>>>>"+totalTaxDeductions);
										
					// When the cess limit is below the total, cess is total × rate; otherwise cess
					// becomes the limit amount itself. With limit 1000 and rate 0.03, a total of
					// 50000 gives 1500 and a total of 800 gives 1000.
					if(educationcesstaxlimit.compareTo(totalTaxDeductions)<0){
					educess =  totalTaxDeductions.multiply(educationcessrate);
					}else{
					educess =educationcesstaxlimit;
					}
					log.info("educess is >>>>>>"+educess);
					
					
					BigDecimal otherincome = new BigDecimal(0.00);
					HashMap otherIncomeParams=new HashMap();
					otherIncomeParams.put("personSK",prsSK);
					otherIncomeParams.put("taxYearSK",taxYearSK);
					// Other allowances are taken for the whole tax year as one figure, not
					// projected by instalments. They are added directly to taxable salary.
					String sOtherIncome=fetchOtherAllowancesForEmployee(otherIncomeParams); 
					Double dOtherIncome=Double.valueOf(sOtherIncome);
					otherincome=BigDecimal.valueOf(dOtherIncome.doubleValue());
					
					log.info("Other income is "+otherincome);
				
					HashMap params = new HashMap();
					String ssection80cAmount="";
					log.info("Section codes are "+sectionCodes);
					params.put("investmentsections", sectionCodes);
					params.put("personSK",prsSK);
					params.put("taxYearSK",taxYearSK);
					// Only the last row's first column is kept. If there are no rows, the empty
					// string fails to parse and the employee falls back to zeros.
					ArrayList sectionlimit=QueryManager.executeQuery("TDSSectionsAmount", params);
					for(int Count = 0; Count < sectionlimit.size(); Count++) 
					{
						sectionList = (ArrayList) sectionlimit.get(Count);
						ssection80cAmount = sectionList.get(0).toString();
					}
					Double dsection80cAmount=Double.valueOf(ssection80cAmount);
					BigDecimal section80cAmount=BigDecimal.valueOf(dsection80cAmount.doubleValue());
					
					HashMap licparams=new HashMap();
					licparams.put("personSK",prsSK);
					licparams.put("edType","LICIns");
					licparams.put("startDate",startDate);
					licparams.put("endDate",endDate);
					String sactuallic=fetchActualLICAmountForEmployee(licparams);  
					Double dactuallic=Double.valueOf(sactuallic);
					// The paid amount is multiplied by the remaining instalments and then added
					// once more. For example, 1000 paid with 8 instalments left gives 8000 + 1000
					// = 9000.
					Double dlic=dactuallic*noofinstalments;
					dlic=dlic+dactuallic;
					BigDecimal lic=BigDecimal.valueOf(dlic.doubleValue());
					
					HashMap gisparams=new HashMap();
					gisparams.put("personSK",prsSK);
					gisparams.put("edType","GIS");
					gisparams.put("startDate",startDate);
					gisparams.put("endDate",endDate);
					String sactualgis=fetchActualGISAmountForEmployee(gisparams);  
					Double dactualgis=Double.valueOf(sactualgis);
					BigDecimal actualgis=BigDecimal.valueOf(dactualgis.doubleValue());
					
					BigDecimal gis=new BigDecimal(0);
					if(noofinstalments != 12){	
						gis = ((actualgis.divide(new BigDecimal(12).subtract(new BigDecimal(noofinstalments)),2,RoundingMode.HALF_UP)).multiply(new BigDecimal(noofinstalments)));
					} else {
						gis = actualgis;
					}
					gis = gis.add(actualgis);
					// The 80C amount now includes the projected GIS and LIC on top of what the
					// section query returned. The cap comparison below sees that combined sum.
					section80cAmount = (section80cAmount.add(gis)).add(lic);
					
					HashMap paramsVIA = new HashMap();
					String ssection80DAmount="";
					log.info("Section codes are "+VIAsectionCodes);
					paramsVIA.put("investmentsections", VIAsectionCodes);
					paramsVIA.put("personSK",prsSK);
					paramsVIA.put("taxYearSK",taxYearSK);
					ArrayList sectionlimitVIA=QueryManager.executeQuery("TDSVIASectionsAmount", paramsVIA);
					for(int Count = 0; Count < sectionlimitVIA.size(); Count++) 
					{
						sectionList = (ArrayList) sectionlimitVIA.get(Count);
						ssection80DAmount = sectionList.get(0).toString();
					}
					Double dsection80DAmount=Double.valueOf(ssection80DAmount);
					BigDecimal section80DAmount=BigDecimal.valueOf(dsection80DAmount.doubleValue());
					
												
					log.info("SECTION LIMIT IS "+section80cAmount);
					// compareTo ≥ 0 picks the cap, so a tie also yields the cap. For example, a
					// cap of 150000 against 180000 declared gives 150000.
					int result = section80cAmount.compareTo(maxAmount);
						if(result >= 0) {
							section80cinvst = maxAmount;
						} else {
							section80cinvst = section80cAmount;
						}
						
					result = section80DAmount.compareTo(VIAmaxAmount);
						if(result >= 0) {
							section80Dinvst = VIAmaxAmount;
						} else {
							section80Dinvst = section80DAmount;
						}
					
					HashMap houseloanparams=new HashMap();
					String shouseloanAmount="";
					houseloanparams.put("personSK",prsSK);
					houseloanparams.put("taxYearSK",taxYearSK);
					// The house-loan amount is only logged and stored under houseloanintrest; it
					// does not enter the income figures below.
					ArrayList houseloan=QueryManager.executeQuery("TDSHouseLoanAmount", houseloanparams);
					for(int Count = 0; Count < houseloan.size(); Count++) 
					{
						sectionList = (ArrayList) houseloan.get(Count);
						shouseloanAmount = sectionList.get(0).toString();
					}
					Double dhouseloanAmount=Double.valueOf(shouseloanAmount);
					BigDecimal houseloanAmount=BigDecimal.valueOf(dhouseloanAmount.doubleValue());
					
					log.info("HOUSE LOAN IS "+houseloanAmount);
					HashMap basicparams=new HashMap();
					basicparams.put("personSK",prsSK);
					// The edType is a quoted code list in a StringBuffer, the same form this
					// method uses for the investmentsections clause, so several head types are
					// summed in one query.
					basicparams.put("edType",new StringBuffer("'BASIC','GradePay'"));
					basicparams.put("startDate",startDate);
					basicparams.put("endDate",endDate);
					String sbasic=fetchBasicForEmployee(basicparams);  
					Double dbasic=Double.valueOf(sbasic);
					dbasic=dbasic*noofinstalments;
					// Projected basic is the monthly amount × remaining instalments + the amount
					// already paid. For example, 30000 × 8 + 120000 = 360000.
					String sactualbasic=fetchActualBasicForEmployee(basicparams);  
					Double dactualbasic=Double.valueOf(sactualbasic);
					dbasic=dbasic+dactualbasic;
					BigDecimal basic=BigDecimal.valueOf(dbasic.doubleValue());
					HashMap daparams=new HashMap();
					daparams.put("personSK",prsSK);
					daparams.put("edType","DA");
					daparams.put("startDate",startDate);
					daparams.put("endDate",endDate);
					String sda=fetchDAForEmployee(daparams);  
					Double dda=Double.valueOf(sda);
					dda=dda*noofinstalments;
					// The already-paid DA comes from the FORTA variant of the source-amount query,
					// unlike basic and HRA, which use the plain one.
					String sactualda=fetchActualDAForEmployee(daparams);  
					Double dactualda=Double.valueOf(sactualda);
					dda=dda+dactualda;
					BigDecimal da=BigDecimal.valueOf(dda.doubleValue());
				 	HashMap hraparams=new HashMap();
					hraparams.put("personSK",prsSK);
					hraparams.put("edType","HRA");
					hraparams.put("startDate",startDate);
					hraparams.put("endDate",endDate);
					String shra=fetchHRAForEmployee(hraparams);  
					Double dhra=Double.valueOf(shra);
					dhra=dhra*noofinstalments;
					String sactualhra=fetchActualHRAForEmployee(hraparams);  
					Double dactualhra=Double.valueOf(sactualhra);
					dhra=dhra+dactualhra;
					BigDecimal hra=BigDecimal.valueOf(dhra.doubleValue());
					HashMap tribalparams=new HashMap();
					tribalparams.put("personSK",prsSK);
					tribalparams.put("edType","TribalAll");
					tribalparams.put("startDate",startDate);
					tribalparams.put("endDate",endDate);
					String stribalallowances=fetchTribalAllowancesForEmployee(tribalparams);  
					Double dtribalallowances=Double.valueOf(stribalallowances);
					dtribalallowances=dtribalallowances*noofinstalments;
					String sactualdtribalallowances=fetchActualTribalAllowancesForEmployee(tribalparams);  
					Double dactualdtribalallowances=Double.valueOf(sactualdtribalallowances);
					dtribalallowances=dtribalallowances+dactualdtribalallowances;
					BigDecimal tribalallowances=BigDecimal.valueOf(dtribalallowances.doubleValue());
					HashMap travelparams=new HashMap();
					travelparams.put("personSK",prsSK);
					// Travel covers four codes in one quoted list, and its paid part also uses the
					// FORTA query.
					travelparams.put("edType",new StringBuffer("'TA','SDA','SRA','CHA'"));
					travelparams.put("startDate",startDate);
					travelparams.put("endDate",endDate);
					String stravelallowances=fetchTravelAllowancesForEmployee(travelparams);  
					Double dtravelallowances=Double.valueOf(stravelallowances);
					dtravelallowances=dtravelallowances*noofinstalments;
					String sactualtravelallowances=fetchActualTravelAllowancesForEmployeeForTA(travelparams);  
					Double dactualtravelallowances=Double.valueOf(sactualtravelallowances);
					dtravelallowances=dtravelallowances+dactualtravelallowances;
					BigDecimal travelallowances=BigDecimal.valueOf(dtravelallowances.doubleValue());
					BigDecimal taexception = new BigDecimal(0.00);
					HashMap taexemptionparams = new HashMap();
					taexemptionparams.put("personSK",prsSK);
					taexemptionparams.put("taxYearSK",taxYearSK);
					taexemptionparams.put("startDate",startDate);
					taexemptionparams.put("endDate",endDate);
					// The helper also needs payStack, for the employee's disability flag and
					// person SK. It adds prsSK to taxexemptionparams, so that map leaves the call
					// changed.
					String staexemption = fetchTAExemptionForEmployee(taexemptionparams,noofinstalments,payStack);
					Double dtaexemption=Double.valueOf(staexemption);
					taexception = BigDecimal.valueOf(dtaexemption.doubleValue());
					log.info("ta exception is :"+taexception);
					
					// child education exemption is added to the TA exemption
					HashMap taxDeclParams = new HashMap();
					taxDeclParams.put("taxYearSK",taxYearSK);
					taxDeclParams.put("personSK",prsSK);
					taxDeclParams.put("declarationType","CHILD EDU");
					// With no declaration rows the helper returns "0.00". A non-numeric string
					// from the query makes the BigDecimal constructor throw, which leads to the
					// zero row.
					String childEduExcemption=fetchTaxDeclrationForEmployee(taxDeclParams);
					BigDecimal childEduExemp=new BigDecimal(childEduExcemption);
					if(childEduExemp.doubleValue()>0.0){
						taexception = taexception.add(childEduExemp);

					}
					 
					System.out.println("payStack.getActualProfTaxDeduction()  "+payStack.getActualProfTaxDeduction());
					System.out.println("payStack.getProfTaxAmount()   "+payStack.getProfTaxAmount());
					// Professional tax is the actual deduction already on payStack, defaulting to
					// zero, and is later subtracted from taxable salary.
					BigDecimal profTax = payStack.getActualProfTaxDeduction()!=null?payStack.getActualProfTaxDeduction():new BigDecimal(0.0);
					
					// If neither deduction-month query can be read, this call throws
					// PayslipGenerationException. That exception is caught by processQuery's catch
					// like any other failure.
					String strDeductionMonths=fetchDeductionMonthsForEmployee(payStack);
					String[] taxDeductionMonth = strDeductionMonths.split(",");
					BigDecimal professionaltax = new BigDecimal(0);
					professionaltax=profTax;
					HashMap grosspayparams=new HashMap();
					grosspayparams.put("personSK",prsSK);
					grosspayparams.put("startDate",startDate);
					grosspayparams.put("endDate",endDate);
					// Gross pay is projected the same way as basic and is stored under grosspay.
					// Taxable salary is built from the individual heads instead.
					String sgrosspay=fetchGrossPayForEmployee(grosspayparams);  
					Double dgrosspay=Double.valueOf(sgrosspay);
					dgrosspay=dgrosspay*noofinstalments;
					String sactualgrosspay=fetchActualGrossPayForEmployee(grosspayparams);  
					Double dactualgrosspay=Double.valueOf(sactualgrosspay);
					dgrosspay=dgrosspay+dactualgrosspay;
					BigDecimal grosspay=BigDecimal.valueOf(dgrosspay.doubleValue());
					HashMap ceaparams=new HashMap();
					ceaparams.put("personSK",prsSK);
					ceaparams.put("taxYearSK",taxYearSK);
					// CEA is one tax-year figure and is not projected. Special pay is folded into
					// it before it joins the taxable allowances.
					String scea=fetchCEAForEmployee(ceaparams);  
					Double dcea=Double.valueOf(scea);
					BigDecimal cea=BigDecimal.valueOf(dcea.doubleValue());
					HashMap mtaxparams=new HashMap();
					mtaxparams.put("personSK",prsSK);
					mtaxparams.put("taxYearSK",taxYearSK);
					String smtax=fetchMunicipalTaxForEmployee(mtaxparams);  
					Double dmtax=Double.valueOf(smtax);
					BigDecimal mtax=BigDecimal.valueOf(dmtax.doubleValue());
					HashMap incomeparams=new HashMap();
					incomeparams.put("personSK",prsSK);
					incomeparams.put("taxYearSK",taxYearSK);
					String sincome=fetchIncomeFromHouseForEmployee(incomeparams);  
					Double dincome=Double.valueOf(sincome);
					BigDecimal income=BigDecimal.valueOf(dincome.doubleValue());
					// Net house value is income minus municipal tax. 30% of it is taken off as
					// dedUS, so sourceIncome is 70%. Example: 100000 − 10000 = 90000, dedUS 27000,
					// sourceIncome 63000. new BigDecimal(0.30) holds the exact binary double,
					// slightly under 0.3, so these products carry long decimal tails.
					BigDecimal netValue=income.subtract(mtax);
					
					BigDecimal dedUS=netValue.multiply(new BigDecimal(0.30));
					
					BigDecimal sourceIncome=netValue.subtract(dedUS);
					HashMap otaparams=new HashMap();
					otaparams.put("personSK",prsSK);
					otaparams.put("taxYearSK",taxYearSK);
					String sota=fetchOTAForEmployee(otaparams);  
					Double dota=Double.valueOf(sota);
					BigDecimal ota=BigDecimal.valueOf(dota.doubleValue());
					
					HashMap hcaparams=new HashMap();
					hcaparams.put("personSK",prsSK);
					hcaparams.put("edType","HCA");
					hcaparams.put("startDate",startDate);
					hcaparams.put("endDate",endDate);
					// HCA reuses the HRA fetchers and changes only the edType, because those
					// helpers differ only by the edType they pass.
					String shca=fetchHRAForEmployee(hcaparams);  
					Double dhca=Double.valueOf(shca);
					dhca=dhca*noofinstalments;
					String sactualhca=fetchActualHRAForEmployee(hcaparams);  
					Double dactualhca=Double.valueOf(sactualhca);
					dhca=dhca+dactualhca;
					BigDecimal hca=BigDecimal.valueOf(dhca.doubleValue());
					System.out.println("hca amount  is "+hca);
					HashMap washparams=new HashMap();
					washparams.put("personSK",prsSK);
					washparams.put("taxYearSK",taxYearSK);
					washparams.put("startDate",startDate);
					washparams.put("endDate",endDate);
					washparams.put("edType","WASHING");
					// Here the EDType washing query gives the monthly part and the plain washing
					// query the paid part, the reverse of the order their names suggest.
					String swash=fetchActualWashingAllowanceForEmployee(washparams);  
					Double dwash=Double.valueOf(swash);
					dwash=dwash*noofinstalments;
					String sactualwash=fetchWashingAllowanceForEmployee(washparams);  
					Double dactualwash=Double.valueOf(sactualwash);
					dwash=dwash+dactualwash;
					BigDecimal wash=BigDecimal.valueOf(dwash.doubleValue());
					HashMap spparams=new HashMap();
					spparams.put("personSK",prsSK);
					spparams.put("taxYearSK",taxYearSK);
					spparams.put("startDate",startDate);
					spparams.put("endDate",endDate);
					spparams.put("edType","SP");
					String ssp=fetchSPForEmployee(spparams);  
					Double dsp=Double.valueOf(ssp);
					dsp=dsp*noofinstalments;
					// The paid part of special pay runs the washing-allowance query with edType
					// SP.
					String sactualsp=fetchWashingAllowanceForEmployee(spparams);  
					Double dactualsp=Double.valueOf(sactualsp);
					dsp=dsp+dactualsp;
					BigDecimal sp=BigDecimal.valueOf(dsp.doubleValue());
					
					HashMap tdsparams=new HashMap();
					tdsparams.put("personSK",prsSK);
					tdsparams.put("edType","TDS");
					tdsparams.put("startDate",startDate);
					tdsparams.put("endDate",endDate);
					// Tax already deducted during the period is reported as tdsmade and is not
					// netted against the computed tax.
					String stdsmade=fetchTdsMadeForEmployee(tdsparams);  
					Double dtdsmade=Double.valueOf(stdsmade);
					BigDecimal tdsmade=BigDecimal.valueOf(dtdsmade.doubleValue());
					
					BigDecimal hraex=new BigDecimal(0);
					hraex = payStack.getHraExcemptionAmount();
					if(hraex == null)
						hraex = new BigDecimal(0);
					// The exemption used from here on is computed by TaxCalculationHelper from the
					// projected basic and HRA.
					hraex=TaxCalculationHelper.getHreExemptionAmount(prsSK,taxYearSK,basic,hra);
					log.info("HRA Exception is -------->>>>> "+hraex);
					BigDecimal taxableAllowances = new BigDecimal(0);
					taxableAllowances = (da.add(hra)).add(travelallowances);
					cea=cea.add(sp);
					log.info("CEA Amount >>>>>>>>>>>>"+cea);
					// Taxable allowances total DA, HRA, travel, CEA with special pay, OTA, HCA,
					// washing and tribal allowances.
					taxableAllowances = ((((taxableAllowances.add(cea)).add(ota)).add(hca)).add(wash)).add(tribalallowances);
			
					
					log.info("Taxbale allowances"+taxableAllowances);
					log.info("Taxbale allowances after adding cea"+taxableAllowances);
					log.info("Other Income after deducting cea"+otherincome);
					
					BigDecimal exemptedAllowances = new BigDecimal(0.0);
					// Tribal allowances appear both here and in the taxable allowances, so they
					// cancel out of taxableSalary. The TA exemption already includes any
					// child-education amount.
					exemptedAllowances = taexception.add(tribalallowances);
					log.info("Exempted allowance are >>"+professionaltax);
					
					BigDecimal taxableSalary = new BigDecimal(0.00);
					
					HashMap capitalParams = new HashMap();
					capitalParams.put("personSK", prsSK);
					capitalParams.put("taxYearSK",taxYearSK);
					String scapitalInterest=fetchInterestOnBorrowedCapital(capitalParams);
					Double dcapitalInterest=Double.valueOf(scapitalInterest);
					
					String scapitalMaxLimit=fetchBorrowedCapitalMaxLimit(capitalParams);
					Double dcapitalMaxLimit=Double.valueOf(scapitalMaxLimit);
					
					BigDecimal borrowedCapitalInterest = new BigDecimal(0.00);
					// Interest is capped at the configured limit, compared as Doubles; interest
					// equal to the limit takes the else branch with the same value.
					if(dcapitalInterest > dcapitalMaxLimit){
						borrowedCapitalInterest = BigDecimal.valueOf(dcapitalMaxLimit.doubleValue());
					} else {
						borrowedCapitalInterest = BigDecimal.valueOf(dcapitalInterest.doubleValue());
					}
					
					HashMap otherParams = new HashMap();
					otherParams.put("personSK", prsSK);
					otherParams.put("taxYearSK",taxYearSK);
					String sincomeOthers=fetchIncomeOthersAmount(otherParams);  
					Double dincomeOthers=Double.valueOf(sincomeOthers);
					BigDecimal incomeOthers=BigDecimal.valueOf(dincomeOthers.doubleValue());
					
					
					// Example: basic 360000 + allowances 200000 − exemptions 20000 + other 10000 −
					// professional tax 2500 − HRA exemption 50000 = 497500.
					taxableSalary = (((((basic.add(taxableAllowances)).subtract(exemptedAllowances)).add(otherincome)).subtract(professionaltax)).subtract(hraex));
					
					
					BigDecimal grosstotalincome = new BigDecimal(0.00);
					grosstotalincome = taxableSalary.add(incomeOthers);
					
					// Borrowed-capital interest is subtracted after other income is added, and the
					// 70% house-property income is added at the end.
					grosstotalincome = (grosstotalincome.subtract(borrowedCapitalInterest)).add(sourceIncome);
					
					BigDecimal otherdeductions = new BigDecimal(0.00);
					// Declared 80C and other deduction totals come from TaxCalculationHelper
					// rather than the capped section amounts worked out above.
					totalIncome = (grosstotalincome.subtract(total80CTaxTypeAmount)).subtract(totalOthersTaxTypeAmount);
					// round the total income to the nearest ten
					if(totalIncome.doubleValue()%10.00 < 5.00)
					{
					// Example: 123454 has remainder 4, so floor(12345.4) × 10 = 123450. A negative
					// total such as −123 has Java remainder −3, lands in this branch, and becomes
					// −130.
					Double roundedValue = Math.floor((totalIncome.doubleValue())/10.00)*10.00;
					totalIncome = BigDecimal.valueOf(roundedValue.doubleValue());
					}
					else
					{
					// Example: 123456 has remainder 6, so floor(12345.6 + 1) × 10 = 123460. A
					// remainder of exactly 5 also rounds up.
					Double roundedValue = Math.floor ((totalIncome.doubleValue())/10.00 + 1.00)*10.00;
					totalIncome = BigDecimal.valueOf(roundedValue.doubleValue());
					}
					// The slab tax is looked up from the rounded total income with payStack; a
					// null result is treated as zero.
					BigDecimal tdsTax =  EmployeeTaxDeclarationService.getInstance().getTaxAmount(payStack,totalIncome);
					if(tdsTax==null)
						tdsTax = new BigDecimal(0);
					// Cess is recomputed from the slab tax, with no cess at or below the limit, and
					// replaces the value derived from the monthly deductions above.
					if(educationcesstaxlimit.compareTo(tdsTax)<0){
						// Example: with limit 2000 and rate 0.03, a tax of 40000 gives 1200 cess,
						// while a tax of 1500 gives 0.
						educess =  tdsTax.multiply(educationcessrate);
						}else{
						educess =new BigDecimal(0);
						}
					
					log.info("**********************");
					log.info("prsSK------"+prsSK);
					log.info("prsName------"+prsName);
					log.info("prsID------"+prsID);
					log.info("SessionID-------"+sessionID);
					log.info("basic------"+basic);
					log.info("da-----"+da);
					log.info("hra-------"+hra);
					log.info("tribalallowances-----"+tribalallowances);
					log.info("travelallowances-----"+travelallowances);
					log.info("professionaltax-----"+professionaltax);
					log.info("grosspay------"+grosspay);
					log.info("taexemption------"+taexception);
					log.info("hraexemption------"+hraex);
					log.info("otherincome------"+otherincome);
					log.info("section80cinvst-----"+total80CTaxTypeAmount);
					log.info("section80Dinvst------"+totalOthersTaxTypeAmount);
					log.info("houseloanintrest-----"+houseloanAmount);
					log.info("otherdeduction------"+otherdeductions);
					log.info("taxablesalary------"+taxableSalary);
					log.info("grosstotalincome-----"+grosstotalincome);
					log.info("totalincome---"+totalIncome);
					log.info("totaltax----"+tdsTax);
					log.info("noofinstalments------"+noofinstalments);
					log.info("educess-----"+educess);
					log.info("tdsmade----"+tdsmade);
					log.info("borrowedCapital----"+borrowedCapitalInterest);
					log.info("incomeOthers----"+incomeOthers);
					log.info("cea----"+cea);
					log.info("ota----"+ota);
					log.info("hca----"+hca);
					log.info("wash----"+wash);
				    // These keys, together with the key0… month entries set earlier, form the
				    // parameter map that setValues hands to the insert.
				    insertMap.put("prsSK", prsSK);
				    insertMap.put("prsName", prsName);
				    insertMap.put("prsID", prsID);
				    insertMap.put("SessionID", sessionID);
				    insertMap.put("basic", basic);
				    insertMap.put("da", da);
				    insertMap.put("hra", hra);
				    insertMap.put("tribalallowances", tribalallowances);
				    insertMap.put("travelallowances", travelallowances);
				    insertMap.put("professionaltax", professionaltax);
				    insertMap.put("grosspay", grosspay);
				    insertMap.put("taexemption", taexception);
				    insertMap.put("hraexemption", hraex);
				    insertMap.put("otherincome", otherincome);
				    insertMap.put("section80cinvst", total80CTaxTypeAmount);
				    insertMap.put("section80Dinvst", totalOthersTaxTypeAmount);
				    insertMap.put("houseloanintrest", houseloanAmount);
				    insertMap.put("otherdeduction", otherdeductions);
				    insertMap.put("taxablesalary", taxableSalary);
				    insertMap.put("grosstotalincome", grosstotalincome);
				    insertMap.put("totalincome", totalIncome);
				    insertMap.put("totaltax", tdsTax);
				    insertMap.put("noofinstalments", noofinstalments);
				    insertMap.put("educess", educess);
				    insertMap.put("tdsmade", tdsmade);
				    insertMap.put("cea", cea);
				    insertMap.put("borrowedCapital", borrowedCapitalInterest);
				    insertMap.put("incomeOthers", incomeOthers);
				    insertMap.put("ota", ota);
				    insertMap.put("hca", hca);
				    insertMap.put("washingallowance", wash);
					
				// The row is stored only inside the taxapplicable branch, which the forced true
				// above always enters.
				setValues(insertMap,sessionID,reportName);
				}
				
		}catch (Exception ex) {
			// On any failure the same map is stored with zero strings. Month keys and values
			// written before the failure stay in the map, and ota, hca and washingallowance are
			// not set here.
			ex.printStackTrace();
			insertMap.put("prsSK", prsSK);
		    insertMap.put("prsName", prsName);
		    insertMap.put("prsID", prsID);
		    insertMap.put("SessionID", sessionID);
		    insertMap.put("basic", "0.00");
		    insertMap.put("da", "0.00");
		    insertMap.put("hra", "0.00");
		    insertMap.put("tribalallowances", "0.00");
		    insertMap.put("travelallowances", "0.00");
		    insertMap.put("professionaltax", "0.00");
		    insertMap.put("grosspay", "0.00");
		    insertMap.put("taexemption", "0.00");
		    insertMap.put("hraexemption", "0.00");
		    insertMap.put("otherincome", "0.00");
		    insertMap.put("section80cinvst", "0.00");
		    insertMap.put("section80Dinvst", "0.00");
		    insertMap.put("houseloanintrest", "0.00");
		    insertMap.put("otherdeduction", "0.00");
		    insertMap.put("taxablesalary", "0.00");
		    insertMap.put("grosstotalincome", "0.00");
		    insertMap.put("totalincome", "0.00");
		    insertMap.put("totaltax", "0.00");
		    // The fallback reports one instalment rather than zero.
		    insertMap.put("noofinstalments","1");
		    insertMap.put("educess", "0.00");
		    insertMap.put("tdsmade", "0.00");
		    insertMap.put("cea", "0.00");
		    insertMap.put("borrowedCapital", "0.00");
		    insertMap.put("incomeOthers", "0.00");
		    setValues(insertMap,sessionID,reportName);
		}
		// The caller receives the same map that was stored, whether computed or zero-filled.
		return insertMap;
		
	}
	/**
	 * The house-property figure is the first column of the last row, or "0.00" with no rows. A
	 * null column throws, and that reaches processQuery's catch.
	 */
	private String fetchIncomeFromHouseForEmployee(HashMap incomeparams) throws Exception {
		String incomeAmount = "0.00";

		ArrayList pay = QueryManager.executeQuery("TDSDetailsIncomeFromHouseSQL", incomeparams);
		ArrayList paydetails;
		for (int rowcount = 0; rowcount < pay.size(); rowcount++)
		{
			paydetails = (ArrayList) pay.get(rowcount);
			incomeAmount = paydetails.get(0).toString();

		}

		return incomeAmount;

	}
	/**
	 * Municipal tax is read the same way and is subtracted from house income before the 30%
	 * deduction.
	 */
	private String fetchMunicipalTaxForEmployee(HashMap mtaxparams) throws Exception {
		String mtaxAmount = "0.00";

		ArrayList pay = QueryManager.executeQuery("TDSDetailsMunicipalTaxSQL", mtaxparams);
		ArrayList paydetails;
		for (int rowcount = 0; rowcount < pay.size(); rowcount++)
		{
			paydetails = (ArrayList) pay.get(rowcount);
			mtaxAmount = paydetails.get(0).toString();

		}

		return mtaxAmount;

	}

 
	/**
	 * The exemption has two parts. Each paid TA row adds min(amount, monthly cap). Then the
	 * monthly structure amount, capped, is multiplied by the lesser of the remaining instalments
	 * and the months to superannuation. Example: cap 800, paid rows 900 and 700 → 1500; monthly
	 * 1000, 8 instalments, 5 months → 800 × 5 = 4000; total 5500.
	 */
	private String fetchTAExemptionForEmployee(HashMap params,Long noofinstalments,PayslipStack payStack) throws Exception {
		
		BigDecimal installments=new BigDecimal(noofinstalments);
		BigDecimal amount=new BigDecimal(0);
		BigDecimal maxTAMonthly=new BigDecimal(800);
		// The cap doubles to 1600 only when the flag is present and true; a null flag keeps 800.
		if(payStack.getEmployee().getPhysicallyChallenged() != null)
		{
			if(payStack.getEmployee().getPhysicallyChallenged()){
				maxTAMonthly=new BigDecimal(1600);
			}
		}
		ArrayList<ArrayList<?>> result1 = QueryManager.executeQuery("IncomeStatementTASourceAmountSQL", params);
		if (result1 != null && result1.size() > 0) {
			for (int i = 0; i < result1.size(); i++) {
				ArrayList record = result1.get(i);
				String queryAmount = record.get(0).toString();
				BigDecimal amount1 = new BigDecimal(queryAmount);
				if(amount1.compareTo(maxTAMonthly)>0){
					amount=amount.add(maxTAMonthly);
				}else{
					amount=amount.add(amount1);
				}
			}
		}
		// The superannuation query reads prsSK, so it is added to the caller's map before that
		// query runs.
		params.put("prsSK", payStack.getEmployee().getPersonSK());
		ArrayList<ArrayList<?>> resultValue = QueryManager.executeQuery("getNoOfMonthsToSuperannuationSQL", params);
		BigDecimal noOfMonthToSupperAnnuation = new BigDecimal("0");
		// Only the first row is read. With no rows the months stay 0, and the min below removes
		// the projected part entirely.
		if (resultValue != null && resultValue.size() > 0) {
			ArrayList record = resultValue.get(0);
			noOfMonthToSupperAnnuation = new BigDecimal(record.get(0).toString());
		}
		System.out.println("noOfMonthToSupperAnnuation  :"+noOfMonthToSupperAnnuation);
		System.out.println("installments :"+installments);
		installments = installments.min(noOfMonthToSupperAnnuation);
		// Only the first row of the structure amount is used; further rows are ignored.
		ArrayList<ArrayList<?>> result2 = QueryManager.executeQuery("IncomeStatementTASourceSalaryAmountSQL", params);
		if (result2 != null && result2.size() > 0)
		{
			ArrayList record = result2.get(0);
			String queryAmount = record.get(0).toString();
			BigDecimal amount2 = new BigDecimal(queryAmount);
			if(amount2.compareTo(maxTAMonthly)>0){
				BigDecimal totalAmount=maxTAMonthly.multiply(installments);
				amount=amount.add(totalAmount);
			}else{
				BigDecimal totalAmount=amount2.multiply(installments);
				amount=amount.add(totalAmount);
			}
		}
		return amount.toString();
	}

	/**
	 * The configured interest cap is read as text and compared with the interest in processQuery.
	 */
	private String fetchBorrowedCapitalMaxLimit(HashMap capitalParams) throws Exception {
		String capitalInterest = "0.00";
		
		ArrayList pay = QueryManager.executeQuery("TDSDetailsBorrowedCapitalMaxLimitSQL", capitalParams);
		ArrayList paydetails;
		for (int rowcount = 0; rowcount < pay.size(); rowcount++)
		{
			paydetails = (ArrayList) pay.get(rowcount);
			capitalInterest = paydetails.get(0).toString();
			
		}
		
		return capitalInterest;
		
	}
	/**
	 * This is the plain washing query. processQuery uses it for both the paid washing amount and
	 * the paid special pay.
	 */
	private String fetchWashingAllowanceForEmployee(HashMap washparams) throws Exception {
		String washAmount = "0.00";
		
		ArrayList pay = QueryManager.executeQuery("TDSDetailsWashingAllowanceAmountSQL", washparams);
		ArrayList paydetails;
		for (int rowcount = 0; rowcount < pay.size(); rowcount++)
		{
			paydetails = (ArrayList) pay.get(rowcount);
			washAmount = paydetails.get(0).toString();
		}
		
		return washAmount;
		
	}
	
	/**
	 * The EDType washing query supplies the monthly amount that processQuery multiplies by
	 * remaining instalments.
	 */
	private String fetchActualWashingAllowanceForEmployee(HashMap washparams) throws Exception {
		String washAmount = "0.00";
		
		ArrayList pay = QueryManager.executeQuery("TDSDetailsEDTypeWashingAllowanceAmountSQL", washparams);
		ArrayList paydetails;
		for (int rowcount = 0; rowcount < pay.size(); rowcount++)
		{
			paydetails = (ArrayList) pay.get(rowcount);
			washAmount = paydetails.get(0).toString();
		}
		
		return washAmount;
		
	}

	/**
	 * OTA is a tax-year figure that is added to taxable allowances without projection.
	 */
	private String fetchOTAForEmployee(HashMap otaparams) throws Exception {
		String otaAmount = "0.00";
		
		ArrayList pay = QueryManager.executeQuery("TDSDetailsOTAAmountSQL", otaparams);
		ArrayList paydetails;
		for (int rowcount = 0; rowcount < pay.size(); rowcount++)
		{
			paydetails = (ArrayList) pay.get(rowcount);
			otaAmount = paydetails.get(0).toString();
		}
		
		return otaAmount;
		
	}
	/**
	 * Income from other sources goes straight into gross total income, outside taxable salary.
	 */
	private String fetchIncomeOthersAmount(HashMap otherParams) throws Exception {
		String othersAmount = "0.00";
		
		ArrayList pay = QueryManager.executeQuery("TDSDetailsIncomeOthersAmountSQL", otherParams);
		ArrayList paydetails;
		for (int rowcount = 0; rowcount < pay.size(); rowcount++)
		{
			paydetails = (ArrayList) pay.get(rowcount);
			othersAmount = paydetails.get(0).toString();
		}
		
		return othersAmount;
		
	}
	
	/**
	 * Interest on borrowed capital is capped against fetchBorrowedCapitalMaxLimit in processQuery.
	 */
	private String fetchInterestOnBorrowedCapital(HashMap capitalParams) throws Exception {
		String capitalInterest = "0.00";
		
		ArrayList pay = QueryManager.executeQuery("TDSDetailsBorrowedCapitalSQL", capitalParams);
		ArrayList paydetails;
		for (int rowcount = 0; rowcount < pay.size(); rowcount++)
		{
			paydetails = (ArrayList) pay.get(rowcount);
			capitalInterest = paydetails.get(0).toString();
		}
		
		return capitalInterest;
		
	}
	/**
	 * The monthly structure amount is looked up by the edType in the map. processQuery passes
	 * BASIC and GradePay together.
	 */
	public String fetchBasicForEmployee(HashMap basicparams) throws Exception {
		String basicpay = "0.00";

		ArrayList pay = QueryManager.executeQuery("TDSDetailsEDTypeSalaryAmountSQL", basicparams);
		ArrayList paydetails;
		for (int rowcount = 0; rowcount < pay.size(); rowcount++)
		{
			paydetails = (ArrayList) pay.get(rowcount);
			basicpay = paydetails.get(0).toString();

		}

		return basicpay;

	}
	/**
	 * The amount already paid in the period comes from the source-amount query for the map's
	 * edType.
	 */
	public String fetchActualBasicForEmployee(HashMap basicparams) throws Exception {
		String basicpay = "0.00";

		ArrayList pay = QueryManager.executeQuery("TDSDetailsEDTypeSourceAmountSQL", basicparams);
		ArrayList paydetails;
		for (int rowcount = 0; rowcount < pay.size(); rowcount++)
		{
			paydetails = (ArrayList) pay.get(rowcount);
			basicpay = paydetails.get(0).toString();

		}

		return basicpay;

	}
	/**
	 * This runs the same structure query as fetchBasicForEmployee; only the caller's edType
	 * decides which head is read.
	 */
	public String fetchLICAmountForEmployee(HashMap basicparams) throws Exception {
		String lic = "0.00";

		ArrayList pay = QueryManager.executeQuery("TDSDetailsEDTypeSalaryAmountSQL", basicparams);
		ArrayList paydetails;
		for (int rowcount = 0; rowcount < pay.size(); rowcount++)
		{
			paydetails = (ArrayList) pay.get(rowcount);
			lic = paydetails.get(0).toString();

		}

		return lic;

	}
	/**
	 * processQuery calls this with edType LICIns and multiplies the result by remaining
	 * instalments plus one.
	 */
	public String fetchActualLICAmountForEmployee(HashMap basicparams) throws Exception {
		String lic = "0.00";

		ArrayList pay = QueryManager.executeQuery("TDSDetailsEDTypeSourceAmountSQL", basicparams);
		ArrayList paydetails;
		for (int rowcount = 0; rowcount < pay.size(); rowcount++)
		{
			paydetails = (ArrayList) pay.get(rowcount);
			lic = paydetails.get(0).toString();

		}

		return lic;

	}
	/**
	 * For GIS, processQuery turns this paid amount into a monthly rate by dividing by the months
	 * already elapsed.
	 */
	public String fetchActualGISAmountForEmployee(HashMap basicparams) throws Exception {
		String gis = "0.00";

		ArrayList pay = QueryManager.executeQuery("TDSDetailsEDTypeSourceAmountSQL", basicparams);
		ArrayList paydetails;
		for (int rowcount = 0; rowcount < pay.size(); rowcount++)
		{
			paydetails = (ArrayList) pay.get(rowcount);
			gis = paydetails.get(0).toString();

		}

		return gis;

	}
	/**
	 * The monthly DA structure amount is multiplied by remaining instalments in processQuery.
	 */
	public String fetchDAForEmployee(HashMap daparams) throws Exception {
		String dapay = "0.00";

		ArrayList pay = QueryManager.executeQuery("TDSDetailsEDTypeSalaryAmountSQL", daparams);
		ArrayList paydetails;
		for (int rowcount = 0; rowcount < pay.size(); rowcount++)
		{
			paydetails = (ArrayList) pay.get(rowcount);
			dapay = paydetails.get(0).toString();

		}

		return dapay;

	}
	/**
	 * Unlike the other paid-amount helpers, this one uses the FORTA source query.
	 */
	public String fetchActualDAForEmployee(HashMap daparams) throws Exception {
		String dapay = "0.00";

		ArrayList pay = QueryManager.executeQuery("TDSDetailsEDTypeSourceAmountSQLFORTA", daparams);
		ArrayList paydetails;
		for (int rowcount = 0; rowcount < pay.size(); rowcount++)
		{
			paydetails = (ArrayList) pay.get(rowcount);
			dapay = paydetails.get(0).toString();

		}

		return dapay;

	}
	/**
	 * processQuery calls this for both HRA and HCA, so the edType in the map selects the head.
	 */
	public String fetchHRAForEmployee(HashMap hraparams) throws Exception {
		String hrapay = "0.00";

		ArrayList pay = QueryManager.executeQuery("TDSDetailsEDTypeSalaryAmountSQL", hraparams);
		ArrayList paydetails;
		for (int rowcount = 0; rowcount < pay.size(); rowcount++)
		{
			paydetails = (ArrayList) pay.get(rowcount);
			hrapay = paydetails.get(0).toString();

		}

		return hrapay;

	}

	/**
	 * The paid amount from the plain source query, for HRA or HCA depending on the edType.
	 */
	public String fetchActualHRAForEmployee(HashMap hraparams) throws Exception {
		String hrapay = "0.00";

		ArrayList pay = QueryManager.executeQuery("TDSDetailsEDTypeSourceAmountSQL", hraparams);
		ArrayList paydetails;
		for (int rowcount = 0; rowcount < pay.size(); rowcount++)
		{
			paydetails = (ArrayList) pay.get(rowcount);
			hrapay = paydetails.get(0).toString();

		}

		return hrapay;

	}
	
	/**
	 * Unlike its siblings, this skips null rows and null first columns, so a null value keeps the
	 * previous amount instead of throwing.
	 */
	public String fetchLeaveEncashAmountForEmployee(HashMap hraparams) throws Exception {
		String hrapay = "0.00";

		ArrayList pay = QueryManager.executeQuery("TDSDetailsLeaveEncashmentAmount", hraparams);
		ArrayList paydetails;
		for (int rowcount = 0; rowcount < pay.size(); rowcount++)
		{
			if(pay.get(rowcount) != null)
			{
			paydetails = (ArrayList) pay.get(rowcount);
			if(paydetails.get(0) != null)
				hrapay = paydetails.get(0).toString();

		}
		}
		return hrapay;

	}

	/**
	 * The monthly tribal allowance is read through the shared structure query.
	 */
	public String fetchTribalAllowancesForEmployee(HashMap tribalparams) throws Exception {
		String travelAllowances = "0.00";

		ArrayList pay = QueryManager.executeQuery("TDSDetailsEDTypeSalaryAmountSQL", tribalparams);
		ArrayList paydetails;
		for (int rowcount = 0; rowcount < pay.size(); rowcount++)
		{
			paydetails = (ArrayList) pay.get(rowcount);
			travelAllowances = paydetails.get(0).toString();

		}

		return travelAllowances;

	}

	/**
	 * The paid tribal allowance comes from the plain source query.
	 */
	public String fetchActualTribalAllowancesForEmployee(HashMap tribalparams) throws Exception {
		String travelAllowances = "0.00";

		ArrayList pay = QueryManager.executeQuery("TDSDetailsEDTypeSourceAmountSQL", tribalparams);
		ArrayList paydetails;
		for (int rowcount = 0; rowcount < pay.size(); rowcount++)
		{
			paydetails = (ArrayList) pay.get(rowcount);
			travelAllowances = paydetails.get(0).toString();

		}

		return travelAllowances;

	}

	/**
	 * With a quoted code list as edType, one monthly figure covers all the listed travel heads.
	 */
	public String fetchTravelAllowancesForEmployee(HashMap travelparams) throws Exception {
		String travelAllowances = "0.00";

		ArrayList pay = QueryManager.executeQuery("TDSDetailsEDTypeSalaryAmountSQL", travelparams);
		ArrayList paydetails;
		for (int rowcount = 0; rowcount < pay.size(); rowcount++)
		{
			paydetails = (ArrayList) pay.get(rowcount);
			travelAllowances = paydetails.get(0).toString();

		}

		return travelAllowances;

	}

	/**
	 * This uses the plain source query, while processQuery takes paid travel from the FORTA
	 * variant below.
	 */
	public String fetchActualTravelAllowancesForEmployee(HashMap travelparams) throws Exception {
		String travelAllowances = "0.00";

		ArrayList pay = QueryManager.executeQuery("TDSDetailsEDTypeSourceAmountSQL", travelparams);
		ArrayList paydetails;
		for (int rowcount = 0; rowcount < pay.size(); rowcount++)
		{
			paydetails = (ArrayList) pay.get(rowcount);
			travelAllowances = paydetails.get(0).toString();

		}

		return travelAllowances;

	}
	/**
	 * The paid travel amount for the listed codes, from the FORTA source query.
	 */
	public String fetchActualTravelAllowancesForEmployeeForTA(HashMap travelparams) throws Exception {
		String travelAllowances = "0.00";

		ArrayList pay = QueryManager.executeQuery("TDSDetailsEDTypeSourceAmountSQLFORTA", travelparams);
		ArrayList paydetails;
		for (int rowcount = 0; rowcount < pay.size(); rowcount++)
		{
			paydetails = (ArrayList) pay.get(rowcount);
			travelAllowances = paydetails.get(0).toString();

		}

		return travelAllowances;

	}
	
	
	/**
	 * The first column is cast to String, so a non-string value throws ClassCastException. The
	 * first non-empty amount wins and stops the scan; with no rows the result stays "0.00".
	 */
	public String fetchTaxDeclrationForEmployee(HashMap taxDeclParams) throws Exception {
		String taxDeclaration = "0.00";

		ArrayList pay = QueryManager.executeQuery("TDSEmployeeTaxDecarationSQL", taxDeclParams);
		ArrayList paydetails;
		for (int rowcount = 0; rowcount < pay.size(); rowcount++)
		{
			paydetails = (ArrayList) pay.get(rowcount);
			if(paydetails.size()>0){
				String amount=(String)paydetails.get(0);
				
				// Values that Utilities.isNull rejects set the result to "0" and let the scan move
				// on to the next row.
				if(!Utilities.isNull(amount)){
					
					taxDeclaration = amount;
					break;
				}else{
				taxDeclaration = "0";
				}
			}
		}

		return taxDeclaration;

	}

	/**
	 * The monthly gross pay from the structure query, which processQuery projects over the
	 * remaining instalments.
	 */
	public String fetchGrossPayForEmployee(HashMap grosspayparams) throws Exception {
		String grosspay = "0.00";

		ArrayList pay = QueryManager.executeQuery("TDSDetailsGrossPaySalaryAmountSQL", grosspayparams);
		ArrayList paydetails;
		for (int rowcount = 0; rowcount < pay.size(); rowcount++)
		{
			paydetails = (ArrayList) pay.get(rowcount);
			grosspay = paydetails.get(0).toString();

		}

		return grosspay;

	}
	/**
	 * The CEA amount for the person and tax year; the last row wins.
	 */
	public String fetchCEAForEmployee(HashMap ceaparams) throws Exception {
		String grosspay = "0.00";

		ArrayList pay = QueryManager.executeQuery("TDSDetailsCEAAmountSQL", ceaparams);
		ArrayList paydetails;
		for (int rowcount = 0; rowcount < pay.size(); rowcount++)
		{
			paydetails = (ArrayList) pay.get(rowcount);
			grosspay = paydetails.get(0).toString();
		}

		return grosspay;

	}
	/**
	 * Special pay for the monthly part; processQuery adds the paid part through the washing query
	 * with edType SP.
	 */
	public String fetchSPForEmployee(HashMap spparams) throws Exception {
		String specialPay = "0.00";

		ArrayList pay = QueryManager.executeQuery("TDSDetailsSPAmountSQL", spparams);
		ArrayList paydetails;
		for (int rowcount = 0; rowcount < pay.size(); rowcount++)
		{
			paydetails = (ArrayList) pay.get(rowcount);
			specialPay = paydetails.get(0).toString();
		}

		return specialPay;

	}
	
	/**
	 * Other allowances for the tax year, added unprojected to taxable salary.
	 */
	public String fetchOtherAllowancesForEmployee(HashMap ceaparams) throws Exception {
		String grosspay = "0.00";

		ArrayList pay = QueryManager.executeQuery("TDSDetailsOtherAllowancesAmountSQL", ceaparams);
		ArrayList paydetails;
		for (int rowcount = 0; rowcount < pay.size(); rowcount++)
		{
			paydetails = (ArrayList) pay.get(rowcount);
			grosspay = paydetails.get(0).toString();
		}

		return grosspay;

	}

	/**
	 * The gross pay already paid in the period, added once to the projection.
	 */
	public String fetchActualGrossPayForEmployee(HashMap grosspayparams) throws Exception {
		String grosspay = "0.00";

		ArrayList pay = QueryManager.executeQuery("TDSDetailsGrossPaySourceAmountSQL", grosspayparams);
		ArrayList paydetails;
		for (int rowcount = 0; rowcount < pay.size(); rowcount++)
		{
			paydetails = (ArrayList) pay.get(rowcount);
			grosspay = paydetails.get(0).toString();

		}

		return grosspay;

	}

	/**
	 * Result is the paid amount plus the monthly structure amount × dInstallments, each from the
	 * first row only. For example, 12000 paid + 1500 × 8 = 24000. Empty results count as zero.
	 */
	public BigDecimal fetchEdTypeSourceAmount(BigDecimal dInstallments, TaxYear taxYear, Employee employee, IncomeStatementFormStructure formStructure) throws Exception {
		BigDecimal amount = new BigDecimal(0);
		BigDecimal amount1 = new BigDecimal(0);
		String queryAmount = null;
		
		HashMap<String, Object> params=new HashMap<String, Object>();
		params.put("personSK", employee.getPersonSK());
		params.put("formStructureSK", formStructure.getFormStructureSK());
		// Tax-year dates are passed as display strings made by Utilities.getDisplayDate, not the
		// raw timestamps.
		params.put("startDate", Utilities.getDisplayDate(taxYear.getStartDate()));
		params.put("endDate", Utilities.getDisplayDate(taxYear.getEndDate()));
		
			ArrayList<ArrayList<?>> result = QueryManager.executeQuery("IncomeStatementEDTypeSourceAmountSQL", params);
			if (result != null && result.size() > 0)
			{
				ArrayList record = result.get(0);
				queryAmount = record.get(0).toString();
				amount = new BigDecimal(queryAmount);
			}
			ArrayList<ArrayList<?>> result1 = QueryManager.executeQuery("IncomeStatementEDTypeSourceSalaryAmountSQL", params);
			if (result1 != null && result1.size() > 0)
			{
				ArrayList record = result1.get(0);
				queryAmount = record.get(0).toString();
				amount1 = new BigDecimal(queryAmount);
			}
			amount1 = amount1.multiply(dInstallments);
			
			amount = amount.add(amount1);
		
		return amount;
	}

	public String fetchTdsMadeForEmployee(HashMap tdsparams) throws Exception {
		String tdsmade = "0.00";

		ArrayList pay = QueryManager.executeQuery("TDSDetailsEDTypeSourceAmountSQL", tdsparams);
		ArrayList paydetails;
		for (int rowcount = 0; rowcount < pay.size(); rowcount++)
		{
			paydetails = (ArrayList) pay.get(rowcount);
			tdsmade = paydetails.get(0).toString();

		}

		return tdsmade;

	}
	/**
	 * The rounding step is read from project parameter PAYRL_ROUND_RS, defaulting to 1. The
	 * remaining monthly deductions are filled into remainingTaxPeriods, and that map is merged
	 * over the actual deductions by createTaxDeductionPeriods.
	 */
	public static Map obtainTaxDeductionPeriods(String financialStartDate,HashMap<String,ActualPayslip> actualTax , 
			PayslipStack payslipStack,EntityManager entityManager) throws Exception {
		Map<String,BigDecimal> remainingTaxPeriods = new LinkedHashMap<String,BigDecimal>();
		BigDecimal roundTo = new BigDecimal(1);
		String value = ProjectParameterLogic.getParameters("PAYRL_ROUND_RS",entityManager);
		if(value !=null){
		  // A non-numeric parameter value makes the BigDecimal constructor throw, and the
		  // exception passes to the caller.
		  roundTo = new BigDecimal(value);
		  }else{
		  roundTo = new BigDecimal(1);
		  }
		// Without a pay period, remainingTaxPeriods stays empty and the static remainingDeductions
		// keeps whatever an earlier call stored.
		if(payslipStack.getActualPayHeader().getPayPeriod()!=null){
			remainingDeductions = CalculateEmployeeTaxDeclaration.createRemainingTaxDeductionPeriods(
			payslipStack,remainingTaxPeriods,roundTo);
		}
	
		return createTaxDeductionPeriods(financialStartDate, actualTax, remainingTaxPeriods, remainingDeductions,roundTo,payslipStack);
	}
	/**
	 * When Utilities.isNull rejects startDate, the result is an empty map. processQuery then
	 * writes no month keys and totalTaxDeductions stays zero.
	 */
	public static Map createTaxDeductionPeriods(String startDate,HashMap<String,ActualPayslip> taxDeducted
			,Map<String,BigDecimal> remainingTaxDeductions,double remainingDeductions,BigDecimal roundTo,PayslipStack payslipStack
			)throws Exception {
		
		Map<String,BigDecimal> taxDeductionPeriod=new HashMap<String,BigDecimal>();
		log.info("***createTaxDeductionPeriods***");
		if(!Utilities.isNull(startDate)){
			taxDeductionPeriod = createDefaultValues(startDate);
			// The order matters: defaults first, then actual deductions, then remaining ones, each
			// layer replacing earlier values for matching month names.
			addAvailableAndRemainingTaxDeductionPeriod(taxDeductionPeriod,taxDeducted,remainingTaxDeductions);
		}
		log.info("***after createTaxDeductionPeriods***");
		return taxDeductionPeriod;
	}

	/**
	 * Builds the twelve months starting at the given date, keyed by short month name, each with a zero amount.
	 */
	private static Map<String,BigDecimal> createDefaultValues(String startDate) throws Exception {
		// A start in April yields Apr through Mar in order. Names use the default locale, so the
		// other maps' keys replace these only if they match exactly.
		Calendar calendar = getCalendar(startDate);
		String month=calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault());
		Map<String,BigDecimal> monthPeriods = new LinkedHashMap<String,BigDecimal>();
		monthPeriods.put(month, new BigDecimal(0.0));
		for (int i=1;i<12;i++){
			calendar.add(Calendar.MONTH, 1);
			month=calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault());
			monthPeriods.put(month, new BigDecimal(0.0));
		} 
		return monthPeriods;
	}
	private static Calendar getCalendar(String dateString)	throws ParseException {
		// SimpleDateFormat is lenient by default, so an out-of-range day rolls over into the next
		// month instead of failing. Text that does not match the pattern throws ParseException.
		Date date = new SimpleDateFormat("dd/MM/yyyy").parse(dateString);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return calendar;
	}	
	private static void addAvailableAndRemainingTaxDeductionPeriod(
			Map<String,BigDecimal> monthDetails,HashMap<String,ActualPayslip> taxDeducted,
			Map<String,BigDecimal> remainingTaxDeductions){
		Map.Entry entry;
		// Each paid month's deduction replaces its zero default. Keys not already present are
		// appended after the twelve months, which shifts the key/amount pairing in processQuery.
		Iterator changeSet = taxDeducted.entrySet().iterator();
		while(changeSet.hasNext()) {
			entry=(Map.Entry)changeSet.next();
			ActualPayslip iTaxDeductionPeriod = (ActualPayslip)entry.getValue();
			monthDetails.put((String)entry.getKey(),iTaxDeductionPeriod.getDeductionAmount());
		}
		// Remaining deductions are applied last, so for a month present in both maps the remaining
		// amount wins over the paid one.
		changeSet = remainingTaxDeductions.entrySet().iterator();
		while(changeSet.hasNext()) {
			entry = (Map.Entry)changeSet.next();
			monthDetails.put((String)entry.getKey(), (BigDecimal)entry.getValue());
		}
	}
	
	/**
	 * The map goes to the Inserttdsdetails transaction. Any exception is printed and swallowed, so
	 * processQuery neither sees a failed insert nor retries it.
	 */
	private void setValues(HashMap<String, String> mapParam,String sessionID,String reportName){
		
		try {
			
			SQLUpdateManager.doDBTransaction("Inserttdsdetails",mapParam);
						
		} catch (Exception e) {
			e.printStackTrace();
			
		}
	}

/**
 * The months come from the query for the employee's field station, taken from the last row. If
 * that query throws NoResultException, a query without parameters is tried instead. With no rows
 * the result is "0".
 */
public String fetchDeductionMonthsForEmployee(PayslipStack payStack) throws Exception {
		String deductionMonths = "0";
		
		try {
			HashMap deductionMonthsparams = new HashMap();
			// payStack must already carry an employee; otherwise this throws NullPointerException,
			// which is not the NoResultException handled below.
			deductionMonthsparams.put("fieldStationSK", payStack.getEmployee().getFieldStationSK());
			
			ArrayList deductionMonthsList = QueryManager.executeQuery("TDSDeductionMonthsForEmployeeSQL", deductionMonthsparams);
			ArrayList deductionMonthsDetails;
			for (int rowcount = 0; rowcount < deductionMonthsList.size(); rowcount++)
			{
				deductionMonthsDetails = (ArrayList) deductionMonthsList.get(rowcount);
				deductionMonths = deductionMonthsDetails.get(0).toString();
			}
		} catch (NoResultException noResultException) {
			try {
				// The fallback takes null parameters, so it reads one setting not tied to any
				// station.
				ArrayList deductionMonthsList = QueryManager.executeQuery("TDSDeductionMonthsForEmployeeSQL1", null);
				ArrayList deductionMonthsDetails;
				for (int rowcount = 0; rowcount < deductionMonthsList.size(); rowcount++)
				{
					deductionMonthsDetails = (ArrayList) deductionMonthsList.get(rowcount);
					deductionMonths = deductionMonthsDetails.get(0).toString();
				}
			} catch (NoResultException resultException) {
				// Any failure of the fallback is reported as the same PayslipGenerationException.
				// In processQuery that exception ends in the zero-valued row.
				throw new PayslipGenerationException("Professional tax deduction frequency is not defined.");
			}catch (Exception resultException) {
				throw new PayslipGenerationException("Professional tax deduction frequency is not defined.");
			}
		}
		return deductionMonths;
	}
	
	
	}
