/*
 * Remote contract for sending mail to candidates, driven by a parameter map.
 */
package com.htc.iia.academic.bo;

import java.util.HashMap;

import javax.ejb.Remote;

@Remote
public interface GenerateAdmissionOrderSession {

	abstract void sendMailToCandidates(HashMap params) throws Exception;

}
