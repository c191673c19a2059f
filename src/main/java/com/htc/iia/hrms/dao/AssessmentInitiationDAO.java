package com.htc.iia.hrms.dao;

import com.htc.iia.co.db.CommitteeAssignment;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.hrms.db.PersonFeedbackPeriod;
import com.htc.iia.hrms.db.PersonFeedbackPeriodApprover;
import com.htc.iia.hrms.db.ProcessPrerequisite;
import com.htc.iia.hrms.vo.AssessmentInitiationVO;

import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * DAO for the Evaluation Period Definition process.
 **/
public interface AssessmentInitiationDAO {

	/**
	 * Method to save process prerequisite.	
	 * @param entityManager Entity Manager object
	 * @param processPrerequisite Process Prerequisite to be saved.
	 * @throws DuplicateRecordFoundException Raised if unique key validation fails.
	 */
	void saveProcessPrerequisite(EntityManager entityManager,ProcessPrerequisite processPrerequisite) throws DuplicateRecordFoundException;
	
	/**
	 * Save Person Feedback Period.
	 * @param entityManager Entity Manager object
	 * @param feedbackperiod Person Feedback period to be saved.
	 */
	PersonFeedbackPeriod savePersonFeedbackPeriod(EntityManager entityManager,PersonFeedbackPeriod feedbackperiod) throws DuplicateRecordFoundException;
	
	/**
	 * Save Committee Assignment
	 * @param entityManager Entity Manager object
	 * @param committeeAssignment Committee Assignment to be saved.
	 */
	CommitteeAssignment saveCommitteeAssignment(EntityManager entityManager,CommitteeAssignment committeeAssignment) throws DuplicateRecordFoundException;
	
	/**
	 * Save Person Feedback Period Approver.
	 * @param entityManager Entity Manager object
	 * @param personFeedbackPeriodApprover Person Feedback period approver to be saved.
	 */
    void savePersonFeedbackPeriodApprover(EntityManager entityManager,PersonFeedbackPeriodApprover personFeedbackPeriodApprover) throws DuplicateRecordFoundException;
    
    /**
     * Update Person Feedback Period. It should only update the display ID, begin date and end date. Rest should be left as it is.
     * @param entityManager Entity Manager object
     * @param personFeedbackPeriodToBeUpdated Reference to Entity.
     * @param personFeedbackPeriodFromScreen Value from screen.
     */
    void updatePersonFeedbackPeriod(EntityManager entityManager,PersonFeedbackPeriod personFeedbackPeriodToBeUpdated,AssessmentInitiationVO personFeedbackPeriodFromScreen);
    
    /**
     * Update Committee Assignment. It should only update the display ID, begin date and end date. Rest should be left as it is.
     * @param entityManager Entity Manager object
     * @param committeeAssignment Committee Assignment to be updated.
     */
    void updateCommitteeAssignment(EntityManager entityManager,CommitteeAssignment committeeAssignment);

    /**
     * Delete Person Feedback Period. But first check using named query if Feedback Data exists for this PFP. Then throw Child Record Found Exception.
     * @param entityManager Entity manager
     * @param personFeedbackPeriodSK Reference
     * @throws ChildRecordFoundException
     * @throws RecordNotFoundException
     */
    void deletePersonFeedbackPeriod(EntityManager entityManager,Long personFeedbackPeriodSK) throws ChildRecordFoundException,RecordNotFoundException;
    
    /**
     * Delete Person Feedback Period Approvers
     * @param entityManager Entity manager
     * @param personFeedbackPeriodSK Reference
     * @throws ChildRecordFoundException
     * @throws RecordNotFoundException
     */
    void deletePersonFeedbackPeriodApprovers(EntityManager entityManager,Long personFeedbackPeriodSK) throws ChildRecordFoundException,RecordNotFoundException;
           
    /**
     * Delete Process Prerequisites. But first check using named query if Feedback Data exists for this Process Prerequisite. Then throw Child Record Found Exception.
     * @param entityManager Entity manager
     * @param processPrerequisiteToBeDeleted Reference
     * @throws ChildRecordFoundException
     * @throws RecordNotFoundException
     */
    void deleteProcessPrerequisites(EntityManager entityManager,Long processPrerequisiteToBeDeleted) throws ChildRecordFoundException,RecordNotFoundException;
    
    /**
     * Delete Committee Assignment
     * @param entityManager Entity manager
     * @param committeeAssignToBeDeleted Reference
     * @throws ChildRecordFoundException
     * @throws RecordNotFoundException
     */
    void deleteCommitteeAssignment(EntityManager entityManager,Long committeeAssignToBeDeleted) throws ChildRecordFoundException,RecordNotFoundException;
    
    /**
     * Update Person Feedback Period Approver. Change in Role is allowed. Through View Remarks page, employee can accept the remarks.
     * @param entityManager Entity Manager object.
     * @param personFeedbackPeriodApprover Reference
     */
    void updatePersonFeedbackPeriodApprovers(EntityManager entityManager,PersonFeedbackPeriodApprover personFeedbackPeriodApprover);
    
    /**
     * Get Latest Feedback Period. Begin date or End date should be greater than current date. If both are less than current date then return null.
     * @return ArrayList of PersonFeedbackPeriod.
     * @throws Exception
     */
    ArrayList getLatestFeedbackPeriod() throws Exception;
    
}
