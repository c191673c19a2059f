package com.htc.elcot.legal.db;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * This class is used as the JointVenture history class. This class is
 * responsible for providing getter and setter methods.
 */

@Entity
@Table(name = "lgl_joint_venture_hist")
@SequenceGenerator(name = "SEQ_JOINT_VENTURE_HIST", sequenceName = "lgl_joint_venture_hist_sq", allocationSize = 1)
@NamedQueries( { @NamedQuery(name = "getJointVentureHistList", query = "SELECT jointVentureHistList "
		+ "FROM JointVentureHist AS jointVentureHistList "
		+ "WHERE jointVentureSK = :paramJointVentureSK "
		+ " order by jointVentureHistList.jointVentureSK") })
public class JointVentureHist implements AuditLoggable {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 0L;

	/** The joint venture hist sk. */
	private Long jointVentureHistSK;

	/** The company sk. */
	private Long companySK;

	/** The year. */
	private Long year;

	/** The sales turnover. */
	private BigDecimal salesTurnover;

	/** The profit loss. */
	private BigDecimal profitLoss;

	/** The accumulated loss. */
	private String accumulatedLoss;

	/** The dividend. */
	private String dividend;

	/** The status. */
	private String status;

	/** The user created. */
	private String userCreated;

	/** The date created. */
	private Timestamp dateCreated;

	/** The user modified. */
	private String userModified;

	/** The date modified. */
	private Timestamp dateModified;

	/** The joint venture sk. */
	private Long jointVentureSK;

	/** The mode, not persisted. */
	private String mode;

	/**
	 * Method returns the result of comparing the properties.
	 * 
	 * @param obj
	 *            represents the AuditLoggable
	 */
	@Override
	public boolean equals(Object obj) {
		// Compares every mapped column, including jointVentureSK, which links the row to its
		// JointVenture. mode is not persisted and is left out, so objects that differ only in mode
		// are equal.
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// An exact class match keeps equals symmetric when subclasses are involved.
		if (getClass() != obj.getClass()) {
			return false;
		}
		JointVentureHist other = (JointVentureHist) obj;
		if (!AuditLoggable.AuditLogUtil.isEqual(accumulatedLoss, other.accumulatedLoss)) {
			return false;
		}
		if (!AuditLoggable.AuditLogUtil.isEqual(companySK, other.companySK)) {
			return false;
		}
		if (!AuditLoggable.AuditLogUtil.isEqual(dateCreated, other.dateCreated)) {
			return false;
		}
		if (!AuditLoggable.AuditLogUtil.isEqual(dateModified, other.dateModified)) {
			return false;
		}
		if (!AuditLoggable.AuditLogUtil.isEqual(dividend, other.dividend)) {
			return false;
		}
		if (!AuditLoggable.AuditLogUtil.isEqual(jointVentureHistSK, other.jointVentureHistSK)) {
			return false;
		}
		if (!AuditLoggable.AuditLogUtil.isEqual(jointVentureSK, other.jointVentureSK)) {
			return false;
		}
		if (!AuditLoggable.AuditLogUtil.isEqual(profitLoss, other.profitLoss)) {
			return false;
		}
		if (!AuditLoggable.AuditLogUtil.isEqual(jointVentureSK, other.jointVentureSK)) {
			return false;
		}
		if (!AuditLoggable.AuditLogUtil.isEqual(status, other.status)) {
			return false;
		}
		if (!AuditLoggable.AuditLogUtil.isEqual(year, other.year)) {
			return false;
		}
		if (!AuditLoggable.AuditLogUtil.isEqual(userCreated, other.userCreated)) {
			return false;
		}
		if (!AuditLoggable.AuditLogUtil.isEqual(dateCreated, other.dateCreated)) {
			return false;
		}
		if (!AuditLoggable.AuditLogUtil.isEqual(userModified, other.userModified)) {
			return false;
		}
		if (!AuditLoggable.AuditLogUtil.isEqual(dateModified, other.dateModified)) {
			return false;
		}
		if (!AuditLoggable.AuditLogUtil.isEqual(salesTurnover, other.salesTurnover)) {
			return false;
		}
		return true;
	}

