/*
 * Saves a list of ProvisionalRegistrationVO records under a user id and declares no checked
 * exception.
 */
package com.htc.iia.academic.dao;

import com.htc.iia.academic.vo.ProvisionalRegistrationVO;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface ProvisionalRegistrationDAO {

	public void saveStudentDetails(
			ArrayList<ProvisionalRegistrationVO> provisionalRegistrationVO, String userId,EntityManager entityManager);

}
