/*
 * Maps rows of bap_feedback_master, each with a string identifier, a Boolean status converted by
 * SwitchType and a control type string, keyed from bap_feedback_master_sq. The two named queries
 * select masters either by status or by identifier.
 */
package com.htc.iia.hrms.db;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * This class holds the FeedbackMaster data.
 */
@Entity
@Table(name = "bap_feedback_master")
@SequenceGenerator(name = "BAP_FEEDBACK_MASTER_SQ", sequenceName = "bap_feedback_master_sq", allocationSize = 1)
@NamedQueries({
	// Despite its name, this query filters on status alone and returns every master with that
	// status. The :status parameter must be bound as a Boolean so it goes through the same
	// SwitchType conversion as the column.
	@NamedQuery(name = "findFeedBackMasterControlType", query = "select feedbackMaster from FeedbackMaster as feedbackMaster where feedbackMaster.status = :status"),
	@NamedQuery(name = "findFeedbackMasterByAdditionalDetail", query = "select feedbackMaster from FeedbackMaster as feedbackMaster where feedbackMaster.feedbackMasterID = :feedbackMasterID")
})
public class FeedbackMaster implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Holds the feedbackMasterSK value */
	private Long feedbackMasterSK;

	/** Holds the feedbackMasterID value */
	private String feedbackMasterID;

	/** Holds the status value */
	private Boolean status;

	/** Holds the controlType value */
	private String controlType;

	@Id
	@Column(name = "feedback_master_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_FEEDBACK_MASTER_SQ")
	public Long getFeedbackMasterSK() {
		return feedbackMasterSK;
	}

	public void setFeedbackMasterSK(Long feedbackMasterSK) {
		this.feedbackMasterSK = feedbackMasterSK;
	}

	// Matched by findFeedbackMasterByAdditionalDetail. No uniqueness is declared on it, so that
	// query can return more than one row.
	@Column(name = "feedback_master_id")
	public String getFeedbackMasterID() {
		return feedbackMasterID;
	}

	public void setFeedbackMasterID(String feedbackMasterID) {
		this.feedbackMasterID = feedbackMasterID;
	}

	// The status query compares against this property, so a change of type or converter here
	// changes what that query's parameter must be.
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "status")
	public Boolean getStatus() {
		return status;
	}

	public void setStatus(Boolean status) {
		this.status = status;
	}

	@Column(name = "control_type")
	public String getControlType() {
		return controlType;
	}

	public void setControlType(String controlType) {
		this.controlType = controlType;
	}
}
