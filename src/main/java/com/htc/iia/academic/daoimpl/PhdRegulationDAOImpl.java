/*
 * Stores and loads a regulation header with its detail rows through an EntityManager passed in by
 * the caller; no transaction is begun or committed in these methods. save merges a header that
 * already has a key or persists a new one, then re-reads it through fetchHeaderByID. It then
 * applies each detail's mode: "create" links the detail to the header key and persists it,
 * "delete" removes the stored row and "update" merges it, with a flush after each. search loads
 * the header by key, attaches its rows from the getPhdDetails query and fills the course code and
 * description through QueryManager. delete removes every detail row listed by a SQL query for the
 * header, then the header itself.
 */
package com.htc.iia.academic.daoimpl;

import com.htc.iia.academic.dao.PhdRegulationDAO;
import com.htc.iia.academic.db.RegulationDetail;
import com.htc.iia.academic.db.RegulationHeader;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class PhdRegulationDAOImpl implements PhdRegulationDAO{
	
	/**
	 * Set Default Log values
	 */
	static final Logger log = Logger.getInstance(PhdRegulationDAOImpl.class);
	
	
	/**
	 * Single shared instance, created on the first getInstance call and returned on every later
	 * one.
	 */
	private static PhdRegulationDAOImpl instance;

	private PhdRegulationDAOImpl() {
	}

	public static PhdRegulationDAO getInstance() {
		if (instance == null) 
		{
			synchronized (PhdRegulationDAOImpl.class) 
			{
				instance = new PhdRegulationDAOImpl();
			}
		}
		return instance;
	}
	
	/**
	 * Fetch RegulationHeader details
	 * @param headerSK
	 * @param entityManager
	 * @return RegulationHeader details
	 * @throws Exception
	 */
	public RegulationHeader fetchHeaderByID(Long headerSK,EntityManager entityManager) throws Exception
	{
		// Returns null when no header has this key, as EntityManager.find does.
		RegulationHeader headerDetails = entityManager.find(RegulationHeader.class,headerSK);
		return headerDetails;
	}
	
	/**
	 * Save RegulationHeader details
	 * @param entityManager,regulationHeader,regulationDetailList
	 * @return the saved RegulationHeader
	 * @throws Exception
	 */
	public RegulationHeader save(EntityManager entityManager,RegulationHeader regulationHeader,ArrayList<RegulationDetail> regulationDetailList)throws Exception {
		String mode="";
		ArrayList<RegulationHeader> headerList = new ArrayList<RegulationHeader>(); 
		
		RegulationHeader headerDetail = new RegulationHeader();
		// A non-null key means the header already exists and is merged; a null key takes the
		// insert branch below.
		if(regulationHeader.getRegulationHeaderSK()!=null){
			
			entityManager.merge(regulationHeader);
			// merge leaves the argument detached, so the managed header is re-read to supply the
			// key used for the details.
			regulationHeader=fetchHeaderByID(regulationHeader.getRegulationHeaderSK(),entityManager);
			regulationHeader.getRegulationHeaderSK();
			// Details are handled in list order, and a mode other than create, delete or update is
			// skipped; the insert branch below applies the same per-mode steps.
			if (regulationDetailList.size()>0) {
				for (RegulationDetail details : regulationDetailList) {
					mode = details.getMode();
					if("create".equals(mode)){
						// The header key is copied onto the detail before persisting so the new
						// row points at this header.
						details.setRegulationHeaderSK(regulationHeader.getRegulationHeaderSK());
						entityManager.persist(details);
						// Flushing after each detail sends its change at once, so a failure
						// surfaces at that detail.
						entityManager.flush();
					 } 
					else if("delete".equals(mode) && details.getRegulationDetailSK()>0){

						// remove needs a managed entity, so the stored row is looked up by key
						// instead of removing the passed object.
						RegulationDetail detailGroup = entityManager.find(RegulationDetail.class, details.getRegulationDetailSK());
						entityManager.remove(detailGroup);
						entityManager.flush();
					}  
					else if("update".equals(mode)){
						entityManager.merge(details);
						entityManager.flush();

					}
				}
			}
		}
		else{
			
				entityManager.persist(regulationHeader);
				// The re-read depends on persist having set the header key.
				regulationHeader=fetchHeaderByID(regulationHeader.getRegulationHeaderSK(), entityManager);
				if(regulationDetailList.size()>0){
					for(RegulationDetail details: regulationDetailList){
						mode = details.getMode();
						if("create".equals(mode)){
							details.setRegulationHeaderSK(regulationHeader.getRegulationHeaderSK());
							entityManager.persist(details);
							entityManager.flush();
						
						} 
						else if("delete".equals(mode) && details.getRegulationDetailSK()>0){
							RegulationDetail detailGroup = entityManager.find(RegulationDetail.class, details.getRegulationDetailSK());
							entityManager.remove(detailGroup);
							entityManager.flush();
						}        
					    else if("update".equals(mode)){
					    	entityManager.merge(details);
							entityManager.flush();
					    }
					} 
			}
			// Writes the new header even when the detail list is empty.
			entityManager.flush();
		}
		return regulationHeader;
	}
	
	
	/**
	 * Fetch RegulationHeader details
	 * @param entityManager,regulationHeader
	 * @return RegulationHeader
	 * @throws Exception
	 */
	public RegulationHeader search(EntityManager entityManager, RegulationHeader regulationHeader)throws Exception {
		ArrayList <RegulationHeader> regulationHeaderList = null; 
		ArrayList<RegulationHeader> headerList = new ArrayList<RegulationHeader>(); 
		ArrayList<RegulationDetail> regulationDetailList = new ArrayList<RegulationDetail>();
		Query details = null;
		HashMap paramsCourse = new HashMap();
        ArrayList listCourse=null;
        
		Query regulationHeaderQuery = entityManager.createNamedQuery("getRegulationHeaderDetails");
		regulationHeaderQuery.setParameter("regulationHeaderSK", regulationHeader.getRegulationHeaderSK());
		regulationHeaderList = (ArrayList<RegulationHeader>)regulationHeaderQuery.getResultList();
		
		if(regulationHeaderList.size()>0){
			// With no matching row the passed header is kept, and its key drives the queries
			// below.
			regulationHeader=regulationHeaderList.get(0);
		}
		
		details = entityManager.createNamedQuery("getPhdDetails");
		details.setParameter("regulationHeaderSK",regulationHeader.getRegulationHeaderSK());
		regulationDetailList = (ArrayList<RegulationDetail>)details.getResultList();
		regulationHeader.setRegulationDetails(regulationDetailList);

		
		paramsCourse.put("courseSK", regulationHeader.getCourseSK());
		// Each row from QueryManager is a list of columns; in the first row, column 0 is the
		// course code and column 1 the description, and no row leaves both unset.
		listCourse = QueryManager.executeQuery("FetchCourseCodeSQL",paramsCourse);
		if(listCourse.size()>0){
			ArrayList value = (ArrayList)listCourse.get(0);
			regulationHeader.setCourseCode((String)value.get(0));
			regulationHeader.setCourseDescription((String)value.get(1));
		}
		
		return regulationHeader;
	}
	
	/**
	 * @param entityManager,regulationHeaderSK
	 * @throws Exception
	 */
	public void delete(EntityManager entityManager,String regulationHeaderSK) throws Exception{
		
		RegulationHeader regulationHeader=new RegulationHeader();
        // The key arrives as a string and is converted before the lookup; it must match a stored
        // header.
        regulationHeader=fetchHeaderByID(Utilities.convertToLong(regulationHeaderSK), entityManager);
		HashMap<String,String> map = new HashMap<String,String>();
        map.put("Param", regulationHeader.getRegulationHeaderSK().toString());
        ArrayList list = new ArrayList();
        list = QueryManager.executeQuery("RegulationDetailsSQL", map);
        for(int i=0;i<list.size();i++){
        	 ArrayList deptRow2 = (ArrayList)list.get(i);
        	 // Column 0 of each row holds a detail key as a string.
        	 RegulationDetail detailGroup = entityManager.find(RegulationDetail.class, Utilities.convertToLong(((String)deptRow2.get(0))));
        	 entityManager.remove(detailGroup);
        }
        // The header is removed only after its detail rows.
        entityManager.remove(regulationHeader);
	}


	
}
