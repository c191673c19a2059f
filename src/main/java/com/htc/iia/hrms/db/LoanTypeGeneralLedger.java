/*
 * Maps one general ledger account assignment for a loan type to bap_loan_type_general_ledger,
 * along with audit columns for who created and changed it and when. The loan type is held as a
 * bare loan_type_sk number, while the LoanEDType link is a real many-to-one association. The
 * assignment type enum is converted by a custom Hibernate type. Two values, glDescription and
 * mode, live only in memory and are never stored.
 */
package com.htc.iia.hrms.db;

import com.htc.iia.hrms.enums.GeneralLedgerAccountStatusEnum;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Type;

/**
 * This class holds the LoanTypeGeneralLedger data.
 */
@Entity
@Table(name = "bap_loan_type_general_ledger")
@SequenceGenerator(name = "BAP_LOAN_TYPE_GENERAL_LEDGER_SQ", sequenceName = "bap_loan_type_general_ledger_sq", allocationSize = 1)
public class LoanTypeGeneralLedger implements Serializable {

	/**
	 * Fixed at 1, so serialized instances still read after fields change, and a change that breaks
	 * compatibility is not caught by a version mismatch.
	 */
	private static final long serialVersionUID = 1L;

	/** Holds the loanTypeGeneralLedgerSK value */
	private Long loanTypeGeneralLedgerSK;

	/** Holds the organisationUnit value */
	private String organisationUnit;

	/** Holds the generalLedgerAccountReference value */
	private Long generalLedgerAccountReference;

	/** Holds the glDescription value */
	private String glDescription;

	/** Holds the dateModified value */
	private Timestamp dateModified;

	/** Holds the fieldStation value */
	private Long fieldStation;

	/** Holds the generalLedgerAssignmentType value */
	private GeneralLedgerAccountStatusEnum generalLedgerAssignmentType;

	/** Holds the loanTypeSK value */
	private Long loanTypeSK;

	/** Holds the mode value */
	private String mode;

	/** Holds the organizationSK value */
	private Long organizationSK;

	/** Holds the organizationTypeSK value */
	private Long organizationTypeSK;

	/** Holds the userModified value */
	private String userModified;

	/** Holds the loanEdType value */
	private LoanEDType loanEdType;

	/** Holds the dateCreated value */
	private Timestamp dateCreated;

	/** Holds the userCreated value */
	private String userCreated;

	@Id
	@Column(name = "loan_type_general_ledger_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_LOAN_TYPE_GENERAL_LEDGER_SQ")
	public Long getLoanTypeGeneralLedgerSK() {
		return loanTypeGeneralLedgerSK;
	}

	public void setLoanTypeGeneralLedgerSK(Long loanTypeGeneralLedgerSK) {
		this.loanTypeGeneralLedgerSK = loanTypeGeneralLedgerSK;
	}

	@Column(name = "organisation_unit")
	public String getOrganisationUnit() {
		return organisationUnit;
	}

	public void setOrganisationUnit(String organisationUnit) {
		this.organisationUnit = organisationUnit;
	}

	@Column(name = "general_ledger_account_reference")
	public Long getGeneralLedgerAccountReference() {
		return generalLedgerAccountReference;
	}

	public void setGeneralLedgerAccountReference(Long generalLedgerAccountReference) {
		this.generalLedgerAccountReference = generalLedgerAccountReference;
	}

	/**
	 * Transient: this value is neither read from nor written to the table, so it is null after a
	 * load until something sets it.
	 */
	@Transient
	public String getGlDescription() {
		return glDescription;
	}

	public void setGlDescription(String glDescription) {
		this.glDescription = glDescription;
	}

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name = "field_station")
	public Long getFieldStation() {
		return fieldStation;
	}

	public void setFieldStation(Long fieldStation) {
		this.fieldStation = fieldStation;
	}

	/**
	 * The custom type converts between the enum and the stored column value; the pairing of enum
	 * constants to stored values lives in that type, not here.
	 */
	@Type(type = "com.htc.iia.hrms.usertype.GeneralLedgerAccountStatusType")
	@Column(name = "general_ledger_assignment_type")
	public GeneralLedgerAccountStatusEnum getGeneralLedgerAssignmentType() {
		return generalLedgerAssignmentType;
	}

	public void setGeneralLedgerAssignmentType(GeneralLedgerAccountStatusEnum generalLedgerAssignmentType) {
		this.generalLedgerAssignmentType = generalLedgerAssignmentType;
	}

	/**
	 * A plain number, not an association: the entity does not check that it names an existing
	 * LoanType, and loading this row does not load that LoanType.
	 */
	@Column(name = "loan_type_sk")
	public Long getLoanTypeSK() {
		return loanTypeSK;
	}

	public void setLoanTypeSK(Long loanTypeSK) {
		this.loanTypeSK = loanTypeSK;
	}

	/**
	 * Transient like glDescription, so any value set here is lost once the row is saved and
	 * reloaded.
	 */
	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	@Column(name = "organization_sk")
	public Long getOrganizationSK() {
		return organizationSK;
	}

	public void setOrganizationSK(Long organizationSK) {
		this.organizationSK = organizationSK;
	}

	@Column(name = "organization_type_sk")
	public Long getOrganizationTypeSK() {
		return organizationTypeSK;
	}

	public void setOrganizationTypeSK(Long organizationTypeSK) {
		this.organizationTypeSK = organizationTypeSK;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	/**
	 * Owning side: the loan_ed_type_sk column is written from this reference, so setting it to
	 * null clears the column on the next flush. No cascade is declared, so the referenced
	 * LoanEDType must already be persisted before this row is flushed.
	 */
	@ManyToOne
	@JoinColumn(name = "loan_ed_type_sk")
	public LoanEDType getLoanEdType() {
		return loanEdType;
	}

	public void setLoanEdType(LoanEDType loanEdType) {
		this.loanEdType = loanEdType;
	}

	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
}
