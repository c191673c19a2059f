/*
 * Static helpers that join customer inputs into strings or return fixed values; getMoney, getDate
 * and getChar ignore their arguments.
 */
package com.htc.grt.vr.external;

import java.util.Date;

/**
 * This represents the External Exit for COCustomer Entity.
 *
 */
public class COCustomerExtLogic {

	public static String getCustomerSSN(String cusId, String cusName) {
		return cusId + "  " + cusName;
	}
	
	public static String getCustomerSSN1(String cusId) {
		return cusId + " SSN ";
	}
	
	public static String getCustData(int custid, String cusName, long yearOpenBal) {
		long multiValue = 1000000000L;
		// Example: custid 7, name Ann, 500 gives "14  A   1000000500"; an empty or null name
		// throws, and custid*2 is int arithmetic.
		return (custid*2) + "  " + cusName.substring(0, 1) + "   " + (yearOpenBal+multiValue);
	}

	public static String testForOtherDataTypes(short s1, double d1) {
		return s1 + "    " + d1;
	}
	
	public static long noArgMethod() {
		return 10000;
	}
	
	public static long getMoney(int custid) {
		return 10000;
	}
	
	public static Date getDate(int custid) {
		return new Date();
	}
	
	public static char getChar(char testChar) {
		return 'C';
	}

	
}
