/*
 * Builds projected monthly income-tax deduction rows for a report and writes them through the
 * InsertProjectedDeductions transaction, either for the one employee given in the parameters or
 * for every employee the tax-year query returns. For each employee, processQuery gets actual tax
 * and remaining periods from EmployeeTaxDeclarationService. When tax applies,
 * obtainTaxDeductionPeriods refreshes the income statement, applies the queried tax per month to
 * income-tax payslips and stores the remaining total in the static remainingDeductions.
 * createTaxDeductionPeriods then lays out twelve months from the start date, overlaid first with
 * actual and then with remaining amounts. processQuery flattens that ordered map into numbered
 * keys plus totals and hands it to setValues. When tax does not apply, or a step inside the
 * per-employee try fails, a zero-filled April-to-March row is written instead.
 */
package com.htc.iia.payroll.report.logic.projectedtaxlogic;

import com.htc.iia.co.db.Employee;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.persistence.sql.SQLUpdateManager;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.db.ActualPayslip;
import com.htc.iia.payroll.db.TaxYear;
import com.htc.iia.payroll.helper.CalculateEmployeeTaxDeclaration;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipStack;
import com.htc.iia.payroll.report.controller.projectedtax.ProjectedTaxController;
import com.htc.iia.payroll.service.EmployeeTaxDeclarationService;
import com.htc.iia.payroll.service.IncomeStatementService;

import java.math.BigDecimal;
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

/**
 * Holds no instance state: per-call data lives in locals, and the only shared mutable value is the
 * static remainingDeductions field.
 */
public class ProjectedTaxLogic {

	/**
	 * Log entries from this class are attributed to the controller class.
	 */
	private static Logger				log	= Logger.getInstance(ProjectedTaxController.class);

	/**
	 * Shared by every call and every instance. Only obtainTaxDeductionPeriods writes it, setting
	 * zero when the stack has no pay period. It is read while holding the class lock, together
	 * with the call that writes it.
	 */
	static double						remainingDeductions	= 0;

	
	
