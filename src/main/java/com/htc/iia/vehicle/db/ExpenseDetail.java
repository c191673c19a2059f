/*
 * Maps one row of bap_expense_detail, which holds a charge name, a part name and their keys,
 * attached to a service detail through serviceDetailSK. The FetchExpenseDetail named query returns
 * every row whose serviceDetailSK equals paramServiceDetailSK, so the rows of one service detail
 * are read together. All mapping annotations sit on getters, and the keys are plain columns with
 * no relationship mappings, so loading a row loads no related entity.
 */
package com.htc.iia.vehicle.db;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "bap_expense_detail")
@SequenceGenerator(name = "EXPENSEDETAIL_SQ", sequenceName = "bap_expense_detail_sq", allocationSize = 1)
@NamedQuery(name = "FetchExpenseDetail", query = "select expenseDetail from ExpenseDetail expenseDetail where expenseDetail.serviceDetailSK = :paramServiceDetailSK")
public class ExpenseDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	private String chargeName;

	private String chargeOperationtype;

	private String chargeTypeSK;

	/**
	 * Both audit dates are held as String, so this class does no date parsing or formatting and
	 * stores whatever text the caller sets.
	 */
	private String dateCreated;

	private String dateModified;

	private Long expenseDetailSK;

	private String mode;

	private String partName;

	private Long serviceDetailSK;

	private String sparePartSK;

	private String userCreated;

	private String userModified;

	@Column(name = "charge_name")
	public String getChargeName() {
		return chargeName;
	}

	public void setChargeName(String chargeName) {
		this.chargeName = chargeName;
	}

	@Column(name = "charge_operationtype")
	public String getChargeOperationtype() {
		return chargeOperationtype;
	}

	public void setChargeOperationtype(String chargeOperationtype) {
		this.chargeOperationtype = chargeOperationtype;
	}

	/**
	 * chargeTypeSK and sparePartSK are Strings, unlike the Long serviceDetailSK, so any numeric
	 * comparison needs the caller to convert them first.
	 */
	@Column(name = "charge_type_sk")
	public String getChargeTypeSK() {
		return chargeTypeSK;
	}

	public void setChargeTypeSK(String chargeTypeSK) {
		this.chargeTypeSK = chargeTypeSK;
	}

	@Column(name = "date_created")
	public String getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "date_modified")
	public String getDateModified() {
		return dateModified;
	}

	public void setDateModified(String dateModified) {
		this.dateModified = dateModified;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "EXPENSEDETAIL_SQ")
	@Column(name = "expense_detail_sk")
	public Long getExpenseDetailSK() {
		return expenseDetailSK;
	}

	public void setExpenseDetailSK(Long expenseDetailSK) {
		this.expenseDetailSK = expenseDetailSK;
	}

	@Column(name = "mode")
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	@Column(name = "part_name")
	public String getPartName() {
		return partName;
	}

	public void setPartName(String partName) {
		this.partName = partName;
	}

	/**
	 * The named query binds :paramServiceDetailSK against this Long property, so the argument
	 * passed for it should be a Long.
	 */
	@Column(name = "service_detail_sk")
	public Long getServiceDetailSK() {
		return serviceDetailSK;
	}

	public void setServiceDetailSK(Long serviceDetailSK) {
		this.serviceDetailSK = serviceDetailSK;
	}

	@Column(name = "spare_part_sk")
	public String getSparePartSK() {
		return sparePartSK;
	}

	public void setSparePartSK(String sparePartSK) {
		this.sparePartSK = sparePartSK;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
}
