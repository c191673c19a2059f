/*
 * Saves vehicle allocations and starts their approval workflow, and also offers delete, fetch, an
 * admin check and an email bean builder. saveVehicleAllocationDetails stores the record through
 * the DAO and then, unless the record is approved, calls createWorkflow. For a newly submitted
 * record, createWorkflow opens a workflow, writes the returned role back and saves again before
 * mailing that role. For a new draft it opens an anonymous transaction instead. The remaining
 * methods pass straight through to the DAO or copy fields.
 */
package com.htc.iia.vehicle.bo.logic;

import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowEmailIB;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.vehicle.dao.VehicleAllocationDAO;
import com.htc.iia.vehicle.dao.impl.VehicleAllocationDAOImpl;
import com.htc.iia.vehicle.db.VehicleAllocation;
import com.htc.iia.vehicle.enums.VehicleProcessStatusEnum;
import com.htc.iia.vehicle.helper.VehicleAllocationHelper;

import java.rmi.RemoteException;
import java.util.HashMap;

import javax.ejb.EJBException;
import javax.persistence.EntityManager;

public class VehicleAllocationLogic {
    private static VehicleAllocationDAO getVehicleAllocationDAO() {
        return VehicleAllocationDAOImpl.getInstance();
    }

    private static Logger log = Logger.getInstance(VehicleAllocationLogic.class);

    /**
     * Method is used to save VehicleAllocation
     *
     * @param vehicleAllocation
     * @return vehicleAllocation
     * @throws NumberFormatException
     * @throws Exception
     */
    public static VehicleAllocation saveVehicleAllocationDetails(EntityManager entityManager,
                                                                 VehicleAllocation vehicleAllocation)
            throws NumberFormatException, Exception {

        // The object returned by the DAO replaces the argument, so createWorkflow and the caller
        // both work on what the DAO saved.
        vehicleAllocation = getVehicleAllocationDAO().saveVehicleAllocationDetails(vehicleAllocation.getProcessStatus(),
                                                                                   entityManager, vehicleAllocation);
        if (!VehicleProcessStatusEnum.APPROVED.equals(vehicleAllocation.getProcessStatus())){
            createWorkflow(entityManager, vehicleAllocation);
        }
        return vehicleAllocation;
    }

    /**
     * Both branches require that no next role is assigned yet. A record that already carries a
     * role starts no second workflow or transaction, and any other status only logs.
     */
    private static void createWorkflow(EntityManager entityManager,
                                       VehicleAllocation vehicleAllocation) throws Exception {

        //submitted documents start the workflow, drafts get an anonymous transaction
        WorkflowRequestVO workflowRequestVO =
            VehicleAllocationHelper.buildWorkflowRequestVO(vehicleAllocation);
        workflowRequestVO.setLoginPerson(vehicleAllocation.getUserCreated());
        if (VehicleProcessStatusEnum.SUBMITTED.equals(vehicleAllocation.getProcessStatus())
            && Utilities.isNull(vehicleAllocation.getNextAssignedRole())) {

            //create Workflow
            //update Doc with assigned roleId
            HashMap<String, String> workflowDetails =
                WorkflowManager.createWorkflow(workflowRequestVO);
            // The role from the new workflow is stored and saved before the mail goes out, so the
            // record names its next approver even if mailing then fails. For example, if the
            // workflow returns ROLE_ID "R1", the allocation is saved with next role R1 and the
            // mail goes out using that same map.
            vehicleAllocation.setNextAssignedRole(workflowDetails.get("ROLE_ID"));
            getVehicleAllocationDAO().saveVehicleAllocationDetails(vehicleAllocation.getProcessStatus(),
                                                                   entityManager,
                                                                   vehicleAllocation);
            WorkflowManager.sendMailForSubmit(workflowRequestVO, workflowDetails);
        } else if (VehicleProcessStatusEnum.DRAFT.equals(vehicleAllocation.getProcessStatus()) &&
                   Utilities.isNull(vehicleAllocation.getNextAssignedRole())) {
            // A draft opens an anonymous transaction rather than a full workflow, and no mail is
            // sent.
            WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
        }
        log.info("createWorkflow end");
    }

    /**
     * Method is used to delete VehicleAllocation
     *
     * @param vehicleAllocation
     * @throws Exception
     */
    public static void deleteVehicleAllocationDetails(EntityManager entityManager,
                                                      VehicleAllocation vehicleAllocation) throws EJBException,
                                                                                                  RemoteException,
                                                                                                  Exception {
        getVehicleAllocationDAO().deleteVehicleAllocationDetails(entityManager, vehicleAllocation);
    }

    /**
     * Method is used to search/fetch VehicleAllocation
     *
     * @param vehicleAllocation
     * @return vehicleAllocation
     * @throws Exception
     */
    public static VehicleAllocation fetchVehicleAllocationDetails(EntityManager entityManager,
                                                                  VehicleAllocation vehicleAllocation) throws Exception {
        return getVehicleAllocationDAO().fetchVehicleAllocationDetails(entityManager,
                                                                       vehicleAllocation);
    }

    /**
     * Method is used to fetch IsvehicleAdmin
     *
     * @param vehicleAllocation
     * @return IsvehicleAdmin
     * @throws Exception
     */
    public static Boolean IsVehicleAdmin(EntityManager entityManager,
                                         VehicleAllocation vehicleAllocation) throws Exception {
        return getVehicleAllocationDAO().IsVehicleAdmin(entityManager, vehicleAllocation);
    }
    
    /**
     * Method is used to build the workflow email for a vehicle allocation
     * 
     * @param vehicleAllocation
     * @return workflowEmailIB
     */
    public static WorkflowEmailIB createWorkFlowEmailIB (VehicleAllocation vehicleAllocation){
    	// Builds the bean from the allocation alone, with fixed code "VEHICLE_ALLOC" and module
    	// "VEHICLE". The document key is the allocation's vehicle requisition key and the action
    	// is its text status, so no lookup or persistence happens.
    	WorkflowEmailIB workflowEmailIB = new WorkflowEmailIB();
    	
    	workflowEmailIB.setCode("VEHICLE_ALLOC");
    	workflowEmailIB.setModuleName("VEHICLE");
    	workflowEmailIB.setPersonSK(vehicleAllocation.getPersonSK());
    	workflowEmailIB.setDocumentSK(vehicleAllocation.getVehicleRequistionSK());
    	workflowEmailIB.setRecipientPersonSK(vehicleAllocation.getRecipientPersonSK());
    	workflowEmailIB.setUser(vehicleAllocation.getUserCreated());
    	workflowEmailIB.setAction(vehicleAllocation.getTxtStatus());
    
    	return workflowEmailIB;
    }

}
