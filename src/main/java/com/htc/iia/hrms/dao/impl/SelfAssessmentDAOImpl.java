package com.htc.iia.hrms.dao.impl;

import com.htc.iia.evaluator.AssessmentStageEvaluator;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.SelfAssessmentDAO;
import com.htc.iia.hrms.db.Feedback;
import com.htc.iia.hrms.db.FeedbackAdditionalDetail;
import com.htc.iia.hrms.db.FeedbackDetail;
import com.htc.iia.hrms.db.FeedbackMaster;
import com.htc.iia.hrms.db.FeedbackType;
import com.htc.iia.hrms.db.PersonFeedbackPeriod;
import com.htc.iia.hrms.db.PersonFeedbackPeriodApprover;
import com.htc.iia.hrms.db.ProcessPrerequisite;
import com.htc.iia.hrms.enums.ProcessPrerequisiteStatusEnum;
import com.htc.iia.hrms.vo.SelfAssessmentVO;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * SelfAssessmentDAOImpl Class used for implement all the Activity message from <u>SelfAssessmentDAO</u> regarding <i>Confidential Report-Self Assesment</i>
 * with the help of Entities. Mainly used to set the SelfAssessmentVO values and saving and updating the data in to Database.
 * 
 */
public class SelfAssessmentDAOImpl implements SelfAssessmentDAO {

	private static Logger log = Logger.getInstance(SelfAssessmentDAOImpl.class);
	private SelfAssessmentDAOImpl() {}

	public static SelfAssessmentDAOImpl getInstance() {
		if (selfAssessmentDAOImpl == null) {
			selfAssessmentDAOImpl = new SelfAssessmentDAOImpl();
			return selfAssessmentDAOImpl;
		} else {
			log.debug("Got SelfAssessmentDAOImpl instance.");
			return selfAssessmentDAOImpl;
		}
	}

	/**
	 * Written by checkAuthenticatedUser on every call.
	 */
	public String feedbackTypeID;
	public static SelfAssessmentDAOImpl selfAssessmentDAOImpl;

	/**
	 * This method is used to save or update the Feedback for the particular Employee with respect to the FeedbackPeriods. If the Feedback SK is null
	 * the Feedback is persisted, otherwise it is merged.
	 * 
	 * @param feedback
	 *            - Instance of the Feedback
	 * @param entityManager
	 *            - Instance of the EntityManager having Database connections.
	 * @return the given Feedback
	 */
	@Override
	public Feedback saveFeedBack(Feedback feedback, EntityManager entityManager) {
		Long feedbackSK = feedback.getFeedbackSK();
		// A null SK means a new row, which is persisted; any other SK is merged. The object
		// returned is always the argument itself and never the managed copy that merge creates.
		if (feedbackSK == null) {
			entityManager.persist(feedback);
			log.debug("Saved Feedback");
		} else {
			entityManager.merge(feedback);
			log.debug("Updated Feedback.");
		}
		return feedback;
	}

	/**
	 * The purpose of the method is saving and updating the FeedbackDetails of the given Feedback. It updates date created and date modified values
	 * accordingly.
	 * 
	 * @param feedbackSK
	 *            - Instance of the feedbackSK
	 * @param feedbackDetailsCollection
	 *            - the FeedbackDetails to save
	 * @param entityManager
	 *            - Instance of entityManager.
	 * @return the saved and updated Feedback details
	 * @throws Exception
	 */
	@Override
	public ArrayList<FeedbackDetail> saveFeedBackDetails(Long feedbackSK, Collection<FeedbackDetail> feedbackDetailsCollection,
			EntityManager entityManager) throws Exception {

		FeedbackDetail tempFeedbackDetail;
		HashMap<Long, String> controlType = getControlType(entityManager);
		// Callers must pass an ArrayList, because any other Collection fails this cast with
		// ClassCastException. The same list is returned with its elements modified in place; the
		// managed copies that merge produces are not returned.
		ArrayList<FeedbackDetail> feedbackDetails = (ArrayList<FeedbackDetail>) feedbackDetailsCollection;

		for (FeedbackDetail feedbackDetail : feedbackDetails) {
			Long feedbackDetailSK = feedbackDetail.getFeedbackDetailSK();

			// Both null and 0 mean the detail has not been stored yet and is inserted. Any other
			// SK is treated as an existing row.
			if (feedbackDetailSK != null && feedbackDetailSK != 0) {
				String type = controlType.get(feedbackDetail.getMasterSK());
				// For LIST controls the remark holds the selected rating's SK as text, and it is
				// copied into ratingSK. Masters that are inactive or missing map to null and are
				// left unchanged.
				if (type != null && type.equals("LIST")) {
					feedbackDetail.setRatingSK(Utilities.convertToLong(feedbackDetail.getRemark()));
				}
				// The creation audit fields are copied from the stored row so that merge does not
				// overwrite them with whatever the incoming object carries. If no row exists for
				// this SK, find returns null and the next line throws NullPointerException.
				tempFeedbackDetail = entityManager.find(FeedbackDetail.class, feedbackDetailSK);
				feedbackDetail.setUserCreated(tempFeedbackDetail.getUserCreated());
				feedbackDetail.setDateCreated(tempFeedbackDetail.getDateCreated());
				feedbackDetail.setFeedbackSK(feedbackSK);
				entityManager.merge(feedbackDetail);
				log.debug("Updated FeedbackDetails.");
			} else {
				String type = controlType.get(feedbackDetail.getMasterSK());
				if (type != null && type.equals("LIST")) {
					feedbackDetail.setRatingSK(Utilities.convertToLong(feedbackDetail.getRemark()));
				}
				feedbackDetail.setFeedbackSK(feedbackSK);
				// For a new row the incoming object carries the acting user and time in the
				// modified fields. They are moved to the created fields and the modified fields
				// are cleared, so a fresh row has only a creation stamp.
				feedbackDetail.setUserCreated(feedbackDetail.getUserModified());
				feedbackDetail.setDateCreated(feedbackDetail.getDateModified());
				feedbackDetail.setDateModified(null);
				feedbackDetail.setUserModified(null);
				entityManager.persist(feedbackDetail);
				log.debug("Saved FeedbackDetails");
			}

		}

		return feedbackDetails;
	}

