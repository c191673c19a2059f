/*
 * Maps one row of the logon-history table. A row holds a party and application item, the last
 * sign-on time, whether the logon failed, the count of successive failures, and the created and
 * modified audit columns. Mapping annotations sit on the getters, so the provider reads and writes
 * state through the accessors, while mode lives in memory only. Two named queries select entries
 * either by a last-sign-on cutoff or by party. Hashing rests on the surrogate key alone, while
 * equality compares most stored fields.
 */
package com.htc.iia.security.db;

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

import org.hibernate.annotations.Type;

/**
 * With an allocationSize of 1, each insert draws exactly one value from the database sequence, so
 * keys come straight from it rather than from a block held in memory.
 */
@Entity
@Table(name = "aa_logon_history")
@SequenceGenerator(name = "AA_LOGON_HISTORY_SEQ", sequenceName = "aa_logon_history_seq", allocationSize = 1)
@NamedQueries( { @NamedQuery(name = "fetchLogonHistory", query = "select history from LogonHistory history where history.lastSignOn <= :LastLoginDate "),
        @NamedQuery(name = "fetchLogonHistoryByParty", query = "select history from LogonHistory history where history.partySK = :partySK")
})

public class LogonHistory implements Serializable {
    private static final long serialVersionUID = 6350483238825970614L;

    private Long logonHistorySK;

    private Long applicationItemSK;

    private Long partySK;

    private String osUser;

    private Timestamp lastSignOn;

    private Boolean unSuccessfulLogon;

    private Integer successiveFailureNumber;

    private Long companyID;

    private String userCreated;

    private Timestamp dateCreated;

    private String userModified;

    private Timestamp dateModified;
    
    private String mode;
    
    // Transient keeps mode out of the table. Because access is by property, the annotation has to
    // sit on this getter, and the value is gone once the entity is reloaded.
    @Transient
    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    // Stays null until the entity is persisted, when the generator fills it from the sequence.
    // hashCode depends on this key, so an entry's hash changes at that moment.
    @Id
    @Column(name = "logon_history_sk", nullable = false)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "AA_LOGON_HISTORY_SEQ")
    public Long getLogonHistorySK() {
        return logonHistorySK;
    }

    public void setLogonHistorySK(Long logonHistorySK) {
        this.logonHistorySK = logonHistorySK;
    }

    @Column(name = "app_item_sk")
    public Long getApplicationItemSK() {
        return applicationItemSK;
    }

    public void setApplicationItemSK(Long applicationItemSK) {
        this.applicationItemSK = applicationItemSK;
    }

    @Column(name = "os_user")
    public String getOsUser() {
        return osUser;
    }

    public void setOsUser(String osUser) {
        this.osUser = osUser;
    }

    @Column(name = "last_sign_on")
    public Timestamp getLastSignOn() {
        return lastSignOn;
    }

    public void setLastSignOn(Timestamp lastSignOn) {
        this.lastSignOn = lastSignOn;
    }

    // Stored through the custom SwitchType user type instead of the default Boolean mapping. The
    // column is not-null, so a value must be set before insert.
    @Type(type="com.htc.iia.domain.usertype.SwitchType")
    @Column(name = "unsuccessful_logon", nullable = false)
    public Boolean isUnSuccessfulLogon() {
        return unSuccessfulLogon;
    }

    public void setUnSuccessfulLogon(Boolean unSuccessfulLogon) {
        this.unSuccessfulLogon = unSuccessfulLogon;
    }

    // This is a not-null column, so it must be set before persisting, even when the count is zero.
    @Column(name = "successive_failure_nbr", nullable = false)
    public Integer getSuccessiveFailureNumber() {
        return successiveFailureNumber;
    }

    public void setSuccessiveFailureNumber(Integer successiveFailureNumber) {
        this.successiveFailureNumber = successiveFailureNumber;
    }

    @Column(name = "company_sk", nullable = false)
    public Long getCompanyID() {
        return companyID;
    }

    public void setCompanyID(Long companyID) {
        this.companyID = companyID;
    }

    // user_created and date_created, like company_sk, are declared not-null and must be filled
    // before insert. The modified pair may stay null.
    @Column(name = "user_created", nullable = false)
    public String getUserCreated() {
        return userCreated;
    }

    public void setUserCreated(String userCreated) {
        this.userCreated = userCreated;
    }

    @Column(name = "date_created", nullable = false)
    public Timestamp getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Timestamp dateCreated) {
        this.dateCreated = dateCreated;
    }

    @Column(name = "user_modified")
    public String getUserModified() {
        return userModified;
    }

    public void setUserModified(String userModified) {
        this.userModified = userModified;
    }

    @Column(name = "date_modified")
    public Timestamp getDateModified() {
        return dateModified;
    }

    public void setDateModified(Timestamp dateModified) {
        this.dateModified = dateModified;
    }

    @Column(name = "party_sk")
    public Long getPartySK() {
        return partySK;
    }

    public void setPartySK(Long partySK) {
        this.partySK = partySK;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Only the key feeds the hash. An unsaved entry with a null key gives 31*1+0 = 31, and key
        // 5 gives 31+5 = 36. Objects that are equal share the key and therefore the hash.
        final int PRIME = 31;
        int result = 1;
        result = PRIME * result + ((logonHistorySK == null) ? 0 : logonHistorySK.hashCode());
        return result;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        // Compares the key and the other stored fields null-safely, except partySK. The in-memory
        // mode is ignored as well. Two entries with the same key but different failure counts are
        // not equal.
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // The class must match exactly rather than by instanceof, so an instance of any subclass
        // never equals a LogonHistory.
        if (getClass() != obj.getClass())
            return false;
        final LogonHistory other = (LogonHistory) obj;
        if (applicationItemSK == null) {
            if (other.applicationItemSK != null)
                return false;
        } else if (!applicationItemSK.equals(other.applicationItemSK))
            return false;
        if (companyID == null) {
            if (other.companyID != null)
                return false;
        } else if (!companyID.equals(other.companyID))
            return false;
        // Timestamp equality includes the nanosecond part, so two times that differ only in nanos
        // compare unequal.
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
        if (lastSignOn == null) {
            if (other.lastSignOn != null)
                return false;
        } else if (!lastSignOn.equals(other.lastSignOn))
            return false;
        if (logonHistorySK == null) {
            if (other.logonHistorySK != null)
                return false;
        } else if (!logonHistorySK.equals(other.logonHistorySK))
            return false;
        if (osUser == null) {
            if (other.osUser != null)
                return false;
        } else if (!osUser.equals(other.osUser))
            return false;
        if (successiveFailureNumber == null) {
            if (other.successiveFailureNumber != null)
                return false;
        } else if (!successiveFailureNumber.equals(other.successiveFailureNumber))
            return false;
        if (unSuccessfulLogon == null) {
            if (other.unSuccessfulLogon != null)
                return false;
        } else if (!unSuccessfulLogon.equals(other.unSuccessfulLogon))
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
}
