/*
 * Stores a generic log row for a screen, keyed from bap_log_content_sq. The userDefined columns
 * hold free text that each screen fills in its own way. The two named queries are bulk deletes for
 * one screen: one matches a site and department in userDefined2 and userDefined3, the other a
 * person in userDefined1. As bulk JPQL deletes, they run through executeUpdate inside a
 * transaction. They do not remove LogContent objects already loaded in the persistence context.
 */
package com.htc.iia.co.db;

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

/**
 * A free-form log row written by a screen, mapped to bap_log_content. What the userDefined columns
 * hold depends on the screen that writes the row.
 */
@Entity
@Table(name = "bap_log_content")
@SequenceGenerator(name = "SEQ_LOG_CONTENT", sequenceName = "bap_log_content_sq", allocationSize = 1)
@NamedQueries( {
		// All filter columns are text, so numeric keys must be bound as Strings; "5" and "05" are
		// different values to these deletes. A null in a filter column never equals a parameter,
		// so such rows survive.
		@NamedQuery(name = "DeleteSalaryLog", query = "delete from LogContent logContent where logContent.screen = :screenName and "
				+ "logContent.userDefined2 = :siteSK and logContent.userDefined3 = :deptSK"),
		@NamedQuery(name = "DeleteEmployeeSalaryLog", query = "delete from LogContent logContent where logContent.screen = :screenName and "
				+ "logContent.userDefined1 = :personSK") })
public class LogContent implements Serializable {

	private static final long serialVersionUID = 1L;

	// Assigned from the sequence at persist; neither delete uses it.
	private Long contentSK;

	// Both deletes require this to equal :screenName, so a row is only removed by the query for
	// its own screen.
	private String screen;

	private String event;

	// DeleteEmployeeSalaryLog matches the person key in this column.
	private String userDefined1;

	// DeleteSalaryLog matches the site key here and the department key in userDefined3; both must
	// match.
	private String userDefined2;

	private String userDefined3;

	// Not used by either named query; what the userDefined4 to userDefined9 columns hold is up to
	// the writing screen.
	private String userDefined4;

	private String userDefined5;

	private String userDefined6;

	private String userDefined7;

	private String userDefined8;

	private String userDefined9;

	// Company is a number in company_sk here, unlike the String companyID of the other entities
	// shown.
	private Long companySk;

	private String userCreated;

	private Timestamp dateCreated;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_LOG_CONTENT")
	@Column(name = "content_sk", nullable = false)
	public Long getContentSK() {
		return contentSK;
	}

	public void setContentSK(Long contentSK) {
		this.contentSK = contentSK;
	}

	@Column(name = "screen")
	public String getScreen() {
		return screen;
	}

	public void setScreen(String screen) {
		this.screen = screen;
	}

	@Column(name = "event")
	public String getEvent() {
		return event;
	}

	public void setEvent(String event) {
		this.event = event;
	}

	@Column(name = "user_defined1")
	public String getUserDefined1() {
		return userDefined1;
	}

	public void setUserDefined1(String userDefined1) {
		this.userDefined1 = userDefined1;
	}

	@Column(name = "user_defined2")
	public String getUserDefined2() {
		return userDefined2;
	}

	public void setUserDefined2(String userDefined2) {
		this.userDefined2 = userDefined2;
	}

	@Column(name = "user_defined3")
	public String getUserDefined3() {
		return userDefined3;
	}

	public void setUserDefined3(String userDefined3) {
		this.userDefined3 = userDefined3;
	}

	@Column(name = "user_defined4")
	public String getUserDefined4() {
		return userDefined4;
	}

	public void setUserDefined4(String userDefined4) {
		this.userDefined4 = userDefined4;
	}

	@Column(name = "user_defined5")
	public String getUserDefined5() {
		return userDefined5;
	}

	public void setUserDefined5(String userDefined5) {
		this.userDefined5 = userDefined5;
	}

	@Column(name = "user_defined6")
	public String getUserDefined6() {
		return userDefined6;
	}

	public void setUserDefined6(String userDefined6) {
		this.userDefined6 = userDefined6;
	}

	@Column(name = "user_defined7")
	public String getUserDefined7() {
		return userDefined7;
	}

	public void setUserDefined7(String userDefined7) {
		this.userDefined7 = userDefined7;
	}

	@Column(name = "user_defined8")
	public String getUserDefined8() {
		return userDefined8;
	}

	public void setUserDefined8(String userDefined8) {
		this.userDefined8 = userDefined8;
	}

	@Column(name = "user_defined9")
	public String getUserDefined9() {
		return userDefined9;
	}

	public void setUserDefined9(String userDefined9) {
		this.userDefined9 = userDefined9;
	}

	@Column(name = "company_sk")
	public Long getCompanySk() {
		return companySk;
	}

	public void setCompanySk(Long companySk) {
		this.companySk = companySk;
	}

	// Only creation audit columns are mapped; nothing in this class sets them.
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
}
