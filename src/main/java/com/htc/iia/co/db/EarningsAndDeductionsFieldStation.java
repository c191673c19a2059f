/*
 * A JPA entity for rows of prl_e_d_type_site. Each row holds an amount, a calculation formula and
 * a maximum amount for one earning/deduction type, tied to a pay scale period and optionally to a
 * site. The class also declares the native and JPQL named queries that read these rows. The native
 * queries join each type in prl_e_d_type to at most one matching row and return scalar columns
 * through edResultSet rather than entities. Several transient properties carry related objects and
 * values alongside the persisted columns. hashCode uses only the key, while equals compares most
 * persisted and transient fields.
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
 * The sequence uses an allocation size of 1, so each insert draws one fresh value from
 * e_d_type_site_sq. The edResultSet mapping returns fourteen scalar columns by alias, so each row
 * comes back as an Object array in that order. The key columns the queries select without aliases
 * are not in that array. recalculatePayDetail and its pension variant read one type by :edTypeSK.
 * If an ACTIVE row exists for that station, type and period, they keep only the joined row for
 * that site_ref; otherwise they keep rows whose joined site_ref is null, which includes types with
 * no joined row at all.
 */
@Entity
@Table(name = "prl_e_d_type_site")
@SequenceGenerator(name = "SEQ_E_D_TYPE_FIELDSTATION", sequenceName = "e_d_type_site_sq", allocationSize = 1)
@NamedNativeQueries({
		// Every active, mandatory type with the given pension flag is returned even when it has no
		// site row; the left outer join then yields null amount, formula and maximum. The
		// correlated subquery picks at most one ACTIVE row for the period. When :fieldStation is
		// 0, only rows with null site_ref qualify. For station 5, rows with site_ref 5 and rows
		// with null site_ref both qualify, and site_ref ordering then picks one of them. The
		// ForPension variant replaces :payscalePeriodSK with the first period whose status is
		// 'Open'. The PFType variant takes non-mandatory types with code :PFType.
		@NamedNativeQuery(name = "edTypeFieldStation", query = " select "
				+ " edtype.e_d_type_sk as edTypeSK,"
				+ "edtype.e_d_type_code as edCode,"
				+ "edtype.earning_deduction as edName,"
				+ "edtype.heading as heading, "
				+ "edtype.is_slab as slab, "
				+ "edtype.is_calculated as calculated,"
				+ "edtypeStation.amount as amount,"
				+ "edtypeStation.cal_formula as formula,"
				+ "edtypeStation.maximum_amount as maximiumAmount,"
				+ "edtype.user_created as userCreated,"
				+ "edtype.date_created as dateCreated,"
				+ "edtype.mandatory_to_all as mandatory,"
				+ "edtype.is_adjustable as isAdjustable,"
				+ "edtypeStation.  e_d_type_site_sk,"
				+ "edtypeStation.e_d_type_sk,"
				+ "edtypeStation.pay_scale_period_sk, edtypeStation.status as status "
				+ " from prl_e_d_type edtype left outer join "
				+ " prl_e_d_type_site edtypeStation on ( edtype.e_d_type_sk = edtypeStation.e_d_type_sk "
				+ "and edtypeStation.e_d_type_site_sk = "
				+ "(select e_d_type_site_sk from prl_e_d_type_site site where site.e_d_type_sk = edtype.e_d_type_sk and "
				+ "site.pay_scale_period_sk = :payscalePeriodSK and site.status='ACTIVE' and "
				+ "( CASE WHEN 0 = :fieldStation THEN  site.site_ref is null "
				+ "ELSE site.site_ref=:fieldStation or site.site_ref is null END) "
				+ " order by site.site_ref,site.e_d_type_site_sk  limit 1 )) "
				+ "where  edtype.for_pension=:isPension and edtype.status_flag='A' "
				+ "and edtype.mandatory_to_all='Y' ORDER BY edtype.earning_deduction desc,edtype.seq_num_in_calc",resultSetMapping="edResultSet"),
		
		@NamedNativeQuery(name = "edTypeFieldStationForPension", query = " select "
				+ " edtype.e_d_type_sk as edTypeSK,"
				+ "edtype.e_d_type_code as edCode,"
				+ "edtype.earning_deduction as edName,"
				+ "edtype.heading as heading, "
				+ "edtype.is_slab as slab, "
				+ "edtype.is_calculated as calculated,"
				+ "edtypeStation.amount as amount,"
				+ "edtypeStation.cal_formula as formula,"
				+ "edtypeStation.maximum_amount as maximiumAmount,"
				+ "edtype.user_created as userCreated,"
				+ "edtype.date_created as dateCreated,"
				+ "edtype.mandatory_to_all as mandatory,"
				+ "edtype.is_adjustable as isAdjustable,"
				+ "edtypeStation.  e_d_type_site_sk,"
				+ "edtypeStation.e_d_type_sk,"
				+ "edtypeStation.pay_scale_period_sk, edtypeStation.status as status "
				+ " from prl_e_d_type edtype left outer join "
				+ " prl_e_d_type_site edtypeStation on ( edtype.e_d_type_sk = edtypeStation.e_d_type_sk "
				+ "and edtypeStation.e_d_type_site_sk = "
				+ "(select e_d_type_site_sk from prl_e_d_type_site site where site.e_d_type_sk = edtype.e_d_type_sk and "
				+ "site.pay_scale_period_sk = (select pay_scale_period_sk from prl_pay_scale_period scalePeriod where scalePeriod.status='Open' limit 1) and site.status='ACTIVE' and "
				+" ( CASE WHEN 0 = :fieldStation THEN  site.site_ref is null "
				+ "ELSE site.site_ref=:fieldStation or site.site_ref is null END) "
				+ " order by site.site_ref,site.e_d_type_site_sk  limit 1 )) "
				+ "where  edtype.for_pension=:isPension and edtype.status_flag='A' "
				+ "and edtype.mandatory_to_all='Y' ORDER BY edtype.earning_deduction desc,edtype.seq_num_in_calc",resultSetMapping="edResultSet"),
		
		@NamedNativeQuery(name="recalculatePayDetail", query = " select "
				+ " edtype.e_d_type_sk as edTypeSK,"
				+ "edtype.e_d_type_code as edCode,"
				+ "edtype.earning_deduction as edName, "
				+ " edtype.heading as heading, "
				+ "edtype.is_slab as slab,"
				+ "edtype.is_calculated as calculated,"
				+ "edtypeStation.amount as amount,"
				+ "edtypeStation.cal_formula as formula, "
				+ "edtypeStation.maximum_amount as maximiumAmount,  "
				+ "edtype.user_created as userCreated,  "
				+ "edtype.date_created as dateCreated ,edtype.mandatory_to_all as mandatory,edtype.is_adjustable as isAdjustable, edtypeStation.status as status  from prl_e_d_type edtype left outer join "
				+ " prl_e_d_type_site edtypeStation on ( edtype.e_d_type_sk = edtypeStation.e_d_type_sk and edtypeStation.pay_scale_period_sk = "
				+ ":payscalePeriodSK and edtypeStation.status='ACTIVE')"
				+ "\t where (case when( "
				+ "select true from prl_e_d_type_site  where "
				+ "prl_e_d_type_site.site_ref = :fieldStation and "
				+ "prl_e_d_type_site.e_d_type_sk= :edTypeSK and "
				+ "prl_e_d_type_site.pay_scale_period_sk = :payscalePeriodSK and prl_e_d_type_site.status='ACTIVE' "
				+ ") then edtypeStation.site_ref=:fieldStation else  "
				+ "edtypeStation.site_ref is null end ) and edtype.e_d_type_sk=:edTypeSK  and "
				+ "edtype.for_pension=:isPension and edtype.status_flag='A' and "
				+ "edtype.mandatory_to_all= :mandatory and edtype.is_calculated= :calculated  "
				+ "and edtype.is_slab= :slab order by status",resultSetMapping="edResultSet"),
		@NamedNativeQuery(name="recalculatePayDetailForPension", query = " select "
				+ " edtype.e_d_type_sk as edTypeSK,"
				+ "edtype.e_d_type_code as edCode,"
				+ "edtype.earning_deduction as edName, "
				+ " edtype.heading as heading, "
				+ "edtype.is_slab as slab,"
				+ "edtype.is_calculated as calculated,"
				+ "edtypeStation.amount as amount,"
				+ "edtypeStation.cal_formula as formula, "
				+ "edtypeStation.maximum_amount as maximiumAmount,  "
				+ "edtype.user_created as userCreated,  "
				+ "edtype.date_created as dateCreated ,edtype.mandatory_to_all as mandatory,edtype.is_adjustable as isAdjustable, edtypeStation.status as status  from prl_e_d_type edtype left outer join "
				+ " prl_e_d_type_site edtypeStation on ( edtype.e_d_type_sk = edtypeStation.e_d_type_sk and "
				+ "edtypeStation.pay_scale_period_sk = (select pay_scale_period_sk from prl_pay_scale_period scalePeriod where scalePeriod.status='Open' limit 1) and "
				+ "edtypeStation.status='ACTIVE')"
				+ "\t where (case when( "
				+ "select true from prl_e_d_type_site  where "
				+ "prl_e_d_type_site.site_ref = :fieldStation and "
				+ "prl_e_d_type_site.e_d_type_sk= :edTypeSK and "
				+ "prl_e_d_type_site.pay_scale_period_sk = (select pay_scale_period_sk from prl_pay_scale_period scalePeriod where scalePeriod.status='Open' limit 1) and "
				+ "prl_e_d_type_site.status='ACTIVE'"
				+ ") then edtypeStation.site_ref=:fieldStation else  "
				+ "edtypeStation.site_ref is null end ) and edtype.e_d_type_sk=:edTypeSK  and "
				+ "edtype.for_pension=:isPension and edtype.status_flag='A' and "
				+ "edtype.mandatory_to_all= :mandatory and edtype.is_calculated= :calculated  "
				+ "and edtype.is_slab= :slab order by status",resultSetMapping="edResultSet"),
				
				
		@NamedNativeQuery(name = "edTypeFieldStationForPFType", query = " select "
				+ " edtype.e_d_type_sk as edTypeSK,"
				+ "edtype.e_d_type_code as edCode,"
				+ "edtype.earning_deduction as edName,"
				+ "edtype.heading as heading, "
				+ "edtype.is_slab as slab, "
				+ "edtype.is_calculated as calculated,"
				+ "edtypeStation.amount as amount,"
				+ "edtypeStation.cal_formula as formula,"
				+ "edtypeStation.maximum_amount as maximiumAmount,"
				+ "edtype.user_created as userCreated,"
				+ "edtype.date_created as dateCreated,"
				+ "edtype.mandatory_to_all as mandatory,"
				+ "edtype.is_adjustable as isAdjustable,"
				+ "edtypeStation.  e_d_type_site_sk,"
				+ "edtypeStation.e_d_type_sk,"
				+ "edtypeStation.pay_scale_period_sk, edtypeStation.status as status "
				+ " from prl_e_d_type edtype left outer join "
				+ " prl_e_d_type_site edtypeStation on ( edtype.e_d_type_sk = edtypeStation.e_d_type_sk "
				+ "and edtypeStation.e_d_type_site_sk = "
				+ "(select e_d_type_site_sk from prl_e_d_type_site site where site.e_d_type_sk = edtype.e_d_type_sk and "
				+ "site.pay_scale_period_sk = :payscalePeriodSK and site.status='ACTIVE' and "
				+ "( CASE WHEN 0 = :fieldStation THEN  site.site_ref is null "
				+ "ELSE site.site_ref=:fieldStation or site.site_ref is null END) "
				+ " order by site.site_ref,site.e_d_type_site_sk  limit 1 )) "
				+ "where  edtype.for_pension=:isPension and edtype.status_flag='A' "
				+ "and edtype.mandatory_to_all='N' and edtype.e_d_type_code = :PFType ORDER BY edtype.earning_deduction desc,edtype.seq_num_in_calc",resultSetMapping="edResultSet")
})
@SqlResultSetMapping(name="edResultSet",
columns={
    @ColumnResult(name="edTypeSK"),
    @ColumnResult(name = "edCode"),
    @ColumnResult(name = "edName"),
    @ColumnResult(name="heading"),
    @ColumnResult(name = "slab"),
    @ColumnResult(name = "calculated"),
    @ColumnResult(name = "amount"),
    @ColumnResult(name = "formula"),
    @ColumnResult(name = "maximiumAmount"),
    @ColumnResult(name = "userCreated"),
    @ColumnResult(name = "dateCreated"),
    @ColumnResult(name = "mandatory"),
    @ColumnResult(name="isAdjustable"),
    @ColumnResult(name = "status")
})
@NamedQueries({
		// fieldStationDetail builds results through the (fieldStation, site) constructor with an
		// inner join on siteReference, so rows with a null siteReference never appear. It filters
		// on the row's own key, even though the parameter is named edTypeSK. FieldStation returns
		// both station-specific and null-site rows for a type, ordered by key ascending. The
		// formula and fixed-amount lookups select rows whose amount, or whose maximumAmount, is
		// null.
		@NamedQuery(name = "fieldStationDetail", query = "select new "
				+ " com.htc.iia.co.db.EarningsAndDeductionsFieldStation(fieldStation, site) from EarningsAndDeductionsFieldStation as fieldStation, "
				+ "Site as  site where  fieldStation.siteReference = site.siteSK "
				+ "and fieldStation.edTypeSiteSK =:edTypeSK "),
				@NamedQuery(name = "findByEDTypeSK", query = "SELECT edTypeFieldStation from "
						+ "EarningsAndDeductionsFieldStation AS edTypeFieldStation "
						+ " where edTypeSK = :edTypeSK"),
				@NamedQuery(name = "findFormulaByEDTypeSK", query = "SELECT edTypeFieldStation from "
						+ "EarningsAndDeductionsFieldStation AS edTypeFieldStation "
						+ " where edTypeSK = :edTypeSK AND edTypeFieldStation.amount is null"),
				@NamedQuery(name = "findFixedAmountByEDTypeSK", query = "SELECT edTypeFieldStation from "
						+ "EarningsAndDeductionsFieldStation AS edTypeFieldStation "
						+ " where edTypeSK = :edTypeSK AND edTypeFieldStation.maximumAmount is null"),
						
						@NamedQuery(name = "FieldStation", query = "select station from EarningsAndDeductionsFieldStation as station "
								+ "where station.edTypeSK= :edTypeSK and "
								+ "(station.siteReference= :fieldStationSK or station.siteReference is null) order by station.edTypeSiteSK "
								),
								
								@NamedQuery(name = "FieldStationForBatchProcess", query = "select station from EarningsAndDeductionsFieldStation as station "
										+ "where station.payscalePeriodSK= :payScalePeriodSK"
										)
		
})
public class EarningsAndDeductionsFieldStation implements Serializable {
	private static final long serialVersionUID = 7926196367750714759L;
	private Long edTypeSiteSK;
	private Long edTypeSK;
	// A null value marks a default row. The native queries fall back to such a row when no row
	// exists for the station.
	private Long siteReference;
	// Transient, so it is never read from or written to the table.
	private Long siteReferenceTemp;
	// Transient; it is filled only by the (fieldStation, site) constructor, the copy constructor
	// or setSite, never by loading the entity.
	private Site site;
	// Kept as BigDecimal so payroll amounts stay exact; findFormulaByEDTypeSK treats a null amount
	// as a formula-driven row.
	private BigDecimal amount;
	private String calculationFormula;
	private BigDecimal maximumAmount;
	private Long payscalePeriodSK;
	// Transient label for the period; only payscalePeriodSK is persisted.
	private String payscalePeriod;
	
