/*
 * Maps prl_arrear_type rows. Each row holds only its id, drawn from arrear_type_sq one value per
 * insert, and the arrearType text.
 */
package com.htc.iia.payroll.db;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * A kind of arrear or adhoc payment (BONUS, ...) that an arrear pay header is paid for.
 */
@Entity
@Table(name = "prl_arrear_type")
@SequenceGenerator(name = "SEQ_ARREAR_TYPE", sequenceName = "arrear_type_sq", allocationSize = 1)
public class ArrearType implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long arrearTypeSK;
	private String arrearType;

	/**
	 * JPA needs this no-argument constructor to build instances when it loads rows. Removing it,
	 * or adding another constructor without keeping this one, breaks loading.
	 */
	public ArrearType() {
	}

	@Id
	@Column(name = "arrear_type_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_ARREAR_TYPE")
	public Long getArrearTypeSK() {
		return arrearTypeSK;
	}

	public void setArrearTypeSK(Long arrearTypeSK) {
		this.arrearTypeSK = arrearTypeSK;
	}

	@Column(name = "arrear_type")
	public String getArrearType() {
		return arrearType;
	}

	public void setArrearType(String arrearType) {
		this.arrearType = arrearType;
	}

}
