/*
 * Computes an arrear transport allowance in the same way as the two-argument build in
 * TransportAllowanceProcessor, with three differences: the percentage comes from the caller's map
 * instead of a query, the site group that gets the larger base amounts is BNG and HOS, and no
 * doubling follows. Site id and earnings come from the employee salary or, when that is null, from
 * the pay header. The base amount is then picked by GradePay and BASIC and raised by the
 * percentage.
 */
package com.htc.iia.co.processor.builder;

import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.db.PayDetail;
import com.htc.iia.co.db.PayHeader;
import com.htc.iia.co.db.SalaryDetail;
import com.htc.iia.framework.persistence.sql.QueryManager;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Computes the arrear transport allowance using the TA percentage passed in
 * the parameter map.
 */

public class ArrearTransportAllowanceProcessor  extends TransportAllowanceProcessor {
	/**
	 * Static with three parameters, so it sits beside the inherited two-argument build rather than
	 * hiding it. hParam must hold a non-null taPercent whose text BigDecimal can parse, or the
	 * call fails before any query runs.
	 */
	public static  BigDecimal build(EmployeeSalary empSalary,PayHeader payHeader,HashMap hParam) throws Exception{

		String siteId=null;
		BigDecimal amount= new BigDecimal(0);
		BigDecimal taPercent=new BigDecimal(hParam.get("taPercent").toString());
		HashMap<String,BigDecimal> salary=new HashMap<String,BigDecimal>();

		if(empSalary!=null){
			HashMap<String,Long> queryParameters = new HashMap<String,Long>();
			queryParameters.put("prs_sk",empSalary.getPersonSK());

			// Only the first row's first column becomes the site id. An empty or null result
			// leaves siteId null, which is rejected below.
			ArrayList<ArrayList<?>> result = (ArrayList<ArrayList<?>>)QueryManager.executeQuery("personSitesList",queryParameters);
			if(result !=null && result.size()>0){
				ArrayList<?> record =result.get(0);
				siteId=record.get(0).toString();				
			}
			// Earnings are keyed by type code, so a later entry with the same code replaces the
			// earlier amount.
			for(SalaryDetail salaryDetail:empSalary.getEarnings()){
				salary.put(salaryDetail.getEdTypeCode(),salaryDetail.getAmount());
			}

		}else{
			HashMap<String,Long> queryParameters = new HashMap<String,Long>();
			queryParameters.put("ste_sk",payHeader.getSiteSK());

			ArrayList<ArrayList<?>> result = (ArrayList<ArrayList<?>>)QueryManager.executeQuery("getSiteID",queryParameters);
			if(result !=null && result.size()>0){
				ArrayList<?> record =result.get(0);
				siteId=record.get(0).toString();				
			}   

			for(PayDetail payDetail:payHeader.getEarnings()){
				salary.put(payDetail.getEdTypeCode(),payDetail.getAmount());
			}

		}


		if(siteId==null) throw new Exception("Field station not defined for the employee");
		if(salary.get("GradePay")==null || salary.get("BASIC")==null) throw new Exception("Grade pay or  basic not defined ");


		if(siteId.equals(new String("BNG")) || siteId.equals(new String("HOS"))){

			// Example with taPercent 0.22, GradePay 5400 and site BNG: the base is 3200 and
			// getAmount gives 3200 + 704 = 3904.
			if(salary.get("GradePay").compareTo(new BigDecimal(5400))>=0) amount = getAmount(new BigDecimal(3200),taPercent);
			else if(salary.get("GradePay").compareTo(new BigDecimal(4200))>=0) amount = getAmount(new BigDecimal(1600),taPercent);
			else if(salary.get("GradePay").compareTo(new BigDecimal(4200))<0) {

				if( salary.get("BASIC").compareTo(new BigDecimal(7400))>=0 )amount = getAmount(new BigDecimal(1600),taPercent);
				else  amount = getAmount(new BigDecimal(600),taPercent);
			}

		}
		else{

			if(salary.get("GradePay").compareTo(new BigDecimal(5400))>=0) amount = getAmount(new BigDecimal(1600),taPercent);
			else if(salary.get("GradePay").compareTo(new BigDecimal(4200))>=0) amount = getAmount(new BigDecimal(800),taPercent);
			else if(salary.get("GradePay").compareTo(new BigDecimal(4200))<0) {

				if( salary.get("BASIC").compareTo(new BigDecimal(7400))>=0 )amount = getAmount(new BigDecimal(800),taPercent);
				else  amount = getAmount(new BigDecimal(400),taPercent);
			}
		}
		return amount;
	}

	private static BigDecimal getAmount(BigDecimal amount,BigDecimal taPercent) throws Exception {

		// The percentage is a fraction added on top of the base, so 1600 at 0.5 yields 2400.
		BigDecimal value = amount.multiply(taPercent,MathContext.DECIMAL64);
		value =amount.add(value);
		return value; 

	}

	private  static BigDecimal getTAPercentage() throws Exception {
		String value=null;
		HashMap<String,String> queryParameters = new HashMap<String,String>();
		queryParameters.put("PRPA_ID","TA_PERCENT");
		ArrayList<ArrayList<?>> result = (ArrayList<ArrayList<?>>)QueryManager.executeQuery("HRAdminSQL",queryParameters);
		if(result !=null && result.size()>0){
			ArrayList<?> record =result.get(0);
			value=record.get(0).toString();      	

		}
		if(value !=null)return new BigDecimal(value);
		else return new BigDecimal(0.22);
	}

}
