/*
 * Maps a home town declaration row of pma_home_town_declarations, reading and writing every column
 * through the getters because @Id is placed on a getter. findDeclarationsByEmployeeID returns one
 * person's declarations ordered by their key. The station names, route and status are free-text
 * columns with no checks here. mode is transient, and the company and audit columns are stored
 * exactly as the caller sets them.
 */
package com.htc.iia.co.db;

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
import javax.persistence.Transient;

/**
 * A home town declaration of an employee (for leave travel), mapped to pma_hometown_declarations.
 */
@Entity
@Table(name = "pma_home_town_declarations")
@SequenceGenerator(name = "SEQ_HOMETOWN_DECLARATION", sequenceName = "home_town_declarations_sq", allocationSize = 1)
@NamedQuery(name = "findDeclarationsByEmployeeID", query = "select declaration from HometownDeclaration declaration where declaration.personSK = "
		+ ":personSK order by declaration.hometownDeclarationSK")
public class HometownDeclaration implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long hometownDeclarationSK;

	private Long personSK;

	private String hometown;

	private String nearestRailwayStationToWorkplace;

	private String nearestRailwayStationToHometown;

	private String route;

	private String status;

	private String mode;

	private String companyID;

	private String userCreated;

	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	/**
	 * The key is null until persist and then comes from home_town_declarations_sq, one call per
	 * insert because allocationSize is 1. The named query sorts by this key.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_HOMETOWN_DECLARATION")
	@Column(name = "hometown_declaration_sk", nullable = false)
	public Long getHometownDeclarationSK() {
		return hometownDeclarationSK;
	}

	public void setHometownDeclarationSK(Long hometownDeclarationSK) {
		this.hometownDeclarationSK = hometownDeclarationSK;
	}

	/**
	 * personSK is a bare key with no join, and the named query matches it against :personSK.
	 */
	@Column(name = "person_sk")
	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}

	@Column(name = "hometown")
	public String getHometown() {
		return hometown;
	}

	public void setHometown(String hometown) {
		this.hometown = hometown;
	}

	/**
	 * The two station columns are independent strings, and nothing here ties them to the hometown
	 * value.
	 */
	@Column(name = "nearest_railway_station_to_workplace")
	public String getNearestRailwayStationToWorkplace() {
		return nearestRailwayStationToWorkplace;
	}

	public void setNearestRailwayStationToWorkplace(String nearestRailwayStationToWorkplace) {
		this.nearestRailwayStationToWorkplace = nearestRailwayStationToWorkplace;
	}

	@Column(name = "nearest_railway_station_to_hometown")
	public String getNearestRailwayStationToHometown() {
		return nearestRailwayStationToHometown;
	}

	public void setNearestRailwayStationToHometown(String nearestRailwayStationToHometown) {
		this.nearestRailwayStationToHometown = nearestRailwayStationToHometown;
	}

	@Column(name = "route")
	public String getRoute() {
		return route;
	}

	public void setRoute(String route) {
		this.route = route;
	}

	/**
	 * status is a String rather than an enum, so any value is stored as given and callers must
	 * agree on its spelling.
	 */
	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * mode is transient: it is not stored, and it is null on every loaded declaration until code
	 * sets it.
	 */
	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	/**
	 * date_created and date_modified have no generation annotation, so they stay null unless the
	 * caller fills them before saving.
	 */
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
}
