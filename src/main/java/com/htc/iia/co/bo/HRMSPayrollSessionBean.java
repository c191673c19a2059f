/*
 * Stateless EJB behind the remote payroll contract. It wraps the incoming batch process in a
 * parameter object. Only when the process code is PAYSCALE_PERIOD does it pass that object, with
 * the container-injected entity manager, to the pay-scale period logic. Any other code returns
 * without doing any work.
 */
package com.htc.iia.co.bo;

import com.htc.iia.co.batchprocess.HRMSPayrollParameters;
import com.htc.iia.co.batchprocess.PayScalePeriodProcessLogic;
import com.htc.iia.components.db.BatchProcess;

import java.io.Serializable;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class HRMSPayrollSessionBean
  implements HRMSPayrollSession, Serializable
{
  private static final long serialVersionUID = -1639807256936033478L;

  /**
   * The container injects this for the postgresDataSource unit, and it is the database handle
   * given to the batch logic.
   */
  @PersistenceContext(unitName="postgresDataSource")
  private EntityManager entityManager;
  private SessionContext sctx;

  @Resource
  private void setSessionContext(SessionContext sctx)
  {
    this.sctx = sctx;
  }

  public void batchProcess(BatchProcess process)
    throws Exception
  {
    HRMSPayrollParameters parameters = new HRMSPayrollParameters();
    parameters.setProcess(process);
    // A null process code throws NullPointerException here, before any batch work starts.
    if (process.getProcessCode().equals("PAYSCALE_PERIOD"))
      getPayScalePeriodProcesses().processBatch(this.entityManager, parameters);
  }

  private PayScalePeriodProcessLogic getPayScalePeriodProcesses()
  {
    return PayScalePeriodProcessLogic.getInstance();
  }
}
