/*
 * Maps one row of the bap_tender table as a JPA entity holding a tender's places, submission,
 * opening and due dates, costs, evaluation start points, approval and commercial-evaluation flags,
 * and technical and commercial contacts. The tender links to its document by the plain key
 * documentHeaderNumberSK, which the tenderSQL named query filters on. The DocumentHeader object
 * and the two contact person names are transient, so the provider neither stores nor loads them,
 * and callers fill them in separately. The mapping annotations sit on the getters, giving property
 * access. hashCode uses only tenderSK, while equals compares sixteen fields.
 */
package com.htc.iia.purchase.stores.co.db;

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
 * tenderSQL takes :paramDocumentHeaderSK and returns every tender whose document_header_nbr_sk
 * matches, as a list, which may be empty or hold several rows. The generator's allocationSize = 1
 * draws one value from bap_tender_seq per insert.
 */
@Entity
@Table(name = "bap_tender")
@SequenceGenerator(name = "SEQ_TENDER", sequenceName = "bap_tender_seq", allocationSize = 1)
@NamedQuery(name="tenderSQL",
query="select tender from Tender tender where tender.documentHeaderNumberSK = :paramDocumentHeaderSK")
public class Tender implements Serializable {
	/**
	 * Fixed value so serialized instances stay compatible as long as the fields don't change.
	 */
	private static final long serialVersionUID = -492738952918818488L;

	/**
	 * Primary key; null on a new instance until the provider assigns it from the sequence on
	 * persist.
	 */
	private Long 			tenderSK;
	/**
	 * A bare numeric key, not a mapped relationship, so loading a tender never loads the document
	 * header with it.
	 */
	private Long 			documentHeaderNumberSK;
	private DocumentHeader  documentHeader;
	private String 			documentAvailablePlace;
	private String			openingPlace;
	private String			submissionPlace;
	/**
	 * Dates are held as Timestamp values and their times of day as separate strings, for
	 * submission, opening, due and both evaluation starts. The pairs are stored in separate
	 * columns and nothing here checks that they agree.
	 */
	private Timestamp		submissionDate;
	private String			submissionTime;
	private Timestamp		openingDate;
	private String 			openingTime;
	private Timestamp		dueDate;
	private BigDecimal		documentCost;
	private String 			executionPlace;
	private BigDecimal		earnestMoneyDeposit;
	private String     		userCreated;
	private String			userModifed;
	private Timestamp     	dateCreated;
	private Timestamp    	dateModified;
	private String 			dueTime;
	private Long			statusSK;	
	private Timestamp	technicalEvaluationStartDate;
	private Timestamp	commercialEvaluationStartDate;
	private String		technicalEvaluationStartTime;
	private String		commercialEvaluationStartTime;
	private Boolean		isCommercialEvaluationRequired;
	private Boolean 	isApprovedRecord;
	private String		indentingOfficeRemarks;
	private String		emailStage;
	private Long 		technicalContactPersonSK;
	private Long		commercialContactPersonSK;
	/**
	 * For each contact, the SK and the number are persisted, while the name is transient and must
	 * be filled in by the caller after load.
	 */
	private String 		commercialContactPersonNo;
	private String 		commercialContactPersonName;
	private String 		technicalContactPersonName;
	private String 		technicalContactPersonNo;
	
	@Column(name="email_stage")
	public String getEmailStage() {
		return emailStage;
	}

	public void setEmailStage(String emailStage) {
		this.emailStage = emailStage;
	}
	
	@Id
	@Column(name="tender_sk", nullable=false)
	@GeneratedValue(generator = "SEQ_TENDER", strategy = GenerationType.SEQUENCE)
	public Long getTenderSK() {
		return this.tenderSK;
	}

	public void setTenderSK(Long tenderSK) {
		this.tenderSK = tenderSK;
	}
	
	@Column(name="doc_available_place")
	public String getDocumentAvailablePlace() {
		return this.documentAvailablePlace;
	}