	/**
	 * The purpose of the method is create,update and delete FeedBackAdditionalDetails with respect to the FeedBackDetails .It updates date created and
	 * date modified values accordingly.
	 * 
	 * @param feedbackDetails
	 *            - Instance of feedbackDetailsCollection
	 * @param additionalDetailcollection
	 *            - Instance of additionalDetailcollection
	 * @param entityManager
	 *            - Instance of entityManager.
	 * @return - FeedBack AdditionalDetails are created, updated and deleted
	 */
	@Override
	public ArrayList<FeedbackAdditionalDetail> saveFeedBackAdditionalDetails(Collection<FeedbackDetail> feedbackDetails,
			Collection<FeedbackAdditionalDetail> additionalDetailcollection, EntityManager entityManager) {

		ArrayList<FeedbackAdditionalDetail> feedbackAdditionalDetails = (ArrayList<FeedbackAdditionalDetail>) additionalDetailcollection;

		try {
			FeedbackAdditionalDetail feedbackAdditionalDetail = new FeedbackAdditionalDetail();
			Long feedbackDetailSK = null;
			for (FeedbackAdditionalDetail fbAdditionalDetail : additionalDetailcollection) {
				if (feedbackAdditionalDetail.getAdditionalDetailsSK() != null && feedbackAdditionalDetail.getAdditionalDetailsSK() != 0) {
					feedbackAdditionalDetail = fbAdditionalDetail;
					break;
				}
			}

			if (feedbackAdditionalDetail.getAdditionalDetailsSK() == null || feedbackAdditionalDetail.getAdditionalDetailsSK() == 0) {
				Query feedbackMasterQuery = entityManager.createNamedQuery("findFeedbackMasterByAdditionalDetail");
				feedbackMasterQuery.setParameter("feedbackMasterID", "PUBLICATIONS");
				// getSingleResult throws when there is not exactly one PUBLICATIONS master. That
				// exception is rethrown from the catch below, so the save fails.
				FeedbackMaster fbMaster = (FeedbackMaster) feedbackMasterQuery.getSingleResult();
				Long queryMasterSK = fbMaster.getFeedbackMasterSK();
				for (FeedbackDetail fbDetail : feedbackDetails) {
					// compareTo is used because == on two Long objects compares references. If
					// several details belong to the PUBLICATIONS master, the last one wins; if
					// none does, the parent SK stays null. A detail with a null master SK throws
					// here.
					if (fbDetail.getMasterSK().compareTo(queryMasterSK) == 0) {
						feedbackDetailSK = fbDetail.getFeedbackDetailSK();
					}
				}
			}

			FeedbackAdditionalDetail additionalDetail;
			int additionalDetailsLength = feedbackAdditionalDetails.size();
			for (FeedbackAdditionalDetail tempAdditionalDeatil : feedbackAdditionalDetails) {
				additionalDetail = tempAdditionalDeatil;
				String mode = additionalDetail.getMode();

				// Create needs the placeholder SK 0, which is cleared before persist. A null SK
				// makes the comparison throw NullPointerException when it unboxes, and that
				// exception is rethrown from the catch below.
				if ("create".equals(mode) && additionalDetail.getAdditionalDetailsSK() == 0) {
					additionalDetail.setAdditionalDetailsSK(null);
					additionalDetail.setFeedbackDetailSK(feedbackDetailSK);
					additionalDetail.setUserCreated(additionalDetail.getUserModified());
					additionalDetail.setDateCreated(additionalDetail.getDateModified());
					additionalDetail.setUserModified(null);
					additionalDetail.setDateModified(null);
					entityManager.persist(additionalDetail);
					log.debug("Saved FeedbackAdditionalDetail");
				} else if ("delete".equals(mode) && additionalDetail.getAdditionalDetailsSK() > 0) {
					FeedbackAdditionalDetail tempFeedbackAdditionalDetail = entityManager.find(FeedbackAdditionalDetail.class,
							additionalDetail.getAdditionalDetailsSK());
					entityManager.remove(tempFeedbackAdditionalDetail);
					entityManager.flush();
					log.debug("FeedbackAdditionalDetail removed.");
				} else if ("update".equals(mode)) {
					FeedbackAdditionalDetail temp = entityManager.find(FeedbackAdditionalDetail.class,
							additionalDetail.getAdditionalDetailsSK());
					additionalDetail.setUserCreated(temp.getUserCreated());
					additionalDetail.setDateCreated(temp.getDateCreated());
					additionalDetail.setFeedbackDetailSK(feedbackDetailSK);
					additionalDetail.setUserModified(additionalDetail.getUserModified());
					additionalDetail.setDateModified(Utilities.getCurrentDateWithoutTime());
					entityManager.merge(additionalDetail);
					log.debug("Updated FeedbackAdditionalDetail.");
				}
			}
			// This counts the input records, not the ones actually written.
			log.debug(additionalDetailsLength + " FeedBackAdditionalDetail records saved.");
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}

		return feedbackAdditionalDetails;
	}

