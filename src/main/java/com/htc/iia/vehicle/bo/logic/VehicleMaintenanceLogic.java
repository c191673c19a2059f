/*
 * Saves, cancels, fetches and deletes vehicle service and accident records through the maintenance
 * DAO singleton. A new record first gets a document number from the number generator, picked by
 * its screen name, and each save is followed by a workflow step: a Submitted record with no
 * assigned user starts a workflow and sends the submit mail, while a Draft one records an
 * anonymous transaction. Cancelling looks up the status key for Cancelled with a named query
 * before saving.
 */
package com.htc.iia.vehicle.bo.logic;

import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.vehicle.dao.VehicleMaintenanceDAO;
import com.htc.iia.vehicle.dao.impl.VehicleMaintenanceDAOImpl;
import com.htc.iia.vehicle.db.VehicleMaintenance;
import com.htc.iia.vehicle.helper.VehicleMaintenanceHelper;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class VehicleMaintenanceLogic 
{
	private static Logger log = Logger.getInstance(VehicleMaintenanceLogic.class);
	/**
	 * @return the vehicle maintenance dao instance.
	 */
	private static VehicleMaintenanceDAO getVehicleMaintenanceDAO()
	{
		return VehicleMaintenanceDAOImpl.getInstance();
	}
	
	/**
	 * the method to generate the document number for the given number generator code.
	 * 
	 * @param entityManager
	 * @param code
	 * @param documentDate
	 * @param companyID
	 * @return
	 * @throws Exception
	 */
	public static String generateDocumentNumber(EntityManager entityManager, String code, Timestamp documentDate, Long companyID) throws Exception 
	{
		// The year comes from the current time while the document date is the one passed in, so
		// the two can differ near a year boundary.
		final NumberGeneratorIB numberInfo = new NumberGeneratorIB();
		numberInfo.setNumberGenCode(code);
		String requestNumber = null;
		numberInfo.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
		numberInfo.setDocumentDate(documentDate);
		numberInfo.setCompanyID(companyID);
		// Any failure from the generator is replaced by an Exception with a fixed message, so
		// callers do not see its cause.
		try
		{
			requestNumber = NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager, numberInfo);
		} 
		catch (final Exception exception) 
		{
			throw new Exception("Exception occured while generating service number.");
		}
		return requestNumber;
	}
	
	/**
	 * the basic save method that works on the individual vehicle service details, 
	 * intended to be directly invoked from the ui, to save only one objects at a time.
	 * @param entityManager
	 * @param vehicleMaintenance
	 * @return vehicle maintenance object.
	 * @throws Exception
	 */
	
	public static VehicleMaintenance save(EntityManager entityManager, VehicleMaintenance vehicleMaintenance) throws Exception {
		VehicleMaintenance tmpVehicleMaintenance = new VehicleMaintenance();
		
		// Only a record without a key gets a number, so saving an existing record again keeps its
		// service ID.
		if(vehicleMaintenance.getServiceDetailSK()==null){
			String code = "";
			// accident maps to ACD and service to SRV; any other screen name passes an empty code
			// to the generator.
			if("accident".equals(vehicleMaintenance.getScreenName())){
				code = "ACD";
			}else if("service".equals(vehicleMaintenance.getScreenName())){
				code = "SRV";
			}
			// The creation date serves as the document date.
			vehicleMaintenance.setServiceId(generateDocumentNumber(entityManager, code, vehicleMaintenance.getDateCreated(), Long.valueOf(vehicleMaintenance.getCompanyID())));
		}

		tmpVehicleMaintenance = getVehicleMaintenanceDAO().save(entityManager, vehicleMaintenance);
	
	    // Runs after every save, new or existing; once a next user is stored on the record,
	    // neither workflow branch runs again.
	    createWorkFlow(entityManager, tmpVehicleMaintenance);
	    
		return tmpVehicleMaintenance;
	}

	private static void createWorkFlow(EntityManager entityManager,VehicleMaintenance tmpVehicleMaintenance) throws Exception {
		WorkflowRequestVO workflowRequestVO = VehicleMaintenanceHelper.buildWorkflowRequestVO(tmpVehicleMaintenance);
		String loginUser = null;
		loginUser = tmpVehicleMaintenance.getUserCreated();
		workflowRequestVO.setLoginPerson(loginUser);
		workflowRequestVO.setCode("VEHICLE");
		if("accident".equals(tmpVehicleMaintenance.getScreenName())){
			workflowRequestVO.setDocumentSubTypeCode("Accident");
		}else if("service".equals(tmpVehicleMaintenance.getScreenName())){
			workflowRequestVO.setDocumentSubTypeCode("Service");
		}
		// Starting the workflow yields ROLE_ID, stored as the next assignee before the submit mail
		// is sent.
		if ("Submitted".equals(tmpVehicleMaintenance.getProcessStatus()) && Utilities.isNull(tmpVehicleMaintenance.getNextUserAssigned())){
			
			HashMap<String, String> workflowDetails = WorkflowManager.createWorkflow(workflowRequestVO);
			tmpVehicleMaintenance.setNextUserAssigned(workflowDetails.get("ROLE_ID"));
			System.out.println(tmpVehicleMaintenance.getNextUserAssigned());
			WorkflowManager.sendMailForSubmit(workflowRequestVO, workflowDetails);
		}
		if ("Draft".equals(tmpVehicleMaintenance.getProcessStatus()) && Utilities.isNull(tmpVehicleMaintenance.getNextUserAssigned())) {
			WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
		}	
		// Merging stores the assignee set above, since it changes after the DAO save.
		entityManager.merge(tmpVehicleMaintenance);
	}
	
	
	/**
	 * the method to fetch the details of vehicle service details object.
	 * 
	 * @param entityManager
	 * @param vehicleMaintenance
	 * @return vehicle maintenance object.
	 * @throws Exception
	 */
    public static VehicleMaintenance search(EntityManager entityManager, VehicleMaintenance vehicleMaintenance) throws Exception 
    {		
		return getVehicleMaintenanceDAO().fetchServiceDetail(entityManager, vehicleMaintenance);
	}
    
    public static VehicleMaintenance cancel(EntityManager entityManager, VehicleMaintenance vehicleMaintenance) throws Exception 
    {
    	// The named query's first row and first column must hold the Cancelled status key as a
    	// String; an empty result throws IndexOutOfBoundsException.
    	HashMap queryParameters = new HashMap();
		queryParameters.put("status","Cancelled");
		final ArrayList status = QueryManager.executeQuery("FetchStatus", queryParameters);
    	
		// The changes are made to the fetched record, not to the object passed in.
		VehicleMaintenance maintenance = getVehicleMaintenanceDAO().fetchServiceDetail(entityManager, vehicleMaintenance);
	    maintenance.setStatusSK(Long.valueOf((String) ((ArrayList) status.get(0)).get(0)));
	    maintenance.setProcessStatus("Cancelled");
		// Cancelling saves through the DAO directly, so no workflow step runs.
		return getVehicleMaintenanceDAO().save(entityManager, maintenance);
		
	}
    
    public static void delete(final EntityManager entityManager, final VehicleMaintenance vehicleMaintenance) throws Exception 
	{
		getVehicleMaintenanceDAO().delete(entityManager, vehicleMaintenance);
	}
    
  

}
