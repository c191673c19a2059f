package com.htc.iia.security.user.vo;

import com.htc.iia.framework.AbstractVO;

import java.io.Serializable;

/**
 * The Class PmaRoleSecurityRolesVO.
 */
public class PmaRoleSecurityRolesVO extends AbstractVO implements Serializable {
    
    
    /** The pma role security sk. */
    private Long pmaRoleSecuritySK;
    
    /** The company sk. */
    private Long companySK;
    
    /** The pma role sk. */
    private Long pmaRoleSK;
    
    /** The security role sk. */
    private Long securityRoleSK;
    
    /** The default flag. */
    private char defaultFlag;
    
    /** The status flag. */
    private boolean statusFlag;
    
    
    /**
     * Gets the status flag.
     * 
     * @return the statusFlag
     */
    public boolean getStatusFlag() {
        // statusFlag is a primitive boolean that starts false, so an unset flag cannot be told
        // apart from one set to false.
        return statusFlag;
    }

    /**
     * Sets the status flag.
     * 
     * @param statusFlag the statusFlag to set
     */
    public void setStatusFlag(boolean statusFlag) {
        // Being primitive, the parameter cannot receive null; a caller holding a Boolean must
        // unbox it first, which throws NullPointerException on null.
        this.statusFlag = statusFlag;
    }
    
    /**
     * Gets the company sk.
     * 
     * @return the companySK
     */
    public Long getCompanySK() {
        return companySK;
    }
    
    /**
     * Sets the company sk.
     * 
     * @param companySK the companySK to set
     */
    public void setCompanySK(Long companySK) {
        this.companySK = companySK;
    }
    
    /**
     * Gets the default flag.
     * 
     * @return the defaultFlag
     */
    public char getDefaultFlag() {
        return defaultFlag;
    }
    
    /**
     * Sets the default flag.
     * 
     * @param defaultFlag the defaultFlag to set
     */
    public void setDefaultFlag(char defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    /**
     * Gets the pma role security sk.
     * 
     * @return the pmaRoleSecuritySK
     */
    public Long getPmaRoleSecuritySK() {
        return pmaRoleSecuritySK;
    }

    /**
     * Sets the pma role security sk.
     * 
     * @param pmaRoleSecuritySK the pmaRoleSecuritySK to set
     */
    public void setPmaRoleSecuritySK(Long pmaRoleSecuritySK) {
        // Unlike the flags, the keys are Long wrappers and read as null until set.
        this.pmaRoleSecuritySK = pmaRoleSecuritySK;
    }

    /**
     * Gets the pma role sk.
     * 
     * @return the pmaRoleSK
     */
    public Long getPmaRoleSK() {
        return pmaRoleSK;
    }

    /**
     * Sets the pma role sk.
     * 
     * @param pmaRoleSK the pmaRoleSK to set
     */
    public void setPmaRoleSK(Long pmaRoleSK) {
        this.pmaRoleSK = pmaRoleSK;
    }

    /**
     * Gets the security role sk.
     * 
     * @return the securityRoleSK
     */
    public Long getSecurityRoleSK() {
        return securityRoleSK;
    }

    /**
     * Sets the security role sk.
     * 
     * @param securityRoleSK the securityRoleSK to set
     */
    public void setSecurityRoleSK(Long securityRoleSK) {
        this.securityRoleSK = securityRoleSK;
    }

}
