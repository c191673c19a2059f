/*
 * Applies create, update and delete changes to person-group rows through a caller-supplied JPA
 * EntityManager, and reads or removes all rows with one group id through the named query
 * "meetingGroups". getInstance hands out one lazily created instance. Each write is flushed at
 * once, so a database error surfaces at that row; savePersonGroup lets errors propagate, while the
 * fetch and bulk delete print and swallow them.
 */
package com.htc.iia.meeting.dao.daoimpl;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.meeting.dao.PersonGroupDAO;
import com.htc.iia.meeting.db.PersonGroup;

import java.util.ArrayList;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class PersonGroupDAOImpl implements PersonGroupDAO {

	private static final Logger log = Logger.getInstance(PersonGroupDAOImpl.class);
	private static PersonGroupDAOImpl instance;

	protected PersonGroupDAOImpl() {
	}

	public static PersonGroupDAOImpl getInstance() {
		if (instance == null) {
			instance = new PersonGroupDAOImpl();
		}
		return instance;
	}

	public ArrayList<PersonGroup> fetchPersonGroup(EntityManager em,
			PersonGroup meetingGroup) throws Exception {
		// Stays null when the query fails, because the exception is printed and not rethrown.
		ArrayList<PersonGroup> list = null;
		try {
			Query personGroupQry = em.createNamedQuery("meetingGroups");
			personGroupQry.setParameter("GroupId", meetingGroup.getGroupId());
			list = (ArrayList<PersonGroup>) personGroupQry.getResultList();
			
		} catch (Exception e) {
			e.printStackTrace();
		}

		return list;
	}

	public ArrayList<PersonGroup> savePersonGroup(EntityManager em,
			ArrayList<PersonGroup> lst) throws Exception {
		// Holds only created and updated rows; deleted rows and rows with any other mode are left
		// out, and an empty input gives an empty list.
		ArrayList<PersonGroup> lstPersonGroup = new ArrayList<PersonGroup>();
		if (lst.size() > 0) {
			for (PersonGroup meetingGroup : lst) {
				
				String mode = meetingGroup.getMode();
				if ("create".equals(mode)) {
					em.persist(meetingGroup);
					em.flush();
					lstPersonGroup.add(meetingGroup);
				} else if ("delete".equals(mode)) {
					if (meetingGroup.getPersonGroupSK()>0){					
						// A delete without a positive key is skipped without error; otherwise the
						// row is loaded by key so that remove acts on a managed instance.
						PersonGroup personGroup = em.find(PersonGroup.class, meetingGroup.getPersonGroupSK());
						em.remove(personGroup);
						em.flush();
					}
				} else if ("update".equals(mode)) {
					em.merge(meetingGroup);
					em.flush();
					// The caller's object is added, not the managed copy that merge returns.
					lstPersonGroup.add(meetingGroup);
				}
			}
		}
		return lstPersonGroup;
	}

	public void deletePersonGroup(EntityManager em, PersonGroup personGroup)
			throws Exception {
		ArrayList<PersonGroup> list = null;
		try {
			Query personGroupQry = em.createNamedQuery("meetingGroups");
			personGroupQry.setParameter("GroupId", personGroup.getGroupId());
			list = (ArrayList<PersonGroup>) personGroupQry.getResultList();

			// Each row is reloaded by key before removal; an error partway through leaves the
			// earlier removals flushed and is only printed.
			for (PersonGroup meetingGroup : list) {
				meetingGroup = em.find(PersonGroup.class, meetingGroup
						.getPersonGroupSK());
				em.remove(meetingGroup);
				em.flush();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
