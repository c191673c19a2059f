/*
 * Remote contract for saving a list of course feedback records, fetching records for a given
 * CourseFeedback and deleting one; CourseFeedbackSessionBean implements it.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.CourseFeedback;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface CourseFeedbackSession
{

	public ArrayList<CourseFeedback> save(ArrayList<CourseFeedback> courseFeedback) throws Exception;

    public ArrayList<CourseFeedback> fetch(CourseFeedback courseFeedback) throws Exception;

    public void delete(CourseFeedback courseFeedback) throws Exception;
	
}
