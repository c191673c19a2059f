/*
 * Maps one row of the edu_candidate table to a JPA/Hibernate entity that holds a candidate's
 * personal, address, sponsorship, payment, employment and admission details. Every mapping
 * annotation sits on a getter, so Hibernate reads and writes each persisted value through its
 * getter and setter pair. Getters marked @Transient (the XML payloads, batch and course details,
 * codes, screen name and HOD flag) keep their values in memory only, so after a load they hold
 * null or false until some caller sets them. The key comes from a database sequence on insert, and
 * equality and hashing use that key alone. Related records are referenced by plain Long keys
 * rather than entity associations, so nothing here loads or checks the rows they point to.
 */
package com.htc.iia.academic.db;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Type;

/**
 * The generator name declared here is the one the id getter refers to. With allocationSize 1, each
 * insert takes exactly one value from edu_candidate_seq and keeps no block of ids in memory, so
 * the database sequence and the stored keys stay in step.
 */
@Entity
@Table(name = "edu_candidate")
@SequenceGenerator(name = "CANDIDATE_SEQ", sequenceName = "edu_candidate_seq", allocationSize = 1)
public class AcademicCandidate implements Serializable {
	/**
	 * Serialization accepts a stream only when this value matches the one it was written with. If
	 * the value changes, previously serialized instances can no longer be read back.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Holds null until persisting draws a value from the sequence. Both equals and hashCode depend
	 * on this field alone.
	 */
	private Long candidateSK;
	
	/**
	 * Member variables
	 */
	private Long communitySK;
	/**
	 * The *SK fields are foreign-key values stored as bare Longs. Null means no reference, and
	 * this class never resolves or validates the target row.
	 */
	private Long courseTypeSK;
	private Long schemeSK;
	private Long businessPartnerSK;
	private Long sponserSK;
	private Long address1CitySK;
	private Long address2CitySK;
	private Long address1StateSK;
	private Long address2StateSK;
	private Long address1CountrySK;
	private Long address2CountrySK;
	private Long address1DistrictSK;
	private Long address2DistrictSK;

	//XML Fields
	private String regDetailsXML;
	private String regDynamicDetailsXML;
	private String teachingXML;
	private String experienceXML;
	private String qualificationXML;
	
	private String screenName;
	private String scaleOfPay;
	private boolean isSponsered;
	private boolean isMarried;
	private boolean physicallyChallenged;
	private boolean accomadationRequired;
	private boolean isSelfFinancing;
	private boolean candidateThroughPortal;
	private Long courseSK;
	private String batchTitle;

	@Transient
	public boolean isHOD() {
		return isHOD;
	}

	public void setHOD(boolean isHOD) {
		this.isHOD = isHOD;
	}
	@Column(name="uom_status")
	public String getUomStatus() {
		return uomStatus;
	}

	public void setUomStatus(String uomStatus) {
		this.uomStatus = uomStatus;
	}
	@Column(name="uom_candidate_stage")
	public String getUomCandidateStage() {
		return uomCandidateStage;
	}

	public void setUomCandidateStage(String uomCandidateStage) {
		this.uomCandidateStage = uomCandidateStage;
	}
	@Column(name="candidate_category")
	public String getCandidateCategory() {
		return candidateCategory;
	}

	public void setCandidateCategory(String candidateCategory) {
		this.candidateCategory = candidateCategory;
	}
	@Column(name="mode_of_study")
	public String getModeOfStudy() {
		return modeOfStudy;
	}

