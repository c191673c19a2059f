/*
 * Remote contract for saving a list of provisional registration records for a selected tab; it
 * declares no checked exceptions.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.vo.ProvisionalRegistrationVO;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface ProvisionalRegistrationSession {


	public abstract void saveStudentDetails(ArrayList<ProvisionalRegistrationVO> studentDetails, String selectedTab);

}
