/*
 * Maps prl_cal_slabs, where each row is a slab with a required lower bound, an optional upper
 * bound, and amount and percentage columns. Each slab links a base ED type to a referenced ED type
 * and may also carry a site reference and a pay scale period. Two native queries return raw column
 * values through the calSlabResultSet mapping; they join prl_e_d_type to read the referenced
 * type's code and keep only 'ACTIVE' rows. The JPQL queries return managed entities filtered by
 * base type, referenced type, period, site or object. Fields with @Transient getters are not
 * stored, and equals compares most mapped columns while hashCode uses only the key.
 */
package com.htc.iia.co.db;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.ColumnResult;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * The persistent class for the prl_cal_slabs.
 */
// declaration of the entity object
@Entity
@Table(name = "prl_cal_slabs")
@SequenceGenerator(name = "SEQ_CAL_SLABS", sequenceName = "cal_slab_sq", allocationSize = 1)
// declare the sql query
@NamedNativeQueries({
	// Returns one Object[] per row, in the order slabSK, rangeFrom, rangeTo, amount, code,
	// percentage, status, rather than entity instances. This query matches site_ref =
	// :fieldStation, so binding null matches no rows. The next query is the same except that it
	// keeps only rows whose site_ref is null, so a caller who wants both site-specific and
	// site-free slabs must run both.
	@NamedNativeQuery(name = "calSlab", query =
				"select cal.slab_sk as slabSK, cal.range_from as rangeFrom,cal.range_to as rangeTo , cal.amount as amount,"
								+ " ed.e_d_type_code as code, cal.percentage as percentage,"
								+ " cal.status as status  from prl_e_d_type ed ,prl_cal_slabs cal where"
								+ " ed.e_d_type_sk = cal.ref_ed_sk and cal.base_ed_sk= :edTypeSK "
								+ " and cal.site_ref = :fieldStation and cal.pay_scale_period_sk ="
								+ " :payScalePeriodSK and cal.status = 'ACTIVE'", resultSetMapping = "calSlabResultSet"),
	@NamedNativeQuery(name = "calSlabForAllFieldStation", query =
			"select cal.slab_sk as slabSK, cal.range_from as rangeFrom,cal.range_to as rangeTo , cal.amount as amount,"
							+ " ed.e_d_type_code as code, cal.percentage as percentage,"
							+ " cal.status as status  from prl_e_d_type ed ,prl_cal_slabs cal where"
							+ " ed.e_d_type_sk = cal.ref_ed_sk and cal.base_ed_sk= :edTypeSK "
							+ " and cal.site_ref is null and cal.pay_scale_period_sk ="
							+ " :payScalePeriodSK and cal.status = 'ACTIVE'", resultSetMapping = "calSlabResultSet") })
// maps columns returned by native queries as ResultSet
@SqlResultSetMapping(name = "calSlabResultSet", columns = { @ColumnResult(name = "slabSK") ,
		@ColumnResult(name = "rangeFrom"), @ColumnResult(name = "rangeTo"),
		@ColumnResult(name = "amount"), @ColumnResult(name = "code"), @ColumnResult(name = "percentage"),
		@ColumnResult(name = "status") })
