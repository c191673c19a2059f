/*
 * JPA entity for one row of fin_instrument_print_def, which ties a bank account and an instrument
 * type to a prefix, a number range, a last-used number, a sequence number and a status. The
 * annotations sit on the getters, so the persistence provider reads and writes state through these
 * accessors, and getters marked @Transient stay out of the table. The first two named queries
 * build detached copies through the two-argument constructor so that each result also carries the
 * joined type's description. The third returns managed rows for one account, type and status,
 * sorted by sequenceNumber. Audit columns are stored, but no code here fills them in.
 */
package com.htc.iia.efin.db;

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
 * The persistent class for the fin_instrument_print_def database table.
 * 
 */
@Entity
@Table(name = "fin_instrument_print_def")
@SequenceGenerator(name = "SEQ_FIN_INSTRUMENT_PRINT_DEF", sequenceName = "fin_instrument_print_def_seq", allocationSize = 1)
@NamedQueries({

		// Both constructor queries join the two entities on instrumentTypeSK in the where clause,
		// so a definition with no matching InstrumentType row is left out. The second adds a
		// status filter. The third query has no join, so instrumentType on its results stays null.
		@NamedQuery(name = "InstrumentPrintDefinition", query = "select  new com.htc.iia.efin.db.InstrumentPrintDefinition(instrumentPrintDefinition, instrumentType)  from InstrumentPrintDefinition as  instrumentPrintDefinition, InstrumentType as instrumentType  "
				+ "where  instrumentPrintDefinition.bankAccountSK = :bankAccountSK and instrumentPrintDefinition.instrumentTypeSK = instrumentType.instrumentTypeSK "),

		@NamedQuery(name = "InstrumentPrintDefinitionBasedOnStatus", query = "select  new com.htc.iia.efin.db.InstrumentPrintDefinition(instrumentPrintDefinition, instrumentType)  from InstrumentPrintDefinition as  instrumentPrintDefinition, InstrumentType as instrumentType  "
				+ "where  instrumentPrintDefinition.bankAccountSK = :bankAccountSK and instrumentPrintDefinition.status = :instrumentStatus and instrumentPrintDefinition.instrumentTypeSK = instrumentType.instrumentTypeSK "),
		
		@NamedQuery(name = "InstrumentPrintAccountDefinition", query = "select instrumentPrintDefinitionDetail from InstrumentPrintDefinition instrumentPrintDefinitionDetail where instrumentPrintDefinitionDetail.bankAccountSK = :bankAccountSK "
				+ "and instrumentPrintDefinitionDetail.instrumentTypeSK = :instrumentTypeSK and instrumentPrintDefinitionDetail.status = :status ORDER BY instrumentPrintDefinitionDetail.sequenceNumber") })
public class InstrumentPrintDefinition implements Serializable {
	// Fixed so that instances serialized before a field is added can still be read while the class
	// stays compatible.
	private static final long serialVersionUID = 6647059537114067906L;
	private Long instrumentPrintDefSK;
	private Long instrumentTypeSK;
	private String instrumentPrefix;
	// Range bounds and the last-used number are strings, so comparing them as text does not follow
	// numeric order unless they are padded to the same width.
	private String instrumentNumberFrom;
	private String instrumentNumberTo;
	private String instrumentNumberLast;
	private Long sequenceNumber;
	private String companyID;
	private String status;
	private String user;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	private Long bankAccountSK;
	// Holds the instrument type's description, not its key, and has no column of its own.
	private String instrumentType;

	public InstrumentPrintDefinition() {
	}

	// Used by the select new expressions in the first two named queries; it takes the joined
	// InstrumentType only to copy its description. The result is a new object that the persistence
	// context does not manage, so changing it updates nothing unless it is merged. user is not
	// among the copied values.
	public InstrumentPrintDefinition(InstrumentPrintDefinition instrumentPrintDefinition, InstrumentType instrumentType) {
		this.instrumentType = instrumentType.getDescription();
		this.instrumentPrintDefSK = instrumentPrintDefinition.getInstrumentPrintDefSK();
		this.instrumentTypeSK = instrumentPrintDefinition.getInstrumentTypeSK();
		this.instrumentPrefix = instrumentPrintDefinition.getInstrumentPrefix();
		this.instrumentNumberFrom = instrumentPrintDefinition.getInstrumentNumberFrom();
		this.instrumentNumberTo = instrumentPrintDefinition.getInstrumentNumberTo();
		this.instrumentNumberLast = instrumentPrintDefinition.getInstrumentNumberLast();
		this.sequenceNumber = instrumentPrintDefinition.getSequenceNumber();
		this.companyID = instrumentPrintDefinition.getCompanyID();
		this.status = instrumentPrintDefinition.getStatus();
		this.userCreated = instrumentPrintDefinition.getUserCreated();
		this.dateCreated = instrumentPrintDefinition.getDateCreated();
		this.userModified = instrumentPrintDefinition.getUserModified();
		this.dateModified = instrumentPrintDefinition.getDateModified();
		this.bankAccountSK = instrumentPrintDefinition.getBankAccountSK();
		this.mode = instrumentPrintDefinition.getMode();
	}

	// Declared after the constructor but set as an ordinary field, and not persisted because its
	// getter is @Transient.
	private String mode;

	// The sequence generator has allocationSize 1, so each insert takes one value from
	// fin_instrument_print_def_seq, and the key stays null until the entity is persisted.
	@Id
	@Column(name = "instrument_print_def_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_FIN_INSTRUMENT_PRINT_DEF")
	public Long getInstrumentPrintDefSK() {
		return instrumentPrintDefSK;
	}

