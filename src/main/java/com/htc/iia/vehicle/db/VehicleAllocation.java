/*
 * Maps one row of flt_mgmt_vehicle_allocations to an object. The row holds keys for a requisition,
 * vehicle master, driver, person, status and business partner, plus trip places, dates and times,
 * mileage, usage charge, approval columns and audit columns. Mapping annotations sit on the
 * getters, so JPA uses property access and moves state through each getter/setter pair; the fields
 * are plain storage. Getters marked @Transient expose values that live only in memory and are
 * never loaded from or written to the table. The named query returns allocations whose vr_sk
 * equals the bound value, which callers must pass under the parameter name AllocationSK.
 */
package com.htc.iia.vehicle.db;

import com.htc.iia.vehicle.enums.VehicleProcessStatusEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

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
 * The persistent class for the flt_mgmt_vehicle_allocations database table.
 * 
 */
@Entity
@Table(name = "flt_mgmt_vehicle_allocations")
@SequenceGenerator(name = "SEQ_CLAIM", sequenceName = "flt_mgmt_vehicle_allocations_seq", allocationSize = 1)
@NamedQuery(name = "vehicleallocation", query = "select allocation from VehicleAllocation as  allocation where  allocation.vehicleRequistionSK = :AllocationSK ")
public class VehicleAllocation implements Serializable {
    /**
     * Fixed serial version, so serialized instances stay readable as long as the field layout
     * stays compatible; changing it makes copies serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = -7854444354499059514L;
    private Long vehicleAllocationSK;
    private Long vehicleRequistionSK;
    private Long vehicleMasterSK;
    private Long vehicleDriverSK;
    private Long personSK;
    private Timestamp passengerAllotedDate;
    private String remarks;
    private Long statusSK;
    private String departurePlace;
    private String departureTime;
    private String destinationPlace;
    private Timestamp departureDate;
    private String arrivalTime;
    private BigDecimal startMileage;
    private BigDecimal endMileage;
    private BigDecimal usageCharge;
    private String companyId;
    private Timestamp dateCreated;
    private String userCreated;
    private Timestamp dateModified;
    private String userModified;
    private String noOfPassengers;
    private String specialInstructions;
    private String purpose;
    private String tripType;
    private String txtEmployee;
    private String txtDesignation;
    private String txtDepartment;
    private String txtStatus;
    private String vehicleRequestNo;
    private String vehicleJsAllottedDate;
    private Timestamp arrivalDate;
    private String departureDateForSearch;
    private String arrivalDateForSearch;
    private Long recipientPersonSK;
    private String prsID;
    private String prsName;
    private String txtProcessStatus;

    /**
     * Transient, so the history is carried as one String in memory and not stored; approvedBy and
     * approvedDate are the only persisted approval columns.
     */
    private String approvalHistory;

    private String primaryRole;

    private VehicleProcessStatusEnum processStatus;

    private String nextAssignedRole;

    private String approvedBy;

    private Timestamp approvedDate;

    private String vehicleRegNo;

    private Long businessPartnerSk;
    
    private String travelsName;

    /**
     * Transient, so a value set here is lost when the entity is re-read from the database.
     */
    @Transient
    public String getTravelsName() {
    	return travelsName;
    }
    
    /**
     * The parameter name differs from the property, but the value is stored unchanged as
     * travelsName.
     */
    public void setTravelsName(String txtTravels)  {
    	this.travelsName = txtTravels;
    }
    @Transient
    public String getTxtProcessStatus() {
        return txtProcessStatus;
    }

    public void setTxtProcessStatus(String txtProcessStatus) {
        this.txtProcessStatus = txtProcessStatus;
    }

    /**
     * Transient, so no registration number is read from this table; vhl_master_sk is the only
     * stored link to a vehicle.
     */
    @Transient
    public String getVehicleRegNo() {
        return vehicleRegNo;
    }

    public void setVehicleRegNo(String vehicleRegNo) {
        this.vehicleRegNo = vehicleRegNo;
    }

    @Transient
    public String getPrimaryRole() {
        return primaryRole;
    }

    public void setPrimaryRole(String primaryRole) {
        this.primaryRole = primaryRole;
    }

    /**
     * Persisted, unlike the transient text getters above; approved_by and approved_date hold a
     * single approval, and this entity maps no history column.
     */
    @Column(name = "approved_by")
    public String getApprovedBy() {
        return approvedBy;
    }

    public void setApprovedBy(String approvedBy) {
        this.approvedBy = approvedBy;
    }

    @Column(name = "approved_date")
    public Timestamp getApprovedDate() {
        return approvedDate;
    }

    public void setApprovedDate(Timestamp approvedDate) {
        this.approvedDate = approvedDate;
    }

