/*
 * Maps a snapshot row of a document's tender details with the JPA mapping on the getters. It holds
 * places, dates with separate time strings, costs, evaluation start points, a status and an
 * approval flag. The tenderHistorySQL named query finds snapshots by document header key. Keys to
 * the tender, the document and the status are plain Long columns with no mapped association, so
 * loading a row loads nothing else.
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

import org.hibernate.annotations.Type;

/**
 * The tender details of a document as they stood before they were first changed (table
 * bap_tender_hist); tenderSK names the Tender row they were copied from.
 */
@Entity
@Table(name = "bap_tender_hist")
@SequenceGenerator(name = "SEQ_TENDER_HISTORY", sequenceName = "bap_tender_hist_seq", allocationSize = 1)
@NamedQuery(name = "tenderHistorySQL", query = "SELECT tenderHistory FROM TenderHistory AS tenderHistory WHERE tenderHistory.documentHeaderNumberSK = :paramDocumentHeaderSK")
public class TenderHistory implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long tenderHistorySK;
	private Long tenderSK;
	private Long documentHeaderNumberSK;
	private String documentAvailablePlace;
	private String openingPlace;
	private String submissionPlace;
	/**
	 * Each date is a Timestamp with its time kept in a separate string field (submissionTime
	 * here), so the time part of the Timestamp and the string can disagree; a snapshot must copy
	 * both.
	 */
	private Timestamp submissionDate;
	private String submissionTime;
	private Timestamp openingDate;
	private String openingTime;
	private Timestamp dueDate;
	/**
	 * Money amounts such as document cost and earnest money deposit are BigDecimal, so copied
	 * values keep their exact scale.
	 */
	private BigDecimal documentCost;
	private String executionPlace;
	private BigDecimal earnestMoneyDeposit;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModifed;
	private Timestamp dateModified;
	/**
	 * Sits apart from dueDate and, like the other time fields, is a free string whose format is
	 * not checked here.
	 */
	private String dueTime;
	/**
	 * A plain key to a status row; no association is mapped.
	 */
	private Long statusSK;
	private Timestamp technicalEvaluationStartDate;
	private String technicalEvaluationStartTime;
	private Timestamp commercialEvaluationStartDate;
	private String commercialEvaluationStartTime;
	private Boolean isApprovedRecord;

	/**
	 * Null for a new snapshot; each insert takes one value from bap_tender_hist_seq, since
	 * allocationSize is 1, and this key is independent of tenderSK.
	 */
	@Id
	@Column(name = "tender_hist_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_TENDER_HISTORY")
	public Long getTenderHistorySK() {
		return tenderHistorySK;
	}

	public void setTenderHistorySK(Long tenderHistorySK) {
		this.tenderHistorySK = tenderHistorySK;
	}

	/**
	 * Mapped as a plain Long, so JPA itself enforces no link to the tender it was copied from.
	 */
	@Column(name = "tender_sk")
	public Long getTenderSK() {
		return tenderSK;
	}

	public void setTenderSK(Long tenderSK) {
		this.tenderSK = tenderSK;
	}

	/**
	 * The value tenderHistorySQL compares with :paramDocumentHeaderSK; if a document has several
	 * snapshots stored, the query returns all of them.
	 */
	@Column(name = "document_header_nbr_sk")
	public Long getDocumentHeaderNumberSK() {
		return documentHeaderNumberSK;
	}

	public void setDocumentHeaderNumberSK(Long documentHeaderNumberSK) {
		this.documentHeaderNumberSK = documentHeaderNumberSK;
	}

	/**
	 * Several column names are shortened (doc_available_place, doc_cost, emd), so the property
	 * names here differ from the table's.
	 */
	@Column(name="doc_available_place")
	public String getDocumentAvailablePlace() {
		return documentAvailablePlace;
	}

	public void setDocumentAvailablePlace(String documentAvailablePlace) {
		this.documentAvailablePlace = documentAvailablePlace;
	}

	@Column(name="opening_place")
	public String getOpeningPlace() {
		return openingPlace;
	}

	public void setOpeningPlace(String openingPlace) {
		this.openingPlace = openingPlace;
	}

	@Column(name="submission_place")
	public String getSubmissionPlace() {
		return submissionPlace;
	}

	public void setSubmissionPlace(String submissionPlace) {
		this.submissionPlace = submissionPlace;
	}

	@Column(name="submission_date")
	public Timestamp getSubmissionDate() {
		return submissionDate;
	}

	public void setSubmissionDate(Timestamp submissionDate) {
		this.submissionDate = submissionDate;
	}

	@Column(name="submission_time")
	public String getSubmissionTime() {
		return submissionTime;
	}

	public void setSubmissionTime(String submissionTime) {
		this.submissionTime = submissionTime;
	}

	@Column(name="opening_date")
	public Timestamp getOpeningDate() {
		return openingDate;
	}

	public void setOpeningDate(Timestamp openingDate) {
		this.openingDate = openingDate;
	}

	@Column(name="opening_time")
	public String getOpeningTime() {
		return openingTime;
	}

	public void setOpeningTime(String openingTime) {
		this.openingTime = openingTime;
	}

	@Column(name="due_date")
	public Timestamp getDueDate() {
		return dueDate;
	}

	public void setDueDate(Timestamp dueDate) {
		this.dueDate = dueDate;
	}

	@Column(name="doc_cost")
	public BigDecimal getDocumentCost() {
		return documentCost;
	}

	public void setDocumentCost(BigDecimal documentCost) {
		this.documentCost = documentCost;
	}

	@Column(name="execution_place")
	public String getExecutionPlace() {
		return executionPlace;
	}

	public void setExecutionPlace(String executionPlace) {
		this.executionPlace = executionPlace;
	}

	@Column(name="emd")
	public BigDecimal getEarnestMoneyDeposit() {
		return earnestMoneyDeposit;
	}

	public void setEarnestMoneyDeposit(BigDecimal earnestMoneyDeposit) {
		this.earnestMoneyDeposit = earnestMoneyDeposit;
	}

	/**
	 * Audit stamps are set by callers; nothing in this class fills them in on insert or update.
	 */
	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	/**
	 * The mapped property name comes from the getter getUserModifed, so renaming it changes the
	 * property that queries must name, even though the column stays user_modified.
	 */
	@Column(name="user_modified")
	public String getUserModifed() {
		return userModifed;
	}

	public void setUserModifed(String userModifed) {
		this.userModifed = userModifed;
	}

	@Column(name="date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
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
		return statusSK;
	}

	public void setStatusSK(Long statusSK) {
		this.statusSK = statusSK;
	}

	/**
	 * The technical and commercial evaluation starts use the same pairing of a date with a time
	 * string as submission and opening.
	 */
	@Column(name="tech_eval_start_date")
	public Timestamp getTechnicalEvaluationStartDate() {
		return technicalEvaluationStartDate;
	}

	public void setTechnicalEvaluationStartDate(Timestamp technicalEvaluationStartDate) {
		this.technicalEvaluationStartDate = technicalEvaluationStartDate;
	}

	@Column(name="tech_eval_start_time")
	public String getTechnicalEvaluationStartTime() {
		return technicalEvaluationStartTime;
	}

	public void setTechnicalEvaluationStartTime(String technicalEvaluationStartTime) {
		this.technicalEvaluationStartTime = technicalEvaluationStartTime;
	}

	@Column(name="comm_eval_start_date")
	public Timestamp getCommercialEvaluationStartDate() {
		return commercialEvaluationStartDate;
	}

	public void setCommercialEvaluationStartDate(Timestamp commercialEvaluationStartDate) {
		this.commercialEvaluationStartDate = commercialEvaluationStartDate;
	}

	@Column(name="comm_eval_start_time")
	public String getCommercialEvaluationStartTime() {
		return commercialEvaluationStartTime;
	}

	public void setCommercialEvaluationStartTime(String commercialEvaluationStartTime) {
		this.commercialEvaluationStartTime = commercialEvaluationStartTime;
	}

	/**
	 * Converted through SwitchType, and the Boolean may be null; the getter name
	 * getIsApprovedRecord makes the property name isApprovedRecord, which is the name queries must
	 * use.
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name="is_approved_record")
	public Boolean getIsApprovedRecord() {
		return isApprovedRecord;
	}

	public void setIsApprovedRecord(Boolean isApprovedRecord) {
		this.isApprovedRecord = isApprovedRecord;
	}
}
