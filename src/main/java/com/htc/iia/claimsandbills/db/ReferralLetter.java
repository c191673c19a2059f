/*
 * Maps one row of the pma_medical_referral_letters table to a JPA/Hibernate entity. The mapping
 * annotations sit on the getters, so the persistence provider reads and writes state through these
 * accessors rather than the fields. Most persistent columns are plain values, while the treatment
 * type and the two status columns go through custom Hibernate user types. A second group of
 * @Transient properties carries employee, patient, hospital and approval-flow data that other code
 * fills in for display, and none of it is saved. Identity is the generated key for hashing, while
 * equality compares the persistent columns.
 */
package com.htc.iia.claimsandbills.db;

import com.htc.iia.claimsandbills.enums.ClaimsandBillsProcessStatusEnum;
import com.htc.iia.claimsandbills.enums.TreatmentTypeEnum;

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
 * The sequence generator has allocationSize 1, so each insert fetches its key with its own call to
 * medical_referal_letters_sq instead of reserving a block of ids in memory.
 */
@Entity
@Table(name = "pma_medical_referral_letters")
@SequenceGenerator(name = "REFERRAL_LETTER_SQ", sequenceName = "medical_referal_letters_sq", allocationSize = 1)
public class ReferralLetter implements Serializable {

	/**
	 * Fixed so that serialized letters stay readable across recompiles as long as the field layout
	 * still matches.
	 */
	private static final long serialVersionUID = 4005810457670096611L;

	/*database table columns */
	private Long referralLetterSK;
	/**
	 * personSK, requisitionNumber, requestedDate, companyID, userCreated and dateCreated map to
	 * nullable=false columns, so each must be set before the entity is flushed.
	 */
	private Long personSK;
	private Long personGenSK;
	private Long dependentSK;
	private Long businessPartnerRef;
	private Long statusSK;
	private String requisitionNumber;
	private Timestamp requestedDate;
	private Timestamp generatedDate;
	private String patientID;
	private String hospitalDept;
	private String doctorName;
	/**
	 * Stored through the TreatmentType user type rather than by plain enum mapping.
	 */
	private TreatmentTypeEnum treatmentType;
	private String remarks;
	/**
	 * status and processStatus use the same enum and user type but map to two separate columns,
	 * mrl_status and mrl_process_status.
	 */
	private ClaimsandBillsProcessStatusEnum status;
	private String companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	private String nextAssignedRole;
	private ClaimsandBillsProcessStatusEnum processStatus;

	/*
	 * non-persistent columns
	 */
	private String employeeID;
	private String employeeName;
	private String employeeDesignation;
	private String patientName;
	private String medicalCardNumber;
	private String relation;
	private String hospitalCode;
	private String hospitalName;
	
	// Approval flow status list
	private ArrayList<String> approvalStatusList;
	
	/**
	 * Boxed Boolean, so it is null rather than false until someone sets it.
	 */
	private Boolean director;
		
	
	/**
	 * Left null on a new letter, and the provider assigns it from REFERRAL_LETTER_SQ when the
	 * letter is persisted.
	 */
	@Id
	@Column(name = "mrl_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "REFERRAL_LETTER_SQ")
	public Long getReferralLetterSK() {
		return referralLetterSK;
	}
	public void setReferralLetterSK(Long referralLetterSK) {
		this.referralLetterSK = referralLetterSK;
	}
	
	@Column(name = "mrl_prs_sk", nullable=false)
	public Long getPersonSK() {
		return personSK;
	}
	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}
	
	@Column(name = "mrl_prs_sk_generated")
	public Long getPersonGenSK() {
		return personGenSK;
	}
	public void setPersonGenSK(Long personGenSK) {
		this.personGenSK = personGenSK;
	}
	
	@Column(name = "mrl_depp_sk")
	public Long getDependentSK() {
		return dependentSK;
	}
	public void setDependentSK(Long dependentSK) {
		this.dependentSK = dependentSK;
	}
	
	@Column(name = "mrl_business_partner_ref")
	public Long getBusinessPartnerRef() {
		return businessPartnerRef;
	}
	public void setBusinessPartnerRef(Long businessPartnerRef) {
		this.businessPartnerRef = businessPartnerRef;
	}
	
	@Column(name = "mrl_sts_sk")
	public Long getStatusSK() {
		return statusSK;
	}
	public void setStatusSK(Long statusSK) {
		this.statusSK = statusSK;
	}
	
	@Column(name = "mrl_requisition_nbr" , nullable=false)
	public String getRequisitionNumber() {
		return requisitionNumber;
	}
	public void setRequisitionNumber(String requisitionNumber) {
		this.requisitionNumber = requisitionNumber;
	}
	
	@Column(name = "mrl_requested_date", nullable=false)
	public Timestamp getRequestedDate() {
		return requestedDate;
	}
	public void setRequestedDate(Timestamp requestedDate) {
		this.requestedDate = requestedDate;
	}
	
