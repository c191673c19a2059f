package com.htc.iia.academic.db;

import com.htc.iia.academic.enums.AcademicProcessStatusEnum;
import com.htc.iia.academic.vo.AllowanceDefinitionMergeVO;
import com.htc.iia.academic.vo.AllowanceDefinitionVO;
import com.htc.iia.academic.vo.FeeDefinitionVO;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;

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
 * (FeeDefinition) bean having all its Persistence and Transient
 * properties.
 * 
 */
@Entity
@Table(name = "edu_allowance_fee_definition")
@SequenceGenerator(name = "SEQ_FEE_DEFINITION", sequenceName = "edu_allowance_fee_definition_seq", allocationSize = 1)
public class FeeDefinition implements Serializable {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = -7854444354499059514L;

	private Long feeDefinintionSK;

	private Long feeCategorySK;
	private String nextAssignedRole;
	private Long courseCategorySK;

	private Long courseTypeSK;

	private Long courseSK;

	private Long batchSK;

	private String batchCode;

	private String batchDescription;

	private Long semesterSK;

	/**
	 * The entity places no order or range check on effective_from and effective_to. Either may be
	 * null, and any comparison between them happens outside this class.
	 */
	private Timestamp feeDefinitionEffectiveFrom;

	private Timestamp feeDefinitionEffectiveTo;

	private String modeOfPayment;

	/**
	 * feeDefinitionStatus and processStatus are separate columns (status and process_status)
	 * holding the same enum type. Both are converted by AcademicProcessStatusType, and setting one
	 * leaves the other unchanged.
	 */
	private AcademicProcessStatusEnum feeDefinitionStatus;

	private String feeDefinitionRemarks;

	private String companyID;

	private String userCreated;

	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	private Long nationality;

	private String modeOfStudy;

	private ArrayList<FeeDetails> feeDetails;

	private String gender;

	private String txtMessage;

	private String txtStatus;

	private AllowanceDefinitionVO allowanceVO;

	private ArrayList<AllowanceDefinitionMergeVO> allowanceMergeVO;

	/**
	 * The field shares its name with the FeeDefinitionVO type. Inside this class, that simple name
	 * used in an expression resolves to this field, not the type, which is why the setter assigns
	 * it without this.
	 */
	private ArrayList<FeeDefinitionVO> FeeDefinitionVO;

	private String approvalXML;

	private String isFeeDefinition;

	private String feeDefinitionNumber;

	private AcademicProcessStatusEnum processStatus;

	private String courseCategoryDesc;

	private String feeDetailStructureXML;

	private String station;

	@Transient
	public String getFeeDetailStructureXML() {
		return feeDetailStructureXML;
	}

	public void setFeeDetailStructureXML(String feeDetailStructureXML) {
		this.feeDetailStructureXML = feeDetailStructureXML;
	}

	@Transient
	public String getCourseCategoryDesc() {
		return courseCategoryDesc;
	}

	public void setCourseCategoryDesc(String courseCategoryDesc) {
		this.courseCategoryDesc = courseCategoryDesc;
	}

	@Transient
	public ArrayList<AllowanceDefinitionMergeVO> getAllowanceMergeVO() {
		return allowanceMergeVO;
	}

	public void setAllowanceMergeVO(ArrayList<AllowanceDefinitionMergeVO> allowanceMergeVO) {
		this.allowanceMergeVO = allowanceMergeVO;
	}

	@Transient
	public AllowanceDefinitionVO getAllowanceVO() {
		return allowanceVO;
	}

	public void setAllowanceVO(AllowanceDefinitionVO allowanceVO) {
		this.allowanceVO = allowanceVO;
	}

	@Transient
	public String getTxtMessage() {
		return txtMessage;
	}

	public void setTxtMessage(String txtMessage) {
		this.txtMessage = txtMessage;
	}

	/**
	 * Gets the allowance fee definition id.
	 * 
	 * @return the allowance fee definition id
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_FEE_DEFINITION")
	@Column(name = "allowance_fee_definition_sk", nullable = false)
	public Long getFeeDefinintionSK() {
		// Null for a new row until it is persisted; the value comes from
		// edu_allowance_fee_definition_seq, one sequence call per insert since allocationSize is
		// 1. That size must match the sequence's increment, or generated ids can collide.
		return feeDefinintionSK;
	}

	/**
	 * Sets the allowance fee definition id.
	 * 
	 * @param feeDefinintionSK
	 *            the new allowance fee definition id
	 */
	public void setFeeDefinintionSK(Long feeDefinintionSK) {
		this.feeDefinintionSK = feeDefinintionSK;
	}

	/**
	 * Gets the fee category id.
	 * 
	 * @return the fee category id
	 */
	@Column(name = "allowance_fee_category_sk ")
	public Long getFeeCategorySK() {
		return feeCategorySK;
	}

	/**
	 * Sets the fee category id.
	 * 
	 * @param feeCategorySK
	 *            the new fee category id
	 */
	public void setFeeCategorySK(Long feeCategorySK) {
		this.feeCategorySK = feeCategorySK;
	}

