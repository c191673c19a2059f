/*
 * Remote contract for sending a coordination item on to a section.
 */
package com.htc.elcot.lpo.bo;

import com.htc.iia.components.db.CoordinationItem;

import javax.ejb.Remote;

@Remote
public interface AssignedSectionSession {
	public void sendAssignToSection(CoordinationItem cMain,String loggedInUserSK)throws Exception;
}
