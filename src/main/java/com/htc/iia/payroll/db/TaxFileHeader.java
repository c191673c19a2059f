/*
 * JPA entity for one row of the prl_tax_file_header table: a header record with tax year key,
 * quarter, financial and assessment years, return numbers, counts, amounts, status and audit
 * columns. Mapping annotations sit on the getters, so the provider reads and writes state through
 * the getter/setter pairs. The primary key comes from a database sequence. A named query loads
 * headers by tax year key and quarter. The list of TaxFileDetail objects, the authorized person ID
 * and the authorized person name are marked transient and are only carried in memory alongside the
 * persisted columns.
 */
package com.htc.iia.payroll.db;

import com.htc.iia.payroll.enums.PayrollProcessStatusEnum;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Type;

/**
 * The named query takes two parameters, taxYearSK and quarter, and can return several rows,
 * because no uniqueness on that pair is declared here. With allocationSize 1, each new header
 * draws its own value from prl_tax_file_header_sq rather than a pre-reserved block.
 */
@Entity
@Table(name = "prl_tax_file_header")
@SequenceGenerator(name = "SEQ_TAX_FILE_HEADER", sequenceName = "prl_tax_file_header_sq", allocationSize = 1)
@NamedQuery(name = "fetchTaxFileHeaderQuery", query = "select taxFileHeader from TaxFileHeader taxFileHeader where taxFileHeader.taxYearSK = :taxYearSK and taxFileHeader.quarter = :quarter")
public class TaxFileHeader implements Serializable {

	private static final long	serialVersionUID			= 8486485165724234307L;
	private Long				taxFileHeaderSK;
	private Long				taxYearSK;
	private String				quarter;
	private String				financialYear;
	private String				assessmentYear;
	private String				taxDeclarationNumber;
	private String				permenantAccountNumber;
	private String				deductorType;
	private String				originalReturnNumber;
	private String				previousReturnNumber;
	private Boolean				revisedReturn;
	private String				companyID;
	/**
	 * Stored in the non-null status column through the PayrollProcessStatusType user type named on
	 * its getter, not through default enum mapping.
	 */
	private PayrollProcessStatusEnum processStatus;
	private String				userCreated;
	private Timestamp			dateCreated;
	private String				userModified;
	private Timestamp			dateModified;
	private String				natureOfPayment;
	private Long				authorizedPrsSK;
	private Long				noOfDeducteeRecords;
	private Double				amountPaid;
	private String				returnStatementMedia;
	private Long				noOfComputerMedia;
	private Boolean				existingTDSAssessee;
	private String				assessingOfficerCode;
	private Long				challanCount;
	private Long				validPANCount;
	private Long				appliedPANCount;
	private String				authorizedPersonID;
	private String				authorizedPersonName;
	private Double				taxDeducted;
	private String				acknowledgementNumber;

	/**
	 * Starts as an empty list, so getTaxFileDetail returns a usable list on a new header until a
	 * setter call replaces it; nothing in this list is written with the header.
	 */
	private ArrayList<TaxFileDetail>	taxFileDetail	= new ArrayList<TaxFileDetail>();

	
	/**
	 * JPA needs this no-argument constructor to build instances when it loads rows.
	 */
	public TaxFileHeader(){
	}


	@Id
	@Column(name = "tax_file_header_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_TAX_FILE_HEADER")
	public Long getTaxFileHeaderSK() {
		return taxFileHeaderSK;
	}


	public void setTaxFileHeaderSK(Long taxFileHeaderSK) {
		this.taxFileHeaderSK = taxFileHeaderSK;
	}

	/**
	 * This column has no not-null rule in the mapping, yet fetchTaxFileHeaderQuery filters on it,
	 * so a header saved without a tax year key is not found by that query.
	 */
	@Column(name = "tax_year_sk")
	public Long getTaxYearSK() {
		return taxYearSK;
	}


