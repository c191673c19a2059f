/*
 * Maps one row of pma_org_person_roles, tying a person key to an organization structure, site,
 * organization role and designation key, with primary, head and status flags and audit columns.
 * JPA reads and writes every persistent value through the getter/setter pairs, and the
 * getDesignation and getMode properties live only in memory. The named queries select rows by
 * person key, some narrowed by the primary flag or status, and one builds objects through the
 * two-argument constructor so each result carries its Designation. Equality compares most
 * persisted values, while hashCode uses only the key.
 */
package com.htc.iia.co.db;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.ColumnResult;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedNativeQuery;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Type;

/**
 * findEmployee returns plain column values, not entities, shaped by the "conversion" mapping: key
 * columns come back as BigDecimal and the head and primary flags as Character. It keeps rows for
 * one company, organization and site whose person is active and not deleted and whose role row is
 * active. personName joins salutation, first, middle and last name, with COALESCE turning null
 * parts into empty text. A null salutation, first "Ann", null middle and last "Lee" give " Ann
 * Lee", trimmed to "Ann  Lee", so the inner double space stays.
 */
@Entity
@Table(name = "pma_org_person_roles")
@SequenceGenerator(name = "SEQ_ORGANIZATION_PERSON_ROLE", sequenceName = "org_person_roles_sq", allocationSize = 1)



@NamedQueries({@NamedQuery(name = "findOrganizationPersonRolesByEmployeeSK",
		 query   = "SELECT organizationPersonRole FROM OrganizationPersonRole AS organizationPersonRole WHERE personSK = :employeeSK"),
		 
		 @NamedQuery(name = "fetchDesignations",
		query   = "SELECT organizationPersonRole FROM OrganizationPersonRole AS organizationPersonRole WHERE personSK = :employeeSK AND " +
				  		"\t\tprimary = :primary"),
				  		
		@NamedQuery(name    = "findDesignationsByEmployeeID",
				 query   = "select new com.htc.iia.co.db.OrganizationPersonRole(organizationPersonRole, designation) from OrganizationPersonRole as organizationPersonRole, " +
						 	"\tDesignation as designation" +
						 	", \tOrganizationStructure as organizationStructure" + 
						 	" where organizationPersonRole.personSK = :personSK " + 
						 	"\tand organizationStructure.organizationSK = organizationPersonRole.organizationStructureSK " +
						 	"\tand organizationPersonRole.designationSK = designation.roleSK " +
						 	"\tand organizationPersonRole.primary = :primary"),	
		 @NamedQuery( name= "findOrganizationPersonRolesByEmployeeSKAndFlag",
		 		query   = "SELECT organizationPersonRole FROM OrganizationPersonRole AS organizationPersonRole WHERE personSK = :employeeID and primary='Y'"),
			@NamedQuery(name = "OrganizationPersonRolesByEmployeeSK",
		query   = "SELECT organizationPersonRole FROM OrganizationPersonRole AS organizationPersonRole " +
				" WHERE personSK = :employeeSK and primary='Y' and status = 'ACTIVE' ")  	})
				  		
