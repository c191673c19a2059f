/*
 * Fetches job information for a work order response by delegating to a remote work order
 * certification session bean. getInstance returns the shared instance. fetchJobInfo gets its
 * session from getWorkOrderCertificationSession, which logs the lookup name at info level and
 * performs the lookup on every call.
 */
package com.htc.iia.accommodation.service;

import com.htc.iia.accommodation.bo.WorkOrderCertificationSession;
import com.htc.iia.accommodation.vo.WorkOrderIndentVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;

public class WorkOrderCertificationService {

    private static WorkOrderCertificationService workOrderCertificationService=null;

    private static Logger log = Logger.getInstance(WorkOrderCertificationService.class);

    private WorkOrderCertificationService(){
	}

	/**
	 * Creates the instance only when the field is null and returns the stored instance on every
	 * call.
	 */
	public static WorkOrderCertificationService getInstance(){
		if(workOrderCertificationService == null){
            workOrderCertificationService = new WorkOrderCertificationService();
        }
            return workOrderCertificationService;
    }

    public WorkOrderIndentVO fetchJobInfo(Long workOrderResponseNo)throws Exception {
        return getWorkOrderCertificationSession().fetchJobInfo(workOrderResponseNo);
    }

    /**
     * Public, so callers can also obtain the session directly; lookup failures reach them through
     * the broad throws Exception clause.
     */
    public WorkOrderCertificationSession getWorkOrderCertificationSession()throws Exception {
        log.info("ebap/WorkOrderCertificationSessionBean/remote");
        WorkOrderCertificationSession workOrderCertificationSession = (WorkOrderCertificationSession) ContextWrapper.lookup("ebap/WorkOrderCertificationSessionBean/remote");
        return workOrderCertificationSession;
    }
}
