/*
 * Maps a row of bap_process_dependency as a JPA entity, linking a process to the process it
 * references and carrying a status text. It uses getter-based property access and
 * sequence-generated keys. The two named queries read the same link from opposite ends.
 */
package com.htc.iia.components.db;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Says that process processSK may run only after process processSKReference; status is the result
 * of the last run of processSKReference.
 */
@Entity
@Table(name = "bap_process_dependency")
@SequenceGenerator(name = "BAP_PROCESS_DEPENDENCY_SQ", sequenceName = "bap_process_dependency_sq", allocationSize = 1)
@NamedQueries( {
	// Both queries bind a parameter named processSK, but fetchProcessDependency matches it against
	// the dependent process and fetchDependency against the referenced one, so using the wrong
	// query name returns the other side of the link.
	@NamedQuery(name = "fetchProcessDependency", query = "select dependency from ProcessDependency dependency where dependency.processSK = :processSK"),
	@NamedQuery(name = "fetchDependency", query = "select dependency from ProcessDependency dependency where dependency.processSKReference = :processSK")
})
public class ProcessDependency implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long processDependencySK;
	private Long processSK;
	private Long processSKReference;
	private String status;

	@Id
	@Column(name = "process_dependency_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_PROCESS_DEPENDENCY_SQ")
	public Long getProcessDependencySK() {
		return processDependencySK;
	}

	public void setProcessDependencySK(Long processDependencySK) {
		this.processDependencySK = processDependencySK;
	}

	@Column(name = "process_sk")
	public Long getProcessSK() {
		return processSK;
	}

	public void setProcessSK(Long processSK) {
		this.processSK = processSK;
	}

	@Column(name = "process_sk_reference")
	public Long getProcessSKReference() {
		return processSKReference;
	}

	public void setProcessSKReference(Long processSKReference) {
		this.processSKReference = processSKReference;
	}

	// Free text; nothing in the entity limits which status values are stored.
	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
