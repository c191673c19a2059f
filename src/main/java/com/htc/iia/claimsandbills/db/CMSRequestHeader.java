/*
 * Maps one row of the pma_request_headers table to a JPA/Hibernate entity that holds a
 * requisition's header: keys, requisition number, requested and issued dates, usage type, remarks,
 * company, audit fields and two status values. The mapping annotations sit on the getters, so the
 * persistence provider reads and writes state through the getter/setter pairs rather than through
 * the fields directly. Getters marked @Transient carry working data that is never stored: a list
 * of CMSRequestDetail objects, an untyped enrollment list, a single detail, a dependency key,
 * approval history text and a director flag.
 */
package com.htc.iia.claimsandbills.db;

import com.htc.iia.claimsandbills.enums.ClaimsandBillsProcessStatusEnum;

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
 * Keys come from request_headers_sq, and allocationSize=1 makes each new header fetch exactly one
 * sequence value instead of reserving a block of values in memory.
 */
@Entity
@Table(name="pma_request_headers")
@SequenceGenerator(name="SEQ_CMS_REQUEST_HEADER", sequenceName = "request_headers_sq", allocationSize=1)

public class CMSRequestHeader implements Serializable{

	
	/**
	 * Fixed version id for Java serialization; keep it unchanged while the serialized form stays
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	private Long requisitionSK;                                 //REQH_SK
	private Long requisitionPrsSK;                              //REQH_PRS_SK
	private String requisitionNO;                               //REQH_REQUISITION_NBR
	private Timestamp requisitionDate;                           //REQH_REQUESTED_DATE
	private String requisitionIssuedBy;                         //REQH_ISSUED_BY
	private Timestamp issuedDate;                                //REQH_ISSUED_DATE
	private String requisitionUsageType;                        //REQH_USAGE_TYPE
	private String requistionRemarks;                           //REQH_REMARKS
	/**
	 * Both status fields hold ClaimsandBillsProcessStatusEnum values, and their getters convert to
	 * and from the column through the ClaimsandBillsProcessStatusType user type rather than the
	 * default enum mapping.
	 */
	private ClaimsandBillsProcessStatusEnum requistionStatus;              //REQH_STATUS
	private String requistionCompanyID;                         //REQH_COMPANY_ID
	private String userCreated;                       //REQH_USER_CREATED 
	private Timestamp dateCreated;                   //REQH_DATE_CREATED
	private String userModified;                      //REQD_USER_MODIFIED
	private Timestamp dateModified;                   //REQH_DATE_MODIFIED
	
	private String requisitionNextAssignedRole;                 //REQH_NEXT_ASSIGNED_ROLE
	private ClaimsandBillsProcessStatusEnum requisitionProcessStatus;      //REQH_PROCESS_STATUS
	
	private String approvalHistory;
	private Long dependencySK;
	private Boolean director;
	
	/**
	 * Starts as an empty list so callers can add details without a null check; the setter replaces
	 * the reference, so passing null to it makes the getter return null.
	 */
	private ArrayList<CMSRequestDetail> cmsRequestDetails = new ArrayList<CMSRequestDetail>();
	/**
	 * Raw ArrayList: the compiler does not check element types, so code that reads from it has to
	 * cast each element.
	 */
	private ArrayList cmsEnrollmentRequestList = new ArrayList();
	private CMSRequestDetail cmsRequestDetail;
	
	

