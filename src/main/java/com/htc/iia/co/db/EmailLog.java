/*
 * Holds one mail log row of bap_email_log. JPA reaches each column through the getters because the
 * @Id annotation sits on a getter. Every property here is stored and none is transient. Nothing
 * here sets dateCreated, so whoever builds the log must fill it.
 */
package com.htc.iia.co.db;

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
 * A record of a mail sent by the application, mapped to bap_email_log. The rows are written by
 * EmailLogQueueReceiver from the instances posted on queue/emailLogQueue.
 */
@Entity
@Table(name = "bap_email_log")
@SequenceGenerator(name = "SEQ_EMAIL_LOG", sequenceName = "bap_email_log_sq", allocationSize = 1)
public class EmailLog implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long emailLogSK;

	private String emailProcess;

	private String emailDocumentNumber;

	private String emailId;

	private String emailReciepientName;

	private String emailSubject;

	private String remarks;

	private Timestamp dateCreated;

	/**
	 * The key is null until the row is persisted; then it is the next value of bap_email_log_sq,
	 * fetched once per row since allocationSize is 1.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_EMAIL_LOG")
	@Column(name = "email_log_sk", nullable = false)
	public Long getEmailLogSK() {
		return emailLogSK;
	}

	public void setEmailLogSK(Long emailLogSK) {
		this.emailLogSK = emailLogSK;
	}

	@Column(name = "email_process")
	public String getEmailProcess() {
		return emailProcess;
	}

	public void setEmailProcess(String emailProcess) {
		this.emailProcess = emailProcess;
	}

	@Column(name = "email_document_number")
	public String getEmailDocumentNumber() {
		return emailDocumentNumber;
	}

	public void setEmailDocumentNumber(String emailDocumentNumber) {
		this.emailDocumentNumber = emailDocumentNumber;
	}

	@Column(name = "email_id")
	public String getEmailId() {
		return emailId;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	@Column(name = "email_reciepient_name")
	public String getEmailReciepientName() {
		return emailReciepientName;
	}

	public void setEmailReciepientName(String emailReciepientName) {
		this.emailReciepientName = emailReciepientName;
	}

	@Column(name = "email_subject")
	public String getEmailSubject() {
		return emailSubject;
	}

	public void setEmailSubject(String emailSubject) {
		this.emailSubject = emailSubject;
	}

	@Column(name = "remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	/**
	 * date_created is a plain Timestamp with no generation annotation, so it is stored exactly as
	 * set, or as null if the caller never sets it.
	 */
	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}
}
