/*
 * Declares the remote contract for system-level file movement: closing a file, paged listings of
 * current details and files, a pendency report returned as a DOM Document, and lookups of
 * organisation and department keys.
 */
package com.htc.elcot.lpo.bo;

import com.htc.iia.components.db.CoordinationItem;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Remote;

import org.w3c.dom.Document;

@Remote
public interface FileMovementSystemSession {

	void updateCloseFile(CoordinationItem coordinationItem) throws Exception;

	ArrayList fetchCurrentDetails(String orgsSK, String PageNo, String limit) throws Exception;

	ArrayList fetchCurrentFiles(String fileReferenceSK, String PageNo)
			throws Exception;
	
	Document fetchPendencyDetails(String orgsSK, String fileRefNos, String check) throws Exception;
	
	String fetchOrgsSKByDescription(HashMap<String, Object> params) throws Exception;
	
	String fetchSelectedDepartmentSK(String fileReferenceNo) throws Exception;

}
