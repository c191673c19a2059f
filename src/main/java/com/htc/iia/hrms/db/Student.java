/*
 * Maps one row of pma_student, holding an applicant's academic record, exam scores, declaration
 * and employment details, keyed by the same personSK as the person. Annotations sit on the
 * getters, so Hibernate uses property access and the getter names define the mapped property
 * names. A single named query looks a student up by registration number. Boolean flags pass
 * through the SwitchType user type, and the transient properties carry linked Candidate and
 * VacancyCandidate objects plus display strings that are never stored.
 */
package com.htc.iia.hrms.db;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Type;

/**
 * The unqualified registrationNumber resolves against the only alias, student. This mapping
 * declares no uniqueness for that column, so the query may return more than one row.
 */
@Entity
@Table(name="pma_student")
@NamedQuery(name="studentByRegistrationNumberSQL",query="select student from Student as student  where registrationNumber = :registrationNumber")
public class Student implements Serializable{

	private static final long serialVersionUID = -1014520942236420329L;
	/**
	 * Assigned, not generated, so the caller has to set it before persisting.
	 */
	private Long personSK;
	private String registrationNumber;
	private String fatherName;
	private String lastDegree;
	private String subject;
	/**
	 * The score fields are nullable wrappers, and a missing score stays null rather than 0.
	 */
	private Double gREPercentage;
	private Boolean appliedAlready;
	private Timestamp lastAppearedDate;
	private Long examCenterSK;
	private Double gATEPercentage;
	private Boolean clearedUGC;
	private Double uGCPercentage;
	private Double jESTPercentage;
	private Boolean summerStudent;
	private String researchCategory;
	private String statementOfPurpose;
	private Timestamp declartionDate;
	private String declarationPlace;
	private Timestamp finalExamDate;
	private Boolean alreadyEmployed;
	private String employerAddress;
	private String additionalInfo;
	
    /**
     * This field and the three below are display values filled by callers and are never loaded
     * from the table.
     */
    private String statusDescription;
	private String sourceTypeDesc;
	private String examCentreName;
	private String nationality;
	
	/**
	 * Exposed through getCandidate and setCandidate, so its property name is candidate, not the
	 * field name.
	 */
	private Candidate candidateEquivalent;

	private VacancyCandidate candidateVacancy;
	
