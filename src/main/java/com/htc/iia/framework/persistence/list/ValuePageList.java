package com.htc.iia.framework.persistence.list;

import java.lang.reflect.Method;
import java.util.Collection;

public class ValuePageList
implements PageListible
{
	/** Holds value of property list. */
	private Collection list;
	
	
	// ValuePageList object
	public ValuePageList(Collection c)
	{
		this.list = c;
	}
	
    public void setColleciton(Collection col) {
        this.list = col;
    }
			
	/** Getter for property list.
	 * @return Value of property list.
	 */
	public Collection getList() {
		return this.list;
	}			

	public int getListSize()
	{
		return this.list.size();
	}
		
	/**
	 * Every public method except setters is invoked with one null argument; any that throws for any reason, such
	 * as a different parameter count, shows as ACCESS ERROR.
	 */
	public String toString() {
        StringBuffer buffer = new StringBuffer("Attributes - ");
        
        Method[] ms = this.getClass().getMethods(); 
        for(int i=0; i<ms.length; i++) {
            Method m = ms[i];
            if (m.getName().startsWith("set")) {
                continue;
            }
            try {
                buffer.append(m.getName() + "=" + m.invoke(this, new Object[]{ null }));
            } catch(Throwable t) {
                buffer.append(m.getName() + "=ACCESS ERROR");
            }
        }
        
        return buffer.toString();
    }
	
    		
			
}
