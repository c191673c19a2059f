/*
 * Writes the records behind starting an assessment through an EntityManager the caller supplies: a
 * person's feedback period, its approvers, process prerequisites and committee assignments. The
 * insert methods for approvers, prerequisites and committee assignments clear the entity key
 * before persist, so a new row is created even when an old object is reused. Update methods merge,
 * and delete methods find by key and then remove. Only savePersonFeedbackPeriod and
 * saveCommitteeAssignment flush, so the other writes reach the database at the caller's next flush
 * or commit. getLatestFeedbackPeriod works outside JPA: it runs a named SQL query through
 * QueryManager with a condition built as text from today's date.
 */
package com.htc.iia.hrms.dao.impl;

import com.htc.iia.co.db.CommitteeAssignment;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.AssessmentInitiationDAO;
import com.htc.iia.hrms.db.PersonFeedbackPeriod;
import com.htc.iia.hrms.db.PersonFeedbackPeriodApprover;
import com.htc.iia.hrms.db.ProcessPrerequisite;
import com.htc.iia.hrms.vo.AssessmentInitiationVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class AssessmentInitiationDAOImpl implements AssessmentInitiationDAO
{
    /**
    * This member variable holds the singleton instance of ThisClass
    */
    private static AssessmentInitiationDAOImpl assessmentInitiationDAOImpl = null;

    /**
    * This is a private constructor to prevent the instantiation of ThisClass
    */
    private AssessmentInitiationDAOImpl()
    {

    }

    /**
    * This is a static method used to get the singleton instance of this class
    * @return instance - the instance of this class
    */
    public static AssessmentInitiationDAO getInstance()
    {
		// Built on the first call and reused by every later call.
		if (assessmentInitiationDAOImpl == null)
        {
			assessmentInitiationDAOImpl = new AssessmentInitiationDAOImpl();
        } 
        return assessmentInitiationDAOImpl;
	}
    
    /**
     * Unlike the other save methods, the key is left as given. The flush makes any key assigned on
     * insert available, and the find returns the managed row for that key.
     */
    public PersonFeedbackPeriod savePersonFeedbackPeriod(EntityManager entityManager,PersonFeedbackPeriod personFeedbackPeriod) throws DuplicateRecordFoundException{
       	entityManager.persist(personFeedbackPeriod);
    	entityManager.flush();
    	personFeedbackPeriod=entityManager.find(PersonFeedbackPeriod.class,personFeedbackPeriod.getPersonFeedbackPeriodSK());  	
    	return personFeedbackPeriod;
    	 
}
    /**
     * Loads the stored row by the given entity's key and copies four values from the VO onto it:
     * interview flag, remarks, and modified date and user. Other fields of the passed entity are
     * ignored. The flush writes pending changes before these edits, and the edits reach the
     * database at a later flush or commit.
     */
    public void updatePersonFeedbackPeriod(EntityManager entityManager,PersonFeedbackPeriod personFeedbackPeriod,AssessmentInitiationVO assessmentInitiationVO){
    	personFeedbackPeriod=entityManager.find(PersonFeedbackPeriod.class,personFeedbackPeriod.getPersonFeedbackPeriodSK());  	
    	entityManager.flush();
    	personFeedbackPeriod.setInterviewRequired(assessmentInitiationVO.getInterviewRequired());
       	personFeedbackPeriod.setRemarks(assessmentInitiationVO.getRemarks());
       	personFeedbackPeriod.setDateModified(assessmentInitiationVO.getDateModified());
       	personFeedbackPeriod.setUserModified(assessmentInitiationVO.getUserModified());
       	entityManager.merge(personFeedbackPeriod);
    	
    }
    public void saveProcessPrerequisite(EntityManager entityManager,ProcessPrerequisite processPrerequisite) throws DuplicateRecordFoundException{
    	// Clearing the key forces an insert even if the caller reused an object that still carries
    	// an old key.
    	processPrerequisite.setProcessPrerequisiteSK(null);
        entityManager.persist(processPrerequisite);
    }
    public void savePersonFeedbackPeriodApprover(EntityManager entityManager,PersonFeedbackPeriodApprover personFeedbackPeriodApprover) throws DuplicateRecordFoundException{
    	personFeedbackPeriodApprover.setPersonFeedbackPeriodApproverSK(null);
        entityManager.persist(personFeedbackPeriodApprover);
    }
    /**
     * merge returns a managed copy that is dropped here, so the argument stays detached and later
     * edits to it are not tracked.
     */
    public void updatePersonFeedbackPeriodApprovers(EntityManager entityManager,PersonFeedbackPeriodApprover personFeedbackPeriodApprover){
        entityManager.merge(personFeedbackPeriodApprover);
    }
    public CommitteeAssignment saveCommitteeAssignment(EntityManager entityManager,CommitteeAssignment committeeAssignment) throws DuplicateRecordFoundException{
    	committeeAssignment.setCommitteeAssignmentSK(null);
       	entityManager.persist(committeeAssignment);
    	entityManager.flush();
    	// Same persist, flush and find steps as savePersonFeedbackPeriod, so the caller gets back
    	// the managed row.
    	committeeAssignment=entityManager.find(CommitteeAssignment.class,committeeAssignment.getCommitteeAssignmentSK());  	
    	return committeeAssignment;
    }
    public void updateCommitteeAssignment(EntityManager entityManager,CommitteeAssignment committeeAssignment){
        entityManager.merge(committeeAssignment);
    }
    /**
     * The row is removed by key, and the delete reaches the database at the caller's next flush or
     * commit, since no flush is done here.
     */
    public void deletePersonFeedbackPeriod(EntityManager entityManager,Long personFeedbackPeriodSK) throws ChildRecordFoundException, RecordNotFoundException{
    	PersonFeedbackPeriod personFeedbackPeriod = entityManager.find(PersonFeedbackPeriod.class, personFeedbackPeriodSK);
   		entityManager.remove(personFeedbackPeriod);
    }
    public void deletePersonFeedbackPeriodApprovers(EntityManager entityManager,Long personFeedbackPeriodApproverSK) throws ChildRecordFoundException, RecordNotFoundException{
    	PersonFeedbackPeriodApprover personFeedbackPeriodApprover = entityManager.find(PersonFeedbackPeriodApprover.class, personFeedbackPeriodApproverSK);
   		entityManager.remove(personFeedbackPeriodApprover);
    }
    public void deleteProcessPrerequisites(EntityManager entityManager,Long processPrerequisiteSK) throws ChildRecordFoundException, RecordNotFoundException{
    	ProcessPrerequisite processPrerequisite = entityManager.find(ProcessPrerequisite.class, processPrerequisiteSK);
   		entityManager.remove(processPrerequisite);
    }
    public void deleteCommitteeAssignment(EntityManager entityManager,Long committeeAssignmentSK) throws ChildRecordFoundException, RecordNotFoundException{
    	CommitteeAssignment committeeAssignment = entityManager.find(CommitteeAssignment.class, committeeAssignmentSK);
   		entityManager.remove(committeeAssignment);
    }

	public ArrayList getLatestFeedbackPeriod()throws Exception{
		// The SQL parses this string with the pattern 'dd/mm/yyyy', so the date text must be in
		// that day-first form.
		String currentDate = Utilities.getDateFromTimestamp(Utilities.now());
		StringBuffer optional = new StringBuffer();	
		// Selects the period whose from and to dates contain today, and "limit 1" takes just one
		// when several periods overlap. The whole condition is passed as one StringBuffer value
		// under "PeriodSK", not as a bound date.
		optional.append("fbp_sk = (select fbp_sk from pma_feedback_periods pfb where to_date('");
		optional.append(currentDate);
		optional.append("','dd/mm/yyyy') BETWEEN pfb.fbp_from_date AND pfb.fbp_to_date limit 1)");
		HashMap latestPeriodParams = new HashMap();
		latestPeriodParams.put("PeriodSK",optional);
		ArrayList latestFeedbackPeriod = QueryManager.executeQuery("AssessmentPeriodOnloadSQL",latestPeriodParams);
		return latestFeedbackPeriod;
	}

}
