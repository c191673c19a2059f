package com.htc.grt.printing;

/**
 * <p>Marker variant of the <code>Printable</code> interface.
 * 
 * <p>See <code>Printable</code>, <code>PrintableContent</code>.
 *
 */
public interface SimplePrintable extends Printable
{
}
