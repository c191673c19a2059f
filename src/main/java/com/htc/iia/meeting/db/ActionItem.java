/*
 * Holds one action item of a meeting, mapped to mtng_action_item with property access through the
 * annotated getters. Keys come from mtng_action_item_seq, one value per insert. The named query
 * returns every action item whose mtng_sk matches the meetingSK parameter. Two properties, mode
 * and personName, are marked transient, so they travel with the object but are neither stored nor
 * loaded.
 */
package com.htc.iia.meeting.db;

import java.io.Serializable;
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

/**
 * The query's parameter is named meetingSK although the property it filters is mtngSK, so callers
 * bind it by the name meetingSK. No column here is declared non-nullable, so the mapping puts no
 * NOT NULL constraint on generated schema.
 */
@Entity
@Table(name = "mtng_action_item")
@SequenceGenerator(name="SEQ_MTNG_ACTION_ITEM", sequenceName="mtng_action_item_seq", allocationSize=1)
@NamedQuery(name = "actionItem", query = "select actionItem from ActionItem as actionItem"
                + " where actionItem.mtngSK =:meetingSK")

public class ActionItem implements Serializable {

    /**
     * JPA requires this no-argument constructor to instantiate rows on load.
     */
    public ActionItem(){
        
    }
    
	/**
	 * Surrogate key, which stays null until the entity is persisted and the sequence value is
	 * assigned.
	 */
	private Long mtngActionItemSK;
	private Long statusSK;
	private Long prsSK;
	private Long participantSK;
	/**
	 * Key of the owning meeting, held as a plain Long rather than a mapped association, so no
	 * join, fetch or cascade happens through it.
	 */
	private Long mtngSK;
	private String description;
	private Timestamp estimatedStartDate;
	private Timestamp estimatedEndDate;
	/**
	 * Durations are free-form Strings and are not derived from the start and end timestamps.
	 * Nothing here keeps the duration and the timestamps consistent.
	 */
	private String estimatedDuration;
	private Timestamp actualStartDate;
	private Timestamp actualEndDate;
	private String actualDuration;
	private String companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	private String mode;
        private String personName;


	@Id
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="SEQ_MTNG_ACTION_ITEM")
	@Column(name="mtng_action_item_sk")
	public Long getMtngActionItemSK() {
		return mtngActionItemSK;
	}
	public void setMtngActionItemSK(Long mtngActionItemSK) {
		this.mtngActionItemSK = mtngActionItemSK;
	}
	
	@Column(name="status_sk")
	public Long getStatusSK() {
		return statusSK;
	}
	public void setStatusSK(Long statusSK) {
		this.statusSK = statusSK;
	}
	
	@Column(name="prs_sk")
	public Long getPrsSK() {
		return prsSK;
	}
	public void setPrsSK(Long prsSK) {
		this.prsSK = prsSK;
	}
	
	@Column(name="participant_sk")
	public Long getParticipantSK() {
		return participantSK;
	}
	public void setParticipantSK(Long participantSK) {
		this.participantSK = participantSK;
	}

 	@Column(name="mtng_sk")
	public Long getMtngSK() {
		return mtngSK;
	}
	public void setMtngSK(Long mtngSK) {
		this.mtngSK = mtngSK;
	}

 	@Column(name="description")
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}

   	@Column(name="estimated_start_date")
	public Timestamp getEstimatedStartDate() {
		return estimatedStartDate;
	}
	public void setEstimatedStartDate(Timestamp estimatedStartDate) {
		this.estimatedStartDate = estimatedStartDate;
	}

  	 @Column(name="estimated_end_date")
	public Timestamp getEstimatedEndDate() {
		return estimatedEndDate;
	}
	public void setEstimatedEndDate(Timestamp estimatedEndDate) {
		this.estimatedEndDate = estimatedEndDate;
	}

   	@Column(name="estimated_duration")
	public String getEstimatedDuration() {
		return estimatedDuration;
	}
	public void setEstimatedDuration(String estimatedDuration) {
		this.estimatedDuration = estimatedDuration;
	}

   	@Column(name="actual_start_date")
	public Timestamp getActualStartDate() {
		return actualStartDate;
	}
	public void setActualStartDate(Timestamp actualStartDate) {
		this.actualStartDate = actualStartDate;
	}
	
   	@Column(name="actual_end_date")
	public Timestamp getActualEndDate() {
		return actualEndDate;
	}
	public void setActualEndDate(Timestamp actualEndDate) {
		this.actualEndDate = actualEndDate;
	}
	
   	@Column(name="actual_duration")
	public String getActualDuration() {
		return actualDuration;
	}
	public void setActualDuration(String actualDuration) {
		this.actualDuration = actualDuration;
	}
	
   	@Column(name="company_id")
	public String getCompanyID() {
		return companyID;
	}
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	
   	@Column(name="user_created")
	public String getUserCreated() {
		return userCreated;
	}
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	
   	@Column(name="date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}
	
   	@Column(name="user_modified")
	public String getUserModified() {
		return userModified;
	}
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
	
   	@Column(name="date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}
	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}	
	
        /**
         * Transient state is never read from the database, so after a load this value is null
         * until something sets it on the instance.
         */
        @Transient
        public String getMode() {
            return mode;
        }
        public void setMode(String mode) {
            this.mode = mode;
        }
        
	@Transient        
        public String getPersonName() {
            return personName;
        }
        
        public void setPersonName(String personName) {
            this.personName = personName;
        }
}
