package com.htc.iia.components.db;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Maps to pma_coordination_types, the types a coordination item belongs to (ci_cot_sk of
 * CoordinationItem, codc_cot_sk of CoordinationItemClassification). The CoordinationItem and
 * SystemAlert named queries join on coordinationTypeSK and match coordinationID;
 * fetchCoordinationTypeSK gives the key of the type whose ID is bound as coordinationtypeid.
 */
@Entity
@Table(name = "pma_coordination_types")
@SequenceGenerator(name = "COORDINATION_TYPE_SQ", sequenceName = "coordination_types_sq", allocationSize = 1)
@NamedQuery(name = "fetchCoordinationTypeSK", query = "SELECT coordinationType.coordinationTypeSK from CoordinationType coordinationType "
		+ " where coordinationType.coordinationID =:coordinationtypeid")
public class CoordinationType implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long coordinationTypeSK;
	private String coordinationID;

	@Id
	@Column(name = "cot_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "COORDINATION_TYPE_SQ")
	public Long getCoordinationTypeSK() {
		return coordinationTypeSK;
	}

	public void setCoordinationTypeSK(Long coordinationTypeSK) {
		this.coordinationTypeSK = coordinationTypeSK;
	}

	@Column(name = "cot_id", nullable = false)
	public String getCoordinationID() {
		return coordinationID;
	}

	public void setCoordinationID(String coordinationID) {
		this.coordinationID = coordinationID;
	}
}
