/*
 * Lets a printable source supply further content lists beyond its first.
 */
package com.htc.grt.printing;

import java.util.ArrayList;

public interface BatchPrintable extends Printable {

    public abstract ArrayList getMorePrintableContent() throws Exception;
}