	private Long companyID;
	private String userCreated;
	private Timestamp dateCreated;

	private String userModified;
	private Timestamp dateModified;
	private String mode;
	// The native and recalculation queries match only rows whose status is 'ACTIVE'.
	private String status;
	private EarningsAndDeductions ed;
	
	// JPA needs this no-argument constructor to create instances when loading rows.
	public EarningsAndDeductionsFieldStation() {
		super();
	}
   // Annotations sit on getters, so the provider uses property access, and @Transient here keeps
   // ed out of the table mapping.
   @Transient
	public EarningsAndDeductions getEd() {
		return ed;
	}

	public void setEd(EarningsAndDeductions ed) {
		this.ed = ed;
	}

	// Copies the persisted fields and the site of the given row and attaches ed. payscalePeriodSK,
	// status, payscalePeriod and siteReferenceTemp are not copied and stay null on the new object.
	public EarningsAndDeductionsFieldStation(
			EarningsAndDeductionsFieldStation fieldStation,
			EarningsAndDeductions ed) {
		this.edTypeSiteSK = fieldStation.getEdTypeSiteSK();
		this.edTypeSK = fieldStation.getEdTypeSK();
		this.siteReference = fieldStation.getSiteReference();
		this.site = fieldStation.getSite();
		this.amount = fieldStation.getAmount();
		this.calculationFormula = fieldStation.getCalculationFormula();
		this.maximumAmount = fieldStation.getMaximumAmount();
		this.companyID = fieldStation.getCompanyID();
		this.userCreated = fieldStation.getUserCreated();
		this.dateCreated = fieldStation.getDateCreated();
		this.userModified = fieldStation.getUserModified();
		this.dateModified = fieldStation.getDateModified();
		this.mode = fieldStation.getMode();
		this.ed = ed;
	}

	

