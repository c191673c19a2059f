/*
 * Remote business interface for career history: saving or deleting an entry, checking from a
 * person's roles whether they hold career-management admin rights, and listing history for
 * display.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.hrms.db.CareerHistory;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface CareerManagementSession
{
	void save(CareerHistory careerHistory) throws Exception;
	
	void delete(Long careerHistorySK) throws Exception;
	
	Boolean isCareerManagementAdminstrator(String personID, ArrayList<Role> roles) throws Exception;

	ArrayList getCareerHistoryForView(String careerHistoryOriginSK,
			String careerHistoryPersonSK) throws Exception;
}
