/*
 * Maps one row of pma_delegations to a JPA entity whose mapping annotations sit on the getters, so
 * the persistence provider reads and writes state through the accessor pairs rather than the
 * fields. New rows get dl_sk from the delegations_sq sequence. Two named queries read delegations
 * by coordination item: fetchDelegation returns whole entities, while the native findDelegation
 * joins vu_pma_persons and returns plain columns. Five properties are transient and are set only
 * through their setters, never by the mapping.
 */
package com.htc.iia.components.db;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.ColumnResult;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedNativeQuery;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Type;

/**
 * findDelegation keeps only rows whose dl_company_id is '1' and whose dl_ci_sk matches the
 * parameter, while fetchDelegation applies no company filter. Because the result mapping of
 * findDelegation declares only ColumnResult entries, each row comes back as an Object array, not a
 * Delegation. Its columns come in the order employeeName, employeeID, personSK, delegationSK,
 * userCreated, dateCreated, delegationType.
 */
@Entity
@Table(name = "pma_delegations")
@SequenceGenerator(name = "DELEGATIONS_SQ", sequenceName = "delegations_sq", allocationSize = 1)
@NamedNativeQuery(name = "findDelegation", query = "select  prs.person as employeeName ,prs.prs_id as employeeID ,dl_prs_sk as personSK ,dl_sk as delegationSK ,dl_user_created as userCreated ,dl_date_created as dateCreated ,dl_delegation_type as delegationType from pma_delegations , vu_pma_persons prs where  dl_prs_sk = prs.prs_sk and dl_company_id ='1' and dl_ci_sk = :coordinationItemSK ", resultSetMapping = "delgationConversion")
@SqlResultSetMapping(name = "delgationConversion", columns = { @ColumnResult(name = "employeeName"), @ColumnResult(name = "employeeID"), @ColumnResult(name = "personSK"), @ColumnResult(name = "delegationSK"), @ColumnResult(name = "userCreated"), @ColumnResult(name = "dateCreated"), @ColumnResult(name = "delegationType") })
@NamedQuery(name = "fetchDelegation", query = "select delegation from Delegation delegation where  coordinationItemsSK =:coordinationItemSK")
public class Delegation implements Serializable {

	private static final long serialVersionUID = 9060343359504490537L;
	private Long delegationSK;
	private Long delegationPPSK;
	private Long delegationSSSK;
	private Long personSK;
	private Long delegationPRSGSK;
	private Long coordinationItemsSK;
	private String description;
	private Long delegationCMPSK;
	private Long frequency;
	private boolean delegationWorkedUpon;
	private String delegationType;
	private String companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	private String employeeID;
	private String employeeName;
	private String mode;
	private String mailStatus;
	private String type;
	private Long itemSK;

	
	// The id stays null until persist, when the provider draws it from delegations_sq, one
	// sequence call per new row since allocationSize is 1. hashCode depends on this value, so an
	// entity's hash differs before and after its first save.
	@Id
	@Column(name = "dl_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "DELEGATIONS_SQ")
	public Long getDelegationSK() {
		return delegationSK;
	}

	public void setDelegationSK(Long delegationSK) {
		this.delegationSK = delegationSK;
	}

	@Column(name = "dl_pp_sk")
	public Long getDelegationPPSK() {
		return delegationPPSK;
	}

	public void setDelegationPPSK(Long delegationPPSK) {
		this.delegationPPSK = delegationPPSK;
	}
	
	@Column(name = "dl_sh_sk")
	public Long getDelegationSSSK() {
		return delegationSSSK;
	}

	public void setDelegationSSSK(Long delegationSSSK) {
		this.delegationSSSK = delegationSSSK;
	}

	@Column(name = "dl_prs_sk")
	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}

	@Column(name = "dl_prsg_sk")
	public Long getDelegationPRSGSK() {
		return delegationPRSGSK;
	}

	public void setDelegationPRSGSK(Long delegationPRSGSK) {
		this.delegationPRSGSK = delegationPRSGSK;
	}
	
	// Declared not null; dl_ci_sk is the value both named queries filter on.
	@Column(name = "dl_ci_sk", nullable = false)
	public Long getCoordinationItemsSK() {
		return coordinationItemsSK;
	}

	public void setCoordinationItemsSK(Long coordinationItemsSK) {
		this.coordinationItemsSK = coordinationItemsSK;
	}

	@Column(name = "dl_description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Column(name = "dl_cmp_sk")
	public Long getDelegationCMPSK() {
		return delegationCMPSK;
	}

	public void setDelegationCMPSK(Long delegationCMPSK) {
		this.delegationCMPSK = delegationCMPSK;
	}

	@Column(name = "dl_frequency")
	public Long getFrequency() {
		return frequency;
	}

	public void setFrequency(Long frequency) {
		this.frequency = frequency;
	}

	// The boolean is converted to and from the column by the SwitchType user type instead of the
	// provider's default boolean mapping. Being primitive, it is written as false unless set.
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "dl_worked_upon", nullable = false)
	public boolean isDelegationWorkedUpon() {
		return delegationWorkedUpon;
	}

