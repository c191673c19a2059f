/*
 * Maps the bap_state table to a JPA entity with property access, holding only a sequence-generated
 * key and a name, with no named queries.
 */
package com.htc.iia.co.db;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * A state of an address, mapped to bap_state.
 */
@Entity
@Table(name = "bap_state")
@SequenceGenerator(name = "SEQ_STATE", sequenceName = "bap_state_sq", allocationSize = 1)
public class State implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long stateSK;

	private String name;

	/**
	 * allocationSize = 1, so each insert takes the next value from bap_state_sq, assigned when the
	 * state is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_STATE")
	@Column(name = "state_sk", nullable = false)
	public Long getStateSK() {
		return stateSK;
	}

	public void setStateSK(Long stateSK) {
		this.stateSK = stateSK;
	}

	@Column(name = "name")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
