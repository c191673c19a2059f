/*
 * Builds a student registration application form as PDF bytes with JasperReports. Data passes
 * through two static fields: generateReportContents stores the student in reportContents under the
 * session ID and sets currentSessionID while holding the class lock. prepareDataCollection then
 * reads the student back, populateMap turns it into one record, and
 * prepareQualificationDataCollection adds a qualification sub-report and removes the entry.
 * Company details from the DAO and the caller's paths become report parameters, and the single
 * record is the main data source.
 */
package com.htc.iia.hrms.bo.logic;

import java.util.Collection;
import com.htc.iia.co.db.Qualification;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.StudentRegistrationDAO;
import com.htc.iia.hrms.dao.impl.StudentRegistrationDAOImpl;
import com.htc.iia.hrms.db.Student;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperRunManager;
import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;

/**
 * Class used to generate the application form for Student registration
 */

public class StudentRegistrationApplicationFormGenerator extends Student
{
  private static final long serialVersionUID = -4320993020117654910L;
  /**
   * Holds a student only while its form is being built; both generateReportContents and
   * prepareQualificationDataCollection remove the entry, and removing an absent key does nothing.
   */
  private static HashMap<String, Student> reportContents = new HashMap<String, Student>();
  /**
   * Selects which reportContents entry the two prepare methods read, since they take no session
   * argument.
   */
  private static String currentSessionID;
  
  public static byte[] generateReportContents(Student student, String mode,
      String sessionID, HashMap<String, Object> reportParams) throws Exception
  {
    List dataSet;
    // The lock keeps currentSessionID and its map entry paired for one caller at a time; without
    // it a second request could change the session ID before the prepare methods read it.
    synchronized (StudentRegistrationApplicationFormGenerator.class) {
      // Setting the current session id for the query to get the report data
      currentSessionID = sessionID;
      
      // Adding the report contents to the HashMap
      reportContents.put(sessionID, student);
      
      try {
        dataSet = prepareDataCollection();
      } finally {
        // The finally clears the entry even when building the record throws; in a normal run the
        // qualification step has already removed it.
        reportContents.remove(sessionID);
      }
    }
    // Runs outside the lock because it uses only the local student and the record list already
    // built.
    HashMap<String, Object> params = getStudentRegistrationDAO()
        .fetchCompanyDetails();
    // The title is "Application for " followed by the candidate's job vacancy description, so
    // candidate and vacancy must be non-null.
    String course = student.getCandidate().getJobVacancy().getDescription();
    params.put("APPLICATION_NAME", "Application for " + course);
    params.put("MODE", mode);
    params.put("PREVIEW_IMAGE_PATH", reportParams.get("PREVIEW_IMAGE_PATH"));
    params.put("COMPANY_LOGO", reportParams.get("COMPANY_LOGO"));
    params.put("SUBREPORT_DIR", reportParams.get("SUBREPORT_DIR"));
    
    JRMapCollectionDataSource mainDS = new JRMapCollectionDataSource(dataSet);
    String jasperFileName = (String)reportParams.get("JASPER_FILE");
    // The main data source holds exactly one record, so the report renders a single application.
    byte[] rptByteArr = JasperRunManager
        .runReportToPdf(jasperFileName, params, mainDS);
    
    return rptByteArr;
    
  }
  
  /**
   * Returns one record for the current session. If populateMap throws, the exception is printed
   * and rethrown.
   */
  public static List<Map<String, Object>> prepareDataCollection()
  {
    List<Map<String, Object>> dataSet = new ArrayList<Map<String, Object>>();
    
    // Reads the entry set by generateReportContents; called at any other time the student may be
    // null, and the failure that follows in populateMap is wrapped in a RuntimeException.
    Student student = reportContents.get(currentSessionID);
    
    try {// Building the record map from the report contents
      dataSet.add(populateMap(student));
      
    } catch (Exception e) {
      e.printStackTrace();
      throw new RuntimeException(e);
    }
    return dataSet;
  }
  
