/*
 * JPA entity for rows of pma_request_details, each linked to a request header by requestHeaderSK.
 * The named query loads every detail row of one header. The key comes from the request_details_sq
 * sequence. Mode, dependent name, relationship, blood group, the employee marker and the issued
 * date are transient: they travel with the object but are never stored or loaded. The
 * card-required flag and the status are converted by custom Hibernate types.
 */
package com.htc.iia.claimsandbills.db;

import com.htc.iia.claimsandbills.enums.ClaimsandBillsProcessStatusEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Type;

/**
 * This entity contains Cms Requisition detail information
 */
@Entity
@Table(name = "pma_request_details")
@SequenceGenerator(name = "SEQ_CMS_REQUEST_DETAIL", sequenceName = "request_details_sq", allocationSize = 1)
@NamedQuery(name = "cmsEnrollmentRequestDetail", query = "select cmsEnrollmentRequestDetail " + "from "
		+ "CMSRequestDetail as  cmsEnrollmentRequestDetail " + "where  "
		+ "cmsEnrollmentRequestDetail.requestHeaderSK = :requestHeaderSK ")
public class CMSRequestDetail implements Serializable {

	/**
	 * Fixed at 0, so serialized forms are checked for compatibility against this value.
	 */
	private static final long serialVersionUID = 0L;
	/**
	 * Null until persisted; allocationSize 1 means each insert takes the next sequence value.
	 */
	private Long requestDetailSK;
	/**
	 * Mapped as not null, so every detail row must carry its header key; the named query filters
	 * on it.
	 */
	private Long requestHeaderSK;
	private String requisitionCardNO;
	private String requestEmpStatus;
	/**
	 * Stored, while the dependent name, relationship and blood group kept alongside it are
	 * transient and come from elsewhere.
	 */
	private Long dependencySK;
	private String dependencyName;
	private String relationShip;
	private String bloodGroup;
	private String isEmployee;
	private BigDecimal requestage;
	private String requisitionOrganizationName;
	private BigDecimal requisitionIncome;
	private Boolean requisitionCardRequired;
	private String requisitionRemarks;
	private ClaimsandBillsProcessStatusEnum requisitionStatus;
	private String mode;
	private String companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	private String issuedDate; 
	/**
	 * Maps reqd_prs_sk, a person key kept apart from the dependent key.
	 */
	private Long requestDetailPersonSK;

	/**
	 * Annotations on getters select property access, so the provider reads and writes each column
	 * through these getters and setters.
	 */
	@Id
	@Column(name = "reqd_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_CMS_REQUEST_DETAIL")
	public Long getRequestDetailSK() {
		return requestDetailSK;
	}

	public void setRequestDetailSK(Long requestDetailSK) {
		this.requestDetailSK = requestDetailSK;
	}
	
	@Column(name = "reqd_reqh_sk", nullable = false)
	public Long getRequestHeaderSK() {
		return requestHeaderSK;
	}
	
	public void setRequestHeaderSK(Long requestHeaderSK) {
		this.requestHeaderSK = requestHeaderSK;
	}
	
	@Column(name = "reqd_card_nbr")
	public String getRequisitionCardNO() {
		return requisitionCardNO;
	}
	
	public void setRequisitionCardNO(String requisitionCardNO) {
		this.requisitionCardNO = requisitionCardNO;
	}
	
	@Column(name = "reqd_employment_status")
	public String getRequestEmpStatus() {
		return requestEmpStatus;
	}
	
	public void setRequestEmpStatus(String requestEmpStatus) {
		this.requestEmpStatus = requestEmpStatus;
	}
	
	@Column(name = "reqd_age")
	public BigDecimal getRequestage() {
		return requestage;
	}
	
	public void setRequestage(BigDecimal requestage) {
		this.requestage = requestage;
	}
	
	@Column(name = "reqd_organization_name")
	public String getRequisitionOrganizationName() {
		return requisitionOrganizationName;
	}
	
	public void setRequisitionOrganizationName(String requisitionOrganizationName) {
		this.requisitionOrganizationName = requisitionOrganizationName;
	}
	
	@Column(name = "reqd_income")
	public BigDecimal getRequisitionIncome() {
		return requisitionIncome;
	}
	
