/*
 * Remote contract for generating Form 16A from the inputs carried in a Form16AProcessIB.
 */
package com.htc.iia.efin.bo;

import com.htc.iia.efin.ib.Form16AProcessIB;

import javax.ejb.Remote;

@Remote()
public interface Form16AProcessSession {

	public void generateForm16A(Form16AProcessIB form16AProcessIB) throws Exception;
}
