/*
 * Loads batches due for code generation and saves edited batches, filling in each batch's
 * coordinator name from a separate SQL lookup in both paths. getBatchDetails first turns the
 * category code into its key with a plain SQL query, then runs a JPA named query over the date
 * range and that key. saveBatchDetails merges and flushes each batch that has a key, then looks up
 * coordinator names only for those batches. The class keeps no state beyond the shared instance
 * handed out by getInstance.
 */
package com.htc.iia.academic.daoimpl;

import com.htc.iia.academic.dao.BatchCodeGenerationDAO;
import com.htc.iia.academic.db.BatchDetails;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class BatchCodeGenerationDAOImpl implements BatchCodeGenerationDAO {

	static final Logger log = Logger.getInstance(BatchCodeGenerationDAOImpl.class);
	/**
	 * Shared instance, created on the first getInstance call and returned to each later caller.
	 */
	private static BatchCodeGenerationDAOImpl instance;

	private BatchCodeGenerationDAOImpl() {
	}

	public static BatchCodeGenerationDAO getInstance() {
		if (instance == null) {
			synchronized (BatchCodeGenerationDAOImpl.class) {
				instance = new BatchCodeGenerationDAOImpl();
			}
		}
		return instance;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public ArrayList<BatchDetails> getBatchDetails(EntityManager entityManager, String startDate, String endDate, String category) throws Exception {
		// Parameter map for QueryManager, keyed by the placeholder name that the category SQL
		// reads.
		HashMap hmap=new HashMap();
		hmap.put("code",category); 		
		
		ArrayList getCategoryList=QueryManager.executeQuery("CourseCategoryForCodeGenerationSQL", hmap);  
		// Rows come back as a list of lists, and the first column of the first row is taken as the
		// category key, so an empty result throws IndexOutOfBoundsException here.
		ArrayList row=(ArrayList)getCategoryList.get(0);
		String categorySk=row.get(0).toString();

		ArrayList<BatchDetails>batchDetailsList =new ArrayList<BatchDetails>();    	
		Query query=entityManager.createNamedQuery("getBatchDetailListForCodeGeneration");
		query.setParameter("startDate", startDate);
		query.setParameter("endDate", endDate);
		// The key text is parsed into a Long, so a non-numeric value throws NumberFormatException
		// before the query runs.
		query.setParameter("category", new Long(categorySk)); 
		batchDetailsList =(ArrayList<BatchDetails>)query.getResultList();		
		if(batchDetailsList.size()>0)
		{
	        for (BatchDetails batch : batchDetailsList) 
			{
	        	HashMap hmapCoordinator=new HashMap();
	    		String coordinatorNamge="";
	    		// The coordinator key is turned into text before the check, so a null key reaches
	    		// Utilities.isNull as the string "null".
	    		if(!Utilities.isNull(String.valueOf(batch.getBatchCoordinatorSK())))
	    		{
	    			
	    			String codesk=batch.getBatchCoordinatorSK().toString();
	    			
	    			hmapCoordinator.put("codesk",codesk);     			 
		         	ArrayList CordinatorList=QueryManager.executeQuery("BatchCoordinatorSQL", hmapCoordinator);  
		         	ArrayList CordinatorRow=(ArrayList)CordinatorList.get(0);
		         	// Column 1 of the first matching row is used as the coordinator's name.
		         	coordinatorNamge=(String)CordinatorRow.get(1);
		         	
		     		System.out.println("coordinatorName"+coordinatorNamge);
		     		batch.setCoordinatorName(coordinatorNamge);
		     		System.out.println("coordinatorName******222"+batch.getCoordinatorName());
	    		}
	    		else
	    		{
	    			// Batches without a coordinator get an empty name instead of keeping whatever
	    			// the entity held.
	    			batch.setCoordinatorName(coordinatorNamge);
	    		}
			}
		}		  	       		
		return 	batchDetailsList ;		
	}
	
	@Override
	public ArrayList<BatchDetails> saveBatchDetails(EntityManager entityManager,ArrayList<BatchDetails> batchDetail) 
	{
		ArrayList<BatchDetails> responseBatchDetails=new ArrayList<BatchDetails>();
		ArrayList<BatchDetails> responseBatchDetails1=new ArrayList<BatchDetails>();
		//Iterate through the collection 
		Iterator<BatchDetails> iter = batchDetail.iterator();
		while (iter.hasNext()) {
			BatchDetails batch = iter.next();
			// Batches with no key are skipped, so they are neither saved nor returned.
			if (batch.getBatchSK() != null) {
				// Save the batch details one by one
				entityManager.merge(batch);
			    // Flushing after each batch makes a database error surface on the batch that
			    // caused it.
			    entityManager.flush();
				responseBatchDetails.add(batch);
				
			}
		}				
		     if (responseBatchDetails.size() > 0) 
				{
			        for (BatchDetails batch : responseBatchDetails) 
					{
			        	HashMap hmapCoordinator=new HashMap();
			    		String coordinatorNamge="";
			    		
			    		if(!Utilities.isNull(String.valueOf(batch.getBatchCoordinatorSK())))
			    		{	
			    			String codesk=batch.getBatchCoordinatorSK().toString();
			    			
			    			hmapCoordinator.put("codesk",codesk);
			    			ArrayList<ArrayList> CordinatorList1 =null;
			    			try
			    			{
			    				// The method declares no checked exceptions, so a query failure is
			    				// rethrown wrapped in a RuntimeException.
			    				CordinatorList1 =(ArrayList<ArrayList>) QueryManager.executeQuery("BatchCoordinatorSQL", hmapCoordinator);
			    			}	    		
				        	 catch(Exception e)
				        	 {
				        		 throw new RuntimeException(e);
				        	 }
				         	ArrayList CordinatorRow= CordinatorList1.get(0);
				         	// The name is taken only when column 1 passes the check; otherwise it
				         	// stays empty.
				         	if(!Utilities.isNull(String.valueOf(CordinatorRow.get(1))))
				         	{
				         		coordinatorNamge= String.valueOf(CordinatorRow.get(1));
				         	}
				     		System.out.println("coordinatorName333"+coordinatorNamge);
				     		batch.setCoordinatorName(coordinatorNamge);				     		
				     		System.out.println("coordinatorName******4444"+batch.getCoordinatorName());
			    		}
			    		else
			    		{
			    		  batch.setCoordinatorName(coordinatorNamge);  
			    		}
			    		// Every merged batch reaches the result, in the order of the input list.
			    		responseBatchDetails1.add(batch);
					}
				}
		     
				
	   return 	responseBatchDetails1 ;
	}	
}
