/*
 * Works out the transport allowance for one employee from an EmployeeSalary or, when that is null,
 * a PayHeader. It reads the site id with a query and builds a map from earning type code to
 * amount. It then picks a base amount by site group (BNG, HYD and CHE against all others),
 * GradePay and BASIC. getAmount adds a percentage read from the TA_PERCENT parameter, and the
 * result is doubled when the employee salary carries the physically-challenged flag.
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

public class TransportAllowanceProcessor {
  
	
    /**
     * Either empSalary or payHeader must be non-null; when empSalary is null, payHeader is used
     * directly. Throws when no site row is found or when GradePay or BASIC is missing from the
     * earnings.
     */
    public static  BigDecimal build(EmployeeSalary empSalary,PayHeader payHeader) throws Exception
    {
        String siteId=null;
        BigDecimal amount= new BigDecimal(0);
        HashMap<String,BigDecimal> salary=new HashMap<String,BigDecimal>();
        
    	if(empSalary!=null)
    	{
    		HashMap<String,Long> queryParameters = new HashMap<String,Long>();
            queryParameters.put("prs_sk",empSalary.getPersonSK());

            // Only the first returned row is read, so a person with several site rows is placed by
            // whichever row the query returns first.
            ArrayList<ArrayList<?>> result = (ArrayList<ArrayList<?>>)QueryManager.executeQuery("personSitesList",queryParameters);
            if(result !=null && result.size()>0)
            {
            	ArrayList<?> record =result.get(0);
            	siteId=record.get(0).toString();	
            }
            // A repeated earning code keeps the last amount seen.
            for(SalaryDetail salaryDetail:empSalary.getEarnings())
            {
            	salary.put(salaryDetail.getEdTypeCode(),salaryDetail.getAmount());
            }

    	}else
    	{
    		HashMap<String,Long> queryParameters = new HashMap<String,Long>();
            queryParameters.put("ste_sk",payHeader.getSiteSK());

            ArrayList<ArrayList<?>> result = (ArrayList<ArrayList<?>>)QueryManager.executeQuery("getSiteID",queryParameters);
            if(result !=null && result.size()>0)
            {
                ArrayList<?> record =result.get(0);
                siteId=record.get(0).toString();				
            }   

            for(PayDetail payDetail:payHeader.getEarnings())
            {
            	salary.put(payDetail.getEdTypeCode(),payDetail.getAmount());
            }
            
    	}

        
         if(siteId==null) throw new Exception("Field station not defined for the employee");
         if(salary.get("GradePay")==null || salary.get("BASIC")==null)throw new Exception("Grade pay or  basic not defined ");

         
         // Bands are checked top-down. GradePay 5400 or more gives 3200 here and 1600 elsewhere.
         // From 4200 up to below 5400 it gives 1600 or 800. Below 4200, BASIC decides: 7400 or
         // more gives 1600 or 800, and less gives 600 or 400.
         if(siteId.equals(new String("BNG")) || siteId.equals(new String("HYD")) || siteId.equals(new String("CHE"))){
        	 
           if(salary.get("GradePay").compareTo(new BigDecimal(5400))>=0) amount = getAmount(new BigDecimal(3200));
           else if(salary.get("GradePay").compareTo(new BigDecimal(4200))>=0) amount = getAmount(new BigDecimal(1600));
           else if(salary.get("GradePay").compareTo(new BigDecimal(4200))<0) {
        	   
           if( salary.get("BASIC").compareTo(new BigDecimal(7400))>=0 )amount = getAmount(new BigDecimal(1600));
           else  amount = getAmount(new BigDecimal(600));
         } 
        	 
          }
         else{
        	 
        	 if(salary.get("GradePay").compareTo(new BigDecimal(5400))>=0) amount = getAmount(new BigDecimal(1600));
             else if(salary.get("GradePay").compareTo(new BigDecimal(4200))>=0) amount = getAmount(new BigDecimal(800));
             else if(salary.get("GradePay").compareTo(new BigDecimal(4200))<0) {
           
           if( salary.get("BASIC").compareTo(new BigDecimal(7400))>=0 ) amount = getAmount(new BigDecimal(800));
           else  amount = getAmount(new BigDecimal(400));
           }
         
         }
         
         // The flag is read only from the employee salary, so a pay-header run is never doubled.
         // Example: base 600 with a configured TA_PERCENT of 0.22 becomes 732, then 1464.
         if(empSalary!=null&& empSalary.isPhysciallyChallenged())
        	 amount=amount.multiply(new BigDecimal(2));
      
         return amount;
    }
    
    private static BigDecimal getAmount(BigDecimal amount) throws Exception {

    	// The percentage is queried on every call. build calls this once, so each computation
    	// reads the current setting.
    	BigDecimal taPercent=getTAPercentage();
    	BigDecimal value = amount.multiply(taPercent,MathContext.DECIMAL64);
        value =amount.add(value);
    	return value; 
    
    }
    
    /**
     * Reads the first column of the first row for parameter TA_PERCENT and falls back to a
     * built-in 0.22 when no row comes back.
     */
    private  static BigDecimal getTAPercentage() throws Exception {
    	String value=null;
    	HashMap<String,String> queryParameters = new HashMap<String,String>();
        queryParameters.put("PRPA_ID","TA_PERCENT");
        ArrayList<ArrayList<?>> result = (ArrayList<ArrayList<?>>)QueryManager.executeQuery("HRAdminSQL",queryParameters);
        if(result !=null && result.size()>0)
        {
        	ArrayList<?> record =result.get(0);
        	value=record.get(0).toString();      	
        	
        }
        if(value !=null)return new BigDecimal(value);
        else return new BigDecimal(0.22);
    }
   

}
