/*
 * Remote business interface for committees: lookup by key, save, delete, disperse, and listing the
 * committee types for a purpose key.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.db.Committee;
import com.htc.iia.co.db.CommitteeType;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface CommitteeSession
{
	void delete(Committee committee) throws Exception;
	Committee findCommitteeByID(Long committeeSK) throws Exception;
	Committee save(Committee committee) throws Exception;
	ArrayList<CommitteeType> fetchCommitteeTypes(Long committeePurposeSK) throws Exception;
	Committee disperse(Long committeeSK) throws Exception;
}
