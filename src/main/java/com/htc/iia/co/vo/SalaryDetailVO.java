package com.htc.iia.co.vo;

import com.htc.iia.co.db.SalaryDetail;
import com.htc.iia.framework.util.Utilities;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds earning and deduction lines and the day counts for one salary result. prepareXML turns it
 * into a single XML string.
 */
public class SalaryDetailVO implements Serializable{
	
	private ArrayList<SalaryDetail> earnings;
	private ArrayList<SalaryDetail> deductions; 
	private String numberOfLop;
	private String eligibleDays;
	private String payPeriodDays;

	/**Gets the earnings
	  * @return Returns a ArrayList<SalaryDetail>
	**/
	public ArrayList<SalaryDetail> getEarnings() {
		return earnings;
	}

	/**Sets the earnings
	  * @param earnings The earnings to set.
	**/
	public void setEarnings(ArrayList<SalaryDetail> earnings) {
		this.earnings = earnings;
	}
	/**Gets the deductions
	  * @return Returns a ArrayList<SalaryDetail>
	**/
	public ArrayList<SalaryDetail> getDeductions() {
		return deductions;
	}

	/**Sets the deductions
	  * @param deductions The deductions to set.
	**/
	public void setDeductions(ArrayList<SalaryDetail> deductions) {
		this.deductions = deductions;
	}

	/**Gets the numberOfLop
	  * @return Returns a String
	**/
	public String getNumberOfLop() {
		return numberOfLop;
	}
	
	/**Sets the numberOfLop
	  * @param numberOfLop The numberOfLop to set.
	**/
	public void setNumberOfLop(String numberOfLop) {
		this.numberOfLop = numberOfLop;
	}
	
	/**Gets the eligibleDays
	  * @return Returns a String
	**/
	public String getEligibleDays() {
		return eligibleDays;
	}
	
	/**Sets the eligibleDays
	  * @param eligibleDays The eligibleDays to set.
	**/
	public void setEligibleDays(String eligibleDays) {
		this.eligibleDays = eligibleDays;
	}
	
	/**Gets the payPeriodDays
	  * @return Returns a String
	**/
	public String getPayPeriodDays() {
		return payPeriodDays;
	}

	/**Sets the payPeriodDays
	  * @param payPeriodDays The payPeriodDays to set.
	**/
	public void setPayPeriodDays(String payPeriodDays) {
		this.payPeriodDays = payPeriodDays;
	}
	/**Converting the salarydetailvo into an xml
	  * @param salaryDetail the SalaryDetailVO to convert
	  * @return Returns a String of the salary details in xmlformat
	**/
	public static String prepareXML(SalaryDetailVO salaryDetail){
		// earnings and deductions must be non-null and every line needs a non-null EdType, or this
		// throws NullPointerException. Values go in as their string text, so a null day count is
		// written as "null". With lop 2, eligible 28, pay period 30 and empty lists, the result is
		// <?xml version='1.0'
		// ?><ROOT><lopDays>2</lopDays><eligibleDays>28</eligibleDays><payPeriodDays>30</payPeriodDays><earnings></earnings><deductions></deductions></ROOT>.
		StringBuffer xmlContents=new StringBuffer("<?xml version='1.0' ?><ROOT>");
		xmlContents.append("<lopDays>"+salaryDetail.getNumberOfLop()+"</lopDays>");
		xmlContents.append("<eligibleDays>"+salaryDetail.getEligibleDays()+"</eligibleDays>");
		xmlContents.append("<payPeriodDays>"+salaryDetail.getPayPeriodDays()+"</payPeriodDays>");
		SalaryDetail earningsSalaryDetail;
		xmlContents.append("<earnings>");
		ArrayList<SalaryDetail> earnings=salaryDetail.getEarnings();
		for (int i=0;i<earnings.size();i++){
			xmlContents.append("<salarydetails>");
			earningsSalaryDetail=earnings.get(i);
			// Earning lines use the eTypeSk tag and deduction lines use dTypeSk. Readers can tell
			// the two lists apart by tag name as well as by parent element.
			xmlContents.append("<eTypeSk>"+earningsSalaryDetail.getEdTypeSK()+"</eTypeSk> ");
			xmlContents.append("<description>"+Utilities.convertEscapes(String.valueOf(earningsSalaryDetail.getEdType().getDescription()))+"</description> ");
			xmlContents.append("<amount>"+earningsSalaryDetail.getAmount()+"</amount> ");
			xmlContents.append("</salarydetails>");
		}
		xmlContents.append("</earnings>");
		SalaryDetail deductionSalaryDetail;
		xmlContents.append("<deductions>");
		ArrayList <SalaryDetail>deductions=salaryDetail.getDeductions();
		for (int i=0;i<deductions.size();i++){
			xmlContents.append("<salarydetails>");
			deductionSalaryDetail=deductions.get(i);
			xmlContents.append("<dTypeSk>"+deductionSalaryDetail.getEdTypeSK()+"</dTypeSk> ");
			xmlContents.append("<description>"+Utilities.convertEscapes(String.valueOf(deductionSalaryDetail.getEdType().getDescription()))+"</description> ");
			xmlContents.append("<amount>"+deductionSalaryDetail.getAmount()+"</amount> ");
			xmlContents.append("</salarydetails>");
		}
		xmlContents.append("</deductions>");
		xmlContents.append("</ROOT>");
		return xmlContents.toString();
	}
}