	public void setInstrumentPrintDefSK(Long instrumentPrintDefSK) {
		this.instrumentPrintDefSK = instrumentPrintDefSK;
	}

	@Column(name = "instrument_type_sk")
	public Long getInstrumentTypeSK() {
		return this.instrumentTypeSK;
	}

	public void setInstrumentTypeSK(Long instrumentTypeSK) {
		this.instrumentTypeSK = instrumentTypeSK;
	}

	@Column(name = "instrument_prefix")
	public String getInstrumentPrefix() {
		return this.instrumentPrefix;
	}

	public void setInstrumentPrefix(String instrumentPrefix) {
		this.instrumentPrefix = instrumentPrefix;
	}

	@Column(name = "instrument_nbr_from")
	public String getInstrumentNumberFrom() {
		return this.instrumentNumberFrom;
	}

	public void setInstrumentNumberFrom(String instrumentNumberFrom) {
		this.instrumentNumberFrom = instrumentNumberFrom;
	}

	@Column(name = "instrument_nbr_to")
	public String getInstrumentNumberTo() {
		return this.instrumentNumberTo;
	}

	public void setInstrumentNumberTo(String instrumentNumberTo) {
		this.instrumentNumberTo = instrumentNumberTo;
	}

	@Column(name = "instrument_nbr_last")
	public String getInstrumentNumberLast() {
		return this.instrumentNumberLast;
	}

	public void setInstrumentNumberLast(String instrumentNumberLast) {
		this.instrumentNumberLast = instrumentNumberLast;
	}

	// Used as the sort key of InstrumentPrintAccountDefinition, so it sets the order in which one
	// account's definitions of a type come back.
	@Column(name = "sequence_number")
	public Long getSequenceNumber() {
		return this.sequenceNumber;
	}
	
	// Marked @Transient, so mode travels only in memory, for example through the copying
	// constructor, and is never written.
	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public void setSequenceNumber(Long sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	// Mapped as not nullable, like bankAccountSK and the creation audit columns, so an insert
	// needs each of them to be set first.
	@Column(name = "company_id ", nullable = false)
	public String getCompanyID() {
		return this.companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	// Matched against the :status and :instrumentStatus parameters of the named queries.
	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	// Filled by the copying constructor from InstrumentType.getDescription(), or by the setter,
	// and never loaded from the table itself.
	@Transient
	public String getInstrumentType() {
		return instrumentType;
	}

	public void setInstrumentType(String instrumentType) {
		this.instrumentType = instrumentType;
	}

	// Creation audit column, mapped as not nullable. Nothing in this class sets it, so it must be
	// given before the first insert.
	@Column(name = "date_created", nullable = false)
	public Timestamp getDateCreated() {
		return this.dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "user_created", nullable = false)
	public String getUserCreated() {
		return this.userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return this.userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
	// Hashes only the key. With instrumentPrintDefSK 5, result is 31 * 1 + 5 = 36, and every
	// unsaved instance hashes to 31. Equal objects share the key, so they also share the hash.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((instrumentPrintDefSK == null) ? 0 : instrumentPrintDefSK.hashCode());
		return result;
	}

	// Compares the persisted fields one by one, with null matching only null, and stops at the
	// first field that differs. bankAccountSK, mode, instrumentType and user are not compared.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The getClass test rejects subclasses and proxies of other classes, which an instanceof
		// test would let through.
		if (getClass() != obj.getClass())
			return false;
		InstrumentPrintDefinition other = (InstrumentPrintDefinition) obj;
		if (sequenceNumber == null) {
			if (other.sequenceNumber != null)
				return false;
		} else if (!sequenceNumber.equals(other.sequenceNumber))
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
		if (instrumentNumberFrom == null) {
			if (other.instrumentNumberFrom != null)
				return false;
		} else if (!instrumentNumberFrom.equals(other.instrumentNumberFrom))
			return false;
		if (instrumentNumberLast == null) {
			if (other.instrumentNumberLast != null)
				return false;
		} else if (!instrumentNumberLast.equals(other.instrumentNumberLast))
			return false;
		if (instrumentNumberTo == null) {
			if (other.instrumentNumberTo != null)
				return false;
		} else if (!instrumentNumberTo.equals(other.instrumentNumberTo))
			return false;
		if (instrumentPrefix == null) {
			if (other.instrumentPrefix != null)
				return false;
		} else if (!instrumentPrefix.equals(other.instrumentPrefix))
			return false;
		// The key is compared along with the other fields, so two rows with the same key but
		// different loaded values are not equal.
		if (instrumentPrintDefSK == null) {
			if (other.instrumentPrintDefSK != null)
				return false;
		} else if (!instrumentPrintDefSK.equals(other.instrumentPrintDefSK))
			return false;
		if (instrumentTypeSK == null) {
			if (other.instrumentTypeSK != null)
				return false;
		} else if (!instrumentTypeSK.equals(other.instrumentTypeSK))
			return false;
		if (status == null) {
			if (other.status != null)
				return false;
		} else if (!status.equals(other.status))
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
	
	// Every named query filters on this value, so a definition with a different account never
	// shows up in those lists.
	@Column(name = "bank_account_sk ", nullable = false)
	public Long getBankAccountSK() {
		return bankAccountSK;
	}

	public void setBankAccountSK(Long bankAccountSK) {
		this.bankAccountSK = bankAccountSK;
	}
	// Transient user value. The copying constructor does not fill it, so it stays null on query
	// copies until the setter is called.
	@Transient
	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}
}