	/**
	 * Reads its inputs from reportParameters and writes one insert per employee handled. Every
	 * exception is caught inside, so in the shown code the declared ReportException is never
	 * thrown.
	 */
	public void processQuery(HashMap reportParameters) throws ReportException
	{
		
		try{

		PayslipStack payslipStack = new PayslipStack();
		Employee employee = new Employee();
		TaxYear taxYear = new TaxYear();
		
		String strKey="";
		BigDecimal decValue = new BigDecimal(0.0);
		// One map is reused for every employee row and cleared before each one, so a key a
		// branch does not set, such as CurrentMonth in the zero-filled branches, or all month
		// keys when startDate is empty, is absent from that row.
		HashMap insertMap = new HashMap();
		// String.valueOf turns a missing sessionID into the text "null" rather than failing.
		String sessionID = String.valueOf(reportParameters.get("sessionID"));
		
		String reportName  = (String) reportParameters.get("REPORT_NAME");
		
		Long empSK = (Long) reportParameters.get("EmployeeSK");
		Long taxYearSK = (Long) reportParameters.get("TaxYearSK");
		
		String startDate = (String) reportParameters.get("StartDate");
		String endDate = (String)reportParameters.get("EndDate");
		
		String empID =(String) reportParameters.get("EmployeeID");
		String empName =(String) reportParameters.get("EmployeeName");
		String CompanyID =(String) reportParameters.get("CompanyID");
		String UserCreated =(String) reportParameters.get("UserCreated");
		String forPension =(String) reportParameters.get("forPension");
		
		String designationDesc = (String) reportParameters.get("designation");
		
		// A null designation parameter throws here. The outer catch logs it and no row is written,
		// even when EmployeeSK is null and the designation would come from the query instead.
		// Doubling single quotes keeps the value usable inside a quoted SQL literal.
		designationDesc = designationDesc.replaceAll("'", "''");
		
		/**** Set the tax year to the payslip stack ****/
		taxYear.setStartDate(Utilities.getTimeStamp(startDate));
		taxYear.setEndDate(Utilities.getTimeStamp(endDate));
		
		payslipStack.setTaxYear(taxYear);

	
		// A null EmployeeSK means every employee of the tax year. Otherwise only the single
		// employee named by the parameters is reported.
		if(empSK==null)
		{
			HashMap empQueryParam = new HashMap();
			empQueryParam.put("TaxYearSK", taxYearSK);
			// Each row is read positionally: person key, ID, name, designation, then the pension
			// flag as text.
			ArrayList empList = QueryManager.executeQuery("RptProjectedDeductionsEmployeeSQL", empQueryParam);
			
			for(int rowCount=0;rowCount<empList.size();rowCount++)
			{
				ArrayList empColList=(ArrayList)empList.get(rowCount);
				BigDecimal taxPaid = new BigDecimal(0.0);
				BigDecimal remDed = new BigDecimal(0.0);
				Long prsSK=Long.valueOf((empColList.get(0)).toString());
				String prsID=(String)empColList.get(1);
				String prsName=(String)empColList.get(2);
				String designation=(String)empColList.get(3);
				String strForPension=(String)empColList.get(4);
				
				if(!Utilities.isNull(designation))
				{
				    designation = designation.replaceAll("'", "''");
				}
				else
				{
				    designation = "";
				}
				insertMap.clear();
				employee.setPersonSK(prsSK);
				payslipStack.setEmployee(employee);
				
				
				try {
					// A failure here is handled like any other failure for this employee, and the
					// remaining employees are still processed.
					HashMap<String, ActualPayslip> actualTax = EmployeeTaxDeclarationService.getInstance().fetchActualTaxDetails(
							payslipStack);
					
					// new Boolean on a string is true only for "true", ignoring case; null or any
					// other text gives false.
					PayslipStack payStack = EmployeeTaxDeclarationService.getInstance().obtainRemainingDeductionPeriods(payslipStack,new Boolean(strForPension));
					
					if (payStack.getTaxApplicable())
					{
						Map taxDedDetails;
						// obtainTaxDeductionPeriods already locks the class, but holding the same
						// lock across the read too stops another report thread from overwriting
						// the static value between the call and the read.
						synchronized (ProjectedTaxLogic.class)
						{
							taxDedDetails = obtainTaxDeductionPeriods(startDate, actualTax, payStack);
							remDed = new BigDecimal(remainingDeductions);
						}
						// First pass writes the month names as key0, key1 and so on, in the map's
						// order. With twelve months starting in April, key0 is Apr and key11 is
						// Mar.
						Iterator i1 = taxDedDetails.entrySet().iterator();  							
						int i = 0;
						while (i1.hasNext())
		            	{
							Map.Entry<String, BigDecimal> entry1 = (Map.Entry<String, BigDecimal>) i1.next();
		    	            strKey = entry1.getKey();
		            		insertMap.put("key" + i, strKey);
		            		i = i+1;
		            	  }
		            	
		            	// Second pass continues the same counter, so amounts follow the names.
		            	// With twelve months, key12 holds April's amount and key23 holds March's,
		            	// matching the layout of the zero-filled branches.
		            	i1 = taxDedDetails.entrySet().iterator();
		            	BigDecimal totalTaxDeductions = new BigDecimal(0);
		            		String currentMonth = new String();
		            		// Without a pay period, CurrentMonth is stored as an empty string.
		            		if(payStack.getActualPayHeader().getPayPeriod() != null)
		            		{
		            	         currentMonth = Utilities.getMonthAbbreviation(Utilities.getMonth(
		        	                     payStack.getActualPayHeader().getPayPeriod().getEndDate())+1);
		            		}
			            	  while (i1.hasNext())
			            	  {
			            		    Map.Entry<String, BigDecimal> entry1 = (Map.Entry<String, BigDecimal>) i1.next();
			    	            	decValue = entry1.getValue();
			    	            	insertMap.put("key" + i,decValue);
			    	            	i = i +1;
			    	            	
			    	            	totalTaxDeductions = totalTaxDeductions.add(entry1.getValue());
			    	            	
			    	            	// Overwritten on every entry, so after the loop TOT_DED holds
			    	            	// the latest running total for the most recent tax-applicable
			    	            	// employee; the single-employee branch does not set it.
			    	            	reportParameters.put("TOT_DED", totalTaxDeductions);
			            	  }
			            	
			            	// Tax already paid is the full-year total minus what is still to be
			            	// deducted, e.g. a total of 60000 with 20000 remaining gives 40000.
			            	taxPaid = totalTaxDeductions.subtract(remDed);
			            	
			            	insertMap.put("prsSK", prsSK);
			            	insertMap.put("prsName", prsName);
			            	insertMap.put("prsID", prsID);
			            	insertMap.put("designation_desc", designation);
			            	insertMap.put("SessionID",sessionID);
			            	insertMap.put("CurrentMonth",currentMonth);
			            	insertMap.put("CompanyID",CompanyID);
			            	insertMap.put("user_created",UserCreated);
			            	insertMap.put("total_ded", totalTaxDeductions);
			            	insertMap.put("tax_paid", taxPaid);
			            	insertMap.put("rem_deductions", remDed);
			            	
			            	setValues(insertMap,sessionID,reportName);
					}
					else
					{
						// Tax not applicable: twelve April-to-March names with zero amounts keep
						// the same numbered layout as a computed row.
						insertMap.put("key0", "Apr");
						insertMap.put("key1", "May");
						insertMap.put("key2", "Jun");
						insertMap.put("key3", "Jul");
						insertMap.put("key4", "Aug");
						insertMap.put("key5", "Sep");
						insertMap.put("key6", "Oct");
						insertMap.put("key7", "Nov");
						insertMap.put("key8", "Dec");
						insertMap.put("key9", "Jan");
						insertMap.put("key10", "Feb");
						insertMap.put("key11", "Mar");
						insertMap.put("key12", new BigDecimal(0.0));
						insertMap.put("key13", new BigDecimal(0.0));
						insertMap.put("key14", new BigDecimal(0.0));
						insertMap.put("key15", new BigDecimal(0.0));
						insertMap.put("key16", new BigDecimal(0.0));
						insertMap.put("key17", new BigDecimal(0.0));
						insertMap.put("key18", new BigDecimal(0.0));
						insertMap.put("key19", new BigDecimal(0.0));
						insertMap.put("key20", new BigDecimal(0.0));
						insertMap.put("key21", new BigDecimal(0.0));
						insertMap.put("key22", new BigDecimal(0.0));
						insertMap.put("key23", new BigDecimal(0.0));
						
						insertMap.put("prsSK", prsSK);
		            	insertMap.put("prsName", prsName);
		            	insertMap.put("prsID", prsID);
		            	insertMap.put("SessionID",sessionID);
		            	insertMap.put("CompanyID",CompanyID);
		            	insertMap.put("user_created",UserCreated);
		            	insertMap.put("total_ded", new BigDecimal(0.0));
		            	insertMap.put("tax_paid", new BigDecimal(0.0));
		            	insertMap.put("rem_deductions", new BigDecimal(0.0));
		            	insertMap.put("designation_desc", designation);
		            	setValues(insertMap, sessionID,reportName);
					}
				}
				catch(Exception ex)
				{
					// Logs the failure and writes a zero-filled row so this employee still
					// appears; the loop then carries on with the next row.
					ex.printStackTrace();
					insertMap.put("key0", "Apr");
					insertMap.put("key1", "May");
					insertMap.put("key2", "Jun");
					insertMap.put("key3", "Jul");
					insertMap.put("key4", "Aug");
					insertMap.put("key5", "Sep");
					insertMap.put("key6", "Oct");
					insertMap.put("key7", "Nov");
					insertMap.put("key8", "Dec");
					insertMap.put("key9", "Jan");
					insertMap.put("key10", "Feb");
					insertMap.put("key11", "Mar");
					insertMap.put("key12", new BigDecimal(0.0));
					insertMap.put("key13", new BigDecimal(0.0));
					insertMap.put("key14", new BigDecimal(0.0));
					insertMap.put("key15", new BigDecimal(0.0));
					insertMap.put("key16", new BigDecimal(0.0));
					insertMap.put("key17", new BigDecimal(0.0));
					insertMap.put("key18", new BigDecimal(0.0));
					insertMap.put("key19", new BigDecimal(0.0));
					insertMap.put("key20", new BigDecimal(0.0));
					insertMap.put("key21", new BigDecimal(0.0));
					insertMap.put("key22", new BigDecimal(0.0));
					insertMap.put("key23", new BigDecimal(0.0));
					
					insertMap.put("prsSK", prsSK);
	            	insertMap.put("prsName", prsName);
	            	insertMap.put("prsID", prsID);
	            	insertMap.put("SessionID",sessionID);
	            	insertMap.put("CompanyID",CompanyID);
	            	insertMap.put("user_created",UserCreated);
	            	insertMap.put("total_ded", new BigDecimal(0.0));
	            	insertMap.put("tax_paid", new BigDecimal(0.0));
	            	insertMap.put("rem_deductions", new BigDecimal(0.0));
	            	insertMap.put("designation_desc", designation);
	            	setValues(insertMap, sessionID,reportName);
				}
			}
		}
		else if(empSK!=null)
		{
			 employee.setPersonSK(empSK);
			 payslipStack.setEmployee(employee);
			 
			 BigDecimal taxPaid = new BigDecimal(0.0);
			 BigDecimal remDed = new BigDecimal(0.0);
			 
			 // Unlike the multi-employee branch, a failure here is outside the inner try, so it
			 // reaches the outer catch and no row is written.
			 HashMap<String, ActualPayslip> actualTax = EmployeeTaxDeclarationService.getInstance().fetchActualTaxDetails(
						payslipStack);
				
				try {
					PayslipStack payStack = EmployeeTaxDeclarationService.getInstance().obtainRemainingDeductionPeriods(payslipStack,new Boolean(forPension));
					
				   if (payStack.getTaxApplicable())
					{
					   taxPaid = payStack.getTaxPaidAmount();
					   
					   Map taxDedDetails;
					   synchronized (ProjectedTaxLogic.class)
					   {
						   taxDedDetails = obtainTaxDeductionPeriods(startDate, actualTax, payStack);
						   remDed = new BigDecimal(remainingDeductions);
					   }
						Iterator i1 = taxDedDetails.entrySet().iterator();  							
						int i = 0;
						while (i1.hasNext())
		            	{
							Map.Entry<String, BigDecimal> entry1 = (Map.Entry<String, BigDecimal>) i1.next();
		    	            strKey = entry1.getKey();
		            		insertMap.put("key" + i, strKey);
		            		i = i+1;
		            	  }
		            	
		            	i1 = taxDedDetails.entrySet().iterator();
		            	
		            	BigDecimal totalTaxDeductions = new BigDecimal(0);
		            		String currentMonth = new String();
		            		if(payStack.getActualPayHeader().getPayPeriod() != null)
		            		{
		            	         currentMonth = Utilities.getMonthAbbreviation(Utilities.getMonth(
		        	                     payStack.getActualPayHeader().getPayPeriod().getEndDate())+1);
		            		}
			            	 while (i1.hasNext())
			            	  {
			            		    Map.Entry<String, BigDecimal> entry1 = (Map.Entry<String, BigDecimal>) i1.next();
			    	            	decValue = entry1.getValue();
			    	            	insertMap.put("key" + i,decValue);
			    	            	i = i +1;
			    	            	totalTaxDeductions = totalTaxDeductions.add(entry1.getValue());
			            	  }
			            	
			            	// Recomputed from the period totals, replacing the amount read from
			            	// the stack above.
			            	taxPaid = totalTaxDeductions.subtract(remDed);
			            	
			            	// Identity and name come from the report parameters, not from a query
			            	// row.
			            	insertMap.put("prsSK", empSK);
			            	insertMap.put("prsName", empName);
			            	insertMap.put("prsID", empID);
			            	insertMap.put("SessionID",sessionID);
			            	insertMap.put("CurrentMonth",currentMonth);
			            	insertMap.put("CompanyID",CompanyID);
			            	insertMap.put("user_created",UserCreated);
			            	insertMap.put("total_ded", totalTaxDeductions);
			            	insertMap.put("designation_desc", designationDesc);
			            	insertMap.put("tax_paid", taxPaid);
			            	insertMap.put("rem_deductions", remDed);
			            	
			            	setValues(insertMap, sessionID, reportName);
			            	
			            
					}
					else
					{
						insertMap.put("key0", "Apr");
						insertMap.put("key1", "May");
						insertMap.put("key2", "Jun");
						insertMap.put("key3", "Jul");
						insertMap.put("key4", "Aug");
						insertMap.put("key5", "Sep");
						insertMap.put("key6", "Oct");
						insertMap.put("key7", "Nov");
						insertMap.put("key8", "Dec");
						insertMap.put("key9", "Jan");
						insertMap.put("key10", "Feb");
						insertMap.put("key11", "Mar");
						insertMap.put("key12", new BigDecimal(0.0));
						insertMap.put("key13", new BigDecimal(0.0));
						insertMap.put("key14", new BigDecimal(0.0));
						insertMap.put("key15", new BigDecimal(0.0));
						insertMap.put("key16", new BigDecimal(0.0));
						insertMap.put("key17", new BigDecimal(0.0));
						insertMap.put("key18", new BigDecimal(0.0));
						insertMap.put("key19", new BigDecimal(0.0));
						insertMap.put("key20", new BigDecimal(0.0));
						insertMap.put("key21", new BigDecimal(0.0));
						insertMap.put("key22", new BigDecimal(0.0));
						insertMap.put("key23", new BigDecimal(0.0));
						
						insertMap.put("prsSK", empSK);
		            	insertMap.put("prsName", empName);
		            	insertMap.put("prsID", empID);
		            	insertMap.put("SessionID",sessionID);
		            	insertMap.put("CompanyID",CompanyID);
		            	insertMap.put("user_created",UserCreated);
		            	insertMap.put("total_ded", new BigDecimal(0.0));
		            	insertMap.put("tax_paid", new BigDecimal(0.0));
		            	insertMap.put("rem_deductions", new BigDecimal(0.0));
		            	insertMap.put("designation_desc", designationDesc);
		            	setValues(insertMap, sessionID, reportName);
					}
				}
				catch(Exception ex)
				{
					ex.printStackTrace();
					insertMap.put("key0", "Apr");
					insertMap.put("key1", "May");
					insertMap.put("key2", "Jun");
					insertMap.put("key3", "Jul");
					insertMap.put("key4", "Aug");
					insertMap.put("key5", "Sep");
					insertMap.put("key6", "Oct");
					insertMap.put("key7", "Nov");
					insertMap.put("key8", "Dec");
					insertMap.put("key9", "Jan");
					insertMap.put("key10", "Feb");
					insertMap.put("key11", "Mar");
					insertMap.put("key12", new BigDecimal(0.0));
					insertMap.put("key13", new BigDecimal(0.0));
					insertMap.put("key14", new BigDecimal(0.0));
					insertMap.put("key15", new BigDecimal(0.0));
					insertMap.put("key16", new BigDecimal(0.0));
					insertMap.put("key17", new BigDecimal(0.0));
					insertMap.put("key18", new BigDecimal(0.0));
					insertMap.put("key19", new BigDecimal(0.0));
					insertMap.put("key20", new BigDecimal(0.0));
					insertMap.put("key21", new BigDecimal(0.0));
					insertMap.put("key22", new BigDecimal(0.0));
					insertMap.put("key23", new BigDecimal(0.0));
					
					insertMap.put("prsSK", empSK);
	            	insertMap.put("prsName", empName);
	            	insertMap.put("prsID", empID);
	            	insertMap.put("SessionID",sessionID);
	            	insertMap.put("CompanyID",CompanyID);
	            	insertMap.put("user_created",UserCreated);
	            	insertMap.put("total_ded", new BigDecimal(0.0));
	            	insertMap.put("tax_paid", new BigDecimal(0.0));
	            	insertMap.put("rem_deductions", new BigDecimal(0.0));
	            	insertMap.put("designation_desc", designationDesc);
	            	setValues(insertMap, sessionID, reportName);
				}
		}
		}
		catch(Exception exception)
		{
			// Any failure that reaches this point ends the call after logging. In the
			// multi-employee branch, a failure before the loop means no employee is processed.
			exception.printStackTrace();
		}
	}

	
	/**
	 * obtainTaxDeductionPeriods.
	 * 
	 * @param financialStartDate
	 *            described by financialStartDate
	 * @param actualTax
	 *            described by actualTax
	 * @param payslipStack
	 *            described by payslipStack
	 * @return Map
	 * @throws Exception
	 */
	public static synchronized Map obtainTaxDeductionPeriods(String financialStartDate, HashMap<String, ActualPayslip> actualTax,
			PayslipStack payslipStack) throws Exception
	{
		// Insertion-ordered so the remaining periods keep the order in which
		// CalculateEmployeeTaxDeclaration adds them.
		Map<String, BigDecimal> remainingTaxPeriods = new LinkedHashMap<String, BigDecimal>();
			
	    BigDecimal roundTo = new BigDecimal(1);

		/** retrieve the rounding value **/
		roundTo = EmployeeTaxDeclarationService.getInstance().getRoundingValue("PAYRL_ROUND_RS");
		
		TaxYear taxYear = payslipStack.getTaxYear();
		// The income statement is processed for this tax year and person before the tax-per-month
		// query below is run.
		IncomeStatementService.processEmployeeIncomeStatement(taxYear, payslipStack.getEmployee().getPersonSK().toString());
	             
        ArrayList payPeriodList = new ArrayList();
        HashMap queryParameters = new HashMap();
        queryParameters.put("taxYearSK", taxYear.getTaxYearSK());
        queryParameters.put("prsSK", payslipStack.getEmployee().getPersonSK().toString());
        queryParameters.put("desc", "Tax Per Month");

        // The query is filtered by tax year, person key as text and the "Tax Per Month"
        // description.
        payPeriodList = QueryManager.executeQuery("TaxPerMonthSQL", queryParameters);
        ArrayList payPeriods = new ArrayList();
		int i;
        BigDecimal taxAmount = null ;
        // Later rows override earlier ones, so taxAmount ends as the last non-null first-column
        // value. A value that is not a number throws, which sends the caller into its zero-fill
        // path; if no row has a value, taxAmount stays null and the payslips below are left
        // unchanged.
        for (i = 0; i < payPeriodList.size(); i++)
        {
            ArrayList row = (ArrayList) payPeriodList.get(i);
            if (!Utilities.isNull((String) row.get(0)))
                taxAmount =
                    new BigDecimal((String) row
                        .get(0));
        }
        // the income statement's tax per month is the income tax of each remaining pay period
        for (ActualPayslip actualPayslip : payslipStack.getActualPayHeader().getActualPayslips())
            if (taxAmount != null && "INCOMETAX".equalsIgnoreCase(actualPayslip.getEdType().getCategory()))
                actualPayslip.setDeductionAmount(taxAmount);

		/**
		 * populate the remaining tax deduction periods when a pay period is present
		 **/
		if (payslipStack.getActualPayHeader().getPayPeriod() != null)
			remainingDeductions = CalculateEmployeeTaxDeclaration.createRemainingTaxDeductionPeriods(payslipStack, remainingTaxPeriods, roundTo);
		else
			remainingDeductions = 0;
		
			// The static field is written before this call, so callers reading it under the class
			// lock see this employee's value.
			return createTaxDeductionPeriods(financialStartDate, actualTax,
											 remainingTaxPeriods,
											 remainingDeductions, roundTo,
											 payslipStack);
	}
	
