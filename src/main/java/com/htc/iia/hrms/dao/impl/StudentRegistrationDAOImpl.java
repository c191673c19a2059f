/*
 * Stores and loads student registrations. Student entities are saved and deleted together with
 * their Candidate data through CandidateLogic. fetchStudent finds a student by person SK, or, when
 * that is null, by registration number and vacancy through a named query, and then fills in the
 * status, exam centre, nationality and source-type descriptions from lookup queries. saveStudent
 * issues a registration number from the number generator when none is set, saves the candidate
 * first, and copies the candidate's person SK onto the student before persisting or merging it.
 * Preview and print forms come from StudentRegistrationApplicationFormGenerator, and the remaining
 * methods map the columns of named query results to report keys.
 */
package com.htc.iia.hrms.dao.impl;

import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.bo.logic.CandidateLogic;
import com.htc.iia.hrms.bo.logic.StudentRegistrationApplicationFormGenerator;
import com.htc.iia.hrms.dao.StudentRegistrationDAO;
import com.htc.iia.hrms.db.Candidate;
import com.htc.iia.hrms.db.JobVacancy;
import com.htc.iia.hrms.db.Student;
import com.htc.iia.hrms.db.VacancyCandidate;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * The class <b>StudentRegistrationDAOImpl</b> is used for the persistence of
 * data in the data store. This classes implements StudentRegistrationDAO
 * interface.
 * 
 */
public class StudentRegistrationDAOImpl implements StudentRegistrationDAO {
	/**
	 * The single instance of DAO class.
	 */
	private static StudentRegistrationDAOImpl instance;

	/**
	 * Private constructor
	 */
	private StudentRegistrationDAOImpl() {
	}

	/**
	 * Builds the shared instance while holding the class lock when the field is null, and returns
	 * it on later calls.
	 */
	public static StudentRegistrationDAOImpl getInstance() {
		if (instance == null) {
			synchronized (StudentRegistrationDAOImpl.class) {
				instance = new StudentRegistrationDAOImpl();
			}
		}
		return instance;
	}

	/**
	 * Uses only the person SK of the passed student: it removes the stored Student row, then has
	 * CandidateLogic delete the candidate data for the same key, all in the caller's
	 * EntityManager.
	 */
	@Override
	public void deleteStudent(EntityManager manager, Student student)
			throws Exception {
		Long personSK = student.getPersonSK();
		Student studentFormDB = manager.find(Student.class, personSK);
		manager.remove(studentFormDB);
		CandidateLogic.delete(personSK, manager);
	}

	@Override
	public Student fetchStudent(EntityManager manager, Student student)
			throws Exception {
		Long personSK = student.getPersonSK();
		Student studentFromDB = null;
		// With no person SK, the student is found by registration number and by the person vacancy
		// SK of the candidate vacancy. No match returns null. The second column of the first row
		// holds the person SK as text, so a row ["...", "57"] yields 57.
		if (personSK == null) {
			HashMap<String, Object> params = new HashMap<String, Object>();
			VacancyCandidate candidateVacancy = student.getCandidateVacancy();
			String registrastionNumber = student.getRegistrationNumber();
			params.put("RegistrationNO", registrastionNumber);
			params.put("VacancySK", candidateVacancy.getpersonVacancySK());
			ArrayList<?> result = QueryManager.executeQuery(
					"StudentSearchByRegistrationNumberSQL", params);
			if (result.size() <= 0)
				return null;
			ArrayList<?> record = (ArrayList<?>) result.get(0);
			personSK = new Long((String) record.get(1));
		}
		// The loaded student, its candidate and the candidate's employee must all exist, because
		// their fields are read below to look up descriptions.
		studentFromDB = manager.find(Student.class, personSK);
		Candidate candidate = CandidateLogic.fetchQualifications(personSK,
				manager);
		studentFromDB.setCandidate(candidate);
		studentFromDB
				.setStatusDescription(setStatusDescriptionToStudent(studentFromDB));
		studentFromDB.setExamCentreName(fetchExamCentreName(studentFromDB
				.getExamCenterSK()));
		studentFromDB.setNationality(fetchNationality(candidate.getEmployee()
				.getNationalitySK()));
		studentFromDB.setSourceTypeDesc(fetchSourceType(candidate
				.getJobSourceTypeSK()));
		return studentFromDB;
	}

	/**
	 * Returns the first column of the first row from ExamCentreNameSQL, or null when no row
	 * matches.
	 */
	private String fetchExamCentreName(Long examCentreSK) throws Exception {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("ExamCentreSK", examCentreSK);
		ArrayList<?> result = QueryManager.executeQuery("ExamCentreNameSQL",
				params);
		if (result.size() > 0) {
			ArrayList<?> record = (ArrayList<?>) result.get(0);
			String examcentreName = (String) record.get(0);
			return examcentreName;
		}
		return null;
	}

