/*
 * Maps a balance row in bap_fin_available_permanent_advance that pairs an orgsSK value with an
 * available balance and is keyed by a sequence-generated id.
 */
package com.htc.iia.claimsandbills.db;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;
import java.math.BigDecimal;

@Entity
@Table(name = "bap_fin_available_permanent_advance")
@SequenceGenerator(name = "FINAVAILABLEPERMANENTADVANCE_SQ", sequenceName = "bap_fin_available_permanent_advance_sq", allocationSize = 1)
public class FinAvailablePermanentAdvance implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Kept as BigDecimal so that amounts add and subtract without binary rounding. The entity
	 * never changes the balance itself, so any debit or credit is applied by the code that sets
	 * it.
	 */
	private BigDecimal availableBalance;

	private Long finAvailablePermanentAdvanceSK;

	private Long orgsSK;

	@Column(name = "available_balance")
	public BigDecimal getAvailableBalance() {
		return availableBalance;
	}

	public void setAvailableBalance(BigDecimal availableBalance) {
		this.availableBalance = availableBalance;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "FINAVAILABLEPERMANENTADVANCE_SQ")
	@Column(name = "fin_available_permanent_advance_sk")
	public Long getFinAvailablePermanentAdvanceSK() {
		return finAvailablePermanentAdvanceSK;
	}

	public void setFinAvailablePermanentAdvanceSK(Long finAvailablePermanentAdvanceSK) {
		this.finAvailablePermanentAdvanceSK = finAvailablePermanentAdvanceSK;
	}

	/**
	 * The mapping declares no uniqueness on orgsSK, so whether one row exists per value is left to
	 * the table or the callers.
	 */
	@Column(name = "orgs_sk")
	public Long getOrgsSK() {
		return orgsSK;
	}

	public void setOrgsSK(Long orgsSK) {
		this.orgsSK = orgsSK;
	}
}
