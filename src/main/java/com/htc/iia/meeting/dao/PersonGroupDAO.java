/*
 * Declares fetch, bulk save and delete operations for person groups. Each runs against a
 * caller-supplied EntityManager and can throw a checked Exception.
 */
package com.htc.iia.meeting.dao;

import com.htc.iia.meeting.db.PersonGroup;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface PersonGroupDAO {
	public ArrayList<PersonGroup> fetchPersonGroup(EntityManager em,PersonGroup groupObj)throws Exception;
	public ArrayList<PersonGroup> savePersonGroup(EntityManager em, ArrayList<PersonGroup> groupObj)throws Exception;
	public void deletePersonGroup(EntityManager em, PersonGroup groupObj)throws Exception;
}