	/**
	 * method for getting the description for the nationality, given the
	 * nationality sk
	 * 
	 * @param nationalitySK
	 *            the nationality sk
	 * @return the nationality description
	 * @throws Exception
	 *             if any exception happen
	 */
	private String fetchNationality(Long nationalitySK) throws Exception {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("NationalitySK", nationalitySK);

		ArrayList<?> result = QueryManager.executeQuery("StudentNationalitySQL",
				params);

		if (result.size() > 0) {
			ArrayList<?> record = (ArrayList<?>) result.get(0);
			String nationality = (String) record.get(0);
			return nationality;
		}
		return null;
	}

	/**
	 * Fetches the description of the given source type.
	 * 
	 * @param sourceTypeSK
	 *            the source type sk
	 * @return the source type description, or null if none is found
	 * @throws Exception
	 *             if the query fails
	 */
	private String fetchSourceType(Long sourceTypeSK) throws Exception {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("SourceTypeSK", sourceTypeSK);
		ArrayList<?> result = QueryManager.executeQuery("SourceTypeDescSQL",
				params);
		if (result.size() > 0) {
			ArrayList<?> record = (ArrayList<?>) result.get(0);
			String sourceTypeDesc = (String) record.get(0);
			return sourceTypeDesc;
		}
		return null;
	}

	/**
	 * Renders the passed student as it is, in PREVIEW mode, without reading the database.
	 */
	@Override
	public byte[] previewStudentRegistrationDetails(EntityManager manager,
			Student student, HashMap<String, Object> reportParams)
			throws Exception {
		return generateReportContents(student, "PREVIEW", reportParams);
	}

	@Override
	public byte[] printStudentRegistrationDetails(EntityManager manager,
			Student student, HashMap<String, Object> reportParams)
			throws Exception {
		// Reloads the student so the printed form shows the stored data with its looked-up
		// descriptions.
		student = fetchStudent(manager, student);
		return generateReportContents(student, "PRINT", reportParams);
	}

	/**
	 * Generates the application form report for the student in the given
	 * mode.
	 * 
	 * @param student
	 *            the student
	 * @param mode
	 *            the report mode
	 * @param reportParams
	 *            the report parameters, including the session id
	 * @return the report contents
	 * @throws Exception
	 *             if the report generation fails
	 */
	private byte[] generateReportContents(Student student, String mode,
			HashMap<String, Object> reportParams) throws Exception {
		// The session id is read from the SESSION_ID entry and passed separately, and the whole
		// map is also passed along.
		String sessionID = (String) reportParams.get("SESSION_ID");
		return StudentRegistrationApplicationFormGenerator
				.generateReportContents(student, mode, sessionID, reportParams);
	}

	@Override
	public Student saveStudent(EntityManager manager, Student student,
			VacancyCandidate candidateVacancy) throws Exception {
		Long personSK = student.getPersonSK();
		Candidate candidate = student.getCandidate();
		String registrationNumber = student.getRegistrationNumber();
		// A registration number is generated only when the student has none. It is then written as
		// the employee's person ID too, so both carry the same number.
		if (Utilities.isNull(registrationNumber)) {
			registrationNumber = generateRegistrationNumber(manager,
					candidate.getApplicationDate(), candidate.getCompanyID());
		}
		candidate.getEmployee().setPersonID(registrationNumber);
		student.setRegistrationNumber(registrationNumber);

		// passed vacancy and data to candidate logic for saving data.
		Long vacancySK = candidateVacancy.getAppliedVacancySK();
		// The candidate is linked to the applied JobVacancy and saved with its qualifications
		// before the student, because the student's person SK is taken from the saved candidate's
		// employee.
		JobVacancy vacancy = manager.find(JobVacancy.class, vacancySK);
		candidate.setJobVacancy(vacancy);
		candidate = CandidateLogic.save(manager, candidate, candidateVacancy);
		CandidateLogic.saveQualifications(manager, candidate, candidateVacancy);
		student.setPersonSK(candidate.getEmployee().getPersonSK());
		// Uses the SK captured on entry, not the one just copied: a student that arrived without a
		// key is persisted even though it now has one.
		if (personSK == null) {
			manager.persist(student);
		} else {
			manager.merge(student);
		}
		// The description is computed after the save, so the returned student shows its stored
		// status.
		student.setStatusDescription(setStatusDescriptionToStudent(student));
		return student;
	}

	/**
	 * method to get the Status Description of a Student
	 * 
	 * 
	 * @param student
	 *            student
	 * @return the status description, or an empty string if none is found
	 * @throws Exception
	 *             if the query fails
	 */
	private String setStatusDescriptionToStudent(Student student)
			throws Exception {
		HashMap<String, String> params = new HashMap<String, String>();
		String statusDescription = "";
		String statusID = "";
		// Without a candidate or an employee, the status ID stays an empty string and the query
		// still runs.
		if (student.getCandidate() != null
				&& student.getCandidate().getEmployee() != null) {
			statusID = student.getCandidate().getEmployee().getStatus();
		}
		params.put("StatusID", statusID);
		// The company ID is read from the candidate without a null check, so a candidate is
		// required here.
		params.put("CompanyID", student.getCandidate().getCompanyID());
		ArrayList<?> queryResult = QueryManager.executeQuery(
				"StatusDescriptionSQL", params);
		if (queryResult.size() > 0) {
			ArrayList<?> row = (ArrayList<?>) queryResult.get(0);
			// No rows, or an empty first row, leave the empty-string default in place.
			if (row.size() > 0)
				statusDescription = (String) row.get(0);
		}
		return statusDescription;
	}

