/*
 * Builds, by appending strings, an XML request of transaction type JV that posts a depreciation
 * amount. Header fields come from the arguments and the current date. Then one account element is
 * written for each of the first two inner lists of accumClassAccounts, and each carries the same
 * accumAmount.
 */
package com.htc.iia.assets.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;

public class DepreciationCalculationHelper {
	
	public static String generateXMLString(ArrayList<?> accumClassAccounts,UserProfile userProfile,String instrumentTypeSK,String accumAmount,String currencySK,String companyID,String organizationSK)
	{
		ArrayList<?> accumClassAccountsInner = null;
		StringBuffer xml = new StringBuffer();

		
		xml.append("<interface xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'  xmlns='http://schemas.iia.com/ias/b2b-metadata'  xsi:schemaLocation='http://schemas.iia.com/ias/b2b-metadata b2b-metadata.xsd'>");
		xml.append("<request>");
		xml.append("<assets>");
		xml.append("<transactiontype>JV</transactiontype>");
		// The transaction date and document date are both the display form of the current time.
		xml.append("<transactiondate>"+Utilities.getDisplayDate(Utilities.now())+"</transactiondate>");
		xml.append("<documentnumber>JV23</documentnumber>");
		xml.append("<documentdate>"+Utilities.getDisplayDate(Utilities.now())+"</documentdate>");
		xml.append("<instrumenttypesk>"+instrumentTypeSK+"</instrumenttypesk>");
		xml.append("<departmentsk>"+organizationSK+"</departmentsk>");
		xml.append("<currencysk>"+currencySK+"</currencysk>");
		xml.append("<companyid>"+companyID+"</companyid>");
		xml.append("<user>"+userProfile.getUserName()+"</user>");
		xml.append("<description>Depreciation Account Transaction</description>");
		xml.append("<accounts>");
		
		// only the first two accounts are written
		for ( int index=0;index<2;	index++)
		{
		
		// Each entry must itself be a list with the GL account at index 0. Fewer than two entries
		// makes get throw IndexOutOfBoundsException.
		accumClassAccountsInner=(ArrayList)accumClassAccounts.get(index);
		
		String glAccount = (String)accumClassAccountsInner.get(0); /* Get the value for Gl Account*/
		
		xml.append("<account>");
		xml.append("<bankaccountsk>0</bankaccountsk>");
		xml.append("<glaccountsk>");
		xml.append(glAccount);
		xml.append("</glaccountsk>");
		// The flag at index 1 chooses the side: "1" (case ignored) gives DR, and any other string
		// gives CR.
		if(((String)accumClassAccountsInner.get(1)).equalsIgnoreCase("1"))
		{
		xml.append("<drcrtype>DR</drcrtype>");	
		}
		else
		{
		xml.append("<drcrtype>CR</drcrtype>");	
		}
		// With flags "1" and "0" and accumAmount "500.00", the request holds a DR of 500.00 and a
		// CR of 500.00.
		xml.append("<amount>"+accumAmount+"</amount>");
		xml.append("<description></description>");
		xml.append("</account>");
		
		}
		xml.append("</accounts>");
		xml.append("</assets>");
		xml.append("</request>");
		xml.append("</interface>");
		return xml.toString();
	}
	
	

}
