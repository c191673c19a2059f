/*
 * Works out income tax deduction amounts per person and tax year. populateTaxDeclarations reads
 * the parent declaration types into TaxCalculatorIB objects that carry the category, key, child
 * keys and cap. fetchTotalTaxAmount then sums each object's capped declared amount into two
 * totals, one for the 80C&80CC category and one for all others. getHreExemptionAmount separately
 * computes the house rent exemption as the smallest of three figures built from basic pay, HRA,
 * declared rent and a city percentage. Every figure comes from a named QueryManager query whose
 * values arrive as strings and are parsed into BigDecimal.
 */
package com.htc.iia.payroll.helper;

import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.payroll.ib.TaxCalculatorIB;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TaxCalculationHelper {
	/**
	 * Builds one TaxCalculatorIB per distinct parent type code. In ParentTaxDecTypesSQL rows,
	 * column 0 holds the key, column 1 the cap and column 2 the code. Only the code "UNDER
	 * 80C&80CC" gets that category; every other code is "Others". Iteration follows HashMap order,
	 * so the list order is not fixed.
	 */
	public static ArrayList<TaxCalculatorIB>  populateTaxDeclarations() throws Exception {
        HashMap<String, String> parentTaxDeclarationSKs = parentTaxDeclaration();
        HashMap<Long, BigDecimal> maxAmountWithSKs = fetchMaximumLimitAmountForParent();
        ArrayList<TaxCalculatorIB> taxCalculatorIBs=new ArrayList<TaxCalculatorIB>();
        TaxCalculatorIB taxCalculatorIB;
        ArrayList<String> hasChildTaxDeclarationSKs;
        for (Map.Entry<String, String> taxDeclaration :parentTaxDeclarationSKs.entrySet()){  
        	taxCalculatorIB= new TaxCalculatorIB();
        	taxCalculatorIB.setTaxDeclarationTypeCode(taxDeclaration.getKey());
        	System.out.println("********* taxDeclaration.getKey()***********"+taxDeclaration.getKey());
        	if(taxDeclaration.getKey().equals("UNDER 80C&80CC")){
        		taxCalculatorIB.setCategory("UNDER 80C&80CC");
        	}else{
        		taxCalculatorIB.setCategory("Others");
        	}
        	taxCalculatorIB.setTaxDeclarationTypeSK(Utilities.convertToLong(taxDeclaration.getValue()));
        	hasChildTaxDeclarationSKs=getChildTaxDeclaration(Utilities.convertToLong(taxDeclaration.getValue()));
        	
        	// A parent with child types is later summed over the child keys instead of over its
        	// own key.
        	if(hasChildTaxDeclarationSKs.size()>0){
        		taxCalculatorIB.setHasChildDeclarations(true);
        		taxCalculatorIB.setChildTaxDeclarations(hasChildTaxDeclarationSKs);
        	}else {
        		taxCalculatorIB.setHasChildDeclarations(false);
        	}
        	// The cap is looked up by the same parsed key; both maps are filled from the same
        	// query, so each parent row has a matching entry.
        	taxCalculatorIB.setMaximumAmount(maxAmountWithSKs.get(Utilities.convertToLong(taxDeclaration.getValue())));
        	taxCalculatorIBs.add(taxCalculatorIB);
        	}      
            return taxCalculatorIBs;
	}

	/**
	 * Maps each type code to its key, both as strings. When two rows share a code, the later row
	 * wins.
	 */
	private static HashMap<String, String> parentTaxDeclaration() throws Exception {
		 HashMap<String,Object> queryParameters = new HashMap<String,Object>();
	        ArrayList<?> payPeriodList = QueryManager.executeQuery("ParentTaxDecTypesSQL", queryParameters);
	        HashMap<String,String> taxDecRefSKs = new HashMap<String,String>();
	        ArrayList row=null;
	        for (int i=0;i<payPeriodList.size();i++) {
				row = (ArrayList) payPeriodList.get(i);				
				
				taxDecRefSKs.put((String) row.get(2),(String) row.get(0));
			}
	        return taxDecRefSKs;     
	}		
	
	/**
	 * Runs the same query again and keys each cap by the parsed key. Column 1 must be a non-null
	 * numeric string, or the BigDecimal constructor fails.
	 */
	private static HashMap<Long, BigDecimal> fetchMaximumLimitAmountForParent() throws Exception {
		 HashMap<String,Object> queryParameters = new HashMap<String,Object>();
	        ArrayList<?> payPeriodList = QueryManager.executeQuery("ParentTaxDecTypesSQL", queryParameters);
	        HashMap<Long, BigDecimal> maxAmountWithSKs = new HashMap<Long, BigDecimal>();
	        ArrayList row=null;
	        for (int i=0;i<payPeriodList.size();i++) {
				row = (ArrayList) payPeriodList.get(i);				
				
				maxAmountWithSKs.put(Utilities.convertToLong((String) row.get(0)),new BigDecimal((String) row.get(1)));
			}
	        return maxAmountWithSKs;
		
	}
	
	/**
	 * Returns the keys in column 0 of the child types for one parent, in query order. An empty
	 * list means the parent has no children.
	 */
	private static ArrayList<String>  getChildTaxDeclaration(Long taxDecTypeSK) throws Exception{
		
		boolean canExcemted = true ;
        ArrayList<String> taxDecRefSKs=new ArrayList<String>();
        HashMap queryParameters =  new HashMap();
        queryParameters.put("taxDecTypeSK", taxDecTypeSK);
        ArrayList payPeriodList = QueryManager.executeQuery("getTaxExceptionTypes", queryParameters);        
        ArrayList row=null;
        for (int i=0;i<payPeriodList.size();i++) {
			row = (ArrayList) payPeriodList.get(i);				
			taxDecRefSKs.add((String) row.get(0));
		}
        return taxDecRefSKs;
	}

	/**
	 * Both keys are always present in the result, with zero when nothing matched. "Others" entries
	 * whose code is "MUNICIPAL TAXES" are left out of the sum, and items of any other category are
	 * skipped.
	 */
	public static HashMap<String, BigDecimal> fetchTotalTaxAmount(ArrayList<TaxCalculatorIB> taxCalculatorIBs, Long prsSK, Long taxYearSK) throws Exception {
		HashMap<String, BigDecimal> totalTaxAmount= new HashMap<String, BigDecimal>();
		BigDecimal totalOtherTaxAmount = new BigDecimal(0);
		BigDecimal total80CCTaxAmount = new BigDecimal(0);
        for (TaxCalculatorIB taxCalculatorIB : taxCalculatorIBs) {
        	
			if(taxCalculatorIB.getCategory().equals("UNDER 80C&80CC")){				 
				total80CCTaxAmount = total80CCTaxAmount.add(calculateTaxAmountForSingleTaxDeclaration(taxCalculatorIB,prsSK,taxYearSK));
				}else if(taxCalculatorIB.getCategory().equals("Others")&&!taxCalculatorIB.getTaxDeclarationTypeCode().equals("MUNICIPAL TAXES")){
				totalOtherTaxAmount=totalOtherTaxAmount.add(calculateTaxAmountForSingleTaxDeclaration(taxCalculatorIB,prsSK,taxYearSK));
			}
		}
        System.out.println("total80CCTaxAmount inside helper-------"+total80CCTaxAmount+"totalOtherTaxAmount-------"+totalOtherTaxAmount);
        totalTaxAmount.put("UNDER 80C&80CC", total80CCTaxAmount);
        totalTaxAmount.put("Others", totalOtherTaxAmount);
 return totalTaxAmount;
	}

	/**
	 * Returns the person's declared amount for one declaration in the tax year, limited by the
	 * declaration's cap.
	 */
	private static BigDecimal calculateTaxAmountForSingleTaxDeclaration(
			TaxCalculatorIB taxCalculatorIB, Long prsSK, Long taxYearSK) throws Exception {	
		System.out.println(XMLGenerationUtil.toXML(taxCalculatorIB));
		ArrayList under80CCTaxAmounts=new ArrayList();
		ArrayList under80CCTaxAmount = new ArrayList();
		BigDecimal totalAmount= new BigDecimal(0);
		StringBuffer whereClause= new StringBuffer();
		System.out.println("taxCalculatorIB.getChildTaxDeclarations().toString()-----------"+taxCalculatorIB.getChildTaxDeclarations().toString());
		// The SQL IN list holds either the child keys or the parent's own key. For example,
		// children [12, 15] give "(12, 15)", and a childless parent with key 7 gives "(7)".
		if(taxCalculatorIB.getHasChildDeclarations()){			
			//strip the list's brackets to get a comma separated SK list
			whereClause.append("("+taxCalculatorIB.getChildTaxDeclarations().toString().substring(1, taxCalculatorIB.getChildTaxDeclarations().toString().length()-1)+")");						
		}else{
			whereClause.append("("+taxCalculatorIB.getTaxDeclarationTypeSK()+")");		
		}
		HashMap<String, Object> queryParameters =  new HashMap<String, Object>();
         queryParameters.put("personSK", prsSK);
         queryParameters.put("whereClause", whereClause);
         queryParameters.put("taxYearSK", taxYearSK);
         under80CCTaxAmounts = QueryManager.executeQuery("FetchTaxExemptionAmount", queryParameters);
         // The amount is taken only when exactly one row comes back and its first column is
         // non-null; otherwise it stays zero.
         if(under80CCTaxAmounts!=null && under80CCTaxAmounts.size() ==1 ){
        	 under80CCTaxAmount=(ArrayList) under80CCTaxAmounts.get(0); 
        	 if((String)under80CCTaxAmount.get(0)!=null){
        		 totalAmount=new BigDecimal((String)under80CCTaxAmount.get(0));			        		
        	 }
         }
         // A cap of zero means no limit. Otherwise the smaller of amount and cap is returned: a
         // declared 180000 against a cap of 150000 gives 150000, and a declared 90000 gives 90000.
         if(taxCalculatorIB.getMaximumAmount().compareTo(new BigDecimal(0))==0){
        	 return totalAmount;
         }else if(totalAmount.compareTo(taxCalculatorIB.getMaximumAmount())<0){
        	 return totalAmount;
         }else{
        	 return taxCalculatorIB.getMaximumAmount();
         }
	}
	
	/**
	 * Computes the house rent exemption for a person and tax year. The stored basic and HRA are
	 * monthly figures that are multiplied by 12, but a non-null basic or hra argument replaces the
	 * annual value outright. The result is the minimum of the city percentage of basic, the HRA,
	 * and declared rent minus 10% of basic floored at zero.
	 */
	public static BigDecimal getHreExemptionAmount(Long prsSK, Long taxYearSK, BigDecimal basic, BigDecimal hra) throws Exception{
		HashMap params=new HashMap();
		ArrayList basicAndGPAmounts;
		ArrayList basicAndGPAmount;
		ArrayList hraAmounts;
		ArrayList hraAmountList;
		ArrayList declaredHREAmounts;
		ArrayList declaredHREAmountList;
		ArrayList taxParameters;
		ArrayList taxParamList;
		params.put("prsSK", prsSK);
		BigDecimal basicAmount = new BigDecimal(0.0);
		BigDecimal hraAmount = new BigDecimal(0.0);
		BigDecimal declaredHREAmount= new BigDecimal(0.0);
		BigDecimal maxRentBasedOnCity = new BigDecimal(0.0);
		
		//getting basic amount.
		basicAndGPAmounts= QueryManager.executeQuery("FetchBasicGPAmount", params);
		// Each lookup here and below uses its value only when exactly one row with a non-null
		// first column comes back; otherwise the figure stays zero.
		if(basicAndGPAmounts!=null && basicAndGPAmounts.size() ==1){
			basicAndGPAmount=(ArrayList) basicAndGPAmounts.get(0);
			if((String)basicAndGPAmount.get(0)!=null){
				basicAmount=new BigDecimal((String)basicAndGPAmount.get(0));			
			}
		}
		
		//getting HRA amount.
		hraAmountList= QueryManager.executeQuery("FetchHRAAmount", params);
		if(hraAmountList!=null && hraAmountList.size() ==1){
			hraAmounts=(ArrayList) hraAmountList.get(0);
			if((String)hraAmounts.get(0)!=null){
				hraAmount=new BigDecimal((String)hraAmounts.get(0));			
			}
		}
		
		// The parameter map is cleared and refilled because each query takes its own set of names.
		params.clear();
		params.put("prsSK", prsSK);
		params.put("taxYearSK", taxYearSK);
				
				
		//getting Declared HRE amount.
		declaredHREAmountList= QueryManager.executeQuery("FetchDeclaredHREAmount", params);
		
		if(declaredHREAmountList!=null && declaredHREAmountList.size() ==1){
			declaredHREAmounts=(ArrayList) declaredHREAmountList.get(0);
			if((String)declaredHREAmounts.get(0)!=null){
				declaredHREAmount=new BigDecimal((String)declaredHREAmounts.get(0));			
			}
		}
		params.clear();
		params.put("prsSK", prsSK);
		taxParamList = QueryManager.executeQuery("FetchTaxParameter", params);
		
		if(taxParamList!=null && taxParamList.size() ==1 ){
			taxParameters=(ArrayList) taxParamList.get(0); 
			if((String)taxParameters.get(0)!=null){
				maxRentBasedOnCity=new BigDecimal((String)taxParameters.get(0));			
			}
		}	
		
		// Scaling happens before the overrides, so an override is taken as an annual figure and is
		// not multiplied.
		basicAmount = basicAmount.multiply(new BigDecimal(12));
		hraAmount = hraAmount.multiply(new BigDecimal(12));
		if(basic!=null){
			basicAmount = basic;
		}
		if(hra!=null){
			hraAmount = hra;
		}
		
		//multiplying basic with the city based rent percentage//
		BigDecimal taxParamSalary =  maxRentBasedOnCity.multiply(basicAmount);
		//dividing with 100//
		taxParamSalary = taxParamSalary.divide(new BigDecimal(100));
	
		System.out.println("---------------declaredHREAmount------------->"+declaredHREAmount);
		//10% of basic//
		BigDecimal excessSalary  = basicAmount.multiply(new BigDecimal(10)).divide(new BigDecimal(100));
		// With no declared rent the excess is forced to zero, which makes the exemption zero
		// through the min below.
		if(declaredHREAmount.compareTo(new BigDecimal(0))!=0)
		excessSalary = declaredHREAmount.subtract(excessSalary);
		else
		excessSalary = new BigDecimal(0);
		
		// Rent below 10% of basic gives a negative excess, which is floored at zero.
		if(excessSalary.compareTo(new BigDecimal(0))< 0){
			excessSalary = new BigDecimal(0);
		}
		
		System.out.println("-------basicAmount----------->"+basicAmount);
		System.out.println("------taxParamSalary--------->"+taxParamSalary);
		System.out.println("------hraAmount------------->"+hraAmount);
		System.out.println("------excessSalary---------********>"+excessSalary);
		
		// For example, an annual basic of 120000, HRA of 50000, city percentage of 50 and declared
		// rent of 30000 give 60000, 50000 and 30000 − 12000 = 18000, so the exemption is 18000.
		BigDecimal hreExemptionAmount =  taxParamSalary.min(hraAmount);
				hreExemptionAmount  = hreExemptionAmount.min(excessSalary);
		return hreExemptionAmount;
	
	}
}
