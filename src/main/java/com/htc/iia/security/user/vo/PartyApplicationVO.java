package com.htc.iia.security.user.vo;

import com.htc.iia.framework.AbstractVO;

import java.io.Serializable;

/**
 * The Class PartyApplicationVO.
 */
public class PartyApplicationVO extends AbstractVO implements Serializable {
    
    
    /** The mode. */
    private String mode;
    
    /** The company sk. */
    private Long companySK;
    
    /** The party application sk. */
    private Long partyApplicationSK;
    
    /** The party sk. */
    private Long partySK;
    
    /** The application sk. */
    private Long applicationSK;
    
    /** The entity ref. */
    private Long entityREF;
    
    
    
    /**
     * Gets the company sk.
     * 
     * @return the company sk
     */
    public Long getCompanySK() {
        // All keys here are Long wrappers, so an unset key reads as null rather than zero.
        return companySK;
    }
    
    /**
     * Sets the company sk.
     * 
     * @param companySK the new company sk
     */
    public void setCompanySK(Long companySK) {
        this.companySK = companySK;
    }
    
    /**
     * Gets the party sk.
     * 
     * @return the party sk
     */
    public Long getPartySK() {
        return partySK;
    }
    
    /**
     * Sets the party sk.
     * 
     * @param partySK the new party sk
     */
    public void setPartySK(Long partySK) {
        this.partySK = partySK;
    }
    
    /**
     * Gets the application sk.
     * 
     * @return the application sk
     */
    public Long getApplicationSK() {
        return applicationSK;
    }
    
    /**
     * Sets the application sk.
     * 
     * @param applicationSK the new application sk
     */
    public void setApplicationSK(Long applicationSK) {
        this.applicationSK = applicationSK;
    }
    
    /**
     * Gets the entity ref.
     * 
     * @return the entity ref
     */
    public Long getEntityREF() {
        // entityREF is stored independently of partySK and applicationSK; no relation among them
        // is checked here.
        return entityREF;
    }
    
    /**
     * Sets the entity ref.
     * 
     * @param entityREF the new entity ref
     */
    public void setEntityREF(Long entityREF) {
        this.entityREF = entityREF;
    }
    
    /**
     * Gets the mode.
     * 
     * @return the mode
     */
    public String getMode() {
        // Mode is an unchecked String, null until set.
        return mode;
    }
    
    /**
     * Sets the mode.
     * 
     * @param mode the new mode
     */
    public void setMode(String mode) {
        this.mode = mode;
    }

	public Long getPartyApplicationSK() {
		// partyApplicationSK follows the same pattern as the other keys and is null until set.
		return partyApplicationSK;
	}

	public void setPartyApplicationSK(Long partyApplicationSK) {
		// Stored as given, null included.
		this.partyApplicationSK = partyApplicationSK;
	}
    
    

}