	/**
	 * The purpose of the method is fetch the values form the EmployeeAssessmentDetailsQuery and set those values in Feedback and selfAssessVO.Used
	 * to get employee details,salary details, entry post details, date of appointment details,general details,feedback details and label values.
	 * 
	 * @param selfAssessVO
	 * @param feedTypeSK
	 * @param employeeSK
	 * @param feedbackperiodSK
	 * @param companyId
	 * @param entityManager
	 *            - Instance of the EntityManager having Database connections.
	 * @throws Exception
	 */
	@Override
	public void fetchEmployeeFeedbackValues(SelfAssessmentVO selfAssessVO, String feedTypeSK, String employeeSK, Long feedbackperiodSK, String companyId,
			EntityManager entityManager) throws Exception {

		try {
			HashMap<String, Long> params = new HashMap<String, Long>();
			// Non-numeric employee or type SK text throws NumberFormatException here.
			params.put("PersonSK", Long.valueOf(employeeSK));
			params.put("FeedbackTypeSK", Long.valueOf(feedTypeSK));
			// When no period is given, the latest period is loaded into the VO first. Its period
			// SK is then required, and without it the call fails.
			if (feedbackperiodSK == null) {
				getLatestFeedbackPeriod(selfAssessVO, entityManager);
				if (Utilities.isNull(selfAssessVO.getFeedbackPeriodSk())) {
					throw new Exception("Person Feedback Period not available");
				} else
					params.put("FeedbackPeriodSK", Long.valueOf(selfAssessVO.getFeedbackPeriodSk()));
			} else {
				params.put("FeedbackPeriodSK", feedbackperiodSK);
			}
			ArrayList employeeAssessmentPeriodList = QueryManager.executeQuery("EmployeeAssessmentDetailsQuery", params);
			if (employeeAssessmentPeriodList != null && employeeAssessmentPeriodList.size() > 0) {
				// Row layout of EmployeeAssessmentDetailsQuery as read here: 0 year, 1 from date,
				// 2 to date, 3 name, 4 designation, 5 birth date, 6 joining date, 7 entry post, 8
				// pay scale, 9 present pay, 10 present post appointment date, 11 employee ID, 12
				// feedback SK, 13 person feedback period SK, 14 feedback period SK, 15 person SK,
				// 16 feedback type SK, 17 status, 18 department, 19 service type. Every value is
				// cast to String, so a non-String column throws ClassCastException.
				ArrayList employeeList = (ArrayList) employeeAssessmentPeriodList.get(0);
				setGeneralInformation(selfAssessVO, employeeList);
				Feedback feedback = new Feedback();
				if (!Utilities.isNull(((String) employeeList.get(0)))) {
					selfAssessVO.setYear(Long.valueOf((String) employeeList.get(0)));
				}
				if (!Utilities.isNull((String) employeeList.get(1))) {
					// Timestamp.valueOf accepts only the yyyy-mm-dd hh:mm:ss[.fffffffff] form.
					// Anything else throws IllegalArgumentException.
					selfAssessVO.setFromDate(Timestamp.valueOf((String) employeeList.get(1)));
				}
				if (!Utilities.isNull((String) employeeList.get(2))) {
					selfAssessVO.setToDate(Timestamp.valueOf((String) employeeList.get(2)));
				}
				// A non-empty column 12 means a Feedback row already exists, so the Feedback is
				// filled from this row and keeps its stored creation audit. Otherwise the Feedback
				// stays empty and pay, entry post and appointment date come from separate queries.
				if (!Utilities.isNull((String) employeeList.get(12))) {
					setValuesToFeedback(feedback, employeeList, entityManager);
					if (!Utilities.isNull((String) employeeList.get(17))) {
						selfAssessVO.setStatus((String) employeeList.get(17));
					}
					if (!Utilities.isNull((String) employeeList.get(18))) {
						selfAssessVO.setDepartment((String) employeeList.get(18));
					}
					if (!Utilities.isNull((String) employeeList.get(19))) {
						selfAssessVO.setPresentServiceType((String) employeeList.get(19));
					}

				} else {
					getEmployeeSalaryDetails(employeeSK, companyId);
					// Salary row layout: 0 person SK, 1 employee ID, 2 name, 3 present pay, 4
					// designation, 5 birth date, 6 joining date, 8 scale of pay.
					ArrayList salaryList = getEmployeeSalaryDetails(employeeSK, companyId);
					if (salaryList != null) {
						if (!Utilities.isNull((String) salaryList.get(3))) {
							selfAssessVO.setPresentPay(Utilities.convertToDouble((String) salaryList.get(3)));
						}
						if (!Utilities.isNull((String) salaryList.get(8))) {
							selfAssessVO.setScaleOfPay((String) salaryList.get(8));
						}

					}
					ArrayList entryPostList = getEntryPostDetails(employeeSK);
					if (entryPostList != null && entryPostList.size() > 0) {
						selfAssessVO.setEntryPost((String) entryPostList.get(0));
					}
					ArrayList dateForPresentPostList = getDateOfAppointment(employeeSK);
					if (dateForPresentPostList != null && dateForPresentPostList.size() > 0) {
						selfAssessVO.setDateOfAppointmentForThePresentPost((String) dateForPresentPostList.get(0));
					}
				}
				selfAssessVO.setFeedback(feedback);
			} else {
				// No assessment row exists for this person, type and period, so the VO is flagged
				// and filled only from the employee and salary queries.
				selfAssessVO.setNotInitiatedPeriod("periodNotInitiated");

				ArrayList salaryList = getEmployeeSalaryDetails(employeeSK, companyId);
				if (salaryList != null) {
					if (!Utilities.isNull((String) salaryList.get(0))) {
						selfAssessVO.setPersonSK((String) salaryList.get(0));
					}
					if (!Utilities.isNull((String) salaryList.get(1))) {
						selfAssessVO.setEmployeeID((String) salaryList.get(1));
					}
					if (!Utilities.isNull((String) salaryList.get(2))) {
						selfAssessVO.setEmployeeName((String) salaryList.get(2));
					}
					if (!Utilities.isNull((String) salaryList.get(4))) {
						selfAssessVO.setDesignation((String) salaryList.get(4));
					}
					if (!Utilities.isNull((String) salaryList.get(5))) {
						selfAssessVO.setDateOFBirth((String) salaryList.get(5));
					}
					if (!Utilities.isNull((String) salaryList.get(6))) {
						selfAssessVO.setDateOFJoining((String) salaryList.get(6));
					}
					selfAssessVO.setPresentPay(Utilities.convertToDouble((String) salaryList.get(3)));
					if (!Utilities.isNull((String) salaryList.get(8))) {
						selfAssessVO.setScaleOfPay((String) salaryList.get(8));
					}
				}

				ArrayList entryPostList = getEntryPostDetails(employeeSK);
				if (entryPostList != null && entryPostList.size() > 0) {
					selfAssessVO.setEntryPost((String) entryPostList.get(0));
				}

				ArrayList dateForPresentPostList = getDateOfAppointment(employeeSK);
				if (dateForPresentPostList != null && dateForPresentPostList.size() > 0) {
					selfAssessVO.setDateOfAppointmentForThePresentPost((String) dateForPresentPostList.get(0));
				}
			}
			// Labels are loaded on every path, including when the period has not been initiated.
			ArrayList labels = fetchLabels(feedTypeSK);
			selfAssessVO.setLabels(labels);
		} catch (Exception e) {
			e.printStackTrace();
			// Errors are printed and then rethrown, so the caller still sees the failure.
			throw e;
		}
	}

