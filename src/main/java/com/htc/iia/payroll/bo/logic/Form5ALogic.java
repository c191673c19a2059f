/*
 * Service methods that save and fetch Form 5A headers with their detail rows, passing every call
 * to the DAO from Form5ADAOImpl.getInstance, fetched anew on each call. saveForm5ADetail saves the
 * header first so that the key of the header it gets back can be set on each detail before that
 * detail is saved.
 */
package com.htc.iia.payroll.bo.logic;

import com.htc.iia.payroll.dao.Form5ADAO;
import com.htc.iia.payroll.dao.impl.Form5ADAOImpl;
import com.htc.iia.payroll.db.Form5ADetail;
import com.htc.iia.payroll.db.Form5AHeader;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class Form5ALogic 
{
	private static Form5ADAO getForm5ADAO()
	{
		Form5ADAO form5ADAO = Form5ADAOImpl.getInstance();
		return form5ADAO;
	}
	/**
	 * Saves the header only; nothing is returned to the caller.
	 */
	public static void saveForm5AHeader(Form5AHeader form5AHeader,EntityManager entityManager) throws Exception
	{
		getForm5ADAO().saveForm5AHeader(form5AHeader,entityManager);

	}	
	
	/**
	 * Returns the header from the DAO save with the saved details attached in the order given; an
	 * empty detail list still saves the header and attaches an empty list.
	 */
	public static Form5AHeader saveForm5ADetail(ArrayList<Form5ADetail> form5ADetails,Form5AHeader form5AHeader,EntityManager entityManager) throws Exception
	{
		Form5AHeader form5AHdr = getForm5ADAO().saveForm5AHeader(form5AHeader,entityManager);
		ArrayList<Form5ADetail> detailList = new ArrayList<Form5ADetail>();
		for(Form5ADetail details:form5ADetails)
		{
			System.out.println(form5AHdr.getForm5AHeaderSK());
			details.setForm5AHeaderSK(form5AHdr.getForm5AHeaderSK());
			System.out.println(details.getForm5AHeaderSK());
			Form5ADetail detail = getForm5ADAO().saveForm5ADetail(details,entityManager);
			detailList.add(detail);
		}
		form5AHdr.setForm5ADetail(detailList);
		return form5AHdr;
	}	
	
	public static ArrayList fetchPayPeriod(HashMap hmap) throws Exception 
	{	
		return getForm5ADAO().fetchPayPeriod(hmap);
	}
	
	public static Form5AHeader fetchForm5AHeader(HashMap hmap,EntityManager entityManager) throws Exception 
	{		
		return getForm5ADAO().fetchForm5AHeader(hmap, entityManager);
		
	}

	
}