  /**
   * Builds one record per qualification of the current student, each with type and source
   * descriptions from the DAO plus the student's statement, extra info and declaration fields
   * repeated on every row.
   */
  public static List<Map<String, Object>> prepareQualificationDataCollection()
  {
    List<Map<String, Object>> dataSet = new ArrayList<Map<String, Object>>();
    
    Student student = reportContents.get(currentSessionID);
    // One params map serves every iteration: JobSource stays fixed and qualificationType is
    // overwritten for each qualification before its DAO lookup.
    HashMap<String, Object> params = new HashMap<String, Object>();
    params.put("JobSource", student.getCandidate().getJobSourceTypeSK());
    ArrayList<Qualification> qualifcations = student.getCandidate()
        .getQualifications();
    try {
      for (Qualification qualification : qualifcations) {
        
        Map<String, Object> record = populateQualificationMap(qualification);
        
        params.put("qualificationType", qualification.getQualificationTypeSK());
        
        HashMap<String, Object> result = getStudentRegistrationDAO()
            .fetchSubReportDescriptionForTypeTable(params);
        
        record.put("QUALIFICATION_TYPE", result.get("QUALIFICATION_TYPE"));
        record.put("STATEMENT_OF_PURPOSE", student.getStatementOfPurpose());
        record.put("APPLICATION_SOURCE", result.get("SOURCE_TYPE"));
        record.put("ADDITIONAL_INFO", student.getAdditionalInfo());
        record.put("DECLARATION_DATE", student.getDeclartionDate());
        record.put("DECLARATION_PLACE", student.getDeclarationPlace());
        dataSet.add(record);
        
      }
    } catch (Exception exception) {
      exception.printStackTrace();
      throw new RuntimeException(exception);
    } finally {
      // The entry is removed even when an exception was thrown above.
      reportContents.remove(currentSessionID);
    }
    return dataSet;
  }
  
  /**
   * Method to build the record map of a qualification
   * 
   * @param qualification
   * @return Map<String, Object>
   */
  private static Map<String, Object> populateQualificationMap(
      Qualification qualification)
  {
    
    HashMap<String, Object> record = new HashMap<String, Object>();
    record.put("DESCRIPTION", qualification.getDescription());
    record.put("QUALIFICATION_CLASS", qualification.getQualificationsClass());
    
    record.put("PERCENTAGE", qualification.getPercentage());
    
    record.put("SPECIALIZATION", qualification.getSpecialization());
    record.put("YEAR_OF_PASSING", qualification.getYearOfPass());
    record.put("INSTITUE", qualification.getInstitute());
    record.put("SUBJECT_1_MARK", qualification.getSubject1Mark());
    record.put("SUBJECT_2_MARK", qualification.getSubject2Mark());
    
    return record;
  }
  
