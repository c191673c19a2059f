/*
 * Records committee and director decisions on employee assessments and applies what they imply.
 * Committee entries update an existing feedback period, advance its stage and stamp the DIRECTOR
 * approver's approved date. Director entries save the period and its approver first. Approved
 * entries then either grant increments, with an upgradation career history linked to the new
 * salary, or a promotion that may change the primary designation, grade and field station. All
 * writes use the caller's EntityManager, and qualifying director entries are gathered into one
 * email queue message.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.OrganizationPersonRole;
import com.htc.iia.co.enums.DocumentStatusEnum;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.evaluator.AssessmentStageEvaluator;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.batchprocess.PromotionProcessLogic;
import com.htc.iia.hrms.bo.approval.logic.IncrementApprovalLogic;
import com.htc.iia.hrms.bo.mdb.AssessmentEmailQueueSender;
import com.htc.iia.hrms.dao.AssessmentProcessingDAO;
import com.htc.iia.hrms.dao.impl.AssessmentProcessingDAOImpl;
import com.htc.iia.hrms.dao.impl.EmployeeIncrementDAOImpl;
import com.htc.iia.hrms.db.CareerHistory;
import com.htc.iia.hrms.db.CareerHistorySalary;
import com.htc.iia.hrms.db.EmployeeIncrement;
import com.htc.iia.hrms.db.PersonFeedbackPeriod;
import com.htc.iia.hrms.db.PersonFeedbackPeriodApprover;
import com.htc.iia.hrms.enums.AssessmentStatusEnum;
import com.htc.iia.hrms.helper.DirectorApprovalHelper;
import com.htc.iia.hrms.ib.AssessmentIB;
import com.htc.iia.hrms.vo.AssessmentVO;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class AssessmentProcessingLogic {
	private static Logger log = Logger.getInstance(AssessmentProcessingLogic.class);
	/**
	 * For each entry with a period feedback SK, loads the stored feedback period, applies
	 * committee values and marks it COMITE_ASSESSED, moves its stage to COMMITEE_ASSMT, saves a
	 * new approver row and then dates the DIRECTOR approver; entries without that SK are skipped.
	 */
	public static void saveCommitteeAssessment(EntityManager entityManager, ArrayList<AssessmentVO> assessmentProcessingList, String loginPersonSK) throws Exception{
		Long personFeedbackPeriodSK = null;
		if(assessmentProcessingList.size()>0) {
			for(AssessmentVO vo : assessmentProcessingList) {
				AssessmentProcessingDAO assessmentProcessingDAO = getAssessmentProcessingDAO();
				PersonFeedbackPeriodApprover personFeedbackPeriodApprover = new PersonFeedbackPeriodApprover();
				if(Utilities.isNull(vo.getPeriodFeedbackSK())) {
				continue;
				}
				personFeedbackPeriodSK = Utilities.convertToLong(vo.getPeriodFeedbackSK());
				PersonFeedbackPeriod personFeedbackPeriod = entityManager.find(PersonFeedbackPeriod.class, personFeedbackPeriodSK);
				
				personFeedbackPeriodApprover =   DirectorApprovalHelper.setValuesForCommitteePersonFeedbackPeriodApprover(personFeedbackPeriodApprover, vo, loginPersonSK);
				personFeedbackPeriod =   DirectorApprovalHelper.setValuesForCommitteePersonFeedbackPeriod(personFeedbackPeriod, vo);
				personFeedbackPeriod.setStatus(AssessmentStatusEnum.COMITE_ASSESSED);
				personFeedbackPeriod = assessmentProcessingDAO.savePersonFeedbackPeriod(personFeedbackPeriod, entityManager);
				AssessmentStageEvaluator.updateStage(personFeedbackPeriod.getPersonFeedbackPeriodSK(), "COMMITEE_ASSMT",entityManager);
				
				personFeedbackPeriodApprover = assessmentProcessingDAO.savePersonFeedbackPeriodApprover(personFeedbackPeriodApprover, entityManager);
				
				// Runs after the committee rows are saved and stamps the approver found for the
				// DIRECTOR stage of this period, not the committee approver just saved.
				saveApprovedDate(entityManager, personFeedbackPeriod.getPersonFeedbackPeriodSK());
				
				
			}
		}
	}
	
	/**
	 * Returns the employee salary SK that updateEmployeeSalary produces from the saved increment;
	 * save uses it to link the salary to the upgradation career history.
	 */
	public static Long saveIncrement(EntityManager entityManager, PersonFeedbackPeriod personFeedbackPeriod, PersonFeedbackPeriodApprover personFeedbackPeriodApprover, EmployeeIncrement employeeIncrement, AssessmentVO vo, String loginPersonSK) throws Exception{
		Timestamp effectiveFrom = Utilities.getTimeStamp(vo.getEffectiveFrom());
		log.debug("effectiveFrom:"+effectiveFrom);
		employeeIncrement =   DirectorApprovalHelper.setValuesForIncrement(employeeIncrement, vo);
		EmployeeIncrementDAOImpl.getInstance().save(employeeIncrement, entityManager);
		
		// Set after the increment is saved, so updateEmployeeSalary sees the vo's creator as the
		// modifier.
		employeeIncrement.setUserModified(vo.getUserCreated());
		return IncrementApprovalLogic.updateEmployeeSalary(employeeIncrement,entityManager);
	}
	
		/**
		 * Processes a batch of director decisions: each entry is saved at the DIRECTOR stage, then
		 * entries with status "Approved" take one of two branches. Example: numberOfIncrement "2"
		 * takes the increment path, while "0" or blank with a next designation or grade takes the
		 * promotion path. With neither, only the director save is done.
		 */
		public static void save(EntityManager entityManager, ArrayList<AssessmentVO> assessmentProcessingList, String loginPersonSK) throws Exception{
			if(assessmentProcessingList.size()>0) {
				ArrayList<AssessmentIB> assessmentDetails = new ArrayList<AssessmentIB>();
				for(AssessmentVO vo : assessmentProcessingList) {
					CareerHistory careerHistory = new CareerHistory();
					OrganizationPersonRole organizationPersonRole = new OrganizationPersonRole();
					PersonFeedbackPeriod personFeedbackPeriod = new PersonFeedbackPeriod();
					PersonFeedbackPeriodApprover personFeedbackPeriodApprover = new PersonFeedbackPeriodApprover();
					EmployeeIncrement employeeIncrement = new EmployeeIncrement();
					// Fresh entity objects per entry; the branches below read the career history
					// SK from this same careerHistory object, so the helpers and
					// createAndUpdateCareerHistory must fill it in place.
					save(entityManager, careerHistory, organizationPersonRole, personFeedbackPeriod, personFeedbackPeriodApprover, vo, loginPersonSK);
				
					// Case-sensitive match; any other status, or null, skips both branches.
					if(vo.getStatus()!=null && vo.getStatus().equals("Approved")) {
						Long numberOfIncrement = null;
						if(!Utilities.isNull(vo.getNumberOfIncrement())) {
							 numberOfIncrement = Utilities.convertToLong(vo.getNumberOfIncrement());
						}
						Long employeeSalarySK = null;
						Long careerHistorySK = null;
						// A null or non-positive count, such as a blank or "0", falls through to
						// the promotion check.
						if(numberOfIncrement!=null && numberOfIncrement>0) {
							 employeeSalarySK = saveIncrement(entityManager, personFeedbackPeriod, personFeedbackPeriodApprover, employeeIncrement, vo, loginPersonSK);
							 saveForUpgradation(entityManager, careerHistory, organizationPersonRole, personFeedbackPeriod, personFeedbackPeriodApprover, vo, loginPersonSK);
							 careerHistorySK = careerHistory.getCareerHistorySK();
							 log.debug("employeeSalarySK for the incremented record: "+employeeSalarySK);
							 log.debug("careerHistorySK for the incremented record: "+careerHistorySK);
							 // Links the increment's salary row to the upgradation career history
							 // written just before.
							 saveCareerHistorySalary(entityManager, careerHistory, careerHistorySK, employeeSalarySK);
							 AssessmentIB assessmentIB = new AssessmentIB();
							 // Long.valueOf throws NumberFormatException when the feedback SK is
							 // blank or not numeric, which stops the batch.
							 assessmentIB.setFeedBackPeriodSK(Long.valueOf(vo.getFeedbackSK()));
							 assessmentIB.setPersonSK(vo.getPersonSK());
							 assessmentIB.setScreenName("DIRECTOR");
							 assessmentIB.setLoginPersonSK(loginPersonSK);
							 assessmentIB.setCompanyID(vo.getCompanyID());
							 
							 assessmentDetails.add(assessmentIB);
						}
						else if(!Utilities.isNull(vo.getNextDesignation())||!Utilities.isNull(vo.getGrade())) {
							     saveForPromotion(entityManager, careerHistory, organizationPersonRole, personFeedbackPeriod, personFeedbackPeriodApprover, vo, loginPersonSK);
							     careerHistorySK = careerHistory.getCareerHistorySK();
							     
							     // Builds promotion salary details from the new grade, role, field
							     // station and effective-from date, tied to the promotion's career
							     // history SK.
							     employeeSalarySK = PromotionProcessLogic.getInstance().savePromotionSalaryDetails(entityManager,Utilities.convertToLong(vo.getCurrentGradeSK()),
																						Utilities.convertToLong(vo.getCurrentRoleSK()),
																						Utilities.convertToLong(vo.getFieldStationSK()),
																						Utilities.convertToLong(vo.getPersonSK()),
																						Utilities.getTimeStamp(vo.getEffectiveFrom()),
																						vo.getUserModified(),careerHistorySK);
								AssessmentIB assessmentIB = new AssessmentIB();
								assessmentIB.setFeedBackPeriodSK(Long.valueOf(vo.getFeedbackSK()));
								assessmentIB.setPersonSK(vo.getPersonSK());
								assessmentIB.setScreenName("DIRECTOR");
								assessmentIB.setLoginPersonSK(loginPersonSK);
								assessmentIB.setCompanyID(vo.getCompanyID());
								assessmentDetails.add(assessmentIB);
							 
						}
					}
					
					saveNextAssessmentDate(entityManager, assessmentProcessingList);
					
				}
				
				// One message carries the whole batch, sent after every entry has been processed.
				// It is sent only when an entry qualified.
				if (!assessmentDetails.isEmpty())
				AssessmentEmailQueueSender.sendQueueMessage(assessmentDetails);
			}
		}
		
		/**
		 * Writes the promotion career history at once, but changes the primary designation, grade
		 * and field station only when the history's from date is not later than now. Future-dated
		 * promotions leave the role and employee untouched here.
		 */
		public static void saveForPromotion(EntityManager entityManager, CareerHistory careerHistory, OrganizationPersonRole organizationPersonRole, PersonFeedbackPeriod personFeedbackPeriod, PersonFeedbackPeriodApprover personFeedbackPeriodApprover, AssessmentVO vo, String loginPersonSK) throws Exception{
				
			careerHistory =   DirectorApprovalHelper.setValuesForCareerHistory(careerHistory, vo);
			CareerManagementLogic.createAndUpdateCareerHistory(entityManager,careerHistory);
			organizationPersonRole =   DirectorApprovalHelper.setValuesForOrganizationPersonRole(organizationPersonRole, vo);
			
			// The promotion takes effect on the role and employee only once its start date is reached
			if(Utilities.compareTimestamps(Utilities.getSystemDateTime(), careerHistory.getFromDate())>= 0){
				organizationPersonRole.setDesignationSK(new Long(vo.getCurrentRoleSK()));
				updateOrganizationPersonRole(entityManager,organizationPersonRole);
				// Grade and field station are changed only when both the current grade SK and a
				// grade are given.
				if(!Utilities.isNull(vo.getCurrentGradeSK())&& !Utilities.isNull(vo.getGrade())) {
					Employee employee = entityManager.find(Employee.class, Utilities.convertToLong(vo.getPersonSK()));
						employee.setGradeSK(Utilities.convertToLong(vo.getCurrentGradeSK()));
						
						if(!Utilities.isNull(vo.getFieldStationSK())){
							if(employee.getFieldStationSK()!=Long.valueOf(vo.getFieldStationSK())){
								employee.setFieldStationSK(Long.valueOf(vo.getFieldStationSK()));
							}
						}
						
						// The flush writes the employee change immediately rather than at commit.
						entityManager.merge(employee);
						entityManager.flush();
				}
				
			}
			
				
			
		}
	
		/**
		 * Copies designation, site and organization structure onto the person's primary
		 * designation row and recomputes its organization role SK. The role must carry a person
		 * SK, and get(0) throws when no primary designation row exists.
		 */
		public static void updateOrganizationPersonRole(EntityManager entityManager, OrganizationPersonRole organizationPersonRole) throws Exception {
			Long employeeSK = organizationPersonRole.getPersonSK();
			Query fetchPrimaryDesignation = entityManager.createNamedQuery("fetchDesignations");
			fetchPrimaryDesignation.setParameter("employeeSK", employeeSK);
			fetchPrimaryDesignation.setParameter("primary", Boolean.valueOf(true));
			log.debug(" OrganizationPersonRole :::"+XMLGenerationUtil.toXML(organizationPersonRole));
			OrganizationPersonRole primaryDesignation = (OrganizationPersonRole)fetchPrimaryDesignation.getResultList().get(0);
			Long paramRoleSK = organizationPersonRole.getDesignationSK();
			Long paramSiteSK = organizationPersonRole.getSiteSK();
			Long paramOrgsSK =organizationPersonRole.getOrganizationStructureSK();
			Long roleSK = primaryDesignation.getDesignationSK();
			Long siteSK = primaryDesignation.getSiteSK();
			Long orgsSK =primaryDesignation.getOrganizationStructureSK();
			
			
			// Each field is copied only when both the new and stored values are non-null. Example:
			// a new site of null keeps the stored site, and a stored null site is never filled.
			if(paramRoleSK!=null && roleSK!=null )
				primaryDesignation.setDesignationSK(organizationPersonRole.getDesignationSK());
			
			if(paramSiteSK!=null && siteSK!=null )
				primaryDesignation.setSiteSK(organizationPersonRole.getSiteSK());
			
			if(paramOrgsSK!=null && orgsSK!=null )
				primaryDesignation.setOrganizationStructureSK(organizationPersonRole.getOrganizationStructureSK());
			
			// The lookup uses the incoming values even when one is null and was not copied above,
			// so the organization role can come from a different combination than the one stored.
			HashMap params = new HashMap();
			params.put("orgSK", paramOrgsSK);
			params.put("roleSK", paramRoleSK);
			params.put("siteSK", paramSiteSK);
			ArrayList results = QueryManager.executeQuery("HRMSOrganizationRoleSQL", params);
			if(results.size()>0){
				ArrayList tempList = (ArrayList)results.get(0);
				// The first column of the first row is parsed as the organization role SK; when
				// there are no rows the SK is cleared to null.
				Long tempOrgRoleSK = Utilities.convertToLong((String)tempList.get(0));
				primaryDesignation.setOrganizationRoleSK(tempOrgRoleSK);
			}
			else{
				primaryDesignation.setOrganizationRoleSK(null);
			}
				
				
			log.debug(" primaryDesignation :::"+XMLGenerationUtil.toXML(primaryDesignation));
			primaryDesignation.setUserModified(organizationPersonRole.getUserModified());
			primaryDesignation.setDateModified(organizationPersonRole.getDateModified());
			entityManager.merge(primaryDesignation);
			entityManager.flush();
			
		}
	
		
		/**
		 * Writes an "Upgradation" career history with every previous grade, role, unit and site
		 * cleared. It does not change the primary designation.
		 */
		public static void saveForUpgradation(EntityManager entityManager, CareerHistory careerHistory, OrganizationPersonRole organizationPersonRole, PersonFeedbackPeriod personFeedbackPeriod, PersonFeedbackPeriodApprover personFeedbackPeriodApprover, AssessmentVO vo, String loginPersonSK) throws Exception{
			
			careerHistory =   DirectorApprovalHelper.setValuesForCareerHistory(careerHistory, vo);
			careerHistory.setPreviousRole(null);
			if(!Utilities.isNull(vo.getPreviousRoleSK())){
				// When a previous role SK is given, the history's current role is set to it, so
				// the entry records the role held before.
				careerHistory.setCurrentRole(new Long(vo.getPreviousRoleSK()));
				}
			careerHistory.setPreviousGrade(null);
			careerHistory.setPreviousRole(null);
			careerHistory.setPreviousUnit(null);
			careerHistory.setPreviousSite(null);
			careerHistory.setTransitionType("Upgradation");
			CareerManagementLogic.createAndUpdateCareerHistory(entityManager,careerHistory);
			organizationPersonRole =   DirectorApprovalHelper.setValuesForOrganizationPersonRole(organizationPersonRole, vo);         

			
		}
		
		/**
		 * For each entry in the given list, builds an Employee from the entry's next assessment
		 * date values and hands it to EmployeeLogic to update.
		 */
		public static void saveNextAssessmentDate(EntityManager entityManager, ArrayList<AssessmentVO> assessmentProcessingList) throws Exception{
			if(assessmentProcessingList.size()>0) {
				for(AssessmentVO vo : assessmentProcessingList) {							
							Employee employee = new Employee();
							employee =   DirectorApprovalHelper.setValuesForNextAssessmentDate(employee, vo);
							EmployeeLogic.updateNextAssessmentDate(entityManager,employee);										
					}
				
			}
		}
	
		private static AssessmentProcessingDAO getAssessmentProcessingDAO(){
			AssessmentProcessingDAO assessmentProcessingDAO = AssessmentProcessingDAOImpl.getInstance();
			return assessmentProcessingDAO;
		}
		
		/**
		 * Saves the director's decision: the period is built from the vo as DRAFT, keeps its
		 * stored feedback period type, moves to the DIRECTOR stage, and a new approver row is
		 * saved.
		 */
		public static void save(EntityManager entityManager, CareerHistory careerHistory, OrganizationPersonRole organizationPersonRole, PersonFeedbackPeriod personFeedbackPeriod, PersonFeedbackPeriodApprover personFeedbackPeriodApprover, AssessmentVO vo, String loginPersonSK) throws Exception{
			AssessmentProcessingDAO assessmentProcessingDAO = getAssessmentProcessingDAO();
			personFeedbackPeriod =   DirectorApprovalHelper.setValuesForPersonFeedbackPeriod(personFeedbackPeriod, vo);
			personFeedbackPeriod.setProcessStatus(HRMSProcessStatusEnum.DRAFT);
			personFeedbackPeriodApprover =   DirectorApprovalHelper.setValuesForPersonFeedbackPeriodApprover(personFeedbackPeriodApprover, vo, loginPersonSK);
			// Needs an existing period with this SK; a missing row makes the next line throw
			// NullPointerException.
			PersonFeedbackPeriod tempPersonFeedbackPeriod = entityManager.find(PersonFeedbackPeriod.class, personFeedbackPeriod.getPersonFeedbackPeriodSK());
			personFeedbackPeriod.setFeedbackPeriodTypeSK(tempPersonFeedbackPeriod.getFeedbackPeriodTypeSK());
			
			personFeedbackPeriod = assessmentProcessingDAO.savePersonFeedbackPeriodForDirector(personFeedbackPeriod, entityManager);
			AssessmentStageEvaluator.updateStage(personFeedbackPeriod.getPersonFeedbackPeriodSK(), "DIRECTOR", entityManager);
			personFeedbackPeriodApprover = assessmentProcessingDAO.savePersonFeedbackPeriodApprover(personFeedbackPeriodApprover, entityManager);
			
		
		}
		/**
		 * Sets the approved date, today without time, on the approver row that findDirector
		 * returns for this period at the DIRECTOR stage.
		 */
		public static void saveApprovedDate(EntityManager entityManager, Long personFeedbackPeriodSK){
			Query periodApprover = entityManager.createNamedQuery("findDirector");
			periodApprover.setParameter("personFeedbackPeriodsSK", personFeedbackPeriodSK);
			periodApprover.setParameter("stage", "DIRECTOR");
			PersonFeedbackPeriodApprover personFeedbackPeriodApprover = (PersonFeedbackPeriodApprover)periodApprover.getSingleResult();
			if(personFeedbackPeriodApprover != null){
				personFeedbackPeriodApprover.setApprovedDate(Utilities.getCurrentDateWithoutTime());
				entityManager.merge(personFeedbackPeriodApprover);
				}
			
		}
		public static void saveCareerHistorySalary(EntityManager entityManager, CareerHistory careerHistory, Long careerHistorySK, Long employeeSalarySK) throws Exception{
			CareerHistorySalary careerHistorySalary = new CareerHistorySalary();
			careerHistorySalary.setCareerHistorySK(careerHistorySK);
			careerHistorySalary.setEmployeeSalarySK(employeeSalarySK);
			 // The link is CLOSED when the career history's from date is at or before now, and
			 // OPEN when it lies in the future.
			 if(Utilities.compareTimestamps(Utilities.now(), careerHistory.getFromDate()) >= 0){
				 careerHistorySalary.setStatus(DocumentStatusEnum.CLOSED);
			 }
			 else{
				 careerHistorySalary.setStatus(DocumentStatusEnum.OPEN);
				 }
			
			 careerHistorySalary.setCompanyID(careerHistory.getCompanyID());
			 careerHistorySalary.setUserCreated(careerHistory.getUserCreated());
			 careerHistorySalary.setDateCreated(Utilities.getCurrentDateWithoutTime());
			 CareerManagementLogic.createCareerHistoryEmployeeSalary(entityManager, careerHistorySalary);
		}
}
