package com.htc.elcot.lpo.dao.impl;

import com.htc.elcot.lpo.dao.AssignedCurrentsDAO;
import com.htc.elcot.lpo.dao.LPOCurrentDAO;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class AssignedCurrentsDAOImpl implements AssignedCurrentsDAO {

	private static final Logger log = Logger.getInstance( AssignedCurrentsDAOImpl.class );
	private static AssignedCurrentsDAOImpl assignedCurrentsDAOImpl;
	private AssignedCurrentsDAOImpl(){
		
	}
	/**
	 * Returns the one shared instance, creating it on the first call; every later call gets the
	 * same object.
	 */
	public static AssignedCurrentsDAO getInstance() {
		if( assignedCurrentsDAOImpl == null )
			assignedCurrentsDAOImpl = new AssignedCurrentsDAOImpl();
		return assignedCurrentsDAOImpl;
	}

	/**
	 * To attach a current to a file.
	 * @param entityManager
	 * @param coordinationItem
	 * @return coordinationItem (entity)
	 * throws Exception
	 */
	@Override
	public CoordinationItem attachCurrentToFile( EntityManager entityManager, CoordinationItem coordinationItem )
		throws Exception
	{
		/*first find the stored coordination item, detach it,
		 * copy the attached coordination item SK, status, modification details
		 * and the role of the raising person, then merge it back*/
		CoordinationItem item =
			entityManager.find( CoordinationItem.class, coordinationItem.getCoordinationItemsSK() );
		// clear() detaches every entity held by this EntityManager, not only this item, so the
		// setters below are not tracked and reach the store only through the merge at the end.
		entityManager.clear();// take out from the cache and set it below.
		item.setCiSK( coordinationItem.getCiSK() );
		item.setUserModified( coordinationItem.getUserModified() );
		item.setDateModified( coordinationItem.getDateModified() );
		
		item.setStatus( coordinationItem.getStatus() );
		item.setProcessStatus( coordinationItem.getProcessStatus() );
		item.setActualStartDate( coordinationItem.getActualStartDate() );
		item.setPersonSKRaisedBy( coordinationItem.getPersonSKRaisedBy());
		LPOCurrentDAO lpoCurrentDAO = LPOCurrentDAOImpl.getInstance();
		
		log.debug("in assifned currents item.getPersonSKRaisedBy(): "+item.getPersonSKRaisedBy());
		log.debug("in assifned currents item.getDepartmentSK(): "+item.getDepartmentSK());
		
		// The role depends on the raising person set just above and the item's stored department,
		// so this lookup must come after setPersonSKRaisedBy.
		Long roleSK = lpoCurrentDAO.fetchPersonRoleSK(entityManager, item.getPersonSKRaisedBy(), item.getDepartmentSK());
		
		item.setRoleSK(roleSK);
		
		log.debug("rolesk in assigned current impl: "+roleSK);
		
		// merge copies the detached item's state into the persistence context; the returned item
		// stays detached and is not the managed instance.
		entityManager.merge( item );
		return item;
	}

	/**
	 * To fetch CoordinationItem from File using CurrentSK and FileSK.
	 * @param currentSK
	 * @param fileSK
	 * @return CoordinationItem(entity)
	 * throws Exception
	 */
	@Override
	public CoordinationItem getFileDetails( Long currentSK, Long fileSK ) throws Exception {
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put( "CurrentNumberSK", String.valueOf( currentSK ) );
		hashMap.put( "CurrentFileSK", String.valueOf( fileSK ) );
		
		ArrayList results = QueryManager.executeQuery( "AttachCurrentFileDetailsSQL", hashMap );
		 
		// With no rows, an empty item is returned; with several rows, each row overwrites the same
		// fields, so the last row wins.
		CoordinationItem coordinationItem = new CoordinationItem();
		if( results != null ) {
			for( int i = 0; i < results.size(); i++ ) {
				ArrayList l = (ArrayList) results.get( i );
				// Column positions must match the select order of AttachCurrentFileDetailsSQL;
				// position 10 holds the coordination item key.
				coordinationItem.setCoordinationItemID( (String) l.get( 0 ) );
				coordinationItem.setCurrentDate( (String) l.get( 1 ) );
				coordinationItem.setCoordinationItemType( (String) l.get( 2 ) );
				coordinationItem.setSubjectType( (String) l.get( 3 ) );
				coordinationItem.setPriority( (String) l.get( 4 ) );
				coordinationItem.setWithin( (String) l.get( 5 ) );
				coordinationItem.setFileReference( (String) l.get( 6 ) );
				coordinationItem.setFileName( (String) l.get( 7 ) );
				coordinationItem.setFileSubjectType( (String) l.get( 8 ) );
				coordinationItem.setInitiationDate( (String) l.get( 9 ) );
				coordinationItem.setCoordinationItemsSK( Utilities.convertToLong( (String)l.get( 10 ) ) );
			}
		}

		return coordinationItem;
	}

	/**
	 * To fetch DepartmentSK using PersonSK.
	 * @param prsSK
	 * @return deptSK(Long)
	 * throws Exception
	 */
	@Override
	public Long fetchDeptSK( Long prsSK ) throws Exception {
		Long deptSK = null;
		HashMap<String, Long> hashMap = new HashMap<String, Long>();
		hashMap.put( "PrsSK", prsSK );
		// Only the first row is read: column 2 is the organization type, and for SECTION column 1
		// is taken, otherwise column 0.
		ArrayList result = QueryManager.executeQuery( "FetchDeptSKSQL", hashMap );

		if( !result.isEmpty() && result.size() > 0 ) {
			ArrayList firstRow = (ArrayList) result.get( 0 );
			if( ( (String) firstRow.get( 2 ) ).equals( "SECTION" ) ) {
				deptSK = Long.valueOf( (String) firstRow.get( 1 ) );
			}
			else {
				deptSK = Long.valueOf( (String) firstRow.get( 0 ) );
			}
		}

		return deptSK;
	}
	/**
	 * To attach current to file (Admin)
	 * @param coordinationItem
	 * @param entityManager
	 * throws Exception
	 */
	@Override	
	public void attachCurrentToFileAdmin( CoordinationItem coordinationItem, EntityManager entityManager ) 
	throws Exception {
		/*first find the stored coordination item, detach it,
		 * copy the attached coordination item SK and modification details
		 * and merge it back*/
		CoordinationItem item =
			entityManager.find( CoordinationItem.class, coordinationItem.getCoordinationItemsSK() );
		// Same detach-then-merge as attachCurrentToFile, but only the key and modification details
		// are copied and no role is looked up.
		entityManager.clear();// take out from the cache and set it below.
		item.setCiSK( coordinationItem.getCiSK() );
		item.setUserModified( coordinationItem.getUserModified() );
		item.setDateModified( coordinationItem.getDateModified() );
		entityManager.merge( item );
		
	}
}
