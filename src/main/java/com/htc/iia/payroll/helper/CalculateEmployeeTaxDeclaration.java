/*
 * Builds HTML fragments that show an employee's income-tax deductions across twelve months of a
 * tax year. createRemainingTaxDeductionPeriods should run first: it fills a month-keyed map with
 * the current income-tax deduction for the months ahead and returns their projected total.
 * createTaxDeductionPeriods then takes that map and that total, along with the months already
 * deducted. It lays out twelve zero-valued months from the start date and overwrites them with the
 * real and projected amounts. It then renders the amounts with totals, amount deducted and amount
 * remaining. Month keys are short month names, so all maps must use the same locale and form.
 */
package com.htc.iia.payroll.helper;

import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.db.ActualPayslip;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipStack;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;

public class CalculateEmployeeTaxDeclaration {
	private static final Logger log = Logger.getInstance(
			CalculateEmployeeTaxDeclaration.class);
	
	/**
	 * Returns a fixed one-cell table holding a notice, for an employee with no tax.
	 */
	public static String generateMessage() {
		StringBuffer stringBuffer = new StringBuffer("<table width='100%'><tr>");
		stringBuffer.append("<td class='Label' nowrap style='text-align:center;color:red'>");	
		stringBuffer.append("No tax applicable for the selected " + "employee.");
		stringBuffer.append("</td></tr></table>");
		return stringBuffer.toString();      
	}
	

	/**
	 * Returns an empty string when startDate is null; otherwise startDate must be dd/MM/yyyy or
	 * parsing throws.
	 */
	public static String createTaxDeductionPeriods(String startDate, HashMap<String, ActualPayslip> taxDeduction, Map<String, BigDecimal> remainingTaxPeriods, double remainingDeductions, BigDecimal roundTo, PayslipStack stack)  throws Exception {
		

		String htmlTable	= "";
        log.info("***createTaxDeductionPeriods***");
        if(!Utilities.isNull(startDate)) {
    		StringBuffer stringBuffer = new StringBuffer("<table  cellSpacing='0' cellPadding='0' width='100%'  border='0'>");
    		stringBuffer.append("<tr><td width='10%' class='bdr1'>Period"  + "</td>");
    		Map<String, BigDecimal> monthDetails  = createDefaultValues(startDate);
    		// Actual and projected amounts replace the zero defaults; months not already in the
    		// twelve are appended after them.
    		addAvailableAndRemainingTaxDeductionPeriod(monthDetails, taxDeduction, remainingTaxPeriods);
    		Iterator<Entry<String, BigDecimal>> iterator = monthDetails.entrySet().iterator();
			while (iterator.hasNext()) {
				Entry<String, BigDecimal> pair = iterator.next();
				stringBuffer.append("<td width='7.5%'  class='bdr1'>" + pair.getKey() + "</td>");
			}
			stringBuffer.append("</tr>");
			// A fresh iterator is needed because the header loop consumed the first one.
			iterator = monthDetails.entrySet().iterator();
			stringBuffer.append("</tr> <td width='5%' class='bdr1'><b>Amount (Rs)</b></td>");
			BigDecimal total = new BigDecimal(0);
			String actualPayheaderMonth=new String();
			if(stack.getActualPayHeader().getPayPeriod()!=null){
				// Left empty when the pay header has no pay period, so no cell ever matches and
				// every month keeps the first style.
				actualPayheaderMonth=Utilities.getMonthAbbreviation(Utilities.getMonth(stack.getActualPayHeader().getPayPeriod().getEndDate()));	
			}
			// Months after the current pay period are rendered with a different style
			String style="edtblborder";
			while (iterator.hasNext()) {
				Entry<String, BigDecimal> pair = iterator.next();
				total = total.add(Utilities.roundTo(pair.getValue(),roundTo));
				stringBuffer.append("<td style='TEXT-ALIGN:right' class='"+style+"'>"+ Utilities.displayMoney("", Utilities.roundTo(pair.getValue(), roundTo).toPlainString()) + "</td>");
				// The switch happens after the cell is written, so the matching month keeps the
				// first style and only later months get the second.
				if(pair.getKey().equals(actualPayheaderMonth)){
					style="edtblborder1";
				}
			}
			total = Utilities.roundTo(total,roundTo);
			BigDecimal remainingTax = Utilities.roundTo(new BigDecimal(remainingDeductions),roundTo);
			// Amount already deducted is the rounded total minus the rounded remaining amount,
			// e.g. total 12000 and remaining 4000 give 8000.
			BigDecimal taxDeducetd	= total.subtract(remainingTax);
			
			stringBuffer.append("</tr><tr>");
			stringBuffer.append("<td class='Label' width='20%' colspan='11' align='right' nowrap>");	
			stringBuffer.append("<b>Total Tax Deduction (Rs)&nbsp;</B><td>");  
			stringBuffer.append("<td class='Label' style='TEXT-ALIGN:right'><b>" +  Utilities.displayMoney("", total.toPlainString()) + "</B></td></tr>");      
			stringBuffer.append("</tr><tr>");
			stringBuffer.append("<td class='Label' width='20%' colspan='11' align='right' nowrap>");	
			stringBuffer.append("<b>Tax Deducted (Rs) &nbsp;</B><td>");  
			stringBuffer.append("<td class='Label' style='TEXT-ALIGN:right' ><b>" +  Utilities.displayMoney("", taxDeducetd.toPlainString()) + "</B></td></tr>");      
			stringBuffer.append("</tr><tr>");
			stringBuffer.append("<td class='Label' width='20%' colspan='11' align='right' nowrap>");	
			stringBuffer.append("<b>Remaining Tax (Rs)&nbsp;</B><td>");  
			stringBuffer.append("<td class='Label' style='TEXT-ALIGN:right' ><b>" +  Utilities.displayMoney("", remainingTax.toPlainString()) + "</B></td></tr>");      
			
			stringBuffer.append("</table>");
			htmlTable = stringBuffer.toString();
		}
		log.info("***after createTaxDeductionPeriods***");
		return  htmlTable;
	}
		
