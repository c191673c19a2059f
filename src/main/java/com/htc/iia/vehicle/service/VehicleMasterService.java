/*
 * Forwards vehicle master saves, searches and deletes, plus photo path and attribute lookups, to a
 * session looked up by name on each call. Deletion falls back to saving the vehicle with its
 * delete flag set when the physical delete throws.
 */
package com.htc.iia.vehicle.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.vehicle.bo.VehicleMasterSession;
import com.htc.iia.vehicle.db.VehicleAttributeValue;
import com.htc.iia.vehicle.db.VehicleMaster;
import com.htc.iia.vehicle.vo.VehicleAttributeVO;

import java.util.ArrayList;

public class VehicleMasterService {

    public static VehicleMasterService instance;

    /**
     * Creates the shared instance on first call; the class declares no constructor, so other
     * instances can still be made with new.
     */
    public static VehicleMasterService getInstance() {
        if (instance == null)
            instance = new VehicleMasterService();
        return instance;
    }

    private VehicleMasterSession getVehicleMasterSession() throws LookupException {
        VehicleMasterSession vehicleMasterSession = (VehicleMasterSession) ContextWrapper.lookup("ebap/VehicleMasterSessionBean/remote");
        return vehicleMasterSession;
    }

    public VehicleMaster saveVehicle(VehicleMaster vehicle) throws LookupException, Exception {
        vehicle = getVehicleMasterSession().saveVehicle(vehicle);
        return vehicle;
    }

    public VehicleMaster searchVehicle(VehicleMaster vehicle) throws Exception {
        vehicle = getVehicleMasterSession().searchVehicle(vehicle);
        return vehicle;
    }

    public void deleteVehicle(VehicleMaster vehicle) throws Exception {
        try {
            getVehicleMasterSession().deleteVehicle(vehicle);
        } catch (Exception exception) {
            // Could not delete physically; mark the vehicle as deleted instead
            vehicle.setDeleteFlag("Y");
            // The delete's exception, even from a failed lookup, is dropped; only an exception
            // from this save reaches the caller.
            getVehicleMasterSession().saveVehicle(vehicle);
        }
    }

    public String getPhotoPath(String projectParameterCode) throws Exception {
        return getVehicleMasterSession().getPhotoPath(projectParameterCode);
    }

    public ArrayList<VehicleAttributeValue> saveAttribute(ArrayList<VehicleAttributeVO> atrributeDetails) throws Exception {
        return getVehicleMasterSession().saveAttribute(atrributeDetails);
    }

    /**
     * Returns a raw ArrayList, so callers must cast each element to the type the session puts in
     * it.
     */
    public ArrayList getAttributeType(String companyID) throws Exception {
        return getVehicleMasterSession().getAttributeType(companyID);
    }
    
    /**
     * The vehicle key is taken as a String here.
     */
    public ArrayList getAttribute(String usageType, String vehicleMasterSK, String companyID) throws Exception {
        return getVehicleMasterSession().getAttribute(usageType, vehicleMasterSK, companyID);
    }
}
