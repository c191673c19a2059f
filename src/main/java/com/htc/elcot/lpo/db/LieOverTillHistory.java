/*
 * Maps one row of pma_liveovertill_history: a lie-over-till record for a file, with the file
 * reference it belongs to, the lie-over, renewal and revoke dates, subject, reason, department,
 * raiser and company. Keys come from the sequence pma_liveovertill_history_sq, and the named query
 * fetchLotHistoryForUpdate finds rows that match both the file reference key and the id. Mapping
 * annotations sit on the getters, so state is accessed through them. Unlike CallBookHistory,
 * equality and hashing here use only the generated key.
 */
package com.htc.elcot.lpo.db;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The Persistent Class for LieOverTill History
 * 
 */
@Entity
@Table(name = "pma_liveovertill_history")
@SequenceGenerator(name = "LIE_OVER_TILL_SEQ", sequenceName = "pma_liveovertill_history_sq", allocationSize = 1)
@NamedQuery(name="fetchLotHistoryForUpdate",query="select lieovertillHistory from LieOverTillHistory as lieovertillHistory where lieovertillHistory.fileReferenceSK =:fileReferenceSK and lieovertillHistory.fileReferenceId =:fileReferenceId")

public class LieOverTillHistory {
	/**
	 * Instance Variables
	 *
	 */
	
		private Long lieovertillHistorySK; //UNIQUE KEY VALUE
		private Long fileReferenceSK;  //FOREIGN KEY FROM FILE REFERENCE
		private String fileReferenceId;  //FILE REFERENCE ID
		private Timestamp fileReferenceDate;  //FILE REFERENCE DATE
		private Timestamp lotDate; //LIE OVER TILL DATE
		private Timestamp lotRenewalDate; //LIE OVER TILL RENEWAL DATE
		private Timestamp lotRevokeDate; //LIE OVER TILL REVOKE DATE
		private String fileSubject; //LIE OVER TILL FILE SUBJECT
		private String lotReason; //LIE OVER TILL REASON
		private Long departmentSk; //LIE OVER TILL DEPARTMENT SK
		private Long raisedBySk; //LIE OVER TILL RAISED BY 
		/**
		 * Held as text in lot_company_id.
		 */
		private String companyID;
		
        /**
         *  Getters and Setters
         *  
         */
		@Id
	    @Column(name = "lot_sk")
	    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "LIE_OVER_TILL_SEQ")
		public Long getLieovertillHistorySK() {
			// Null until the provider assigns a value from the sequence at persist; allocationSize
			// 1 takes one sequence value per insert.
			return lieovertillHistorySK;
		}

		public void setLieovertillHistorySK(Long lieovertillHistorySK) {
			this.lieovertillHistorySK = lieovertillHistorySK;
		}

		/**
		 * fetchLotHistoryForUpdate filters on this key and the reference id together, so both
		 * parameters must be bound.
		 */
		@Column(name = "lot_fileref_sk")
		public Long getFileReferenceSK() {
			return fileReferenceSK;
		}

		public void setFileReferenceSK(Long fileReferenceSK) {
			this.fileReferenceSK = fileReferenceSK;
		}

		@Column(name = "lot_fileref_id")
		public String getFileReferenceId() {
			return fileReferenceId;
		}

		public void setFileReferenceId(String fileReferenceId) {
			this.fileReferenceId = fileReferenceId;
		}

		@Column(name = "lot_fileref_date")
		public Timestamp getFileReferenceDate() {
			return fileReferenceDate;
		}

		public void setFileReferenceDate(Timestamp fileReferenceDate) {
			this.fileReferenceDate = fileReferenceDate;
		}

		@Column(name = "lot_date")
		public Timestamp getLotDate() {
			return lotDate;
		}

		public void setLotDate(Timestamp lotDate) {
			this.lotDate = lotDate;
		}

		@Column(name = "lot_renewal_date")
		public Timestamp getLotRenewalDate() {
			return lotRenewalDate;
		}

		public void setLotRenewalDate(Timestamp lotRenewalDate) {
			this.lotRenewalDate = lotRenewalDate;
		}

		@Column(name = "lot_revoke_date")
		public Timestamp getLotRevokeDate() {
			return lotRevokeDate;
		}

		public void setLotRevokeDate(Timestamp lotRevokeDate) {
			this.lotRevokeDate = lotRevokeDate;
		}

		@Column(name = "lot_subject")
		public String getFileSubject() {
			return fileSubject;
		}

		public void setFileSubject(String fileSubject) {
			this.fileSubject = fileSubject;
		}

		@Column(name = "lot_reason")
		public String getLotReason() {
			return lotReason;
		}

		public void setLotReason(String lotReason) {
			this.lotReason = lotReason;
		}

		@Column(name = "lot_orgs_sk")
		public Long getDepartmentSk() {
			return departmentSk;
		}

		public void setDepartmentSk(Long departmentSk) {
			this.departmentSk = departmentSk;
		}

		/**
		 * The mapping spells the column lot_rasiedby_sk, and it must match the table exactly as
		 * spelled.
		 */
		@Column(name = "lot_rasiedby_sk")
		public Long getRaisedBySk() {
			return raisedBySk;
		}

		public void setRaisedBySk(Long raisedBySk) {
			this.raisedBySk = raisedBySk;
		}

		@Column(name = "lot_company_id")
		public String getCompanyID() {
			return companyID;
		}

		public void setCompanyID(String companyID) {
			this.companyID = companyID;
		}
		
		/**
		 *   hashCode and equals(Object)
		 *   
		 */

		@Override
		public int hashCode() {
			// With a null key the result is 31 * 1 + 0 = 31; with key 5 it is 31 + 5 = 36, since
			// the hash of Long 5 is 5. The hash therefore changes when the key is assigned, so an
			// unsaved instance put into a hash set before persist is not found there afterwards.
			final int prime = 31;
			int result = 1;
			result = prime
					* result
					+ ((lieovertillHistorySK == null) ? 0 : lieovertillHistorySK
							.hashCode());
			return result;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			// Uses getClass rather than instanceof, so a subclass instance never equals a
			// LieOverTillHistory.
			if (getClass() != obj.getClass())
				return false;
			LieOverTillHistory other = (LieOverTillHistory) obj;
			// Two instances whose keys are both null compare equal, so distinct unsaved records
			// count as one in equals and in hash-based collections.
			if (lieovertillHistorySK == null) {
				if (other.lieovertillHistorySK != null)
					return false;
			} else if (!lieovertillHistorySK.equals(other.lieovertillHistorySK))
				return false;
			// All other fields are ignored: two instances with the same key but different dates or
			// reasons are equal.
			return true;
		}
		
		
}
