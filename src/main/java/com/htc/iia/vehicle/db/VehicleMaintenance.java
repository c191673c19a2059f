/*
 * Maps one row of flt_mgmt_vehicle_service_details to a serializable JPA entity, with mapping
 * annotations on the getters so the provider works through the accessors. The persisted properties
 * are the sequence-generated key, several numeric references held as plain Long columns, dates,
 * amounts, text and audit fields. Most of the rest are @Transient and live only in memory, among
 * them the part and charge ExpenseDetail lists, the status string, the driver and insurance text
 * and a VehicleMaster object. These are empty or null when the row is reloaded and must be filled
 * by the caller. Equality and hashing rest on the key alone.
 */
package com.htc.iia.vehicle.db;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * The persistent class for the flt_mgmt_vehicle_service_details database table.
 */
@Entity
@Table(name = "flt_mgmt_vehicle_service_details")
@SequenceGenerator(name = "VEHICLE_SERVICE_SEQ", sequenceName = "flt_mgmt_vehicle_service_details_seq", allocationSize = 1)

public class VehicleMaintenance implements Serializable {

	/**
	 * Null on a new instance until the provider draws it from flt_mgmt_vehicle_service_details_seq
	 * at persist; allocationSize 1 means one sequence fetch per insert.
	 */
	private Long serviceDetailSK;

	/**
	 * Stored as a bare number with no mapped relationship, and nothing here keeps it in step with
	 * the transient vehicleMaster object, so a caller setting one must set the other.
	 */
	private Long vehicleMasterSK;

	private Long vehicleDriverSK;

	private Long businessPartnerSK;

	/**
	 * Persisted in status_sk, whereas the status string is transient; the class does not derive
	 * one from the other.
	 */
	private Long statusSK;

	private Long accidentTypeSK;

	private Long serviceTypeSK;

	private Long vehicleForSK;

	private String serviceId;

	private Timestamp serviceDate;

	private String serviceMobileNumber;

	private Timestamp receivedDate;

	private Timestamp nextServiceDate;

	private String remarks;

	private Timestamp accidentDate;

	private BigDecimal insuranceAmount;

	private String firNumber;

	/**
	 * Not computed from partDetail or chargeDetail by this class; whatever the caller sets is
	 * stored as is.
	 */
	private BigDecimal totalAmount;

	private String companyID;

	private Timestamp dateCreated;

	private String userCreated;

	private Timestamp dateModified;

	private String userModified;

	private String nextUserAssigned;

	/**
	 * Both expense lists start empty, so their getters return no null unless a setter is passed
	 * null; being transient, they are not loaded with the row.
	 */
	private ArrayList<ExpenseDetail> partDetail = new ArrayList<ExpenseDetail>();

	private ArrayList<ExpenseDetail> chargeDetail = new ArrayList<ExpenseDetail>();
	
	private String agencyName;

	private String screenName;

	private String status;

	private String approvalHistory;
	
	private String mode;

	/**
	 * Unlike status, this text field is persisted, in service_dtls_process_status.
	 */
	private String processStatus;

	private String driverName;

	private String licenseNumber;

	private String insuranceProvider;

	private String policyNumber;

	private String mobileNumber;

	/**
	 * A Boolean wrapper, so it may be null; unboxing it to boolean without a check throws
	 * NullPointerException.
	 */
	private Boolean director;

	private String command;
	
	private String personSK;
	
	private String serviceNumber;

	private VehicleMaster vehicleMaster;

