/*
 * Maps each row of pma_coordinations onto a JPA entity whose surrogate key comes from the
 * coordinations_sq sequence. It also declares a named query that turns a business coordination ID
 * into that key. Because @Id sits on a getter, the provider uses property access: it reads and
 * writes state through the getter and setter pairs. New mapping annotations must therefore go on
 * getters, and every persistent property needs both methods.
 */
package com.htc.iia.components.db;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "pma_coordinations")
@SequenceGenerator(name = "COORDINATION_SQ", sequenceName = "coordinations_sq", allocationSize = 1)
@NamedQuery(name = "fetchCoordinationSK", query = "SELECT coordination.coordinationSK from Coordination coordination "
		+ " where coordinationID =:coordinationid")
public class Coordination implements Serializable {

	private Long coordinationSK;
	private String companyID;
	private String coordinationID;
	private String coordinationDescription;
	private String cod_status;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	private Boolean coordinationCaptureEffort;

	/**
	 * The key stays null on a new instance until the provider assigns it from COORDINATION_SQ at
	 * persist time.
	 */
	@Id
	@Column(name = "cod_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "COORDINATION_SQ")
	public Long getCoordinationSK() {
		return coordinationSK;
	}

	public void setCoordinationSK(Long coordinationSK) {
		this.coordinationSK = coordinationSK;
	}

	@Column(name = "cod_company_id", nullable = false)
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	@Column(name = "cod_id", nullable = false)
	public String getCoordinationID() {
		return coordinationID;
	}

	public void setCoordinationID(String coordinationID) {
		this.coordinationID = coordinationID;
	}

	@Column(name = "cod_description", nullable = false)
	public String getCoordinationDescription() {
		return coordinationDescription;
	}

	public void setCoordinationDescription(String coordinationDescription) {
		this.coordinationDescription = coordinationDescription;
	}

	@Column(name = "cod_status", nullable = false)
	public String getCod_status() {
		return cod_status;
	}

	public void setCod_status(String cod_status) {
		this.cod_status = cod_status;
	}

	@Column(name = "cod_user_created", nullable = false)
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "cod_date_created", nullable = false)
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "cod_user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	@Column(name = "cod_date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	/**
	 * This is a wrapper Boolean, so an unset value is null, which the non-null column mapping does
	 * not allow; it is not defaulted to false.
	 */
	@Column(name = "cod_capture_effort", nullable = false)
	public Boolean getCoordinationCaptureEffort() {
		return coordinationCaptureEffort;
	}

	public void setCoordinationCaptureEffort(Boolean coordinationCaptureEffort) {
		this.coordinationCaptureEffort = coordinationCaptureEffort;
	}
}