	/**
	 * Gets the accumulated loss.
	 * 
	 * @return accumulatedLoss
	 */
	@Column(name = "accumulated_loss")
	public String getAccumulatedLoss() {
		return accumulatedLoss;
	}

	/**
	 * Gets the audit map.
	 * 
	 * @return the audit map
	 */
	@Override
	@Transient
	public Map<String, String> getAuditMap() {
		// The audit entry carries only these five values, so changes to profitLoss, dividend,
		// accumulatedLoss or companySK do not reach the audit text. Null values are kept as
		// entries.
		Map<String, String> auditMap = new HashMap<String, String>();
		auditMap.put("jointVentureSK", AuditLoggable.AuditLogUtil
				.toString(getJointVentureSK()));
		// This is the history row's own key, while the jointVentureSK entry above is the parent's
		// key.
		auditMap.put("jointVentureHistorySK", getCode());
		auditMap.put("salesTurnover", AuditLoggable.AuditLogUtil.toString(getSalesTurnover()));
		auditMap.put("year", AuditLoggable.AuditLogUtil.toString(getYear()));
		auditMap.put("status", getStatus());

		return auditMap;
	}

	/**
	 * Gets the audit String.
	 * 
	 * @return the audit String
	 */
	@Override
	@Transient
	public String getAuditString() {
		return AuditLoggable.AuditLogUtil.getAuditString(getAuditMap());
	}

	/**
	 * Gets the joint venture hist sk as the code.
	 * 
	 * @return the code
	 */
	@Override
	@Transient
	public String getCode() {
		// The code is this row's own surrogate key, not the parent key. It is null until the row
		// is persisted or a key is set.
		return AuditLoggable.AuditLogUtil.toString(getJointVentureHistSK());
	}

	/**
	 * Method used to get the value.
	 * 
	 * @return companySK
	 */
	@Column(name = "company_sk", nullable = false)
	public Long getCompanySK() {
		return companySK;
	}

	/**
	 * Method used to get the value.
	 * 
	 * @return dateCreated
	 */
	@Column(name = "date_created", nullable = false)
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	/**
	 * Method used to get the value.
	 * 
	 * @return dateModified
	 */
	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	/**
	 * Gets the description.
	 * 
	 * @return the audit string
	 */
	@Override
	@Transient
	public String getDescription() {
		return getAuditString();
	}

	/**
	 * Method used to get the value.
	 * 
	 * @return dividend
	 */
	@Column(name = "dividend")
	public String getDividend() {
		return dividend;
	}

	/**
	 * Gets the joint venture hist sk.
	 * 
	 * @return the joint venture hist sk
	 */
	@Id
	@Column(name = "joint_venture_hist_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_JOINT_VENTURE_HIST")
	public Long getJointVentureHistSK() {
		// With allocationSize 1, each insert takes exactly one value from
		// lgl_joint_venture_hist_sq.
		return jointVentureHistSK;
	}

	/**
	 * Method used to get the value.
	 * 
	 * @return jointVentureSK
	 */
	@Column(name = "joint_venture_sk", nullable = false)
	public Long getJointVentureSK() {
		// Declared not null, so each history row must name its JointVenture before it is saved.
		// The link is held as a plain key column, with no mapped relation to the parent entity.
		return jointVentureSK;
	}

	/**
	 * Method used to get the value.
	 * 
	 * @return mode
	 */
	@Transient
	public String getMode() {
		// Transient, so it is never stored and is null after the row is reloaded. It exists only
		// on the object in memory.
		return mode;
	}

	/**
	 * Method used to get the value.
	 * 
	 * @return profitLoss
	 */
	@Column(name = "profit_loss")
	public BigDecimal getProfitLoss() {
		return profitLoss;
	}