    /**
     * The property name uses the casing businessPartnerSk, and JPQL queries must spell it exactly
     * that way because property names follow the getter.
     */
    @Column(name = "business_partner_sk")
    public Long getBusinessPartnerSk() {
        return businessPartnerSk;
    }

    public void setBusinessPartnerSk(Long businessPartnerSk) {
        this.businessPartnerSk = businessPartnerSk;
    }

    /**
     * Persisted string, whereas primaryRole above is transient and never saved.
     */
    @Column(name = "next_assigned_role")
    public String getNextAssignedRole() {
        return nextAssignedRole;
    }

    public void setNextAssignedRole(String nextAssignedRole) {
        this.nextAssignedRole = nextAssignedRole;
    }

    @Transient
    public String getApprovalHistory() {
        return approvalHistory;
    }

    public void setApprovalHistory(String approvalHistory) {
        this.approvalHistory = approvalHistory;
    }

    @Transient
    public String getPrsID() {
        return prsID;
    }

    public void setPrsID(String prsID) {
        this.prsID = prsID;
    }

    /**
     * Transient Long, separate from the persisted personSK in prs_sk; it is never saved.
     */
    @Transient
    public Long getRecipientPersonSK() {
        return recipientPersonSK;
    }

    public void setRecipientPersonSK(Long recipientPersonSK) {
        this.recipientPersonSK = recipientPersonSK;
    }
    
    /**
     * The ForSearch dates are transient Strings, so they never reach SQL through this entity; the
     * persisted arrival and departure dates are the Timestamp properties.
     */
    @Transient 
    public String getArrivalDateForSearch() {
        return arrivalDateForSearch;
    }

    public void setArrivalDateForSearch(String arrivalDateForSearch) {
        this.arrivalDateForSearch = arrivalDateForSearch;
    }

    @Transient
    public String getDepartureDateForSearch() {
        return departureDateForSearch;
    }

    public void setDepartureDateForSearch(String departureDateForSearch) {
        this.departureDateForSearch = departureDateForSearch;
    }

    @Transient
    public String getVehicleJsAllottedDate() {
        return vehicleJsAllottedDate;
    }

    public void setVehicleJsAllottedDate(String vehicleJsAllottedDate) {
        this.vehicleJsAllottedDate = vehicleJsAllottedDate;
    }

    @Transient
    public String getTxtEmployee() {
        return txtEmployee;
    }

    public void setTxtEmployee(String txtEmployee) {
        this.txtEmployee = txtEmployee;
    }

    @Transient
    public String getTxtDesignation() {
        return txtDesignation;
    }

    public void setTxtDesignation(String txtDesignation) {
        this.txtDesignation = txtDesignation;
    }

    @Transient
    public String getTxtDepartment() {
        return txtDepartment;
    }

    public void setTxtDepartment(String txtDepartment) {
        this.txtDepartment = txtDepartment;
    }

    @Transient
    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    @Transient
    public String getTripType() {
        return tripType;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }

    @Transient
    public String getNoOfPassengers() {
        return noOfPassengers;
    }

    public void setNoOfPassengers(String noOfPassengers) {
        this.noOfPassengers = noOfPassengers;
    }

    /**
     * The key comes from flt_mgmt_vehicle_allocations_seq through SEQ_CLAIM. With allocationSize
     * 1, each insert takes exactly one sequence value and no block is cached. Leave it null on new
     * instances so the generator assigns it on persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_CLAIM")
    @Column(name = "vhl_alloc_sk", nullable = false)
    public Long getVehicleAllocationSK() {
        return vehicleAllocationSK;
    }

    public void setVehicleAllocationSK(Long vehicleAllocationSK) {
        this.vehicleAllocationSK = vehicleAllocationSK;
    }

    /**
     * The property keeps the spelling vehicleRequistionSK, and the named query on the class refers
     * to it by that spelling; renaming the getter breaks that query.
     */
    @Column(name = "vr_sk")
    public Long getVehicleRequistionSK() {
        return vehicleRequistionSK;
    }

    public void setVehicleRequistionSK(Long vehicleRequistionSK) {
        this.vehicleRequistionSK = vehicleRequistionSK;
    }

    @Column(name = "vhl_master_sk")
    public Long getVehicleMasterSK() {
        return vehicleMasterSK;
    }

    public void setVehicleMasterSK(Long vehicleMasterSK) {
        this.vehicleMasterSK = vehicleMasterSK;
    }

    @Column(name = "prs_sk")
    public Long getPersonSK() {
        return personSK;
    }

    public void setPersonSK(Long personSK) {
        this.personSK = personSK;
    }