	/**
	 * Returns the income tax projected over the current month plus each later pay period. It also
	 * records that amount under each such month in remainingTaxPeriods.
	 */
	public static double createRemainingTaxDeductionPeriods(PayslipStack stack, Map<String, BigDecimal> remainingTaxPeriods, BigDecimal roundTo) {
	
		BigDecimal deductionAmount = new BigDecimal(0.0);
		Iterator<ActualPayslip> iterator = stack.getActualPayHeader().getActualPayslips().iterator();
		while (iterator.hasNext()) {
			ActualPayslip actualPayslip = iterator.next();
			EarningsAndDeductions earningsAndDeduction = actualPayslip.getEdType();
			// If several payslips carry the INCOMETAX category, the last one wins; if none do, the
			// amount stays zero.
			if(!Utilities.isNull(earningsAndDeduction.getCategory()) &&
					(earningsAndDeduction.getCategory().equalsIgnoreCase("INCOMETAX")) ) {				
				 deductionAmount = actualPayslip.getDeductionAmount();
				 log.info("tax --->" + deductionAmount);
			}
		}
		
		deductionAmount = Utilities.roundTo(deductionAmount,roundTo);
		String month = Utilities.getMonthAbbreviation(Utilities.getMonth(stack.getActualPayHeader().getPayPeriod().getEndDate())+1);
		double remainingDeductions = deductionAmount.doubleValue();
		// The first key comes from the month after the pay period end, built with the Utilities
		// helpers.
		remainingTaxPeriods.put(month, deductionAmount);
		Calendar calendar = Calendar.getInstance();
		// Loop months come from Calendar in the default locale. A repeated key replaces its entry,
		// yet the sum below still counts it.
		for(int i = 1; i <= stack.getNumberOfPayperiods(); i++) {
			calendar.setTime(stack.getActualPayHeader().getPayPeriod().getEndDate());
			calendar.add(Calendar.MONTH, i);
		    month = calendar.getDisplayName(Calendar.MONTH,Calendar.SHORT,Locale.getDefault());
			remainingTaxPeriods.put(month, deductionAmount);
			// With 1000 per month and 3 pay periods, the total is 1000 + 3 × 1000 = 4000.
			remainingDeductions = remainingDeductions + deductionAmount.doubleValue();
		}
		return remainingDeductions;
	}
	
	/**
	 * Entries are applied in order, so a month present in both maps ends with the projected value
	 * from remainingTaxPeriods.
	 */
	private static void addAvailableAndRemainingTaxDeductionPeriod(Map<String, BigDecimal> monthDetails, HashMap<String, ActualPayslip> taxDeducted, Map<String, BigDecimal> remainingTaxPeriods) {
		 Iterator<Entry<String, ActualPayslip>> iterator = taxDeducted.entrySet().iterator();
		while (iterator.hasNext()) {
			Entry<String, ActualPayslip> pair = iterator.next();
			ActualPayslip actualPayslip = pair.getValue();
			monthDetails.put(pair.getKey(), actualPayslip.getDeductionAmount());
		}
		 Iterator<Entry<String, BigDecimal>> iter = remainingTaxPeriods.entrySet().iterator();
		while (iter.hasNext()) {
			Entry<String, BigDecimal> pair = iter.next();
			monthDetails.put(pair.getKey(), pair.getValue());
		}
	}
	/**
	 * A LinkedHashMap keeps the twelve months in calendar order from the start month, wrapping
	 * across the year end.
	 */
	private static Map<String, BigDecimal> createDefaultValues(String startDate) throws Exception {
		Calendar calendar = getCalendar(startDate);
		String month = calendar.getDisplayName(Calendar.MONTH,Calendar.SHORT,Locale.getDefault());
		Map<String, BigDecimal> monthPeriods = new LinkedHashMap<String, BigDecimal>();
		monthPeriods.put(month, new BigDecimal(0.0));
		for(int i= 1; i < 12; i++) {
			calendar.add(Calendar.MONTH, 1);
			month = calendar.getDisplayName(Calendar.MONTH,Calendar.SHORT,Locale.getDefault());
			monthPeriods.put(month, new BigDecimal(0.0));
		}
		return monthPeriods;
	}
	private static Calendar getCalendar(String startDate) throws ParseException {
		// SimpleDateFormat is lenient by default, so out-of-range days or months roll over rather
		// than fail.
		SimpleDateFormat simpleDateFormat = new  SimpleDateFormat("dd/MM/yyyy");
		Date date = simpleDateFormat.parse(startDate);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return calendar;
	}
	/**
	 * Calendar months are zero-based, so January gives 1.
	 */
	public static int monthNumber(Calendar calendar) {
		return calendar.get(Calendar.MONTH) + 1;
	}
}