	public void setTaxYearSK(Long taxYearSK) {
		this.taxYearSK = taxYearSK;
	}

	/**
	 * Held as free text with no format check here; the named query matches it exactly against its
	 * quarter parameter.
	 */
	@Column(name = "quarter", nullable = false)
	public String getQuarter() {
		return quarter;
	}


	public void setQuarter(String quarter) {
		this.quarter = quarter;
	}

	/**
	 * The property name and the column name differ (finance_year), so queries written in JPQL must
	 * use financialYear.
	 */
	@Column(name = "finance_year", nullable = false)
	public String getFinancialYear() {
		return financialYear;
	}


	public void setFinancialYear(String financialYear) {
		this.financialYear = financialYear;
	}


	@Column(name = "assessment_year")
	public String getAssessmentYear() {
		return assessmentYear;
	}


	public void setAssessmentYear(String assessmentYear) {
		this.assessmentYear = assessmentYear;
	}

	@Column(name = "tax_deduct_nbr")
	public String getTaxDeclarationNumber() {
		return taxDeclarationNumber;
	}


	public void setTaxDeclarationNumber(String taxDeclarationNumber) {
		this.taxDeclarationNumber = taxDeclarationNumber;
	}

	@Column(name = "permanent_acc_nbr")
	public String getPermenantAccountNumber() {
		return permenantAccountNumber;
	}


	public void setPermenantAccountNumber(String permenantAccountNumber) {
		this.permenantAccountNumber = permenantAccountNumber;
	}

	@Column(name = "deductor_type")
	public String getDeductorType() {
		return deductorType;
	}


	public void setDeductorType(String deductorType) {
		this.deductorType = deductorType;
	}


	@Column(name = "original_return_nbr")
	public String getOriginalReturnNumber() {
		return originalReturnNumber;
	}


	public void setOriginalReturnNumber(String originalReturnNumber) {
		this.originalReturnNumber = originalReturnNumber;
	}

	@Column(name = "previous_return_nbr")
	public String getPreviousReturnNumber() {
		return previousReturnNumber;
	}


	public void setPreviousReturnNumber(String previousReturnNumber) {
		this.previousReturnNumber = previousReturnNumber;
	}

	/**
	 * Read and written through the SwitchType user type instead of a plain boolean column mapping.
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "is_revised_return")
	public Boolean isRevisedReturn() {
		return revisedReturn;
	}


	public void setRevisedReturn(Boolean revisedReturn) {
		this.revisedReturn = revisedReturn;
	}

	/**
	 * Declared not nullable in the mapping, so a company ID must be set before the header is
	 * saved.
	 */
	@Column(name = "company_id", nullable = false)
	public String getCompanyID() {
		return companyID;
	}


	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	/**
	 * Must be set before saving; the mapping marks the status column not nullable.
	 */
	@Type(type = "com.htc.iia.payroll.usertype.PayrollProcessStatusType")
	@Column(name = "status", nullable = false)
	public PayrollProcessStatusEnum getProcessStatus() {
		return processStatus;
	}


	public void setProcessStatus(PayrollProcessStatusEnum processStatus) {
		this.processStatus = processStatus;
	}

