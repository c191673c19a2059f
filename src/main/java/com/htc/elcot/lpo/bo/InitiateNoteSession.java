/*
 * Declares the remote contract for initiating notes: saving a batch of CoordinationItems for the
 * logged-in user, searching by an example item, reporting-person name lookup and a leave check.
 */
package com.htc.elcot.lpo.bo;

import com.htc.iia.components.db.CoordinationItem;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface InitiateNoteSession{
	
	ArrayList<CoordinationItem> saveInitiateNote(ArrayList<CoordinationItem> coordinationItemArr, String loginUserGuid, Long loginUserSK) throws Exception;
	
	ArrayList<CoordinationItem> searchInitiateNote(CoordinationItem coordinationItemForm)throws Exception;
    
    String getReportingPersonName(String notesSK, String hodPersonSK)throws Exception;
    
    Integer isEmployeeOnLeave(Long orgsSK, Long personSK)throws Exception;
}
