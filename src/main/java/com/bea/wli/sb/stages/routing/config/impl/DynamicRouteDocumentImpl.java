/*
 * Wraps a document whose top-level element is a dynamic route, and defines that element's own
 * content as a nested class. The outer class reads, replaces or creates the top-level element.
 * DynamicRouteImpl builds on the base action type and adds three optional children: a service
 * given as a data expression, and outbound and response transforms given as action sequences. Each
 * optional child has a getter that returns null when absent, a presence test based on a child
 * count, a setter, an add method and an unset method. All of them except the setters lock on
 * monitor() and check that the object is still attached.
 */
package com.bea.wli.sb.stages.routing.config.impl;

import com.bea.wli.sb.stages.config.ActionSeqType;
import com.bea.wli.sb.stages.config.DataExprType;
import com.bea.wli.sb.stages.config.impl.BaseActionTypeImpl;
import com.bea.wli.sb.stages.routing.config.DynamicRouteDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class DynamicRouteDocumentImpl extends XmlComplexContentImpl implements DynamicRouteDocument
{
    private static final long serialVersionUID = 1L;
    
    public DynamicRouteDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the document's root element, matched on namespace and local name.
     */
    private static final QName DYNAMICROUTE$0 = 
        new QName("http://www.bea.com/wli/sb/stages/routing/config", "dynamic-route");
    

    /**
     * Gets the "dynamic-route" element
     */
    public DynamicRouteDocument.DynamicRoute getDynamicRoute()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DynamicRouteDocument.DynamicRoute target = null;
            target = (DynamicRouteDocument.DynamicRoute)get_store().find_element_user(DYNAMICROUTE$0, 0);
            // A document with no root element yet gives null here; addNewDynamicRoute or
            // setDynamicRoute creates one.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "dynamic-route" element
     */
    public void setDynamicRoute(DynamicRouteDocument.DynamicRoute dynamicRoute)
    {
        // Flag 1 selects the helper's single-element mode, which copies dynamicRoute into the
        // first root element, creating that element when absent.
        generatedSetterHelperImpl(dynamicRoute, DYNAMICROUTE$0, 0, (short)1);
    }
    
    /**
     * Appends and returns a new empty "dynamic-route" element
     */
    public DynamicRouteDocument.DynamicRoute addNewDynamicRoute()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DynamicRouteDocument.DynamicRoute target = null;
            // add_element_user makes a new element rather than looking up an existing one; the
            // returned object is live, so the caller fills it in place.
            target = (DynamicRouteDocument.DynamicRoute)get_store().add_element_user(DYNAMICROUTE$0);
            return target;
        }
    }
    /**
     * An XML dynamic-route(@http://www.bea.com/wli/sb/stages/routing/config).
     *
     * This is a complex type.
     */
    public static class DynamicRouteImpl extends BaseActionTypeImpl implements DynamicRouteDocument.DynamicRoute
    {
        private static final long serialVersionUID = 1L;
        
        public DynamicRouteImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Names of the three optional children added by this class; inherited base-action content
         * is handled through BaseActionTypeImpl, not through these fields.
         */
        private static final QName SERVICE$0 = 
            new QName("http://www.bea.com/wli/sb/stages/routing/config", "service");
        private static final QName OUTBOUNDTRANSFORM$2 = 
            new QName("http://www.bea.com/wli/sb/stages/routing/config", "outboundTransform");
        private static final QName RESPONSETRANSFORM$4 = 
            new QName("http://www.bea.com/wli/sb/stages/routing/config", "responseTransform");
        

        /**
         * Gets the "service" element
         */
        public DataExprType getService()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DataExprType target = null;
                // The service comes back as a live data-expression object from the document, so
                // edits made through it change this route.
                target = (DataExprType)get_store().find_element_user(SERVICE$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "service" element
         */
        public boolean isSetService()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence means at least one service child; a count above one still gives true,
                // while the getter reads only the first.
                return get_store().count_elements(SERVICE$0) != 0;
            }
        }
        
        /**
         * Sets the "service" element
         */
        public void setService(DataExprType service)
        {
            // Single-element mode copies service into the first service child or creates it, so
            // isSetService is true afterwards.
            generatedSetterHelperImpl(service, SERVICE$0, 0, (short)1);
        }
        
        /**
         * Appends and returns a new empty "service" element
         */
        public DataExprType addNewService()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DataExprType target = null;
                // Unlike setService, this always asks the store for a new element and never reuses
                // the existing first one.
                target = (DataExprType)get_store().add_element_user(SERVICE$0);
                return target;
            }
        }
        
        /**
         * Unsets the "service" element
         */
        public void unsetService()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first service child; if it was the only one, isSetService then
                // reports false and getService returns null.
                get_store().remove_element(SERVICE$0, 0);
            }
        }
        
        /**
         * Gets the "outboundTransform" element
         */
        public ActionSeqType getOutboundTransform()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ActionSeqType target = null;
                // An absent outbound transform gives null, so callers test for null or use
                // isSetOutboundTransform before use.
                target = (ActionSeqType)get_store().find_element_user(OUTBOUNDTRANSFORM$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "outboundTransform" element
         */
        public boolean isSetOutboundTransform()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counting avoids creating or fetching an object only to test for presence.
                return get_store().count_elements(OUTBOUNDTRANSFORM$2) != 0;
            }
        }
        
        /**
         * Sets the "outboundTransform" element
         */
        public void setOutboundTransform(ActionSeqType outboundTransform)
        {
            // Copies outboundTransform into the first outbound transform child, creating that
            // child when absent.
            generatedSetterHelperImpl(outboundTransform, OUTBOUNDTRANSFORM$2, 0, (short)1);
        }
        
        /**
         * Appends and returns a new empty "outboundTransform" element
         */
        public ActionSeqType addNewOutboundTransform()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ActionSeqType target = null;
                // The new action sequence starts empty and is filled through the returned object.
                target = (ActionSeqType)get_store().add_element_user(OUTBOUNDTRANSFORM$2);
                return target;
            }
        }
        
        /**
         * Unsets the "outboundTransform" element
         */
        public void unsetOutboundTransform()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Only the first outbound transform child is removed.
                get_store().remove_element(OUTBOUNDTRANSFORM$2, 0);
            }
        }
        
        /**
         * Gets the "responseTransform" element
         */
        public ActionSeqType getResponseTransform()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ActionSeqType target = null;
                // The response transform follows the same first-child rule as the service and the
                // outbound transform.
                target = (ActionSeqType)get_store().find_element_user(RESPONSETRANSFORM$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "responseTransform" element
         */
        public boolean isSetResponseTransform()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True whenever at least one response transform child exists.
                return get_store().count_elements(RESPONSETRANSFORM$4) != 0;
            }
        }
        
        /**
         * Sets the "responseTransform" element
         */
        public void setResponseTransform(ActionSeqType responseTransform)
        {
            // Single-element mode again, so repeated calls overwrite one element instead of adding
            // more.
            generatedSetterHelperImpl(responseTransform, RESPONSETRANSFORM$4, 0, (short)1);
        }
        
        /**
         * Appends and returns a new empty "responseTransform" element
         */
        public ActionSeqType addNewResponseTransform()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ActionSeqType target = null;
                // Returns the new, empty response transform already attached to this route.
                target = (ActionSeqType)get_store().add_element_user(RESPONSETRANSFORM$4);
                return target;
            }
        }
        
        /**
         * Unsets the "responseTransform" element
         */
        public void unsetResponseTransform()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal, getResponseTransform returns null unless a second response
                // transform child was present.
                get_store().remove_element(RESPONSETRANSFORM$4, 0);
            }
        }
    }
}
