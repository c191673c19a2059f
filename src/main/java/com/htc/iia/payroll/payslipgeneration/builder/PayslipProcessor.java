/*
 * Runs a numbered sequence of payslip builder steps over one shared PayslipStack, then recomputes
 * the monthly TDS deduction from the projected tax details and writes it onto the payslip lines.
 * process loads each builder class by name through PayslipMapping and passes every step the same
 * manager, criteria and stack. After the steps it reads the tax year, employee and actual pay
 * header from the stack, so the steps must have filled them. The stack field is the state that
 * process, the getter and the setter share.
 */
package com.htc.iia.payroll.payslipgeneration.builder;

import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.db.ActualPayHeader;
import com.htc.iia.payroll.db.ActualPayslip;
import com.htc.iia.payroll.report.logic.tdsdetailslogic.TDSDetailsLogic;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeSet;

import javax.persistence.EntityManager;

public class PayslipProcessor {

	private PayslipStack stack = new PayslipStack();
	
	public PayslipProcessor() { }
 
	/**
	 * Process the Actual payslip generation.
	 * 
	 * @param manager
	 * @param criteria
	 * @throws Exception 
	 */
	public void process( EntityManager manager, PayslipCriteria criteria ) throws Exception {
		String evaluator = null;
		int stepNumber = 1;
		// Step numbers start at 1 and rise by one. The loop stops at the first number the mapping
		// has no class for, so a gap in the numbering ends the run there. Each mapped class needs
		// a public no-argument constructor for newInstance.
		while((evaluator = PayslipMapping.getProcessor(stepNumber, criteria.getForPension())) != null ) {
			PayslipBuilder builder = (PayslipBuilder) Class.forName(evaluator).newInstance();
			builder.build(manager, criteria, stack);
			stepNumber++;
		}
		BigDecimal tax = new BigDecimal("0");
		HashMap rptParam = new HashMap();
		rptParam.put("TaxYearSK", stack.getTaxYear().getTaxYearSK());
		rptParam.put("EmployeeSK", stack.getEmployee().getPersonSK());
		rptParam.put("StartDate", Utilities.getDisplayDate(stack.getTaxYear().getStartDate()));
		rptParam.put("EndDate", Utilities.getDisplayDate(stack.getTaxYear().getEndDate()));
		rptParam.put("sessionID", "");
		rptParam.put("TABLE_NAME", "tmp_tds_details");
		rptParam.put("REPORT_NAME", new Integer(283).toString());
		rptParam.put("EmployeeID", stack.getEmployee().getPersonID());
		rptParam.put("EmployeeName", stack.getEmployee().getPersonName());
		rptParam.put("CompanyID", stack.getEmployee().getCompanyID());
		rptParam.put("UserCreated", "");
		rptParam.put("EMP_SK", stack.getEmployee().getPersonSK());
		rptParam.put("forPension", "false");
		rptParam.put("designation", stack.getEmployee().getDesignation());
		rptParam.put("YEAR", stack.getTaxYear().getTaxYear());
		TDSDetailsLogic projectedTaxLogic = new TDSDetailsLogic();
		HashMap empQueryParam  = new HashMap();
		ArrayList empList = new ArrayList();
		empQueryParam.put("TaxYearSK", stack.getTaxYear().getTaxYearSK());
		// Without an employee key, the projected-deductions query runs for the whole tax year.
		// Otherwise the TDS details query is filtered by personsk. In both cases only the first
		// row reaches processQuery.
		if(stack.getEmployee().getPersonSK()==null){
			empList = QueryManager.executeQuery("RptProjectedDeductionsEmployeeSQL", empQueryParam);
		}else if(stack.getEmployee().getPersonSK()!=null){
			empQueryParam.put("personsk", stack.getEmployee().getPersonSK());
			empList = QueryManager.executeQuery("RptTDSDetailsEmployeeSQL", empQueryParam);
		}
		HashMap<String, Object> insertMapValues=new HashMap<String, Object>();
		if (empList != null && empList.size() > 0) {
			insertMapValues = projectedTaxLogic.processQuery(rptParam, (ArrayList) empList.get(0), manager);
		}
		BigDecimal taxAmount = new BigDecimal("0");
		// Example: totaltax 60000, educess 1800, tdsmade 20000 and noofinstalments 6 give 41800 /
		// 6. Rounded half up at the dividend's scale, that is 6967. An empty map leaves tax at
		// zero.
		if(!insertMapValues.isEmpty()){
			taxAmount = new BigDecimal(insertMapValues.get("totaltax").toString());
			taxAmount = taxAmount.add(new BigDecimal(insertMapValues.get("educess").toString()));
			taxAmount = taxAmount.subtract(new BigDecimal(insertMapValues.get("tdsmade").toString()));
			tax = taxAmount.divide(new BigDecimal(insertMapValues.get("noofinstalments").toString()),RoundingMode.HALF_UP);
		}else{
			System.out.println("insertMapValues is nulll");
		}

		ActualPayHeader actualPayHeader = stack.getActualPayHeader();
		// The TreeSet visits lines in ActualPayslip's natural order. It holds the header's own
		// payslip objects, so amounts set here change the header's lines.
		TreeSet<ActualPayslip> actualPayslips = new TreeSet<ActualPayslip>(actualPayHeader.getActualPayslips());
		for( ActualPayslip actualPayslip : actualPayslips ) {
			if( actualPayslip.getEdType() != null && actualPayslip.getEdType().getEdTypeCode() != null && taxAmount != null) {
				if (actualPayslip.getEdType().getEdTypeCode().equals("TDS") ) {
					// Only a positive rounded tax is set on the TDS line and added to total
					// deductions. Net pay then becomes gross pay minus the new total. Otherwise
					// the line is zeroed and the header totals stay as they were.
					if (Utilities.roundTo(tax,new BigDecimal(2)).compareTo(new BigDecimal(0)) > 0) {
						actualPayslip.setDeductionAmount(Utilities.roundTo(tax,new BigDecimal(2)));
						// Calculating Total Deduction
						BigDecimal totDeduction = stack.getActualPayHeader().getTotalDeductions();
						totDeduction = totDeduction.add(Utilities.roundTo(tax,new BigDecimal(2)));
						stack.getActualPayHeader().setTotalDeductions(totDeduction);
						stack.getActualPayHeader().setNetPay(
								stack.getActualPayHeader().getGrossPay().subtract(totDeduction));
					} else {
						// To set Income Tax to zero in case of a zero or negative value.
						actualPayslip.setDeductionAmount(new BigDecimal(0));
					}
				}
			}
		}
	}
 
	/**
	 * @return Returns the stack.
	 */
	public PayslipStack getStack() {
		return this.stack;
	}
 
	/**
	 * @param stack The stack to set.
	 */
	public void setStack( PayslipStack stack ) {
		// Replacing the stack before process changes which object the builders fill and the tax
		// stage reads.
		this.stack = stack;
	}
 
}