	// Used by the fieldStationDetail query to pair each row with its joined Site.
	// payscalePeriodSK, status and ed are left null, and so are payscalePeriod and
	// siteReferenceTemp.
	public EarningsAndDeductionsFieldStation(
			EarningsAndDeductionsFieldStation fieldStation, Site site) {
		this.edTypeSiteSK = fieldStation.getEdTypeSiteSK();
		this.edTypeSK = fieldStation.getEdTypeSK();
		this.amount = fieldStation.getAmount();
		this.calculationFormula = fieldStation.getCalculationFormula();
		this.companyID = fieldStation.getCompanyID();
		this.dateCreated = fieldStation.getDateCreated();
		this.dateModified = fieldStation.getDateModified();
		this.maximumAmount = fieldStation.getMaximumAmount();
		this.mode = fieldStation.getMode();
		this.siteReference = fieldStation.getSiteReference();
		this.userCreated = fieldStation.getUserCreated();
		this.userModified = fieldStation.getUserModified();
		this.site = site;
	}

	// The key stays null until the provider assigns it from the sequence on persist, so new
	// instances all share the same hashCode.
	@Id
	@Column(name = "e_d_type_site_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_E_D_TYPE_FIELDSTATION")
	public Long getEdTypeSiteSK() {
		return edTypeSiteSK;
	}

