/*
 * Local view of one party row. It offers getters and setters per column: type, reference key,
 * password fields, active flag and date, effective period, status and audit columns. It also
 * offers bulk transfer through a Valuable.
 */
package com.htc.iia.security.party.db;

import com.htc.iia.framework.LockableValuable;
import com.htc.iia.framework.Valuable;
import com.htc.iia.framework.exception.InvalidValuableException;
import com.htc.iia.framework.exception.OutdatedValuableException;

import java.sql.Timestamp;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

public interface PartyEntityLocal extends EJBLocalObject {

	public void setPartySK(Long partySK);
	
	public Long getPartySK();
	
	public void setPartySKRef(Long partySKRef);
	
	public Long getPartySKRef();
	
	/**
	 * PartyConstants defines U for users and O for organizations as party-type values; the form
	 * side carries this property as hdnPartyType.
	 */
	public void setPartyType(String partyType);
	
	public String getPartyType();
	
	/**
	 * The mapping pairs this name property with the form's partyName.
	 */
	public void setName(String name);
	
	public String getName();
	
	public void setPartyDesc(String partyDesc);
	
	public String getPartyDesc();
	
	public void setPassword(String password);
	
	
	public String getPassword();
	
	public void setEmailID(String emailID);
	
	public String getEmailID();
	
	public void setPasswordQuestion(String passwordQuestion);
	
	public String getPasswordQuestion();
	
	public void setPasswordHint(String passwordHint);
	
	public String getPasswordHint();
	
	public void setSortOrder(Double sortOrder);
	
	public Double getSortOrder();
	
	/**
	 * A Character here, while the form's chkStatus that the mapping pairs with it is a String, so
	 * callers must convert between the two.
	 */
	public void setActiveFlag(Character activeFlag);
	
	public Character getActiveFlag();
	
	/**
	 * A Timestamp here, paired with the form's String statusDate, so a conversion step is needed
	 * between form and entity.
	 */
	public void setActiveDate(Timestamp activeDate);
	
	public Timestamp getActiveDate();
	
	public void setUserCreated(String userCreated);
	
	public String getUserCreated();
	
	public void setUserModified(String userModified);
	
	public String getUserModified();
	
	public void setDateCreated(Timestamp dateCreated);
	
	public Timestamp getDateCreated();
	
	public void setDateModified(Timestamp dateModified);
	
	public Timestamp getDateModified();
	
	/**
	 * Mapped from the form's primitive companyID, where an unset value reads 0 rather than null.
	 */
	public void setCompanySK(Long companySK);
	
	public Long getCompanySK();
	
	public void setPasswordChanged(Character passwordChanged);
	
	public Character getPasswordChanged();
	
	public void setOSUser(String osUser);
	
	public String getOSUser();
	
	public void setEffectiveFrom(Timestamp effectiveFrom);
	
	public Timestamp getEffectiveFrom();
	
	public void setEffectiveTo(Timestamp effectiveTo);
	
	public Timestamp getEffectiveTo();
	
	public void setStatus(String status);
	
	public String getStatus();
	
	/**
     * Returns a <i>valuable</i> holding the contents of this entity.
     */
    public Valuable getValuable() throws EJBException;
    
    /**
     * Changes the content of this entity with the one of the given <i>valuable</i>.
     */
    public void setValuable(Valuable valuable)
    	throws EJBException, InvalidValuableException;
    
    /**
     * Changes the content of this entity with the one of the given lockable <i>valuable</i>.
     */
    public boolean trySetValuable(LockableValuable lockableValuable)
    	throws EJBException, OutdatedValuableException, InvalidValuableException;
    
}
