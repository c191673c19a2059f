package com.htc.iia.meeting.bo.logic;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.meeting.dao.PersonGroupDAO;
import com.htc.iia.meeting.dao.daoimpl.PersonGroupDAOImpl;
import com.htc.iia.meeting.db.PersonGroup;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class PersonGroupLogic {
	private static final Logger log =  Logger.getInstance(PersonGroupLogic.class);

	/**
	 * Returns the instance of {@link PersonGroupDAO}
	 * 
	 * @return The instance of {@link PersonGroupDAO}
	 */
	private static PersonGroupDAO getPersonGroupDAO() {
		return PersonGroupDAOImpl.getInstance();
	}
	
	/**
	 * Fetches {@link PersonGroup} object by searching with search fields.
	 * 
	 * @param entityManager
	 *            The EntityManager
	 * @param personGroup
	 *            The {@link PersonGroup}
	 * @return The ArrayList<{@link PersonGroup}>
	 * @exception Exception Exception
	 * 
	 */
	
	public static ArrayList<PersonGroup> fetchPersonGroup(
			EntityManager entityManager, PersonGroup personGroup)
			throws Exception {
		return getPersonGroupDAO().fetchPersonGroup(entityManager, personGroup);
	}
	
	/**
	 * Inserts/Updates the {@link PersonGroup} object with the given values
	 * Calls savePersonGroup() of the {@link PersonGroupDAO} class to insert/update the PersonGroup object.
	 * 
	 * @param entityManager
	 *            The EntityManager
	 * @param personGroupList
	 *            The ArrayList<{@link PersonGroup}>
	 * @return The ArrayList<{@link PersonGroup}>
	 * @exception Exception Exception
	 * 
	 */

	public static ArrayList<PersonGroup> savePersonGroup(EntityManager entityManager,
			ArrayList<PersonGroup> personGroupList) throws Exception {
		
		// The list counts as an existing group if any entry has a group ID and mode "update" or
		// "delete". Mode is read here only when the group ID passes the check, so a null mode is
		// tolerated here but not in the update loop below.
		boolean isNewGroup = true;
		for (PersonGroup personGroup : personGroupList) {
			if(!Utilities.isNull(personGroup.getGroupId()) && (personGroup.getMode().equals("update") || personGroup.getMode().equals("delete"))){
				isNewGroup = false;
				break;
			}
		}

		// The first entry's group ID is the one checked for uniqueness. An empty list throws
		// IndexOutOfBoundsException here.
		PersonGroup newGroup = personGroupList.get(0);
		HashMap<String,String> param = new HashMap<String,String>();
		param.put("GroupId",newGroup.getGroupId());

		ArrayList<?> groupDetail = QueryManager.executeQuery("FetchGroupByGroupIdSQL",param);

		// If Group - > Update/delete->Not Null
		if(!isNewGroup) {
			for (PersonGroup personGroup : personGroupList) {
				if(personGroup.getMode().equals("update") ||  personGroup.getMode().equals("delete"))  {
					// A stored ID that differs from the submitted one means a rename, so any
					// existing row with the new ID is a clash. The loop stops at the first entry
					// whose ID is unchanged. A key with no stored row makes grp null.
					PersonGroup grp = entityManager.find(PersonGroup.class, personGroup.getPersonGroupSK());
		
					if(!personGroup.getGroupId().equals(grp.getGroupId())) {
						if(groupDetail.size()>0) {
							throw new Exception("Please enter unique group id.");
						}
					} else{
						break;
					}
				}
			}
		}
		// If Group - > New->Insert/Update->Null
		else {
			// A new group is rejected if any row already uses its ID.
			if(groupDetail.size()>0) {
				throw new Exception("Please enter unique group id.");
			}
		}
		
		return getPersonGroupDAO().savePersonGroup(entityManager,
				personGroupList);
	}
	
	/**
	 * 
	 * Deletes {@link PersonGroup} and all of its associated entities.
	 * Calls deletePersonGroup() of the {@link PersonGroupDAO} class to delete the PersonGroup object.
	 * 
	 * @param entityManager
	 *            The EntityManager
	 * @param personGroup
	 *            The {@link PersonGroup}
	 * @throws Exception
	 * 
	 */
	public static void deletePersonGroup(EntityManager entityManager, PersonGroup personGroup) throws Exception {
		HashMap<String,String> param = new HashMap<String,String>();
		param.put("GroupId",personGroup.getGroupId());
		
		ArrayList<?> groupDetail = QueryManager.executeQuery("FetchGroupByGroupIdSQL",param);
		// Deletion is refused for a group ID that has no rows.
		if(groupDetail.size() == 0){
			throw new Exception("No group exist with the group id '" + personGroup.getGroupId() + "'\n Please select valid group id" );
		}else{
			getPersonGroupDAO().deletePersonGroup(entityManager,personGroup);
		}
	}
}
