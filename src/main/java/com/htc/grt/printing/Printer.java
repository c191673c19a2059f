package com.htc.grt.printing;

/**
 * A Printer represents either a remote or local printing device. Print jobs
 * are submitted through its PrinterDriver.
 */
public class Printer {
    
    /**
     * Both fields are public. The no-argument constructor leaves printerDriver null, so submitting
     * a file would then fail.
     */
    public String name;
    public PrinterDriver printerDriver;

    public Printer( )
    {
    }
    
    public Printer( String name, PrinterDriver printDriver )
    {
        this.name = name;
        this.printerDriver = printDriver;
    }
    
	/**
	 * Printing a Printable document directly is not supported; this method
	 * always throws.
	 * 
	 * @param  d  Document to print
	 */
	public void submitPrintJob( Printable d) throws Exception {
		// Throws for every argument, including null.
		throw new Exception("Deprecated print method: submitPrintJob(DMSPrintable)");
	}
	
	/**
	 * Submits a physical file to the printer driver for rendering to a
	 * printer device.
	 * 
	 * @param  physicalFileName  Name of the file to be rendered/printed.
	 */
	public void submitPrintJob(String physicalFileName) throws Exception {

        if (physicalFileName != null )
        {
           // Only the file name is passed on; nothing here checks that the file exists.
           printerDriver.submitPrintJob( physicalFileName );
        }
        else
        {
            throw new Exception("Null filename passed to submitPrintJob()");
        }
		
	}//end of submitPrintJob

}