	/**
	 * Gets the course category id.
	 * 
	 * @return the course category id
	 */
	@Column(name = "course_category_sk")
	public Long getCourseCategorySK() {
		return courseCategorySK;
	}

	/**
	 * Sets the course category id.
	 * 
	 * @param courseCategorySK
	 *            the new course category id
	 */
	public void setCourseCategorySK(Long courseCategorySK) {
		this.courseCategorySK = courseCategorySK;
	}

	/**
	 * Gets the course type id.
	 * 
	 * @return the course type id
	 */
	@Column(name = "course_type_sk")
	public Long getCourseTypeSK() {
		return courseTypeSK;
	}

	/**
	 * Sets the course type id.
	 * 
	 * @param courseTypeSK
	 *            the new course type id
	 */
	public void setCourseTypeSK(Long courseTypeSK) {
		this.courseTypeSK = courseTypeSK;
	}

	/**
	 * Gets the course id.
	 * 
	 * @return the course id
	 */
	@Column(name = "course_sk")
	public Long getCourseSK() {
		return courseSK;
	}

	/**
	 * Sets the course id.
	 * 
	 * @param courseSK
	 *            the new course id
	 */
	public void setCourseSK(Long courseSK) {
		this.courseSK = courseSK;
	}

	/**
	 * Gets the batch id.
	 * 
	 * @return the batch id
	 */
	@Column(name = "batch_sk")
	public Long getBatchSK() {
		return batchSK;
	}

	/**
	 * Sets the batch id.
	 * 
	 * @param batchSK
	 *            the new batch id
	 */
	public void setBatchSK(Long batchSK) {
		this.batchSK = batchSK;
	}

	/**
	 * Written to course_sem_sk. Queries use the property name semesterSK.
	 */
	@Column(name = "course_sem_sk")
	public Long getSemesterSK() {
		return semesterSK;
	}

	public void setSemesterSK(Long semesterSK) {
		this.semesterSK = semesterSK;
	}

	/**
	 * Gets the fee definition effective from.
	 * 
	 * @return the fee definition effective from
	 */
	@Column(name = "effective_from")
	public Timestamp getFeeDefinitionEffectiveFrom() {
		return feeDefinitionEffectiveFrom;
	}

	/**
	 * Sets the fee definition effective from.
	 * 
	 * @param feeDefinitionEffectiveFrom
	 *            the new fee definition effective from
	 */
	public void setFeeDefinitionEffectiveFrom(Timestamp feeDefinitionEffectiveFrom) {
		this.feeDefinitionEffectiveFrom = feeDefinitionEffectiveFrom;
	}

	/**
	 * Gets the fee definition effective to.
	 * 
	 * @return the fee definition effective to
	 */
	@Column(name = "effective_to")
	public Timestamp getFeeDefinitionEffectiveTo() {
		return feeDefinitionEffectiveTo;
	}

	/**
	 * Sets the fee definition effective to.
	 * 
	 * @param feeDefinitionEffectiveTo
	 *            the new fee definition effective to
	 */
	public void setFeeDefinitionEffectiveTo(Timestamp feeDefinitionEffectiveTo) {
		this.feeDefinitionEffectiveTo = feeDefinitionEffectiveTo;
	}

	/**
	 * Gets the mode of payment.
	 * 
	 * @return the mode of payment
	 */
	@Column(name = "mode_of_payment")
	public String getModeOfPayment() {
		return modeOfPayment;
	}

	/**
	 * Sets the mode of payment.
	 * 
	 * @param modeOfPayment
	 *            the new mode of payment
	 */
	public void setModeOfPayment(String modeOfPayment) {
		this.modeOfPayment = modeOfPayment;
	}

	/**
	 * Gets the remarks.
	 * 
	 * @return the remarks
	 */
	@Column(name = "remarks")
	public String getFeeDefinitionRemarks() {
		// Stored in the remarks column. HQL must still use the property name feeDefinitionRemarks.
		return feeDefinitionRemarks;
	}

	/**
	 * Sets the remarks.
	 * 
	 * @param feeDefinitionRemarks
	 *            the new remarks
	 */
	public void setFeeDefinitionRemarks(String feeDefinitionRemarks) {
		this.feeDefinitionRemarks = feeDefinitionRemarks;
	}

	/**
	 * Gets the company id.
	 * 
	 * @return the company id
	 */
	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	/**
	 * Sets the company id.
	 * 
	 * @param companyID
	 *            the new company id
	 */
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	/**
	 * Gets the user created.
	 * 
	 * @return the user created
	 */
	@Column(name = "user_created")
	public String getUserCreated() {
		// Audit fields are only set through these setters. Callers must fill them before saving,
		// since nothing here defaults them.
		return userCreated;
	}

	/**
	 * Sets the user created.
	 * 
	 * @param userCreated
	 *            the new user created
	 */
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	/**
	 * Gets the date created.
	 * 
	 * @return the date created
	 */
	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	/**
	 * Sets the date created.
	 * 
	 * @param dateCreated
	 *            the new date created
	 */
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	/**
	 * Gets the user modified.
	 * 
	 * @return the user modified
	 */
	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	/**
	 * Sets the user modified.
	 * 
	 * @param userModified
	 *            the new user modified
	 */
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	/**
	 * Gets the date modified.
	 * 
	 * @return the date modified
	 */
	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	/**
	 * Sets the date modified.
	 * 
	 * @param dateModified
	 *            the new date modified
	 */
	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	@Transient
	public ArrayList<FeeDetails> getFeeDetails() {
		return feeDetails;
	}

