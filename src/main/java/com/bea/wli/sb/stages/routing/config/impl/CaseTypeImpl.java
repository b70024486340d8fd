/*
 * Exposes a routing case as typed Java values backed by an XMLBeans store. A case holds one
 * operator, one string value and an ordered list of route elements. Each accessor except the two
 * route-array setters locks on monitor() and calls check_orphaned(), which fails if the object has
 * been detached from its document, before it reads or edits the children named by the three static
 * QName fields. Single-element getters return null when the child is missing. The route methods
 * address elements by zero-based position, counting only route children.
 */
package com.bea.wli.sb.stages.routing.config.impl;

import com.bea.wli.sb.stages.config.OperatorType;
import com.bea.wli.sb.stages.routing.config.CaseType;
import com.bea.wli.sb.stages.routing.config.RouteDocument;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class CaseTypeImpl extends XmlComplexContentImpl implements CaseType
{
    private static final long serialVersionUID = 1L;
    
    public CaseTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Children are matched on namespace and local name together, so an element with the same local
     * name in another namespace is not seen by these accessors.
     */
    private static final QName OPERATOR$0 = 
        new QName("http://www.bea.com/wli/sb/stages/routing/config", "operator");
    private static final QName VALUE$2 = 
        new QName("http://www.bea.com/wli/sb/stages/routing/config", "value");
    private static final QName ROUTE$4 = 
        new QName("http://www.bea.com/wli/sb/stages/routing/config", "route");
    

    /**
     * Gets the "operator" element
     */
    public OperatorType.Enum getOperator()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Index 0 picks the first operator child; if several are present, only that first one
            // is read or written.
            target = (SimpleValue)get_store().find_element_user(OPERATOR$0, 0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue maps the element text to an enumeration constant, and the cast assumes
            // that constant comes from OperatorType.
            return (OperatorType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "operator" element
     */
    public OperatorType xgetOperator()
    {
        synchronized (monitor())
        {
            check_orphaned();
            OperatorType target = null;
            target = (OperatorType)get_store().find_element_user(OPERATOR$0, 0);
            // Unlike getOperator, this returns the live XML object, so changes made through it
            // alter the document; it is null when no operator element exists.
            return (OperatorType)target;
        }
    }
    
    /**
     * Sets the "operator" element
     */
    public void setOperator(OperatorType.Enum operator)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(OPERATOR$0, 0);
            // The element is created when absent, so the setter behaves the same on a new case and
            // on one that already has an operator.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(OPERATOR$0);
            }
            target.setEnumValue(operator);
        }
    }
    
    /**
     * Sets (as xml) the "operator" element
     */
    public void xsetOperator(OperatorType operator)
    {
        synchronized (monitor())
        {
            check_orphaned();
            OperatorType target = null;
            target = (OperatorType)get_store().find_element_user(OPERATOR$0, 0);
            if (target == null)
            {
                target = (OperatorType)get_store().add_element_user(OPERATOR$0);
            }
            // set copies the content of the given object into the existing child rather than
            // putting that object itself into the document.
            target.set(operator);
        }
    }
    
    /**
     * Gets the "value" element
     */
    public String getValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(VALUE$2, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the element text as stored; an empty element gives an empty string, which is
            // distinct from the null returned for a missing one.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "value" element
     */
    public XmlString xgetValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(VALUE$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "value" element
     */
    public void setValue(String value)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(VALUE$2, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(VALUE$2);
            }
            // The value is written into the first value child, which either existed already or was
            // just created above.
            target.setStringValue(value);
        }
    }
    
    /**
     * Sets (as xml) the "value" element
     */
    public void xsetValue(XmlString value)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(VALUE$2, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(VALUE$2);
            }
            target.set(value);
        }
    }
    
    /**
     * Gets array of all "route" elements
     */
    public RouteDocument.Route[] getRouteArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // find_all_element_users fills the list with every route child in document order, so a
            // case with no routes gives a zero-length array, never null.
            List targetList = new ArrayList();
            get_store().find_all_element_users(ROUTE$4, targetList);
            // The array is sized exactly to the list, so toArray fills this same array, which is
            // then returned.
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
            target = (RouteDocument.Route)get_store().find_element_user(ROUTE$4, i);
            // The store gives null for a position with no route, and this is turned into
            // IndexOutOfBoundsException; for example, with two routes, i = 2 throws.
            if (target == null)
            {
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
            return get_store().count_elements(ROUTE$4);
        }
    }
    
    /**
     * Sets array of all "route" element
     */
    public void setRouteArray(RouteDocument.Route[] routeArray)
    {
        // Replaces the whole route list with the given array through the base-class helper; this
        // method does not itself take the monitor as the accessors above do.
        check_orphaned();
        arraySetterHelper(routeArray, ROUTE$4);
    }
    
    /**
     * Sets ith "route" element
     */
    public void setRouteArray(int i, RouteDocument.Route route)
    {
        // Flag 2 selects the helper's array-item mode, which copies route into the existing i-th
        // route rather than adding one, so i must already be a valid position.
        generatedSetterHelperImpl(route, ROUTE$4, i, (short)2);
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
            // The new empty route takes position i, and every route previously at i or later moves
            // up by one; for example, inserting at 0 into two routes makes the old first route
            // index 1.
            target = (RouteDocument.Route)get_store().insert_element_user(ROUTE$4, i);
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
            // The returned route is already part of the document, so the caller fills it in place.
            target = (RouteDocument.Route)get_store().add_element_user(ROUTE$4);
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
            // Routes after position i shift down by one, so any index a caller kept for them
            // becomes stale.
            get_store().remove_element(ROUTE$4, i);
        }
    }
}
