/*
 * Saves OTC batches and links them to the workflow engine, and also offers lookups and saves for
 * batch history and course semesters. save first rejects a batch code that another batch already
 * holds, then persists the batch through the DAO. Unless the screen is PHD, it starts or records a
 * workflow step, and it then fills in history details from the matching history row. The workflow
 * helpers build a WorkflowRequestVO from the batch and call WorkflowManager. createWorkflow saves
 * the batch a second time so that any role it assigns is stored.
 */
package com.htc.iia.academic.logic;

import com.htc.iia.academic.constants.BatchDetailsConstants;
import com.htc.iia.academic.dao.BatchDAO;
import com.htc.iia.academic.daoimpl.BatchDAOImpl;
import com.htc.iia.academic.db.BatchHistory;
import com.htc.iia.academic.db.CourseBatchSemester;
import com.htc.iia.academic.db.CourseSemester;
import com.htc.iia.academic.db.OtcBatch;
import com.htc.iia.academic.enums.AcademicProcessStatusEnum;
import com.htc.iia.academic.helper.BatchHelper;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class BatchLogic {

	private static BatchDAO getBatchDAO(){
		return BatchDAOImpl.getInstance();
    }
	
	public static OtcBatch save(EntityManager manager, OtcBatch batch) throws Exception {
        
    	OtcBatch batchDetails=new OtcBatch();
    	try{
		// Remarks are read before the DAO save and written back onto the returned entity at the
		// end.
		String remarks=batch.getStatusRemarks();
		Boolean createWorkflow = true;
		/**
		 * Reject a batch code already used by another batch
		 */
	
		Query batchCodeDetails = manager.createNamedQuery("batchCodeDetails");
	
		batch.getLoginPersonSK();
		
		
		@SuppressWarnings("unchecked")
		ArrayList<OtcBatch> batchCode = (ArrayList<OtcBatch>) batchCodeDetails.getResultList();
		// Without a batch key, the batch is treated as new, and any existing row with the same
		// code is a clash. With a key, a row with the same code clashes only when it belongs to a
		// different batch, so re-saving a batch under its own code passes.
		if(Utilities.isNull(String.valueOf(batch.getBatchSK()))){
	    	
	    	for (OtcBatch batchYo:batchCode)
	    	{ if(!Utilities.isNull(batchYo.getBatchCode()))
	    	{  if  (batchYo.getBatchCode().equals(batch.getBatchCode())  )
	    	{
	    	  throw new Exception("Please enter unique batch code.");  
	    	}  }} 
	    	}else{
		    
	    	for (OtcBatch batchYo:batchCode)
	    	{ if(!Utilities.isNull(batchYo.getBatchCode()))
	    	{ if  ((batchYo.getBatchCode().equals(batch.getBatchCode())  ) &&  !batchYo.getBatchSK().equals(batch.getBatchSK()))
	    	{
	    		
		    	  throw new Exception("Please enter unique batch code.");  
		    	}  }} 
	    	}	
	    	 
		/*
		 * check screen name
		 */
		if(batch.getScreenName().equals("PHD")){
			createWorkflow = false;
		}
		batchDetails = getBatchDAO().save(manager, batch);
		if(createWorkflow){
		createWorkflow(manager,batch);
		}		
		new BatchHistory();
		// History rows for the saved batch are scanned for one whose status equals the batch's
		// current status. No break is taken, so the last such row supplies the history key,
		// created date and creator.
		Query temporaryResult = manager.createNamedQuery("batchHistoryDetails");
		temporaryResult.setParameter("batchSK", batchDetails.getBatchSK());
			@SuppressWarnings("unchecked")
			ArrayList<BatchHistory> bh = (ArrayList<BatchHistory>) temporaryResult.getResultList();
			if(!bh.isEmpty()){
				for(BatchHistory b:bh){
					if(b.getBatchHistorySK() != null){
					if(b.getStatus().equals(batchDetails.getStatus())){
						batchDetails.setBatchhistorySK(b.getBatchHistorySK());
						batchDetails.setBatchHistoryDateCreated(b.getDateCreated());
						batchDetails.setBatchHistoryUserCreated(b.getUserCreated());
				}
					}		
				}
			
		}
			batchDetails.setStatusRemarks(remarks);
	    }catch(Exception e){
	    	e.printStackTrace();
	    	throw new Exception(e.getMessage());
	    }
	    return batchDetails;
    }
	
	/**
	 * Any failure is printed and then rethrown to the caller.
	 */
	public static void saveHistory(EntityManager manager, BatchHistory history) throws Exception {
    	try{
		getBatchDAO().saveHistory(manager, history);
    	}catch(Exception e){
	    	e.printStackTrace();
	    	throw e;
	    }
    }
	
public static OtcBatch fetchByID(EntityManager manager, Long batch) throws Exception {
        
    	OtcBatch cbatch =new OtcBatch();
    	// EntityManager.find returns null when no batch has this key, so the placeholder created
    	// above never reaches the caller.
    	cbatch=	manager.find(OtcBatch.class,batch);
    	return cbatch;
    }

	public static ArrayList<CourseSemester> getCourseSemesterByCourseSk(EntityManager manager, Long courseSk) throws Exception {
        
	      	Query courseSemesterListQuery = manager.createNamedQuery("courseSemesterByCourseSk");
	    	courseSemesterListQuery.setParameter("courseSK",courseSk);
	    	@SuppressWarnings("unchecked")
	    	ArrayList<CourseSemester> courseSemesterList = (ArrayList<CourseSemester>) courseSemesterListQuery.getResultList();
	    return courseSemesterList;
    }

	public static ArrayList<CourseBatchSemester> getCourseBatchSemesterByBatchSk(EntityManager manager, Long batchSk) throws Exception {
    
	      	Query courseBatchSemesterListQuery = manager.createNamedQuery("courseBatchSemesterByBatchSk");
	      	courseBatchSemesterListQuery.setParameter("batchSk",batchSk);
	      	@SuppressWarnings("unchecked")
	      	ArrayList<CourseBatchSemester> courseBatchSemesterList = (ArrayList<CourseBatchSemester>) courseBatchSemesterListQuery.getResultList();
	    	return courseBatchSemesterList;
    }

	public static void saveCourseBatchSemester(EntityManager entityManager, ArrayList<CourseBatchSemester> courseBatchSemesterList) throws Exception{
		getBatchDAO().saveCourseBatchSemester(entityManager, courseBatchSemesterList);
	}

	public static void createWorkflowTransactionForMaterialUpdation(EntityManager entityManager, OtcBatch batch,Boolean createWorkflow,Long loginPersonSK,String documentCode) throws Exception {
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("personSK", loginPersonSK.toString());
		// The login person's row from the person details SQL supplies owner party, department,
		// role and person keys, one per column in that order. When no row comes back, the request
		// is sent without them.
		ArrayList personDetails = QueryManager.executeQuery(BatchDetailsConstants.SQL_NAME_PERSON_DETAILS, hashMap);
		
		if(personDetails.size() > 0)
		{
			ArrayList columns = (ArrayList) personDetails.get(0);
			// Each of the first three keys is set only when its column is non-null. Columns are
			// cast to String, so Long.valueOf throws on non-numeric text.
			if(columns.get(0) != null)
			{
				workflowRequestVO.setOwnerPartySK(Long.valueOf((String) columns.get(0)));
			}
			if(columns.get(1) != null)
			{
				workflowRequestVO.setDepartmentSK(Long.valueOf((String) columns.get(1)));	
			}
			if(columns.get(2) != null)
			{
				workflowRequestVO.setRoleSK(Long.valueOf((String) columns.get(2)));
			}
			workflowRequestVO.setPersonSK(Utilities.convertToLong((String) columns.get(3)));
		}
		
		workflowRequestVO.setCode(documentCode);
		// The workflow document is the batch itself. The batch's creator serves as creator, user
		// and login person alike.
		workflowRequestVO.setDocumentSK(batch.getBatchSK());
		workflowRequestVO.setCompanyID(String.valueOf(batch.getCompanyID()));
		workflowRequestVO.setDateCreated(batch.getDateCreated());
		workflowRequestVO.setUserCreated(batch.getUserCreated());
		workflowRequestVO.setUser(batch.getUserCreated());
		workflowRequestVO.setLoginPerson(batch.getUserCreated());
		WorkflowManager.createAnonymousTransaction(workflowRequestVO, true,"-1");
	}

	private static void createWorkflow(EntityManager manager, OtcBatch batch)throws Exception {
		   WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
			// The empty VO created on the line above is replaced at once by the one BatchHelper
			// builds.
			workflowRequestVO = BatchHelper.buildWorkflowRequestVO(batch);
			workflowRequestVO.setLoginPerson(batch.getUserCreated());
			// A submitted batch with no next role starts a full workflow, stores the returned
			// ROLE_ID as its next assigned role and sends the submit mail. A draft with no next
			// role gets only an anonymous transaction. If a next role is already set, neither
			// branch runs.
			if (AcademicProcessStatusEnum.SUBMITTED.getCode().equals(batch.getProcess_status())&& Utilities.isNull(batch.getNext_assigned_role())) {
				HashMap<String, String> workflowDetails = WorkflowManager.createWorkflow(workflowRequestVO);
				batch.setNext_assigned_role(workflowDetails.get("ROLE_ID"));
				WorkflowManager.sendMailForSubmit(workflowRequestVO,
						workflowDetails);
			}else 
				 if(AcademicProcessStatusEnum.DRAFT.getCode().equals(batch.getProcess_status())
						  && Utilities.isNull(batch.getNext_assigned_role())){
			WorkflowManager.createAnonymousTransaction(workflowRequestVO, true,"-1");
			}
			// The batch is saved again so that a role assigned above is persisted. This second
			// save happens on every path.
			getBatchDAO().save(manager, batch);
		
	}
}
