/*
 * Wraps Form5ALogic's static methods for Form 5A headers, details and pay periods in a stateless
 * bean. It passes the injected EntityManager along with the caller's data and returns the logic
 * results unchanged, and exceptions propagate as thrown.
 */
package com.htc.iia.payroll.bo;

import com.htc.iia.payroll.bo.logic.Form5ALogic;
import com.htc.iia.payroll.db.Form5ADetail;
import com.htc.iia.payroll.db.Form5AHeader;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class Form5ASessionBean implements Form5ASession {
	
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;
	private SessionContext sessionContext;
	
	
	/*
	 * (non-Javadoc)
	 * @see com.htc.iia.payroll.bo.Form5ASession#saveForm5ADetail(java.util.ArrayList, com.htc.iia.payroll.db.Form5AHeader)
	 */
	@Override
	public Form5AHeader saveForm5ADetail(ArrayList<Form5ADetail> form5ADetails,Form5AHeader form5AHeader) throws Exception{
		// The detail rows and their header go to the logic together, and the header that the logic
		// returns is what the caller receives.
		return Form5ALogic.saveForm5ADetail(form5ADetails,form5AHeader,entityManager);
		
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.htc.iia.payroll.bo.Form5ASession#saveForm5AHeader(com.htc.iia.payroll.db.Form5AHeader)
	 */
	@Override
	public void saveForm5AHeader(Form5AHeader form5AHeader) throws Exception {
		Form5ALogic.saveForm5AHeader(form5AHeader,entityManager);

	}

	/*
	 * (non-Javadoc)
	 * @see com.htc.iia.payroll.bo.Form5ASession#fetchPayPeriod(java.util.HashMap)
	 */
	@Override
	public ArrayList fetchPayPeriod(HashMap hmap) throws Exception {
		// This is the only call that receives no EntityManager: the caller's map is all
		// Form5ALogic.fetchPayPeriod gets, and the result comes back as an untyped ArrayList.
		return Form5ALogic.fetchPayPeriod(hmap);
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.htc.iia.payroll.bo.Form5ASession#fetchForm5AHeader(java.util.HashMap)
	 */
	@Override
	public Form5AHeader fetchForm5AHeader(HashMap hmap) throws Exception{
		return Form5ALogic.fetchForm5AHeader(hmap,entityManager);
	}

}
