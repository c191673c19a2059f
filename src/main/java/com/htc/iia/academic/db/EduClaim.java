/*
 * Maps one row of the edu_claims table to a JPA entity whose key comes from the edu_claims_seq
 * sequence when it is persisted. Annotations sit on the getters, so the provider works through
 * each getter and setter pair, and every getter here carries @Column, leaving no unmapped
 * property. The class defines no equals or hashCode, so two instances of the same claim compare by
 * identity, and toString prints every field.
 */
package com.htc.iia.academic.db;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * allocationSize 1 means one sequence call per new claim, so keys come straight from the sequence
 * with no block kept in memory.
 */
@Entity
@Table(name="edu_claims")
@SequenceGenerator(name="SEQ_EDU_CLAIMS", sequenceName="edu_claims_seq", allocationSize=1)

public class EduClaim implements Serializable {
	
	/**
	 * Every field is a Long, String or Timestamp, so default Java serialization covers the whole
	 * claim.
	 */
	private Long eduClaimSK;
	private Long eduClaimTypeSK;
	private Long courseCategorySK;
	private Long courseTypeSK;
	private Long courseSK;
	private Long batchSK;
	private String claimNumber;
	private Timestamp claimDate;
	private String remarks;
	private String status;
	private Long personSK;
	private String companyID;
	private Timestamp dateCreated;
	private String userCreated;
	private Timestamp dateModified;
	private String userModified;
	private String processStatus;
	private String nextAssignedRole;
	private String isAmountPaid;
	private Long tempAdvSK;
	private String purpouse;
	private Long schemeSK;
	//getters, setters and constructor			
	
	
	@Override
	public String toString() {
		// Reads the fields directly, so null values print as null and no getter runs; remarks and
		// purpouse appear in full in any log line built from this.
		return "EduClaim [eduClaimSK=" + eduClaimSK + ", eduClaimTypeSK="
				+ eduClaimTypeSK + ", courseCategorySK=" + courseCategorySK
				+ ", courseTypeSK=" + courseTypeSK + ", courseSK=" + courseSK
				+ ", batchSK=" + batchSK + ", claimNumber=" + claimNumber
				+ ", claimDate=" + claimDate + ", remarks=" + remarks
				+ ", status=" + status + ", personSK=" + personSK
				+ ", companyID=" + companyID + ", dateCreated=" + dateCreated
				+ ", userCreated=" + userCreated + ", dateModified="
				+ dateModified + ", userModified=" + userModified
				+ ", processStatus=" + processStatus + ", nextAssignedRole="
				+ nextAssignedRole + ", isAmountPaid=" + isAmountPaid
				+ ", tempAdvSK=" + tempAdvSK + ", purpouse=" + purpouse
				+ ", schemeSK=" + schemeSK + "]";
	}

	/**
	 * JPA needs a no-argument constructor to build an instance when it loads a row; declaring it
	 * keeps one present if other constructors are added.
	 */
	public EduClaim() {
		
	}

	
	/**
	 * nullable=false shapes generated schema only; on a new instance the key is still null until
	 * persist assigns it.
	 */
	@Id
	@Column(name="claims_sk",nullable=false)
	@GeneratedValue(strategy=GenerationType.SEQUENCE,generator="SEQ_EDU_CLAIMS")
	public Long getEduClaimSK() {
		return eduClaimSK;
	}

	
	public void setEduClaimSK(Long eduClaimSK) {
		this.eduClaimSK = eduClaimSK;
	}
	@Column(name="claim_type_sk")
	public Long getEduClaimTypeSK() {
		return eduClaimTypeSK;
	}
	public void setEduClaimTypeSK(Long eduClaimTypeSK) {
		this.eduClaimTypeSK = eduClaimTypeSK;
	}
	
	
	/**
	 * JPQL refers to this property as courseCategorySK, while native SQL must use the column name
	 * couese_category_sk exactly as written here.
	 */
	@Column(name="couese_category_sk")
	public Long getCourseCategorySK() {
		return courseCategorySK;
	}
	public void setCourseCategorySK(Long courseCategorySK) {
		this.courseCategorySK = courseCategorySK;
	}
	
	
	@Column(name="course_type_sk")
	public Long getCourseTypeSK() {
		return courseTypeSK;
	}
	public void setCourseTypeSK(Long courseTypeSK) {
		this.courseTypeSK = courseTypeSK;
	}
	
	
	@Column(name="course_sk")
	public Long getCourseSK() {
		return courseSK;
	}
	public void setCourseSK(Long courseSK) {
		this.courseSK = courseSK;
	}
	
	
	@Column(name="batch_sk")
	public Long getBatchSK() {
		return batchSK;
	}
	public void setBatchSK(Long batchSK) {
		this.batchSK = batchSK;
	}
	
	
	@Column(name="claim_number")
	public String getClaimNumber() {
		return claimNumber;
	}
	public void setClaimNumber(String claimNumber) {
		this.claimNumber = claimNumber;
	}
	
	
	@Column(name="claim_date")
	public Timestamp getClaimDate() {
		return claimDate;
	}
	public void setClaimDate(Timestamp claimDate) {
		this.claimDate = claimDate;
	}
	
	
	@Column(name="remarks")
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	
	
	@Column(name="status")
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
	
	@Column(name="prs_sk")
	public Long getPersonSK() {
		return personSK;
	}
	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}
	
	
	@Column(name="company_id")
	public String getCompanyID() {
		return companyID;
	}
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	
	
	@Column(name="date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}
	
	
	@Column(name="user_created")
	public String getUserCreated() {
		return userCreated;
	}
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	
	
	@Column(name="date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}
	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}
	
	
	@Column(name="user_modified")
	public String getUserModified() {
		return userModified;
	}
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
	
	
	/**
	 * Process status and next assigned role are free text; this class checks no allowed values, so
	 * any string set here is saved.
	 */
	@Column(name="process_status")
	public String getProcessStatus() {
		return processStatus;
	}
	public void setProcessStatus(String processStatus) {
		this.processStatus = processStatus;
	}
	
	@Column(name="next_assigned_role")
	public String getNextAssignedRole() {
		return nextAssignedRole;
	}
	public void setNextAssignedRole(String nextAssignedRole) {
		this.nextAssignedRole = nextAssignedRole;
	}
	
	/**
	 * Held as a String rather than a Boolean, so the stored text passes through unchanged and
	 * callers compare it as text.
	 */
	@Column(name="is_amount_paid")
	public String getIsAmountPaid() {
		return isAmountPaid;
	}
	public void setIsAmountPaid(String isAmountPaid) {
		this.isAmountPaid = isAmountPaid;
	}
	
	@Column(name="ebap_tadv_sk")
	public Long getTempAdvSK() {
		return tempAdvSK;
	}
	public void setTempAdvSK(Long tempAdvSK) {
		this.tempAdvSK = tempAdvSK;
	}
	
	
	/**
	 * The property purpouse maps to the column purpose: JPQL uses purpouse, and for property
	 * access the getter and setter must keep that exact spelling as a pair.
	 */
	@Column(name="purpose")
	public String getPurpouse() {
		return purpouse;
	}
	public void setPurpouse(String purpouse) {
		this.purpouse = purpouse;
	}
	
	@Column(name="scheme_sk")
	public Long getSchemeSK() {
		return schemeSK;
	}
	public void setSchemeSK(Long schemeSK) {
		this.schemeSK = schemeSK;
	}

	

}