	/**
	 * Method used to get the value.
	 * 
	 * @return status
	 */
	@Column(name = "status", nullable = false)
	public String getStatus() {
		return status;
	}

	/**
	 * Method used to get the value.
	 * 
	 * @return userCreated
	 */
	@Column(name = "user_created", nullable = false)
	public String getUserCreated() {
		return userCreated;
	}

	/**
	 * Method used to get the value.
	 * 
	 * @return userModified
	 */
	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	/**
	 * Gets the year.
	 * 
	 * @return the year
	 */
	@Column(name = "year", nullable = false)
	public Long getYear() {
		// Declared not null, as are companySK, status, userCreated and dateCreated, so these must
		// be set before saving.
		return year;
	}

	/**
	 * This method returns the result of hashcode for attributes.
	 * 
	 * @return the hashcode value
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		// salesTurnover is compared in equals but not hashed, and mode is in neither. Any field
		// added here must also be compared in equals, so that equal objects keep equal hash codes.
		Object objects[] = { accumulatedLoss, companySK, dateCreated,
				dateModified, dividend, jointVentureHistSK,
				jointVentureSK, profitLoss, status, userModified,
				userCreated, year };
		return AuditLoggable.AuditLogUtil.getHashCode(objects, prime);
	}

	/**
	 * Method used to set the value to accumulatedLoss.
	 * 
	 * @param accumulatedLoss
	 */
	public void setAccumulatedLoss(String accumulatedLoss) {
		this.accumulatedLoss = accumulatedLoss;
	}

	/**
	 * Method used to set the value to companySK.
	 * 
	 * @param companySK
	 */
	public void setCompanySK(Long companySK) {
		this.companySK = companySK;
	}

	/**
	 * Method used to set the value to dateCreated.
	 * 
	 * @param dateCreated
	 */
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	/**
	 * Method used to set the value to dateModified.
	 * 
	 * @param dateModified
	 */
	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	/**
	 * Method used to set the value to dividend.
	 * 
	 * @param dividend
	 */
	public void setDividend(String dividend) {
		this.dividend = dividend;
	}

	/**
	 * Sets the joint venture hist sk.
	 * 
	 * @param jointVentureHistSK
	 *            the new joint venture hist sk
	 */
	public void setJointVentureHistSK(Long jointVentureHistSK) {
		this.jointVentureHistSK = jointVentureHistSK;
	}

	/**
	 * Method used to set the value to jointVentureSK.
	 * 
	 * @param jointVentureSK
	 *            the new joint venture sk
	 */
	public void setJointVentureSK(Long jointVentureSK) {
		this.jointVentureSK = jointVentureSK;
	}

	/**
	 * Method used to set the value to mode.
	 * 
	 * @param mode
	 *            the new mode
	 */
	public void setMode(String mode) {
		this.mode = mode;
	}

	/**
	 * Method used to set the value to profitLoss.
	 * 
	 * @param profitLoss
	 */
	public void setProfitLoss(BigDecimal profitLoss) {
		this.profitLoss = profitLoss;
	}

	/**
	 * Method used to set the value to status.
	 * 
	 * @param status
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Method used to set the value to userCreated.
	 * 
	 * @param userCreated
	 */
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	/**
	 * Method used to set the value to userModified.
	 * 
	 * @param userModified
	 */
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	/**
	 * Sets the year.
	 * 
	 * @param year
	 */
	public void setYear(Long year) {
		this.year = year;
	}

	/**
	 * Gets the sales turnover.
	 * 
	 * @return the sales turnover
	 */
	@Column(name = "sales_turnover")
	public BigDecimal getSalesTurnover() {
		return salesTurnover;
	}

	/**
	 * Sets the sales turnover.
	 * 
	 * @param salesTurnover
	 *            the new sales turnover
	 */
	public void setSalesTurnover(BigDecimal salesTurnover) {
		this.salesTurnover = salesTurnover;
	}
}