	public void setDocumentAvailablePlace(String documentAvailablePlace) {
		this.documentAvailablePlace = documentAvailablePlace;
	}
	
	@Column(name="opening_place")
	public String getOpeningPlace() {
		return this.openingPlace;
	}

	public void setOpeningPlace(String openingPlace) {
		this.openingPlace = openingPlace;
	}
	
	@Column(name="submission_place")
	public String getSubmissionPlace() {
		return this.submissionPlace;
	}

	public void setSubmissionPlace(String submissionPlace) {
		this.submissionPlace = submissionPlace;
	}
	
	@Column(name="submission_date")
	public Timestamp getSubmissionDate() {
		return this.submissionDate;
	}

	public void setSubmissionDate(Timestamp submissionDate) {
		this.submissionDate = submissionDate;
	}
	
	@Column(name="submission_time")
	public String getSubmissionTime() {
		return this.submissionTime;
	}

	public void setSubmissionTime(String submissionTime) {
		this.submissionTime = submissionTime;
	}
	
	@Column(name="opening_date")
	public Timestamp getOpeningDate() {
		return this.openingDate;
	}

	public void setOpeningDate(Timestamp openingDate) {
		this.openingDate = openingDate;
	}
	
	@Column(name="opening_time")
	public String getOpeningTime() {
		return this.openingTime;
	}

	public void setOpeningTime(String openingTime) {
		this.openingTime = openingTime;
	}

	
	@Column(name="due_date")
	public Timestamp getDueDate() {
		return this.dueDate;
	}

	public void setDueDate(Timestamp dueDate) {
		this.dueDate = dueDate;
	}
	
	@Column(name="doc_cost")
	public BigDecimal getDocumentCost() {
		return this.documentCost;
	}

	public void setDocumentCost(BigDecimal documentCost) {
		this.documentCost = documentCost;
	}
	
	@Column(name="execution_place")
	public String getExecutionPlace() {
		return this.executionPlace;
	}

	public void setExecutionPlace(String executionPlace) {
		this.executionPlace = executionPlace;
	}

	/**
	 * Stored in the column emd.
	 */
	@Column(name="emd")
	public BigDecimal getEarnestMoneyDeposit() {
		return this.earnestMoneyDeposit;
	}

	public void setEarnestMoneyDeposit(BigDecimal earnestMoneyDeposit) {
		this.earnestMoneyDeposit = earnestMoneyDeposit;
	}
	
	@Column(name="user_created", nullable=false)
	public String getUserCreated() {
		return this.userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}	
	
	/**
	 * The property name is userModifed, as spelled in the getter, so JPQL must use that name,
	 * while the column is user_modified.
	 */
	@Column(name="user_modified")
	public String getUserModifed() {
		return this.userModifed;
	}

	public void setUserModifed(String userModifed) {
		this.userModifed = userModifed;
	}	
	
	@Column(name="date_created", nullable=false)
	public Timestamp getDateCreated() {
		return this.dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}
	
