package com.htc.iia.vehicle.dao;

import com.htc.iia.vehicle.db.VehicleAttributeValue;
import com.htc.iia.vehicle.db.VehicleMaster;
import com.htc.iia.vehicle.vo.VehicleAttributeVO;

import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * 
 * This interface helps in performing various database operations related to the
 * entity <code>VehicleMaster</code>.
 * 
 */
public interface VehicleMasterDAO {
	/**
	 * This method saves vehicle data.
	 * 
	 * @param entityManager
	 *            the <code>EntityManager</code> object used to access a
	 *            persistence context.
	 * @param vehicle
	 *            the <code>VehicleMaster</code> object having all vehicle
	 *            details.
	 * @return <code>VehicleMaster</code> object
	 * @throws Exception
	 *             throws exception.
	 */
	VehicleMaster saveVehicle(EntityManager entityManager, VehicleMaster vehicle) throws Exception;

	/**
	 * This method searches vehicle data
	 * 
	 * @param entityManager
	 *            the <code>EntityManager</code> object used to access a
	 *            persistence context.
	 * @param vehicleSK
	 *            argument is <code>Long</code> object.
	 * @return <code>VehicleMaster</code> object
	 * @throws Exception
	 *             throws exception.
	 */
	VehicleMaster searchVehicle(EntityManager entityManager, Long vehicleSK) throws Exception;

	/**
	 * This method deletes vehicle data
	 * 
	 * @param entityManager
	 *            the <code>EntityManager</code> object used to access a
	 *            persistence context.
	 * @param vehicleSK
	 *            argument is <code>Long</code> object.
	 * @throws Exception
	 *             throws exception.
	 */
	void deleteVehicle(EntityManager entityManager, Long vehicleSK) throws Exception;

	/**
	 * This method saves Attribute data.
	 * 
	 * @param entityManager
	 *            the <code>EntityManager</code> object used to access a
	 *            persistence context.
	 * @param vehicleAttributeVOs
	 *            the list of <code>VehicleAttributeVO</code> objects having
	 *            the attribute details.
	 * @return list of saved <code>VehicleAttributeValue</code> objects
	 * @throws Exception
	 *             throws exception.
	 */
	ArrayList<VehicleAttributeValue> saveAttributeValue(EntityManager entityManager, ArrayList<VehicleAttributeVO> vehicleAttributeVOs) throws Exception;

	/**
	 * This method deletes Attribute data
	 * 
	 * @param entityManager
	 *            the <code>EntityManager</code> object used to access a
	 *            persistence context.
	 * @param vehicleMaster
	 *            the <code>VehicleMaster</code> object whose attributes are
	 *            deleted.
	 * @throws Exception
	 *             throws exception.
	 */
	void deleteAttributeDetails(EntityManager entityManager, VehicleMaster vehicleMaster) throws Exception;
}
