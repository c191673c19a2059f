package com.htc.iia.efin.bo.logic;

import com.htc.iia.efin.co.enums.FinanceDocumentTypeEnum;
import com.htc.iia.efin.util.BillProcessStack;

import javax.persistence.EntityManager;

/**
 * This class will process the Travel Allowance bills. It reuses the LTABillProcessor by overriding its process
 * and setting the corresponding transaction type
 * 
 * 
 */
public class TravelAllowanceBillProcessor extends LTABillProcessor
{

  @Override
  public void process(EntityManager manager, Object entity, BillProcessStack processStack) throws Exception
  {
    // Assigned before super.process runs, so anything read during that call sees TRAVEL_ALLOWANCE.
    // The value stays on this instance afterwards.
    processType = FinanceDocumentTypeEnum.TRAVEL_ALLOWANCE;
    super.process(manager, entity, processStack);
  }
}