	@Column(name = "mrl_generated_date")
	public Timestamp getGeneratedDate() {
		return generatedDate;
	}
	public void setGeneratedDate(Timestamp generatedDate) {
		this.generatedDate = generatedDate;
	}
	
	@Column(name = "mrl_patient_id")
	public String getPatientID() {
		return patientID;
	}
	public void setPatientID(String patientID) {
		this.patientID = patientID;
	}
	
	@Column(name = "mrl_hospital_dept")
	public String getHospitalDept() {
		return hospitalDept;
	}
	public void setHospitalDept(String hospitalDept) {
		this.hospitalDept = hospitalDept;
	}
	
	@Column(name = "mrl_doctor_name")
	public String getDoctorName() {
		return doctorName;
	}
	public void setDoctorName(String doctorName) {
		this.doctorName = doctorName;
	}
	
	/**
	 * The named class turns the column value into a TreatmentTypeEnum and back, so a column value
	 * it cannot map surfaces there and not in this entity.
	 */
	@Type(type = "com.htc.iia.claimsandbills.usertype.TreatmentType")
	@Column(name = "mrl_treatment_type")
	public TreatmentTypeEnum getTreatmentType() {
		return treatmentType;
	}
	public void setTreatmentType(TreatmentTypeEnum treatmentType) {
		this.treatmentType = treatmentType;
	}
	
	@Column(name = "mrl_remarks")
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	
	@Type(type = "com.htc.iia.claimsandbills.usertype.ClaimsandBillsProcessStatusType")
	@Column(name = "mrl_status")
	public ClaimsandBillsProcessStatusEnum getStatus() {
		return status;
	}
	public void setStatus(ClaimsandBillsProcessStatusEnum status) {
		this.status = status;
	}
	
