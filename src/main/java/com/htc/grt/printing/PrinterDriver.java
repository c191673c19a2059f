/*
 * Base for drivers that send a named file to a printing device.
 */
package com.htc.grt.printing;

public abstract class PrinterDriver 
{
    public abstract void submitPrintJob( String file ) throws Exception;
}
