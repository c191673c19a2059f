/*
 * Records a quantity of one product UOM for one person, written by a screen against one document,
 * with audit columns for who created and changed the row. Keys come from a database sequence, and
 * allocationSize 1 means one value per insert. Two named queries read rows back. One pins a single
 * screen and document reference, and the other gathers every goods-issue row of a person and
 * product UOM in ascending key order. Mapping sits on the getters, so JPA reads and writes through
 * these accessors rather than the fields.
 */
package com.htc.iia.purchase.stores.co.db;

import java.io.Serializable;
import java.sql.Timestamp;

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
 * The quantity of one product UOM held by an employee (table ims_employee_storage_transaction),
 * recorded per document: screenName names the screen that wrote it (such as "CP" or "GISS") and
 * objectReference the document header.
 */
@Entity
@Table(name = "ims_employee_storage_transaction")
@SequenceGenerator(name = "SEQ_IMS_EMPLOYEE_STORAGE_TRANSACTION", sequenceName = "ims_employee_storage_transaction_seq", allocationSize = 1)
@NamedQueries({
	// Needs all four parameters bound: EmployeeSK, productUOMSK, SCREEN_OBJECT and OBJECT_REF. A
	// row matches only when person, product UOM, screen and document reference are all equal, so a
	// document that wrote the same product twice for one person yields more than one entity.
	@NamedQuery(name = "FetchEmployeeStorageTransactionSQL", query = "SELECT employeeStorageTransaction FROM EmployeeStorageTransaction AS employeeStorageTransaction WHERE employeeStorageTransaction.personSK = :EmployeeSK and employeeStorageTransaction.productUOMSK = :productUOMSK and employeeStorageTransaction.screenName = :SCREEN_OBJECT and employeeStorageTransaction.objectReference = :OBJECT_REF"),
	@NamedQuery(name = "FetchGoodsIssueTransactionSQL", query = "SELECT employeeStorageTransaction FROM EmployeeStorageTransaction AS employeeStorageTransaction WHERE employeeStorageTransaction.personSK = :EmployeeSK and employeeStorageTransaction.productUOMSK = :productUOMSK and employeeStorageTransaction.screenName = 'GISS' order by employeeStorageTransaction.employeeStorageTransactionSK")
})
public class EmployeeStorageTransaction implements Serializable {

	private static final long serialVersionUID = 1L;

	// Filled from the sequence generator when the row is persisted, and each insert takes the next
	// sequence value. The goods-issue query sorts on it.
	private Long employeeStorageTransactionSK;
	private Long personSK;
	private Long productUOMSK;
	private Double quantity;
	private String screenName;
	private Long objectReference;
	private Timestamp documentDate;
	private String remarks;
	private Long companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;

	@Id
	@Column(name = "employee_storage_transaction_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_IMS_EMPLOYEE_STORAGE_TRANSACTION")
	public Long getEmployeeStorageTransactionSK() {
		return employeeStorageTransactionSK;
	}

	public void setEmployeeStorageTransactionSK(Long employeeStorageTransactionSK) {
		this.employeeStorageTransactionSK = employeeStorageTransactionSK;
	}

	// Maps column prs_sk, which is the value the named queries bind as EmployeeSK.
	@Column(name = "prs_sk")
	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}

	@Column(name = "product_uom_sk")
	public Long getProductUOMSK() {
		return productUOMSK;
	}

	public void setProductUOMSK(Long productUOMSK) {
		this.productUOMSK = productUOMSK;
	}

	// Held as a Double, so sums over several rows pick up binary rounding. Compare such totals
	// with a tolerance rather than by equality.
	@Column(name = "quantity")
	public Double getQuantity() {
		return quantity;
	}

	public void setQuantity(Double quantity) {
		this.quantity = quantity;
	}

	// Property screenName maps column screen_object. The goods-issue query compares it with the
	// literal 'GISS', so a row appears there only when that exact code is stored.
	@Column(name = "screen_object")
	public String getScreenName() {
		return screenName;
	}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	@Column(name = "object_ref")
	public Long getObjectReference() {
		return objectReference;
	}

	public void setObjectReference(Long objectReference) {
		this.objectReference = objectReference;
	}

	@Column(name = "document_date")
	public Timestamp getDocumentDate() {
		return documentDate;
	}

	public void setDocumentDate(Timestamp documentDate) {
		this.documentDate = documentDate;
	}

	@Column(name = "remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	@Column(name = "company_id")
	public Long getCompanyID() {
		return companyID;
	}

	public void setCompanyID(Long companyID) {
		this.companyID = companyID;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "date_created")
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
}
