/*
 * Maps one row of pma_coordinations_itemaction: an entry with a key in cia_ci_sk, a number in
 * cia_sno, a name, a date and text content. The key cia_sk comes from the sequence
 * pma_coord_itemaction_seq. UpdateMeetingDAOImpl.saveMeeting fills cia_sno from its own query, and
 * whether that field is null decides between persist and merge. equals and hashCode use only the
 * date, the cia_sno value and the key.
 */
package com.htc.elcot.lpo.db;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The persistent Entity class for the PMA_COORDINATIONS_ITEMACTION Table
 * 
 */
@Entity
@Table(name = "pma_coordinations_itemaction")
@SequenceGenerator(name = "ITEM_SQ", sequenceName = "pma_coord_itemaction_seq", allocationSize = 1)
public class UpdateMeeting implements Serializable {
	
	/**
	 * Instance Variables
	 * 
	 */

	private Long usernameReferenceSK;
	/**
	 * Stored in cia_ci_sk; this field takes no part in equals or hashCode.
	 */
	private Long itemSK;
	/**
	 * Maps to cia_sno; while it is null, saveMeeting treats the instance as new, fills it from its
	 * query and persists it.
	 */
	private Long userNameSK;
	private String userName;
	private Timestamp currentDate;
	private String description;
	
	
	/**
	 * Getters & Setters
	 * 
	 */
	
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "ITEM_SQ")
	@Column(name = "cia_sk", nullable = true)
	public Long getUsernameReferenceSK() {
		// Null until assigned from the sequence; the DAO's updateMeeting skips the update when it
		// is null.
		return usernameReferenceSK;
	}


	public void setUsernameReferenceSK(Long usernameReferenceSK) {
		this.usernameReferenceSK = usernameReferenceSK;
	}

	@Column(name = "cia_ci_sk")
	public Long getItemSK() {
		return itemSK;
	}

	public void setItemSK(Long itemSK) {
		this.itemSK = itemSK;
	}
	
	@Column(name = "cia_sno")
	public Long getUserNameSK() {
		return userNameSK;
	}


	public void setUserNameSK(Long userNameSK) {
		this.userNameSK = userNameSK;
	}

	@Column(name = "cia_name")
	public String getUserName() {
		return userName;
	}


	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	@Column(name = "CIA_DATE")
	public Timestamp getCurrentDate() {
		return currentDate;
	}


	public void setCurrentDate(Timestamp currentDate) {
		this.currentDate = currentDate;
	}
	
	/**
	 * The only field that the DAO's updateMeeting copies into the stored row.
	 */
	@Column(name = "cia_content")
	public String getDescription() {
		return description;
	}


	public void setDescription(String description) {
		this.description = description;
	}
	/**
	 * hashcode() and equals(Object)
	 * 
	 */
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Three fields feed the hash, in the order currentDate, userNameSK, usernameReferenceSK;
		// with all three null the result is 31 * (31 * (31 * 1 + 0) + 0) + 0 = 29791. saveMeeting
		// sets userNameSK and currentDate before persisting, so an instance's hash changes during
		// that call.
		result = prime * result + ((currentDate == null) ? 0 : currentDate.hashCode());
		result = prime * result + ((userNameSK == null) ? 0 : userNameSK.hashCode());
		result = prime
				* result
				+ ((usernameReferenceSK == null) ? 0 : usernameReferenceSK.hashCode());
		return result;
	}


	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses getClass rather than instanceof, so a subclass instance never equals an
		// UpdateMeeting.
		if (getClass() != obj.getClass())
			return false;
		UpdateMeeting other = (UpdateMeeting) obj;
		if (currentDate == null) {
			if (other.currentDate != null)
				return false;
		} else if (!currentDate.equals(other.currentDate))
			return false;
		if (userNameSK == null) {
			if (other.userNameSK != null)
				return false;
		} else if (!userNameSK.equals(other.userNameSK))
			return false;
		if (usernameReferenceSK == null) {
			if (other.usernameReferenceSK != null)
				return false;
		} else if (!usernameReferenceSK.equals(other.usernameReferenceSK))
			return false;
		// userName, itemSK and description are ignored, so two entries that differ only in content
		// are equal.
		return true;
	}

}