    /**
     * The property name differs from its column: passengerAllotedDate is stored in
     * vhl_alloc_allotted_date.
     */
    @Column(name = "vhl_alloc_allotted_date")
    public Timestamp getPassengerAllotedDate() {
        return passengerAllotedDate;
    }

    public void setPassengerAllotedDate(Timestamp passengerAllotedDate) {
        this.passengerAllotedDate = passengerAllotedDate;
    }

    @Column(name = "vhl_alloc_remarks ")
    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    @Column(name = "status_sk")
    public Long getStatusSK() {
        return statusSK;
    }

    public void setStatusSK(Long statusSK) {
        this.statusSK = statusSK;
    }

    @Column(name = "vhl_alloc_departure_place")
    public String getDeparturePlace() {
        return departurePlace;
    }

    public void setDeparturePlace(String departurePlace) {
        this.departurePlace = departurePlace;
    }

    /**
     * Departure time is a String in its own column, separate from the departureDate Timestamp, so
     * nothing here combines date and time; arrival uses the same split.
     */
    @Column(name = "vhl_alloc_departure_time")
    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    @Column(name = "vhl_alloc_destination_place")
    public String getDestinationPlace() {
        return destinationPlace;
    }

    public void setDestinationPlace(String destinationPlace) {
        this.destinationPlace = destinationPlace;
    }

    @Column(name = "vhl_alloc_arrival_time")
    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    /**
     * Mileage and usage charge are BigDecimal, so fractional values are kept exactly; nothing in
     * this entity derives one from the others.
     */
    @Column(name = "vhl_alloc_start_mileage")
    public BigDecimal getStartMileage() {
        return startMileage;
    }

    public void setStartMileage(BigDecimal startMileage) {
        this.startMileage = startMileage;
    }

    @Column(name = "vhl_alloc_end_mileage")
    public BigDecimal getEndMileage() {
        return endMileage;
    }

    public void setEndMileage(BigDecimal endMileage) {
        this.endMileage = endMileage;
    }

    @Column(name = "vhl_alloc_usage_charge")
    public BigDecimal getUsageCharge() {
        return usageCharge;
    }

    public void setUsageCharge(BigDecimal usageCharge) {
        this.usageCharge = usageCharge;
    }

    @Column(name = "vhl_alloc_company_id")
    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    /**
     * The audit columns are plain properties that the entity never fills, so they stay null unless
     * set before persist or merge.
     */
    @Column(name = "vhl_alloc_date_created")
    public Timestamp getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Timestamp dateCreated) {
        this.dateCreated = dateCreated;
    }

    @Column(name = "vhl_alloc_user_created")
    public String getUserCreated() {
        return userCreated;
    }

    public void setUserCreated(String userCreated) {
        this.userCreated = userCreated;
    }

    @Column(name = "vhl_alloc_date_modified")
    public Timestamp getDateModified() {
        return dateModified;
    }

    public void setDateModified(Timestamp dateModified) {
        this.dateModified = dateModified;
    }

    @Column(name = "vhl_alloc_user_modified")
    public String getUserModified() {
        return userModified;
    }

    public void setUserModified(String userModified) {
        this.userModified = userModified;
    }

    /**
     * @return --getting the vhl_driver_sk from vehicle allocations table.
     */
    @Column(name = "vhl_driver_sk")
    public Long getVehicleDriverSK() {
        return vehicleDriverSK;
    }

    public void setVehicleDriverSK(Long vehicleDriverSK) {
        this.vehicleDriverSK = vehicleDriverSK;
    }

    /**
     * @return --Here it is departure date.
     */
    @Column(name = "vhl_alloc_departure_date")
    public Timestamp getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(Timestamp departureDate) {
        this.departureDate = departureDate;
    }

    @Transient
    public String getSpecialInstructions() {
        return specialInstructions;
    }

    public void setSpecialInstructions(String specialInstructions) {
        this.specialInstructions = specialInstructions;
    }

    @Transient
    public String getTxtStatus() {
        return txtStatus;
    }

    public void setTxtStatus(String txtStatus) {
        this.txtStatus = txtStatus;
    }

    @Transient
    public String getVehicleRequestNo() {
        return vehicleRequestNo;
    }

    public void setVehicleRequestNo(String vehicleRequestNo) {
        this.vehicleRequestNo = vehicleRequestNo;
    }

    @Column(name = "vhl_alloc_arrival_date")
    public Timestamp getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(Timestamp arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    @Transient
    public String getPrsName() {
        return prsName;
    }

    public void setPrsName(String prsName) {
        this.prsName = prsName;
    }

    @Type(type = "com.htc.iia.vehicle.co.usertype.VehicleProcessStatusType")
    @Column(name = "process_status")
    public VehicleProcessStatusEnum getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(VehicleProcessStatusEnum processStatus) {
        this.processStatus = processStatus;
    }

}