	/**
	 * Generates a registration number using the number generator component.
	 * The company id is always 1.
	 * 
	 * @param entityManager
	 *            entityManager connection
	 * @param registrationDate
	 *            the document date
	 * @param companyID
	 *            company id
	 * @return registration number
	 * @throws Exception
	 *             Exception
	 */
	private static String generateRegistrationNumber(
			EntityManager entityManager, Timestamp registrationDate,
			String companyID) throws Exception {
		NumberGeneratorIB numberInfo = new NumberGeneratorIB();
		numberInfo.setNumberGenCode("STUDENT_REG");
		// The year comes from the current time, while the document date is the candidate's
		// application date, so the two can differ around a year end. STUDENT_REG selects which
		// number series is used.
		numberInfo.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
		numberInfo.setDocumentDate(registrationDate);
		numberInfo.setCompanyID(new Long(1));
		String generatedNo = NumberGeneratorDAOImpl.getInstance()
				.generateNumber(entityManager, numberInfo);
		return generatedNo;
	}

	/**
	 * Runs whatever named query the caller supplies with its parameters and returns the raw rows.
	 */
	@Override
	public ArrayList<?> fetchSubjects(String queryName,
			HashMap<String, String> params) throws Exception {
		ArrayList<?> queryResults = QueryManager
				.executeQuery(queryName, params);
		return queryResults;
	}

	/**
	 * Works like fetchSubjects but passes an empty parameter map, so the named query must need no
	 * parameters.
	 */
	@Override
	public ArrayList<?> fetchCentreDetail(String queryName) throws Exception {
		HashMap<String, String> params = new HashMap<String, String>();
		ArrayList<?> queryResults = QueryManager
				.executeQuery(queryName, params);
		return queryResults;
	}

	/**
	 * Maps the first three columns of the first row to SOURCE_TYPE, NATIONALITY and EXAM_CENTRE. A
	 * null or empty result gives an empty map.
	 */
	@Override
	public HashMap<String, Object> fetchReportDescriptionsForTypeTable(
			HashMap<String, Object> param) throws Exception {
		ArrayList<?> result = QueryManager.executeQuery(
				"StudentApplicationPrintHeaderSQL", param);
		HashMap<String, Object> hMapResult = new HashMap<String, Object>();

		if (result != null && result.size() > 0) {
			ArrayList<?> record = (ArrayList<?>) result.get(0);

			hMapResult.put("SOURCE_TYPE", (String) record.get(0));
			hMapResult.put("NATIONALITY", (String) record.get(1));
			hMapResult.put("EXAM_CENTRE", (String) record.get(2));
		}
		return hMapResult;
	}

	/**
	 * Follows the same pattern with StudentApplicationPrintDetailSQL, reading two columns into
	 * SOURCE_TYPE and QUALIFICATION_TYPE.
	 */
	@Override
	public HashMap<String, Object> fetchSubReportDescriptionForTypeTable(
			HashMap<String, Object> params) throws Exception {
		ArrayList<?> result = QueryManager.executeQuery(
				"StudentApplicationPrintDetailSQL", params);
		HashMap<String, Object> hMapResult = new HashMap<String, Object>();
		if (result != null && result.size() > 0) {
			ArrayList<?> record = (ArrayList<?>) result.get(0);
			hMapResult.put("SOURCE_TYPE", (String) record.get(0));
			hMapResult.put("QUALIFICATION_TYPE", (String) record.get(1));
		}

		return hMapResult;
	}

	@Override
	public HashMap<String, Object> fetchCompanyDetails() throws Exception {
		// The extra arguments 0 and 1 are passed to executeQuery together with an empty parameter
		// map.
		ArrayList<?> result = QueryManager.executeQuery(
				"FetchCompanyForReportSQL", new HashMap(), 0, 1);
		HashMap<String, Object> hMapResult = new HashMap<String, Object>();

		if (result != null && result.size() > 0) {
			ArrayList<?> record = (ArrayList<?>) result.get(0);

			// Column positions are fixed: columns 0 to 2 give the address lines, and columns 10 to
			// 14 give phone, fax, email, website and company name. Columns 3 to 9 are not read. An
			// empty result gives an empty map.
			hMapResult.put("ADDRESS_LINE1", (String) record.get(0));
			hMapResult.put("ADDRESS_LINE2", (String) record.get(1));
			hMapResult.put("ADDRESS_LINE3", (String) record.get(2));
			hMapResult.put("COMPANY_NAME", (String) record.get(14));
			hMapResult.put("PHONE", (String) record.get(10));
			hMapResult.put("FAX", (String) record.get(11));
			hMapResult.put("EMAIL", (String) record.get(12));
			hMapResult.put("WEBSITE", (String) record.get(13));
		}
		return hMapResult;
	}
}