	public void setModeOfStudy(String modeOfStudy) {
		this.modeOfStudy = modeOfStudy;
	}
	/**
	 * mode is only held in memory, while modeOfStudy just above is what reaches the mode_of_study
	 * column. Setting one does not change the other.
	 */
	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}
	/**
	 * The matching setter is further down. Together the two form the persisted candidate_type
	 * property.
	 */
	@Column(name="candidate_type")
	public String getCandidateType() {
		return candidateType;
	}

	/**
	 * Neither batchDescription nor the course type and institute codes below are stored. A loaded
	 * instance returns null here until something sets them again.
	 */
	@Transient
	public String getBatchDescription() {
		return batchDescription;
	}

	public void setBatchDescription(String batchDescription) {
		this.batchDescription = batchDescription;
	}
	@Transient
	public String getCourseTypeCode() {
		return courseTypeCode;
	}

	public void setCourseTypeCode(String courseTypeCode) {
		this.courseTypeCode = courseTypeCode;
	}

	@Transient
	public String getInstituteCode() {
		return instituteCode;
	}

	public void setInstituteCode(String instituteCode) {
		this.instituteCode = instituteCode;
	}
	public void setCandidateType(String candidateType) {
		this.candidateType = candidateType;
	}
	
	/**
	 * Like the other XML strings, this is transient, so it must be supplied again after each load
	 * if it is needed.
	 */
	@Transient
	public String getSupervisorXML() {
		return supervisorXML;
	}

	public void setSupervisorXML(String supervisorXML) {
		this.supervisorXML = supervisorXML;
	}
	@Column(name="stream_type")
	public String getStreamType() {
		return streamType;
	}

	public void setStreamType(String streamType) {
		this.streamType = streamType;
	}

	@Column(name="mother_name")
	public String getMotherName() {
		return motherName;
	}

	public void setMotherName(String motherName) {
		this.motherName = motherName;
	}

	/**
	 * The property is named religionSK but maps to the column rlig_sk. Queries written in HQL use
	 * the property name, and native SQL uses the column name.
	 */
	@Column(name="rlig_sk")
	public Long getReligionSK() {
		return religionSK;
	}

	public void setReligionSK(Long religionSK) {
		this.religionSK = religionSK;
	}

	@Column(name="staff_type")
	public String getStaffType() {
		return staffType;
	}

	public void setStaffType(String staffType) {
		this.staffType = staffType;
	}

	@Column(name="scheme_sk")
	public Long getSchemeSK() {
		return schemeSK;
	}

	public void setSchemeSK(Long schemeSK) {
		this.schemeSK = schemeSK;
	}

	/**
	 * The teaching, experience and qualification XML getters are all transient. The stored text
	 * values for qualification, specialization and experience live in separate columns.
	 */
	@Transient
	public String getTeachingXML() {
		return teachingXML;
	}

	public void setTeachingXML(String teachingXML) {
		this.teachingXML = teachingXML;
	}

	@Transient
	public String getExperienceXML() {
		return experienceXML;
	}

	public void setExperienceXML(String experienceXML) {
		this.experienceXML = experienceXML;
	}

	@Transient
	public String getQualificationXML() {
		return qualificationXML;
	}

	public void setQualificationXML(String qualificationXML) {
		this.qualificationXML = qualificationXML;
	}

	/**
	 * The batch title, date and code and the course code below are not stored. Only the keys
	 * batchSK and courseSK are persisted, so these descriptive values must come from elsewhere.
	 */
	@Transient
	public String getBatchTitle() {
		return batchTitle;
	}

	public void setBatchTitle(String batchTitle) {
		this.batchTitle = batchTitle;
	}
	@Transient
	public Timestamp getBatchDate() {
		return batchDate;
	}

	public void setBatchDate(Timestamp batchDate) {
		this.batchDate = batchDate;
	}
	@Transient
	public String getBatchCode() {
		return batchCode;
	}

	public void setBatchCode(String batchCode) {
		this.batchCode = batchCode;
	}
	@Transient
	public String getCourseCode() {
		return courseCode;
	}

	public void setCourseCode(String courseCode) {
		this.courseCode = courseCode;
	}
	@Transient
	public String getRegDetailsXML() {
		return regDetailsXML;
	}

	public void setRegDetailsXML(String regDetailsXML) {
		this.regDetailsXML = regDetailsXML;
	}
	@Transient
	public String getRegDynamicDetailsXML() {
		return regDynamicDetailsXML;
	}

	public void setRegDynamicDetailsXML(String regDynamicDetailsXML) {
		this.regDynamicDetailsXML = regDynamicDetailsXML;
	}
	/**
	 * companyId is stored as text in company_id.
	 */
	@Column(name = "company_id")
	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	@Transient
	public String getScreenName() {
		return screenName;
	}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	@Id
	@Column(name = "candidate_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "CANDIDATE_SEQ")
	public Long getCandidateSK() {
		return candidateSK;
	}

	/**
	 * Hibernate calls this setter when loading a row and after drawing a new key. Changing the key
	 * on a managed instance changes its hashCode and its equality with other instances.
	 */
	public void setCandidateSK(Long candidateSK) {
		this.candidateSK = candidateSK;
	}
	
	/**
	 * The property is registerNumber, but the column is registration_nbr.
	 */
	@Column(name = "registration_nbr")
	public String getRegisterNumber() {
		return registerNumber;
	}

	public void setRegisterNumber(String registerNumber) {
		this.registerNumber = registerNumber;
	}

	/**
	 * This setter's parameter is named prefixName, but it assigns candidatePrefixName.
	 */
	@Column(name = "name_prefix")
	public String getCandidatePrefixName() {
		return candidatePrefixName;
	}

	public void setCandidatePrefixName(String prefixName) {
		this.candidatePrefixName = prefixName;
	}

	/**
	 * This property is declared non-nullable and maps to the column "name", so it needs a value
	 * before the candidate is inserted.
	 */
	@Column(name = "name", nullable = false)
	public String getCandidateMiddleName() {
		return candidateMiddleName;
	}

	public void setCandidateMiddleName(String candidateMiddleName) {
		this.candidateMiddleName = candidateMiddleName;
	}

	@Column(name = "last_name")
	public String getCandidateLastName() {
		return candidateLastName;
	}

	public void setCandidateLastName(String candidateLastName) {
		this.candidateLastName = candidateLastName;
	}

	@Column(name = "father_name")
	public String getFatherName() {
		return fatherName;
	}

	public void setFatherName(String fatherName) {
		this.fatherName = fatherName;
	}

	@Column(name="designation")
	public String getDesignation() {
		return designation;
	}

	public void setDesignation(String designation) {
		this.designation = designation;
	}
	@Column(name="department")
	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}
	@Column(name="candidate_job_doj")
	public Timestamp getDateOfJoining() {
		return dateOfJoining;
	}

	public void setDateOfJoining(Timestamp dateOfJoining) {
		this.dateOfJoining = dateOfJoining;
	}
	@Column(name="candidate_scale_of_pay")
	public String getScaleOfPay() {
		return scaleOfPay;
	}

	public void setScaleOfPay(String scaleOfPay) {
		this.scaleOfPay = scaleOfPay;
	}
	/**
	 * Salary is held as a BigDecimal, so the stored decimal value comes back without binary
	 * floating-point rounding.
	 */
	@Column(name="candidate_salary")
	public BigDecimal getSalary() {
		return salary;
	}

	public void setSalary(BigDecimal salary) {
		this.salary = salary;
	}

	@Column(name = "nationality_sk")
	public Long getNationalitySK() {
		return nationalitySK;
	}

	public void setNationalitySK(Long nationalitySK) {
		this.nationalitySK = nationalitySK;
	}

	/**
	 * userCreated and dateCreated are declared non-nullable. Nothing in this class fills them, so
	 * the caller must set both before the first save.
	 */
	@Column(name = "user_created", nullable = false)
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "date_created", nullable = false)
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	/**
	 * userModified and dateModified are nullable, so they can stay empty on a record that has
	 * never been edited.
	 */
	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	/**
	 * Address 1 and address 2 are parallel sets of columns with the ad1_ and ad2_ prefixes. Each
	 * getter pair below follows that pattern.
	 */
	@Column(name = "ad1_line_1")
	public String getAddress1Line1() {
		return address1Line1;
	}

	public void setAddress1Line1(String address1Line1) {
		this.address1Line1 = address1Line1;
	}

	@Column(name = "ad2_line_1")
	public String getAddress2Line1() {
		return address2Line1;
	}

	public void setAddress2Line1(String address2Line1) {
		this.address2Line1 = address2Line1;
	}

	@Column(name = "ad1_line_2")
	public String getAddress1Line2() {
		return address1Line2;
	}

	public void setAddress1Line2(String address1Line2) {
		this.address1Line2 = address1Line2;
	}

	@Column(name = "ad2_line_2")
	public String getAddress2Line2() {
		return address2Line2;
	}

	public void setAddress2Line2(String address2Line2) {
		this.address2Line2 = address2Line2;
	}

	/**
	 * The city, state, country and district each have both a reference key (the *_ref columns) and
	 * a free-text name column. Both are stored independently, and this class does nothing to keep
	 * them consistent.
	 */
	@Column(name = "ad1_city_ref")
	public Long getAddress1CitySK() {
		return address1CitySK;
	}

	public void setAddress1CitySK(Long address1CitySK) {
		this.address1CitySK = address1CitySK;
	}

	@Column(name = "ad2_city_ref")
	public Long getAddress2CitySK() {
		return address2CitySK;
	}

	public void setAddress2CitySK(Long address2CitySK) {
		this.address2CitySK = address2CitySK;
	}

	@Column(name = "ad1_state_ref")
	public Long getAddress1StateSK() {
		return address1StateSK;
	}

	public void setAddress1StateSK(Long address1StateSK) {
		this.address1StateSK = address1StateSK;
	}

	@Column(name = "ad2_state_ref")
	public Long getAddress2StateSK() {
		return address2StateSK;
	}

	public void setAddress2StateSK(Long address2StateSK) {
		this.address2StateSK = address2StateSK;
	}

	@Column(name = "ad1_country_ref")
	public Long getAddress1CountrySK() {
		return address1CountrySK;
	}

	public void setAddress1CountrySK(Long address1CountrySK) {
		this.address1CountrySK = address1CountrySK;
	}

	@Column(name = "ad2_country_ref")
	public Long getAddress2CountrySK() {
		return address2CountrySK;
	}

	public void setAddress2CountrySK(Long address2CountrySK) {
		this.address2CountrySK = address2CountrySK;
	}

	@Column(name = "ad1_city")
	public String getAddress1City() {
		return address1City;
	}

	public void setAddress1City(String address1City) {
		this.address1City = address1City;
	}

	@Column(name = "ad2_city")
	public String getAddress2City() {
		return address2City;
	}

	public void setAddress2City(String address2City) {
		this.address2City = address2City;
	}

	@Column(name = "ad1_state")
	public String getAddress1State() {
		return address1State;
	}

	public void setAddress1State(String address1State) {
		this.address1State = address1State;
	}

	@Column(name = "ad2_state")
	public String getAddress2State() {
		return address2State;
	}

	public void setAddress2State(String address2State) {
		this.address2State = address2State;
	}

	@Column(name = "ad1_country")
	public String getAddress1Country() {
		return address1Country;
	}

	public void setAddress1Country(String address1Country) {
		this.address1Country = address1Country;
	}

	@Column(name = "ad2_country")
	public String getAddress2Country() {
		return address2Country;
	}

	public void setAddress2Country(String address2Country) {
		this.address2Country = address2Country;
	}

	/**
	 * These per-address postal codes are separate from the zip_code column mapped further down.
	 */
	@Column(name = "ad1_postal_code")
	public String getAddress1PostalCode() {
		return address1PostalCode;
	}

	public void setAddress1PostalCode(String address1PostalCode) {
		this.address1PostalCode = address1PostalCode;
	}

	@Column(name = "ad2_postal_code")
	public String getAddress2PostalCode() {
		return address2PostalCode;
	}

	public void setAddress2PostalCode(String address2PostalCode) {
		this.address2PostalCode = address2PostalCode;
	}

	/**
	 * Each address has three phone columns, phone_1 to phone_3, and all of them are nullable
	 * strings.
	 */
	@Column(name = "ad1_phone_1")
	public String getAddress1Phone1() {
		return address1Phone1;
	}

	public void setAddress1Phone1(String address1Phone1) {
		this.address1Phone1 = address1Phone1;
	}

	@Column(name = "ad2_phone_1")
	public String getAddress2Phone1() {
		return address2Phone1;
	}

	public void setAddress2Phone1(String address2Phone1) {
		this.address2Phone1 = address2Phone1;
	}

	@Column(name = "ad1_phone_2")
	public String getAddress1Phone2() {
		return address1Phone2;
	}

	public void setAddress1Phone2(String address1Phone2) {
		this.address1Phone2 = address1Phone2;
	}

	@Column(name = "ad2_phone_2")
	public String getAddress2Phone2() {
		return address2Phone2;
	}

	public void setAddress2Phone2(String address2Phone2) {
		this.address2Phone2 = address2Phone2;
	}

	@Column(name = "ad1_phone_3")
	public String getAddress1Phone3() {
		return address1Phone3;
	}

	public void setAddress1Phone3(String address1Phone3) {
		this.address1Phone3 = address1Phone3;
	}

	@Column(name = "ad2_phone_3")
	public String getAddress2Phone3() {
		return address2Phone3;
	}

	public void setAddress2Phone3(String address2Phone3) {
		this.address2Phone3 = address2Phone3;
	}

	@Column(name = "email_id_1")
	public String getEmailId1() {
		return emailId1;
	}

	public void setEmailId1(String emailId1) {
		this.emailId1 = emailId1;
	}

	@Column(name = "email_id_2")
	public String getEmailId2() {
		return emailId2;
	}

	public void setEmailId2(String emailId2) {
		this.emailId2 = emailId2;
	}

	@Column(name = "gender")
	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	@Column(name = "date_of_birth")
	public Timestamp getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(Timestamp dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	/**
	 * The district reference keys pair with the district name columns ad1_district and
	 * ad2_district, which are mapped near the end of the class.
	 */
	@Column(name = "ad1_district_ref")
	public Long getAddress1DistrictSK() {
		return address1DistrictSK;
	}

	public void setAddress1DistrictSK(Long address1DistrictSK) {
		this.address1DistrictSK = address1DistrictSK;
	}

	@Column(name = "ad2_district_ref")
	public Long getAddress2DistrictSK() {
		return address2DistrictSK;
	}

	public void setAddress2DistrictSK(Long address2DistrictSK) {
		this.address2DistrictSK = address2DistrictSK;
	}

	/**
	 * batch_sk is the persisted link to the batch. The batch title, code and date held here are
	 * transient.
	 */
	@Column(name = "batch_sk")
	public Long getBatchSK() {
		return batchSK;
	}

	public void setBatchSK(Long batchSK) {
		this.batchSK = batchSK;
	}

	@Column(name = "course_sk")
	public Long getCourseSK() {
		return courseSK;
	}

	public void setCourseSK(Long courseSK) {
		this.courseSK = courseSK;
	}

	@Column(name = "course_type_sk")
	public Long getCourseTypeSK() {
		return courseTypeSK;
	}

	public void setCourseTypeSK(Long courseTypeSK) {
		this.courseTypeSK = courseTypeSK;
	}

	@Column(name = "business_partner_sk_ref")
	public Long getBusinessPartnerSK() {
		return businessPartnerSK;
	}

	public void setBusinessPartnerSK(Long businessPartnerSK) {
		this.businessPartnerSK = businessPartnerSK;
	}
	@Column(name = "remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	/**
	 * The named Hibernate user type converts between this primitive boolean and the value stored
	 * in is_sponsored. Every persisted flag in this class is mapped through that same type.
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "is_sponsored")
	public boolean isSponsered() {
		return isSponsered;
	}

	public void setSponsered(boolean isSponsered) {
		this.isSponsered = isSponsered;
	}
	@Column(name = "sponsor_name")
	public String getSponserName() {
		return sponserName;
	}

	public void setSponserName(String sponserName) {
		this.sponserName = sponserName;
	}
	/**
	 * The sponsor is stored both as a key in sponsor_sk and as text in sponsor_name. Neither value
	 * is derived from the other.
	 */
	@Column(name = "sponsor_sk")
	public Long getSponserSK() {
		return sponserSK;
	}

	public void setSponserSK(Long sponserSK) {
		this.sponserSK = sponserSK;
	}
	/**
	 * The demand draft number, bank name and branch name are stored as free text, and this class
	 * does no format checks on them.
	 */
	@Column(name = "demand_draft_nbr")
	public String getDemandDraftNumber() {
		return demandDraftNumber;
	}

	public void setDemandDraftNumber(String demandDraftNumber) {
		this.demandDraftNumber = demandDraftNumber;
	}
	@Column(name = "bank_name")
	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
	@Column(name = "bank_branch_name")
	public String getBranchName() {
		return branchName;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}
	@Column(name = "institute_details_sk")
	public Long getInstituteDetailsSK() {
		return instituteDetailsSK;
	}


	public void setInstituteDetailsSK(Long instituteDetailsSK) {
		this.instituteDetailsSK = instituteDetailsSK;
	}
	/**
	 * Like the other SwitchType flags, a row read back with this column set is mapped into the
	 * primitive field, and a new instance defaults to false.
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "is_married")
	public boolean isMarried() {
		return isMarried;
	}

	public void setMarried(boolean isMarried) {
		this.isMarried = isMarried;
	}
	@Column(name = "community_sk")
	public Long getCommunitySK() {
		return communitySK;
	}

	public void setCommunitySK(Long communitySK) {
		this.communitySK = communitySK;
	}
	@Column(name = "blood_group")
	public String getBloodGroup() {
		return bloodGroup;
	}

	public void setBloodGroup(String bloodGroup) {
		this.bloodGroup = bloodGroup;
	}
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "is_physically_challenged")
	public boolean isPhysicallyChallenged() {
		return physicallyChallenged;
	}

	public void setPhysicallyChallenged(boolean physicallyChallenged) {
		this.physicallyChallenged = physicallyChallenged;
	}
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "is_accommodation_required")
	public boolean isAccomadationRequired() {
		return accomadationRequired;
	}

	public void setAccomadationRequired(boolean accomadationRequired) {
		this.accomadationRequired = accomadationRequired;
	}
	@Column(name = "arrival_date")
	public Timestamp getArrivalDate() {
		return arrivalDate;
	}

	public void setArrivalDate(Timestamp arrivalDate) {
		this.arrivalDate = arrivalDate;
	}
	/**
	 * The technical and industry experience values are stored as strings, not numbers, so any
	 * arithmetic on them requires parsing by the caller.
	 */
	@Column(name = "technical_exp")
	public String getTechnicalExperience() {
		return technicalExperience;
	}

	public void setTechnicalExperience(String technicalExperience) {
		this.technicalExperience = technicalExperience;
	}
	@Column(name = "industry_exp")
	public String getIndustryExperience() {
		return industryExperience;
	}

	public void setIndustryExperience(String industryExperience) {
		this.industryExperience = industryExperience;
	}
	@Column(name = "org_address")
	public String getOrganisationAddress() {
		return organisationAddress;
	}

	public void setOrganisationAddress(String organisationAddress) {
		this.organisationAddress = organisationAddress;
	}
	/**
	 * zip_code is a single column that exists alongside the two per-address postal code columns.
	 */
	@Column(name="zip_code")
	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}
	@Column(name = "qualification")
	public String getQualification() {
		return qualification;
	}

	public void setQualification(String qualification) {
		this.qualification = qualification;
	}
	@Column(name = "specialization")
	public String getSpecialization() {
		return specialization;
	}

	public void setSpecialization(String specialization) {
		this.specialization = specialization;
	}
	@Column(name = "subjects_handled")
	public String getSubjectHandled() {
		return subjectHandled;
	}

	public void setSubjectHandled(String subjectHandled) {
		this.subjectHandled = subjectHandled;
	}

	/**
	 * Only the path text is stored. The image itself is not held by this entity.
	 */
	@Column(name = "photo_path")
	public String getPhotoPath() {
		return photoPath;
	}

	public void setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "is_self_financing")
	public boolean isSelfFinancing() {
		return isSelfFinancing;
	}

	public void setSelfFinancing(boolean isSelfFinancing) {
		this.isSelfFinancing = isSelfFinancing;
	}
	@Column(name = "application_date")
	public Timestamp getApplicationDate() {
		return applicationDate;
	}

	public void setApplicationDate(Timestamp applicationDate) {
		this.applicationDate = applicationDate;
	}
	@Column(name = "place_applied")
	public String getPlaceApplied() {
		return placeApplied;
	}

	public void setPlaceApplied(String placeApplied) {
		this.placeApplied = placeApplied;
	}
	/**
	 * status, candidate_stage, uom_status and uom_candidate_stage are four independent string
	 * columns. Updating one does not update the others.
	 */
	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// The hash depends only on candidateSK. For key 5, Long.hashCode gives 5, so the result is
		// 31*1+5 = 36; a null key gives 31*1+0 = 31.
		final int prime = 31;
		int result = 1;
		// Because the hash of a new instance changes once the sequence assigns its key, an
		// instance added to a hash-based set before saving is filed under the old value.
		result = prime * result + ((candidateSK == null) ? 0 : candidateSK.hashCode());
		return result;
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// The same reference short-circuits to true before any field is examined.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The runtime classes must match exactly, so an instance of a subclass never equals an
		// instance of this class, even when both have the same key.
		if (getClass() != obj.getClass())
			return false;
		AcademicCandidate other = (AcademicCandidate) obj;
		// Two instances whose keys are both null compare equal, so two unsaved candidates are
		// treated as the same object.
		if (candidateSK == null) {
			if (other.candidateSK != null)
				return false;
		} else if (!candidateSK.equals(other.candidateSK))
			return false;
		return true;
	}

	/**
	 * candidate_stage is stored apart from uom_candidate_stage, and the two are not linked in this
	 * class.
	 */
	@Column(name="candidate_stage")
	public String getCandidateStage() {
		return candidateStage;
	}

	/**
	 * @param candidateStage the candidateStage to set
	 */
	public void setCandidateStage(String candidateStage) {
		this.candidateStage = candidateStage;
	}
	/**
	 * @return the address1DistrictName
	 */
	@Column(name="ad1_district")
	public String getAddress1DistrictName() {
		return address1DistrictName;
	}

	/**
	 * @param address1DistrictName the address1DistrictName to set
	 */
	public void setAddress1DistrictName(String address1DistrictName) {
		this.address1DistrictName = address1DistrictName;
	}

	/**
	 * @return the address2DistrictName
	 */
	@Column(name="ad2_district")
	public String getAddress2DistrictName() {
		return address2DistrictName;
	}

	/**
	 * @param address2DistrictName the address2DistrictName to set
	 */
	public void setAddress2DistrictName(String address2DistrictName) {
		this.address2DistrictName = address2DistrictName;
	}

	/**
	 * @return the candidateThroughPortal
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name="candidate_through_portal")
	public boolean isCandidateThroughPortal() {
		// This flag is persisted through the same SwitchType conversion as the other flags.
		return candidateThroughPortal;
	}

	/**
	 * @param candidateThroughPortal the candidateThroughPortal to set
	 */
	public void setCandidateThroughPortal(boolean candidateThroughPortal) {
		this.candidateThroughPortal = candidateThroughPortal;
	}
	
	@Column(name="course_category_sk")
	public Long getCourseCategorySK() {
		return courseCategorySK;
	}

	public void setCourseCategorySK(Long courseCategorySK) {
		this.courseCategorySK = courseCategorySK;
	}
	
	@Column(name="org_name")
	public String getOrganisationName() {
		return organisationName;
	}

	public void setOrganisationName(String organisationName) {
		this.organisationName = organisationName;
	}
	/**
	 * The rank order is an Integer rather than an int, so an unranked candidate can keep null in
	 * candidate_rank_order.
	 */
	@Column(name="candidate_rank_order")
	public Integer getRankOrder() {
		return rankOrder;
	}

	public void setRankOrder(Integer rankOrder) {
		this.rankOrder = rankOrder;
	}
	/**
	 * admission_order_issued and call_letter_issued are both held as strings, not booleans or
	 * SwitchType flags.
	 */
	@Column(name="admission_order_issued")
	public String getAdmissionOrder() {
		return admissionOrder;
	}

	public void setAdmissionOrder(String admissionOrder) {
		this.admissionOrder = admissionOrder;
	}
	@Column(name="call_letter_issued")
	public String getCallLetterIssued() {
		return callLetterIssued;
	}

	public void setCallLetterIssued(String callLetterIssued) {
		this.callLetterIssued = callLetterIssued;
	}
	@Column(name="reporting_date")
	public Timestamp getReportingDate() {
		return reportingDate;
	}

	public void setReportingDate(Timestamp reportingDate) {
		this.reportingDate = reportingDate;
	}
	@Column(name="institute_type_sk")
	public Long getInstituteTypeSK() {
		return instituteTypeSK;
	}

	public void setInstituteTypeSK(Long instituteTypeSK) {
		this.instituteTypeSK = instituteTypeSK;
	}
	/**
	 * The property is named marks but maps to the column "mark", and it is held as a BigDecimal
	 * for exact values.
	 */
	@Column(name="mark")
	public BigDecimal getMarks() {
		return marks;
	}

	public void setMarks(BigDecimal marks) {
		this.marks = marks;
	}
	/**
	 * These fields back the accessors above. Java allows fields to be declared after the methods
	 * that use them, and their order has no effect on the mapping.
	 */
	private String registerNumber;
	private String candidatePrefixName;
	private String candidateMiddleName;
	private String candidateLastName;
	private String fatherName;
	private String designation;
	private String department;
	private Timestamp dateOfJoining;
	private BigDecimal salary;
	private Long nationalitySK;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	private String sponserName;
	private String demandDraftNumber;
	private String bankName;
	private String branchName;
	private String bloodGroup;
	private Timestamp arrivalDate;
	private String technicalExperience;
	private String industryExperience;
	private String organisationAddress;
	private String photoPath;
	private Timestamp applicationDate;
	private String placeApplied;
	private String status;
	private String candidateStage;
	private String companyId;
	private Long courseCategorySK;
	private String organisationName;
	private Integer rankOrder;
	private String admissionOrder;
	private String callLetterIssued;
	private Timestamp reportingDate;
	private Long instituteTypeSK;
	private BigDecimal marks;
	private String uomStatus;
	private String uomCandidateStage;
	private String candidateCategory;
	private String modeOfStudy;
	private String  mode;
	private String candidateType;
	private String batchDescription;
	private String courseTypeCode;
	private String instituteCode;
	
	/**
	 * batchDate, batchCode and courseCode are transient values, held only for as long as this
	 * object exists.
	 */
	private Timestamp batchDate;
	private String batchCode;
	private String courseCode;
	private String streamType;
	
	private String motherName;
	private Long religionSK;
	private String staffType;
	/**
	 * supervisorXML is transient like the other XML fields, and it is declared here rather than in
	 * the XML group at the top.
	 */
	private String supervisorXML;
	
	//addressLines
	private String address1Line1;
	/**
	 * These are the two line columns for each of the two addresses.
	 */
	private String address2Line1;
	private String address1Line2;
	private String address2Line2;
	
	private String address1City;
	private String address2City;
	private String address1State;
	private String address2State;
	private String address1Country;
	private String address2Country;
	private String address1PostalCode;
	private String address2PostalCode;
	private String address1Phone1;
	private String address2Phone1;
	private String address1Phone2;
	private String address2Phone2;
	private String address1Phone3;
	private String address2Phone3;
	private String emailId1;
	private String emailId2;
	private String gender;
	private Timestamp dateOfBirth;
	/**
	 * These names map to ad1_district and ad2_district, alongside the district reference keys held
	 * above.
	 */
	private String address1DistrictName;
	private String address2DistrictName;
	
	private Long batchSK;
	private String remarks;
	private Long instituteDetailsSK;
	private String zipCode;
	private String qualification;
	private String specialization;
	private String subjectHandled;
	
	/**
	 * The isHOD field is exposed through isHOD() and setHOD(), and it defaults to false on every
	 * new or loaded instance.
	 */
	private boolean isHOD;
}
