package com.htc.iia.meeting.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.meeting.bo.PersonGroupSession;
import com.htc.iia.meeting.db.PersonGroup;

import java.util.ArrayList;

/**
 * This class acts as a delegate class to call Session class methods for fetching/saving/deleting PersonGroup details
 * 
 */
public class PersonGroupService
{
    public static PersonGroupService instance;

    /**
     * Default Constructor
     */
    protected PersonGroupService()
    {

    }

    /**
     * This method is used to get instance of PersonGroupService class
     * 
     * @return PersonGroupService instance
     */
    public static PersonGroupService getInstance()
    {

        if (instance == null)
        {
            instance = new PersonGroupService();
        }

        return instance;
    }

    /**
     * This method returns instance of PersonGroupSession class using JNDI lookup
     * 
     * @return PersonGroupSession instance
     * @throws LookupException
     */
    private PersonGroupSession getPersonGroupSession() throws LookupException
    {
        PersonGroupSession session = (PersonGroupSession) ContextWrapper.lookup("ebap/PersonGroupSessionBean/remote");
        return session;
    }

    /**
     * Remote method to fetch the PersonGroup details
     * 
     * @param personGroup
     * @return ArrayList<PersonGroup>
     * @throws Exception
     */
    public ArrayList<PersonGroup> fetchPersonGroup(PersonGroup personGroup) throws Exception
    {
        return getPersonGroupSession().fetchPersonGroup(personGroup);
    }

    /**
     * Remote method to save the PersonGroup details
     * 
     * @param personGroupList
     * @return ArrayList<PersonGroup>
     * @throws Exception
     */
    public ArrayList<PersonGroup> savePersonGroup(ArrayList<PersonGroup> personGroupList) throws Exception
    {
        return getPersonGroupSession().savePersonGroup(personGroupList);
    }

    /**
     * Remote method to delete the PersonGroup details
     * 
     * @param personGroup
     * @throws Exception
     */
    public void deletePersonGroup(PersonGroup personGroup) throws Exception
    {
        getPersonGroupSession().deletePersonGroup(personGroup);
    }

}