	/**
	 * There is no generator here, unlike entities that draw keys from a sequence.
	 */
	@Id
	@Column(name = "stdt_prs_sk")
	public Long getPersonSK() {
		return personSK;
	}
	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}
	@Column(name = "stdt_father_name")
	public String getFatherName() {
		return fatherName;
	}
	public void setFatherName(String fatherName) {
		this.fatherName = fatherName;
	}
	@Column(name = "stdt_last_degree")
	public String getLastDegree() {
		return lastDegree;
	}
	public void setLastDegree(String lastDegree) {
		this.lastDegree = lastDegree;
	}
	@Column(name = "stdt_subject")
	public String getSubject() {
		return subject;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}
	@Column(name = "stdt_gre_percentage")
	public Double getGREPercentage() {
		return gREPercentage;
	}
	public void setGREPercentage(Double grePercentage) {
		gREPercentage = grePercentage;
	}
	/**
	 * SwitchType converts between the Boolean and the value stored in stdt_is_applied. The same
	 * conversion applies to the other three flags.
	 */
	@Type(type="com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "stdt_is_applied")
	public Boolean isAppliedAlready() {
		return appliedAlready;
	}
	public void setAppliedAlready(Boolean alreadyApplied) {
		this.appliedAlready = alreadyApplied;
	}
	@Column(name = "stdt_appearance_date")
	public Timestamp getLastAppearedDate() {
		return lastAppearedDate;
	}
	public void setLastAppearedDate(Timestamp lastAppearedDate) {
		this.lastAppearedDate = lastAppearedDate;
	}
	@Column(name = "stdt_exam_centre_sk")
	public Long getExamCenterSK() {
		return examCenterSK;
	}
	public void setExamCenterSK(Long examCenterSK) {
		this.examCenterSK = examCenterSK;
	}
	
	@Column(name = "stdt_gate_percentage")
	public Double getGATEPercentage() {
		return gATEPercentage;
	}
	public void setGATEPercentage(Double gatePercentage) {
		gATEPercentage = gatePercentage;
	}
	@Type(type="com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "stdt_cleared_ugc")
	public Boolean isClearedUGC() {
		return clearedUGC;
	}
	public void setClearedUGC(Boolean clearedUGC) {
		this.clearedUGC = clearedUGC;
	}
	
	@Column(name = "stdt_ugc_percentage")
	public Double getUGCPercentage() {
		return uGCPercentage;
	}
	public void setUGCPercentage(Double ugcPercentage) {
		uGCPercentage = ugcPercentage;
	}
	@Column(name = "stdt_jest_percentage")
	public Double getJESTPercentage() {
		return jESTPercentage;
	}
	public void setJESTPercentage(Double jestPercentage) {
		jESTPercentage = jestPercentage;
	}
	@Type(type="com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "stdt_summer_student")
	public Boolean isSummerStudent() {
		return summerStudent;
	}
	public void setSummerStudent(Boolean summerStudent) {
		this.summerStudent = summerStudent;
	}
	@Column(name = "stdt_research_category")
	public String getResearchCategory() {
		return researchCategory;
	}
	public void setResearchCategory(String researchCategory) {
		this.researchCategory = researchCategory;
	}
	@Column(name = "stdt_purpose")
	public String getStatementOfPurpose() {
		return statementOfPurpose;
	}
	public void setStatementOfPurpose(String statementOfPurpose) {
		this.statementOfPurpose = statementOfPurpose;
	}
	/**
	 * The property keeps the spelling declartionDate, so queries must use that name even though
	 * the column is stdt_declaration_date.
	 */
	@Column(name = "stdt_declaration_date")
	public Timestamp getDeclartionDate() {
		return declartionDate;
	}
	public void setDeclartionDate(Timestamp declartionDate) {
		this.declartionDate = declartionDate;
	}
	@Column(name = "stdt_declaration_place")
	public String getDeclarationPlace() {
		return declarationPlace;
	}
	public void setDeclarationPlace(String declarationPlace) {
		this.declarationPlace = declarationPlace;
	}
	/**
	 * Transient, so the linked Candidate is neither saved nor loaded with the student.
	 */
	@Transient
	public Candidate getCandidate() {
		return candidateEquivalent;
	}

	public void setCandidate(Candidate candidateEquivalent) {
		this.candidateEquivalent = candidateEquivalent;
	}
	@Column(name = "stdt_registration_nbr")
	public String getRegistrationNumber() {
		return registrationNumber;
	}
	public void setRegistrationNumber(String registrationNumber) {
		this.registrationNumber = registrationNumber;
	}
	@Column(name = "stdt_final_exam_date")
	public Timestamp getFinalExamDate() {
		return finalExamDate;
	}
	public void setFinalExamDate(Timestamp finalExamDate) {
		this.finalExamDate = finalExamDate;
	}
	@Type(type="com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "stdt_is_employed")
	public Boolean getAlreadyEmployed() {
		return alreadyEmployed;
	}
	public void setAlreadyEmployed(Boolean alreadyEmployed) {
		this.alreadyEmployed = alreadyEmployed;
	}
	/**
	 * Stored in stdt_employment_detail; additionalInfo below is stored in stdt_academic_detail.
	 */
	@Column(name = "stdt_employment_detail")
	public String getEmployerAddress() {
		return employerAddress;
	}
	public void setEmployerAddress(String employerAddress) {
		this.employerAddress = employerAddress;
	}
	@Column(name = "stdt_academic_detail")
	public String getAdditionalInfo() {
		return additionalInfo;
	}
	public void setAdditionalInfo(String additionalInfo) {
		this.additionalInfo = additionalInfo;
	}
	
	/**
	 * Transient link to a vacancy application that the caller must set itself.
	 */
	@Transient
	public VacancyCandidate getCandidateVacancy() {
		return candidateVacancy;
	}
	public void setCandidateVacancy(VacancyCandidate candidateVacancy) {
		this.candidateVacancy = candidateVacancy;
	}
	@Transient
	public String getStatusDescription() {
		return statusDescription;
	}
	public void setStatusDescription(String statusDescription) {
		this.statusDescription = statusDescription;
	}
	@Transient
	public String getExamCentreName() {
		return examCentreName;
	}
	public void setExamCentreName(String examCentreName) {
		this.examCentreName = examCentreName;
	}
	
	@Transient
	public String getNationality() {
		return nationality;
	}
	public void setNationality(String nationality) {
		this.nationality = nationality;
	}
	
	@Transient
	public String getSourceTypeDesc() {
		return sourceTypeDesc;
	}
	public void setSourceTypeDesc(String sourceTypeDesc) {
		this.sourceTypeDesc = sourceTypeDesc;
	}
	
}