	/**
	 * The purpose of the method is fetch the Date of appointment details from the given employeeSK.
	 * 
	 * @param employeeSK
	 * @return ArrayList
	 * @throws Exception
	 */
	private ArrayList getDateOfAppointment(String employeeSK) throws Exception {
		ArrayList dateForPresentPostList = null;
		HashMap dateForPresentPostParams = new HashMap();
		dateForPresentPostParams.put("EmployeeSK", Long.valueOf(employeeSK));
		ArrayList employeeDateOfAppointmentForThePresentPostList = QueryManager.executeQuery("SelfAssessmentDateOfAppointmentForThePresentPostSQL",
				dateForPresentPostParams);
		// Only the first row is returned, or null when there are no rows.
		if (employeeDateOfAppointmentForThePresentPostList != null && employeeDateOfAppointmentForThePresentPostList.size() > 0) {
			dateForPresentPostList = (ArrayList) employeeDateOfAppointmentForThePresentPostList.get(0);
		}
		return dateForPresentPostList;
	}

	/**
	 * The purpose of the method is fetch the People entry post details from the given employeeSK.
	 * 
	 * @param employeeSK
	 * @return ArrayList
	 * @throws Exception
	 */
	private ArrayList getEntryPostDetails(String employeeSK) throws Exception {
		ArrayList entryList = null;
		HashMap entryPostParams = new HashMap();
		entryPostParams.put("EmployeeSK", Long.valueOf(employeeSK));
		ArrayList employeeEntryPostList = QueryManager.executeQuery("SelfAssessmentEntryPostSQL", entryPostParams);
		// Only the first row is returned, or null when there are no rows.
		if (employeeEntryPostList != null && employeeEntryPostList.size() > 0) {
			entryList = (ArrayList) employeeEntryPostList.get(0);
		}
		return entryList;
	}

