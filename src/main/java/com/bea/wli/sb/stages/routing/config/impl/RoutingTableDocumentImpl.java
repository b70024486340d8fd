/*
 * Implements the XMLBeans binding for the routingTable document in the routing config namespace.
 * The outer class holds the single routingTable element. The nested RoutingTableImpl reads and
 * edits that element's children: an optional expression, a repeating list of case elements and an
 * optional defaultCase. Every accessor works on the underlying XMLBeans store through the QName
 * constants, so element names and namespace must match the schema exactly. Reads and edits take
 * the monitor() lock and call check_orphaned before touching the store. Setters delegate to
 * generatedSetterHelperImpl with either the singleton or the array-item kind.
 */
package com.bea.wli.sb.stages.routing.config.impl;

import com.bea.wli.sb.stages.config.DataExprType;
import com.bea.wli.sb.stages.config.impl.BaseActionTypeImpl;
import com.bea.wli.sb.stages.routing.config.CaseType;
import com.bea.wli.sb.stages.routing.config.DefaultCaseType;
import com.bea.wli.sb.stages.routing.config.RoutingTableDocument;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class RoutingTableDocumentImpl extends XmlComplexContentImpl implements RoutingTableDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type passed in ties this instance to its compiled type system.
     */
    public RoutingTableDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the document's root element; a lookup finds nothing if the namespace or
     * local part differ from the schema.
     */
    private static final QName ROUTINGTABLE$0 =
        new QName("http://www.bea.com/wli/sb/stages/routing/config", "routingTable");
    
    
    /**
     * Gets the "routingTable" element
     */
    public RoutingTableDocument.RoutingTable getRoutingTable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RoutingTable target = null;
            // Index 0 is used because the document holds one routingTable. The store returns null
            // when the element is absent, so callers get null rather than an exception.
            target = (RoutingTable)get_store().find_element_user(ROUTINGTABLE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "routingTable" element
     */
    public void setRoutingTable(RoutingTableDocument.RoutingTable routingTable)
    {
        // The SINGLETON kind writes the element at index 0, so repeated calls replace the root
        // rather than adding a second one.
        generatedSetterHelperImpl(routingTable, ROUTINGTABLE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "routingTable" element
     */
    public RoutingTableDocument.RoutingTable addNewRoutingTable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RoutingTable target = null;
            // Appends a fresh empty element instead of replacing an existing one; use
            // setRoutingTable to overwrite.
            target = (RoutingTable)get_store().add_element_user(ROUTINGTABLE$0);
            return target;
        }
    }
    /**
     * An XML routingTable(@http://www.bea.com/wli/sb/stages/routing/config).
     *
     * This is a complex type.
     */
    public static class RoutingTableImpl extends BaseActionTypeImpl implements RoutingTableDocument.RoutingTable
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * The schema type passed in ties this instance to its compiled type system.
         */
        public RoutingTableImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Child element names, all in the routing config namespace. The accessors treat expression
         * and defaultCase as single elements at index 0, and case as a repeating list.
         */
        private static final QName EXPRESSION$0 =
            new QName("http://www.bea.com/wli/sb/stages/routing/config", "expression");
        private static final QName CASE$2 =
            new QName("http://www.bea.com/wli/sb/stages/routing/config", "case");
        private static final QName DEFAULTCASE$4 =
            new QName("http://www.bea.com/wli/sb/stages/routing/config", "defaultCase");
        
        
        /**
         * Gets the "expression" element
         */
        public DataExprType getExpression()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DataExprType target = null;
                // Returns null when no expression exists; isSetExpression tests for presence
                // without fetching the element.
                target = (DataExprType)get_store().find_element_user(EXPRESSION$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "expression" element
         */
        public boolean isSetExpression()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Tests presence by counting, so it neither creates nor returns the element.
                return get_store().count_elements(EXPRESSION$0) != 0;
            }
        }
        
        /**
         * Sets the "expression" element
         */
        public void setExpression(DataExprType expression)
        {
            // Replaces the single expression at index 0, or creates it if none exists.
            generatedSetterHelperImpl(expression, EXPRESSION$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "expression" element
         */
        public DataExprType addNewExpression()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DataExprType target = null;
                // Appends rather than replaces, so calling this while an expression already exists
                // adds another element.
                target = (DataExprType)get_store().add_element_user(EXPRESSION$0);
                return target;
            }
        }
        
        /**
         * Unsets the "expression" element
         */
        public void unsetExpression()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes index 0, the only expression position the other accessors address.
                get_store().remove_element(EXPRESSION$0, 0);
            }
        }
        
        /**
         * Gets array of all "case" elements
         */
        public CaseType[] getCaseArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Collects every case in document order into a raw list, then copies it into a
                // typed array of the same size. An empty table yields a zero-length array, not
                // null.
                List targetList = new ArrayList();
                get_store().find_all_element_users(CASE$2, targetList);
                CaseType[] result = new CaseType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "case" element
         */
        public CaseType getCaseArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                CaseType target = null;
                // A null from the store means i lies outside 0..size-1 and becomes
                // IndexOutOfBoundsException. For example, with 2 cases, i = 2 throws.
                target = (CaseType)get_store().find_element_user(CASE$2, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "case" element
         */
        public int sizeOfCaseArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The exclusive upper bound for the indexed case accessors.
                return get_store().count_elements(CASE$2);
            }
        }
        
        /**
         * Sets array of all "case" element  WARNING: This method is not atomicaly synchronized.
         */
        public void setCaseArray(CaseType[] xcaseArray)
        {
            // Only the orphan check runs before arraySetterHelper replaces the whole case list
            // with the given array.
            check_orphaned();
            arraySetterHelper(xcaseArray, CASE$2);
        }
        
        /**
         * Sets ith "case" element
         */
        public void setCaseArray(int i, CaseType xcase)
        {
            // The ARRAYITEM kind overwrites the existing case at index i rather than inserting a
            // new one.
            generatedSetterHelperImpl(xcase, CASE$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "case" element
         */
        public CaseType insertNewCase(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                CaseType target = null;
                // Inserts a new empty case at position i, so the case formerly at i and those
                // after it move up by one.
                target = (CaseType)get_store().insert_element_user(CASE$2, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "case" element
         */
        public CaseType addNewCase()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CaseType target = null;
                // Appends after the last case, so the order of the cases follows the order of the
                // calls.
                target = (CaseType)get_store().add_element_user(CASE$2);
                return target;
            }
        }
        
        /**
         * Removes the ith "case" element
         */
        public void removeCase(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later cases shift down by one, so any index held across this call points to a
                // different case afterwards.
                get_store().remove_element(CASE$2, i);
            }
        }
        
        /**
         * Gets the "defaultCase" element
         */
        public DefaultCaseType getDefaultCase()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DefaultCaseType target = null;
                // Returns null when no defaultCase exists; isSetDefaultCase tests for presence.
                target = (DefaultCaseType)get_store().find_element_user(DEFAULTCASE$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "defaultCase" element
         */
        public boolean isSetDefaultCase()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Tests presence by counting, so it neither creates nor returns the element.
                return get_store().count_elements(DEFAULTCASE$4) != 0;
            }
        }
        
        /**
         * Sets the "defaultCase" element
         */
        public void setDefaultCase(DefaultCaseType defaultCase)
        {
            // Replaces the single defaultCase at index 0, or creates it if none exists.
            generatedSetterHelperImpl(defaultCase, DEFAULTCASE$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "defaultCase" element
         */
        public DefaultCaseType addNewDefaultCase()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DefaultCaseType target = null;
                // Appends rather than replaces; use setDefaultCase to overwrite an existing
                // defaultCase.
                target = (DefaultCaseType)get_store().add_element_user(DEFAULTCASE$4);
                return target;
            }
        }
        
        /**
         * Unsets the "defaultCase" element
         */
        public void unsetDefaultCase()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the defaultCase at index 0, the only position the other accessors use.
                get_store().remove_element(DEFAULTCASE$4, 0);
            }
        }
    }
}
