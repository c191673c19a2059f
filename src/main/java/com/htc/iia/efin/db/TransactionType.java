/*
 * Each instance maps one fin_trantypes row through annotated getters, so the entity uses property
 * access; new rows are keyed from fin_trantypes_seq, one value per insert. TransactionTypeNamedSQL
 * looks up a type by its code within one company, which gives callers the tran_type_sk key that
 * other tables store.
 */
package com.htc.iia.efin.db;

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

import org.hibernate.annotations.Type;

/**
 * Entity for the fin_trantypes table: one kind of finance transaction (voucher type) of a company,
 * with the prefix of its document numbers. Transactions refer to it through tran_type_sk.
 */
@Entity
@Table(name = "fin_trantypes")
@SequenceGenerator(name = "SEQ_FIN_TRANTYPES", sequenceName = "fin_trantypes_seq", allocationSize = 1)
@NamedQueries({
		// Matching needs both the code and the company. If one company holds two rows with the
		// same code, the query returns both, since this mapping declares no unique constraint.
		@NamedQuery(name = "TransactionTypeNamedSQL", query = "select tranType from TransactionType tranType where tranType.code = :paramTranTypeCode and tranType.companyID = :paramCompanyID") })
public class TransactionType implements Serializable {

	private static final long serialVersionUID = 1L;
	// Primary key, filled from the sequence when the type is persisted; it is null before that.
	private Long transactionTypeSK;
	private String code;
	private String description;
	// Holds only the prefix text; nothing in this class combines it with a number.
	private String documentPrefix;
	private Boolean documentNumberEqualsTransactionNumber;
	private String companyID;

	@Id
	@Column(name = "tran_type_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_FIN_TRANTYPES")
	public Long getTransactionTypeSK() {
		return transactionTypeSK;
	}

	public void setTransactionTypeSK(Long transactionTypeSK) {
		this.transactionTypeSK = transactionTypeSK;
	}

	@Column(name = "code")
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	@Column(name = "description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Column(name = "document_prefix")
	public String getDocumentPrefix() {
		return documentPrefix;
	}

	public void setDocumentPrefix(String documentPrefix) {
		this.documentPrefix = documentPrefix;
	}

	/**
	 * True when a transaction of this type takes its document number as its transaction number.
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "doc_no_equals_tran_no")
	public Boolean isDocumentNumberEqualsTransactionNumber() {
		return documentNumberEqualsTransactionNumber;
	}

	// Sets the flag whose column the getter maps through the SwitchType user type, so the stored
	// form of true and false is whatever that type defines, as with the flags in ReportStructure.
	public void setDocumentNumberEqualsTransactionNumber(Boolean documentNumberEqualsTransactionNumber) {
		this.documentNumberEqualsTransactionNumber = documentNumberEqualsTransactionNumber;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

}
