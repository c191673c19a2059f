/*
 * Maps one row of pma_deputation_details: a period a person spends with an outside organization,
 * with a service type, dates and a status flag. Two named queries read it.
 * findDeputationDetailByEmployeeSK picks a person's rows with a given active value.
 * lienPeriodExpiryQuery picks a person's rows for one service type, earliest fromDate first. Both
 * filter on personSK, a plain Long column with no JPA relation to any person entity.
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

import org.hibernate.annotations.Type;

/**
 * A deputation or lien period of an employee with another organization, mapped to
 * pma_deputation_details. serviceTypeSK is the service type the employee holds during it.
 */
@Entity
@Table(name = "pma_deputation_details")
@SequenceGenerator(name = "SEQ_DEPUTATION_DETAIL", sequenceName = "deputation_details_sq", allocationSize = 1)
@NamedQueries( {
		// The first query needs personSK and active bound. It can return several rows, since
		// nothing in the mapping allows only one active period per person. The second orders
		// ascending by fromDate, so its first row is the earliest period; rows with a null
		// fromDate take whatever place the database gives nulls.
		@NamedQuery(name = "findDeputationDetailByEmployeeSK", query = "select deputationDetail from DeputationDetail deputationDetail where "
				+ "deputationDetail.personSK = :personSK and deputationDetail.active = :active"),
		@NamedQuery(name = "lienPeriodExpiryQuery", query = "select deputationDetail from DeputationDetail deputationDetail where "
				+ "deputationDetail.personSK = :paramPersonSK and deputationDetail.serviceTypeSK = "
				+ ":paramServiceType order by deputationDetail.fromDate") })
public class DeputationDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long deputationDetailsSK;

	private Long personSK;

	// serviceTypeSK is a plain key. lienPeriodExpiryQuery matches it exactly against
	// :paramServiceType, so that query never returns rows with a null value.
	private Long serviceTypeSK;

	private String organizationName;

	// fromDate and toDate are stored as given, and toDate may be null. No check here keeps toDate
	// after fromDate.
	private Timestamp fromDate;

	private Timestamp toDate;

	private Boolean active;

	private String companyID;

	private String userCreated;

	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	// The key is drawn from deputation_details_sq at persist, one value per insert.
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_DEPUTATION_DETAIL")
	@Column(name = "deputation_details_sk", nullable = false)
	public Long getDeputationDetailsSK() {
		return deputationDetailsSK;
	}

	public void setDeputationDetailsSK(Long deputationDetailsSK) {
		this.deputationDetailsSK = deputationDetailsSK;
	}

	@Column(name = "person_sk")
	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}

	@Column(name = "service_type_sk")
	public Long getServiceTypeSK() {
		return serviceTypeSK;
	}

	public void setServiceTypeSK(Long serviceTypeSK) {
		this.serviceTypeSK = serviceTypeSK;
	}

	@Column(name = "organization_name")
	public String getOrganizationName() {
		return organizationName;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}

	@Column(name = "from_date")
	public Timestamp getFromDate() {
		return fromDate;
	}

	public void setFromDate(Timestamp fromDate) {
		this.fromDate = fromDate;
	}

	@Column(name = "to_date")
	public Timestamp getToDate() {
		return toDate;
	}

	public void setToDate(Timestamp toDate) {
		this.toDate = toDate;
	}

	// active is stored in status_flag through the SwitchStatus user type. The value bound to
	// :active in the first named query is compared against this property.
	@Type(type = "com.htc.iia.domain.usertype.SwitchStatus")
	@Column(name = "status_flag")
	public Boolean getActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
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
