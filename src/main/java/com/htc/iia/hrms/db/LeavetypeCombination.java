/*
 * Maps pma_leave_type_combination rows, each pairing a leave type with a reference leave type and
 * holding a maximum period and an all-days-inclusive value for that pair, plus company and audit
 * columns. The leaveCombinationDetails query finds the row for a given pair, binding the previous
 * leave type to the reference column and the extended one to leavetypeSK. Mapping goes through the
 * annotated getters. The class keeps Object's identity-based equals and hashCode.
 */
package com.htc.iia.hrms.db;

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

/**
 * The parameter names set the direction: previousLeavetypeSK is matched to the reference column
 * and extendedLeavetypeSK to leavetypeSK, so swapping them finds the reverse pairing, if one
 * exists. No unique constraint is declared on the pair, so the query can return several rows.
 */
@NamedQuery(name="leaveCombinationDetails",query="select lc from LeavetypeCombination lc where  lc.leavetypeReferenceSK = :previousLeavetypeSK and  lc.leavetypeSK = :extendedLeavetypeSK")
@Entity
@Table(name = "pma_leave_type_combination")
@SequenceGenerator(name = "LEAVETYPE_COMBINATION_SQ", sequenceName = "leave_type_combination_sq", allocationSize = 1)
public class LeavetypeCombination implements Serializable{
private Long leavetypeCombinationSK;
private Long leavetypeSK;
private Long leavetypeReferenceSK;
/**
 * Kept as a plain String column, unlike LeaveType's Boolean flag that goes through a user type, so
 * callers get the stored text as is.
 */
private String allDaysinclusive;
private Double maximumPeriod;
private String companyID;
private String userCreated;
private Timestamp dateCreated;
private String userModified;
private Timestamp dateModified;

@Id
@Column(name = "lvtc_sk", nullable = false)
@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "LEAVETYPE_COMBINATION_SQ")
public Long getLeavetypeCombinationSK() {
	return leavetypeCombinationSK;
}
public void setLeavetypeCombinationSK(Long leavetypeCombinationSK) {
	this.leavetypeCombinationSK = leavetypeCombinationSK;
}

@Column(name = "lvtc_lvt_sk", nullable = false)
public Long getLeavetypeSK() {
	return leavetypeSK;
}
public void setLeavetypeSK(Long leavetypeSK) {
	this.leavetypeSK = leavetypeSK;
}

@Column(name = "lvtc_lvt_sk_ref", nullable = false)
public Long getLeavetypeReferenceSK() {
	return leavetypeReferenceSK;
}
public void setLeavetypeReferenceSK(Long leavetypeReferenceSK) {
	this.leavetypeReferenceSK = leavetypeReferenceSK;
}

@Column(name = "lvtc_all_days_inclusive", nullable = false)
public String getAllDaysinclusive() {
	return allDaysinclusive;
}
public void setAllDaysinclusive(String allDaysinclusive) {
	this.allDaysinclusive = allDaysinclusive;
}

@Column(name = "lvtc_maximum_period")
public Double getMaximumPeriod() {
	return maximumPeriod;
}
public void setMaximumPeriod(Double maximumPeriod) {
	this.maximumPeriod = maximumPeriod;
}
@Column(name = "lvtc_company_id", nullable = false)
public String getCompanyID() {
	return companyID;
}
public void setCompanyID(String companyID) {
	this.companyID = companyID;
}
@Column(name = "lvtc_user_created", nullable = false)
public String getUserCreated() {
	return userCreated;
}
public void setUserCreated(String userCreated) {
	this.userCreated = userCreated;
}
@Column(name = "lvtc_date_created", nullable = false)
public Timestamp getDateCreated() {
	return dateCreated;
}
public void setDateCreated(Timestamp dateCreated) {
	this.dateCreated = dateCreated;
}
@Column(name = "lvtc_user_modified")
public String getUserModified() {
	return userModified;
}
public void setUserModified(String userModified) {
	this.userModified = userModified;
}
@Column(name = "lvtc_date_modified")
public Timestamp getDateModified() {
	return dateModified;
}
public void setDateModified(Timestamp dateModified) {
	this.dateModified = dateModified;
}

}
