package com.htc.iia.payroll.bo;

import com.htc.iia.payroll.db.Form5ADetail;
import com.htc.iia.payroll.db.Form5AHeader;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Remote;

/**
 * Remote interface for Form 5A headers and details. The HashMap arguments are raw, so the compiler
 * does not check the keys the logic expects.
 */
@Remote
public interface Form5ASession {
	
	
	/**
	 * 
	 * @param form5AHeader
	 * @throws Exception
	 */
	public void saveForm5AHeader(Form5AHeader form5AHeader) throws Exception;
	
	/**
	 * 
	 * @param form5ADetails
	 * @param form5AHeader
	 * @throws Exception
	 */
	public Form5AHeader saveForm5ADetail(ArrayList<Form5ADetail> form5ADetails,Form5AHeader form5AHeader) throws Exception;
	
	
	/**
	 * 
	 * @param hmap	- Comapany Id 
	 * @return PayPeriod list
	 * @throws Exception
	 */
	public ArrayList fetchPayPeriod(HashMap hmap) throws Exception;
	
	/**
	 * Looks up a header from the criteria in hmap, which the bean passes to Form5ALogic unchanged.
	 */
	public Form5AHeader fetchForm5AHeader(HashMap hmap) throws Exception;

}
