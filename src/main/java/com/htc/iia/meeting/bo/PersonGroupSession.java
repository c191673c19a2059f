/*
 * Remote EJB contract for fetching, saving and deleting PersonGroup records. Save takes and
 * returns a whole list, while fetch uses a PersonGroup as its query.
 */
package com.htc.iia.meeting.bo;

import com.htc.iia.meeting.db.PersonGroup;

import java.util.ArrayList;

import javax.ejb.Remote;

/**
 * Remote interface for PersonGroupSession EJB
 */
@Remote
public interface PersonGroupSession {
	
	public ArrayList<PersonGroup> fetchPersonGroup(PersonGroup personGroupVO)throws Exception;
	public ArrayList<PersonGroup> savePersonGroup(ArrayList<PersonGroup> personGroupList)throws Exception;
	public void deletePersonGroup(PersonGroup personGroupVO)throws Exception;

}
