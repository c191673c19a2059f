/*
 * Declares one remote operation that processes a query from a parameter map and a column list.
 */
package com.htc.iia.payroll.bo;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Remote;

@Remote
public interface TDSDetailsSession {
	public HashMap processQuery(HashMap rptParam, ArrayList empColList)throws Exception;
}