	public void setRequisitionIncome(BigDecimal requisitionIncome) {
		this.requisitionIncome = requisitionIncome;
	}
	
	/**
	 * SwitchType converts between the Boolean and the column value; the column is mapped not null,
	 * so the flag must be set before an insert.
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "reqd_card_required", nullable = false)
	public Boolean getRequisitionCardRequired() {
		return requisitionCardRequired;
	}
	
	public void setRequisitionCardRequired(Boolean requisitionCardRequired) {
		this.requisitionCardRequired = requisitionCardRequired;
	}
	
	@Column(name = "reqd_remarks")
	public String getRequisitionRemarks() {
		return requisitionRemarks;
	}
	
	public void setRequisitionRemarks(String requisitionRemarks) {
		this.requisitionRemarks = requisitionRemarks;
	}
	
	/**
	 * Converted to and from ClaimsandBillsProcessStatusEnum by the same custom type that the other
	 * claims entities use.
	 */
	@Type(type = "com.htc.iia.claimsandbills.usertype.ClaimsandBillsProcessStatusType")
	@Column(name = "reqd_status")
	public ClaimsandBillsProcessStatusEnum getRequisitionStatus() {
		return requisitionStatus;
	}
	
	public void setRequisitionStatus(ClaimsandBillsProcessStatusEnum requisitionStatus) {
		this.requisitionStatus = requisitionStatus;
	}
	
	/**
	 * Kept as a String and mapped as not null.
	 */
	@Column(name = "reqd_company_id", nullable = false)
	public String getCompanyID() {
		return companyID;
	}
	
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	
	/**
	 * The creator and creation time are both mapped as not null, and nothing in this class fills
	 * them, so the caller has to set them before an insert.
	 */
	@Column(name="reqd_user_created", nullable = false)
	public String getUserCreated() {
		return userCreated;
	}	
	
	public void setUserCreated (String userCreated){
		this.userCreated = userCreated;
	}
	
	@Column(name="reqd_date_created", nullable = false)
	public Timestamp getDateCreated() {
		return dateCreated;
	}	
	
	public void setDateCreated (Timestamp dateCreated){
		this.dateCreated = dateCreated;
	}
	
	 /**
	  * The modifier and modification time are nullable and may stay empty.
	  */
	 @Column(name="reqd_user_modified")
		public String getUserModified() {
			return userModified;
		}


		public void setUserModified(String userModified) {
			this.userModified = userModified;
		}


		 @Column(name="reqd_date_modified")
		public Timestamp getDateModified() {
			return dateModified;
		}

		
		public void setDateModified(Timestamp dateModified) {
			this.dateModified = dateModified;
		}


		@Column(name="reqd_prs_sk")
		public Long getRequestDetailPersonSK() {
			return requestDetailPersonSK;
		}

		
		public void setRequestDetailPersonSK(Long requestDetailPersonSK) {
			this.requestDetailPersonSK = requestDetailPersonSK;
		}
		
		@Transient
		public String getMode() {
			return mode;
		}

		public void setMode(String mode) {
			this.mode = mode;
		}
		
		@Column(name = "reqd_depp_sk", nullable = true)
		public Long getDependencySK() {
			return dependencySK;
		}
		
		public void setDependencySK(Long dependencySK) {
			this.dependencySK = dependencySK; 
		}
		
		@Transient 
		public String getDependencyName() {
			return dependencyName;
		}
		
		public void setDependencyName(String dependencyName) {
			this.dependencyName = dependencyName;
		}
		
		@Transient 
		public String getRelationShip() {
			return relationShip;
		}
		
		public void setRelationShip(String relationShip) {
			this.relationShip = relationShip;
		}
		
		@Transient 
		public String getBloodGroup() {
			return bloodGroup;
		}
		
		public void setBloodGroup(String bloodGroup) {
			this.bloodGroup = bloodGroup;
		}
		
		@Transient 
		public String getIsEmployee() {
			return isEmployee;
		}
		
		public void setIsEmployee(String isEmployee) {
			this.isEmployee = isEmployee;
		}
		
		/**
		 * The issued date is kept as a String and is transient, so it is never read from or
		 * written to the row.
		 */
		@Transient 
		public String getIssuedDate() {
			return issuedDate;
		}
		
		public void setIssuedDate(String issuedDate) {
			this.issuedDate = issuedDate;
		}
}