@NamedNativeQuery(name = "findEmployee", query  = "select " + 
		"  OPR.opr_prs_sk as personSK , " + 
		" trim((((COALESCE(prs_salutation, '') || ' ') || " + 
		" (COALESCE(prs_first_name, '') || ' ') || " + 
		" COALESCE(prs_middle_name, '')) || ' ') || " + 
		"  COALESCE(prs_last_name, '')) as personName , " + 
		" OPR.opr_ro_sk  as roleSK , " + 
		" ro_description  as roleDescription , " + 
		" OPR.opr_sk as organizationPersonRoleSK  , " + 
		" OPR.opr_orrl_sk  as organizationRoleSK , " + 
		" OPR.opr_orgs_sk as organizationSK , " + 
		" OPR.opr_ste_sk  as siteSK , " + 
		" OPR.opr_is_head_flag  as head , " + 
		"OPR.opr_primary_flag  as primaryFlag , " + 
		" OPR.opr_user_created as userCreated , " + 
		" OPR.opr_date_created as dateCreated , " + 
		" OPR.opr_status as status   " + 
		"from  pma_org_person_roles OPR , " + 
		" pma_persons , " + 
		" pma_roles " + 
		" where  prs_delete_flag='N' and " + 
		" prs_sk = OPR.opr_prs_sk and " + 
		" opr.opr_ro_sk = ro_sk and " + 
		" prs_status ='ACTIVE' and " + 
		" opr.opr_status ='ACTIVE' and " + 
		" OPR.opr_company_id = :companyID  " + 
		"and  " + 
		"OPR.opr_orgs_sk = :organizationSK  " + 
		"and  " + 
		"OPR.opr_ste_sk = :siteSK ",resultSetMapping="conversion")
				 	

@SqlResultSetMapping(name="conversion", columns={
		                          @ColumnResult(name="personSK", type=java.math.BigDecimal.class),
		                          @ColumnResult(name="personName"),
		                          @ColumnResult(name="roleSK", type=java.math.BigDecimal.class),
		                          @ColumnResult(name="roleDescription"),
		                          @ColumnResult(name="organizationPersonRoleSK", type=java.math.BigDecimal.class),
		                          @ColumnResult(name="organizationRoleSK", type=java.math.BigDecimal.class),
		                          @ColumnResult(name="organizationSK", type=java.math.BigDecimal.class),
		                          @ColumnResult(name="siteSK", type=java.math.BigDecimal.class),
		                          @ColumnResult(name="head", type=Character.class),
		                          @ColumnResult(name="primaryFlag", type=Character.class),
		                          @ColumnResult(name="userCreated"),
		                          @ColumnResult(name="dateCreated"),
		                          @ColumnResult(name="status"),})

public class OrganizationPersonRole implements Serializable {
	private static final long serialVersionUID = 2157153400065957235L;

	// Primary key taken from org_person_roles_sq. Because allocationSize is 1, each insert draws
	// one sequence value. The key stays null until the entity is persisted, and it is the only
	// input to hashCode.
	private Long organizationPersonRoleSK;

	private Long personSK;

	private Long organizationRoleSK;

	private Long siteSK;

	// Stored in opr_ro_sk, which the native query reports as roleSK. The
	// findDesignationsByEmployeeID join matches it against Designation.roleSK.
	private Long designationSK;
	
	// Set only by the two-argument constructor or setDesignation. Its getter is transient, so JPA
	// never stores or loads it.
	private Designation designation;

	private Long organizationStructureSK;
	
	private String remarks;

	// Converted through the SwitchType user type on a non-null column. The named queries filter on
	// it either by a :primary parameter or by the literal 'Y'.
	private Boolean primary;

	private Boolean head;

	private Timestamp fromDate;

	private Timestamp toDate;
	
	// Never persisted; the copy constructor carries it over from its source object.
	private String mode;

	private String companyID;

	// Converted through ActiveSwitch, not SwitchType. The queries compare its column against the
	// text 'ACTIVE'.
	private Boolean status;

	private String userCreated;

	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;
	
	
	// JPA needs this no-argument constructor to create instances when it loads rows.
	public OrganizationPersonRole() {
		super();	}
	
