/*
 * Gathers a sponsor's parameters for transfer between layers. These are code, name, description,
 * contact details, phone and email, a company identifier and audit stamps. Address parts are held
 * both as Long references and as text names, alongside an activation timestamp and an attached
 * Sponsor object. Every member is a private field with a plain getter and setter that stores or
 * returns the value unchanged, so the class performs no checks and keeps no two fields in step.
 * The class is declared Serializable.
 */
package com.htc.iia.academic.vo;

import com.htc.iia.academic.db.Sponsor;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Standard serialization also writes the sponsor field. If Sponsor is not Serializable, writing an
 * instance whose sponsor is non-null throws NotSerializableException.
 */
public class SponsorParameterVO implements Serializable {
	
	private Long sponsorSk;
	
	private String code;
	
	private String name;
	
	private String description;
	
	private String contactDetail;
	
	/**
	 * The status is a free string, so which values count as valid is decided by the code that
	 * reads it.
	 */
	private String chkStatus;
	
	private String phoneNumber;
	
	private String emailId;
	
	private String companyID;
	
	/**
	 * Created and modified stamps pair a Timestamp with a user string. Nothing here fills them
	 * automatically, so callers must set both on insert and on update.
	 */
	private Timestamp dateCreated;
	
	private String userCreated;
	
	private Timestamp dateModified;
	
	private String userModified;
	
	/**
	 * Fields from here on use underscored names, and their accessors keep them, as in
	 * getBusiness_partner_ref. Property expressions must therefore use the underscored form, such
	 * as business_partner_ref.
	 */
	private Long business_partner_ref ;
	
	private String sponsor_address_line2;
	
	private String sponsor_phone_2;
	
	private String sponsor_postal_code;
	
	/**
	 * City, state and country each appear twice, as a Long reference and as a text name. Setting
	 * one does not touch the other, so a caller that changes the reference must also update the
	 * name if both are to agree.
	 */
	private Long sponsor_city_ref;
	
	private Long sponsor_state_ref ;
	
	private Long sponsor_country_ref ;
	
	private String sponsor_city ;
	
	private String sponsor_state ;
	
	private String sponsor_country ;
    
    /**
     * The activation time is a separate Timestamp, independent of the created and modified stamps.
     */
    private Timestamp active_date ;
    
    /**
     * The getter returns the stored Sponsor itself and the setter keeps the caller's reference.
     * Changes made through either side are therefore seen by the other.
     */
    private Sponsor sponsor;
    
    
	public Sponsor getSponsor() {
		return sponsor;
	}

	public void setSponsor(Sponsor sponsor) {
		this.sponsor = sponsor;
	}

	public Long getSponsorSk() {
		return sponsorSk;
	}

	public void setSponsorSk(Long sponsorSk) {
		this.sponsorSk = sponsorSk;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getContactDetail() {
		return contactDetail;
	}

	public void setContactDetail(String contactDetail) {
		this.contactDetail = contactDetail;
	}

	public String getChkStatus() {
		return chkStatus;
	}

	public void setChkStatus(String chkStatus) {
		this.chkStatus = chkStatus;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getEmailId() {
		return emailId;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	public Long getBusiness_partner_ref() {
		return business_partner_ref;
	}

	public void setBusiness_partner_ref(Long business_partner_ref) {
		this.business_partner_ref = business_partner_ref;
	}

	public String getSponsor_address_line2() {
		return sponsor_address_line2;
	}

	public void setSponsor_address_line2(String sponsor_address_line2) {
		this.sponsor_address_line2 = sponsor_address_line2;
	}

	public String getSponsor_phone_2() {
		return sponsor_phone_2;
	}

	public void setSponsor_phone_2(String sponsor_phone_2) {
		this.sponsor_phone_2 = sponsor_phone_2;
	}

	public String getSponsor_postal_code() {
		return sponsor_postal_code;
	}

	public void setSponsor_postal_code(String sponsor_postal_code) {
		this.sponsor_postal_code = sponsor_postal_code;
	}

	public Long getSponsor_city_ref() {
		return sponsor_city_ref;
	}

	public void setSponsor_city_ref(Long sponsor_city_ref) {
		this.sponsor_city_ref = sponsor_city_ref;
	}

	public Long getSponsor_state_ref() {
		return sponsor_state_ref;
	}

	public void setSponsor_state_ref(Long sponsor_state_ref) {
		this.sponsor_state_ref = sponsor_state_ref;
	}

	public Long getSponsor_country_ref() {
		return sponsor_country_ref;
	}

	public void setSponsor_country_ref(Long sponsor_country_ref) {
		this.sponsor_country_ref = sponsor_country_ref;
	}

	public String getSponsor_city() {
		return sponsor_city;
	}

	public void setSponsor_city(String sponsor_city) {
		this.sponsor_city = sponsor_city;
	}

	public String getSponsor_state() {
		return sponsor_state;
	}

	public void setSponsor_state(String sponsor_state) {
		this.sponsor_state = sponsor_state;
	}

	public String getSponsor_country() {
		return sponsor_country;
	}

	public void setSponsor_country(String sponsor_country) {
		this.sponsor_country = sponsor_country;
	}

	public Timestamp getActive_date() {
		return active_date;
	}

	public void setActive_date(Timestamp active_date) {
		this.active_date = active_date;
	}
	
	


	

}
