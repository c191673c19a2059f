/*
 * Forwards Form5A header and detail saves and lookups to the remote Form5ASession bean, through
 * one shared, lazily created instance.
 */
package com.htc.iia.payroll.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.payroll.bo.Form5ASession;
import com.htc.iia.payroll.db.Form5ADetail;
import com.htc.iia.payroll.db.Form5AHeader;

import java.util.ArrayList;
import java.util.HashMap;

public class Form5AService {
private static Form5AService instance;
	
	private Form5AService()
	{
		
	}
	
	public static Form5AService getInstance()
	{
		if(instance==null){
			instance = new Form5AService();
		}
		return instance;
	}

	private Form5ASession getForm5ASessionBean() throws LookupException {

		// Looked up by JNDI name on every call with no caching. A LookupException passes straight
		// to the caller.
		Form5ASession form5Asession = (com.htc.iia.payroll.bo.Form5ASession) ContextWrapper
				.lookup("ebap/Form5ASessionBean/remote");
		return form5Asession;
	}

	public void saveForm5AHeader(Form5AHeader header) throws Exception {
		getForm5ASessionBean().saveForm5AHeader(header);
	}

	public Form5AHeader saveForm5ADetail(ArrayList<Form5ADetail> form5ADetails,
			Form5AHeader header) throws Exception {
		// Saves the details together with their header and returns the Form5AHeader the bean gives
		// back.
		return getForm5ASessionBean().saveForm5ADetail(form5ADetails, header);
	}

	/**
	 * The criteria map and the result list are untyped, so the key names and element types are
	 * defined by the bean.
	 */
	public ArrayList fetchPayPeriod(HashMap hmap) throws Exception {

		return getForm5ASessionBean().fetchPayPeriod(hmap);
	}

	public Form5AHeader fetchForm5AHeader(HashMap hmap) throws Exception {

		return getForm5ASessionBean().fetchForm5AHeader(hmap);
	}
}