@NamedQueries({
	// None of these JPQL queries tests slab status. The first returns every slab of a base type in
	// key order, across all periods and sites. The site-free and exact-site lookups by period sort
	// by rangeFrom, while findCalculationSlabStructureByReferenceSite takes any non-null site and
	// has no ordering. The two queries that join PayScalePeriod keep only periods whose status is
	// 'Open', and the count query returns 0 when no slab matches.
	@NamedQuery(
			name = "findByCalculationSlabStructureBaseEDTypeSK",
			query = "SELECT calSlab from EDCalculationSlabStructure AS calSlab "
					+ " where   calSlab.baseEDTypeSK = :edTypeSK  order by calSlab.slabSK"),
	@NamedQuery(
			name = "findCalculationSlabStructureByNoReferenceSite",
			query = "SELECT calSlab from EDCalculationSlabStructure AS calSlab "
                    +" where baseEDTypeSK = :edTypeSK and referencedEDTypeSK= :refEDTypeSK"
					+" and payscalePeriodSK = :payscalePeriodSK and referenceSiteSK is null order by calSlab.rangeFrom"),
	@NamedQuery(
			name = "findCalculationSlabStructureByReferenceSite",
			query = "SELECT calSlab from EDCalculationSlabStructure AS calSlab "
					+" where baseEDTypeSK = :edTypeSK and referenceSiteSK is not null"),
	@NamedQuery(
			name = "findCalculationSlabByNoReferenceSiteAndNoReferenceEDTypeSK",
			query = "SELECT calSlab from EDCalculationSlabStructure AS calSlab , PayScalePeriod as payScalePeriod "
                    + " where  calSlab.payscalePeriodSK = payScalePeriod.payScalePeriodSK  "
                    + " and calSlab.baseEDTypeSK = :edTypeSK and calSlab.referenceSiteSK is null and payScalePeriod.status='Open'"),
	@NamedQuery(
			name = "findCalculationSlabStructureByReferenceSiteSK",
			query = "SELECT calSlab from EDCalculationSlabStructure AS calSlab "
					+" where baseEDTypeSK = :edTypeSK and referencedEDTypeSK= :refEDTypeSK and payscalePeriodSK = :payscalePeriodSK"
					+" and referenceSiteSK = :siteSK order by calSlab.rangeFrom"),
	@NamedQuery(
			name = "fetchCalculationSlabStructureforEligibility",
					query = "select eDCalculationSlabStructure from EDCalculationSlabStructure eDCalculationSlabStructure where "
				 		+ "eDCalculationSlabStructure.object = :paramObject and eDCalculationSlabStructure.objectReference = :paramObjectRef "),
	@NamedQuery(
			name = "ActiveCountPayScalePeriodCalculationSlabStructure",
			query = "SELECT coalesce(count(calSlab.slabSK),0) from EDCalculationSlabStructure AS calSlab , PayScalePeriod as payScalePeriod "
                    + " where  calSlab.payscalePeriodSK = payScalePeriod.payScalePeriodSK"
                    + " and  payScalePeriod.status='Open'"
                    + " and calSlab.baseEDTypeSK = :edTypeSK  "),
    @NamedQuery(
  	    	name = "fetchEDTypeCalculationSlabs",
  	                query = " select calculationSlabStructures from EDCalculationSlabStructure as calculationSlabStructures where "
          				 		+ "calculationSlabStructures.payscalePeriodSK=:payScalePeriodSK"),

})
// mapping of the table prl_cal_slabs
public class EDCalculationSlabStructure implements Serializable {

	// Kept fixed so that serialized instances stay compatible after compatible changes to the
	// class.
	private static final long serialVersionUID = 8024969448138195726L;
	/**
	 * @variable slabSK holds the value of Calculation Slab SK
	 */
	private Long slabSK;
	/**
	 * @variable rangeFrom holds the value of Calculation Slab from Range
	 */
	private BigDecimal rangeFrom;
	/**
	 * @variable object holds the value of Object
	 */
	private String object;
	/**
	 * @variable objectReference holds the value of Object Reference
	 */
	private Long objectReference;
	/**
	 * @variable rangeTo holds the value of Calculation Slab To Range
	 */
	private BigDecimal rangeTo;
	/**
	 * @variable amount holds the value of Calculation Slab amount
	 */
	private BigDecimal amount;
	/**
	 * @variable percentage holds the value of Calculation Slab percentage
	 */
	private BigDecimal percentage;
	/**
	 * @variable baseEDTypeSK holds the value of Base ED Type SK
	 */
	private Long baseEDTypeSK;
	/**
	 * @variable referencedEDTypeSK holds the value of Referenced ED Type SK
	 */
	private Long referencedEDTypeSK;