	public void setEdTypeSiteSK(Long edTypeSiteSK) {
		this.edTypeSiteSK = edTypeSiteSK;
	}

	@Column(name = "e_d_type_sk", nullable = false)
	public Long getEdTypeSK() {
		return edTypeSK;
	}

	public void setEdTypeSK(Long edTypeSK) {
		this.edTypeSK = edTypeSK;
	}

	// Nullable on purpose; a null here makes the row the default that applies to any station.
	@Column(name = "site_ref")
	public Long getSiteReference() {
		return siteReference;
	}

	public void setSiteReference(Long siteReference) {
		this.siteReference = siteReference;
	}

	@Column(name = "amount")
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	@Column(name = "cal_formula")
	public String getCalculationFormula() {
		return calculationFormula;
	}

	public void setCalculationFormula(String calculationFormula) {
		this.calculationFormula = calculationFormula;
	}

	@Column(name = "maximum_amount")
	public BigDecimal getMaximumAmount() {
		return maximumAmount;
	}

	public void setMaximumAmount(BigDecimal maximumAmount) {
		this.maximumAmount = maximumAmount;
	}

	// Declared non-null, so companyID must be set before persisting.
	@Column(name = "company_sk", nullable = false)
	public Long getCompanyID() {
		return companyID;
	}