	// Used by the findDesignationsByEmployeeID constructor expression. That query joins each role
	// row to the Designation whose roleSK equals designationSK and to an OrganizationStructure
	// whose key equals organizationStructureSK; the comma joins act as inner joins, so a row
	// lacking either match is dropped. Only the assigned fields are copied: designationSK,
	// organizationRoleSK, remarks, head, fromDate and toDate stay null on the new object.
	public OrganizationPersonRole(final OrganizationPersonRole organizationPersonRole, final Designation designation) {

		super();
		this.organizationPersonRoleSK = organizationPersonRole
				.getOrganizationPersonRoleSK();
		this.personSK = organizationPersonRole.getPersonSK();
		this.organizationStructureSK = organizationPersonRole
				.getOrganizationStructureSK();
		this.siteSK = organizationPersonRole.getSiteSK();
		this.designation = designation;
		this.primary = organizationPersonRole.getPrimary();
		this.status = organizationPersonRole.getStatus();
		this.mode = organizationPersonRole.getMode();
		this.companyID = organizationPersonRole.getCompanyID();
		this.userCreated = organizationPersonRole.getUserCreated();
		this.dateCreated = organizationPersonRole.getDateCreated();
		this.userModified = organizationPersonRole.getUserModified();
		this.dateModified = organizationPersonRole.getDateModified();
	}
	
	// Putting @Id on this getter makes the whole entity use property access. Moving these
	// annotations to the fields would switch to field access, and the designation and mode fields,
	// which carry no @Transient, would then be treated as persistent.
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_ORGANIZATION_PERSON_ROLE")
	@Column(name = "opr_sk", nullable = false)
	public Long getOrganizationPersonRoleSK() {
		return organizationPersonRoleSK;
	}

	public void setOrganizationPersonRoleSK(final Long organizationPersonRoleSK) {
		this.organizationPersonRoleSK = organizationPersonRoleSK;
	}
	
	@Column(name = "opr_prs_sk", nullable = false)
	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(final Long personSK) {
		this.personSK = personSK;
	}
	
	@Column(name = "opr_orrl_sk")
	public Long getOrganizationRoleSK() {
		return organizationRoleSK;
	}
	public void setOrganizationRoleSK(final Long organizationRoleSK) {
		this.organizationRoleSK = organizationRoleSK;
	}

	@Column(name = "opr_ste_sk")
	public Long getSiteSK() {
		return siteSK;
	}
	public void setSiteSK(final Long siteSK) {
		this.siteSK = siteSK;
	}
	
	@Column(name = "opr_ro_sk")
	public Long getDesignationSK() {
		return designationSK;
	}

	public void setDesignationSK(final Long roleSK) {
		this.designationSK = roleSK;
	}
	
	@Transient
	public Designation getDesignation() {
		return designation;
	}
	
	public void setDesignation(final Designation designation) {
		this.designation = designation;
	}
	
	
	@Column(name = "opr_orgs_sk")
	public Long getOrganizationStructureSK() {
		return organizationStructureSK;
	}
	
	public void setOrganizationStructureSK(final Long organizationStructureSK) {
		this.organizationStructureSK = organizationStructureSK;
	}
	