  /**
   * Method to build the record map of a student
   * 
   * @param student
   * @return Map<String, Object>
   */
  private static Map<String, Object> populateMap(Student student)
      throws Exception
  {
    
    HashMap<String, Object> params = new HashMap<String, Object>();
    params.put("JobSource", student.getCandidate().getJobSourceTypeSK());
    params.put("Nationality", student.getCandidate().getEmployee()
        .getNationalitySK());
    params.put("StudyCentre", student.getExamCenterSK());
    
    // The result supplies the display descriptions EXAM_CENTRE, NATIONALITY and SOURCE_TYPE used
    // below in place of the stored keys.
    HashMap<String, Object> result = getStudentRegistrationDAO()
        .fetchReportDescriptionsForTypeTable(params);
    
    HashMap<String, Object> record = new HashMap<String, Object>();
    String lastDegree;
    record.put("GATEPercentage", student.getGATEPercentage());
    record.put("GREPercentage", student.getGREPercentage());
    record.put("JESTPercentage", student.getJESTPercentage());
    record.put("UGCPercentage", student.getUGCPercentage());
    record.put("additionalInfo", student.getAdditionalInfo());
    record.put("alreadyEmployed", student.getAlreadyEmployed());
    record.put("candidate", student.getCandidate());
    record.put("candidateVacancy", student.getCandidateVacancy());
    record.put("declarationPlace", student.getDeclarationPlace());
    record.put("declartionDate", student.getDeclartionDate());
    record.put("employerAddress", student.getEmployerAddress());
    record.put("examCenterSK", result.get("EXAM_CENTRE"));
    record.put("fatherName", student.getFatherName());
    record.put("finalExamDate", student.getFinalExamDate());
    record.put("lastAppearedDate", student.getLastAppearedDate());
    lastDegree = student.getLastDegree();
    if (!Utilities.isNull(lastDegree)) {
      // Keeps the second colon-separated part, e.g. "A:B:C" gives "B"; a non-null value without a
      // colon makes data[1] throw.
      String[] data = lastDegree.split(":");
      record.put("lastDegree", data[1]);
    }
    
    record.put("personSK", student.getPersonSK());
    record.put("registrationNumber", student.getRegistrationNumber());
    record.put("researchCategory", student.getResearchCategory());
    record.put("statementOfPurpose", student.getStatementOfPurpose());
    record.put("subject", student.getSubject());
    record.put("FULL_NAME", student.getCandidate().getEmployee()
        .getPersonName());
    
    BusinessPartnerVO vo = student.getCandidate().getBusinessPartnerVO();
    
    // Parts are joined with ", " without checks, so a null part appears as the text null.
    String communicationAddress = vo.getAd1Line1() + ", "
        + vo.getAd1Line2() + ", "
        + vo.getAd1CityName() + ", "
        + vo.getAd1StateName() + ", "
        + vo.getAd1CountryName() + ", "
        + vo.getAd1PostalCode();
    
    String permanentAddress = vo.getAd2Line1() + ", "
        + vo.getAd2Line2() + ", "
        + vo.getAd2CityName() + ", "
        + vo.getAd2StateName() + ", "
        + vo.getAd2CountryName() + ", "
        + vo.getAd2PostalCode();
    
    record.put("COMMUNICATION_ADDRESS", communicationAddress);
    record.put("PERMANENT_ADDRESS", permanentAddress);
    
    record.put("DATE_OF_BIRTH", Utilities.getDisplayDate(student.getCandidate()
        .getEmployee().getDateOfBirth()));
    // Only "F" maps to Female; any other value, null included, maps to Male.
    String gender = student.getCandidate().getEmployee().getSex();
    if (gender != null && gender.equals("F")) {
      gender = "Female";
    }
    else {
      gender = "Male";
    }
    record.put("GENDER", gender);
    record.put("NATIONALITY", result.get("NATIONALITY"));
    // Each Yes/No flag starts as No and turns to Yes only when its check is true; the same
    // variable is reset before each use.
    String flag = "No";
    if (student.getCandidate().getClearedGATE())
      flag = "Yes";
    
    record.put("GATE_APPEARED", flag);
    flag = "No";
    if (student.getCandidate().getClearedJEST())
      flag = "Yes";
    
    record.put("JEST_APPEARED", flag);
    
    record.put("PHOTO_PATH", student.getCandidate().getEmployee()
        .getPhotographPath());
    
    flag = "No";
    if (student.isAppliedAlready())
      flag = "Yes";
    
    record.put("APPLIED_BEFORE", flag);
    
    flag = "No";
    if (student.isClearedUGC())
      flag = "Yes";
    
    record.put("UGC_CSIR_FELLOWSHIP", flag);
    
    flag = "No";
    if (student.isSummerStudent())
      flag = "Yes";
    
    record.put("SUMMER_STUDENT", flag);
    
    record.put("STATEMENT_OF_PURPOSE", student.getStatementOfPurpose());
    record.put("APPLICATION_SOURCE", result.get("SOURCE_TYPE"));
    record.put("ADDITIONAL_INFO", student.getAdditionalInfo());
    record.put("DECLARATION_DATE", student.getDeclartionDate());
    record.put("DECLARATION_PLACE", student.getDeclarationPlace());
    
    // Must stay the last use of reportContents in this chain, because this call removes the
    // current session's entry in its finally block.
    List<Map<String, Object>> qualifications = prepareQualificationDataCollection();
    
    // The qualification rows reach the report as a sub-report data source under QUALIFICATIONS.
    JRMapCollectionDataSource qualificationDS = new JRMapCollectionDataSource(
        (Collection) qualifications);
    record.put("QUALIFICATIONS", qualificationDS);
    
    return record;
  }
  
  public static String getCurrentSessionID()
  {
    return currentSessionID;
  }
  
  public static void setCurrentSessionID(String currentSessionID)
  {
    // Writes the field without taking the class lock, so a call during generation changes which
    // entry the prepare methods read.
    StudentRegistrationApplicationFormGenerator.currentSessionID = currentSessionID;
  }
  
  public static StudentRegistrationDAO getStudentRegistrationDAO()
  {
    return StudentRegistrationDAOImpl.getInstance();
  }
}
