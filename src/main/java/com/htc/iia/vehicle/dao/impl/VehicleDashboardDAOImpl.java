/*
 * Builds vehicle-module dashboard counts for a person and company and decides whether that person
 * counts as an admin. Both come from rows of FetchHRMSDashboardSQL run with ModuleName VEHICLE,
 * each row read as a code in column 0 and a count string in column 1. The class is used through
 * one shared instance created with double-checked locking.
 */
package com.htc.iia.vehicle.dao.impl;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.vehicle.dao.VehicleDashboardDAO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class VehicleDashboardDAOImpl implements VehicleDashboardDAO {

	private static Logger log = Logger.getInstance(VehicleDashboardDAOImpl.class);

	/**
	 * volatile ensures that the instance assigned inside the synchronized block is seen fully
	 * constructed by threads that read it without the lock.
	 */
	public static volatile VehicleDashboardDAOImpl vehicleDashboardDAOImpl;

	private VehicleDashboardDAOImpl() {
	}

	public static VehicleDashboardDAOImpl getInstance() {
		if (vehicleDashboardDAOImpl == null) {
			synchronized (VehicleDashboardDAOImpl.class) {
				if (vehicleDashboardDAOImpl == null) {
					vehicleDashboardDAOImpl = new VehicleDashboardDAOImpl();
				}
			}
		}
		log.debug("Got HRMSDashboardDAOImpl instance.");
		return vehicleDashboardDAOImpl;
	}

	/**
	 * Parses each row's count into groupMap, where a repeated code keeps its last count, and
	 * passes on only the VEHICLE count under the outer key SEPARATION. For example, rows (VEHICLE,
	 * "3") and (LEAVE, "1") give {SEPARATION={VEHICLE=3}}. Without a VEHICLE row the count is 0,
	 * and with no rows at all the inner map is empty.
	 */
	@Override
	public HashMap<String, HashMap<String, Integer>> fetchDashboardDetails(String roleSK, String organizationSK,
			String companyID, Long personSK, EntityManager entityManager) throws Exception {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("personSK", String.valueOf(personSK));
		params.put("companyID", companyID);
		params.put("ModuleName", "VEHICLE");
		ArrayList wfList = QueryManager.executeQuery("FetchHRMSDashboardSQL", params);
		HashMap<String, Integer> groupMap = new HashMap<String, Integer>();
		HashMap<String, Integer> vehicleGroupMap = new HashMap<String, Integer>();
		HashMap<String, HashMap<String, Integer>> dashboardMap = new HashMap<String, HashMap<String, Integer>>();
		if (wfList != null && wfList.size() > 0) {
			for (int i = 0; i < wfList.size(); i++) {
				ArrayList dashboardList = (ArrayList) wfList.get(i);
				String code = (String) dashboardList.get(0);
				// The count must be a String holding an integer: another type fails the cast, and
				// non-numeric text makes Integer.valueOf throw NumberFormatException.
				String count = (String) dashboardList.get(1);
				groupMap.put(code, Integer.valueOf(count));
			}
		}
		if (groupMap.size() > 0) {
			if (groupMap.containsKey("VEHICLE")) {
				vehicleGroupMap.put("VEHICLE", groupMap.get("VEHICLE"));
			} else {
				vehicleGroupMap.put("VEHICLE", 0);
			}

		}
		dashboardMap.put("SEPARATION", vehicleGroupMap);
		return dashboardMap;
	}

	/**
	 * True when the query returns at least one row whose count is not exactly the string "0"; no
	 * rows, or every count "0", gives false. For example, counts "0", "0", "2" give zeroCount 2 of
	 * 3, so the result is true. The comparison is textual, so "00" counts as non-zero.
	 */
	@Override
	public Boolean isAdminRole(ArrayList<Role> roles, String personSK, String companyID,
			EntityManager entityManager) throws Exception {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("personSK", String.valueOf(personSK));
		params.put("companyID", companyID);
		params.put("ModuleName", "VEHICLE");
		ArrayList wfList = QueryManager.executeQuery("FetchHRMSDashboardSQL", params);
		if (wfList != null && wfList.size() > 0) {
			int zeroCount = 0;
			int listSize = wfList.size();
			for (int i = 0; i < wfList.size(); i++) {
				ArrayList row = (ArrayList) wfList.get(i);
				String count = (String) row.get(1);
				if ("0".equals(count)) {
					zeroCount++;
				}
			}
			if (zeroCount == listSize) {
				return false;
			} else {
				return true;
			}
		}
		return false;
	}
}
