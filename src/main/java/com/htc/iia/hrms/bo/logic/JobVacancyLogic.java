package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.JobVacancyDAO;
import com.htc.iia.hrms.dao.impl.JobVacancyDAOImpl;
import com.htc.iia.hrms.db.JobVacancy;
import com.htc.iia.hrms.db.VacancyQuota;
import com.htc.iia.hrms.helper.JobVacancyHelper;

import java.util.ArrayList;

import javax.persistence.EntityExistsException;

/**
 * Static business logic for job vacancies. It turns JPA EntityExistsException into the
 * application's own duplicate and child-record exceptions.
 */
public class JobVacancyLogic {

    private static final Logger log = Logger.getInstance(JobVacancyLogic.class);

    /**
     * Deletes the selected job vacancy from the database.
     * @param JobVacancy jobVacancy
     * @param entityManager
     * @throws ChildRecordFoundException
     * @throws Exception
     */
    public static void delete(JobVacancy jobVacancy, javax.persistence.EntityManager entityManager) throws Exception
    {
        try     {
            getJobVacancyDAO().delete(jobVacancy, entityManager);
        }
        catch (EntityExistsException entityExistsException){
            // On delete, an EntityExistsException is reported to callers as
            // ChildRecordFoundException.
            throw new ChildRecordFoundException();
        }
    }

    /**
     * Searches and returns the instance of job vacancy object for the given job vacancy SK
     * @param Long vacancySK
     * @param entityManager
     * @return JobVacancy
     * @throws Exception
     */
    public static JobVacancy fetchJobVacancyByID(Long vacancySK, javax.persistence.EntityManager entityManager) throws Exception
    {
       return getJobVacancyDAO().fetchJobVacancyByID(vacancySK, entityManager);
    }
    
    
    /**
     * saves the given job vacancy
     * @param JobVacancy jobVacancy
     * @param entityManager
     * @throws DuplicateRecordFoundException
     * @throws Exception
     */
     public static JobVacancy save(JobVacancy jobVacancy,javax.persistence.EntityManager entityManager) throws Exception {
           try{
         
         // Only a vacancy without an SK gets a generated vacancy ID and a first save. An existing
         // vacancy skips straight to the workflow step.
         if (jobVacancy.getVacancySK() == null) {
            //generate jobVacancy number for a new jobVacancy
        	 jobVacancy.setVacancyID(generateVacancyCode(entityManager, jobVacancy.getDateCreated(), new Long(jobVacancy.getCompanyID())));
             
             // This first save runs before createWorkflow, so the workflow request is built from
             // the instance the DAO returns.
             jobVacancy = getJobVacancyDAO().save(jobVacancy, entityManager); 
          }
         
          //Workflow implementation
          createWorkflow(jobVacancy, entityManager);
         
          // The second save persists the NextAssignedRole that createWorkflow may have set.
          jobVacancy = getJobVacancyDAO().save(jobVacancy, entityManager); 
           
           //Remove the vacancy quotas marked for deletion from the saved vacancy's collection
           ArrayList<VacancyQuota> quotaList = (ArrayList<VacancyQuota>)jobVacancy.getVacancyQuotaList();
           // Removing by index and then stepping count back stops the next element from being
           // skipped. For [keep, delete, delete], index 1 is removed, count returns to 1, and the
           // second "delete" is checked next. The cast needs the list to be an ArrayList.
           for (int count = 0; count < quotaList.size(); count++) {
        	   VacancyQuota vacancyQuota = quotaList.get(count);
        	   if ("delete".equals(vacancyQuota.getMode())) {
        		   quotaList.remove(count);
        		   count--;
        	   }
           }    
           
              return jobVacancy;      
         
         }
         catch (EntityExistsException entityExistsException){
             // On save, an EntityExistsException is reported as DuplicateRecordFoundException.
             throw new DuplicateRecordFoundException();
         }
     }
     
     /**
      * Returns singleton instance of JobVacancyDAO
      * @return JobVacancyDAO jobVacancyDAO
      */
      private static JobVacancyDAO getJobVacancyDAO() {
         return JobVacancyDAOImpl.getInstance();
      }
      
      /**
       * Creates Workflow for a jobVacancy
       * @param jobVacancy
       * @param entityManager
       * @throws Exception
       */
      private static void createWorkflow (JobVacancy jobVacancy, javax.persistence.EntityManager entityManager) throws Exception {
    	 
  		WorkflowRequestVO workflowRequestVO = JobVacancyHelper.buildWorkflowRequestVO(jobVacancy);
  		
        String loginUser=null;
        
        loginUser=jobVacancy.getUserCreated();
  		workflowRequestVO.setLoginPerson(loginUser);

  		// && binds tighter than ||, so this reads as (init is SUBMITTED and no role is assigned)
  		// or closed is SUBMITTED. ProcessStatusInit must be non-null, because equals is called on
  		// it.
  		if ((jobVacancy.getProcessStatusInit().equals(HRMSProcessStatusEnum.SUBMITTED)) &&
  			(Utilities.isNull(jobVacancy.getNextAssignedRole())) ||
  			HRMSProcessStatusEnum.SUBMITTED.equals(jobVacancy.getProcessStatusClosed()))
  		{
  			//Calling createWorkflow method of WorkflowManager
  			java.util.HashMap<String,String> workflowDetails = WorkflowManager.createWorkflow(workflowRequestVO);
  			
  			// The role comes from the "ROLE_ID" entry (a Long on the owner's path). It reaches the
  			// database through the save that follows createWorkflow.
  			jobVacancy.setNextAssignedRole(java.util.Objects.toString(((java.util.Map) workflowDetails).get("ROLE_ID"), null));
  			//send email for job vacancy submission
  			WorkflowManager.sendMailForSubmit(workflowRequestVO, workflowDetails);
  		} 
  		
  		// This check is independent of the one above. A DRAFT vacancy gets an anonymous
  		// transaction.
  		if (jobVacancy.getProcessStatusInit().equals(HRMSProcessStatusEnum.DRAFT))
  		{
  			WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
  		}
  		
      }
      

  	/**
  	 * Retrieves the document number(Job Vacancy Code) from the NumberGeneratorDAO
  	 * @param entityManager
  	 * @param documentDate
  	 * @param companyID
  	 * @return String
  	 * @throws Exception
  	 */
  	private static String generateVacancyCode(javax.persistence.EntityManager entityManager, java.sql.Timestamp documentDate, Long companyID) throws Exception
  	{
  		log.debug("inside generateVacancyCode");
  		
  		//Creating the Number Generator IB object
  		NumberGeneratorIB numberInfo = new NumberGeneratorIB();
  		
  		//Setting the values
  		numberInfo.setNumberGenCode("jobvacancy");
  		// The year comes from the current time, not from documentDate, so the two can differ
  		// around a year boundary.
  		numberInfo.setYear(new java.math.BigDecimal(Utilities.getYear(Utilities.now())));
  		numberInfo.setDocumentDate(documentDate);
  		numberInfo.setCompanyID(companyID);
  		
  		//Retrieving the generated code from NumberGeneratorDAO
  		String generatedNo = NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager, numberInfo);
  		log.debug("generatedNo=====>" + generatedNo);
  		return generatedNo;
  	}

}
