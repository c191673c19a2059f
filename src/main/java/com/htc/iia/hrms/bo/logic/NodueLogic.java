/*
 * Gathers no-due certificate data through the NodueDAO singleton and saves headers. The fetch
 * methods flatten the first row of each DAO query into a list of strings, and getValue turns
 * values Utilities.isNull flags into the literal "NULL". The save method passes the header and
 * entity manager straight to the DAO.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.NodueDAO;
import com.htc.iia.hrms.dao.impl.NodueDAOImpl;
import com.htc.iia.hrms.db.NodueHeader;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public class NodueLogic {
	
	/**
	 * Only the first row of each query is read. The result holds seven header values (indexes 0–6)
	 * followed by three approver values. If the header query is empty, the approver values start
	 * at index 0 instead.
	 */
	public static ArrayList<String> fetchApprovers(Long employeeSK,String companyID,Long purposeSK) throws Exception {
		ArrayList<String> resultList = new ArrayList<String>();
       
		NodueDAO nodueDAO = getNodueDAO();		
		ArrayList resultHeader = nodueDAO.fetchNodueHeader(employeeSK,companyID);
		if(resultHeader!=null && resultHeader.size()>0){			
			ArrayList tempList = null;
			tempList = (ArrayList)resultHeader.get(0);
			 // The first two header columns are added as they are and can be null; columns 2–6 go
			 // through getValue.
			 resultList.add((String)tempList.get(0));
			 resultList.add((String)tempList.get(1));
			 resultList.add(getValue((String)tempList.get(2)));
			 resultList.add(getValue((String)tempList.get(3)));
			 resultList.add(getValue((String)tempList.get(4)));
			 resultList.add(getValue((String)tempList.get(5)));
			 resultList.add(getValue((String)tempList.get(6)));
		}
		
		ArrayList resultApprover = nodueDAO.fetchApprovers(employeeSK,companyID,purposeSK);
		if(resultApprover!=null && resultApprover.size()>0){
			ArrayList tempList = null;
			tempList = (ArrayList)resultApprover.get(0);
			resultList.add(getValue((String)tempList.get(0)));
			resultList.add(getValue((String)tempList.get(1)));
			resultList.add(getValue((String)tempList.get(2))); 		
		}
   
        return resultList;
	} 
	public static ArrayList<String> fetchNodueHeader(Long employeeSK,String companyID,Long purposeSK) throws Exception {
		   
		
		
		NodueDAO nodueDAO = getNodueDAO();
       	   
		ArrayList result = nodueDAO.fetchNodueHeader(employeeSK,companyID,purposeSK);		
		ArrayList<String> tempList = new ArrayList<String>();
		
		// With no rows, a four-entry default is built: "NULL", today's display date, "NULL",
		// "NULL". A null result fails at size().
		if(result.size()>0){			
			tempList = (ArrayList)result.get(0);					
		}
		else{
			String currenDate = Utilities.getDisplayDate(Utilities.now());
			tempList.add("NULL");
			tempList.add(currenDate);
			tempList.add("NULL");
			tempList.add("NULL");
		}
        return tempList;
	}  
	public static void saveNodueCertificate(EntityManager entityManager,NodueHeader nodueHeader) throws Exception {
		  
		
		
		NodueDAO nodueDAO = getNodueDAO();
       	   
		nodueDAO.saveNodueCertificate(entityManager,nodueHeader);		

        
	}
	private static NodueDAO getNodueDAO(){
		return NodueDAOImpl.getInstance();
		
	}
	/**
	 * Returns the placeholder text "NULL" for anything Utilities.isNull flags, so list entries are
	 * never those values themselves.
	 */
	private static String getValue(String value){
		String retValue="";
		if(Utilities.isNull(value)){    		 
			retValue="NULL";
		}
		else{
			retValue = value;
			
		}
		
		return retValue;
		
	}
	
}
