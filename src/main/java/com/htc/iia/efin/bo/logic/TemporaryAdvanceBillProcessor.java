package com.htc.iia.efin.bo.logic;

import com.htc.iia.efin.co.enums.FinanceDocumentTypeEnum;
import com.htc.iia.efin.util.BillProcessStack;

import javax.persistence.EntityManager;

/**
 * This class will process the temporary advance bills. It reuses the LTABillProcessor by overriding its process
 * and setting the corresponding transaction type
 * 
 * 
 */
public class TemporaryAdvanceBillProcessor extends LTABillProcessor
{

  @Override
  public void process(EntityManager manager, Object entity, BillProcessStack processStack) throws Exception
  {
    // Assigned before super.process runs, so anything read during that call sees
    // TEMPORARY_ADVANCE. The value stays on this instance afterwards.
    processType = FinanceDocumentTypeEnum.TEMPORARY_ADVANCE;
    super.process(manager, entity, processStack);
  }
}
