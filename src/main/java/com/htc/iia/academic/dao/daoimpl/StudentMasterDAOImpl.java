/*
 * Loads, saves and deletes a student record (BatchDetail) and its child rows: qualifications,
 * experiences, trainings, publications, awards, seminars and guide history. The caller supplies
 * the EntityManager, and no method here begins or commits a transaction. Each save method walks a
 * collection in which every item's mode text picks persist, find-and-remove, or merge. Several
 * save methods then call saveEmployeeHeaderInformation, which reloads the student through
 * fetchByStudentSK and flushes, so every pending change goes out together. Deleting a publication
 * or award first deletes its attachment files and nt_notes rows through removeAttachment.
 */
package com.htc.iia.academic.dao.daoimpl;

import com.htc.iia.academic.dao.StudentMasterDAO;
import com.htc.iia.academic.db.BatchDetail;
import com.htc.iia.academic.db.OtcBatch;
import com.htc.iia.academic.db.OtcCourse;
import com.htc.iia.academic.db.StudentAward;
import com.htc.iia.academic.db.StudentExperience;
import com.htc.iia.academic.db.StudentGuide;
import com.htc.iia.academic.db.StudentPublication;
import com.htc.iia.academic.db.StudentQualification;
import com.htc.iia.academic.db.StudentSeminar;
import com.htc.iia.academic.db.StudentTraining;
import com.htc.iia.academic.vo.StudentAchievementVO;
import com.htc.iia.academic.vo.StudentThesisVO;
import com.htc.iia.co.db.OrganizationPersonRole;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.db.TrainingType;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class StudentMasterDAOImpl implements StudentMasterDAO
{

	// Logger for this class.
	private static Logger log = Logger.getInstance(StudentMasterDAOImpl.class);
	/**
	 * Shared instance built by getInstance. It is volatile so a thread that reads it without the
	 * lock sees a fully constructed object.
	 */
	public static volatile StudentMasterDAOImpl employeeDAOImpl;
	
/**
 * Private constructor
 */	
private StudentMasterDAOImpl()
	{

	}
	
/**
 * Double-checked locking. The outer null test skips the lock once the instance exists, and the
 * debug line is written on every call.
 */
public static StudentMasterDAOImpl getInstance()
	{
		if(employeeDAOImpl == null)
		{
			// Lock on the class while creating the shared instance.
			synchronized(StudentMasterDAOImpl.class)
			{
				// Checked again under the lock: two threads can both pass the outer test, and only
				// the first to lock may create the instance.
				if(employeeDAOImpl == null)
				{
					employeeDAOImpl = new StudentMasterDAOImpl();
				}
			}
		}
		log.debug("Got EmployeeDAOImpl instance.");
		return employeeDAOImpl;
	}

/**
 * Removes the student's publications, awards, trainings, experiences and qualifications, then the
 * student itself, flushing after each removal so every DELETE is sent at that step. The find on
 * the next line sits outside the try, so its failures reach the caller unchanged. Any failure
 * inside the try reaches the caller only as the generic child-record message, without the original
 * exception.
 */
@Override
public BatchDetail delete(EntityManager entityManager, BatchDetail student) throws Exception
{
	BatchDetail tmpEmployee = entityManager.find(BatchDetail.class, student.getStudentSk());
	try
	{
	ArrayList<StudentQualification> qualifications = fetchQualificationsByStudentSK(entityManager, student.getStudentSk());
	ArrayList<StudentExperience> experiences =  fetchExperiencesByStudentSK(entityManager, student.getStudentSk());
	ArrayList<StudentTraining> training =  fetchTrainingsByStudentSK(entityManager, student.getStudentSk());
	StudentAchievementVO achievement =  fetchAchievementsByStudentSK(entityManager, student.getStudentSk());
	
	for (StudentPublication publication : achievement.getPublications()	) 
	{
		// remove needs a managed entity, so each row is looked up again by its key in this
		// EntityManager.
		StudentPublication tempPublication = entityManager.find(StudentPublication.class, publication.getPublicationSK());
		// Attachments are looked up by the publication's key, so they are removed while that key
		// still names a row.
		removeAttachment(tempPublication,entityManager);
		entityManager.remove(tempPublication);	
		entityManager.flush();
	}
	
	for (StudentAward award : achievement.getAwards()	) 
	{
		StudentAward tempStudentAward = entityManager.find(StudentAward.class, award.getAwardSK());
		removeAttachment(tempStudentAward,entityManager);
		entityManager.remove(tempStudentAward);	
		entityManager.flush();
	}
	
	for (StudentTraining trainingDet : training	) 
	{
		StudentTraining tempStudentTraining = entityManager.find(StudentTraining.class, trainingDet.getEmployeeTrainingSK());
		entityManager.remove(tempStudentTraining);	
		entityManager.flush();
	}
	
	for (StudentExperience experienceDet : experiences	) 
	{
		StudentExperience tempStudentExperience = entityManager.find(StudentExperience.class, experienceDet.getExperienceSK());
		entityManager.remove(tempStudentExperience);	
		entityManager.flush();
	}
	
	for (StudentQualification qualificationsDet : qualifications) 
	{
		StudentQualification tempStudentQualification = entityManager.find(StudentQualification.class, qualificationsDet.getQualificationSK());
		entityManager.remove(tempStudentQualification);	
		entityManager.flush();
	}
	
	// The student is removed last, after the rows that point to it.
	entityManager.remove(tmpEmployee);
	entityManager.flush();
	return tmpEmployee;
	}
	catch(Exception excep)
	{
		 throw new Exception("Unable to complete the transaction as child record found.");
	}
}

/**
 * Loads the student by key and fills its display-only fields: supervisor and co-supervisor names,
 * department name, batch and course details, and meeting list. Each lookup runs only when its key
 * is set. If no student has this key, find returns null and the first getter call throws
 * NullPointerException.
 */
@Override
public BatchDetail fetchByStudentSK(EntityManager entityManager, Long studentSK) throws Exception
{
	BatchDetail student = entityManager.find(BatchDetail.class, studentSK);
	OtcBatch batch = new OtcBatch();
	OtcCourse course = new OtcCourse();
	//setting names
	if (student.getSupervisorSK() != null) {
			HashMap parameters = new HashMap();
			parameters.put("CompanyID", student.getCompanyID());
			parameters.put("personSK", student.getSupervisorSK());

			ArrayList names = QueryManager.executeQuery("fetchSupervisorNameSQL", parameters);

			// Each row overwrites the name, so the first column of the last row wins. With no rows
			// the name stays as loaded.
			for (int i = 0; i < names.size(); i++) {
				ArrayList supervisorName = (ArrayList) names.get(i);
				student.setSupervisorName((String) supervisorName.get(0));
			}
		}
	if (student.getCoSupervisorSK() != null) {
			HashMap parameters = new HashMap();
			parameters.put("CompanyID", student.getCompanyID());
			parameters.put("personSK", student.getCoSupervisorSK());

			ArrayList names = QueryManager.executeQuery("fetchSupervisorNameSQL", parameters);

			for (int i = 0; i < names.size(); i++) {
				ArrayList supervisorName = (ArrayList) names.get(i);
				// A null column is kept as null, as in the supervisor branch above.
				student.setCoSupervisorName((String) supervisorName.get(0));
			}
		}
	if (student.getDepartmentSK() != null) {
			HashMap parameters = new HashMap();
			parameters.put("CompanyID", student.getCompanyID());
			parameters.put("OrgsSK", student.getDepartmentSK());

			ArrayList names = QueryManager.executeQuery("fetchOrganizationDescriptionSQL", parameters);

			for (int i = 0; i < names.size(); i++) {
				ArrayList supervisorName = (ArrayList) names.get(i);
				// String.valueOf turns a null column into the text "null", whereas the supervisor
				// branches above keep null.
				student.setDepartmentName(String.valueOf(supervisorName.get(0)));
			}
		}
	
	if (student.getBatchSk() != null) {
			// A batch key with no matching row makes find return null, and the next line then
			// throws NullPointerException. The course lookup below behaves the same way.
			batch = entityManager.find(OtcBatch.class, student.getBatchSk());
			student.setBatchName(batch.getBatchDescription());
			student.setBatchDate(batch.getBatchActualEndDate());
			student.setBatchCode(batch.getBatchCode());
		}
	
	if (student.getCourseSk() != null) {
			course = entityManager.find(OtcCourse.class, student.getCourseSk());
			student.setCourseName(course.getDescription());
			student.setCourseCode(course.getCode());
	}
	// Runs on every fetch, so each save that reloads the student also runs the meeting query.
	student.setMeetingDetails(setMeetingDetails(entityManager, student));
	
	log.debug("Fetched Employee details.");
	return student;
}

@Override
public ArrayList<StudentQualification> fetchQualificationsByStudentSK(EntityManager entityManager, Long studentSK)
{
	Query qualificationsByEmployeeID = entityManager.createNamedQuery("findStudentQualificationsByStudentSK");
	qualificationsByEmployeeID.setParameter("studentSK", studentSK);
	// The cast works only if the provider's getResultList returns an ArrayList; any other List
	// type throws ClassCastException here. The other fetch methods rely on the same thing.
	ArrayList<StudentQualification> qualifications = (ArrayList<StudentQualification>) qualificationsByEmployeeID.getResultList();
	log.debug("Fetched Employee qualification details.");
	return qualifications;
}

@Override
public ArrayList<StudentExperience> fetchExperiencesByStudentSK(EntityManager entityManager, Long studentSK)
{
	Query experiencesByEmployeeID = entityManager.createNamedQuery("findStudentExperiencesByStudentSK");
	experiencesByEmployeeID.setParameter("studentSK", studentSK);
	ArrayList<StudentExperience> experiences = (ArrayList<StudentExperience>) experiencesByEmployeeID.getResultList();
	log.debug("Fetched Employee experience details.");
	return experiences;
}

@Override
public ArrayList<StudentTraining> fetchTrainingsByStudentSK(EntityManager entityManager, Long studentSK)
{
	Query trainingsByEmployeeID = entityManager.createNamedQuery("findStudentTrainingsByStudentSK");
	trainingsByEmployeeID.setParameter("studentSK", studentSK);
	ArrayList<StudentTraining> trainings = (ArrayList<StudentTraining>) trainingsByEmployeeID.getResultList();
	// Runs one extra query per training to get its type description. getSingleResult throws when
	// no type row, or more than one, matches the key.
	for(StudentTraining employeeTraining : trainings)
	{
		Query trainingTypeByID = entityManager.createNamedQuery("findTrainingTypeByID");
		trainingTypeByID.setParameter("trainingTypeSK", employeeTraining.getTrainingTypeSK());
		TrainingType trainingType = (TrainingType) trainingTypeByID.getSingleResult();
		employeeTraining.setTrainingTypeDescription(trainingType.getDescription());
	}
	log.debug("Fetched Employee training details.");
	return trainings;
}

/**
 * Description : This method fetches all the publications for the specified student.
 * @param entityManager Standard EntityManager interface object
 * @param studentSK student's pk
 * @return Collection object which contains all the student publications
 */
@Override
public ArrayList<StudentPublication> fetchPublicationsByStudentSK(EntityManager entityManager, Long studentSK)
{
	Query publicationsByEmployee = entityManager.createNamedQuery("findPublicationsByStudentSK");
	publicationsByEmployee.setParameter("studentSK", studentSK);
	ArrayList<StudentPublication> personPublications = (ArrayList<StudentPublication>) publicationsByEmployee.getResultList();
	log.debug("Fetched person publications. ");
	return personPublications;
}

/**
 * Description : This method fetches all the seminars for the specified student.
 * @param entityManager Standard EntityManager interface object
 * @param studentSK student's pk
 * @return Collection object which contains all the student seminars
 */
@Override
public ArrayList<StudentSeminar> fetchSeminarByStudentSK(EntityManager entityManager, Long studentSK)
{
	Query seminarByEmployee = entityManager.createNamedQuery("findSeminarsByStudentID");
	seminarByEmployee.setParameter("studentSK", studentSK);
	ArrayList<StudentSeminar> seminars = (ArrayList<StudentSeminar>) seminarByEmployee.getResultList();
	log.debug("Fetched person seminars. ");
	return seminars;
}

/**
 * Description : This method fetches all the achievements for the specified student.
 * @param entityManager Standard EntityManager interface object
 * @param studentSK student's pk
 * @return StudentAchievementVO object which contains the student's awards, publications and seminars
 */
@Override
public StudentAchievementVO fetchAchievementsByStudentSK(EntityManager entityManager, Long studentSK)
{
	// Bundles three separate queries: awards here, then publications and seminars through the
	// methods above.
	StudentAchievementVO achievement = new StudentAchievementVO();
	Query awardsByEmployee = entityManager.createNamedQuery("findAwardsByStudentID");
	awardsByEmployee.setParameter("studentSK", studentSK);
	ArrayList<StudentAward> awards = (ArrayList<StudentAward>) awardsByEmployee.getResultList();
	achievement.setAwards(awards);
	log.debug("Fetched and setted publications. ");
	achievement.setPublications(fetchPublicationsByStudentSK(entityManager, studentSK));
	achievement.setSeminar(fetchSeminarByStudentSK(entityManager, studentSK));
	log.debug("Fetched and setted awards. ");
	return achievement;
}

/**
 * An item is created only when its mode is "create" and its key is 0, and deleted only when its
 * mode is "delete" and its key is above 0. Every "update" item is merged. Any other item is
 * skipped silently; for example, mode "create" with key 5 matches no branch.
 */
@Override
public ArrayList<StudentExperience> saveExperiences(EntityManager entityManager, Collection<StudentExperience> experiences, BatchDetail student) throws Exception
{
	ArrayList<StudentExperience> experiencesList = (ArrayList<StudentExperience>) experiences;
	StudentExperience tempExperience;
	// Taken before the loop, so the logged count also includes deleted and skipped items.
	int size = experiencesList.size();
	for (StudentExperience experience : experiencesList)
	{
		String mode = experience.getMode();
		if ("create".equals(mode) && (experience.getExperienceSK() == (long)0))
		{
			// A null key lets the persistence layer assign a new one when the row is stored.
			experience.setExperienceSK(null);
			//set details from modified to created
			experience.setUserCreated(experience.getUserModified());
			// The client sends its audit values in the modified fields. For a new row they become
			// the created values, and the modified ones are cleared.
			experience.setDateCreated(experience.getDateModified());
			experience.setUserModified(null);
			experience.setDateModified(null);
			entityManager.persist(experience);
			log.debug("Saved Experience.");
		}
		else if ("delete".equals(mode) && (experience.getExperienceSK() > 0))
		{
			tempExperience = entityManager.find(StudentExperience.class, experience.getExperienceSK());
			entityManager.remove(tempExperience);
			entityManager.flush();
			log.debug("Experience removed.");
		}
		else if ("update".equals(mode))
		{
			entityManager.merge(experience);
			log.debug("Updated Experience.");
		}
	}
	log.debug(size + " experience records saved.");
	// Refreshes the student's audit fields and flushes, which also sends the persists and merges
	// queued above.
	saveEmployeeHeaderInformation(entityManager, student);
	return experiencesList;
}



/**
 * The employee is merged and flushed before the try, so its failures pass through unchanged. A
 * role with no key is persisted and any other role is merged. Both are flushed at once so a
 * constraint violation surfaces inside the try, where every exception becomes the designation
 * message. The method returns its argument, not the managed copy that merge gives back.
 */
@Override
public BatchDetail saveJobInformation(EntityManager entityManager, OrganizationPersonRole organizationPersonRole, BatchDetail employee ) throws Exception
{
	entityManager.merge(employee);
	entityManager.flush();
	log.debug("Updated Employee");
	
	try
	{
		if(organizationPersonRole != null)
		{
			if(organizationPersonRole.getOrganizationPersonRoleSK() == null)
			{
				entityManager.persist(organizationPersonRole);
				entityManager.flush();
				log.debug("Saved OrganizationPersonRole");
			}
			else
			{
				entityManager.merge(organizationPersonRole);
				entityManager.flush();
				log.debug("Updated OrganizationPersonRole");
			}
		}
	}
	catch(Exception exception)
	{
		log.fatal("Exception while saving Organization person role.");
		log.info("Designation already exists as your secondary designation.");
		exception.printStackTrace();
		throw new Exception("Designation already exists as your secondary designation.");
	}
	
	log.debug("Updated Employee and saved Job info details.");
	return employee;
}

@Override
public BatchDetail saveStudent(EntityManager entityManager, BatchDetail student) throws Exception {
		BatchDetail detail = new BatchDetail();
		Long employeeID = student.getStudentSk();

		// A student with no key is new and is persisted; any other student is merged.
		if (employeeID == null) {
			entityManager.persist(student);
			log.debug("Saved Employee.");
		} else {
			entityManager.merge(student);
						log.debug("Updated Employee.");
		}
		// Reloading through fetchByStudentSK returns the stored student with its display fields
		// filled.
		detail = fetchByStudentSK(entityManager, student.getStudentSk());

		return detail;
	}

@Override
public ArrayList<StudentQualification> saveQualifications(EntityManager entityManager, Collection<StudentQualification> qualifications, BatchDetail student) throws Exception
{
	// Uses the same mode and key rules as saveExperiences, but does not refresh the student header
	// afterwards.
	ArrayList<StudentQualification> qualificationsList = (ArrayList<StudentQualification>) qualifications;
	StudentQualification tempQualification;
	for (StudentQualification qualification : qualificationsList)
	{
		String mode = qualification.getMode();
		if ("create".equals(mode) && (qualification.getQualificationSK() == (long)0))
		{
			qualification.setQualificationSK(null);
			if(qualification.getQualificationTypeSK() == null)
				qualification.setQualificationTypeSK(null);
			//set details from modified to created
			qualification.setUserCreated(qualification.getUserModified());
			qualification.setDateCreated(qualification.getDateModified());
			qualification.setUserModified(null);
			qualification.setDateModified(null);
			entityManager.persist(qualification);
			log.debug("Saved Qualification.");
		}
		else if ("delete".equals(mode) && (qualification.getQualificationSK() > 0))
		{
			tempQualification = entityManager.find(StudentQualification.class, qualification.getQualificationSK());
			entityManager.remove(tempQualification);
			entityManager.flush();
			log.debug("Qualification removed.");
		}
		else if ("update".equals(mode))
		{
			if(qualification.getQualificationTypeSK() == null)
				qualification.setQualificationTypeSK(null);
			entityManager.merge(qualification);
			log.debug("Updated Qualification.");
		}
	}
	return qualificationsList;
}

@Override
public StudentAchievementVO saveAchievements(EntityManager entityManager, Collection<StudentPublication> publications, Collection<StudentAward> awards,Collection<StudentSeminar> seminar, BatchDetail student) throws Exception
{
	// Saves publications, then awards, then seminars, then refreshes the header. The publication
	// and award lists hold every item passed in, including deleted ones, while the seminar list
	// holds only created and updated items.
	StudentAchievementVO achievement = new StudentAchievementVO();
	
	ArrayList<StudentPublication> publicationsList = savePublications(entityManager, publications, student);
	ArrayList<StudentAward> awardsList = saveAwards(entityManager, awards, student);
	ArrayList<StudentSeminar> seminarList = saveSeminar(entityManager, seminar, student);
	achievement.setPublications(publicationsList);
	achievement.setAwards(awardsList);
	achievement.setSeminar(seminarList);
	saveEmployeeHeaderInformation(entityManager, student);
	log.debug("Updated Achievement.");
	return achievement;
}

@Override
public ArrayList<StudentPublication> savePublications(EntityManager entityManager, Collection<StudentPublication> publications, BatchDetail employee)
{
	// Same mode and key rules as saveExperiences. Unlike awards and seminars, a created
	// publication is flushed immediately.
	ArrayList<StudentPublication> publicationsList = (ArrayList<StudentPublication>) publications;
	StudentPublication tempPublication;
	for (StudentPublication publication : publicationsList)
	{
		String mode = publication.getMode();
		if ("create".equals(mode) && (publication.getPublicationSK() == (long)0))
		{
			publication.setPublicationSK(null);
			//set details from modified to created
			publication.setUserCreated(publication.getUserModified());
			publication.setDateCreated(publication.getDateModified());
			publication.setUserModified(null);
			publication.setDateModified(null);
			entityManager.persist(publication);
			entityManager.flush();
			log.debug("Saved Award.");
		}
		else if ("delete".equals(mode) && (publication.getPublicationSK() > 0))
		{
			tempPublication = entityManager.find(StudentPublication.class, publication.getPublicationSK());
			// Files and nt_notes rows are removed before the publication row, while its key is
			// still valid.
			removeAttachment(tempPublication,entityManager);
			entityManager.remove(tempPublication);
			entityManager.flush();
			log.debug("Award removed.");
		}
		else if ("update".equals(mode))
		{
			entityManager.merge(publication);
			log.debug("Updated Award.");
		}
	}
	return publicationsList;
}

/**
 * This method saves the passed seminars into database
 * and returns the created and updated ones
 */
private ArrayList<StudentSeminar> saveSeminar(EntityManager entityManager, Collection<StudentSeminar> seminar, BatchDetail student)
{
	// The input list is only read. The result is a new list with only created and updated
	// seminars; deleted and skipped items are left out.
	ArrayList<StudentSeminar> seminarList = (ArrayList<StudentSeminar>) seminar;
	
	ArrayList<StudentSeminar> seminarList1 = new ArrayList<StudentSeminar>();
	StudentSeminar tempSeminar;
	for (StudentSeminar conference : seminarList)
	{
		String mode = conference.getMode();
		if ("create".equals(mode) && (conference.getSeminarSK() == (long)0))
		{
			conference.setSeminarSK(null);
			//set details from modified to created
			conference.setUserCreated(conference.getUserModified());
			conference.setDateCreated(conference.getDateModified());
			conference.setUserModified(null);
			conference.setDateModified(null);
			// Seminars have no attachment cleanup, so delete and create touch only the seminar
			// row.
			entityManager.persist(conference);
			seminarList1.add(conference);
			log.debug("Saved Award.");
		}
		else if ("delete".equals(mode) && (conference.getSeminarSK() > 0))
		{
			tempSeminar = entityManager.find(StudentSeminar.class, conference.getSeminarSK());
			entityManager.remove(tempSeminar);
			entityManager.flush();
			log.debug("Seminar removed.");
		}
		else if ("update".equals(mode))
		{
			entityManager.merge(conference);
			seminarList1.add(conference);
			log.debug("Updated Award.");
		}
	}
	return seminarList1;
} 
		

/**
 * This method saves into database
 * and returns the passed awards
 */
private ArrayList<StudentAward> saveAwards(EntityManager entityManager, Collection<StudentAward> awards, BatchDetail student)
{
	// Same mode and key rules as the other save methods. The returned list is the one passed in,
	// deleted items included.
	ArrayList<StudentAward> awardsList = (ArrayList<StudentAward>) awards;
	StudentAward tempAward;
	for (StudentAward award : awardsList)
	{
		String mode = award.getMode();
		if ("create".equals(mode) && (award.getAwardSK() == (long)0))
		{
			award.setAwardSK(null);
			//set details from modified to created
			award.setUserCreated(award.getUserModified());
			award.setDateCreated(award.getDateModified());
			award.setUserModified(null);
			award.setDateModified(null);
			entityManager.persist(award);
			log.debug("Saved Award.");
		}
		else if ("delete".equals(mode) && (award.getAwardSK() > 0))
		{
			tempAward = entityManager.find(StudentAward.class, award.getAwardSK());
			// Removes the award's files and nt_notes rows before the award itself.
			removeAttachment(tempAward,entityManager);
			entityManager.remove(tempAward);
			entityManager.flush();
			log.debug("Award removed.");
		}
		else if ("update".equals(mode))
		{
			entityManager.merge(award);
			log.debug("Updated Award.");
		}
	}
	return awardsList;
} 
		
/**
 * This method deletes the attachment files of an award
 * or publication and their rows in the NT_NOTES table
 */
private static void removeAttachment(Object object,EntityManager entityManager)
{
	HashMap<String, String> params = new HashMap<String, String>();
	try{
	if(object instanceof StudentAward)
	{
		StudentAward award = (StudentAward)object;
		
	params.put("Entity", "A_STUDENT_AWARDS");
	params.put("EmployeeSK", String.valueOf(award.getAwardSK()));
			
	
	ArrayList awardAttachmentsDetails = QueryManager.executeQuery("FetchAttachmmentDetailsForEmployeeSQL", params);
	for (int i=0; i<awardAttachmentsDetails.size(); i++)
		{
		ArrayList attachment = (ArrayList) awardAttachmentsDetails.get(i);
		// Columns 0, 2 and 3 give the notes key, the directory and the stored file name. They are
		// cast to String, so any other column type throws ClassCastException.
		String notesSK = (String)attachment.get(0);
		String notespath = (String)attachment.get(2);
		String fileName = (String)attachment.get(3);
		
		String fullFileName = getFileNameWithFullPath(notespath, fileName, notesSK);
		log.info("-------fullFileName-----"+fullFileName);
		   File file = new File(fullFileName);
		   // The result of delete is not checked, so a file that cannot be deleted still lets its
		   // nt_notes row be removed below.
		   if(file.exists()){
		   file.delete();
		   }

	
	// Native delete with a bound positional parameter. It runs at once in the database, inside the
	// EntityManager's current transaction.
	entityManager.createNativeQuery("DELETE FROM nt_notes WHERE notes_sk =?").setParameter(1,Long.valueOf(notesSK)).executeUpdate();
	}
	}else if(object instanceof StudentPublication)
	{
		StudentPublication publication = (StudentPublication)object;
		
		params.put("Entity", "A_STUDENT_ACHIEVEMENTS");
		params.put("EmployeeSK", String.valueOf(publication.getPublicationSK()));
				
		
		ArrayList publicationAttachmentsDetails = QueryManager.executeQuery("FetchAttachmmentDetailsForEmployeeSQL", params);
		for (int i=0; i<publicationAttachmentsDetails.size(); i++)
			{
			ArrayList attachment = (ArrayList) publicationAttachmentsDetails.get(i);
			String notesSK = (String)attachment.get(0);
			String notespath = (String)attachment.get(2);
			String fileName = (String)attachment.get(3);
			
			String fullFileName = getFileNameWithFullPath(notespath, fileName, notesSK);
			log.info("-------fullFileName -----"+fullFileName);
			   File file = new File(fullFileName);
			   if(file.exists()){
			   file.delete();
			   }

		
		entityManager.createNativeQuery("DELETE FROM nt_notes WHERE notes_sk =?").setParameter(1,Long.valueOf(notesSK)).executeUpdate();
		}
	}
	}catch(Exception e){
		e.printStackTrace();
		throw new RuntimeException(e);
	}
	}

/**
 * Inserts "_" and the notes key before the last dot of the file name and prefixes the directory.
 * For example, "/data/notes", "report.pdf" and "42" give "/data/notes/report_42.pdf" where the
 * separator is '/'. "a.b.c" becomes "a.b_42.c". A name with no dot makes lastIndexOf return -1,
 * and substring then throws StringIndexOutOfBoundsException.
 */
public static String getFileNameWithFullPath( String filePath ,String paramFileName ,String notesSK) 
{
	String strFileName = "";
	int extIndex = paramFileName.lastIndexOf(".");
	String fileName = paramFileName.substring(0, extIndex);
	String fileExtension = paramFileName.substring(extIndex);
	fileName = fileName + "_" + notesSK + fileExtension;
	char fileSeparator = File.separatorChar;
	strFileName = filePath + fileSeparator + fileName;
	return strFileName;
}
/**
 * This method saves into database
 * and returns the passed student trainings
 */
@Override
public ArrayList<StudentTraining> saveTrainings(EntityManager entityManager, Collection<StudentTraining> trainings, BatchDetail student)
{
	// Same mode and key rules as saveExperiences, followed by a header refresh.
	ArrayList<StudentTraining> employeeTrainingsList = (ArrayList<StudentTraining>) trainings;
	StudentTraining tempTraining;
	for (StudentTraining training : employeeTrainingsList)
	{
		String mode = training.getMode();
		if ("create".equals(mode) && (training.getEmployeeTrainingSK() == (long)0))
		{
			training.setEmployeeTrainingSK(null);
			training.setUserCreated(training.getUserModified());
			training.setDateCreated(training.getDateModified());
			training.setUserModified(null);
			training.setDateModified(null);
			entityManager.persist(training);
			log.debug("Saved Training.");
		}
		else if ("delete".equals(mode) && (training.getEmployeeTrainingSK() > 0))
		{
			tempTraining = entityManager.find(StudentTraining.class, training.getEmployeeTrainingSK());
			entityManager.remove(tempTraining);
			entityManager.flush();
			log.debug("Training removed.");
		}
		else if ("update".equals(mode))
		{
			entityManager.merge(training);
			log.debug("Updated Training.");
		}
	}
	// A failure updating the student header is printed and rethrown unchecked here, as the
	// method declares no checked exceptions.
	log.debug("In DAOImpl outside for. SIZE : " + employeeTrainingsList.size());
	try{
		saveEmployeeHeaderInformation(entityManager, student);
		
	}catch(Exception e){
		e.printStackTrace();
		throw new RuntimeException(e);
	}
	return employeeTrainingsList;
}

/**
 * Returns the text "NULL" for a value that Utilities.isNull reports as null, and any other value
 * unchanged.
 */
private static String getValue(String value)
{
	String retValue = "";
	if(Utilities.isNull(value))
	{
		retValue = "NULL";
	}
	else
	{
		retValue = value;
	}

	return retValue;
}

@Override
public void savePhotoPath(EntityManager entityManager, BatchDetail employee) throws Exception
{
	Long employeeID = employee.getStudentSk();
	// Reloads the student through fetchByStudentSK, so the display-field queries also run here.
	// Only the photo path and modified audit fields are copied over. There is no flush, so the
	// update is sent at the next flush or commit.
	BatchDetail tmpEmployee = fetchByStudentSK(entityManager, employeeID);
	tmpEmployee.setPhotoPath(employee.getPhotoPath());
	tmpEmployee.setUserModified(employee.getUserModified());
	tmpEmployee.setDateModified(employee.getDateModified());
	entityManager.merge(tmpEmployee);
	log.debug(" Photoupload path updated for the employee ....... " + employeeID);
}


@Override
public BatchDetail saveEmployeeHeaderInformation(EntityManager entityManager,
		BatchDetail batchDetail) throws Exception {
	
	// A null student is ignored and null is returned.
	if(batchDetail != null)
	{
		Long employeeSK = batchDetail.getStudentSk();
		BatchDetail tmpEmployee = fetchByStudentSK(entityManager, employeeSK);
		// The modified fields are set from the passed student's created values, which the save
		// methods receive from their caller.
		tmpEmployee.setUserModified(batchDetail.getUserCreated());
		tmpEmployee.setDateModified(batchDetail.getDateCreated());
		
		entityManager.merge(tmpEmployee);
		// Flushes every pending change in this EntityManager, not only this merge.
		entityManager.flush();
		
		return tmpEmployee;
	}
	return null;
}

/**
 * Each row of the meeting query becomes one StudentThesisVO: column 0 gives the schedule id, 1 the
 * supervisor name, 2 the date, 3 the meeting type and 4 the performance. A field is set only when
 * Utilities.isNull rejects its text. No rows gives an empty list.
 */
public ArrayList<StudentThesisVO> setMeetingDetails(EntityManager entityManager, BatchDetail student) throws Exception
	{
		HashMap parameters = new HashMap();
		ArrayList<StudentThesisVO> thesis = new ArrayList<StudentThesisVO>();
		
			parameters.put("CompanyID", student.getCompanyID());
			parameters.put("studentSK", student.getStudentSk());

			ArrayList names = QueryManager.executeQuery("fetchScheduleMeetingSQL", parameters);

			for (int i = 0; i < names.size(); i++) {
				ArrayList supervisorName = (ArrayList) names.get(i);
				StudentThesisVO meeting = new StudentThesisVO();
				if (!Utilities.isNull(String.valueOf(supervisorName.get(0)))) {
					meeting.setScheduledID(String.valueOf(supervisorName.get(0)));
				}
				if (!Utilities.isNull(String.valueOf(supervisorName.get(3)))) {
					meeting.setMeetingType(String.valueOf(supervisorName.get(3)));
				}	
				if (!Utilities.isNull(String.valueOf(supervisorName.get(4)))) {
					meeting.setPerformance(String.valueOf(supervisorName.get(4)));
				}
				if (!Utilities.isNull(String.valueOf(supervisorName.get(2)))) {
					meeting.setScheduledDate(String.valueOf(supervisorName.get(2)));
				}
				if (!Utilities.isNull(String.valueOf(supervisorName.get(1)))) {
					meeting.setSupervisorName(String.valueOf(supervisorName.get(1)));
				}
				
				thesis.add(meeting);	
			}
		
		return thesis;
	}

/**
 * A guide row with a key is merged, and one without a key is persisted. Both are flushed at once.
 * The argument is returned: after persist it is the managed instance, while after merge it stays
 * detached. A null argument returns null.
 */
@Override
public StudentGuide saveHistory(EntityManager entityManager,
		StudentGuide student) throws Exception {
	
	if(student != null)
	{
		Long guideSK = student.getStudentGuideSK();
		
		if(guideSK != null){
		entityManager.merge(student);
		}else{
			entityManager.persist(student);
		}
		entityManager.flush();
		return student;
	}
	
	return null;
}

}
