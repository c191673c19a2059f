/*
 * Remote contract for bulk payslip handling: reading temporary and final pay headers, saving a
 * temporary header and turning it into a final one, changing the status of, cancelling or deleting
 * generated payslips, closing a pay period, mailing payslips, and listing department details for a
 * site and pay period.
 */
package com.htc.iia.payroll.bo;

import com.htc.iia.payroll.db.ActualPayHeader;
import com.htc.iia.payroll.db.TemporaryActualPayHeader;
import com.htc.iia.payroll.exception.PayslipGenerationException;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipCriteria;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface PayslipToAllSession {
	public TemporaryActualPayHeader findTempPayHeader(Long payheadersk) throws Exception;
	public ActualPayHeader findActualPayHeader(Long payHeaderSK) throws Exception;
	public TemporaryActualPayHeader save(TemporaryActualPayHeader entity) throws Exception;
	public void saveActualPayHeader(TemporaryActualPayHeader entity, String isPreview) throws Exception;
	public void setActualPayHeaderStatus(ArrayList<ActualPayHeader> array) throws Exception;
	public void cancelGeneratedPayslips(ArrayList<ActualPayHeader> array) throws Exception;
	public void closePayperiod(PayslipCriteria criteria) throws Exception, PayslipGenerationException;
	public void sendMail(ArrayList<ActualPayHeader> arrActPayHeader,String filePath) throws Exception, PayslipGenerationException;
	/**
	 * Returns a raw ArrayList, so callers must know the element type themselves.
	 */
	public ArrayList fetchDepartmentDetails(Long site,Long payPeriodSK) throws Exception;
	public void deleteGeneratedPayslips(ArrayList<TemporaryActualPayHeader> tempActPayHeadersList) throws Exception;
}
