/*
 * Data access for joining forms through the caller's EntityManager. It saves them with persist or
 * merge followed by a flush, removes them, and finds the form tied to a leave record.
 */
package com.htc.iia.hrms.dao.impl;

import com.htc.iia.co.db.JoiningForm;
import com.htc.iia.hrms.dao.EmployeeJoiningFormDAO;

import java.util.ArrayList;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class EmployeeJoiningFormDAOImpl implements EmployeeJoiningFormDAO {
	private static EmployeeJoiningFormDAOImpl instance;

	private EmployeeJoiningFormDAOImpl() {
	}

	/**
	 * Creates the shared instance on the first call and returns that same object afterward.
	 */
	public static EmployeeJoiningFormDAOImpl getInstance() {
		if (instance == null)
			instance = new EmployeeJoiningFormDAOImpl();
		return instance;
	}

	@Override
	public JoiningForm saveEmployeeJoiningForm(JoiningForm joiningForm, EntityManager entityManager) throws Exception {
		// A null key means a new form to insert; any other key merges into the existing row. The
		// argument itself is returned in both cases.
		if(joiningForm.getJoiningFormSK()==null)
		{
		       entityManager.persist(joiningForm);
		}
		else
		{
			entityManager.merge(joiningForm);
		}
		entityManager.flush();
		return joiningForm;
		
	}

	@Override
	public void deleteEmployeeJoiningForm(JoiningForm joiningForm, EntityManager manager) throws Exception {
		// A null form is ignored. There is no flush here, so the delete reaches the database at
		// the caller's next flush or commit.
		if (joiningForm != null)
		{
			manager.remove(joiningForm);	
			
		}
		
		
	}

	/**
	 * Returns the first form linked to the leave key. When none exists it returns a newly
	 * constructed JoiningForm rather than null.
	 */
	@Override
	public JoiningForm fetchEmployeeJoiningForm(Long leaveSK, EntityManager entityManager) throws Exception {
		Query fetchJoiningFormQuery = entityManager.createNamedQuery("getJoiningFormRecords");
		fetchJoiningFormQuery.setParameter("leaveSK", leaveSK);
		ArrayList<JoiningForm> list = (ArrayList) fetchJoiningFormQuery.getResultList();
		if (list.isEmpty())
		{	
			return new JoiningForm();
		}
		return list.get(0);
	}



}
