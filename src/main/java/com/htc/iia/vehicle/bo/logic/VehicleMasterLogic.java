package com.htc.iia.vehicle.bo.logic;

import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.vehicle.dao.VehicleMasterDAO;
import com.htc.iia.vehicle.dao.impl.VehicleMasterDAOImpl;
import com.htc.iia.vehicle.db.VehicleAttributeValue;
import com.htc.iia.vehicle.db.VehicleMaster;
import com.htc.iia.vehicle.vo.VehicleAttributeVO;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * Static business operations for vehicle master records and their attribute values. Persistence is
 * delegated to the VehicleMasterDAO singleton.
 */
public class VehicleMasterLogic {

	private static Logger log = Logger
			.getInstance(VehicleMasterLogic.class);

	private static VehicleMasterDAO getVehicleMasterDAO() {
		return VehicleMasterDAOImpl.getInstance();

	}
	
	/**
	 * @param entityManager
	 * @param vehicleMaster
	 * @return
	 * @throws NumberFormatException
	 * @throws Exception
	 */
	public static VehicleMaster saveVehicle(EntityManager entityManager, VehicleMaster vehicleMaster) throws NumberFormatException , Exception {

		// Generate vehicle number only while creating new vehicle
		 if(vehicleMaster.getVehicleMasterSK() == null) {
			 String AdvReqNumCode = "VHL";
				// The number is assigned before the DAO save so that the new row is stored with
				// it. Vehicles that already have a key keep their existing number. "VHL" selects
				// the number series.
				String docNumber = generateDocumentNumber(entityManager, AdvReqNumCode, vehicleMaster.getDateCreated(),
						Long.valueOf(vehicleMaster.getCompanyID()));
				vehicleMaster.setVehicleNumber(docNumber);
		 }
		 return getVehicleMasterDAO().saveVehicle(entityManager, vehicleMaster);
	}

