/*
 * Remote contract for no-due certificates: lists approvers and header data for a student, company
 * and purpose, saves a NodueHeader, and checks administrator rights from a parameter code and a
 * role list.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.hrms.db.NodueHeader;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface NodueCertificateSession {

	ArrayList<String> fetchApprovers(Long studentSK, String companyID, Long purposeSK) throws Exception;

	ArrayList<String> fetchNodueHeader(Long studentSK, String companyID, Long purposeSK) throws Exception;

	NodueHeader saveNodueCertificate(NodueHeader nodueHeader) throws Exception;

	Boolean isAdministrator(String paramCode, ArrayList<Role> roleList)throws Exception;

}
