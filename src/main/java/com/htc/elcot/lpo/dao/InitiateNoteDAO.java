/*
 * Declares the steps for initiating a note: saving a current, attaching it to a file, and saving
 * and searching the note. It also declares two lookups, one for the reporting person's name and
 * one for whether an employee is on leave.
 */
package com.htc.elcot.lpo.dao;

import com.htc.iia.components.db.CoordinationItem;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface InitiateNoteDAO {

    public CoordinationItem saveCurrentInitiateNote(
            final EntityManager em, CoordinationItem obj)
            throws Exception;

    public CoordinationItem attachInitiateCurrentToFile(EntityManager em, CoordinationItem obj)
            throws Exception;

    public CoordinationItem saveInitiateNote(final EntityManager em, CoordinationItem obj)
            throws Exception;

    /**
     * Takes a CoordinationItem and returns a typed list of CoordinationItem.
     */
    public ArrayList<CoordinationItem> searchInitiateNote(final EntityManager em, CoordinationItem obj)
            throws Exception;
    
    public String getReportingPersonName(final EntityManager em, String assignedPersonSK,String assignedRoleSK) throws Exception;
    /**
     * Returns leave status as an Integer rather than a boolean, and takes no EntityManager, unlike
     * the other methods.
     */
    public Integer isEmployeeOnLeave(Long personSK,Long departmentSK)throws Exception;
    
}