	/**
	 * @param entityManager
	 * @param numberCode
	 * @param txnDate
	 * @param companyId
	 * @return
	 * @throws Exception
	 */
	public static String generateDocumentNumber(EntityManager entityManager, String numberCode, Timestamp txnDate, Long companyId)
			throws Exception {
		NumberGeneratorIB numberGeneratorIB = new NumberGeneratorIB();
		numberGeneratorIB.setNumberGenCode(numberCode);
		String documentNumber = null;
		numberGeneratorIB.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
		numberGeneratorIB.setDocumentDate(txnDate);
		numberGeneratorIB.setCompanyID(companyId);
		try {
			documentNumber = NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager, numberGeneratorIB);
		} catch (Exception e) {
			// Any failure inside the generator reaches the caller as this single fixed message.
			throw new Exception("Exception occured while generating request number.");
		}
		return documentNumber;
	}
	
	
	/**
	 * @param entityManager
	 * @param vehicleMaster
	 * @return
	 * @throws Exception
	 */
	public static VehicleMaster searchVehicle(EntityManager entityManager, VehicleMaster vehicleMaster)throws Exception {
		// Only the key of the passed vehicle is read, and its other fields are ignored.
		return getVehicleMasterDAO().searchVehicle(entityManager , vehicleMaster.getVehicleMasterSK());
	}

	
	public static void deleteVehicle(EntityManager entityManager, VehicleMaster vehicleMaster) throws Exception {
		// As with search, only the vehicle key decides which record is deleted.
		getVehicleMasterDAO().deleteVehicle(entityManager , vehicleMaster.getVehicleMasterSK());
		
	}
	
	/**
	 * This method shall fetch attribute information for a specific usage type
	 * @param usageType : ASSET, VEHICLE, WAREHOUSE etc.
	 * @param AttSK vehicle master key whose attribute values are fetched
	 * @param companyID company of the vehicle and of its attributes
	 * @return List of Attribute Value
	 * @throws Exception 
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static ArrayList<VehicleAttributeVO> getAttribute(String usageType, String AttSK, String companyID) throws Exception{
		HashMap hmQueryParams = new HashMap();
		hmQueryParams.put("companyID", companyID);
		hmQueryParams.put("usageType", usageType);
		hmQueryParams.put("vehicleMasterSK", AttSK);
		ArrayList fetchAttributeValueAL = QueryManager.executeQuery("FetchAttributeValueSQL", hmQueryParams);
	    ArrayList<VehicleAttributeVO> attributeValueAL = new ArrayList<VehicleAttributeVO>();
	    
		
		//if attribute values already exist for the vehicle this loop shall be executed
	    if (fetchAttributeValueAL.size()>0){	
			
			for (int i=0; i < fetchAttributeValueAL.size(); i++ )
			{
				VehicleAttributeVO vehicleAttributeVO  =   new VehicleAttributeVO();
				
				// Columns 0 to 10 are read by position, so this mapping must match the select
				// order of FetchAttributeValueSQL. Each column must come back as a String, or the
				// cast fails.
				vehicleAttributeVO.setAttributeSK((String) ((ArrayList)fetchAttributeValueAL.get(i)).get(0));
				vehicleAttributeVO.setAttributeUsageType((String) ((ArrayList)fetchAttributeValueAL.get(i)).get(1));
				vehicleAttributeVO.setAttributeCode((String) ((ArrayList)fetchAttributeValueAL.get(i)).get(2));
				vehicleAttributeVO.setDescription((String) ((ArrayList)fetchAttributeValueAL.get(i)).get(3));
				vehicleAttributeVO.setControlType((String) ((ArrayList)fetchAttributeValueAL.get(i)).get(4));
				vehicleAttributeVO.setDateCreated((String) ((ArrayList)fetchAttributeValueAL.get(i)).get(5));
				vehicleAttributeVO.setUserCreated((String) ((ArrayList)fetchAttributeValueAL.get(i)).get(6));
				vehicleAttributeVO.setDateModified((String) ((ArrayList)fetchAttributeValueAL.get(i)).get(7));
				vehicleAttributeVO.setUserModified((String) ((ArrayList)fetchAttributeValueAL.get(i)).get(8));
				vehicleAttributeVO.setValues((String) ((ArrayList)fetchAttributeValueAL.get(i)).get(9));
				vehicleAttributeVO.setAttributeValueSK((String) ((ArrayList)fetchAttributeValueAL.get(i)).get(10));
			
				
				attributeValueAL.add(vehicleAttributeVO);
		 	}
		}
	    
	    else {
	    	// When the vehicle has no stored values, the attribute definitions for the usage type
	    	// are used instead. A vehicle without saved values still gets the full attribute list
	    	// this way.
	    	attributeValueAL = getAttributeValue(usageType, AttSK, companyID);
	    }
		return attributeValueAL;
	}
	
	/**
	 * This method shall fetch attribute information for a specific usage type
	 * @param usageType : ASSET, VEHICLE, WAREHOUSE etc.
	 * @param vehicleMasterSK
	 * @param companyID company of the attributes
	 * @return List of Attribute
	 * @throws Exception 
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static ArrayList<VehicleAttributeVO> getAttributeValue(String usageType, String vehicleMasterSK, String companyID) throws Exception{
		HashMap hmQueryParams = new HashMap();
		hmQueryParams.put("companyID", companyID);
		hmQueryParams.put("usageType", usageType);
		ArrayList fetchAttributeValueAL = QueryManager.executeQuery("FetchAttributeSQL", hmQueryParams);
		ArrayList<VehicleAttributeVO> attributeValueAL = new ArrayList<VehicleAttributeVO>();
		// This uses the same positional column mapping as getAttribute, so both queries must
		// return columns 0 to 10 in the same order. If no rows are found, an empty list is
		// returned.
		for (int i=0; i < fetchAttributeValueAL.size(); i++ )
		{
			VehicleAttributeVO vehicleAttributeVO  =   new VehicleAttributeVO();
			vehicleAttributeVO.setAttributeSK((String) ((ArrayList)fetchAttributeValueAL.get(i)).get(0));
			vehicleAttributeVO.setAttributeUsageType((String) ((ArrayList)fetchAttributeValueAL.get(i)).get(1));
			vehicleAttributeVO.setAttributeCode((String) ((ArrayList)fetchAttributeValueAL.get(i)).get(2));
			vehicleAttributeVO.setDescription((String) ((ArrayList)fetchAttributeValueAL.get(i)).get(3));
			vehicleAttributeVO.setControlType((String) ((ArrayList)fetchAttributeValueAL.get(i)).get(4));
			vehicleAttributeVO.setDateCreated((String) ((ArrayList)fetchAttributeValueAL.get(i)).get(5));
			vehicleAttributeVO.setUserCreated((String) ((ArrayList)fetchAttributeValueAL.get(i)).get(6));
			vehicleAttributeVO.setDateModified((String) ((ArrayList)fetchAttributeValueAL.get(i)).get(7));
			vehicleAttributeVO.setUserModified((String) ((ArrayList)fetchAttributeValueAL.get(i)).get(8));
			vehicleAttributeVO.setValues((String) ((ArrayList)fetchAttributeValueAL.get(i)).get(9));
			vehicleAttributeVO.setAttributeValueSK((String) ((ArrayList)fetchAttributeValueAL.get(i)).get(10));

			
			attributeValueAL.add(vehicleAttributeVO);
		}
		return attributeValueAL;
	}
	
	/**
	 * This method shall fetch all Attribute types - ASSET, VEHICLE, WAREHOUSE etc.
	 * @param companyID company of the attributes
	 * @return
	 * @throws Exception
	 */ 
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static ArrayList getAttributeType(String companyID) throws Exception{
		HashMap hmQueryParams = new HashMap();

		hmQueryParams.put("companyID", companyID);
		// The rows are returned as raw lists, unmapped, in the layout defined by
		// FetchAttributeTypeSQL.
		ArrayList fetchAttributeTypeAl = QueryManager.executeQuery("FetchAttributeTypeSQL", hmQueryParams);
		return fetchAttributeTypeAl;
	}

	
	/**
	 * This method shall save Attribute information
	 * @param entityManager
	 * @param attributeAL
	 * @return
	 * @throws Exception
	 */
	public static ArrayList<VehicleAttributeValue> saveAttribute(EntityManager entityManager,ArrayList<VehicleAttributeVO> attributeAL) throws Exception{
		// All persisting of the attribute values is left to the DAO.
		return getVehicleMasterDAO().saveAttributeValue(entityManager, attributeAL);
	}
}