	/**
	 * The purpose of the method is fetch Employee details mainly the values are Personsk,Employeeid,Employeename,presentPay,designation,DateofBirth and
	 * DateofJoining from the given employeeSK and companyId then return ArrayList values.
	 * 
	 * @param employeeSK
	 * @param companyId
	 * @return ArayList
	 * @throws Exception
	 */
	public static ArrayList getEmployeeSalaryDetails(String employeeSK, String companyId) throws Exception {

		ArrayList salaryList = null;
		HashMap salaryParams = new HashMap();
		salaryParams.put("EmployeeSK", Long.valueOf(employeeSK));
		salaryParams.put("CompanyID", companyId);
		ArrayList employeeSalaryList = QueryManager.executeQuery("EmployeeDetailsWithSalarySQL", salaryParams);
		// Only the first row is returned, or null when there are no rows. employeeSK must be
		// numeric text or Long.valueOf throws.
		if (employeeSalaryList != null && employeeSalaryList.size() > 0) {
			salaryList = (ArrayList) employeeSalaryList.get(0);
		}
		return salaryList;
	}

	/**
	 * The purpose of the method is set the Feedback values from employeeList to the Feedback. Mainly the values are entrypost,payscale,presentpay,
	 * presentPostAppointmentDate,feedbackSk,PersonFeedbackPeriodSK and FeedBackType.
	 * 
	 * @param feedback
	 * @param employeeList
	 * @param entityManager
	 *            - Instance of the EntityManager having Database connections.
	 */
	private void setValuesToFeedback(Feedback feedback, ArrayList employeeList, EntityManager entityManager) {
		if (!Utilities.isNull((String) employeeList.get(0))) {
			feedback.setYear(Long.parseLong(String.valueOf(employeeList.get(0))));
		}
		if (!Utilities.isNull((String) employeeList.get(1))) {
			feedback.setFromDate(Timestamp.valueOf((String) employeeList.get(1)));
		}
		if (!Utilities.isNull((String) employeeList.get(2))) {
			feedback.setToDate(Timestamp.valueOf((String) employeeList.get(2)));
		}
		if (!Utilities.isNull((String) employeeList.get(7))) {
			feedback.setEntryPost((String) employeeList.get(7));
		}
		if (!Utilities.isNull((String) employeeList.get(8))) {
			feedback.setPayScale((String) employeeList.get(8));
		}
		if (!Utilities.isNull((String) employeeList.get(9))) {
			// The text goes through double before BigDecimal. BigDecimal.valueOf uses the double's
			// shortest string form, so "45000.50" becomes 45000.5, a scale of 1 rather than 2.
			feedback.setPresentPay(BigDecimal.valueOf(Double.valueOf((String) employeeList.get(9))));
		}
		if (!Utilities.isNull((String) employeeList.get(10))) {
			feedback.setPresentPostAppointmentDate(Timestamp.valueOf((String) employeeList.get(10)));
		}

		if (!Utilities.isNull((String) employeeList.get(12))) {
			feedback.setFeedbackSK(Long.valueOf((String) employeeList.get(12)));
		}

		if (!Utilities.isNull((String) employeeList.get(13))) {
			feedback.setPersonFeedbackPeriodSK(Long.valueOf((String) employeeList.get(13)));
		}
		if (!Utilities.isNull((String) employeeList.get(16))) {
			feedback.setFeedbackTypeSK(Long.valueOf((String) employeeList.get(16)));
		}
		// The caller has already checked that column 12 is non-empty, so the SK is set here. A
		// feedback SK with no stored row makes find return null, and the next line throws.
		Feedback fdBack = entityManager.find(Feedback.class, feedback.getFeedbackSK());
		feedback.setUserCreated(fdBack.getUserCreated());
		feedback.setDateCreated(fdBack.getDateCreated());
	}

	/**
	 * The purpose of the method is Set the General information values like employee details,FeedbackPeriod details and Person ID details from employeeList
	 * to SelfAssessmentVO
	 * 
	 * @param selfAssessVO
	 * @param employeeList
	 */
	private void setGeneralInformation(SelfAssessmentVO selfAssessVO, ArrayList employeeList) {
		if (!Utilities.isNull((String) employeeList.get(11))) {
			selfAssessVO.setEmployeeID((String) employeeList.get(11));
		}
		if (!Utilities.isNull((String) employeeList.get(3))) {
			selfAssessVO.setEmployeeName((String) employeeList.get(3));
		}
		if (!Utilities.isNull((String) employeeList.get(4))) {
			selfAssessVO.setDesignation((String) employeeList.get(4));
		}
		if (!Utilities.isNull((String) employeeList.get(5))) {
			selfAssessVO.setDateOFBirth((String) employeeList.get(5));
		}
		if (!Utilities.isNull((String) employeeList.get(6))) {
			selfAssessVO.setDateOFJoining((String) employeeList.get(6));
		}

		if (!Utilities.isNull((String) employeeList.get(13))) {
			selfAssessVO.setPersonFeedbackPeriodSk((String) employeeList.get(13));
		}
		if (!Utilities.isNull((String) employeeList.get(14))) {
			selfAssessVO.setFeedbackPeriodSk((String) employeeList.get(14));
		}
		if (!Utilities.isNull((String) employeeList.get(15))) {
			selfAssessVO.setPersonSK((String) employeeList.get(15));
		}
	}

