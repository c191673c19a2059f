/*
 * Stateless bean that passes each CourseFeedbackSession call straight to the matching static
 * CourseFeedbackLogic method along with the injected entity manager. It adds no exception
 * handling, so failures propagate to the caller and the container's exception rules decide whether
 * the transaction rolls back.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.CourseFeedback;
import com.htc.iia.academic.logic.CourseFeedbackLogic;

import java.util.ArrayList;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class CourseFeedbackSessionBean implements CourseFeedbackSession
{

	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	@Override
	public ArrayList<CourseFeedback> save(ArrayList<CourseFeedback> courseFeedback) throws Exception
	{
		return CourseFeedbackLogic.save(entityManager, courseFeedback);
	}


	@Override
	public ArrayList<CourseFeedback> fetch(CourseFeedback courseFeedback) throws Exception
	{
		return CourseFeedbackLogic.fetch(entityManager, courseFeedback);
	}
	
	@Override
	public void delete(CourseFeedback courseFeedback) throws Exception
	{
		CourseFeedbackLogic.delete(entityManager, courseFeedback);
	}

	
}