	@Column(name = "opr_remarks")
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(final String remarks) {
		this.remarks = remarks;
	}
	
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "opr_primary_flag", nullable = false)
	public Boolean getPrimary() {
		return primary;
	}

	public void setPrimary(final Boolean primary) {
		this.primary = primary;
	}
	
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "opr_is_head_flag", nullable = false)
	public Boolean getHead() {
		return head;
	}

	public void setHead(final Boolean head) {
		this.head = head;
	}
	
	@Column(name = "opr_from_date")
	public Timestamp getFromDate() {
		return fromDate;
	}

	public void setFromDate(final Timestamp fromDate) {
		this.fromDate = fromDate;
	}
	
	@Column(name = "opr_to_date")
	public Timestamp getToDate() {
		return toDate;
	}

	public void setToDate(final Timestamp toDate) {
		this.toDate = toDate;
	}
	
	@Column(name = "opr_company_id", nullable = false)
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(final String companyID) {
		this.companyID = companyID;
	}
	
	@Type(type = "com.htc.iia.domain.usertype.ActiveSwitch")
	@Column(name = "opr_status", nullable = false)
	public Boolean getStatus() {
		return status;
	}

	public void setStatus(final Boolean status) {
		this.status = status;
	}
	
	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(final String mode) {
		this.mode = mode;
	}

	@Column(name = "opr_user_created", nullable = false)
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(final String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "opr_date_created", nullable = false)
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(final Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "opr_user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(final String userModified) {
		this.userModified = userModified;
	}

	@Column(name = "opr_date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(final Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	// Equal objects always share a hash here, because equals also demands equal keys. An unsaved
	// object with a null key hashes to 31*1+0 = 31, while key 5 gives 31+5 = 36. The hash
	// therefore changes when persisting assigns the key, so an object added to a HashSet before
	// that step is looked up under the old value.
	@Override
	public int hashCode() {

		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((organizationPersonRoleSK == null) ? 0
						: organizationPersonRoleSK.hashCode());

		return result;
	}

	// Demands the same runtime class and equal values, null matching null, for the key, the
	// person, organization role, structure, site and designation keys, company, remarks, the
	// dates, the primary and status flags and the audit users. head, mode and designation are not
	// compared, so two objects differing only there count as equal.
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// An exact class match, not instanceof, so an instance of any subclass, including a
		// generated proxy subclass, never equals a plain instance.
		if (getClass() != obj.getClass()) {
			return false;
		}

		final OrganizationPersonRole other = (OrganizationPersonRole) obj;
		if (companyID == null) {
			if (other.companyID != null) {
				return false;
			}
		} else if (!companyID.equals(other.companyID)) {
			return false;
		}

		if (dateCreated == null) {
			if (other.dateCreated != null) {
				return false;
			}
		} else if (!dateCreated.equals(other.dateCreated)) {
			return false;
		}

		if (dateModified == null) {
			if (other.dateModified != null) {
				return false;
			}
		} else if (!dateModified.equals(other.dateModified)) {
			return false;
		}

		if (fromDate == null) {
			if (other.fromDate != null) {
				return false;
			}
		} else if (!fromDate.equals(other.fromDate)) {
			return false;
		}

		if (organizationPersonRoleSK == null) {
			if (other.organizationPersonRoleSK != null) {
				return false;
			}
		} else if (!organizationPersonRoleSK
				.equals(other.organizationPersonRoleSK)) {
			return false;
		}

		if (organizationRoleSK == null) {
			if (other.organizationRoleSK != null) {
				return false;
			}
		} else if (!organizationRoleSK.equals(other.organizationRoleSK)) {
			return false;
		}

		if (organizationStructureSK == null) {
			if (other.organizationStructureSK != null) {
				return false;
			}
		} else if (!organizationStructureSK
				.equals(other.organizationStructureSK)) {
			return false;
		}

		if (personSK == null) {
			if (other.personSK != null) {
				return false;
			}
		} else if (!personSK.equals(other.personSK)) {
			return false;
		}

		if (primary == null ? other.primary != null : !primary.equals(other.primary)) {
			return false;
		}

		if (remarks == null) {
			if (other.remarks != null) {
				return false;
			}
		} else if (!remarks.equals(other.remarks)) {
			return false;
		}

		if (designationSK == null) {
			if (other.designationSK != null) {
				return false;
			}
		} else if (!designationSK.equals(other.designationSK)) {
			return false;
		}
		
		if (siteSK == null) {
			if (other.siteSK != null) {
				return false;
			}
		} else if (!siteSK.equals(other.siteSK)) {
			return false;
		}

		if (status == null ? other.status != null : !status.equals(other.status)) {
			return false;
		}

		if (toDate == null) {
			if (other.toDate != null) {
				return false;
			}
		} else if (!toDate.equals(other.toDate)) {
			return false;
		}

		if (userCreated == null) {
			if (other.userCreated != null) {
				return false;
			}
		} else if (!userCreated.equals(other.userCreated)) {
			return false;
		}

		if (userModified == null) {
			if (other.userModified != null) {
				return false;
			}
		} else if (!userModified.equals(other.userModified)) {
			return false;
		}
		return true;
	}

}
