package com.htc.iia.accommodation.db;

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
import javax.persistence.Transient;

/**
 * The persistent class for the est_contractor_reg_details database table.
 * 
 */
@Entity
@Table(name="est_contractor_reg_details")
@SequenceGenerator(name="CONTRACTOR_REG_SEQ",sequenceName="est_contractor_reg_details_seq",allocationSize=1)
@NamedQueries( {
 	// ContractorRegDetails returns only rows with no reg column key.
 	// rowCountForContractorRegDetails gives the distinct row numbers above the given one, in
 	// ascending order. DeleteContractorRegDetailsRecords only selects all rows of a partner; it
 	// removes nothing itself.
 	@NamedQuery(name="ContractorRegDetails", query="select bh from ContractorRegDetails bh where bh.businessPartnerSK=:businessPartnerSK and regColumnSK is null order by bh.regDetailsSK "),
 	@NamedQuery(name="ContractorRegDetailsForDynamic", query="select bh from ContractorRegDetails bh where bh.businessPartnerSK=:businessPartnerSK and bh.regMasterSK=:regMasterSK order by bh.regDetailsSK "),
 	@NamedQuery(name="rowCountForContractorRegDetails", query="select distinct(bh.rowCount) from ContractorRegDetails bh where bh.businessPartnerSK=:businessPartnerSK and bh.regMasterSK=:regMasterSK and bh.rowCount >:rowCount order by bh.rowCount "),
 	@NamedQuery(name="fetchRecordsByRowCountForContractorRegDetails", query="select bh from ContractorRegDetails bh where bh.businessPartnerSK=:businessPartnerSK and bh.regMasterSK=:regMasterSK and bh.rowCount=:rowCount order by bh.regDetailsSK "),
 	@NamedQuery(name="DeleteContractorRegDetailsRecords", query="select bh from ContractorRegDetails bh where bh.businessPartnerSK=:businessPartnerSK order by bh.regDetailsSK ")
	

})

public class ContractorRegDetails implements Serializable {
	private static final long serialVersionUID = 1L;
	
	// Generated from est_contractor_reg_details_seq with allocationSize 1, so each insert takes
	// the next sequence value and none are reserved ahead.
	private Long regDetailsSK;
	private Long businessPartnerSK;
	private Long regMasterSK;
	private Long regColumnSK;
	private String value;
	private String companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	// Rows that share businessPartnerSK, regMasterSK and rowCount are fetched together as one
	// group by fetchRecordsByRowCountForContractorRegDetails.
	private Long rowCount;
	private String mode;
	public ContractorRegDetails(){
		
	}
	
	// Mapping annotations sit on the getters, so JPA uses property access. Mode is marked
	// transient here and is never stored or loaded.
	@Transient
	public String getMode() {
		return mode;
	}
	public void setMode(String mode) {
		this.mode = mode;
	}

	/**
	 * @return the regDetailsSK
	 */
	@Id
    @Column(name="contractor_reg_detail_sk", nullable=false)
    @GeneratedValue(strategy=GenerationType.SEQUENCE,generator="CONTRACTOR_REG_SEQ")
	public Long getRegDetailsSK() {
		// The key stays null until persist, when the sequence assigns it.
		return regDetailsSK;
	}
	/**
	 * @param regDetailsSK the regDetailsSK to set
	 */
	public void setRegDetailsSK(Long regDetailsSK) {
		this.regDetailsSK = regDetailsSK;
	}
	/**
	 * @return the businessPartnerSK
	 */
	@Column(name="business_partner_sk")
	public Long getBusinessPartnerSK() {
		return businessPartnerSK;
	}
	/**
	 * @param businessPartnerSK the businessPartnerSK to set
	 */
	public void setBusinessPartnerSK(Long businessPartnerSK) {
		this.businessPartnerSK = businessPartnerSK;
	}
	/**
	 * @return the regMasterSK
	 */
	@Column(name="reg_master_sk")
	public Long getRegMasterSK() {
		return regMasterSK;
	}
	/**
	 * @param regMasterSK the regMasterSK to set
	 */
	public void setRegMasterSK(Long regMasterSK) {
		this.regMasterSK = regMasterSK;
	}
	/**
	 * @return the regColumnSK
	 */
	@Column(name="regcl_sk")
	public Long getRegColumnSK() {
		return regColumnSK;
	}
	/**
	 * @param regColumnSK the regColumnSK to set
	 */
	public void setRegColumnSK(Long regColumnSK) {
		this.regColumnSK = regColumnSK;
	}
	/**
	 * @return the value
	 */
	@Column(name="column_value")
	public String getValue() {
		return value;
	}
	/**
	 * @param value the value to set
	 */
	public void setValue(String value) {
		this.value = value;
	}
	/**
	 * @return the companyID
	 */
	@Column(name="company_id", nullable=false)
	public String getCompanyID() {
		// Company, creator and creation time are declared not null, so they must be set before
		// persist or the insert fails.
		return companyID;
	}
	/**
	 * @param companyID the companyID to set
	 */
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	/**
	 * @return the userCreated
	 */
	@Column(name="user_created", nullable=false)
	public String getUserCreated() {
		return userCreated;
	}
	/**
	 * @param userCreated the userCreated to set
	 */
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	/**
	 * @return the dateCreated
	 */
	@Column(name="date_created", nullable=false)
	public Timestamp getDateCreated() {
		return dateCreated;
	}
	/**
	 * @param dateCreated the dateCreated to set
	 */
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}
	/**
	 * @return the userModified
	 */
	@Column(name="user_modified")
	public String getUserModified() {
		return userModified;
	}
	/**
	 * @param userModified the userModified to set
	 */
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
	/**
	 * @return the dateModified
	 */
	@Column(name="date_modifed")
	public Timestamp getDateModified() {
		return dateModified;
	}
	/**
	 * @param dateModified the dateModified to set
	 */
	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}
	
	/**
	 * @return the rowCount
	 */
	@Column(name="row_count")
	public Long getRowCount() {
	return rowCount;
	}
	/**
	* @param rowCount the rowCount to set
	*/
	public void setRowCount(Long rowCount) {
	this.rowCount = rowCount;
	}
	
	
	
	

}