	@Id
	@Column(name="service_dtls_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "VEHICLE_SERVICE_SEQ")
	public Long getServiceDetailSK() {
		return serviceDetailSK;
	}

	public void setServiceDetailSK(Long serviceDetailSK) {
		this.serviceDetailSK = serviceDetailSK;
	}

	@Column(name="vhl_master_sk")
	public Long getVehicleMasterSK() {
		return vehicleMasterSK;
	}

	public void setVehicleMasterSK(Long vehicleMasterSK) {
		this.vehicleMasterSK = vehicleMasterSK;
	}

	@Column(name="vhl_driver_sk")
	public Long getVehicleDriverSK() {
		return vehicleDriverSK;
	}

	public void setVehicleDriverSK(Long vehicleDriverSK) {
		this.vehicleDriverSK = vehicleDriverSK;
	}

	@Column(name="business_partner_sk")
	public Long getBusinessPartnerSK() {
		return businessPartnerSK;
	}

	public void setBusinessPartnerSK(Long businessPartnerSK) {
		this.businessPartnerSK = businessPartnerSK;
	}

	@Column(name="status_sk")
	public Long getStatusSK() {
		return statusSK;
	}

	public void setStatusSK(Long statusSK) {
		this.statusSK = statusSK;
	}

	@Column(name="service_dtls_accident_type_sk")
	public Long getAccidentTypeSK() {
		return accidentTypeSK;
	}

	public void setAccidentTypeSK(Long accidentTypeSK) {
		this.accidentTypeSK = accidentTypeSK;
	}

	@Column(name="service_dtls_service_type_sk")
	public Long getServiceTypeSK() {
		return serviceTypeSK;
	}

	public void setServiceTypeSK(Long serviceTypeSK) {
		this.serviceTypeSK = serviceTypeSK;
	}

	@Column(name="service_dtls_vehicle_for_sk")
	public Long getVehicleForSK() {
		return vehicleForSK;
	}

	public void setVehicleForSK(Long vehicleForSK) {
		this.vehicleForSK = vehicleForSK;
	}

	@Column(name="service_dtls_service_id")
	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	@Column(name="service_dtls_service_date")
	public Timestamp getServiceDate() {
		return serviceDate;
	}

	public void setServiceDate(Timestamp serviceDate) {
		this.serviceDate = serviceDate;
	}

	@Column(name="service_dtls_service_mobile_nbr")
	public String getServiceMobileNumber() {
		return serviceMobileNumber;
	}

	public void setServiceMobileNumber(String serviceMobileNumber) {
		this.serviceMobileNumber = serviceMobileNumber;
	}

	@Column(name="service_dtls_received_date")
	public Timestamp getReceivedDate() {
		return receivedDate;
	}

	public void setReceivedDate(Timestamp receivedDate) {
		this.receivedDate = receivedDate;
	}

	@Column(name="service_dtls_next_service_date")
	public Timestamp getNextServiceDate() {
		return nextServiceDate;
	}

	public void setNextServiceDate(Timestamp nextServiceDate) {
		this.nextServiceDate = nextServiceDate;
	}

	@Column(name="service_dtls_remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	@Column(name="service_dtls_accident_date")
	public Timestamp getAccidentDate() {
		return accidentDate;
	}

	public void setAccidentDate(Timestamp accidentDate) {
		this.accidentDate = accidentDate;
	}

	@Column(name="service_dtls_insurance_amount")
	public BigDecimal getInsuranceAmount() {
		return insuranceAmount;
	}

	public void setInsuranceAmount(BigDecimal insuranceAmount) {
		this.insuranceAmount = insuranceAmount;
	}

	@Column(name="service_dtls_fir_nbr")
	public String getFirNumber() {
		return firNumber;
	}

	public void setFirNumber(String firNumber) {
		this.firNumber = firNumber;
	}

	@Column(name="service_dtls_total_amount")
	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	@Column(name="service_dtls_company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	@Column(name="service_dtls_date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name="service_dtls_user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name="service_dtls_date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name="service_dtls_user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	@Column(name="service_dtls_process_status")
	public String getProcessStatus() {
		return processStatus;
	}

	public void setProcessStatus(String processStatus) {
		this.processStatus = processStatus;
	}

	/**
	 * The property is nextUserAssigned but its column is service_dtls_next_assigned_role; JPQL
	 * must use the property name.
	 */
	@Column(name="service_dtls_next_assigned_role")
	public String getNextUserAssigned() {
		return nextUserAssigned;
	}

	public void setNextUserAssigned(String nextUserAssigned) {
		this.nextUserAssigned = nextUserAssigned;
	}

	/**
	 * Not stored in this table; the provider neither reads nor writes this list.
	 */
	@Transient
	public ArrayList<ExpenseDetail> getPartDetail() {
		return partDetail;
	}

	public void setPartDetail(ArrayList<ExpenseDetail> partDetail) {
		this.partDetail = partDetail;
	}

	@Transient
	public ArrayList<ExpenseDetail> getChargeDetail() {
		return chargeDetail;
	}

	public void setChargeDetail(ArrayList<ExpenseDetail> chargeDetail) {
		this.chargeDetail = chargeDetail;
	}

	@Transient
	public String getAgencyName() {
		return agencyName;
	}

	public void setAgencyName(String agencyName) {
		this.agencyName = agencyName;
	}

	@Transient
	public String getScreenName() {
		return screenName;
	}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	/**
	 * Transient, so text set here is not saved; among the status-like fields only statusSK and
	 * processStatus are persisted.
	 */
	@Transient
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	@Transient
	public String getApprovalHistory() {
		return approvalHistory;
	}

	public void setApprovalHistory(String approvalHistory) {
		this.approvalHistory = approvalHistory;
	}

	@Transient
	public String getDriverName() {
		return driverName;
	}

	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}

	@Transient
	public String getLicenseNumber() {
		return licenseNumber;
	}

	public void setLicenseNumber(String licenseNumber) {
		this.licenseNumber = licenseNumber;
	}

	@Transient
	public String getInsuranceProvider() {
		return insuranceProvider;
	}

	public void setInsuranceProvider(String insuranceProvider) {
		this.insuranceProvider = insuranceProvider;
	}

	@Transient
	public String getPolicyNumber() {
		return policyNumber;
	}

	public void setPolicyNumber(String policyNumber) {
		this.policyNumber = policyNumber;
	}

	@Transient
	public String getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	@Transient
	public Boolean getDirector() {
		return director;
	}

	public void setDirector(Boolean director) {
		this.director = director;
	}

	@Transient
	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	@Transient
	public String getPersonSK() {
		return personSK;
	}

	public void setPersonSK(String personSK) {
		this.personSK = personSK;
	}

	/**
	 * Uses only serviceDetailSK, matching equals. Before persist the key is null and the result is
	 * 31 * 1 + 0 = 31 for every instance. After persist the value changes, so an unsaved instance
	 * placed in a HashSet or HashMap can no longer be found by lookup once saved.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (( serviceDetailSK == null ) ? 0 : serviceDetailSK.hashCode() );
		return result;
	}

	/**
	 * Compares the key alone and requires the exact same class. Any two unsaved instances have
	 * null keys and so are equal, whatever their other fields hold; a HashSet of new records
	 * therefore keeps just one.
	 */
	@Override
	public boolean equals(Object obj) {
		if ( this == obj )
			return true;
		if ( obj == null )
			return false;
		if ( getClass() != obj.getClass() )
			return false;
		VehicleMaintenance other = (VehicleMaintenance) obj;
		// A null key equals only another null key; otherwise Long.equals compares values, so two
		// distinct Long objects holding 5 match.
		if ( serviceDetailSK == null ) {
			if ( other.serviceDetailSK != null )
				return false;
		} else if ( !serviceDetailSK.equals( other.serviceDetailSK ) )
			return false;
		return true;
	}
	
	/**
	 * Transient and separate from the persisted serviceId; the class does not copy between them.
	 */
	@Transient
	public String getServiceNumber() {
		return serviceNumber;
	}

	public void setServiceNumber(String serviceNumber) {
		this.serviceNumber = serviceNumber;
	}

	/**
	 * In memory only; loading this entity leaves it null until a caller sets it.
	 */
	@Transient
	public VehicleMaster getVehicleMaster() {
		return vehicleMaster;
	}

	public void setVehicleMaster(VehicleMaster vehicleMaster) {
		this.vehicleMaster = vehicleMaster;
	}
}