	/**
	 * @variable referenceSiteSK holds the value of Reference Site SK
	 */
	private Long referenceSiteSK;
	/**
	 * @variable payscalePeriodSK holds the value of PayScalePeriod SK
	 */
	private Long payscalePeriodSK;
	/**
	 * @variable payscalePeriod holds the value of PayScalePeriod
	 */
	private String payscalePeriod;
	/**
	 * @variable userCreated holds the value of User Created
	 */
	private String userCreated;
	/**
	 * @variable dateCreated holds the value of Date Created
	 */
	private Timestamp dateCreated;
	/**
	 * @variable userModified holds the value of User Modified
	 */
	private String userModified;
	/**
	 * @variable dateModified holds the value of Date Modified
	 */
	private Timestamp dateModified;
	/**
	 * @variable status holds the value of Status
	 */
	private String status;
	/**
	 * @variable mode holds the value of Mode
	 */
	private String mode;
	/**
	 * @variable edTypeCode holds the value of ED Type Code
	 */
	private String edTypeCode;
	// The entity queries never fill this field. The native queries return the referenced type's
	// code only as a raw column, so the value here is whatever a caller sets.
	@Transient
	public String getEdTypeCode() {
		return edTypeCode;
	}

	public void setEdTypeCode(String edTypeCode) {
		this.edTypeCode = edTypeCode;
	}

	// The mapping annotations sit on the getters, so property access applies: a new getter without
	// @Transient becomes a column. Keys come from cal_slab_sq, one value per insert.
	@Id
	@Column(name = "slab_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_CAL_SLABS")
	public Long getSlabSK() {
		return this.slabSK;
	}

	public void setSlabSK(Long slabSK) {
		this.slabSK = slabSK;
	}

	// rangeFrom is required while rangeTo may be null. The ordered queries sort on rangeFrom, so
	// two slabs with the same lower bound come back in no fixed order relative to each other.
	@Column(name = "range_from", nullable = false)
	public BigDecimal getRangeFrom() {
		return this.rangeFrom;
	}

	public void setRangeFrom(BigDecimal rangeFrom) {
		this.rangeFrom = rangeFrom;
	}

	@Column(name = "range_to")
	public BigDecimal getRangeTo() {
		return this.rangeTo;
	}

	public void setRangeTo(BigDecimal rangeTo) {
		this.rangeTo = rangeTo;
	}

