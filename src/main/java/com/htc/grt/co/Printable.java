package com.htc.grt.co;

import java.util.ArrayList;

/**
 * This interface is used to make any instance printable by implementing this interface.
 * 
 */
public interface Printable
{

    /*
     * Public doc type constants that can be used to define a printable resource
     */
    public final static int TYPE_PDF                   = 0;
    /**
     * Type codes compared with getDocumentType(). These are compile-time constants inlined into
     * callers, so changing a value needs those callers recompiled.
     */
    public final static int TYPE_TEXT_ONLY             = 1;
    public final static int TYPE_STRIP_PRINTER_ASCII   = 2;




    /**
     * This method shall return the printable content of the class
     * 
     * @return ArrayList
     */
    public ArrayList getPrintableContent()
        throws Exception;




    /**
     * This method shall return the default printer preference name to use as the print target.
     * 
     * @return String
     */
    public String getPrinterPreferenceName();




    /**
     * This method shall return the number of times this document should be printed when called to be printed.
     * 
     * @return String
     */
    public String getPrintQuantityForPrinter();




    /**
     * This method returns the doc type of printable resource.
     * 
     * @return int
     */
    public int getDocumentType();
}