	@Column(name="date_modified")
	public Timestamp getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	/**
	 * Depends on tenderSK alone: a null key gives 31 * 1 + 0 = 31, and a key of 7 gives 31 + 7 =
	 * 38. Since equals also requires equal tenderSK values, equal tenders always share a hash
	 * code.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((tenderSK == null) ? 0 : tenderSK.hashCode());
		return result;
	}

	/**
	 * Matches on sixteen fields: the audit columns, places, submission, opening and due dates,
	 * submission and opening times, the two amounts and tenderSK. A null field matches only a null
	 * field. Fields outside that set, such as documentHeaderNumberSK, dueTime, statusSK, the
	 * evaluation dates, the flags and the contacts, don't affect the result, so two tenders that
	 * differ only in those fields are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// An exact class comparison, so an instance of a subclass never equals a plain Tender,
		// even with identical field values.
		if (getClass() != obj.getClass())
			return false;
		Tender other = (Tender) obj;
		// Timestamp.equals also compares nanoseconds, so two dates that are the same to the
		// millisecond but differ in nanoseconds are unequal.
		if (dateCreated == null) {
			if (other.dateCreated != null)
				return false;
		} else if (!dateCreated.equals(other.dateCreated))
			return false;
		if (dateModified == null) {
			if (other.dateModified != null)
				return false;
		} else if (!dateModified.equals(other.dateModified))
			return false;
		if (documentAvailablePlace == null) {
			if (other.documentAvailablePlace != null)
				return false;
		} else if (!documentAvailablePlace.equals(other.documentAvailablePlace))
			return false;
		if (documentCost == null) {
			if (other.documentCost != null)
				return false;
		} else if (!documentCost.equals(other.documentCost))
			return false;
		if (dueDate == null) {
			if (other.dueDate != null)
				return false;
		} else if (!dueDate.equals(other.dueDate))
			return false;
		if (earnestMoneyDeposit == null) {
			if (other.earnestMoneyDeposit != null)
				return false;
		} else if (!earnestMoneyDeposit.equals(other.earnestMoneyDeposit))
			return false;
		if (executionPlace == null) {
			if (other.executionPlace != null)
				return false;
		} else if (!executionPlace.equals(other.executionPlace))
			return false;
		if (openingDate == null) {
			if (other.openingDate != null)
				return false;
		} else if (!openingDate.equals(other.openingDate))
			return false;
		if (openingPlace == null) {
			if (other.openingPlace != null)
				return false;
		} else if (!openingPlace.equals(other.openingPlace))
			return false;
		if (openingTime == null) {
			if (other.openingTime != null)
				return false;
		} else if (!openingTime.equals(other.openingTime))
			return false;
		if (submissionDate == null) {
			if (other.submissionDate != null)
				return false;
		} else if (!submissionDate.equals(other.submissionDate))
			return false;
		if (submissionPlace == null) {
			if (other.submissionPlace != null)
				return false;
		} else if (!submissionPlace.equals(other.submissionPlace))
			return false;
		if (submissionTime == null) {
			if (other.submissionTime != null)
				return false;
		} else if (!submissionTime.equals(other.submissionTime))
			return false;
		if (tenderSK == null) {
			if (other.tenderSK != null)
				return false;
		} else if (!tenderSK.equals(other.tenderSK))
			return false;
		if (userCreated == null) {
			if (other.userCreated != null)
				return false;
		} else if (!userCreated.equals(other.userCreated))
			return false;
		if (userModifed == null) {
			if (other.userModifed != null)
				return false;
		} else if (!userModifed.equals(other.userModifed))
			return false;
		return true;
	}

	@Column(name = "document_header_nbr_sk")
	public Long getDocumentHeaderNumberSK() {
		return documentHeaderNumberSK;
	}

	public void setDocumentHeaderNumberSK(Long documentHeaderNumberSK) {
		this.documentHeaderNumberSK = documentHeaderNumberSK;
	}


	/**
	 * Excluded from the mapping, so setting it never writes to bap_tender; only
	 * documentHeaderNumberSK persists the link.
	 */
	@Transient
	public DocumentHeader getDocumentHeader() {
		return documentHeader;
	}

	public void setDocumentHeader(DocumentHeader documentHeader) {
		this.documentHeader = documentHeader;
	}

	@Column(name = "due_time")
	public String getDueTime() {
		return dueTime;
	}

	public void setDueTime(String dueTime) {
		this.dueTime = dueTime;
	}
	
	@Column(name="status_sk")
	public Long getStatusSK() {
		return this.statusSK;
	}

	public void setStatusSK(Long statusSK) {
		this.statusSK = statusSK;
	}

	@Column(name="tech_eval_start_date")
	public Timestamp getTechnicalEvaluationStartDate() {
		return technicalEvaluationStartDate;
	}

