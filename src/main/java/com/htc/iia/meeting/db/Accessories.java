/*
 * Maps one row of mtng_accessories to a JPA entity whose mapping annotations sit on the getters,
 * so the provider reads and writes state through these getter and setter pairs. New rows get their
 * key from the mtng_accessories_seq database sequence, and the named query fetches a single row by
 * that key. The creator and modification columns are plain properties that the caller fills in.
 */
package com.htc.iia.meeting.db;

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
 * allocationSize = 1 makes the provider draw one sequence value for each inserted row instead of
 * handing out keys from a cached block. The named query binds a parameter called AccessorieSK with
 * a capital A, and callers must use that exact spelling when setting it.
 */
@Entity
@Table(name = "mtng_accessories")
@SequenceGenerator(name = "SEQ_ACCESSORIES", sequenceName = "mtng_accessories_seq", allocationSize = 1)
@NamedQuery(name = "accessories", query = "select accessories from Accessories as accessories"
                + " where accessories.accessorieSK =:AccessorieSK ")

public class Accessories {

    /**
     * Surrogate key, null until the entity is persisted and the sequence value is assigned.
     */
    private Long accessorieSK;
    private String accessorieCode;
    private String accessorieDesc;
    private Long accessorieQuantity;
    private Long accessorieSortOrder;
    private Timestamp accessorieStatusDate;
    private String accessorieActiveFlag;
    private String companyId;
    private String userCreated;
    private Timestamp dateCreated;
    private String userModified;
    private Timestamp dateModified;

    /**
     * JPA needs this no-argument constructor to build instances when it loads rows.
     */
    public Accessories() {

    }

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_ACCESSORIES")
    @Column(name = "accessories_sk", nullable = false)
    public Long getAccessorieSK() {
        return accessorieSK;
    }

    public void setAccessorieSK(Long accessorieSK) {
        this.accessorieSK = accessorieSK;
    }

    @Column(name = "accessories_code", nullable = false)
    public String getAccessorieCode() {
        return accessorieCode;
    }

    public void setAccessorieCode(String accessorieCode) {
        this.accessorieCode = accessorieCode;
    }

    @Column(name = "accessories_description", nullable = false)
    public String getAccessorieDesc() {
        return accessorieDesc;
    }

    public void setAccessorieDesc(String accessorieDesc) {
        this.accessorieDesc = accessorieDesc;
    }

    @Column(name = "accessories_quantity")
    public Long getAccessorieQuantity() {
        return accessorieQuantity;
    }

    public void setAccessorieQuantity(Long accessorieQuantity) {
        this.accessorieQuantity = accessorieQuantity;
    }

    @Column(name = "accessories_sort_order")
    public Long getAccessorieSortOrder() {
        return accessorieSortOrder;
    }

    public void setAccessorieSortOrder(Long accessorieSortOrder) {
        this.accessorieSortOrder = accessorieSortOrder;
    }

    @Column(name = "accessories_status_date")
    public Timestamp getAccessorieStatusDate() {
        return accessorieStatusDate;
    }

    public void setAccessorieStatusDate(Timestamp accessorieStatusDate) {
        this.accessorieStatusDate = accessorieStatusDate;
    }

    /**
     * The flag is a String, and this class checks none of its values. nullable = false is column
     * metadata for schema generation, and the setter still accepts null.
     */
    @Column(name = "accessories_active_flag", nullable = false)
    public String getAccessorieActiveFlag() {
        return accessorieActiveFlag;
    }

    public void setAccessorieActiveFlag(String accessorieActiveFlag) {
        this.accessorieActiveFlag = accessorieActiveFlag;
    }

    @Column(name = "accessories_company_id", nullable = false)
    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    @Column(name = "accessories_user_created", nullable = false)
    public String getUserCreated() {
        return userCreated;
    }

    public void setUserCreated(String userCreated) {
        this.userCreated = userCreated;
    }

    /**
     * Nothing in the entity sets the creation date or the creator, so the caller must fill both
     * before persisting, since both columns are declared non-nullable.
     */
    @Column(name = "accessories_date_created", nullable = false)
    public Timestamp getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Timestamp dateCreated) {
        this.dateCreated = dateCreated;
    }

    @Column(name = "accessories_user_modified")
    public String getUserModified() {
        return userModified;
    }

    public void setUserModified(String userModified) {
        this.userModified = userModified;
    }

    @Column(name = "accessories_date_modified")
    public Timestamp getDateModified() {
        return dateModified;
    }

    public void setDateModified(Timestamp dateModified) {
        this.dateModified = dateModified;
    }

}
