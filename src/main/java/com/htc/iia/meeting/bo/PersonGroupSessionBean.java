/*
 * Stateless bean implementing PersonGroupSession by handing each call, together with the
 * container-injected entity manager, to static PersonGroupLogic methods. It holds no other state,
 * so all persistence work and its rules live in that logic class.
 */
package com.htc.iia.meeting.bo;

import com.htc.iia.meeting.bo.logic.PersonGroupLogic;
import com.htc.iia.meeting.db.PersonGroup;

import java.util.ArrayList;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Business Class Implementation
 */
@Stateless
public class PersonGroupSessionBean implements PersonGroupSession
{
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;
	
	public ArrayList<PersonGroup> fetchPersonGroup(PersonGroup personGroupVO)throws Exception{
		return PersonGroupLogic.fetchPersonGroup(entityManager,personGroupVO);
	}
	public ArrayList<PersonGroup> savePersonGroup(ArrayList<PersonGroup> personGroupList)throws Exception{
		return PersonGroupLogic.savePersonGroup(entityManager, personGroupList);
	}
	public void deletePersonGroup(PersonGroup personGroupVO)throws Exception{
		PersonGroupLogic.deletePersonGroup(entityManager, personGroupVO);
	}
}
