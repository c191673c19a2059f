/*
 * Maps one row of bap_greeting_message: a subject and message text sent from a party key to a
 * person key at a site, with a status and creation audit columns only. The employee list, ID and
 * name have transient getters, so they carry form data alongside the entity without being stored.
 * No named query is declared. The key comes from a database sequence read one value per insert.
 */
package com.htc.iia.components.db;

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

/**
 * A greeting message to one employee (personSK), sent by partySK; status is UNREAD or READ.
 * The employee list, ID and name are for the screen only.
 */
@Entity
@Table(name = "bap_greeting_message")
@SequenceGenerator(name = "BAP_GREETING_MESSAGE_SQ", sequenceName = "bap_greeting_message_sq", allocationSize = 1)
public class GreetingMessage implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long messageSK;
	private Long personSK;
	private Long partySK;
	private Long siteID;
	private String subject;
	private String message;
	private String status;
	private String userCreated;
	private Timestamp dateCreated;
	/**
	 * Unlike the list in BatchProcess, this list starts null rather than empty. Code that reads it
	 * must check for null before iterating, and on a loaded entity it stays null until set.
	 */
	private ArrayList<String> employeeList;
	private String employeeID;
	private String employeeName;

	/**
	 * The provider assigns this key from bap_greeting_message_sq when the message is persisted.
	 */
	@Id
	@Column(name = "message_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_GREETING_MESSAGE_SQ")
	public Long getMessageSK() {
		return messageSK;
	}

	public void setMessageSK(Long messageSK) {
		this.messageSK = messageSK;
	}

	@Column(name = "person_sk")
	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}

	@Column(name = "party_sk")
	public Long getPartySK() {
		return partySK;
	}

	public void setPartySK(Long partySK) {
		this.partySK = partySK;
	}

	@Column(name = "site_id")
	public Long getSiteID() {
		return siteID;
	}

	public void setSiteID(Long siteID) {
		this.siteID = siteID;
	}

	@Column(name = "subject")
	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	@Column(name = "message")
	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * Status is stored as free text with no enumeration mapping, so any status filter must match
	 * exactly the strings written here.
	 */
	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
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

	@Transient
	public ArrayList<String> getEmployeeList() {
		return employeeList;
	}

	public void setEmployeeList(ArrayList<String> employeeList) {
		this.employeeList = employeeList;
	}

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

}