	public void setDelegationWorkedUpon(boolean delegationWorkedUpon) {
		this.delegationWorkedUpon = delegationWorkedUpon;
	}

	@Column(name = "dl_delegation_type")
	public String getDelegationType() {
		return delegationType;
	}

	public void setDelegationType(String delegationType) {
		this.delegationType = delegationType;
	}

	// The native findDelegation query returns only rows where this column is '1'.
	@Column(name = "dl_company_id", nullable = false)
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	@Column(name = "dl_user_created", nullable = false)
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	// Declared not null, like the creating user, company id and coordination item. This class
	// assigns none of them a default, so a new entity needs them set before it is saved.
	@Column(name = "dl_date_created", nullable = false)
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "dl_user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	@Column(name = "dl_date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	
	// Hashes only delegationSK. equals also requires a matching delegationSK, so equal objects
	// always share a hash. For an unsaved entity the id is null, giving 31 * 1 + 0 = 31.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((delegationSK == null) ? 0 : delegationSK.hashCode());
		return result;
	}

	// Compares every column-mapped property except mailStatus, treating two nulls as equal.
	// Transient properties such as employeeName and mode are ignored, so entities that differ only
	// in them are equal. The getClass() check means an instance of any subclass never equals a
	// plain Delegation.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Delegation other = (Delegation) obj;
		if (companyID == null) {
			if (other.companyID != null)
				return false;
		} else if (!companyID.equals(other.companyID))
			return false;
		if (coordinationItemsSK == null) {
			if (other.coordinationItemsSK != null)
				return false;
		} else if (!coordinationItemsSK.equals(other.coordinationItemsSK))
			return false;
		// Timestamp.equals also compares the nanosecond part, so two values equal to the
		// millisecond can still differ.
		if (dateCreated == null) {
			if (other.dateCreated != null)
				return false;
		} else if (!dateCreated.equals(other.dateCreated))
			return false;
		if (dateModified == null) {
			if (other.dateModified != null)
				return false;
		} else if (!dateModified.equals(other.dateModified))
			return false;
		if (delegationCMPSK == null) {
			if (other.delegationCMPSK != null)
				return false;
		} else if (!delegationCMPSK.equals(other.delegationCMPSK))
			return false;
		if (delegationPPSK == null) {
			if (other.delegationPPSK != null)
				return false;
		} else if (!delegationPPSK.equals(other.delegationPPSK))
			return false;
		if (delegationPRSGSK == null) {
			if (other.delegationPRSGSK != null)
				return false;
		} else if (!delegationPRSGSK.equals(other.delegationPRSGSK))
			return false;
		if (delegationSK == null) {
			if (other.delegationSK != null)
				return false;
		} else if (!delegationSK.equals(other.delegationSK))
			return false;
		if (delegationSSSK == null) {
			if (other.delegationSSSK != null)
				return false;
		} else if (!delegationSSSK.equals(other.delegationSSSK))
			return false;
		if (delegationType == null) {
			if (other.delegationType != null)
				return false;
		} else if (!delegationType.equals(other.delegationType))
			return false;
		// A primitive field cannot be null, so a direct comparison is enough.
		if (delegationWorkedUpon != other.delegationWorkedUpon)
			return false;
		if (description == null) {
			if (other.description != null)
				return false;
		} else if (!description.equals(other.description))
			return false;
		if (frequency == null) {
			if (other.frequency != null)
				return false;
		} else if (!frequency.equals(other.frequency))
			return false;
		if (personSK == null) {
			if (other.personSK != null)
				return false;
		} else if (!personSK.equals(other.personSK))
			return false;
		if (userCreated == null) {
			if (other.userCreated != null)
				return false;
		} else if (!userCreated.equals(other.userCreated))
			return false;
		if (userModified == null) {
			if (other.userModified != null)
				return false;
		} else if (!userModified.equals(other.userModified))
			return false;
		return true;
	}

	// No column backs this property, so loading a Delegation leaves it null and saving ignores it.
	// findDelegation returns an employeeID column, but as a scalar result it does not set this
	// property.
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

	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	// Unlike the transient properties around it, this value is stored in dl_status, yet equals
	// does not compare it.
	@Column(name = "dl_status")
	public String getMailStatus() {
		return mailStatus;
	}

	public void setMailStatus(String mailStatus) {
		this.mailStatus = mailStatus;
	}

	@Transient
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Transient
	public Long getItemSK() {
		return itemSK;
	}

	public void setItemSK(Long itemSK) {
		this.itemSK = itemSK;
	}


}