	public void setCompanyID(Long companyID) {
		this.companyID = companyID;
	}

	// Declared non-null along with date_created, so both audit values must be set by the caller
	// before insert.
	@Column(name = "user_created", nullable = false)
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "date_created", nullable = false)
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
// Transient working value; it is copied by both copy constructors and compared in equals, but
// never stored.
@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}
@Transient
	public Site getSite() {
		return site;
	}

	public void setSite(Site site) {
		this.site = site;
	}

	// Depends only on edTypeSiteSK: 31 * 1 + key.hashCode(), or 31 when the key is null. Objects
	// that equals treats as equal share a key, so they also share this hash. If the key is
	// assigned while the object sits in a HashSet, the object can no longer be found there.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((edTypeSiteSK == null) ? 0 : edTypeSiteSK.hashCode());
		return result;
	}

	// Requires the exact same runtime class. It then compares persisted and transient fields one
	// by one, with null matching only null.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		EarningsAndDeductionsFieldStation other = (EarningsAndDeductionsFieldStation) obj;
		// BigDecimal.equals also compares scale, so amounts 10.0 and 10.00 make two rows unequal;
		// the same applies to maximumAmount.
		if (amount == null) {
			if (other.amount != null)
				return false;
		} else if (!amount.equals(other.amount))
			return false;
		if (calculationFormula == null) {
			if (other.calculationFormula != null)
				return false;
		} else if (!calculationFormula.equals(other.calculationFormula))
			return false;
		if (companyID == null) {
			if (other.companyID != null)
				return false;
		} else if (!companyID.equals(other.companyID))
			return false;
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
		if (edTypeSK == null) {
			if (other.edTypeSK != null)
				return false;
		} else if (!edTypeSK.equals(other.edTypeSK))
			return false;
		// The key is one of many fields checked, so two instances with the same key but different
		// amounts are unequal, though they hash alike.
		if (edTypeSiteSK == null) {
			if (other.edTypeSiteSK != null)
				return false;
		} else if (!edTypeSiteSK.equals(other.edTypeSiteSK))
			return false;
		if (maximumAmount == null) {
			if (other.maximumAmount != null)
				return false;
		} else if (!maximumAmount.equals(other.maximumAmount))
			return false;
		if (mode == null) {
			if (other.mode != null)
				return false;
		} else if (!mode.equals(other.mode))
			return false;
		// The outcome here depends on how Site defines equals.
		if (site == null) {
			if (other.site != null)
				return false;
		} else if (!site.equals(other.site))
			return false;
		if (siteReference == null) {
			if (other.siteReference != null)
				return false;
		} else if (!siteReference.equals(other.siteReference))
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
		// payscalePeriodSK, status, ed, payscalePeriod and siteReferenceTemp are not compared, so
		// rows differing only in these count as equal.
		return true;
	}

	// Nullable column; the queries bind it to :payscalePeriodSK, or to the first 'Open' period in
	// the pension variants.
	@Column(name = "pay_scale_period_sk")
	public Long getPayscalePeriodSK() {
		return payscalePeriodSK;
	}

	public void setPayscalePeriodSK(Long payscalePeriodSK) {
		this.payscalePeriodSK = payscalePeriodSK;
	}

	
	// Transient, so setting it changes nothing in the database.
	@Transient
	public String getPayscalePeriod() {
		return payscalePeriod;
	}

	public void setPayscalePeriod(String payscalePeriod) {
		this.payscalePeriod = payscalePeriod;
	}

	
	// Persisted as plain text; rows with any value other than 'ACTIVE' are ignored by the native
	// queries.
	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
	// Transient companion to siteReference, never persisted and never compared in equals.
	@Transient
	public Long getSiteReferenceTemp() {
		return siteReferenceTemp;
	}

	public void setSiteReferenceTemp(Long siteReferenceTemp) {
		this.siteReferenceTemp = siteReferenceTemp;
	}
	
}