	/**
	 * createTaxDeductionPeriods.
	 * 
	 * @param startDate
	 *            described by startDate
	 * @param taxDeducted
	 *            described by taxDeducted
	 * @return Map
	 */
	public static Map createTaxDeductionPeriods(String startDate, HashMap<String, ActualPayslip> taxDeducted,
			Map<String, BigDecimal> remainingTaxDeductions, double remainingDeductions, BigDecimal roundTo,
			PayslipStack payslipStack) throws Exception
	{
 // An empty map is returned when startDate is empty, so the caller writes no numbered keys.
 Map<String, BigDecimal> taxDeductionPeriod = new HashMap<String, BigDecimal>();
		
log.info("***createTaxDeductionPeriods***");
             
        if (!Utilities.isNull(startDate))
        {
            // Swapped for the LinkedHashMap built from startDate, whose fixed month order decides
            // which numbered key each month gets in processQuery.
            taxDeductionPeriod = createDefaultValues(startDate);
           addAvailableAndRemainingTaxDeductionPeriod(taxDeductionPeriod, taxDeducted, remainingTaxDeductions);           
        }
        log.info("***after createTaxDeductionPeriods***");
        return taxDeductionPeriod;
    }
	


	/**
	 * createDefaultValues.
	 * 
	 * @param startDate
	 *            described by startDate
	 * @return Map
	 * @throws Exception
	 */
	private static Map<String, BigDecimal> createDefaultValues(String startDate) throws Exception
	{
		// Builds twelve consecutive months, each set to zero, starting at the month of startDate.
		// A start date in April gives Apr, May, … Mar. Names are English, matching the
		// zero-filled branches.
		Calendar c = getCalendar(startDate);
		String month = c.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.ENGLISH);
		Map<String, BigDecimal> taxDeductionPeriods = new LinkedHashMap<String, BigDecimal>();
		taxDeductionPeriods.put(month, new BigDecimal(0.0));
		for (int i = 1; i < 12; i++)
		{
			// Adding a month from a day such as the 31st clamps the day to the end of the shorter
			// month, but the month still advances by one, so the twelve names stay consecutive.
			c.add(Calendar.MONTH, 1);
			month = c.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.ENGLISH);
			taxDeductionPeriods.put(month, new BigDecimal(0.0));
		}
		return taxDeductionPeriods;
	}


	/**
	 * getCalendar.
	 * 
	 * @param dateString
	 *            described by dateString
	 * @return Calendar
	 * @throws ParseException
	 */
	private static Calendar getCalendar(String dateString) throws ParseException
	{
		// Only day/month/year with slashes is accepted, e.g. "01/04/2023" gives April; other
		// layouts throw ParseException. Parsing is lenient by default, so out-of-range days roll
		// into the next month.
		SimpleDateFormat date = new SimpleDateFormat("dd/MM/yyyy");
		Date pdate = date.parse(dateString);
		// Uses the default time zone and locale; only the month is read afterwards.
		Calendar c = Calendar.getInstance();
		c.setTime(pdate);
		return c;
	}

	/**
	 * addAvailableAndRemainingTaxDeductionPeriod.
	 * 
	 * @param monthDetails
	 *            described by monthDetails
	 * @param taxDeducted
	 *            described by taxDeducted
	 * @param remainingTaxDeductions
	 *            described by remainingTaxDeductions
	 */
	private static void addAvailableAndRemainingTaxDeductionPeriod(Map<String, BigDecimal> monthDetails,
			HashMap<String, ActualPayslip> taxDeducted, Map<String, BigDecimal> remainingTaxDeductions)
	{
		
		Iterator availableTaxIterator = taxDeducted.entrySet().iterator();
        while (availableTaxIterator.hasNext())
        {
            Map.Entry<String, ActualPayslip> entry = (Map.Entry<String, ActualPayslip>) availableTaxIterator.next();

            ActualPayslip actualPayslip = entry.getValue();
            // Keys must equal the short English month names built by createDefaultValues.
            // A matching key replaces the value but keeps its slot. A key that does not
            // match is appended after the twelve months, which shifts the numbered insert keys.
            monthDetails.put(entry.getKey(), actualPayslip.getDeductionAmount());
        }

        // Written after the actual amounts, so when a month appears in both maps the
        // remaining-period value replaces the actual one.
        Iterator remainingTaxIterator = remainingTaxDeductions.entrySet().iterator();
        while (remainingTaxIterator.hasNext())
        {
            Map.Entry<String, BigDecimal> entry = (Map.Entry<String, BigDecimal>) remainingTaxIterator.next();
            monthDetails.put(entry.getKey(), entry.getValue());
		}
	}

	/**
	 * The map already carries the session ID and report name, so only the map is sent to the
	 * insert.
	 */
	private void setValues(HashMap<String, String> mapParam, String sessionID, String reportName)
	{
		try
		{
			// A failed insert is logged and swallowed, so the caller goes on to the next employee
			// as if the row had been written.
			SQLUpdateManager.doDBTransaction("InsertProjectedDeductions", mapParam);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	 
	
	
}
