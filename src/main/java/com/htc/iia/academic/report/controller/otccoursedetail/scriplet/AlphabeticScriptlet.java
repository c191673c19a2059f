/*
 * A Jasper scriptlet that labels detail rows with letters. After each detail row is evaluated it
 * turns the SERIAL_NUMBER report variable into a character stored in OUTPUT and then raises
 * SERIAL_NUMBER by one. The other hooks either delegate to the default scriptlet or do nothing.
 */
package com.htc.iia.academic.report.controller.otccoursedetail.scriplet;

import net.sf.jasperreports.engine.JRDefaultScriptlet;
import net.sf.jasperreports.engine.JRScriptletException;

public class AlphabeticScriptlet extends JRDefaultScriptlet{
	public void afterColumnInit() throws JRScriptletException {
		super.beforeColumnInit();

	}
	public void afterDetailEval() throws JRScriptletException {
		
		super.afterDetailEval();
		System.out.println(this.getVariableValue("SERIAL_NUMBER")+">>>>>>>>>>");	
		
		// The serial number is used as a character code, e.g. 65 gives "A"
		int value = ((Integer) this.getVariableValue("SERIAL_NUMBER"));
		String val = Character.toString((char) value);
		this.setVariableValue("OUTPUT", val);
		System.out.println("val"+this.getVariableValue("OUTPUT"));
        // Raising the counter after OUTPUT is set gives the next row the next letter: 65 yields
        // "A" on this row and 66 yields "B" on the following one.
        int n=(Integer)this.getVariableValue("SERIAL_NUMBER");
        value=n+(new Integer(1));
        this.setVariableValue("SERIAL_NUMBER", value);	
		System.out.println(this.getVariableValue("SERIAL_NUMBER")+ "_________________________________________________________________>>>>>>>>>>");	 	
		
	}
		
	public void afterGroupInit(String groupName) throws JRScriptletException {
		super.afterGroupInit(groupName);
	}
	public void afterPageInit() throws JRScriptletException {
		super.afterPageInit();
	}
	public void afterReportInit() throws JRScriptletException {
	}
	public void beforeColumnInit() throws JRScriptletException {

	}
	public void beforeDetailEval() throws JRScriptletException {

	}
	public void beforeGroupInit(String groupName) throws JRScriptletException {

	}
	public void beforePageInit() throws JRScriptletException {

	}
	public void beforeReportInit() throws JRScriptletException {

	}

}
