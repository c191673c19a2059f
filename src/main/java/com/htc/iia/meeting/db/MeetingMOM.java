/*
 * Maps one record of meeting discussion notes to mtng_mom, with property access through the
 * annotated getters. Keys come from mtng_mom_seq, one value per insert. The named query returns
 * every record whose mom_mtng_sk equals the meetingSK parameter, so a meeting with several records
 * yields all of them.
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

/**
 * The query parameter is called meetingSK while the property is momMtngSK, so callers bind it
 * under meetingSK.
 */
@Entity
@Table(name = "mtng_mom")
@SequenceGenerator(name = "SEQ_MTNG_MOM", sequenceName = "mtng_mom_seq", allocationSize = 1)
@NamedQuery(name = "meetingMOM", query = "select meetingMOM from MeetingMOM as meetingMOM"
                + " where meetingMOM.momMtngSK =:meetingSK ")
public class MeetingMOM implements Serializable{
    
    /**
     * Surrogate key, null until persisted.
     */
    private Long momSK;
    /**
     * The meeting key is a nullable plain Long and not a mapped relation, so no fetch or cascade
     * follows it.
     */
    private Long momMtngSK;
    private String momDiscussion;
    private String momCompanyId;
    private Timestamp momDateCreated;
    private String momUserCreated;
    private Timestamp momDateModified;
    private String momUserModified;

    /**
     * JPA requires this no-argument constructor.
     */
    public MeetingMOM() {
        
    }
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_MTNG_MOM")
    @Column(name = "mom_sk", nullable = false)
    public Long getMomSK() {
        return momSK;
    }

    public void setMomSK(Long mom_sk) {
        this.momSK = mom_sk;
    }
    
    @Column(name = "mom_mtng_sk")
    public Long getMomMtngSK() {
        return momMtngSK;
    }

    public void setMomMtngSK(Long mom_mtng_sk) {
        this.momMtngSK = mom_mtng_sk;
    }
    
    @Column(name = "mom_discussion")
    public String getMomDiscussion() {
        return momDiscussion;
    }

    public void setMomDiscussion(String mom_discussion) {
        this.momDiscussion = mom_discussion;
    }
    
    /**
     * Company, creation date and creator are non-nullable and are not set here, so callers supply
     * them before persisting.
     */
    @Column(name = "mom_company_id", nullable = false)
    public String getMomCompanyId() {
        return momCompanyId;
    }

    public void setMomCompanyId(String mom_company_id) {
        this.momCompanyId = mom_company_id;
    }
    
    @Column(name = "mom_date_created", nullable = false)
    public Timestamp getMomDateCreated() {
        return momDateCreated;
    }
    
    public void setMomDateCreated(Timestamp mom_date_created) {
        this.momDateCreated = mom_date_created;
    }
    
    @Column(name = "mom_user_created", nullable = false)
    public String getMomUserCreated() {
        return momUserCreated;
    }
    
    public void setMomUserCreated(String mom_user_created) {
        this.momUserCreated = mom_user_created;
    }
    
    @Column(name = "mom_date_modified")
    public Timestamp getMomDateModified() {
        return momDateModified;
    }
    
    public void setMomDateModified(Timestamp mom_date_modified) {
        this.momDateModified = mom_date_modified;
    }
    
    @Column(name = "mom_user_modified")
    public String getMomUserModified() {
        return momUserModified;
    }
    
    public void setMomUserModified(String mom_user_modified) {
        this.momUserModified = mom_user_modified;
    }
}
