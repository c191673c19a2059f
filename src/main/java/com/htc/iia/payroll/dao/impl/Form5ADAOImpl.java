/*
 * Saves Form 5A header and detail entities through a caller-supplied EntityManager and looks them
 * up. Both save methods choose merge when the entity's key is set and persist when it is null.
 * fetchPayPeriod chains two queries: the first returns one comma-separated month string, which is
 * requoted and passed to the second as "months". fetchForm5AHeader first checks through
 * QueryManager that a header exists, and only then runs the JPA single-result query and loads its
 * details by header key.
 */
package com.htc.iia.payroll.dao.impl;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.payroll.dao.Form5ADAO;
import com.htc.iia.payroll.db.Form5ADetail;
import com.htc.iia.payroll.db.Form5AHeader;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class Form5ADAOImpl implements Form5ADAO
{
	private static Logger log = Logger.getInstance(Form5ADAOImpl.class); 
	
	public static Form5ADAOImpl form5ADAOImpl;
	private  Form5ADAOImpl()
	{
		
	}
	/**
	 * Creates the instance on the first call and returns the stored one after that.
	 */
	public static Form5ADAOImpl getInstance()
	{
		if(form5ADAOImpl==null)
		{
			synchronized (Form5ADAOImpl.class)
			{
				form5ADAOImpl = new Form5ADAOImpl();
			}
		}
		return form5ADAOImpl;
	}
	
	public Form5ADetail saveForm5ADetail(Form5ADetail form5ADetail,EntityManager manager)throws Exception
	{
		
		
		if(form5ADetail.getForm5ADetailSK()!=null)
		{
			System.out.println("- ----------- if");
			manager.merge(form5ADetail);
		}
		else
		{
			System.out.println("--- --------- else"+form5ADetail.getForm5AHeaderSK());
			manager.persist(form5ADetail);
			
		}
		
		System.out.println("detail......");
		System.out.println("detail......"+form5ADetail.getForm5ADetailSK());
		
		// Re-reads the entity by its key so the caller gets the managed instance. On the persist
		// path, this relies on persist having set the key on the object.
		form5ADetail = manager.find(Form5ADetail.class, form5ADetail.getForm5ADetailSK());
		
		return form5ADetail;
		
	}
	 
	public Form5AHeader saveForm5AHeader(Form5AHeader form5AHeader,EntityManager manager)throws Exception
	{
		
		System.out.println(form5AHeader.getForm5AHeaderSK()+"inside dao header");
		
		if(form5AHeader.getForm5AHeaderSK()!=null)
		{
			manager.merge(form5AHeader);
		}
		else
		{
			manager.persist(form5AHeader);
		}
		
		
		// On the merge path, the object returned is the argument, which JPA merge leaves detached.
		// On the persist path, it is the managed instance.
		return form5AHeader;
		
	}
	/**
	 * DAO Method to fetch pay periods for the month values from database
	 * @param hmap - parameters for the month values query
	 * @return payPeriodList - pay periods of the fetched months
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public ArrayList fetchPayPeriod(HashMap hmap)throws Exception
	{
		
		ArrayList monthList = QueryManager.executeQuery("FetchMonthValues", hmap);
		// The first column of the first row must hold the comma-separated month values.
		ArrayList monthListVals = (ArrayList)monthList.get(0); 
		String listVals = (String)monthListVals.get(0);
		
		String[] splitVal = listVals.split(",");
		// For "JAN,FEB", the loop builds "'JAN','FEB',", and the substring below reduces it to
		// "JAN','FEB".
		StringBuffer strBuff = new StringBuffer();
		for(String val : splitVal)
		{
			strBuff.append("'");
			strBuff.append(val);
			strBuff.append("'");
			strBuff.append(",");
		}
		// drop the leading quote and the trailing quote and comma
		String parame = strBuff.substring(1,strBuff.length()-2);
		// Clears the caller's map, so after return it holds only "months".
		hmap.clear();
		hmap.put("months",parame);
		ArrayList payPeriodList = QueryManager.executeQuery("FetchPayPeriodMonths", hmap);
		
		return payPeriodList;
	}
	
	/**
	 * Method to fetch Form5Aheader details
	 * @param hmap contains fieldStationSK and payPeriodSK
	 * @return the stored Form5AHeader, or a new empty one if none exists
	 */
	public Form5AHeader fetchForm5AHeader(HashMap hmap,EntityManager manager) throws Exception
	{
		// Returned as is, empty, when no stored header matches.
		Form5AHeader header = new Form5AHeader();
		
		
		String queryName = "fetchForm5ABySiteAndPayPeriod";
		
		Query fetchForm5AHeader = manager.createNamedQuery(queryName );
		System.out.println("11111111111111111");
		// Values are parsed through toString, so the map may hold Strings or numbers. A missing
		// key throws NullPointerException.
		fetchForm5AHeader.setParameter("fieldStationSK", Long.parseLong(hmap.get("fieldStationSK").toString()));
		fetchForm5AHeader.setParameter("payPeriodSK", Long.parseLong(hmap.get("payPeriodSK").toString()));
		System.out.println("22222222222");
		HashMap param = new HashMap();
		param.put("fieldStationSK", Long.parseLong(hmap.get("fieldStationSK").toString()));
		param.put("payPeriodSK",  Long.parseLong(hmap.get("payPeriodSK").toString()));
		
		
		
		// The existence check means getSingleResult runs only when at least one row matches, which
		// avoids its NoResultException. More than one match would still make it throw
		// NonUniqueResultException.
		ArrayList headerSKList = QueryManager.executeQuery("FetchForm5AHeaderSQL", param);
		System.out.println("!!!!!!!!!!"+headerSKList.size());
		if(headerSKList.size() > 0)
		{
		header = (Form5AHeader) fetchForm5AHeader.getSingleResult();
		// Details are fetched with a separate named query by the header's key, then copied into a
		// new list on the header.
		header.setForm5ADetail(new ArrayList<Form5ADetail>(manager.createNamedQuery("fetchForm5ADetailByHeaderSK")
				.setParameter("form5AHeaderSK", header.getForm5AHeaderSK()).getResultList()));
		}
		
			System.out.println("333333333333333");
			
		
		return header;
		
	}
}