	@Column(name = "mrl_company_id", nullable=false)
	public String getCompanyID() {
		return companyID;
	}
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	
	@Column(name = "mrl_user_created", nullable=false)
	public String getUserCreated() {
		return userCreated;
	}
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	
	@Column(name = "mrl_date_created", nullable=false)
	public Timestamp getDateCreated() {
		return dateCreated;
	}
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}
	
	@Column(name = "mrl_user_modified")
	public String getUserModified() {
		return userModified;
	}
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
	
	@Column(name = "mrl_date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}
	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}
	
	@Column(name = "mrl_next_assigned_role")
	public String getNextAssignedRole() {
		return nextAssignedRole;
	}
	public void setNextAssignedRole(String nextAssignedRole) {
		this.nextAssignedRole = nextAssignedRole;
	}
	
	/**
	 * Uses the same user type as getStatus, so both status columns accept the same set of enum
	 * values.
	 */
	@Type(type = "com.htc.iia.claimsandbills.usertype.ClaimsandBillsProcessStatusType")
	@Column(name = "mrl_process_status")
	public ClaimsandBillsProcessStatusEnum getProcessStatus() {
		return processStatus;
	}
	public void setProcessStatus(ClaimsandBillsProcessStatusEnum processStatus) {
		this.processStatus = processStatus;
	}
	
	
		
	/*
	 * non-persistent columns
	 */
	
	@Transient
	public String getEmployeeID() {
		return employeeID;
	}
	public void setEmployeeID(String employeeID) {
		this.employeeID = employeeID;
	}
	
	@Transient
	public String getEmployeeName() {
		return employeeName;
	}
	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}
	
	@Transient
	public String getEmployeeDesignation() {
		return employeeDesignation;
	}
	public void setEmployeeDesignation(String employeeDesignation) {
		this.employeeDesignation = employeeDesignation;
	}
	
	@Transient
	public String getPatientName() {
		return patientName;
	}
	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}
	
	@Transient
	public String getMedicalCardNumber() {
		return medicalCardNumber;
	}
	public void setMedicalCardNumber(String medicalCardNumber) {
		this.medicalCardNumber = medicalCardNumber;
	}
	
	@Transient
	public String getRelation() {
		return relation;
	}
	public void setRelation(String relation) {
		this.relation = relation;
	}
	
	@Transient
	public String getHospitalCode() {
		return hospitalCode;
	}
	public void setHospitalCode(String hospitalCode) {
		this.hospitalCode = hospitalCode;
	}
	
	@Transient
	public String getHospitalName() {
		return hospitalName;
	}
	public void setHospitalName(String hospitalName) {
		this.hospitalName = hospitalName;
	}
	
	
	/**
	 * Holds the approval-flow statuses as plain strings, and the reference is stored as given with
	 * no copy made.
	 */
	@Transient
	public ArrayList<String> getApprovalStatusList() {
		return approvalStatusList;
	}
	public void setApprovalStatusList(ArrayList<String> approvalStatusList) {
		this.approvalStatusList = approvalStatusList;
	}
	
	@Transient
	public Boolean getDirector() {
		return director;
	}
	public void setDirector(Boolean director) {
		this.director = director;
	}
	
	/**
	 * Only referralLetterSK contributes: a null key gives 31*1+0 = 31, and a key of 5 gives 31*1+5
	 * = 36. Letters that are equal always share referralLetterSK, because equals compares it, so
	 * they always get the same hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((referralLetterSK == null) ? 0 : referralLetterSK.hashCode());
		return result;
	}

	/**
	 * Two letters are equal only when they are the exact same class and every compared column
	 * matches, with null matching only null. The compared columns are all persistent ones except
	 * treatmentType. No transient field takes part.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// getClass() rather than instanceof, so an instance of any subclass never equals a plain
		// ReferralLetter even with identical column values.
		if (getClass() != obj.getClass()) {
			return false;
		}
		ReferralLetter other = (ReferralLetter) obj;
		// Each block follows the same null-safe pattern and returns false at the first column that
		// differs, so later columns are not examined.
		if (businessPartnerRef == null) {
			if (other.businessPartnerRef != null) {
				return false;
			}
		} else if (!businessPartnerRef.equals(other.businessPartnerRef)) {
			return false;
		}
		if (companyID == null) {
			if (other.companyID != null) {
				return false;
			}
		} else if (!companyID.equals(other.companyID)) {
			return false;
		}
		// Timestamp equality includes nanoseconds, so two creation times that differ only below
		// the millisecond still make the letters unequal.
		if (dateCreated == null) {
			if (other.dateCreated != null) {
				return false;
			}
		} else if (!dateCreated.equals(other.dateCreated)) {
			return false;
		}
		if (dateModified == null) {
			if (other.dateModified != null) {
				return false;
			}
		} else if (!dateModified.equals(other.dateModified)) {
			return false;
		}
		if (dependentSK == null) {
			if (other.dependentSK != null) {
				return false;
			}
		} else if (!dependentSK.equals(other.dependentSK)) {
			return false;
		}
		if (doctorName == null) {
			if (other.doctorName != null) {
				return false;
			}
		} else if (!doctorName.equals(other.doctorName)) {
			return false;
		}
		if (generatedDate == null) {
			if (other.generatedDate != null) {
				return false;
			}
		} else if (!generatedDate.equals(other.generatedDate)) {
			return false;
		}
		if (hospitalDept == null) {
			if (other.hospitalDept != null) {
				return false;
			}
		} else if (!hospitalDept.equals(other.hospitalDept)) {
			return false;
		}
		if (nextAssignedRole == null) {
			if (other.nextAssignedRole != null) {
				return false;
			}
		} else if (!nextAssignedRole.equals(other.nextAssignedRole)) {
			return false;
		}
		if (patientID == null) {
			if (other.patientID != null) {
				return false;
			}
		} else if (!patientID.equals(other.patientID)) {
			return false;
		}
		if (personGenSK == null) {
			if (other.personGenSK != null) {
				return false;
			}
		} else if (!personGenSK.equals(other.personGenSK)) {
			return false;
		}
		if (personSK == null) {
			if (other.personSK != null) {
				return false;
			}
		} else if (!personSK.equals(other.personSK)) {
			return false;
		}
		if (processStatus == null) {
			if (other.processStatus != null) {
				return false;
			}
		} else if (!processStatus.equals(other.processStatus)) {
			return false;
		}
		// Two letters with the same key but different remarks are unequal yet hash alike, which
		// the hashCode contract allows.
		if (referralLetterSK == null) {
			if (other.referralLetterSK != null) {
				return false;
			}
		} else if (!referralLetterSK.equals(other.referralLetterSK)) {
			return false;
		}
		if (remarks == null) {
			if (other.remarks != null) {
				return false;
			}
		} else if (!remarks.equals(other.remarks)) {
			return false;
		}
		if (requestedDate == null) {
			if (other.requestedDate != null) {
				return false;
			}
		} else if (!requestedDate.equals(other.requestedDate)) {
			return false;
		}
		if (requisitionNumber == null) {
			if (other.requisitionNumber != null) {
				return false;
			}
		} else if (!requisitionNumber.equals(other.requisitionNumber)) {
			return false;
		}
		if (status == null) {
			if (other.status != null) {
				return false;
			}
		} else if (!status.equals(other.status)) {
			return false;
		}
		if (statusSK == null) {
			if (other.statusSK != null) {
				return false;
			}
		} else if (!statusSK.equals(other.statusSK)) {
			return false;
		}
		if (userCreated == null) {
			if (other.userCreated != null) {
				return false;
			}
		} else if (!userCreated.equals(other.userCreated)) {
			return false;
		}
		if (userModified == null) {
			if (other.userModified != null) {
				return false;
			}
		} else if (!userModified.equals(other.userModified)) {
			return false;
		}
		// Reached only when every compared column matched.
		return true;
	}

}
