/*
 * Maps one row of bap_subject_template as a JPA entity, with property access through the annotated
 * getters. The key is drawn one value at a time from bap_subject_template_sq, and two named
 * queries each fetch a single template by that key.
 */
package com.htc.elcot.lpo.db;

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
import javax.persistence.Transient;
import java.sql.Timestamp;

/**
 * A subject template: a named text that notes and letters start from.
 */
@Entity
@NamedQueries( {
		// Both queries select the same thing, a template by templateSK, but bind different
		// parameter names. loadTemplateFetchQuery needs :templateSK and subjectTemplateFetchQuery
		// needs :subjectSK, so a caller must set the name that matches the query it runs, or the
		// query fails for a missing parameter.
		@NamedQuery(name = "loadTemplateFetchQuery", query = "select template from SubjectTemplate template where template.templateSK = :templateSK"),
		@NamedQuery(name = "subjectTemplateFetchQuery", query = "select template from SubjectTemplate template where template.templateSK = :subjectSK") })
@Table(name = "bap_subject_template")
@SequenceGenerator(name = "SUBJECTTEMPLATE_SQ", sequenceName = "bap_subject_template_sq", allocationSize = 1)
public class SubjectTemplate implements Serializable {

	private static final long serialVersionUID = 1L;

	// Declared as Long here, while MenuSetupVO keeps its companyID as a String, so a value moved
	// between the two needs a conversion.
	private Long companyID;

	private Timestamp dateCreated;

	private Timestamp dateModified;

	private String templateDescription;

	private String templateName;

	private Long templateSK;

	private String templateStatus;

	private String templateText;

	private String userCreated;

	private String userModified;

	@Column(name = "company_id")
	public Long getCompanyID() {
		return companyID;
	}

	public void setCompanyID(Long companyID) {
		this.companyID = companyID;
	}

	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name = "template_description")
	public String getTemplateDescription() {
		return templateDescription;
	}

	public void setTemplateDescription(String templateDescription) {
		this.templateDescription = templateDescription;
	}

	@Column(name = "template_name")
	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	// With SEQUENCE generation and allocationSize 1, a new template has a null key until it is
	// persisted, and each insert uses the next value of bap_subject_template_sq.
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SUBJECTTEMPLATE_SQ")
	@Column(name = "template_sk")
	public Long getTemplateSK() {
		return templateSK;
	}

	public void setTemplateSK(Long templateSK) {
		this.templateSK = templateSK;
	}

	@Column(name = "template_status")
	public String getTemplateStatus() {
		return templateStatus;
	}

	public void setTemplateStatus(String templateStatus) {
		this.templateStatus = templateStatus;
	}

	// The body of the template. SubjectTemplateForm and SubjectTemplateVO carry text under the
	// name templateContent, so copying from them by property name leaves this field unset.
	@Column(name = "template_text")
	public String getTemplateText() {
		return templateText;
	}

	public void setTemplateText(String templateText) {
		this.templateText = templateText;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
}
