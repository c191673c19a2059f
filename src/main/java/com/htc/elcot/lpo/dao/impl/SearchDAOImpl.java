/*
 * Serves the search screens. It reads inward and outward register entries and department details,
 * and it updates coordination items when work is reassigned or ownership is transferred. Each
 * search method puts its filters into a HashMap under fixed keys and runs a named query through
 * QueryManager. It then copies the positional columns of each returned row into InwardOutwardIB
 * beans, or returns the rows unmapped. The update methods work through the caller's EntityManager.
 * Callers get one shared instance from getInstance.
 */
package com.htc.elcot.lpo.dao.impl;

import com.htc.elcot.lpo.dao.SearchDAO;
import com.htc.elcot.lpo.ib.InwardOutwardIB;
import com.htc.iia.co.db.OrganizationStructure;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.persistence.sql.QueryManager;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class SearchDAOImpl implements SearchDAO {
   
    /**
     * Lazily created shared instance, built by the first getInstance call.
     */
    private static SearchDAOImpl instance;

    private SearchDAOImpl() {
    }

    /**
     * Returns a new instance of dao or a pre-created instance.
     *
     * @return SearchDAO instance
     */
    public static SearchDAOImpl getInstance() {
        if (instance == null) {
            instance = new SearchDAOImpl();
        }

        return instance;
    }
	/**
	 * fetch Inward list
	 */
	@Override
	public ArrayList<InwardOutwardIB> fetchInwardList(String year,
			String month, Long refernce, EntityManager entityManager)
			throws Exception {
		// Each result row is an ArrayList read by position. Columns 0 to 2 hold the current item's
		// key, number and date, and columns 3 to 5 hold the matching outward key, number and date.
		// Every column is cast to String, so the query must return string values.
		final ArrayList<InwardOutwardIB> inwardList = new ArrayList<InwardOutwardIB>();
		final HashMap hMapParams = new HashMap();
		hMapParams.put("ReferenceSK", refernce);       
		hMapParams.put("Year", year);
		hMapParams.put("Month", month);
		final ArrayList arrListPeriods = QueryManager.executeQuery(
				"FetchInwardListSQL", hMapParams);
		// A null or empty query result leaves the list empty, so callers never receive null.
		if ((arrListPeriods != null) && (arrListPeriods.size() > 0)) {
			for (int i = 0; i < arrListPeriods.size(); i++) {
				final ArrayList arrListPeriodDetails = (ArrayList) arrListPeriods
						.get(i);
				final InwardOutwardIB inwardoutward = new InwardOutwardIB();
				inwardoutward.setCurrentSK((String) arrListPeriodDetails.get(0));
				inwardoutward.setCurrentNumber((String) arrListPeriodDetails
						.get(1));
				inwardoutward
						.setCurrentDate((String) arrListPeriodDetails.get(2));
				inwardoutward
						.setOutwardSK((String) arrListPeriodDetails.get(3));
				inwardoutward.setOutwardNumber((String) arrListPeriodDetails
						.get(4));
				inwardoutward
						.setOutwardDate((String) arrListPeriodDetails.get(5));
				
				 inwardList.add(inwardoutward);
			}
		}
		return inwardList;
	}
	/**
	 * fetch Outward list
	 */
	@Override
	public ArrayList<InwardOutwardIB> fetchOutwardList(String year,
			String month, Long refernce, EntityManager entityManager)
			throws Exception {
		// The column mapping matches fetchInwardList, but the rows come from FetchOutwardListSQL.
		final ArrayList<InwardOutwardIB> inwardList = new ArrayList<InwardOutwardIB>();
		final HashMap hMapParams = new HashMap();
		hMapParams.put("ReferenceSK", refernce);       
		hMapParams.put("Year", year);
		hMapParams.put("Month", month);
		final ArrayList arrListPeriods = QueryManager.executeQuery(
				"FetchOutwardListSQL", hMapParams);
		if ((arrListPeriods != null) && (arrListPeriods.size() > 0)) {
			for (int i = 0; i < arrListPeriods.size(); i++) {
				final ArrayList arrListPeriodDetails = (ArrayList) arrListPeriods
						.get(i);
				final InwardOutwardIB inwardoutward = new InwardOutwardIB();
				inwardoutward.setCurrentSK((String) arrListPeriodDetails.get(0));
				inwardoutward.setCurrentNumber((String) arrListPeriodDetails
						.get(1));
				inwardoutward
						.setCurrentDate((String) arrListPeriodDetails.get(2));
				inwardoutward
						.setOutwardSK((String) arrListPeriodDetails.get(3));
				inwardoutward.setOutwardNumber((String) arrListPeriodDetails
						.get(4));
				inwardoutward
						.setOutwardDate((String) arrListPeriodDetails.get(5));
				
				 inwardList.add(inwardoutward);
			}
		}
		return inwardList;
	}
	@Override
	public ArrayList fetchLoginUserOrgDetails(String deptSK, EntityManager entityManager)
			throws Exception {
		final HashMap hMapParams = new HashMap();
		// The department key is passed as a string, and the rows are returned without mapping.
		hMapParams.put("DeptSK", deptSK);       
		final ArrayList arrListPeriods = QueryManager.executeQuery(
				"FetchLoginUserOrgDetails", hMapParams);		
		return arrListPeriods;
	}
	@Override
	public ArrayList<InwardOutwardIB> fetchInwardListWithoutOutward(
			String year, String month, Long refernce, EntityManager entityManager)
			throws Exception {
		final ArrayList<InwardOutwardIB> inwardList = new ArrayList<InwardOutwardIB>();
		final HashMap hMapParams = new HashMap();
		hMapParams.put("ReferenceSK", refernce);       
		hMapParams.put("Year", year);
		hMapParams.put("Month", month);
		final ArrayList arrListPeriods = QueryManager.executeQuery(
				"FetchInwardListWithoutOutwardSQL", hMapParams);
		if ((arrListPeriods != null) && (arrListPeriods.size() > 0)) {
			for (int i = 0; i < arrListPeriods.size(); i++) {
				final ArrayList arrListPeriodDetails = (ArrayList) arrListPeriods
						.get(i);
				final InwardOutwardIB inwardoutward = new InwardOutwardIB();
				// Only the first three columns are read, so the outward fields of each bean stay
				// at their defaults.
				inwardoutward.setCurrentSK((String) arrListPeriodDetails.get(0));
				inwardoutward.setCurrentNumber((String) arrListPeriodDetails
						.get(1));
				inwardoutward
						.setCurrentDate((String) arrListPeriodDetails.get(2));
				inwardList.add(inwardoutward);
			}
		}
		return inwardList;
	}
	
	@Override
	public Long findRoleSK(Long orgsSk, EntityManager entityManager) throws Exception {
		Long role = new Long(0);
		// Returns the organization reference key of the structure with key orgsSk. The initial
		// zero is always overwritten.
		final OrganizationStructure orgSturcture = entityManager.find(OrganizationStructure.class, orgsSk);
		role=orgSturcture.getOrganizationReferenceSK();
		
		return role;
	}

	@Override
	public ArrayList fetchCurrentDetails(Long currentSK)
			throws Exception {
		// Flattens the first two columns of every row into one list, so rows [a,b] and [c,d] give
		// [a,b,c,d]. Row k therefore sits at indexes 2k and 2k+1.
		ArrayList returnList=new ArrayList();
		final HashMap hMapParams = new HashMap();
		hMapParams.put("CurrentSK", currentSK);
		final ArrayList arrListPeriods = QueryManager.executeQuery(
				"SearchFetchCurrentDetails", hMapParams);
		if ((arrListPeriods != null) && (arrListPeriods.size() > 0)) {
			for (int i = 0; i < arrListPeriods.size(); i++) {
			final ArrayList arrListPeriodDetails = (ArrayList) arrListPeriods.get(i);
				returnList.add(arrListPeriodDetails.get(0));
				returnList.add(arrListPeriodDetails.get(1));
				
			}
		}
		return returnList;
	}
	@Override
	public void updateForReassignement(EntityManager entityManager,
			CoordinationItem coordinationItem) throws Exception {
		// Clearing detaches every managed entity first, so merge copies coordinationItem onto a
		// fresh row loaded from the database. Any unflushed changes in this context are discarded.
		// Nothing is flushed here, so the write happens at the caller's flush or commit.
		entityManager.clear();
		entityManager.merge(coordinationItem);
	}
	@Override
	public void updateForFileReferenceSK(EntityManager entityManager,
			CoordinationItem coordinationItem) throws Exception {
		
	}
	@Override
	public CoordinationItem updateTransferOwnership(EntityManager entityManager,
			CoordinationItem coordinationItem, String fileReferenceSK) throws Exception {
		Long role = new Long(0);
		// Parses fileReferenceSK with new Long, so a non-numeric value throws
		// NumberFormatException before any change is made.
		final CoordinationItem previousCoordinationItem=entityManager.find(CoordinationItem.class, new Long(fileReferenceSK));
		System.out.println("previousCoordinationItem.getPersonSKRaisedBy()===="+previousCoordinationItem.getPersonSKRaisedBy());
		System.out.println("previousCoordinationItem.getPersonSKRaisedBy() impl===="+coordinationItem.getDescription());
		// Unless the description is exactly "permanent" (case-sensitive), the stored item's
		// person, department and role "to" fields take its current raiser, department and role
		// before those are replaced below.
		if(!"permanent".equals(coordinationItem.getDescription())){
		previousCoordinationItem.getPersonSKRaisedBy();
		previousCoordinationItem.setPersonToSK(previousCoordinationItem.getPersonSKRaisedBy());
		System.out.println("previousCoordinationItem.getDepartmentSK()==========="+previousCoordinationItem.getDepartmentSK());
		previousCoordinationItem.setDepartmentToSK(previousCoordinationItem.getDepartmentSK());
		System.out.println("previousCoordinationItem.getRoleSK()==========="+previousCoordinationItem.getRoleSK());
		previousCoordinationItem.setRoleToSK(previousCoordinationItem.getRoleSK());		
		}
		System.out.println("coordinationItem.getPersonToSK()===="+coordinationItem.getPersonToSK());
		// The order matters here: the logged-in person receives the old raiser before the raiser
		// is overwritten with the incoming item's person-to key.
		previousCoordinationItem.setLoggedInPersonSK(previousCoordinationItem.getPersonSKRaisedBy());
		previousCoordinationItem.setPersonSKRaisedBy(coordinationItem.getPersonToSK());
		System.out.println("coordinationItem.getDepartmentSK()=="+coordinationItem.getDepartmentSK());
		previousCoordinationItem.setDepartmentSK(coordinationItem.getDepartmentSK());
		System.out.println("coordinationItem.getRoleSK()===="+coordinationItem.getRoleSK());
		previousCoordinationItem.setRoleSK(coordinationItem.getRoleSK());
		previousCoordinationItem.setReassignComments(coordinationItem.getReassignComments());
		// After clear, previousCoordinationItem is detached. merge writes its state and flush
		// sends it to the database at once. The returned object is the detached instance, not the
		// managed copy.
		entityManager.clear();
		entityManager.merge(previousCoordinationItem);
		entityManager.flush();
		System.out.println("<<<------------ role ---------------->>>"+role);
		return previousCoordinationItem;
		
	}
	
	}
