/*
 * Remote EJB contract for approval routing: sending a coordination item to a section and looking
 * up receivers, the person who raised an item, the next note-adding person and whether backward
 * movement is enabled.
 */
package com.htc.elcot.lpo.bo;

import com.htc.iia.components.db.CoordinationItem;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Remote;

@Remote
public interface ApproveAssignmentSession {
	public void sendToSection(CoordinationItem cMain, String loggedInUserSK)throws Exception;

	public String getMDOfficeProjectParameter()throws Exception;

	public String getReciverName(String partySK,String status)throws Exception;

	public String getReciverSK(String partySK,String status)throws Exception;

	public HashMap getRaisedPresonSK(String fileSK)throws Exception;

	public ArrayList getNextNoteAddingPerson(String senderPersonSK)throws Exception;

	public boolean isBackWardEnabled()throws Exception;
}
