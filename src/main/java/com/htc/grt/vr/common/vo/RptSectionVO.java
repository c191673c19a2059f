/*
 * Holds one report section record as a mutable bean: a title, the query text for the section, and
 * Long keys tying it to a report and a table. Each accessor reads or writes one field with no
 * checks, so unset fields stay null. The Valuable company ID accessors keep no state; the company
 * is held only in companySK.
 */
package com.htc.grt.vr.common.vo;

import com.htc.iia.framework.Valuable;

import java.sql.Timestamp;

/**
 * This class provide the report section vo structure.
 */
public class RptSectionVO implements Valuable {
    private Long companySK;
    private Long sectionSK;
    /**
     * Key of the table this section draws on, set by the caller and not checked here.
     */
    private Long tableSK;
    /**
     * Key of the owning report; several sections can carry the same value.
     */
    private Long reportSK;
    /**
     * Query text stored verbatim; this class neither parses nor runs it.
     */
    private String query;
    private String title;
    private Timestamp dateCreated;
    private String userCreated;
    private Timestamp dateModified;
    private String userModified;

    /**
     * Returns null regardless of companySK.
     */
    public String getCompanyID() {
        return null;
    }

    /**
     * Discards its argument, so nothing about the company changes.
     */
    public void setCompanyID(String company_id) {
    }

    public Long getCompanySK() {
        return companySK;
    }

    public void setCompanySK(Long companySK) {
        this.companySK = companySK;
    }

    public Long getSectionSK() {
        return sectionSK;
    }

    public void setSectionSK(Long sectionSK) {
        this.sectionSK = sectionSK;
    }

    public Long getTableSK() {
        return tableSK;
    }

    public void setTableSK(Long tableSK) {
        this.tableSK = tableSK;
    }

    public Long getReportSK() {
        return reportSK;
    }

    public void setReportSK(Long reportSK) {
        this.reportSK = reportSK;
    }


    public String getUserCreated() {
        return userCreated;
    }

    public void setUserCreated(String userCreated) {
        this.userCreated = userCreated;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public Timestamp getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Timestamp dateCreated) {
        this.dateCreated = dateCreated;
    }

    public Timestamp getDateModified() {
        return dateModified;
    }

    public void setDateModified(Timestamp dateModified) {
        this.dateModified = dateModified;
    }

    public String getUserModified() {
        return userModified;
    }

    public void setUserModified(String userModified) {
        this.userModified = userModified;
    }
}
