/*
 * Saves and deletes salary arrear rows linked to actual pay headers, and reads the total arrear
 * amount of an arrear pay header, all through an EntityManager the caller supplies, so the caller
 * owns the transaction. Each write method flushes before it returns, so database errors surface
 * inside the call. The header-level delete first runs a named SQL query through QueryManager to
 * find the actual pay headers of an arrear pay header. It then loads the arrears of each of those
 * headers with a JPA named query and removes them.
 */
package com.htc.iia.hrms.dao.impl;

import com.htc.iia.co.db.ArrearPayHeader;
import com.htc.iia.co.vo.ActualPayHeaderVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.AdhocPaymentDAO;
import com.htc.iia.hrms.db.SalaryArrear;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class AdhocPaymentDAOImpl implements AdhocPaymentDAO
{
    /**
     * Shared class logger; in this class it is used only by getInstance.
     */
    private static Logger log = Logger.getInstance(AdhocPaymentDAOImpl.class);
    /**
     * Set on the first getInstance call; being public and non-final, it can also be read or
     * reassigned from outside the class.
     */
    public static AdhocPaymentDAOImpl adhocPaymentDAOImpl=null;

    /**
    * This is a private constructor to prevent the instantiation of ThisClass
    */
    private AdhocPaymentDAOImpl()
    {

    }

    /**
    * This is a static method used to get the singleton instance of this class
    * @return instance - the instance of this class
    */
    public static AdhocPaymentDAOImpl getInstance()
    {
      // The instance is built by the first call that finds the field null, and later calls return
      // that same object.
      if(adhocPaymentDAOImpl == null)
      {
        synchronized (AdhocPaymentDAOImpl.class)
        {
          adhocPaymentDAOImpl = new AdhocPaymentDAOImpl();
        }
      }

      // Logged on every call, not only when the instance is created.
      log.debug("Got AdhocPaymentDAOImpl instance.");
      return adhocPaymentDAOImpl;
    }

                  /*
				* This method for save the Arreras details Vo 
				*
				*/
    public ArrayList<SalaryArrear> saveSalaryArrearDetails(EntityManager entityManager,ArrayList<SalaryArrear> arrears,Long actualPayHeaderSK) 

    {  	
        // Each arrear is routed by its arrearSK: zero means a new row to insert, any other value
        // an existing row to merge, and a null arrearSK throws NullPointerException at compareTo.
        for(SalaryArrear arrear: arrears)
        {
        	  
            Long arrearSK = arrear.getArrearSK();
  
            // Example: an arrear with arrearSK 0 is inserted under actualPayHeaderSK, while one
            // with arrearSK 57 is merged as it stands.
            if (arrearSK.compareTo(new Long(0)) == 0) 
            {
            	 // Inserting for SK 0
                arrear.setArrearSK(null);
                // Only inserted rows are tied to the given header; merged rows keep whatever
                // header key they already carry.
                arrear.setActualPayHeaderSK(actualPayHeaderSK);
                // The caller fills only the modified audit fields, so for a new row they are moved
                // into the created fields and then cleared.
                arrear.setUserCreated(arrear.getUserModified());
                arrear.setDateCreated(arrear.getDateModified());
                arrear.setUserModified(null);
                arrear.setDateModified(null);
                entityManager.persist(arrear);
                // Flushing per row makes a failure point at the row that caused it; earlier rows
                // are already written but still roll back with the caller's transaction.
                entityManager.flush();
            } 
            else 
            {
                // Updating for any other SK
                entityManager.merge(arrear);
                entityManager.flush();
            }
        }
        // Inserted entries are the managed instances themselves, so keys assigned on flush show in
        // the returned list; merged entries stay detached, because merge's managed copy is
        // dropped.
        return arrears;
    }
    
             
                /* This Method For take List of PayHeaderSK that will Be deleted
					and get the deleted object into the List and then it is deleted the entity manager.
				*/
    public ActualPayHeaderVO deleteSalaryArrearDetails(EntityManager entityManager,ActualPayHeaderVO adhocPaymentVO)  throws Exception
    { 
    	Long arrearPayHeaderSK =adhocPaymentVO.getArrearPayHeaderSK();
    	String companyID=adhocPaymentVO.getCompanyID();    	
    	HashMap hMap = new HashMap();
    	hMap.put("CompanyID", companyID);
    	hMap.put("ArrearPayHeaderSK", arrearPayHeaderSK);
    	
    	// Each result row is a list of columns, and column 0 holds the actual pay header key as a
    	// String.
    	ArrayList headerList = QueryManager.executeQuery("FetchActualPayHeaderByArrearHeaderSQL",hMap);
    	for(int i=0;i<headerList.size();i++){
    		ArrayList payHeader=(ArrayList)headerList.get(i);
    		String headerSK=(String)payHeader.get(0);
        	Query fetchByActualPayHeaderSQL = entityManager.createNamedQuery("fetchByActualPayHeaderSQL");    
        	fetchByActualPayHeaderSQL.setParameter("actualPayHeaderSK",Utilities.convertToLong(headerSK));
        	fetchByActualPayHeaderSQL.setParameter("companyID",companyID);
        	ArrayList<SalaryArrear> salaryArrearList=(ArrayList<SalaryArrear>) fetchByActualPayHeaderSQL.getResultList();
        	for(SalaryArrear arrear: salaryArrearList)
            {
        		// The arrear is fetched again by key before removal; an empty header list removes
        		// nothing and returns the VO unchanged.
        		SalaryArrear salaryArrear = entityManager.find(SalaryArrear.class, arrear.getArrearSK());
        		entityManager.remove(salaryArrear);    
            }
    	
    	}
    	// One flush after all removals across all headers.
    	entityManager.flush();
    	return adhocPaymentVO;
    }        	

   
    public ActualPayHeaderVO fetchArrearAmount(EntityManager entityManager, ActualPayHeaderVO adhocPaymentVO) throws Exception
    {
    	// Only totalArrearAmount is set, on the same VO object that is returned.
    	ArrearPayHeader header = entityManager.find(ArrearPayHeader.class,adhocPaymentVO.getArrearPayHeaderSK());
    	adhocPaymentVO.setTotalArrearAmount(header.getArrearAmount());
    	return adhocPaymentVO;
    }    

   
    /**
     * hParam must hold "actualPayHeaderSK" and "companyID"; values are read through toString, so
     * Long 42 and the String "42" both work, and a missing key throws NullPointerException.
     */
    public void deleteSalaryArrear(EntityManager entityManager, HashMap hParam) throws Exception
    {
        Query fetchByActualPayHeaderSQL = entityManager.createNamedQuery("fetchByActualPayHeaderSQL");
        fetchByActualPayHeaderSQL.setParameter("actualPayHeaderSK",Long.parseLong(hParam.get("actualPayHeaderSK").toString()));
        fetchByActualPayHeaderSQL.setParameter("companyID",hParam.get("companyID").toString());
        ArrayList<SalaryArrear> salaryArrearList= (ArrayList<SalaryArrear>)fetchByActualPayHeaderSQL.getResultList();
        for(SalaryArrear arrear: salaryArrearList)
        {
        	// The query results are removed directly, without the extra find used in
        	// deleteSalaryArrearDetails.
        	entityManager.remove(arrear);  
        }
        entityManager.flush();
    }

    public void deleteArrearPayHeader(EntityManager entityManager, HashMap hParam) throws Exception
    {
    	// Needs the "arrearPayHeaderSK" key; only the header row is removed here, because arrear
    	// rows are removed by the other delete methods.
    	ArrearPayHeader arrearPayHeader = entityManager.find(ArrearPayHeader.class, Long.parseLong(hParam.get("arrearPayHeaderSK").toString()));
		entityManager.remove(arrearPayHeader); 
		entityManager.flush();
    }
}