	/**
	 * The purpose of the method is fetch label details from the sql with the help of feedbackTypeSK.
	 * 
	 * @param feedbackTypeSK
	 * @return ArrayList
	 * @throws Exception
	 */
	@Override
	public ArrayList fetchLabels(String feedbackTypeSK) throws Exception {
		HashMap params = new HashMap<String, Long>();
		params.put("FeedTypeSK", Long.valueOf(feedbackTypeSK));
		ArrayList labelsList = new ArrayList();
		labelsList = QueryManager.executeQuery("SelfAssessmentTechnicalLabelsQuery", params);

		return labelsList;
	}

	/**
	 * The purpose of the method is marking the self assessment prerequisite of the person feedback period as completed and updating the assessment
	 * stage.
	 * 
	 * @param personFeedbackPeriodSK
	 * @param person
	 * @param entityManager
	 *            - Instance of the EntityManager having Database connections.
	 */
	@Override
	public void setAsSelfAssessed(Long personFeedbackPeriodSK, String person, EntityManager entityManager) {
		try {
			HashMap params = new HashMap<String, Long>();
			params.put("ProcessTypeID", "SELF_ASSMNT");
			ArrayList processTypeSKList = QueryManager.executeQuery("FetchProcessTypeSKSQL", params);
			// The process type SK is the first column of the first row. An empty result throws
			// here, and so does getSingleResult below when there is not exactly one prerequisite.
			// Every failure is caught and printed, so the caller cannot tell whether the step was
			// marked.
			String processTypeSK = (String) ((ArrayList) processTypeSKList.get(0)).get(0);
			Query processpreRequisteQuery = entityManager.createNamedQuery("findProcessPrerequisiteByProcessTypeSKAndPersonFeedBackPeriodsSK");

			processpreRequisteQuery.setParameter("personFeedBackPeriodsSK", personFeedbackPeriodSK);
			processpreRequisteQuery.setParameter("processTypesSK", Long.valueOf(processTypeSK));
			ProcessPrerequisite processPrerequisite = (ProcessPrerequisite) processpreRequisteQuery.getSingleResult();
			processPrerequisite.setUserModified(person);
			processPrerequisite.setDateModified(Utilities.now());
			// The prerequisite is marked completed before the stage is evaluated.
			processPrerequisite.setStatus(ProcessPrerequisiteStatusEnum.COMPLETED);
			entityManager.merge(processPrerequisite);
			AssessmentStageEvaluator.updateStage(personFeedbackPeriodSK, "SELF_ASSMNT", entityManager);

			log.debug("In  setAsSelfAssessed method after setting stae as CR_ASSMNT");
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * The purpose of the method is to fetch the feedback types available to the user. Admins get them by feedback type only, other users by feedback
	 * type, person and the self assessment stage.
	 * 
	 * @param employeeSK
	 * @param fbTypeID
	 * @param isAdmin
	 * @return ArrayList
	 */
	@Override
	@SuppressWarnings("unchecked")
	public ArrayList checkAuthenticatedUser(final String employeeSK, String fbTypeID, Boolean isAdmin) {
		// This writes to the shared instance field, so it always holds the type ID from the most
		// recent call.
		this.feedbackTypeID = fbTypeID;
		ArrayList getEmpTypeList = new ArrayList();
		HashMap params = new HashMap();
		params.put("FeedbackType", this.feedbackTypeID);
		try {
			// A null isAdmin throws while unboxing. The exception is caught below, so the empty
			// list comes back.
			if (isAdmin) {
				getEmpTypeList = QueryManager.executeQuery("GetFeedbackTypeForAdminSql", params);
			} else {
				// Non-admins see only the types where they are at the SELF_ASSMNT stage.
				params.put("PersonStage", "SELF_ASSMNT");
				params.put("PersonSK", employeeSK);
				getEmpTypeList = QueryManager.executeQuery("EmployeeGetFeedbackTypeSql", params);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getEmpTypeList;
	}

	/**
	 * The purpose of the method is to fetch employee feedback details mainly the values are based on feedbackSK and FeedbackTypeSK from the sql. Then
	 * passes the employee feedback details as ArrayList.
	 * 
	 * @param feedbackSK
	 * @param feedbackTypeSK
	 * @return ArrayList
	 */
	@Override
	@SuppressWarnings("unchecked")
	public ArrayList fetchEmployeefeedbackDetails(Long feedbackSK, Long feedbackTypeSK) {
		ArrayList feedbackDetailsList = new ArrayList();
		HashMap params = new HashMap();
		params.put("FeedbackSK", feedbackSK);
		params.put("FeedbackTypeSK", feedbackTypeSK);

		try {
			// On failure the initial empty list is returned.
			feedbackDetailsList = QueryManager.executeQuery("GetFeedbackDetailsForTechnicalQuery", params);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return feedbackDetailsList;
	}

	/**
	 * The purpose of the method is to fetch employee feedback additional details mainly the values are based on feedbackDetailsSK and FeedbackTypeSK from
	 * the sql.Then passes the employee feedback additional details as ArrayList.
	 * 
	 * @param feedbackDetailsSK
	 * @param feedbackTypeSK
	 * @return ArrayList
	 */
	@Override
	@SuppressWarnings("unchecked")
	public ArrayList fetchEmployeefeedbackAdditionalDetails(Long feedbackDetailsSK, Long feedbackTypeSK) {

		ArrayList feedbackAdditionalDetailsList = new ArrayList();
		HashMap params = new HashMap();

		params.put("FeedbackdetailsSK", feedbackDetailsSK);
		params.put("FeedbackTypeSK", feedbackTypeSK);

		try {
			// On failure the initial empty list is returned.
			feedbackAdditionalDetailsList = QueryManager.executeQuery("GetFeedbackAdditionalDetailsForTechnicalQuery", params);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return feedbackAdditionalDetailsList;
	}

	/**
	 * The purpose of the method is to get latest appraisal year,Start date,End date and feedback period SK.Here we used query to fetch the values from the
	 * database and pass the values year,fromDate,toDate,feedbackPeriodSk to selfAssessmentVO.
	 * 
	 * @param selfAssessmentVO
	 * @param entityManager
	 *            - Instance of the EntityManager having Database connections.
	 */
	@Override
	public void getLatestFeedbackPeriod(SelfAssessmentVO selfAssessmentVO, EntityManager entityManager) throws Exception {
		ArrayList<PersonFeedbackPeriod> personFeedbackPeriods;
		PersonFeedbackPeriod personFeedbackPeriod;
		// No parameters are bound, and only the first row is used. Null fields leave the VO as it
		// was, so the caller's period SK check can still fail.
		Query latestPeriodQuery = entityManager.createNamedQuery("fetchLatestPeriod");
		personFeedbackPeriods = (ArrayList<PersonFeedbackPeriod>) latestPeriodQuery.getResultList();
		if (!personFeedbackPeriods.isEmpty()) {
			personFeedbackPeriod = personFeedbackPeriods.get(0);

			if (personFeedbackPeriod.getPersonFeedbackPeriodSK() != null) {
				if (personFeedbackPeriod.getApraisalYear() != null) {
					selfAssessmentVO.setYear(personFeedbackPeriod.getApraisalYear());
				}
				if (personFeedbackPeriod.getFromDate() != null) {
					selfAssessmentVO.setFromDate(personFeedbackPeriod.getFromDate());
				}
				if (personFeedbackPeriod.getToDate() != null) {
					selfAssessmentVO.setToDate(personFeedbackPeriod.getToDate());
				}
				if (personFeedbackPeriod.getFeedbackPeriodsSK() != null) {
					selfAssessmentVO.setFeedbackPeriodSk(String.valueOf(personFeedbackPeriod.getFeedbackPeriodsSK()));
				}
			}

		}
	}

	/**
	 * The purpose of the method is get the FeedbackTypeSK based on the given FeedbackTypeID by using query.
	 * 
	 * @param feedbackTypeID
	 * @param entityManager
	 *            - Instance of the EntityManager having Database connections.
	 * @return FeedbackType SK
	 * @throws Exception
	 */
	@Override
	public Long fetchFeedbackTypeSKByID(String feedbackTypeID, EntityManager entityManager) throws Exception {
		ArrayList<FeedbackType> feedbackType;
		FeedbackType feedbacktyp;
		Long feedBackTypeSK = null;

		Query feedbackTypeSKQuery = entityManager.createNamedQuery("findByFeedbackTypeID");
		feedbackTypeSKQuery.setParameter("feedbackTypeID", feedbackTypeID);
		feedbackType = (ArrayList<FeedbackType>) feedbackTypeSKQuery.getResultList();
		// Returns null when the ID matches no type. When several types match, the first one is
		// used.
		if (!feedbackType.isEmpty()) {
			feedbacktyp = feedbackType.get(0);
			if (feedbacktyp.getFeedbackTypeSK() != null) {
				feedBackTypeSK = feedbacktyp.getFeedbackTypeSK();
			}
		}
		return feedBackTypeSK;
	}

	/**
	 * The purpose of the method is get the all FeedbackLables based on the given feedTypeSK by using query and return them in a new SelfAssessmentVO.
	 * 
	 * @param selfAssessVO
	 * @param feedTypeSK
	 * @throws Exception
	 * @return SelfAssessmentVO holding the labels
	 */
	@Override
	public SelfAssessmentVO fetchConfidentialReportDynamicContents(SelfAssessmentVO selfAssessVO, Long feedTypeSK, EntityManager eManager)
			throws Exception {
		ArrayList employeeFeedbackList = new ArrayList();
		HashMap<String, Long> params = new HashMap<String, Long>();
		// The labels go on a new VO and not on the one passed in. If the query fails, only a log
		// entry is written and the returned VO has no labels set.
		SelfAssessmentVO selfAssessmentVO = new SelfAssessmentVO();
		params.put("FeedTypeSK", feedTypeSK);
		try {
			employeeFeedbackList = QueryManager.executeQuery("SelfAssessmentTechnicalLabelsQuery", params);
		} catch (Exception e) {
			log.fatal("exception in fetchConfidentaialReportDetails==" + e.getLocalizedMessage());
		}
		if (employeeFeedbackList.size() > 0) {
			selfAssessmentVO.setLabels(employeeFeedbackList);
			log.debug("selfAssessVO.getLabels()==" + selfAssessmentVO.getLabels());
		}
		return selfAssessmentVO;
	}

	/**
	 * The purpose of the method is get the FeedbackType based on the given FeedbackTypeID by using query.
	 * 
	 * @param entityManager
	 *            - Instance of the EntityManager having Database connections.
	 * @param feedbackTypeID
	 * @return FeedbackType
	 */
	@Override
	public FeedbackType findByFeedbackTypeID(EntityManager entityManager, String feedbackTypeID) {
		Query query = entityManager.createNamedQuery("findByFeedbackTypeID");
		query.setParameter("feedbackTypeID", feedbackTypeID);
		// Throws when the ID matches no type or more than one.
		FeedbackType feedbackType = (FeedbackType) query.getSingleResult();
		log.debug(" Fetched Feedback type. Type SK :::> " + feedbackType.getFeedbackTypeSK());
		return feedbackType;
	}

	/**
	 * The purpose of the method is get the Feedback based on the given FeedbackSK by using entityManager.
	 * 
	 * @param entityManager
	 *            - Instance of the EntityManager having Database connections.
	 * @param feedbackSK
	 * @return Feedback
	 * @throws Exception
	 */
	@Override
	public Feedback findByFeedbackSK(EntityManager entityManager, Long feedbackSK) throws Exception {
		// An unknown SK makes find return null, and the log line then throws NullPointerException.
		Feedback feedback = entityManager.find(Feedback.class, feedbackSK);
		log.debug("Feedback raised for SK:::> " + feedback.getRaisedForPersonSK());
		return feedback;
	}

	/**
	 * The purpose of the method is to update the assessment stage of the person feedback period, mark the approver as completed and mark the supervisor
	 * assessment prerequisite as completed by using entitymanager.
	 * 
	 * @param entityManager
	 *            - Instance of the EntityManager having Database connections.
	 * @param personFeedbackPeriodSK
	 * @param personFeedbackPeriodApproversSK
	 * @param person
	 * @throws Exception
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void submitFeedbackDetails(EntityManager entityManager, Long personFeedbackPeriodSK, Long personFeedbackPeriodApproversSK, String person)
			throws Exception {

		// Nothing in this method is caught, so any failure propagates to the caller after whatever
		// earlier steps have already run. The stage update comes first, followed by the approver
		// and then the supervisor assessment prerequisite.
		AssessmentStageEvaluator.updateStage(personFeedbackPeriodSK, "CR_ASSMNT", entityManager);

		PersonFeedbackPeriodApprover personFeedbackPeriodApprover = entityManager.find(PersonFeedbackPeriodApprover.class,
				personFeedbackPeriodApproversSK);
		// The approval is dated to the day without a time part, whereas the prerequisite below
		// gets Utilities.now().
		personFeedbackPeriodApprover.setApprovedDate(Utilities.getCurrentDateWithoutTime());
		personFeedbackPeriodApprover.setStatus(ProcessPrerequisiteStatusEnum.COMPLETED);
		entityManager.merge(personFeedbackPeriodApprover);

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ProcessTypeID", "CR_SUP_ASSMNT");
		ArrayList processTypeSKList = QueryManager.executeQuery("FetchProcessTypeSKSQL", params);

		String processTypeSK = (String) ((ArrayList) processTypeSKList.get(0)).get(0);
		log.debug("Process type sk ::::> " + processTypeSK);
		Query processpreRequisteQuery = entityManager.createNamedQuery("findProcessPrerequisiteByProcessTypeSKAndPersonFeedBackPeriodsSK");
		processpreRequisteQuery.setParameter("personFeedBackPeriodsSK", personFeedbackPeriodSK);
		processpreRequisteQuery.setParameter("processTypesSK", Long.valueOf(processTypeSK));
		ProcessPrerequisite processPrerequisite = (ProcessPrerequisite) processpreRequisteQuery.getSingleResult();
		processPrerequisite.setUserModified(person);
		processPrerequisite.setDateModified(Utilities.now());
		processPrerequisite.setStatus(ProcessPrerequisiteStatusEnum.COMPLETED);
		entityManager.merge(processPrerequisite);
		log.debug("Update process prerequisite");
	}

	public static HashMap<Long, String> getControlType(EntityManager entityManager) {

		HashMap<Long, String> resultType = new HashMap<Long, String>();

		Query query = entityManager.createNamedQuery("findFeedBackMasterControlType");
		// Only active masters are mapped, from master SK to control type.
		query.setParameter("status", Boolean.valueOf(true));
		ArrayList<FeedbackMaster> feedbackMasters = (ArrayList<FeedbackMaster>) query.getResultList();

		if (feedbackMasters.size() > 0) {
			for (FeedbackMaster feedbackMaster : feedbackMasters) {

				resultType.put(feedbackMaster.getFeedbackMasterSK(), feedbackMaster.getControlType());

			}
		}
		return resultType;
	}

}
