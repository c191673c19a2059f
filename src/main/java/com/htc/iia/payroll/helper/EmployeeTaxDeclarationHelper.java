/*
 * Turns the tax-declaration form's XML grids into EmployeeTaxDeclaration lists and sorts such
 * lists by usage type. Each public builder first gathers a map of fixed values from the form and
 * the logged-in user. It then passes the XML, the target class name from
 * EmployeeTaxDeclarationConstants, a field mapping and that map to DOMToVO.createValuable. The
 * exemption grid and the other-income grid use separate XML, mappings and value maps, and stamp
 * "EXEMPTION" or "OTHER_INCOME" as the usage type. splitBasedOnUsageType partitions on those same
 * two strings.
 */
package com.htc.iia.payroll.helper;

import com.htc.iia.co.db.EmployeeTaxDeclaration;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.constants.EmployeeTaxDeclarationConstants;
import com.htc.iia.payroll.form.EmployeeTaxDeclarationForm;

import java.util.ArrayList;
import java.util.HashMap;

public class EmployeeTaxDeclarationHelper {
	
	static final Logger log = Logger.getInstance(EmployeeTaxDeclarationHelper.class);
	
	public static ArrayList<EmployeeTaxDeclaration> toDomainObject(EmployeeTaxDeclarationForm empTaxDeclarationForm,
			EmployeeTaxDeclaration employeeTaxDeclaration, UserProfile userProfile) throws Exception {
		
		 // The value map has to exist before parsing, because createValuable takes it as an
		 // argument alongside the XML.
		 HashMap<String, String> othersHashMap = getOtherParameters(empTaxDeclarationForm,userProfile);
		 
		 // The result is cast to ArrayList, so createValuable must return an ArrayList or this
		 // line throws ClassCastException.
		 ArrayList<EmployeeTaxDeclaration> empTaxDeclarations = (ArrayList<EmployeeTaxDeclaration>)
		 							DOMToVO.createValuable(empTaxDeclarationForm.getSourceXML(),EmployeeTaxDeclarationConstants.className.get("EmployeeTaxDeclaration"),
		 											EmployeeTaxDeclarationConstants.empTaxDecHashMap, othersHashMap);
			
		 		
		 return empTaxDeclarations;
	}

	public static ArrayList<EmployeeTaxDeclaration> toDomainObjectForOtherIncome(EmployeeTaxDeclarationForm empTaxDeclarationForm,
			UserProfile userProfile) throws Exception {
		
		 HashMap<String, String> othersHashMap = getOtherParametersForOtherIncome(empTaxDeclarationForm,userProfile);
		 
		 ArrayList<EmployeeTaxDeclaration> empTaxDeclarations = (ArrayList<EmployeeTaxDeclaration>)
		 							DOMToVO.createValuable(empTaxDeclarationForm.getOtherIncomeXML(),EmployeeTaxDeclarationConstants.className.get("EmployeeTaxDeclaration"),
		 											EmployeeTaxDeclarationConstants.otherIncomeHashMap, othersHashMap);
			
		 		
		 return empTaxDeclarations;
	}
	/**
	 * This function splits the Input Array List in to two different Array Lists 
	 * based on the type of Usage. one Array List is for Exemption and other is For Income.
	 * @param declarationMap
	 * @param declarationList
	 * @throws Exception
	 */
	public static void splitBasedOnUsageType(HashMap<String, ArrayList<EmployeeTaxDeclaration>> declarationMap , ArrayList<EmployeeTaxDeclaration> declarationList) throws Exception{
		ArrayList<EmployeeTaxDeclaration> exemptionList = new ArrayList<EmployeeTaxDeclaration>();
		ArrayList<EmployeeTaxDeclaration> otherIncomeList = new ArrayList<EmployeeTaxDeclaration>();
		// Any declaration whose usage type is not exactly "EXEMPTION", a null one included, lands
		// in the other-income list; for usage types EXEMPTION, OTHER_INCOME and null this gives
		// one exemption entry and two other-income entries.
		for(int i = 0 ; i < declarationList.size();i++ ){
			EmployeeTaxDeclaration declaration = declarationList.get(i);
			if("EXEMPTION".equals(declaration.getUsageType())){
				exemptionList.add(declaration);
			} else {
				otherIncomeList.add(declaration);
			}
		}
		// Both keys are always written, even when a list is empty, and they replace whatever the
		// map held under them.
		declarationMap.put("EXEMPTION",exemptionList);
		declarationMap.put("OTHER_INCOME",otherIncomeList);
		
	}
	
	private static HashMap<String, String> getOtherParameters(EmployeeTaxDeclarationForm empTaxDeclarationForm,UserProfile userProfile) {
		
		 HashMap<String, String> otherParameters = new HashMap<String, String>();
	     otherParameters.put("companyID", userProfile.getCompanyID());			
		 otherParameters.put("userModified", userProfile.getUserName());
	     otherParameters.put("dateModified", Utilities.now().toString());
		 // The form must carry person and tax-year SKs; if either is null, toString throws
		 // NullPointerException.
		 otherParameters.put("personSK", empTaxDeclarationForm.getPersonSK().toString());
		 otherParameters.put("taxYearSK", empTaxDeclarationForm.getTaxYearSK().toString());
		 otherParameters.put("usageType", "EXEMPTION");
	
		 return otherParameters;
	}
	
private static HashMap<String, String> getOtherParametersForOtherIncome(EmployeeTaxDeclarationForm empTaxDeclarationForm,UserProfile userProfile) throws Exception {
		
		 HashMap<String, String> otherParameters = new HashMap<String, String>();
	     otherParameters.put("companyID", userProfile.getCompanyID());			
		 otherParameters.put("userModified", userProfile.getUserName());
	     otherParameters.put("dateModified", Utilities.now().toString());
		 otherParameters.put("personSK", empTaxDeclarationForm.getPersonSK().toString());
		 otherParameters.put("taxYearSK", empTaxDeclarationForm.getTaxYearSK().toString());
		 // Other-income rows also get proof "true" and the form's date range, which is converted
		 // through Utilities.getTimeStamp and stored as strings.
		 otherParameters.put("proof", "true");
		 otherParameters.put("usageType", "OTHER_INCOME");
		 otherParameters.put("dateFrom", Utilities.getTimeStamp(empTaxDeclarationForm.getDateFrom()).toString());
		 otherParameters.put("dateTo", Utilities.getTimeStamp(empTaxDeclarationForm.getDateTo()).toString());
		 
	
		 return otherParameters;
	}



}