	// amount and percentage are both nullable, and nothing in this class requires either one to be
	// set, so a slab may carry only one of them or neither.
	@Column(name = "amount")
	public BigDecimal getAmount() {
		return this.amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	@Column(name = "percentage")
	public BigDecimal getPercentage() {
		return this.percentage;
	}

	public void setPercentage(BigDecimal percentage) {
		this.percentage = percentage;
	}

	// Every named query except the object lookup and the period lookup filters on this base key.
	@Column(name = "base_ed_sk")
	public Long getBaseEDTypeSK() {
		return this.baseEDTypeSK;
	}

	public void setBaseEDTypeSK(Long baseEDTypeSK) {
		this.baseEDTypeSK = baseEDTypeSK;
	}

	// The native queries join this key to prl_e_d_type.e_d_type_sk, so the code they return
	// belongs to the referenced type, not the base type.
	@Column(name = "ref_ed_sk")
	public Long getReferencedEDTypeSK() {
		return this.referencedEDTypeSK;
	}

	public void setReferencedEDTypeSK(Long referencedEDTypeSK) {
		this.referencedEDTypeSK = referencedEDTypeSK;
	}

	@Column(name = "user_created", nullable = false)
	public String getUserCreated() {
		return this.userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "date_created", nullable = false)
	public Timestamp getDateCreated() {
		return this.dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return this.userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	@Override
	public int hashCode() {
		// Uses only slabSK. A slab with key 5 hashes to 31*1+5 = 36, and every unsaved slab with a
		// null key hashes to 31. Because equals also requires equal slabSK, equal objects always
		// share a hash.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((slabSK == null) ? 0 : slabSK.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		// Compares amount, both ED keys, both range bounds, the key and the audit users and
		// timestamps. It ignores object, objectReference, site, period, status and the transient
		// fields, so slabs that differ only in those are equal.
		EDCalculationSlabStructure other = (EDCalculationSlabStructure) obj;
		// BigDecimal.equals also compares scale, so amounts of 5.0 and 5.00 make two slabs
		// unequal; the same holds for percentage and both range bounds.
		if (amount == null) {
			if (other.amount != null) {
				return false;
			}
		} else if (!amount.equals(other.amount)) {
			return false;
		}
		if (baseEDTypeSK == null) {
			if (other.baseEDTypeSK != null) {
				return false;
			}
		} else if (!baseEDTypeSK.equals(other.baseEDTypeSK)) {
			return false;
		}
		// Timestamp.equals compares nanoseconds too, so timestamps that differ only in fractional
		// seconds make the slabs unequal.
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
		if (percentage == null) {
			if (other.percentage != null) {
				return false;
			}
		} else if (!percentage.equals(other.percentage)) {
			return false;
		}
		if (rangeFrom == null) {
			if (other.rangeFrom != null) {
				return false;
			}
		} else if (!rangeFrom.equals(other.rangeFrom)) {
			return false;
		}
		if (rangeTo == null) {
			if (other.rangeTo != null) {
				return false;
			}
		} else if (!rangeTo.equals(other.rangeTo)) {
			return false;
		}
		if (referencedEDTypeSK == null) {
			if (other.referencedEDTypeSK != null) {
				return false;
			}
		} else if (!referencedEDTypeSK.equals(other.referencedEDTypeSK)) {
			return false;
		}
		// Two unsaved slabs with null keys and identical compared columns are equal. A saved copy
		// and an unsaved copy of the same data are not equal.
		if (slabSK == null) {
			if (other.slabSK != null) {
				return false;
			}
		} else if (!slabSK.equals(other.slabSK)) {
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

	// Not persisted and not part of equals, so it changes only through its setter.
	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	// A null site places the slab in the site-free queries. A non-null site places it in the site
	// queries, where findCalculationSlabStructureByReferenceSiteSK matches it exactly.
	@Column(name = "site_ref")
	public Long getReferenceSiteSK() {
		return this.referenceSiteSK;
	}

	public void setReferenceSiteSK(Long referenceSiteSK) {
		this.referenceSiteSK = referenceSiteSK;
	}

	// The JPQL joins match this key to PayScalePeriod.payScalePeriodSK. The transient
	// payscalePeriod string beside it is never loaded from any table.
	@Column(name = "pay_scale_period_sk")
	public Long getPayscalePeriodSK() {
		return this.payscalePeriodSK;
	}

	public void setPayscalePeriodSK(Long payscalePeriodSK) {
		this.payscalePeriodSK = payscalePeriodSK;
	}

	@Transient
	public String getPayscalePeriod() {
		return this.payscalePeriod;
	}

	public void setPayscalePeriod(String payscalePeriod) {
		this.payscalePeriod = payscalePeriod;
	}


	/**
	 * @return the status
	 */
	@Column(name = "status")
	public String getStatus() {
		// A free text column: the native queries keep only rows whose value is exactly 'ACTIVE',
		// while the JPQL queries ignore it.
		return status;
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @return the object
	 */
	@Column(name = "object")
	public String getObject() {
		// object and objectReference are matched together by
		// fetchCalculationSlabStructureforEligibility, and neither takes part in equals or
		// hashCode.
		return object;
	}

	/**
	 * @param object the object to set
	 */
	public void setObject(String object) {
		this.object = object;
	}

	/**
	 * @return the objectReference
	 */
	@Column(name = "object_ref")
	public Long getObjectReference() {
		return objectReference;
	}

	/**
	 * @param objectReference the objectReference to set
	 */
	public void setObjectReference(Long objectReference) {
		this.objectReference = objectReference;
	}
	
}