	@Id                                       
	@Column(name="reqh_sk", nullable=false)
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="SEQ_CMS_REQUEST_HEADER")
	public Long getRequisitionSK() {
		return requisitionSK;
	}
	
	public void setRequisitionSK(Long requisitionSK) {
		this.requisitionSK = requisitionSK;
	}
	
	/**
	 * This column and the other ones marked nullable=false (requisition number, requested date,
	 * usage type, company id, creator and creation date) are declared non-nullable in the mapping,
	 * so set them before the header is saved.
	 */
	@Column(name="reqh_prs_sk", nullable=false)
	public Long getRequisitionPrsSK() {
		return requisitionPrsSK;
	}
	
	public void setRequisitionPrsSK(Long requisitionPrsSK) {
		this.requisitionPrsSK = requisitionPrsSK;
	}
	
	@Column(name="reqh_requisition_nbr", nullable=false)
	public String getRequisitionNO() {
		return requisitionNO;
	}
	
	public void setRequisitionNO(String requisitionNO) {
		this.requisitionNO = requisitionNO;
	}
	
	@Column(name="reqh_requested_date", nullable=false)
	public Timestamp getRequisitionDate() {
		return requisitionDate;
	}
	
	public void setRequisitionDate(Timestamp requisitionDate) {
		this.requisitionDate = requisitionDate;
	}
	
	@Column(name="reqh_issued_by")
	public String getRequisitionIssuedBy() {
		return requisitionIssuedBy;
	}
	
	public void setRequisitionIssuedBy(String requisitionIssuedBy) {
		this.requisitionIssuedBy = requisitionIssuedBy;
	}
	
	
	@Column(name="reqh_issued_date")
	public Timestamp getIssuedDate() {
		return issuedDate;
	}
	
	public void setIssuedDate(Timestamp issuedDate) {
		this.issuedDate = issuedDate;
	}
	
	@Column(name="reqh_usage_type", nullable=false)
	public String getRequisitionUsageType() {
		return requisitionUsageType;
	}
	
	public void setRequisitionUsageType(String requisitionUsageType) {
		this.requisitionUsageType = requisitionUsageType;
	}
	
	@Column(name="reqh_remarks")
	public String getRequistionRemarks() {
		return requistionRemarks;
	}
	
	public void setRequistionRemarks(String requistionRemarks) {
		this.requistionRemarks = requistionRemarks;
	}

	/**
	 * Read from reqh_status through the user type; reqh_process_status below is a separate column
	 * of the same type, so the two statuses are stored independently and can differ.
	 */
	@Type(type="com.htc.iia.claimsandbills.usertype.ClaimsandBillsProcessStatusType")
	@Column(name="reqh_status")
	public ClaimsandBillsProcessStatusEnum getRequistionStatus() {
		return requistionStatus;
	}
	
	public void setRequistionStatus(ClaimsandBillsProcessStatusEnum requistionStatus) {
		this.requistionStatus = requistionStatus;
	}
	
	@Column(name="reqh_company_id", nullable=false)
	public String getRequistionCompanyID() {
		return requistionCompanyID;
	}
	
	public void setRequistionCompanyID(String requistionCompanyID) {
		this.requistionCompanyID = requistionCompanyID;
	}
	
	@Column(name="reqh_user_created", nullable=false)
	public String getUserCreated() {
		return userCreated;
	}
	
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name="reqh_date_created", nullable=false)
	public Timestamp getDateCreated() {
		return dateCreated;
	}
	
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}
	
	@Column(name="reqd_user_modified")
	public String getUserModified() {
		return userModified;
	}
	
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
	
	@Column(name="reqh_date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}
	
	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}
	
	@Column(name="reqh_next_assigned_role")
	public String getRequisitionNextAssignedRole() {
		return requisitionNextAssignedRole;
	}
	
	public void setRequisitionNextAssignedRole(String requisitionNextAssignedRole) {
		this.requisitionNextAssignedRole = requisitionNextAssignedRole;
	}
	
	@Type(type="com.htc.iia.claimsandbills.usertype.ClaimsandBillsProcessStatusType")
	@Column(name="reqh_process_status")
	public ClaimsandBillsProcessStatusEnum getRequisitionProcessStatus() {
		return requisitionProcessStatus;
	}
	
	public void setRequisitionProcessStatus(ClaimsandBillsProcessStatusEnum requisitionProcessStatus) {
		this.requisitionProcessStatus = requisitionProcessStatus;
	}
	

	/**
	 * Transient, so nothing in this mapping saves these details along with the header or loads
	 * them back with it.
	 */
	@Transient
	public ArrayList<CMSRequestDetail> getCmsRequestDetails() {
		return cmsRequestDetails;
	}
	
	public void setCmsRequestDetails(ArrayList<CMSRequestDetail> cmsRequestDetails) {
		this.cmsRequestDetails = cmsRequestDetails;
	}

	@Transient
	public ArrayList getCmsEnrollmentRequestList() {
		return cmsEnrollmentRequestList;
	}
	
	public void setCmsEnrollmentRequestList(ArrayList cmsEnrollmentRequestList) {
		this.cmsEnrollmentRequestList = cmsEnrollmentRequestList;
	}

	/**
	 * Holds one detail apart from the list above; setting either one leaves the other unchanged.
	 */
	@Transient
	public CMSRequestDetail getCmsRequestDetail() {
		return cmsRequestDetail;
	}
	
	public void setCmsRequestDetail(CMSRequestDetail cmsRequestDetail) {
		this.cmsRequestDetail = cmsRequestDetail;
	}
	
	@Transient
	public Long getDependencySK() {
		return dependencySK;
	}
	
	public void setDependencySK(Long dependencySK) {
		this.dependencySK = dependencySK;
	}
	
	@Transient
	public String getApprovalHistory() {
		return approvalHistory;
	}
	
	public void setApprovalHistory(String approvalHistory) {
		this.approvalHistory = approvalHistory;
	}
	
	/**
	 * Boolean wrapper, so the flag can be null as well as true or false; unboxing a null value
	 * into a boolean throws NullPointerException.
	 */
	@Transient
	public Boolean getDirector() {
		return director;
	}
	
	public void setDirector(Boolean director) {
		this.director = director;
	}
	
}