	public void setFeeDetails(ArrayList<FeeDetails> feeDetails) {
		this.feeDetails = feeDetails;
	}

	@Transient
	public String getBatchCode() {
		return batchCode;
	}

	public void setBatchCode(String batchCode) {
		this.batchCode = batchCode;
	}

	@Transient
	public String getBatchDescription() {
		return batchDescription;
	}

	public void setBatchDescription(String batchDescription) {
		this.batchDescription = batchDescription;
	}

	@Transient
	public String getTxtStatus() {
		return txtStatus;
	}

	public void setTxtStatus(String txtStatus) {
		this.txtStatus = txtStatus;
	}

	@Transient
	public ArrayList<FeeDefinitionVO> getFeeDefinitionVO() {
		return FeeDefinitionVO;
	}

	public void setFeeDefinitionVO(ArrayList<FeeDefinitionVO> feeDefinitionVO) {
		FeeDefinitionVO = feeDefinitionVO;
	}

	/**
	 * Gets the checks if is fee definition.
	 * 
	 * @return the checks if is fee definition
	 */
	@Column(name = "is_fee_definition")
	public String getIsFeeDefinition() {
		return isFeeDefinition;
	}

	/**
	 * Sets the checks if is fee definition.
	 * 
	 * @param isFeeDefinition
	 *            the new checks if is fee definition
	 */
	public void setIsFeeDefinition(String isFeeDefinition) {
		this.isFeeDefinition = isFeeDefinition;
	}

	/**
	 * Gets the fee definition number.
	 * 
	 * @return the fee definition number
	 */
	@Column(name = "allowance_fee_definition_number")
	public String getFeeDefinitionNumber() {
		return feeDefinitionNumber;
	}

	/**
	 * Sets the fee definition number.
	 * 
	 * @param feeDefinitionNumber
	 *            the new fee definition number
	 */
	public void setFeeDefinitionNumber(String feeDefinitionNumber) {
		this.feeDefinitionNumber = feeDefinitionNumber;
	}

	/**
	 * Gets the next assigned role.
	 * 
	 * @return the next assigned role
	 */
	@Column(name = "next_assigned_role")
	public String getNextAssignedRole() {
		return nextAssignedRole;
	}

	/**
	 * Sets the next assigned role.
	 * 
	 * @param nextAssignedRole
	 *            the new next assigned role
	 */
	public void setNextAssignedRole(String nextAssignedRole) {
		this.nextAssignedRole = nextAssignedRole;
	}

	/**
	 * Gets the approval xml.
	 * 
	 * @return the approval xml
	 */
	@Transient
	public String getApprovalXML() {
		return approvalXML;
	}

	/**
	 * Sets the approval xml.
	 * 
	 * @param approvalXML
	 *            the new approval xml
	 */
	public void setApprovalXML(String approvalXML) {
		this.approvalXML = approvalXML;
	}

	/**
	 * Gets the fee definition status.
	 * 
	 * @return the fee definition status
	 */
	@Type(type = "com.htc.iia.academic.usertype.AcademicProcessStatusType")
	@Column(name = "status")
	public AcademicProcessStatusEnum getFeeDefinitionStatus() {
		return feeDefinitionStatus;
	}

	/**
	 * Sets the fee definition status.
	 * 
	 * @param feeDefinitionStatus
	 *            the new fee definition status
	 */
	public void setFeeDefinitionStatus(AcademicProcessStatusEnum feeDefinitionStatus) {
		this.feeDefinitionStatus = feeDefinitionStatus;
	}

	/**
	 * Gets the process status.
	 * 
	 * @return the process status
	 */
	@Type(type = "com.htc.iia.academic.usertype.AcademicProcessStatusType")
	@Column(name = "process_status")
	public AcademicProcessStatusEnum getProcessStatus() {
		return processStatus;
	}

	/**
	 * Sets the process status.
	 * 
	 * @param processStatus
	 *            the new process status
	 */
	public void setProcessStatus(AcademicProcessStatusEnum processStatus) {
		this.processStatus = processStatus;
	}

	@Column(name = "gender")
	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	@Column(name = "mode_of_study")
	public String getModeOfStudy() {
		return modeOfStudy;
	}

	public void setModeOfStudy(String modeOfStudy) {
		this.modeOfStudy = modeOfStudy;
	}

	/**
	 * Holds a key stored in nationality_sk, as a Long, not a text value.
	 */
	@Column(name = "nationality_sk")
	public Long getNationality() {
		return nationality;
	}

	public void setNationality(Long nationality) {
		this.nationality = nationality;
	}

	@Column(name = "station")
	public String getStation() {
		return station;
	}

	public void setStation(String station) {
		this.station = station;
	}
}
