/*
 * Remote EJB contract for work-order indents: default values for the logged-in person and roles,
 * then saving, fetching by header key, deleting and cancelling an indent document.
 */
package com.htc.iia.accommodation.bo;

import com.htc.iia.accommodation.db.IndentDocumentHeader;
import com.htc.iia.accommodation.vo.WorkOrderIndentVO;
import com.htc.iia.co.security.login.Role;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Remote;

@Remote
public interface WorkOrderIndentSession {
	/**
	 * This is the only method here that declares no checked exception, so callers are not forced
	 * to handle one.
	 */
	public HashMap<String, String> fetchDefaultValuesForLoginUser(Long personSk, ArrayList<Role> rolesList);

	public WorkOrderIndentVO saveIndentDetails(WorkOrderIndentVO workOrderIndentVO) throws Exception;

	public WorkOrderIndentVO fetchIndentDetails(Long indentHeaderSk) throws Exception;

	public void deleteDocument(Long headerSk) throws Exception;

	public WorkOrderIndentVO cancelDocument(IndentDocumentHeader indentDocumentHeader) throws Exception;
}
