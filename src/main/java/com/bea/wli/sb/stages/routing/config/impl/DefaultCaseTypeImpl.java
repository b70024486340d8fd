/*
 * Models a case element that carries no operator or value, only an ordered list of route children
 * in the XMLBeans store. It offers the same position-based get, replace, insert, append, remove
 * and count operations as the operator-bearing case. The single-route setter delegates entirely to
 * the base-class helper. The array setter only checks that the object is attached before
 * delegating. Every other accessor locks on monitor() and performs that check before touching the
 * store.
 */
package com.bea.wli.sb.stages.routing.config.impl;

import com.bea.wli.sb.stages.routing.config.DefaultCaseType;
import com.bea.wli.sb.stages.routing.config.RouteDocument;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class DefaultCaseTypeImpl extends XmlComplexContentImpl implements DefaultCaseType
{
    private static final long serialVersionUID = 1L;
    
    public DefaultCaseTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified route name, matched on both namespace and local name when children are looked up.
     */
    private static final QName ROUTE$0 = 
        new QName("http://www.bea.com/wli/sb/stages/routing/config", "route");
    

    /**
     * Gets array of all "route" elements
     */
    public RouteDocument.Route[] getRouteArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // Routes come back in document order; with none present, the result is a zero-length
            // array.
            get_store().find_all_element_users(ROUTE$0, targetList);
            RouteDocument.Route[] result = new RouteDocument.Route[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "route" element
     */
    public RouteDocument.Route getRouteArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RouteDocument.Route target = null;
            target = (RouteDocument.Route)get_store().find_element_user(ROUTE$0, i);
            if (target == null)
            {
                // A missing position is reported as an exception rather than null, so callers
                // should keep i below sizeOfRouteArray().
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "route" element
     */
    public int sizeOfRouteArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROUTE$0);
        }
    }
    
    /**
     * Sets array of all "route" element
     */
    public void setRouteArray(RouteDocument.Route[] routeArray)
    {
        check_orphaned();
        // The whole list is replaced from the given array; the monitor is not taken here as it is
        // in the other accessors.
        arraySetterHelper(routeArray, ROUTE$0);
    }
    
    /**
     * Sets ith "route" element
     */
    public void setRouteArray(int i, RouteDocument.Route route)
    {
        // Array-item mode overwrites an existing route at index i and does not grow the list; use
        // insertNewRoute or addNewRoute to add one.
        generatedSetterHelperImpl(route, ROUTE$0, i, (short)2);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "route" element
     */
    public RouteDocument.Route insertNewRoute(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RouteDocument.Route target = null;
            // Inserting at i shifts the route at i and every later one one place toward the end.
            target = (RouteDocument.Route)get_store().insert_element_user(ROUTE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "route" element
     */
    public RouteDocument.Route addNewRoute()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RouteDocument.Route target = null;
            target = (RouteDocument.Route)get_store().add_element_user(ROUTE$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "route" element
     */
    public void removeRoute(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Each route after position i drops one index once this one is removed.
            get_store().remove_element(ROUTE$0, i);
        }
    }
}