	/**
	 * user_created and date_created are both declared not nullable, while the modified pair below
	 * may stay null on a header that has never been changed.
	 */
	@Column(name = "user_created", nullable = false)
	public String getUserCreated() {
		return userCreated;
	}


	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "date_created", nullable = false)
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

	/**
	 * Transient: replacing or filling this list changes nothing in the database when the header is
	 * saved.
	 */
	@Transient
	public ArrayList<TaxFileDetail> getTaxFileDetail() {
		return taxFileDetail;
	}


	public void setTaxFileDetail(ArrayList<TaxFileDetail> taxFileDetail) {
		this.taxFileDetail = taxFileDetail;
	}

	@Column(name = "nature_of_payment")
	public String getNatureOfPayment() {
		return natureOfPayment;
	}


	public void setNatureOfPayment(String natureOfPayment) {
		this.natureOfPayment = natureOfPayment;
	}


	/**
	 * Only this key is persisted for the authorized person; the ID and name further down are
	 * transient and must be filled separately after loading.
	 */
	@Column(name = "authorized_prs_sk")
	public Long getAuthorizedPrsSK() {
		return authorizedPrsSK;
	}


	public void setAuthorizedPrsSK(Long authorizedPrsSK) {
		this.authorizedPrsSK = authorizedPrsSK;
	}

	@Column(name = "amount_paid")
	public Double getAmountPaid() {
		return amountPaid;
	}


	public void setAmountPaid(Double amountPaid) {
		this.amountPaid = amountPaid;
	}

	@Column(name = "no_of_deductee_records")
	public Long getNoOfDeducteeRecords() {
		return noOfDeducteeRecords;
	}


	public void setNoOfDeducteeRecords(Long noOfDeducteeRecords) {
		this.noOfDeducteeRecords = noOfDeducteeRecords;
	}


	@Column(name = "media_of_return_of_statement")
	public String getReturnStatementMedia() {
		return returnStatementMedia;
	}


	public void setReturnStatementMedia(String returnStatementMedia) {
		this.returnStatementMedia = returnStatementMedia;
	}


	@Column(name = "no_of_computer_media")
	public Long getNoOfComputerMedia() {
		return noOfComputerMedia;
	}


	public void setNoOfComputerMedia(Long noOfComputerMedia) {
		this.noOfComputerMedia = noOfComputerMedia;
	}

	/**
	 * Uses the same SwitchType user type as isRevisedReturn for its column.
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "is_existing_tds_assessee")
	public Boolean isExistingTDSAssessee() {
		return existingTDSAssessee;
	}


	public void setExistingTDSAssessee(Boolean existingTDSAssessee) {
		this.existingTDSAssessee = existingTDSAssessee;
	}


	@Column(name = "assessing_officer_code")
	public String getAssessingOfficerCode() {
		return assessingOfficerCode;
	}


	public void setAssessingOfficerCode(String assessingOfficerCode) {
		this.assessingOfficerCode = assessingOfficerCode;
	}


	@Column(name = "challan_count")
	public Long getChallanCount() {
		return challanCount;
	}


	public void setChallanCount(Long challanCount) {
		this.challanCount = challanCount;
	}


	@Column(name = "valid_pan_count")
	public Long getValidPANCount() {
		return validPANCount;
	}


	public void setValidPANCount(Long validPANCount) {
		this.validPANCount = validPANCount;
	}


	@Column(name = "applied_pan_count")
	public Long getAppliedPANCount() {
		return appliedPANCount;
	}


	public void setAppliedPANCount(Long appliedPANCount) {
		this.appliedPANCount = appliedPANCount;
	}

	/**
	 * Not mapped to any column, so it is null on every header freshly loaded from the database.
	 */
	@Transient
	public String getAuthorizedPersonID() {
		return authorizedPersonID;
	}


	public void setAuthorizedPersonID(String authorizedPersonID) {
		this.authorizedPersonID = authorizedPersonID;
	}

	/**
	 * Transient like the ID above; set it in memory when it is needed.
	 */
	@Transient
	public String getAuthorizedPersonName() {
		return authorizedPersonName;
	}


	public void setAuthorizedPersonName(String authorizedPersonName) {
		this.authorizedPersonName = authorizedPersonName;
	}


	@Column(name = "tax_deducted")
	public Double getTaxDeducted() {
		return taxDeducted;
	}


	public void setTaxDeducted(Double taxDeducted) {
		this.taxDeducted = taxDeducted;
	}


	/**
	 * Only the primary key feeds the hash, which keeps it consistent with equals, since equal
	 * headers always share the key. Example: key 5 gives 31 * 1 + 5 = 36, while an unsaved header
	 * with a null key gives 31. The hash therefore changes once the sequence assigns a key, so add
	 * a header to a hash-based collection only after its key is set.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((taxFileHeaderSK == null) ? 0 : taxFileHeaderSK.hashCode());
		return result;
	}


	/**
	 * Two headers are equal only if they have exactly the same runtime class and every field
	 * checked below matches, with two nulls counting as a match. Amounts, counts, nature of
	 * payment, media fields, officer code, acknowledgement number, the authorized person fields
	 * and the detail list take no part, so headers that differ only in those fields compare equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		TaxFileHeader other = (TaxFileHeader) obj;
		if (assessmentYear == null) {
			if (other.assessmentYear != null)
				return false;
		} else if (!assessmentYear.equals(other.assessmentYear))
			return false;
		if (companyID == null) {
			if (other.companyID != null)
				return false;
		} else if (!companyID.equals(other.companyID))
			return false;
		if (dateCreated == null) {
			if (other.dateCreated != null)
				return false;
		} else if (!dateCreated.equals(other.dateCreated))
			return false;
		if (dateModified == null) {
			if (other.dateModified != null)
				return false;
		} else if (!dateModified.equals(other.dateModified))
			return false;
		if (deductorType == null) {
			if (other.deductorType != null)
				return false;
		} else if (!deductorType.equals(other.deductorType))
			return false;
		if (financialYear == null) {
			if (other.financialYear != null)
				return false;
		} else if (!financialYear.equals(other.financialYear))
			return false;
		if (originalReturnNumber == null) {
			if (other.originalReturnNumber != null)
				return false;
		} else if (!originalReturnNumber.equals(other.originalReturnNumber))
			return false;
		if (permenantAccountNumber == null) {
			if (other.permenantAccountNumber != null)
				return false;
		} else if (!permenantAccountNumber.equals(other.permenantAccountNumber))
			return false;
		if (previousReturnNumber == null) {
			if (other.previousReturnNumber != null)
				return false;
		} else if (!previousReturnNumber.equals(other.previousReturnNumber))
			return false;
		if (quarter == null) {
			if (other.quarter != null)
				return false;
		} else if (!quarter.equals(other.quarter))
			return false;
		if (revisedReturn == null) {
			if (other.revisedReturn != null)
				return false;
		} else if (!revisedReturn.equals(other.revisedReturn))
			return false;
		if (processStatus == null) {
			if (other.processStatus != null)
				return false;
		} else if (!processStatus.equals(other.processStatus))
			return false;
		if (taxDeclarationNumber == null) {
			if (other.taxDeclarationNumber != null)
				return false;
		} else if (!taxDeclarationNumber.equals(other.taxDeclarationNumber))
			return false;
		// The key is one field among many here. Two unsaved headers, both with null keys, are
		// equal when the other listed fields all match.
		if (taxFileHeaderSK == null) {
			if (other.taxFileHeaderSK != null)
				return false;
		} else if (!taxFileHeaderSK.equals(other.taxFileHeaderSK))
			return false;
		if (taxYearSK == null) {
			if (other.taxYearSK != null)
				return false;
		} else if (!taxYearSK.equals(other.taxYearSK))
			return false;
		if (userCreated == null) {
			if (other.userCreated != null)
				return false;
		} else if (!userCreated.equals(other.userCreated))
			return false;
		if (userModified == null) {
			if (other.userModified != null)
				return false;
		} else if (!userModified.equals(other.userModified))
			return false;
		return true;
	}

	/**
	 * Mapped to acknowledgement_number; it is not part of equals or hashCode, so setting it never
	 * changes how this header compares.
	 */
	@Column(name = "acknowledgement_number")
	public String getAcknowledgementNumber() {
		return acknowledgementNumber;
	}


	public void setAcknowledgementNumber(String acknowledgementNumber) {
		this.acknowledgementNumber = acknowledgementNumber;
	}

}