	public void setTechnicalEvaluationStartDate(Timestamp technicalEvaluationStartDate) {
		this.technicalEvaluationStartDate = technicalEvaluationStartDate;
	}

	@Column(name="comm_eval_start_date")
	public Timestamp getCommercialEvaluationStartDate() {
		return commercialEvaluationStartDate;
	}

	public void setCommercialEvaluationStartDate(
			Timestamp commercialEvaluationStartDate) {
		this.commercialEvaluationStartDate = commercialEvaluationStartDate;
	}

	@Column(name="tech_eval_start_time")
	public String getTechnicalEvaluationStartTime() {
		return technicalEvaluationStartTime;
	}

	public void setTechnicalEvaluationStartTime(String technicalEvaluationStartTime) {
		this.technicalEvaluationStartTime = technicalEvaluationStartTime;
	}

	@Column(name="comm_eval_start_time")
	public String getCommercialEvaluationStartTime() {
		return commercialEvaluationStartTime;
	}

	public void setCommercialEvaluationStartTime(
			String commercialEvaluationStartTime) {
		this.commercialEvaluationStartTime = commercialEvaluationStartTime;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name="comm_eval_required")	
	public Boolean  getIsCommercialEvaluationRequired() {
		return isCommercialEvaluationRequired;
	}

	public void setIsCommercialEvaluationRequired(Boolean  isCommercialEvaluationRequired) {
		this.isCommercialEvaluationRequired = isCommercialEvaluationRequired;
	}
	
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name="is_approved_record")
	public Boolean getIsApprovedRecord() {
		return isApprovedRecord;
	}

	public void setIsApprovedRecord(Boolean isApprovedRecord) {
		this.isApprovedRecord = isApprovedRecord;
	}
	
	@Column(name="indenting_office_remarks")
	public String getIndentingOfficeRemarks() {
		return indentingOfficeRemarks;
	}

	public void setIndentingOfficeRemarks(String indentingOfficeRemarks) {
		this.indentingOfficeRemarks = indentingOfficeRemarks;
	}
	
	@Column(name="commercial_contact_person_sk")
	public Long getCommercialContactPersonSK() {
		return commercialContactPersonSK;
	}

	public void setCommercialContactPersonSK(Long commercialContactPersonSK) {
		this.commercialContactPersonSK = commercialContactPersonSK;
	}


	@Column(name="commercial_contact_person_no")
	public String getCommercialContactPersonNo() {
		return commercialContactPersonNo;
	}

	public void setCommercialContactPersonNo(String commercialContactPersonNo) {
		this.commercialContactPersonNo = commercialContactPersonNo;
	}

	/**
	 * Excluded from the mapping; the value lives only in memory and is lost on reload.
	 */
	@Transient
	public String getCommercialContactPersonName() {
		return commercialContactPersonName;
	}

	public void setCommercialContactPersonName(String commercialContactPersonName) {
		this.commercialContactPersonName = commercialContactPersonName;
	}

	@Column(name="technical_contact_person_no")
	public String getTechnicalContactPersonNo() {
		return technicalContactPersonNo;
	}

	public void setTechnicalContactPersonNo(String technicalContactPersonNo) {
		this.technicalContactPersonNo = technicalContactPersonNo;
	}

	@Column(name="technical_contact_person_sk")
	public Long getTechnicalContactPersonSK() {
		return technicalContactPersonSK;
	}

	public void setTechnicalContactPersonSK(Long technicalContactPersonSK) {
		this.technicalContactPersonSK = technicalContactPersonSK;
	}

	/**
	 * Excluded from the mapping like the commercial name; only technical_contact_person_sk and
	 * technical_contact_person_no are stored.
	 */
	@Transient
	public String getTechnicalContactPersonName() {
		return technicalContactPersonName;
	}

	public void setTechnicalContactPersonName(String technicalContactPersonName) {
		this.technicalContactPersonName = technicalContactPersonName;
	}	
}
