/*
 * Maps one row of the bap_party table as a JPA entity whose mapping annotations sit on the
 * getters, so the persistence provider reads and writes each column through its getter and setter
 * pair rather than the field. Two named queries look a row up by name or by key, and the key comes
 * from a database sequence on insert. The getters marked @Transient carry values that are never
 * stored or loaded, so they are null on any Party read from the database until code sets them.
 */
package com.htc.iia.security.co.db;

import org.hibernate.annotations.Type;

import java.io.Serializable;
import java.sql.Timestamp;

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

/**
 * A party: a user or an organisation that can sign on. Passwords and password hints are kept
 * encrypted; the company name, mode and screen name travel with the object only.
 */
@Entity
@Table(name = "bap_party")
@SequenceGenerator(name = "BAP_PARTY_SQ", sequenceName = "bap_party_sq", allocationSize = 1)
@NamedQueries( {
	// Both sides are upper-cased, so a name of "Admin" matches a stored "ADMIN" or "admin"; if
	// several rows differ only in case, the query returns all of them, as nothing in this mapping
	// prevents such rows. The second query filters on partySK alone, with no check of partyType.
	@NamedQuery(name = "FindByPartyName", query = "select party from Party party where upper(party.name) = upper(:name)"),
	@NamedQuery(name = "fetchDefaultCompany", query = "select party from Party party where party.partySK = :companySK")
})
public class Party implements Serializable {

	private static final long serialVersionUID = 1L;

	// Filled from bap_party_sq on insert; with allocationSize 1 each insert fetches a fresh
	// sequence value and uses it as is, with no block of ids held in memory.
	private Long partySK;
	private String name;
	private String description;
	private String partyType;
	private Long partySKReference;
	// password and passwordHint are the stored columns; the transient decryptPassword and
	// decryptPasswordHint are separate fields that this class never derives from these columns or
	// writes back to them.
	private String password;
	private String emailID;
	private String passwordQuestion;
	private String passwordHint;
	private Long sortOrder;
	// active and passwordChanged go through the custom SwitchType, so their column format is
	// whatever that type defines; active is a Boolean wrapper and may be null, while
	// passwordChanged is a primitive that starts as false on a new object and cannot hold null.
	private Boolean active;
	private Timestamp activeDate;
	private String status;
	private boolean passwordChanged;
	private String osUser;
	// effectiveFrom and effectiveTo are stored as given; nothing in this class checks that the
	// start comes before the end.
	private Timestamp effectiveFrom;
	private Timestamp effectiveTo;
	private Long companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	// These fields back the @Transient getters, so they are empty after a load and dropped on
	// save; they are still included when the object goes through Java serialization, because
	// @Transient only affects persistence.
	private String companyName;
	private String mode;
	private String screenName;
	private String decryptPassword;
	private String decryptPasswordHint;

	// Placing @Id on the getter puts the whole entity on property access, so mapping annotations
	// placed on a field instead would be ignored.
	@Id
	@Column(name = "party_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_PARTY_SQ")
	public Long getPartySK() {
		return partySK;
	}

	public void setPartySK(Long partySK) {
		this.partySK = partySK;
	}

	@Column(name = "name")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column(name = "description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Column(name = "party_type")
	public String getPartyType() {
		return partyType;
	}

	public void setPartyType(String partyType) {
		this.partyType = partyType;
	}

	@Column(name = "party_sk_reference")
	public Long getPartySKReference() {
		return partySKReference;
	}

	public void setPartySKReference(Long partySKReference) {
		this.partySKReference = partySKReference;
	}

	@Column(name = "password")
	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	@Column(name = "email_id")
	public String getEmailID() {
		return emailID;
	}

	public void setEmailID(String emailID) {
		this.emailID = emailID;
	}

	@Column(name = "password_question")
	public String getPasswordQuestion() {
		return passwordQuestion;
	}

	public void setPasswordQuestion(String passwordQuestion) {
		this.passwordQuestion = passwordQuestion;
	}

	@Column(name = "password_hint")
	public String getPasswordHint() {
		return passwordHint;
	}

	public void setPasswordHint(String passwordHint) {
		this.passwordHint = passwordHint;
	}

	@Column(name = "sort_order")
	public Long getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(Long sortOrder) {
		this.sortOrder = sortOrder;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "active")
	public Boolean getActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	@Column(name = "active_date")
	public Timestamp getActiveDate() {
		return activeDate;
	}

	public void setActiveDate(Timestamp activeDate) {
		this.activeDate = activeDate;
	}

	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "password_changed")
	public boolean isPasswordChanged() {
		return passwordChanged;
	}

	public void setPasswordChanged(boolean passwordChanged) {
		this.passwordChanged = passwordChanged;
	}

	@Column(name = "os_user")
	public String getOSUser() {
		return osUser;
	}

	public void setOSUser(String osUser) {
		this.osUser = osUser;
	}

	@Column(name = "effective_from")
	public Timestamp getEffectiveFrom() {
		return effectiveFrom;
	}

	public void setEffectiveFrom(Timestamp effectiveFrom) {
		this.effectiveFrom = effectiveFrom;
	}

	@Column(name = "effective_to")
	public Timestamp getEffectiveTo() {
		return effectiveTo;
	}

	public void setEffectiveTo(Timestamp effectiveTo) {
		this.effectiveTo = effectiveTo;
	}

	@Column(name = "company_id")
	public Long getCompanyID() {
		return companyID;
	}

	public void setCompanyID(Long companyID) {
		this.companyID = companyID;
	}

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

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	@Transient
	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	@Transient
	public String getScreenName() {
		return screenName;
	}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	@Transient
	public String getDecryptPassword() {
		return decryptPassword;
	}

	public void setDecryptPassword(String decryptPassword) {
		this.decryptPassword = decryptPassword;
	}

	@Transient
	public String getDecryptPasswordHint() {
		return decryptPasswordHint;
	}

	public void setDecryptPasswordHint(String decryptPasswordHint) {
		this.decryptPasswordHint = decryptPasswordHint;
	}

}
